/*
 * Copies the form type, project id and client id from an Order into the FormType, ProjectID and
 * ClientID fields of an OrderCreate call.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

/**
 * Represents request to create new order
 */
public class OrderCreateRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "OrderCreate";

    @SerializedName("FormType")
    private Order.FormType mFormType;

    @SerializedName("ProjectID")
    private int mProjectID;

    @SerializedName("ClientID")
    private int mClientID;

    @SerializedName("ProdID")
    private int mProdID;

    /**
     * The Order's values are read once, here; a null order throws NullPointerException at the
     * first getter call.
     */
    public OrderCreateRequest(Order order) {
        super(REQUEST_NAME);
        mFormType = order.getFormType();
        mProjectID = order.getProjectId();
        mClientID = order.getClientId();
    }
}
