/*
 * Builds the Gson-serialized body of a SpecialsSearch request paged by start index. One
 * constructor sends only a start index and a search token. The other copies supplier and product
 * ids and a SpecialsFilter, turning the filter's values into the string forms the request uses.
 */
package com.zenvonor.mobile.webservices;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.SpecialsFilter;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.Date;

public class SpecialsSearchRequest extends SessionTokenRequest {

    /**
     * These constants are static and transient, so Gson does not write them as fields; they only
     * name the request and some serialized keys.
     */
    public static final transient String REQUEST_NAME = "SpecialsSearch";
    public static final transient String START_INDEX = "StartIndex";
    public static final transient String MAX_RECS_TO_RETURN = "MaxRecsToReturn";
    public static final transient String SEARCH_TOKEN = "SearchToken";
    public static final transient String POSTED_DATE_BEGIN = "PostedDateBegin";
    public static final transient String POSTED_DATE_END = "PostedDateEnd";
    public static final transient String EXPIRATION_DATE = "ExpirationDate";
    public static final transient String TYPE_ID = "TypeID";
    public static final transient String PREF_GROUPS = "PrefGroups";
    public static final transient String CANADA_ONLY = "CanadaOnly";
    public static final transient String KEYWORDS = "Keywords";
    @SerializedName(START_INDEX)
    private int mStartIndex;
    @SerializedName(MAX_RECS_TO_RETURN)
    private int mRecsToReturn = 25;
    @SerializedName("SuppID")
    private int mSuppId;
    @SerializedName("ProdID")
    private int mProdId;
    @SerializedName("PostedDateBegin")
    private Date mFromPostedDate;
    @SerializedName("PostedDateEnd")
    private Date mToPostedDate;
    @SerializedName("ExpirationDate")
    private Date mExpirationDate;
    @SerializedName("TypeID")
    private String mType;
    @SerializedName("PrefGroups")
    private String mPrefGroups;
    @SerializedName("CanadaOnly")
    private String mCanadaOnly;
    @SerializedName("Keywords")
    private String mKeywords;
    @SerializedName(SEARCH_TOKEN)
    private String mSearchToken;

    private SpecialsSearchRequest(final int startIndex) {
        super(REQUEST_NAME);
        mStartIndex = startIndex;
    }

    /**
     * With this constructor the supplier, product, dates and filter strings stay at 0 or null.
     */
    public SpecialsSearchRequest(final int startIndex, final String searchToken) {
        this(startIndex);
        mSearchToken = searchToken;
    }

    public SpecialsSearchRequest(final int startIndex,
                                 final int suppId,
                                 final int prodId,
                                 final SpecialsFilter filter) {
        this(startIndex);
        mSuppId = suppId;
        mProdId = prodId;
        // The filter must be non-null because it is read directly; its dates and keywords are
        // copied as they are.
        mFromPostedDate = filter.getFromPostedDate();
        mToPostedDate = filter.getToPostedDate();
        mExpirationDate = filter.getExpirationDate();
        // An empty or null type becomes "-1".
        mType = Util.isEmptyOrNull(filter.getType()) ? "-1" : filter.getType();
        // Preference groups are joined with commas, so 3 and 7 give "3,7"; a null or empty
        // collection gives an empty string.
        mPrefGroups = filter.getPrefGroups() == null || filter.getPrefGroups().isEmpty() ? "" : String.join(",", filter.getPrefGroups());
        // The Canadian-only flag is sent as the string "1" or "0".
        mCanadaOnly = filter.getCanadianSuppliersOnly() ? "1" : "0";
        mKeywords = filter.getKeywords();
    }
}
