/*
 * Runs the product search form: mProductSearch is filled from ProductManager's saved criteria,
 * optionally overwritten by the EXTRA_SEARCH extra, and then bound to the layout, all before the
 * view is returned. The static entry points either start the form directly or first fetch stored
 * criteria from a web service, after which SearchDataCallback hands them to openSearch. Picker
 * dialogs and lists write back into mProductSearch through the onNewSearch overrides; setListField
 * and setItemField each return whether they own the given field type, so either can be tried
 * first. A search saves the criteria before asking the manager for results.
 */
package com.zenvonor.mobile.gui.activities.products;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ProductSearchBindingImpl;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.entities.ProjectSearch;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.entities.SeparatedByCommaListItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.BaseDataBindingActivity;
import com.zenvonor.mobile.gui.activities.BaseSearchActivity;
import com.zenvonor.mobile.gui.activities.DataCallbacks;
import com.zenvonor.mobile.managers.ProductManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.RecentActivityDataRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.GetDiscussionSearchRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectSearchDataRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.ProductSearchDataResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The product search form. The criteria are kept between visits (ProductManager's saved search);
 * a search opens the result list. Started with EXTRA_SEARCH, the form shows those criteria and runs
 * them at once.
 */
public class ProductSearchActivity extends BaseSearchActivity implements DataCallbacks.ProductSearchCallbacks {

    /**
     * Criteria (a ProductSearch) to fill in and search at once.
     */
    public static final String EXTRA_SEARCH = "PRODUCT_SEARCH";

    /**
     * The single criteria object shared by the data binding and every picker callback;
     * inflateSubView fills this instance instead of assigning a new one.
     */
    ProductSearch mProductSearch = new ProductSearch();
    /**
     * Used only by the form's own search; the static viewProductSearch cannot reach it and builds
     * its own manager.
     */
    private final ProductManager mManager = new ProductManager();

    /**
     * Opens the search form from an order or presentation; picked products come back to that
     * screen through the result list's add-to tasks.
     */
    public static void startForSearchingItem(Activity activity) {
        // No extra is passed, so the form opens with the saved criteria and onCreate does not
        // start a search.
        activity.startActivity(new Intent(activity, ProductSearchActivity.class));
    }

    /**
     * Opens the search saved in a project.
     */
    public static void openRecentSearch(final BaseActivity activity, ProjectSearch projectSearch) {
        // The progress bar switched on here is switched off in SearchDataCallback.onSuccess before
        // the result is checked.
        activity.toggleProgressBar(true);
        // All three recent-search entry points share SearchDataCallback, so each service must
        // answer with a ProductSearchDataResponse.
        ApiManager.getInstanceService().projectSearchData(new ProjectSearchDataRequest(projectSearch))
                .enqueue(new SearchDataCallback(activity));
    }

    /**
     * Opens the search attached to a discussion post or comment, by its message and its index
     * there.
     */
    public static void openRecentSearch(final BaseActivity activity, int messageId, int searchIndex) {
        activity.toggleProgressBar(true);
        ApiManager.getInstanceService().discussionSearch(new GetDiscussionSearchRequest(messageId, searchIndex))
                .enqueue(new SearchDataCallback(activity));
    }

    /**
     * Opens a product search of the recent activity list, by its record id.
     */
    public static void openRecentActivitySearch(final BaseActivity activity, int activityRecId) {
        activity.toggleProgressBar(true);
        ApiManager.getInstanceService().recentActivityProductSearch(new RecentActivityDataRequest(activityRecId))
                .enqueue(new SearchDataCallback(activity));
    }

    /**
     * Opens the form with the given criteria and runs them.
     */
    public static void openSearch(Activity activity, ProductSearch productSearch) {
        // Because the intent carries EXTRA_SEARCH, the new form's onCreate runs the search at once
        // on its first creation.
        Intent intent = new Intent(activity, ProductSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH, productSearch);
        activity.startActivity(intent);
    }

    /**
     * Shows the given products as a result list (searched by their ids).
     */
    public static void viewProductSearch(BaseActivity activity, ArrayList<Integer> productIds) {
        // Each Integer is unboxed into the array, so the list must not hold null.
        int[] ids = new int[productIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = productIds.get(i);
        }
        viewProductSearch(activity, ids);
    }

    /**
     * Joins the ids with commas and searches without opening the form or saving criteria; a comma
     * is added only once the builder is non-empty, so ids 12, 7, 30 give "12,7,30" and no ids give
     * an empty prodIds.
     */
    public static void viewProductSearch(BaseActivity activity, int... productIds) {
        StringBuilder ids = new StringBuilder();
        for (int id : productIds) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(id);
        }
        ProductSearch productSearch = new ProductSearch();
        productSearch.prodIds = ids.toString();
        new ProductManager().requestSearchProduct(activity, productSearch, false);
    }

    /**
     * The saved criteria come back as ProductSearchDataResponse; an empty answer shows the error.
     */
    private static class SearchDataCallback extends ShowErrorCallback<ProductSearchDataResponse> {
        private final BaseActivity mActivity;

        SearchDataCallback(BaseActivity activity) {
            super(activity);
            mActivity = activity;
        }

        @Override
        public void onSuccess(Call<ProductSearchDataResponse> call, Response<ProductSearchDataResponse> response) {
            mActivity.toggleProgressBar(false);
            // A response whose data is null shows the not-available alert and opens nothing.
            ProductSearch productSearch = response.body().getData();
            if (productSearch == null) {
                AlertHelper.showAlert(mActivity, mActivity.getString(R.string.product_search_not_available));
            } else {
                openSearch(mActivity, productSearch);
            }
        }
    }

    @Override
    public View inflateSubView(int layoutResID) {
        // The saved criteria are restored before binding, so the form opens with the last search.
        recoveryData();
        // Criteria passed in the intent take precedence over the restored ones; they are copied
        // into mProductSearch through a JSON round trip, and the advanced and others flags are
        // then set through their own setters.
        ProductSearch given = (ProductSearch) getIntent().getSerializableExtra(EXTRA_SEARCH);
        if (given != null) {
            ProductSearch.fromJson(ProductSearch.class, given.toJson(), mProductSearch);
            mProductSearch.setAdvancedSearch(given.isAdvancedSearch());
            mProductSearch.setOthersSearch(given.isOthersSearch());
        }
        View view = super.inflateSubView(layoutResID);
        // The layout's buttons reach this activity through the ProductSearchCallbacks interface it
        // implements, set as the binding's callback.
        ProductSearchBindingImpl binding = DataBindingUtil.bind(view);
        binding.setProductSearch(mProductSearch);
        binding.setCallback(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the form open when a search fails to connect.
        mFinishOnConnectionError = false;
        setActionBarTitleText(getString(R.string.product_search_title));
        findViewById(R.id.btnIdeaWizard).setOnClickListener(v -> startActivity(new Intent(this, IdeaWizardActivity.class)));
        ActivityHelper.hideKeyboard(this);
        // The search runs only on the first creation, so a recreated activity, for example after a
        // rotation, does not search again.
        if (savedInstanceState == null && getIntent().hasExtra(EXTRA_SEARCH)) {
            onClickButtonPerformSearch();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.product_search;
    }

    @Override
    public void saveFields() {
        // Saving and restoring both go through ProductManager's static storage, which keeps one
        // saved product search shared by every visit to the form.
        ProductManager.saveProductSearch(mProductSearch);
    }

    @Override
    public void recoveryData() {
        ProductManager.recoveryProductSearch(mProductSearch);
    }

    @Override
    public void onClickButtonPerformSearch() {
        // Saved first so the criteria survive the trip to the result list and back.
        saveFields();
        ActivityHelper.hideKeyboard(this);
        // The manager receives the same instance the form edits, so the request uses exactly what
        // is on screen.
        mManager.requestSearchProduct(this, mProductSearch, false);
    }

    @Override
    public void onClickRecentSearchesButton() {
        Intent intent = new Intent(this, RecentSearchesActivity.class);
        // The enum is sent as its ordinal under the key RecentSearchesActivity reads back, so the
        // key and the enum order must stay in step.
        intent.putExtra("RecentSearchesType", RecentSearchesActivity.RecentSearchesType.PRODUCTS.ordinal());
        startActivity(intent);
    }

    @Override
    protected void onNewSearchDialogSelected(BaseDataBindingActivity.SearchDialogButtonType type, SearchEnum value) {
        // Each case casts the value to its field's SearchEnum subtype, so a value of another
        // subtype throws ClassCastException; types not listed leave the criteria unchanged.
        switch (type) {
            case PRICE_CODE_MIN:
                mProductSearch.setPriceCodeMin((SearchEnum.PriceCodeMin) value);
                break;
            case PRODUCT_RATING:
                mProductSearch.setProductRating((SearchEnum.ProductRatings) value);
                break;
            case SUPPLIER_RATING:
                mProductSearch.setSupplierRating((SearchEnum.SupplierRatings) value);
                break;
            case DIMENSION_1:
                mProductSearch.setDimensionButton1((SearchEnum.ProductSearchDimensions) value);
                break;
            case DIMENSION_2:
                mProductSearch.setDimensionButton2((SearchEnum.ProductSearchDimensions) value);
                break;
            case DIMENSION_3:
                mProductSearch.setDimensionButton3((SearchEnum.ProductSearchDimensions) value);
                break;
            case DIMENSION_UNITS_1:
                mProductSearch.setDimensionUnit1((SearchEnum.ProductSearchUnits) value);
                break;
            case DIMENSION_UNITS_2:
                mProductSearch.setDimensionUnit2((SearchEnum.ProductSearchUnits) value);
                break;
            case DIMENSION_UNITS_3:
                mProductSearch.setDimensionUnit3((SearchEnum.ProductSearchUnits) value);
                break;
            case IMPRINT_1:
                mProductSearch.setImprintButton1((SearchEnum.ProductSearchDimensions) value);
                break;
            case IMPRINT_2:
                mProductSearch.setImprintButton2((SearchEnum.ProductSearchDimensions) value);
                break;
            case IMPRINT_UNITS_1:
                mProductSearch.setImprintUnit1((SearchEnum.ProductSearchUnits) value);
                break;
            case IMPRINT_UNITS_2:
                mProductSearch.setImprintUnit2((SearchEnum.ProductSearchUnits) value);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewSearchListSelected(BaseDataBindingActivity.SearchListButtonType type, ArrayList<ListItem> items) {
        // A list of one may come back for a single-choice field.
        if (!setListField(type, items)) {
            // Falls back to a single-choice field using the first item, or null for a null or
            // empty list; for example, SUPPLIER with [A, B] sets the supplier to A's name.
            setItemField(type, items == null || items.isEmpty() ? null : items.get(0));
        }
    }

    @Override
    protected void onNewSearchListSelected(BaseDataBindingActivity.SearchListButtonType type, ListItem item) {
        // A multiple-choice field is picked in single mode while nothing is selected in it.
        if (!setItemField(type, item)) {
            // The item is wrapped in a one-element list, and a null item gives an empty list,
            // which clears the multiple-choice field.
            ArrayList<ListItem> items = new ArrayList<>();
            if (item != null) {
                items.add(item);
            }
            setListField(type, items);
        }
    }

    private boolean setListField(BaseDataBindingActivity.SearchListButtonType type, ArrayList<ListItem> items) {
        // The comma-separated form is built before the switch for every type, but THEMES is given
        // the raw item list.
        SeparatedByCommaListItem list = SeparatedByCommaListItem.fromArrayList(items);
        switch (type) {
            case CATEGORY:
                mProductSearch.setCategories(list);
                return true;
            case THEMES:
                mProductSearch.setThemes(items);
                return true;
            case DECORATION_METHODS:
                mProductSearch.setDecorationMethods(list);
                return true;
            case MADE_IN:
                mProductSearch.setMadeIn(list);
                return true;
            case ASSEMBLED_IN:
                mProductSearch.setAssembledIn(list);
                return true;
            case DECORATED_IN:
                mProductSearch.setDecoratedIn(list);
                return true;
            case COMPLIANCE_STANDARDS:
                mProductSearch.setComplianceStandards(list);
                return true;
            case SOCIAL_RESP_CAUSES:
                mProductSearch.setSocialRespCauses(list);
                return true;
            case PREFERENCE:
                mProductSearch.setPreferenceGroups(list);
                return true;
            case ESG:
                mProductSearch.setEsg(list);
                return true;
            case SHIP_CARRIERS:
                mProductSearch.setCarrier(list);
                return true;
            default:
                return false;
        }
    }

    private boolean setItemField(BaseDataBindingActivity.SearchListButtonType type, ListItem item) {
        switch (type) {
            case SUPPLIER:
                // A null supplier becomes an empty name, whereas the other single-choice fields
                // store the item itself, null included.
                mProductSearch.setSupplier(item == null ? "" : item.getName());
                return true;
            case CURRENCIES:
                mProductSearch.setCurrency(item);
                return true;
            case SUPPLIER_LOCATIONS:
                mProductSearch.setLocation(item);
                return true;
            case SHIP_POINT:
                mProductSearch.setShipPointRegion(item);
                return true;
            case TRADESHOWS:
                mProductSearch.setTradeshows(item);
                return true;
            default:
                return false;
        }
    }
}
