/*
 * A lazily created singleton that sends supplier rating requests and holds one SupplierRating in
 * memory. The two fetch variants differ only in whether a product id goes into the request. The
 * save variant copies the rating's fields into a request and adds the product fields only when a
 * product is attached. Each call is enqueued asynchronously and its result goes to the caller's
 * AppCallback. No response is stored here, so mRating changes only through setRating.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.SupplierRating;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.GetSuppRatingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SaveSuppRatingsRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import retrofit2.Call;

public class SupplierRateManager implements JSONElements {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static SupplierRateManager sInstance;

    /**
     * Shared rating held in memory; only setRating assigns it, and none of the request methods
     * read or write it.
     */
    private SupplierRating mRating;

    /**
     * @return la instancia del manager
     */
    public static SupplierRateManager getInstance() {
        if (sInstance == null) {
            sInstance = new SupplierRateManager();
        }
        return sInstance;
    }

    public SupplierRating getRating() {
        return mRating;
    }

    /**
     * Obtiene la calificación de un proveedor y un producto.
     *
     * @param callback
     * @param userId    si es necesario.
     * @param productId si es necesario.
     */
    public void requestGetSupplierRating(final AppCallback<SupplierRating> callback, final int userId, final int productId) {
        // The two-argument request constructor adds the product id, so the rating is looked up for
        // that supplier and product pair.
        GetSuppRatingsRequest request = new GetSuppRatingsRequest(userId, productId);
        Call<SupplierRating> call = ApiManager.getInstanceService().getSupplierRatings(request);
        call.enqueue(callback);
    }

    /**
     * Obtiene la calificación de un proveedor
     *
     * @param callback
     * @param userId   si es necesario.
     */
    public void requestGetSupplierRating(final AppCallback<SupplierRating> callback, final int userId) {
        // Only the user id is sent, so this asks for the supplier-level rating alone.
        GetSuppRatingsRequest request = new GetSuppRatingsRequest(userId);
        Call<SupplierRating> call = ApiManager.getInstanceService().getSupplierRatings(request);
        call.enqueue(callback);
    }

    /**
     * Envía la calificación para el producto o proveedor elegido.
     *
     * @param callback
     * @param clientId
     * @param rating
     */
    public void requestSetSupplierRating(final AppCallback<BaseResponse> callback, final int clientId, final SupplierRating rating) {
        SaveSuppRatingsRequest request = new SaveSuppRatingsRequest(clientId);
        // The global rating goes out as an integer, through getGlobalRatingAsInt.
        request.setRating(rating.getGlobalRatingAsInt());
        request.setCustomerService(rating.getCustomerService());
        request.setDelivery(rating.getDelivery());
        request.setProblemRes(rating.getProblemResolution());
        request.setComment(rating.getComment());
        request.setLastInteraction(rating.getLastInteraction());
        request.setOrdernNum(rating.getOrderNum());
        request.setTellSupplier(rating.getTellSupplier());
        // Product id, product rating and product comment are sent only when a product is attached;
        // otherwise the request rates the supplier alone.
        if (rating.getProduct() != null) {
            request.setProdID(rating.getProduct().getId());
            request.setProdRating(rating.getProductRating());
            request.setProdComment(rating.getProductComment());
        }

        Call<BaseResponse> call = ApiManager.getInstanceService().saveSupplierRatings(request);
        call.enqueue(callback);
    }

    public void setRating(SupplierRating mRating) {
        this.mRating = mRating;
    }
}
