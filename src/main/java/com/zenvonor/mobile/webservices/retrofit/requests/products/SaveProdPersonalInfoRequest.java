/*
 * Builds the SaveProdPersonalInfo request in one of three shapes: a full save of a product's
 * personal data, an update of the rating only, or an update of the favorite only. The Set flags
 * show which group the body carries. A field that a constructor does not set stays null, and
 * Gson's default settings leave nulls out of the JSON.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProductDetail;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class SaveProdPersonalInfoRequest extends SessionTokenRequest {

    private static final transient String REQUEST_NAME = "SaveProdPersonalInfo";
    private static final transient String PROD_ID = "ProductID";
    private static final transient String SET_RATING = "SetRating";
    private static final transient String RATING = "Rating";
    private static final transient String SET_FAVORITE = "SetFavorite";
    private static final transient String FAVORITE = "Favorite";
    private static final transient String SET_ALL = "SetAll";
    private static final transient String SAMPLE_QTY = "SampleQty";
    private static final transient String SAMPLE_LOC = "SampleLoc";
    private static final transient String INTERNAL_REF_NUM = "InternalRefNum";
    private static final transient String NOTE = "Note";
    private static final transient String ALERT_PROD_UPDATE = "AlertProdUpdate";
    private static final transient String ALERT_PROD_PRICE_CHG = "AlertProdPriceChg";
    private static final transient String ALERT_PROD_NEW_SPECIAL = "AlertProdNewSpecial";
    private static final transient String ALERT_PROD_DISCONTINUED = "AlertProdDiscontinued";


    /**
     * Every field is a boxed type, so an unset one stays null instead of taking 0 or false.
     */
    @SerializedName(PROD_ID)
    private Integer prodId;
    @SerializedName(SET_RATING)
    private Boolean setRating;
    @SerializedName(RATING)
    private Integer rating;
    @SerializedName(SET_FAVORITE)
    private Boolean setFavorite;
    @SerializedName(FAVORITE)
    private Boolean favorite;
    @SerializedName(SET_ALL)
    private Boolean setAll;
    @SerializedName(SAMPLE_QTY)
    private Integer sampleQty;
    @SerializedName(SAMPLE_LOC)
    private String sampleLoc;
    @SerializedName(INTERNAL_REF_NUM)
    private String internalRefNum;
    @SerializedName(NOTE)
    private String note;
    @SerializedName(ALERT_PROD_UPDATE)
    private Boolean alertProdUpdate;
    @SerializedName(ALERT_PROD_PRICE_CHG)
    private Boolean alertProdPriceChg;
    @SerializedName(ALERT_PROD_NEW_SPECIAL)
    private Boolean alertProdNewSpecial;
    @SerializedName(ALERT_PROD_DISCONTINUED)
    private Boolean alertProdDiscontinued;

    /**
     * Copies each personal field from the product and sets all three Set flags, including SetAll,
     * which neither of the narrower constructors sets.
     */
    public SaveProdPersonalInfoRequest(ProductDetail product) {
        super(REQUEST_NAME);
        this.prodId = product.getId();
        this.setRating = true;
        this.rating = product.getMyRating();
        this.setFavorite = true;
        this.favorite = product.isPreferredProduct();
        this.setAll = true;
        this.sampleQty = product.getSampleQty();
        this.sampleLoc = product.getSampleLocation();
        this.internalRefNum = product.getInternalRefNum();
        this.note = product.getNote();
        this.alertProdUpdate = product.isAlertUpdate();
        this.alertProdPriceChg = product.isAlertPriceChanged();
        this.alertProdNewSpecial = product.isAlertGoesSpecial();
        this.alertProdDiscontinued = product.isAlertDiscontinued();
    }

    /**
     * Rating-only update: SetRating is true, while SetFavorite, SetAll and all the other fields
     * stay null.
     */
    public SaveProdPersonalInfoRequest(int prodId, int rating) {
        super(REQUEST_NAME);
        this.prodId = prodId;
        this.setRating = true;
        this.rating = rating;
    }

    /**
     * Favorite-only update; only the boolean parameter type tells this overload apart from the
     * rating one, so an int argument selects the rating constructor.
     */
    public SaveProdPersonalInfoRequest(int prodId, boolean favorite) {
        super(REQUEST_NAME);
        this.prodId = prodId;
        this.setFavorite = true;
        this.favorite = favorite;
    }


}
