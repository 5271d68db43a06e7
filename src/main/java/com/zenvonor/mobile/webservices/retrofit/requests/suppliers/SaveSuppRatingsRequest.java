/*
 * Collects a user's ratings and comments for one supplier and, optionally, for one product, then
 * sends them as SaveSuppRatings. The constructor sets only the supplier ID. Every other value goes
 * through a plain setter, so callers fill in just the parts the user answered before the request
 * is sent.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SaveSuppRatingsRequest extends BaseSupplierRequest {

    /**
     * Private, unlike most request names in this package, so only this class can read it.
     */
    private static final transient String REQUEST_NAME = "SaveSuppRatings";
    private static final transient String RATING = "Rating";
    private static final transient String CUST_SERV = "CustServ";
    private static final transient String DELIVERY = "Delivery";
    private static final transient String PROBLEM_RES = "ProblemRes";
    private static final transient String COMMENT = "Comment";
    private static final transient String PROD_RATING = "ProdRating";
    private static final transient String PROD_COMMENT = "ProdComment";
    public static final transient String LAST_INTERACTION = "LastInteraction";
    private static final transient String ORDER_NUM = "OrderNum";
    private static final transient String TELL_SUPPLIER = "TellSupplier";

    /**
     * The numeric fields use Integer and not int, so an unset score stays null instead of becoming
     * 0. With Gson's default settings null fields are left out of the JSON, which keeps "not
     * rated" separate from a score of 0.
     */
    @SerializedName(RATING)
    private Integer rating;

    @SerializedName(CUST_SERV)
    private Integer customerService;

    @SerializedName(DELIVERY)
    private Integer delivery;

    @SerializedName(PROBLEM_RES)
    private Integer problemRes;

    /**
     * The key is written as a literal here while the other keys use constants; both forms end up
     * as the JSON key.
     */
    @SerializedName("ProdID")
    private Integer prodID;

    @SerializedName(COMMENT)
    private String comment;

    @SerializedName(PROD_RATING)
    private Integer prodRating;

    @SerializedName(PROD_COMMENT)
    private String prodComment;

    /**
     * The only key constant in this class that is public.
     */
    @SerializedName(LAST_INTERACTION)
    private Date lastInteraction;

    /**
     * The field name is spelled ordernNum, and the getter and setter follow that spelling, while
     * the JSON key stays OrderNum.
     */
    @SerializedName(ORDER_NUM)
    private String ordernNum;

    /**
     * Boxed like the scores, so leaving it unset sends no value instead of false.
     */
    @SerializedName(TELL_SUPPLIER)
    private Boolean tellSupplier;

    /**
     * Everything except the supplier ID starts out null until a setter is called.
     */
    public SaveSuppRatingsRequest(int suppId) {
        super(REQUEST_NAME, suppId);
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getCustomerService() {
        return customerService;
    }

    public void setCustomerService(Integer customerService) {
        this.customerService = customerService;
    }

    public Integer getDelivery() {
        return delivery;
    }

    public void setDelivery(Integer delivery) {
        this.delivery = delivery;
    }

    public Integer getProblemRes() {
        return problemRes;
    }

    public void setProblemRes(Integer problemRes) {
        this.problemRes = problemRes;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getProdID() {
        return prodID;
    }

    public void setProdID(Integer prodID) {
        this.prodID = prodID;
    }

    public Integer getProdRating() {
        return prodRating;
    }

    public void setProdRating(Integer prodRating) {
        this.prodRating = prodRating;
    }

    public String getProdComment() {
        return prodComment;
    }

    public void setProdComment(String prodComment) {
        this.prodComment = prodComment;
    }

    public Date getLastInteraction() {
        return lastInteraction;
    }

    public void setLastInteraction(Date lastInteraction) {
        this.lastInteraction = lastInteraction;
    }

    public String getOrdernNum() {
        return ordernNum;
    }

    public void setOrdernNum(String ordernNum) {
        this.ordernNum = ordernNum;
    }

    public Boolean getTellSupplier() {
        return tellSupplier;
    }

    public void setTellSupplier(Boolean tellSupplier) {
        this.tellSupplier = tellSupplier;
    }
}
