/*
 * Builds the ProductDetailHTML request from a product and a picture index, taking the client-mode
 * flag from the User singleton and setting a fixed format value.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProductDetail;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProductDetailHTMLRequest extends SessionTokenRequest {

    private static final transient String REQUEST_NAME = "ProductDetailHTML";
    private static final transient String PROD_ID = "ProdID";
    private static final transient String PIC_INDEX = "PicIndex";
    private static final transient String FORMAT = "Format";
    private static final transient String CLIENT_MODE = "ClientMode";

    @SerializedName(PROD_ID)
    private Integer prodId;
    @SerializedName(PIC_INDEX)
    private Integer picIndex;
    @SerializedName(CLIENT_MODE)
    private Boolean clientMode;
    @SerializedName(FORMAT)
    private Integer format;

    /**
     * The product must not be null, because its ID is read at once; a null picIndex simply stays
     * null.
     */
    public ProductDetailHTMLRequest(ProductDetail product, Integer picIndex) {
        super(REQUEST_NAME);
        this.prodId = product.getId();
        this.picIndex = picIndex;
        // The setting is read once, here, so a later change to the user's mode does not alter a
        // request that is already built.
        this.clientMode = User.getInstance().isClientSafeMode();
        this.format = 1;
    }
}
