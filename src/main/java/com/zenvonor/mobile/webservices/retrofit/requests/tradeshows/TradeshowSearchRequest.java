/*
 * Builds the body of the TradeshowSearch call in one of two forms. The one-argument constructor
 * sends only a search type and leaves every filter null. The manager-based constructor forces
 * SEARCH and copies the name, date range, zip code, radius and size flags from a
 * TradeshowsListManager. SearchType maps each mode to its wire code and to a display string
 * resource.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.managers.TradeshowsListManager;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowSearchRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TradeshowSearch";

    public static final transient String SEARCH_TYPE = "SearchType";
    public static final transient String SEARCH_NAME = "SearchName";
    public static final transient String SEARCH_DATE_BEG = "SearchDateBeg";
    public static final transient String SEARCH_DATE_END = "SearchDateEnd";
    public static final transient String SEARCH_ZIP = "SearchZip";
    public static final transient String SEARCH_ZIP_RADIUS = "SearchZipRadius";
    public static final transient String SIZE = "Size";

    /**
     * Gson writes this enum by its SerializedName value, so the mode goes out as 0, 1 or 2 rather
     * than as its constant name.
     */
    @SerializedName(SEARCH_TYPE) private SearchType mSearchType;
    @SerializedName(SEARCH_NAME) private String mName;
    @SerializedName(SEARCH_DATE_BEG) private String mSearchDateBeg;
    @SerializedName(SEARCH_DATE_END) private String mSearchDateEnd;
    @SerializedName(SEARCH_ZIP) private String mSearchZip;
    @SerializedName(SEARCH_ZIP_RADIUS) private String mZipRadius;
    @SerializedName(SIZE) private Integer mSize;

    public TradeshowSearchRequest(SearchType searchType) {
        super(REQUEST_NAME);
        mSearchType = searchType;
    }

    public TradeshowSearchRequest(TradeshowsListManager tradeshowsListManager) {
        super(REQUEST_NAME);
        mSearchType = SearchType.SEARCH;

        mName = tradeshowsListManager.getName();
        // An empty name becomes null, so a blank name is not sent as a filter; under Gson's
        // default settings SearchName is then omitted.
        if (Util.isEmptyOrNull(mName))
            mName = null;

        mSearchDateBeg = tradeshowsListManager.getStartDate();
        mSearchDateEnd = tradeshowsListManager.getEndDate();

        mSearchZip = tradeshowsListManager.getZipCode();
        mZipRadius = tradeshowsListManager.getRadius();

        // The size flags are passed through unchanged as one Integer.
        mSize = tradeshowsListManager.getTradeshowSizeFlags();
    }

    /**
     * Wire codes do not follow declaration order: RECENT is 2 and SEARCH is 1, so only the
     * annotations, not ordinal(), give a mode's code; title holds an Android string resource id
     * used to label the mode.
     */
    public enum SearchType {
        @SerializedName("0") UPCOMING(R.string.upcoming),
        @SerializedName("2") RECENT(R.string.recent),
        @SerializedName("1") SEARCH(R.string.search);

        public final int title;

        SearchType(int title) {
            this.title = title;
        }
    }
}
