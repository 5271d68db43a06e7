/*
 * Models one user's rating of a supplier: an overall grade, numeric sub-scores, comments, an order
 * number, product quality scores and an optional product. Gson fills the fields from the JSON keys
 * held in the constants. The overall grade is kept as an int but can also be read and set as a
 * RatingValue, which links each grade to a view ID in R.id. That lets a selected view and the
 * stored number convert both ways through fromID and fromValue. The product has no
 * @SerializedName, so it is not tied to any of the keys listed here.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.Date;

public class SupplierRating extends BaseResponse {

    public static final transient String RATING = "Rating";
    public static final transient String CUST_SERV = "CustServ";
    public static final transient String DELIVERY = "Delivery";
    public static final transient String TELL_SUPPLIER = "TellSupplier";
    public static final transient String COMMENT = "Comment";
    public static final transient String LAST_INTERACTION = "LastInteraction";
    public static final transient String PROBLEM_RES = "ProblemRes";
    public static final transient String ORDER_NUM = "OrderNum";
    public static final transient String PROD_RATING = "ProdRating";
    public static final transient String PROD_COMMENT = "ProdComment";
    public static final transient String PROD_QUALITY = "ProdQuality";
    public static final transient String IMPRINT_QUALITY = "ImprintQuality";
    /**
     * Holds a RatingValue.value number: 5 for A_PLUS down to 0 for F, -1 for NA and -2 for
     * NOTHING. Because an int defaults to 0, a grade that was never set or received reads back as
     * F rather than NOTHING.
     */
    @SerializedName(value = RATING)
    private int mGlobalRating;

    @SerializedName(CUST_SERV)
    private int mCustomerService;

    @SerializedName(DELIVERY)
    private int mDelivery;

    @SerializedName(TELL_SUPPLIER)
    private boolean mTellSupplier;

    @SerializedName(COMMENT)
    private String mComment;

    @SerializedName(LAST_INTERACTION)
    private Date mLastInteraction;

    @SerializedName(PROBLEM_RES)
    private int mProblemResolution;

    @SerializedName(ORDER_NUM)
    private String mOrderNum;

    @SerializedName(PROD_RATING)
    private int mProductRating;

    @SerializedName(PROD_COMMENT)
    private String mProductComment;

    @SerializedName(PROD_QUALITY)
    private int mProdQuality;

    @SerializedName(IMPRINT_QUALITY)
    private int mImprintQuality;

    private ProductDetail mProduct;

    /**
     * Converts through fromValue; for example a stored 3 gives B, while an out-of-range 7 gives
     * NOTHING.
     */
    public RatingValue getGlobalRating() {
        return RatingValue.fromValue(mGlobalRating);
    }

    public int getGlobalRatingAsInt() {
        return mGlobalRating;
    }

    public void setGlobalRating(int rating) {
        mGlobalRating = rating;
    }

    /**
     * Stores the enum's number, so passing NOTHING stores -2 and passing NA stores -1; a null
     * argument throws.
     */
    public void setGlobalRating(RatingValue ratingValue) {
        mGlobalRating = ratingValue.value;
    }

    public int getCustomerService() {
        return mCustomerService;
    }

    public void setCustomerService(int customerService) {
        mCustomerService = customerService;
    }

    public int getDelivery() {
        return mDelivery;
    }

    public void setDelivery(int delivery) {
        mDelivery = delivery;
    }

    public boolean getTellSupplier() {
        return mTellSupplier;
    }

    public void setTellSupplier(boolean tellSupplier) {
        mTellSupplier = tellSupplier;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public Date getLastInteraction() {
        return mLastInteraction;
    }

    public void setLastInteraction(Date lastInteraction) {
        mLastInteraction = lastInteraction;
    }

    public String getOrderNum() {
        return mOrderNum;
    }

    public void setOrderNum(String orderNum) {
        mOrderNum = orderNum;
    }

    /**
     * Writes the same field as setComment and leaves the text unchanged.
     */
    public void setRawComment(String comment) {
        mComment = comment;
    }

    public int getProblemResolution() {
        return mProblemResolution;
    }

    public void setProblemResolution(int problemResolution) {
        mProblemResolution = problemResolution;
    }

    /**
     * Returns 0 when no product is attached, so callers never have to check for null before asking
     * for the ID.
     */
    public int getProductId() {
        return (mProduct == null) ? 0 : mProduct.getId();
    }

    public ProductDetail getProduct() {
        return mProduct;
    }

    public void setProduct(ProductDetail product) {
        mProduct = product;
    }

    public int getProductRating() {
        return mProductRating;
    }

    public void setProductRating(int productRating) {
        mProductRating = productRating;
    }

    public String getProductComment() {
        return mProductComment;
    }

    public void setProductComment(String productComment) {
        mProductComment = productComment;
    }

    public int getProdQuality() {
        return mProdQuality;
    }

    public void setProdQuality(int prodQuality) {
        mProdQuality = prodQuality;
    }

    public int getImprintQuality() {
        return mImprintQuality;
    }

    public void setImprintQuality(int imprintQuality) {
        mImprintQuality = imprintQuality;
    }

    /**
     * Each grade pairs the number kept in mGlobalRating with the ID of the view that selects it.
     * NOTHING uses -1 as its ID and serves as the result of every failed lookup.
     */
    public enum RatingValue {
        A_PLUS(5, R.id.rate_A_plus),
        A(4, R.id.rate_A),
        B(3, R.id.rate_B),
        C(2, R.id.rate_C),
        D(1, R.id.rate_D),
        F(0, R.id.rate_F),
        NA(-1, R.id.rate_NA),
        NOTHING(-2, -1);

        public final int value;
        public final int id;

        RatingValue(int value, int id) {
            this.value = value;
            this.id = id;
        }

        /**
         * Scans the constants in declaration order and stops at the first whose number matches;
         * the numbers are all distinct, so at most one can match. For example fromValue(-1)
         * returns NA, while fromValue(6) matches nothing and returns NOTHING.
         */
        public static RatingValue fromValue(int newValue) {
            RatingValue result = NOTHING;
            for (RatingValue rv : RatingValue.values()) {
                if (rv.value == newValue) {
                    result = rv;
                    break;
                }
            }
            return result;
        }

        /**
         * Maps a selected view's ID back to its grade using the same first-match scan. An ID that
         * belongs to none of the grade views returns NOTHING.
         */
        public static RatingValue fromID(int id) {
            RatingValue result = NOTHING;
            for (RatingValue rv : RatingValue.values()) {
                if (rv.id == id) {
                    result = rv;
                    break;
                }
            }
            return result;
        }
    }
}
