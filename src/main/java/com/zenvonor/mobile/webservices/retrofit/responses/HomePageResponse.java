/*
 * Home page response: a message and title, a featured product with supplier name and ad id,
 * product list text and records, alerts and upcoming shows. A static shared instance is kept by
 * getInstance, which creates an empty one on first use, and by setInstance, which replaces it.
 * getCachedHomePageResponse rebuilds a separate instance from user preferences without touching
 * the shared one. The getters hand back fields as parsed, except getProductList, which substitutes
 * an empty list.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Alert;
import com.zenvonor.mobile.entities.AlertsRec;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.ProductListsRec;
import com.zenvonor.mobile.entities.TradeShowModel;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;

import java.util.ArrayList;

public class HomePageResponse extends BaseResponse{
    // response keys
    public static final transient String HOME_PAGE_MSG = "HomePageMsg";
    public static final transient String HOME_PAGE_MSG_TITLE = "HomePageMsgTitle";
    public static final transient String FEATURED_PROD = "FeaturedProd";
    public static final transient String FEATURED_PROD_SUPP_NAME = "FeaturedProdSuppName";
    public static final transient String FEATURED_PROD_AD_ID = "FeaturedProdAdID";
    public static final transient String PRODUCT_LIST_TITLES = "ProductListTitles";
    public static final transient String PRODUCT_LIST_LABEL = "ProductListLabel";
    public static final transient String PRODUCT_LIST_COUNT = "ProductListCount";
    public static final transient String PRODUCT_LIST_RECS = "ProductListRecs";
    public static final transient String ALERTS = "Alerts";
    public static final transient String UPCOMING_SHOW_LIST = "UpcomingShowList";

    /**
     * Being static, this field is skipped by Gson and is not part of a parsed response.
     */
    private static HomePageResponse sInstance;

    /**
     * Each field is bound to one of the key constants above, so changing a constant's value
     * changes the JSON key Gson reads.
     */
    @SerializedName(HOME_PAGE_MSG)
    private String mHomePageMsg;

    @SerializedName(HOME_PAGE_MSG_TITLE)
    private String mHomePageMsgTitle;

    @SerializedName(FEATURED_PROD)
    private Product mFeaturedProd;

    @SerializedName(FEATURED_PROD_SUPP_NAME)
    private String mFeaturedProdSuppName;

    /**
     * A missing FeaturedProdAdID or ProductListCount leaves these ints at 0.
     */
    @SerializedName(FEATURED_PROD_AD_ID)
    private int mFeaturedProdAdID;

    @SerializedName(PRODUCT_LIST_TITLES)
    private String mProductListTitles;

    @SerializedName(PRODUCT_LIST_LABEL)
    private String mProductListLabel;

    @SerializedName(PRODUCT_LIST_COUNT)
    private int mProductListCount;

    @SerializedName(PRODUCT_LIST_RECS)
    private ProductListsRec mProductListRec;

    @SerializedName(ALERTS)
    private AlertsRec mAlerts;

    @SerializedName(UPCOMING_SHOW_LIST)
    private ArrayList<TradeShowModel> mUpcomingShowList;



    public static HomePageResponse getInstance() {
        if(sInstance == null){
            sInstance = new HomePageResponse();
        }
        return sInstance;
    }

    /**
     * Passing null makes the next getInstance call create a fresh empty instance.
     */
    public static void setInstance(HomePageResponse homePageResponse) {
        sInstance = homePageResponse;
    }

    /**
     * Looks up the value saved under HomePageFullJson through SystemPreferencesHelper and reads it
     * as a HomePageResponse.
     */
    public static HomePageResponse getCachedHomePageResponse(Context context) {
        return SystemPreferencesHelper.loadObjectFromUserPreferences(context,
                "HomePageFullJson", HomePageResponse.class);
    }

    public String getHomePageMessage() {
        return mHomePageMsg;
    }

    public String getHomePageMessageTitle() {
        return mHomePageMsgTitle;
    }

    public ArrayList<Alert> getAlerts(){
            // mAlerts is used without a null check, so Alerts must be present in the response.
            return mAlerts.getAlerts();
    }

    public void setFeaturedProduct(Product product){
        mFeaturedProd = product;
    }

    public Product getFeaturedProduct(){
            return mFeaturedProd;
    }

    public String getFeaturedProductSuppName(){
        return mFeaturedProdSuppName;
    }

    public int getFeaturedProductAdId(){
        return mFeaturedProdAdID;
    }

    public String getProductListTitles() {
        return mProductListTitles;
    }

    public String getProductListLabel() {
        return mProductListLabel;
    }

    public int getProductListCount() {
        return mProductListCount;
    }

    public ProductListsRec getProductListRec() {
        return mProductListRec;
    }

    public ArrayList<Product> getProductList(){
            // Returns a new empty list when ProductListRecs was absent, so callers need no null
            // check; otherwise it returns whatever the record gives.
            return (mProductListRec == null) ? new ArrayList<Product>() : mProductListRec.getProducts();
    }

    public ArrayList<TradeShowModel> getUpcomingShowList(){
        // No empty-list fallback here: this is null when UpcomingShowList is absent.
        return mUpcomingShowList;
    }
}
