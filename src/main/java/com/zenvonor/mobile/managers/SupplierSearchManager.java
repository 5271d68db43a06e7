/*
 * A singleton that holds the current supplier search results and their paging state. Four request
 * methods build different request types, but each sends it to the same supplierSearch endpoint and
 * uses a callback from getCallback. New searches clear the list on success, while
 * requestMoreSuppliers appends, sending the stored token and the current list size as the start
 * index. Each success stores the server's search token and match count, then notifies the
 * SearchListener. Search form fields can be saved to preferences as JSON and restored from there,
 * with separate keys for supplier and decorator searches.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.SearchListener;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsByProductSearchTokenRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsBySearchTokenRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersQuickSearchRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.suppliers.SupplierSearchResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SupplierSearchManager {
    private static SupplierSearchManager sInstance;
    /**
     * Token from the last successful response; requestMoreSuppliers sends it to continue the same
     * search.
     */
    private String mSearchToken;
    /* The result of product search. */
    private String mProductSearchToken;
    /**
     * The server's matchCount from the last response, returned by getEndIndex.
     */
    private int mEndIndex;
    /**
     * Start index of the next page, reset to the list size after each success. Example: a first
     * page of 20 suppliers makes the next request start at 20.
     */
    private int mLastIndex;
    /**
     * Created on demand by getSupplierList. setSupplierList can replace it with any list,
     * including null.
     */
    private ArrayList<Supplier> mSupplierList;


    public static SupplierSearchManager getInstance() {
        if (sInstance == null)
            sInstance = new SupplierSearchManager();
        return sInstance;
    }

    private SupplierSearchManager() {
    }

    @Override
    public int hashCode() {
        // Only delegates to Object's identity hash, so it behaves as if it were not overridden.
        return super.hashCode();
    }

    /***************
     ** GET - SET **
     ***************/

    public void setProductSearchToken(String productSearchToken) {
        mProductSearchToken = productSearchToken;
    }

    public String getProductSearchToken() {
        return mProductSearchToken;
    }

    public int getSupplierListSize() {
        return getSupplierList().size();
    }

    public ArrayList<Supplier> getSupplierList() {
        // Creates the list on demand, so callers of this getter never receive null.
        if (mSupplierList == null)
            mSupplierList = new ArrayList<>();
        return mSupplierList;
    }

    public void setSupplierList(ArrayList<Supplier> supplierList) {
        mSupplierList = supplierList;
    }

    /*
     * busquedas para supplier
     */

    /**
     * Solicita mas proveedores usando el ultimo token.
     *
     * @param activity
     * @param serviceListener
     */
    public void requestMoreSuppliers(BaseActivity activity, final SearchListener serviceListener) {
        // Meant to follow a successful search; before that, mSearchToken is null and mLastIndex is
        // 0. Passing false keeps the results already loaded.
        SuppliersAndDecoratorsBySearchTokenRequest request = new SuppliersAndDecoratorsBySearchTokenRequest(mSearchToken, mLastIndex);
        activity.setVisibleProgressBar(true);
        Call<SupplierSearchResponse> call = ApiManager.getInstanceService().supplierSearch(request);
        call.enqueue(getCallback(activity, serviceListener, false));
    }

    /**
     * Llamada de Servicio de busqueda de suppliers y decoradores
     *
     * @param activity
     * @param serviceListener
     * @param request
     */
    public void requestSearchSupplier(BaseActivity activity, SearchListener serviceListener, SuppliersAndDecoratorsSearch request) {
        activity.setVisibleProgressBar(true);
        Call<SupplierSearchResponse> call = ApiManager.getInstanceService().supplierSearch(request);
        // Passing true makes the callback clear earlier results before adding this page.
        call.enqueue(getCallback(activity, serviceListener, true));
    }

    /**
     * Llamada de Servicio de busqueda de supplier y decoradores usando el token de busqueda de producto
     *
     * @param activity
     * @param searchListener
     * @param productSearchToken
     */
    public void requestSearchSupplierByProductSearchToken(final BaseActivity activity, final SearchListener searchListener, String productSearchToken) {
        SuppliersAndDecoratorsByProductSearchTokenRequest request = new SuppliersAndDecoratorsByProductSearchTokenRequest(productSearchToken);
        activity.setVisibleProgressBar(true);
        Call<SupplierSearchResponse> call = ApiManager.getInstanceService().supplierSearch(request);
        call.enqueue(getCallback(activity, searchListener, true));
    }

    /**
     * Realiza request para la quick search de suppliers
     *
     * @param activity
     * @param serviceListener
     * @param searchText
     */
    public void requestQuickSearchSupplier(final BaseActivity activity, final SearchListener serviceListener, String searchText) {
        SuppliersQuickSearchRequest request = new SuppliersQuickSearchRequest(searchText);
        activity.setVisibleProgressBar(true);
        Call<SupplierSearchResponse> call = ApiManager.getInstanceService().supplierSearch(request);
        call.enqueue(getCallback(activity, serviceListener, true));
    }

    /**
     * Callback para lista de suppliers
     *
     * @param activity
     * @param serviceListener
     * @param clearProductList para limpiar o no el listado de suplidores
     * @return ShowErrorCallback<SupplierSearchResponse>
     */
    private ShowErrorCallback<SupplierSearchResponse> getCallback(final BaseActivity activity, final SearchListener serviceListener, final boolean clearProductList) {
        return new ShowErrorCallback<SupplierSearchResponse>(activity) {
            @Override
            public void onSuccess(Call<SupplierSearchResponse> call, Response<SupplierSearchResponse> response) {
                activity.setVisibleProgressBar(false);
                SupplierSearchResponse body = response.body();
                // Token and match count are overwritten on every success, including appends.
                mSearchToken = body.mSearchToken;
                mEndIndex = body.matchCount;
                // The list is cleared only once the new results have arrived, so a failed new
                // search keeps the previous results.
                if (clearProductList) {
                    clearSupplierList();
                }
                getSupplierList().addAll(body.getSuppliers());
                // Example: 20 existing plus 20 appended gives mLastIndex 40 for the next
                // requestMoreSuppliers.
                mLastIndex = getSupplierListSize();
                serviceListener.onSearchExecuted();
            }

            @Override
            public void onPostServiceError(Call<SupplierSearchResponse> call, Response<SupplierSearchResponse> response) {
                super.onPostServiceError(call, response);
                // The base error handling runs first; then the listener is told the search failed.
                serviceListener.onSearchError();
            }
        };
    }

    private void clearSupplierList() {
        // Handles the null left by setSupplierList(null), as well as the first use.
        if (mSupplierList == null)
            mSupplierList = new ArrayList<>();
        else
            mSupplierList.clear();
    }

    private static String getSavedFieldsKey(boolean isDecorator) {
        // Separate keys, so saving a decorator search doesn't overwrite a supplier search and the
        // reverse.
        return "SupplierSearch_saved_" + (isDecorator ? "decorator" : "supplier");
    }

    public static void recoverySupplierSearch(SuppliersAndDecoratorsSearch fetch, boolean isDecorator) {
        String json = Global.getPreference(SageApplication.getContext(), SupplierSearchManager.getSavedFieldsKey(isDecorator));
        // Fills the given fetch object in place from the JSON saved under the matching key.
        SuppliersAndDecoratorsSearch.fromJson(SuppliersAndDecoratorsSearch.class, json, fetch);
    }

    public static void saveSupplierSearch(SuppliersAndDecoratorsSearch suppliersAndDecoratorsSearch, boolean isDecorator) {
        // The whole search object is stored as one JSON string; recoverySupplierSearch reads it
        // back.
        String searchJSON = suppliersAndDecoratorsSearch.toJson();
        Global.savePreference(SageApplication.getContext(), getSavedFieldsKey(isDecorator), searchJSON);
    }

    public int getEndIndex() {
        return mEndIndex;
    }

    //////////////////////////////////////////
    //                  DETAIL               //
    //////////////////////////////////////////
    public Supplier getSupplierDetailById(int supplierId) {
        Supplier supplier = new Supplier();
        supplier.setId(supplierId);

        // Reads the field directly, not through getSupplierList, so the list must already exist
        // (after a search or a getSupplierList call) before calling this. Matching uses
        // Supplier.equals against a probe holding only the id.
        int indexOfSupplier = mSupplierList.indexOf(supplier);

        if (indexOfSupplier != -1)
            return mSupplierList.get(indexOfSupplier);
        else
            return null;
    }
}
