/*
 * Holds the full detail record of one trade show. Gson fills it from the server's JSON through the
 * SerializedName keys, and ORMLite stores it in the TradeShowDetail table through the
 * DatabaseField columns, with the child lists (maps, videos, walk lists, pavilions, custom fields,
 * rating questions, event types, custom pages) kept as eager foreign collections. Besides plain
 * getters, the class derives display decisions from the stored values: logo URLs built from the
 * session token and show id, feature flags from positive ids, and which badge action applies from
 * a mode number. Two methods compare stored server timestamps against longs kept in app
 * preferences per show to decide whether maps or video thumbnails must be fetched again.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.serializers.RawJsonAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The show id used by equals, the logo URLs and the preference keys comes from TradeShowModel,
 * through getShowId and the mShowId field.
 */
@DatabaseTable(tableName = TradeShowDetailModel.TABLE_NAME)
public class TradeShowDetailModel extends TradeShowModel
        implements DataBaseFields, Serializable {

    /**
     * Public so the table annotation above and outside code share one table name; the public
     * column names below can likewise be used in queries elsewhere.
     */
    public static final transient String TABLE_NAME = "TradeShowDetail";
    public static final transient String MAPS_TIME_STAMP = "MapsTimeStamp";
    public static final transient String USE_DEVICE_TIMEZONE = "UseDeviceTimezone";
    public static final transient String VTS_LINK = "VTSLink";
    public static final transient String TIME_ZONE = "TimeZone";
    /**
     * This is the JSON key, spelled with a capital URL, while REGISTRATION_URL further down is the
     * column name; the two differ only in case, so swapping them changes which key Gson reads or
     * which column ORMLite writes.
     */
    private static final transient String _REGISTRATION_URL = "RegistrationURL";
    /**
     * The query parameters are appended after the base path in the order ST, then S, then
     * SponsorNum, so the session token always starts the query with the question mark and the
     * others join with an ampersand.
     */
    private static final transient String SPONSOR_NUM_PARAM = "&SponsorNum=";
    private static final transient String SHOW_ID_PARAM = "&S=";
    private static final transient String PERSONAL_NOTES = "PersonalNotes";
    private static final transient String HAS_WHOS_HERE = "HasWhosHere";
    private static final transient String TIME_STAMP = "TimeStamp";
    private static final transient String LAST_UPDATED_TIMESTAMP = "LastUpdatedTimeStamp";
    private static final transient String LATITUDE = "Latitude";
    private static final transient String VENUE_LATITUDE = "VenueLatitude";
    private static final transient String LONGITUDE = "Longitude";
    private static final transient String VENUE_LONGITUDE = "VenueLongitude";
    private static final transient String DISCUSSION_GROUP = "DiscussionGroupID";
    private static final transient String SCHEDULE_HTML = "SchedulePgTxt";
    private static final transient String SCHEDULE_PG_TEXT = "SchedulePgText";
    private static final transient String SCHEDULE_LABEL = "ScheduleLbl";
    private static final transient String MAPS = "Maps";
    /**
     * Sent as the SponsorNum value in the education logo URL, apart from the 1-based numbers that
     * getSponsorLogosUrls uses.
     */
    private static final transient int EDU_LIST_LOGO_VALUE = 90;
    private static final transient String SESSION_TOKEN_PARAM = "?ST=";
    private static final transient String VIDEOS = "Videos";
    /**
     * These three values are compared against mBadgeIconMode; any other value, including the
     * default 0, makes all three shouldShow methods return false.
     */
    private static final transient int BADGE_MODE_REGISTER_NOW = 1;
    private static final transient int BADGE_MODE_PICKUP = 2;
    private static final transient int BADGE_MODE_MY_BADGE = 3;
    private static final transient String CUSTOM_PAGES = "CustomPages";
    private static final transient String CHAT_GROUP_ID = "ChatGroupID";
    private static final transient String CHAT_BTN_CAPTION = "ChatBtnCaption";
    private static final transient String SHOW_PRODUCTS_ICON = "ShowProductsIcon";
    private static final transient String SCHEDULE_EVENT_TYPES = "ScheduleEventTypes";
    private static final transient String DAY_LABEL = "DayLabel";
    private static final transient String TTL = "TTL";
    private static final transient String BADGE_PICKUP_TEXT = "BadgePickupText";
    private static final transient String BADGE_PICKUP_BARCODE_DATA = "BadgePickupBarcodeData";
    private static final transient String BADGE_PICKUP_BARCODE_TYPE = "BadgePickupBarcodeType";
    private static final transient String PERSONAL_DATA_UPLOADED = "PersonalDataUploaded";
    private static final transient String BADGE = "Badge";
    private static final transient String BADGE_ICON_MODE = "BadgeIconMode";
    private static final transient String REGISTRATION_URL = "RegistrationUrl";
    private static final transient String PAVILIONS = "Pavilions";
    private static final transient String PAVILION_INACTIVE_MSG = "PavilionInactiveMsg";
    private static final transient String PAVILION_ACTIVE_DATE_TIME = "PavilionActiveDateTime";
    private static final transient String MAPS_LAST_UPDATED_TIMESTAMP = "MapsLastUpdatedTimestamp";
    private static final transient String WEB = "Web";
    private static final transient String FAX = "Fax";
    private static final transient String PHONE = "Phone";
    private static final transient String EMAIL = "Email";
    private static final transient String VENUE_ADDRESS = "VenueAddress";
    private static final transient String VENUE_PHONE = "VenuePhone";
    private static final transient String VENUE_STATE = "VenueState";
    private static final transient String VENUE_COUNTRY = "VenueCountry";
    private static final transient String VENUE_ZIP = "VenueZip";
    private static final transient String HAS_EDUCATION = "HasEducation";
    private static final transient String HAS_EDUCATION_SPONSOR = "HasEducationSponsor";
    private static final transient String HAS_FEATURED_EXHIBITORS = "HasFeaturedExhibitors";
    private static final transient String HAS_PRODUCTS = "HasProducts";
    private static final transient String HAS_TRENDING = "HasTrending";
    private static final transient String NOTES = "Notes";
    private static final transient String INFO_NOTE = "InfoNote";
    private static final transient String PASS_HASH = "PassHash";
    private static final transient String HAS_FLOOR_PLAN = "HasFloorPlan";
    private static final transient String HAS_LOGO = "HasLogo";
    private static final transient String SPONSOR_LOGO_CNT = "SponsorLogoCnt";
    private static final transient String SPONSOR_LOGO_COUNT = "SponsorLogoCount";
    private static final transient String SHOW_FLOOR_PLAN_VER = "FloorPlanVer";
    private static final transient String WALKLISTS = "WalkLists";
    private static final transient String EXHIBITS_OPEN = "ExhibitsOpen";
    private static final transient String DEFAULT_WALKLIST = "DefaultWalkList";
    private static final transient String CUSTOM_FIELDS = "CustomFields";
    private static final transient String RATING_STAR_QUESTIONS = "RatingStarQuestions";
    private static final transient String SHOW_EDUCATION_RATINGS = "ShowEducationRatings";
    private static final transient String RATING_TEXT_QUESTIONS = "RatingTextQuestions";
    /**
     * The JSON key InfoNote is stored in the column Notes, so server and table names differ for
     * this field.
     */
    @SerializedName(value = INFO_NOTE)
    @DatabaseField(columnName = NOTES)
    private String mNotes;
    @SerializedName(value = PERSONAL_NOTES)
    @DatabaseField(columnName = PERSONAL_NOTES)
    private String mPersonalNotes;
    @SerializedName(value = HAS_WHOS_HERE)
    @DatabaseField(columnName = HAS_WHOS_HERE)
    private boolean mHasWhosHere;
    @SerializedName(value = DISCUSSION_GROUP)
    @DatabaseField(columnName = DISCUSSION_GROUP)
    private int mDiscussionGroupId;
    /**
     * The JSON key is SchedulePgText but the column is SchedulePgTxt; hasSchedule treats a null or
     * empty value as no schedule.
     */
    @SerializedName(value = SCHEDULE_PG_TEXT)
    @DatabaseField(columnName = SCHEDULE_HTML)
    private String mScheduleHTML;
    @SerializedName(value = SCHEDULE_LABEL)
    @DatabaseField(columnName = SCHEDULE_LABEL)
    private String mScheduleTitle;
    /**
     * Eager foreign collections are loaded together with the detail row when ORMLite queries it.
     * The empty-list initializer means a fresh instance reports no maps instead of holding null,
     * though the null checks in the getters still guard against a null collection.
     */
    @SerializedName(value = MAPS)
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 99)
    protected Collection<TradeshowMap> mMaps = Collections.emptyList();
    @SerializedName(value = VIDEOS)
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 99)
    protected Collection<TradeshowVideo> mVideos = Collections.emptyList();
    /**
     * Starts as true and changes only through setPersonalDataUploaded; it has a column but no JSON
     * key.
     */
    @DatabaseField(columnName = PERSONAL_DATA_UPLOADED)
    private boolean mPersonalDataUploaded = true;
    /**
     * Has no column and no JSON key, so it is not stored in the table; it is only set and read
     * through the two accessors.
     */
    private boolean mClearWebViewCache;
    @SerializedName(value = CHAT_GROUP_ID)
    @DatabaseField(columnName = CHAT_GROUP_ID)
    private int mChatId;

    @SerializedName(value = CHAT_BTN_CAPTION)
    @DatabaseField(columnName = CHAT_BTN_CAPTION)
    private String mChatCaption;

    @SerializedName(value = FAX)
    @DatabaseField(columnName = FAX)
    private String mFax;

    @SerializedName(value = PHONE)
    @DatabaseField(columnName = PHONE)
    private String mPhone;

    @SerializedName(value = EMAIL)
    @DatabaseField(columnName = EMAIL)
    private String mEmail;

    @SerializedName(value = WEB)
    @DatabaseField(columnName = WEB)
    private String mWeb;

    /**
     * Stored in its own column with no JSON key declared, so it is set through setTTL rather than
     * parsed by name.
     */
    @DatabaseField(columnName = TTL)
    private String mTTL;

    /**
     * Column only, with no JSON key and no accessor shown here.
     */
    @DatabaseField(columnName = SHOW_FLOOR_PLAN_VER)
    private int mFloorPlanVer;

    @SerializedName(value = WALKLISTS)
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 99)
    private Collection<WalkListGroup> mWalkList = Collections.emptyList();
    @SerializedName(value = PAVILIONS)
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 99)
    private Collection<Pavilion> mPavilions = Collections.emptyList();

    @SerializedName(value = EXHIBITS_OPEN)
    @DatabaseField(columnName = EXHIBITS_OPEN)
    private String mExhibitsOpen;
    @SerializedName(value = DEFAULT_WALKLIST)
    @DatabaseField(columnName = DEFAULT_WALKLIST)
    private int mDefaultWalkList;
    @SerializedName(value = HAS_FEATURED_EXHIBITORS)
    @DatabaseField(columnName = HAS_FEATURED_EXHIBITORS)
    private boolean mHasFeaturedExhibitors;
    /**
     * The JSON key ShowProductsIcon is stored in the column HasProducts and read back through
     * hasProducts.
     */
    @SerializedName(value = SHOW_PRODUCTS_ICON)
    @DatabaseField(columnName = HAS_PRODUCTS)
    private boolean mHasProducts;
    @SerializedName(value = HAS_EDUCATION)
    @DatabaseField(columnName = HAS_EDUCATION)
    private boolean mEducation;
    /**
     * The JSON key LastUpdatedTimeStamp is stored in the column TimeStamp and kept as text, not
     * parsed.
     */
    @SerializedName(value = LAST_UPDATED_TIMESTAMP)
    @DatabaseField(columnName = TIME_STAMP)
    private String mLastUpdatedTimestamp;
    /**
     * Kept as text and converted by getMapsLastUpdatedTimestampAsDate only when shouldRefreshMaps
     * needs to compare it; the column name is MapsTimeStamp.
     */
    @SerializedName(value = MAPS_LAST_UPDATED_TIMESTAMP)
    @DatabaseField(columnName = MAPS_TIME_STAMP)
    private String mMapsLastUpdatedTimestamp;
    @SerializedName(value = VENUE_ADDRESS)
    @DatabaseField(columnName = VENUE_ADDRESS)
    private String mVenueAddress;
    @SerializedName(value = VENUE_PHONE)
    @DatabaseField(columnName = VENUE_PHONE)
    private String mVenuePhone;
    @SerializedName(value = VENUE_STATE)
    @DatabaseField(columnName = VENUE_STATE)
    private String mVenueState;
    @SerializedName(value = VENUE_ZIP)
    @DatabaseField(columnName = VENUE_ZIP)
    private String mVenueZip;
    @SerializedName(value = VENUE_COUNTRY)
    @DatabaseField(columnName = VENUE_COUNTRY)
    private String mVenueCountry;
    @SerializedName(value = PAVILION_INACTIVE_MSG)
    @DatabaseField(columnName = PAVILION_INACTIVE_MSG)
    private String mPavilionInactiveMsg;
    @SerializedName(value = PAVILION_ACTIVE_DATE_TIME)
    @DatabaseField(columnName = PAVILION_ACTIVE_DATE_TIME)
    private String mPavilionActiveDateTime;
    /**
     * RawJsonAdapter keeps the badge object as its raw JSON text so it fits in a string column;
     * getBadge parses that text into a Badge on demand.
     */
    @SerializedName(value = BADGE)
    @DatabaseField(columnName = BADGE)
    @JsonAdapter(RawJsonAdapter.class)
    private String mBadge;
    /**
     * Compared against the three BADGE_MODE constants to choose which badge action to show.
     */
    @SerializedName(value = BADGE_ICON_MODE)
    @DatabaseField(columnName = BADGE_ICON_MODE)
    private int mBadgeIconMode;
    @SerializedName(value = BADGE_PICKUP_BARCODE_DATA)
    @DatabaseField(columnName = BADGE_PICKUP_BARCODE_DATA)
    private String mBadgePickupBarcodeData;
    @SerializedName(value = _REGISTRATION_URL)
    @DatabaseField(columnName = REGISTRATION_URL)
    private String mRegistrationUrl;

    @SerializedName(value = PASS_HASH)
    @DatabaseField(columnName = PASS_HASH)
    private String mPassHash;

    @SerializedName(value = HAS_LOGO)
    @DatabaseField(columnName = HAS_LOGO)
    private boolean mHasLogo;

    /**
     * JSON key SponsorLogoCnt, column SponsorLogoCount; the count drives how many URLs
     * getSponsorLogosUrls builds.
     */
    @SerializedName(value = SPONSOR_LOGO_CNT)//getSponsorLogoCnt
    @DatabaseField(columnName = SPONSOR_LOGO_COUNT)
    private int mSponsorLogoCnt;

    @SerializedName(value = HAS_EDUCATION_SPONSOR)
    @DatabaseField(columnName = HAS_EDUCATION_SPONSOR)
    private boolean mHasEducationSponsor;

    @SerializedName(value = HAS_FLOOR_PLAN)
    @DatabaseField(columnName = HAS_FLOOR_PLAN)
    private boolean mHasFloorPlan;

    @SerializedName(value = HAS_TRENDING)
    @DatabaseField(columnName = HAS_TRENDING)
    private boolean mHasTrending;

    /**
     * JSON keys VenueLatitude and VenueLongitude map to the columns Latitude and Longitude; as
     * primitives they default to 0 when absent, which hasLocation treats as no location when both
     * are 0.
     */
    @SerializedName(value = VENUE_LATITUDE)
    @DatabaseField(columnName = LATITUDE)
    private double mLatitude;

    @SerializedName(value = VENUE_LONGITUDE)
    @DatabaseField(columnName = LONGITUDE)
    private double mLongitude;

    @SerializedName(value = CUSTOM_FIELDS)
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 99)
    protected Collection<CustomFieldModel> mCustomFields = Collections.emptyList();

    @SerializedName(value = RATING_STAR_QUESTIONS)
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 99)
    protected Collection<RatingStarQuestion> mRatingStarQuestions = Collections.emptyList();

    @SerializedName(value = RATING_TEXT_QUESTIONS)
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 99)
    protected Collection<RatingTextQuestion> mRatingTextQuestions = Collections.emptyList();

    /**
     * The JSON ScheduleEventTypes list is kept as CustomFieldValueModel rows and returned by
     * getCustomEventTypes.
     */
    @SerializedName(value = SCHEDULE_EVENT_TYPES)
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 99)
    protected Collection<CustomFieldValueModel> mCustomEventTypeFields = Collections.emptyList();

    @SerializedName(value = TIME_ZONE)
    @DatabaseField(columnName = TIME_ZONE)
    private String mTimeZone;

    @SerializedName(value = USE_DEVICE_TIMEZONE)
    @DatabaseField(columnName = USE_DEVICE_TIMEZONE)
    private boolean mUseDeviceTimezone;

    @SerializedName(value = VTS_LINK)
    @DatabaseField(columnName = VTS_LINK)
    private String mVTSLink;

    @SerializedName(value = SHOW_EDUCATION_RATINGS)
    @DatabaseField(columnName = SHOW_EDUCATION_RATINGS)
    private boolean mShowEducationRating;

    @SerializedName(value = DAY_LABEL)
    @DatabaseField(columnName = DAY_LABEL)
    private String mDayLabel;

    @SerializedName(value = BADGE_PICKUP_BARCODE_TYPE)
    @DatabaseField(columnName = BADGE_PICKUP_BARCODE_TYPE)
    private int mBadgePickupBarcodeType;

    @SerializedName(value = BADGE_PICKUP_TEXT)
    @DatabaseField(columnName = BADGE_PICKUP_TEXT)
    private String mBadgePickupText;

    /**
     * The JSON CustomPages list is kept here as TradeshowCustomIcon rows.
     */
    @SerializedName(value = CUSTOM_PAGES)
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 99)
    protected Collection<TradeshowCustomIcon> mCustomIcons = Collections.emptyList();

    public String getExhibitsOpen() {
        return mExhibitsOpen;
    }

    public String getVenueAddress() {
        return mVenueAddress;
    }

    public String getVenueState() {
        return mVenueState;
    }

    public String getVenueCountry() {
        return mVenueCountry;
    }

    public String getVenuePhone() {
        return mVenuePhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setFax(String fax) {
        mFax = fax;
    }

    public String getFax() {
        return mFax;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setWeb(String web) {
        mWeb = web;
    }

    public String getWeb() {
        return mWeb;
    }

    public String getVenueZip() {
        return mVenueZip;
    }

    public boolean hasFloorPlan() {
        return mHasFloorPlan;
    }

    public String getTTL() {
        return mTTL;
    }

    public void setTTL(String ttl) {
        mTTL = ttl;
    }

    /**
     * Builds base + ?ST= + token + &S= + showId + &SponsorNum=90. User.getToken is read on every
     * call, so the URL always carries the current session token rather than one captured earlier.
     */
    private String getTradeShowEducationLogoBaseUrl() {
        return "https://www.showlogos.example/app/m.dll/MApp_ShowLogo" +
                SESSION_TOKEN_PARAM +
                User.getToken() +
                SHOW_ID_PARAM +
                getShowId() +
                SPONSOR_NUM_PARAM +
                String.valueOf(EDU_LIST_LOGO_VALUE);
    }

    /**
     * Same base and parameters as the education URL but without SponsorNum; getSponsorLogosUrls
     * appends numbered SponsorNum values to this string.
     */
    private String getTradeShowLogoBaseUrl() {
        return "https://www.showlogos.example/app/m.dll/MApp_ShowLogo" +
                SESSION_TOKEN_PARAM +
                User.getToken() +
                SHOW_ID_PARAM +
                getShowId();
    }

    /**
     * Returns null when there is no education sponsor, whereas getLogoUrl returns an empty string
     * when there is no logo, so callers must test the two differently.
     */
    public String getEducationLogoUrl() {
        return mHasEducationSponsor ? getTradeShowEducationLogoBaseUrl() : null;
    }

    public String getLogoUrl() {
        return mHasLogo ? getTradeShowLogoBaseUrl() : "";
    }

    /**
     * With getSponsorLogoCnt() equal to 3 the list holds three URLs, ending in &SponsorNum=1,
     * &SponsorNum=2 and &SponsorNum=3; with 0 the list is empty.
     */
    public ArrayList<String> getSponsorLogosUrls() {
        int count = getSponsorLogoCnt();
        String baseUrl = getTradeShowLogoBaseUrl();
        // The count is used as the initial capacity, so a negative count would make the ArrayList
        // constructor throw IllegalArgumentException.
        ArrayList<String> urls = new ArrayList<>(count);
        //Note: sponsor logo indexing starts at 1 not 0
        for (int i = 1; i <= count; i++) {
            urls.add(new StringBuilder(baseUrl).append(SPONSOR_NUM_PARAM).append(i).toString());
        }
        return urls;
    }

    public boolean hasEducationSponsor() {
        return mHasEducationSponsor;
    }

    /**
     * A discussion group exists only for a positive id; 0, the default when the key is absent, or
     * a negative id means none.
     */
    public boolean hasSocialDiscussion() {
        return mDiscussionGroupId > 0;
    }

    public boolean hasSchedule() {
        return mScheduleHTML != null && !mScheduleHTML.isEmpty();
    }

    public String getScheduleHTML() {
        return mScheduleHTML;
    }

    public String getScheduleTitle() {
        return mScheduleTitle;
    }

    /**
     * Needs both coordinates to be numbers and at least one to be non-zero: (0, 12.5) counts as a
     * location, while (0, 0), the default for missing values, does not.
     */
    public boolean hasLocation() {
        return !Double.isNaN(getLatitude()) && !Double.isNaN(getLongitude())
                && (getLatitude() != 0 || getLongitude() != 0);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public boolean hasTrending() {
        return mHasTrending;
    }

    public boolean hasFeaturedExhibitors() {
        return mHasFeaturedExhibitors;
    }

    public boolean hasProducts() {
        return mHasProducts;
    }

    public boolean hasEducation() {
        return mEducation;
    }

    public boolean useDeviceTimezone() {
        return mUseDeviceTimezone;
    }

    public boolean isClearWebViewCache() {
        return mClearWebViewCache;
    }

    public void setClearWebViewCache(boolean clearWebViewCache) {
        mClearWebViewCache = clearWebViewCache;
    }

    public boolean hasWhosHere() {
        return mHasWhosHere;
    }

    public int getDefaultWalkList() {
        return mDefaultWalkList;
    }

    public void setDefaultWalkList(int defaultWalkList) {
        mDefaultWalkList = defaultWalkList;
    }

    /**
     * Stores the given list itself without copying, so later changes to that list show through
     * getWalkList, which returns the same collection.
     */
    public void setWalkList(List<WalkListGroup> walkList) {
        mWalkList = walkList;
    }

    public Collection<WalkListGroup> getWalkList() {
        return mWalkList;
    }

    /**
     * Returns a new list each call, so callers can change it without touching the stored
     * collection; the Pavilion objects inside are the same instances.
     */
    public ArrayList<Pavilion> getPavilions() {
        return mPavilions == null ? new ArrayList<Pavilion>() : new ArrayList<>(mPavilions);
    }

    /**
     * With pavilions A and B the result is [A, B, "All"]; with a null collection it is just
     * ["All"], and with an empty one a one-slot array also ending up as ["All"].
     */
    public CharSequence[] getPavilionNamesPlusAll() {
        CharSequence[] ar = {"All"};
        if (mPavilions != null) {
            ar = new CharSequence[mPavilions.size() + 1];
            int i = 0;
            for (Pavilion pavilion : mPavilions) {
                ar[i] = pavilion.name;
                i++;
            }
            // "All" goes in the last slot, after every pavilion name, so index mPavilions.size()
            // always selects all pavilions.
            ar[mPavilions.size()] = "All";
        }
        return ar;
    }

    public int getSponsorLogoCnt() {
        return mSponsorLogoCnt;
    }

    public String getLastUpdatedTimestamp() {
        return mLastUpdatedTimestamp;
    }

    public String getMapsLastUpdatedTimestamp() {
        return mMapsLastUpdatedTimestamp;
    }

    /**
     * Returns null when no maps timestamp is stored; otherwise DateHelper parses it with a pattern
     * whose Z expects a numeric zone offset.
     */
    private Date getMapsLastUpdatedTimestampAsDate() {
        return mMapsLastUpdatedTimestamp == null ? null :
                DateHelper.convertToDate(mMapsLastUpdatedTimestamp, "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public String getPavilionInactiveMsg() {
        return mPavilionInactiveMsg;
    }

    public String getPavilionActiveDateTime() {
        return mPavilionActiveDateTime;
    }

    /**
     * Returns -1 both when the value is missing and when it cannot be parsed, so callers cannot
     * tell those two cases apart.
     */
    public long getPavilionDateTimeLong() {
        if (mPavilionActiveDateTime == null)
            return -1;

        try {
            // A new formatter is created on every call, because SimpleDateFormat instances keep
            // parse state and are not meant to be shared across threads.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            // The pattern letter Z accepts numeric offsets such as -0500 but not a literal
            // trailing Z, so a value ending in "...:00Z" is rewritten to "...:00-0000", which
            // parses as UTC.
            return df.parse(mPavilionActiveDateTime.replaceAll("Z$", "-0000")).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    public String getRegistrationUrl() {
        return mRegistrationUrl;
    }

    public String getBadgePickupText() {
        return mBadgePickupText;
    }

    public String getBadgePickupBarcodeData() {
        return mBadgePickupBarcodeData;
    }

    /**
     * Builds a new Gson and a new Badge on each call, so changes made to the returned Badge are
     * not written back into mBadge.
     */
    public Badge getBadge() {
        return new GsonBuilder().create().fromJson(mBadge, Badge.class);
    }

    public boolean shouldShowRegisterNow() {
        return mBadgeIconMode == BADGE_MODE_REGISTER_NOW;
    }

    public boolean shouldShowMyBadge() {
        return mBadgeIconMode == BADGE_MODE_MY_BADGE;
    }

    public boolean shouldShowBadgePickup() {
        return mBadgeIconMode == BADGE_MODE_PICKUP;
    }

    public ArrayList<TradeshowMap> getMaps() {
        return mMaps == null ? new ArrayList<TradeshowMap>() : new ArrayList<>(mMaps);
    }

    public boolean hasMaps() {
        return mMaps != null && !mMaps.isEmpty();
    }

    public Collection<CustomFieldValueModel> getCustomEventTypes() {
        return mCustomEventTypeFields;
    }

    public Collection<CustomFieldModel> getCustomFields() {
        return mCustomFields;
    }

    public Collection<RatingStarQuestion> getRatingStarQuestions() {
        return mRatingStarQuestions;
    }

    public Collection<RatingTextQuestion> getRatingTextQuestions() {
        return mRatingTextQuestions;
    }

    public boolean hasLogo() {
        return mHasLogo;
    }

    /**
     * Two details are equal only when they are of exactly the same class and have equal show ids;
     * every other field is ignored.
     */
    @Override
    public boolean equals(Object another) {
        if (another == null || another.getClass() != getClass())
            return false;

        TradeShowDetailModel other = (TradeShowDetailModel) another;
        // Calls equals on this object's show id, so this side must have a non-null show id.
        return getShowId().equals(other.getShowId());
    }

    public String getNotes() {
        return mNotes;
    }

    public void setPersonalNotes(String personalNotes) {
        mPersonalNotes = personalNotes;
    }

    public String getPersonalNotes() {
        return mPersonalNotes;
    }

    public void setPersonalDataUploaded(boolean personalDataUploaded) {
        mPersonalDataUploaded = personalDataUploaded;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public int getDiscussionGroupId() {
        return mDiscussionGroupId;
    }

    public boolean shouldShowEducationRating() {
        return mShowEducationRating;
    }

    public String getDayLabel() {
        return mDayLabel;
    }

    public int getBadgePickupBarcodeType() {
        return mBadgePickupBarcodeType;
    }

    /**
     * The preference holds, per show, the time the maps were last downloaded, under a key built by
     * TradeshowDetailActivity from the show id.
     */
    public boolean shouldRefreshMaps(Context ctx) {
        long lastTimeMaps = Global.getPreferenceLong(ctx,
                TradeshowDetailActivity.getTradeshowMapsKey(mShowId));

        // The null check comes first so that a missing timestamp returns true without parsing;
        // otherwise maps are refreshed only when the server time is later than the stored one.
        return mMapsLastUpdatedTimestamp == null ||
                getMapsLastUpdatedTimestampAsDate().getTime() > lastTimeMaps;
    }

    /**
     * Returns true as soon as any video has a timestamp later than the stored thumbnail download
     * time; with no videos the loop never runs and the result is false.
     */
    public boolean shouldRefreshVideoThumbnails(Context ctx) {
        long lastTime = Global.getPreferenceLong(ctx,
                TradeshowDetailActivity.getTradeshowVideoThumbnailsKey(mShowId));

        boolean refresh = false;
        // getVideos includes videos flagged as deleted, so a newer deleted video also triggers a
        // refresh.
        Collection<TradeshowVideo> videos = getVideos();
        for (TradeshowVideo video : videos) {
            //If we have videos that are newer than when we last downloaded them, then
            //there may be new thumbnails available, so we should get the latest thumbnails
            refresh = video.getTimestamp().getTime() > lastTime;

            if (refresh) {
                break;
            }
        }
        return refresh;
    }

    public ArrayList<TradeshowVideo> getVideos() {
        return mVideos == null ? new ArrayList<TradeshowVideo>() : new ArrayList<>(mVideos);
    }

    /**
     * Filters on each video's mDeleted flag and always returns a new list, empty when mVideos is
     * null.
     */
    public ArrayList<TradeshowVideo> getNonDeletedVideos() {
        ArrayList<TradeshowVideo> nonDeleted = new ArrayList<>();
        if (mVideos != null) {
            for (TradeshowVideo video : mVideos) {
                if (!video.mDeleted) {
                    nonDeleted.add(video);
                }
            }
        }
        return nonDeleted;
    }

    public void setVideos(Collection<TradeshowVideo> videos) {
        mVideos = videos;
    }

    /**
     * Uses the same mDeleted filter as getNonDeletedVideos without building a list, so it is true
     * exactly when that list would be non-empty.
     */
    public boolean hasVideos() {
        if (mVideos != null) {
            for (TradeshowVideo video : mVideos) {
                if (!video.mDeleted) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * As with the discussion group, only a positive id means a chat is available.
     */
    public boolean hasChat() {
        return mChatId > 0;
    }

    public int getChatId() {
        return mChatId;
    }

    public void setChatId(int chatId) {
        mChatId = chatId;
    }

    public String getChatCaption() {
        return mChatCaption;
    }

    /**
     * Like the other list getters, copies into a new ArrayList so callers never receive null or
     * the stored collection itself.
     */
    public ArrayList<TradeshowCustomIcon> getCustomIcons() {
        return mCustomIcons == null ? new ArrayList<TradeshowCustomIcon>() :
                new ArrayList<>(mCustomIcons);
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public String getVTSLink() {
        return mVTSLink;
    }
}
