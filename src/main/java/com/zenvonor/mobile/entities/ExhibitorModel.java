/*
 * Represents one exhibitor that is read from server JSON through Gson, stored in the Exhibitor
 * table through ORMLite, and passed between Android components as a Parcelable. @SerializedName
 * gives the short wire keys and @DatabaseField gives the column names. When a fresh copy arrives,
 * copyData merges it into the stored instance field by field and raises isDirty whenever a
 * compared value differs. Walk-list membership is not held on the object: isOnWalkList asks
 * DataBaseManager for the link rows of this mId and scans them. writeToParcel and readFromParcel
 * must keep one identical field order, and parseJSONData marks the record uploaded once the server
 * answers.
 */
package com.zenvonor.mobile.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONParserListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Model Exhibitors
 */
@DatabaseTable(tableName = "Exhibitor")
public class ExhibitorModel extends PreferenceGroupEntity implements DataBaseFields, JSONParserListener, Comparable<ExhibitorModel>, Parcelable {
    private static final transient String COMPANY_NAME = "CompanyName";
    private static final transient String LINE_NAME = "LineName";
    private static final transient String BOOTH_NUMBER = "BoothNumber";
    private static final transient String NUMERIC_BOOTH_NUMBER = "NumericBoothNumber";
    private static final transient String FLOOR_PLAN_PAGE = "FloorPlanPage";
    private static final transient String FLOOR_PLAN_X = "FloorPlanX";
    private static final transient String FLOOR_PLAN_Y = "FloorPlanY";
    private static final transient String VISITED = "Visited";
    private static final transient String HAS_CONTENT = "HasContent";
    private static final transient String HAS_LOGO = "HasLogo";
    private static final transient String HAS_PAVILION_PRODS = "HasPavilionProds";
    private static final transient String SUPPLIER_ID = "SupplierId";
    private static final transient String ENHANCED = "Enhanced";
    private static final transient String FEATURED = "Featured";
    private static final transient String MEMO = "Memo";
    private static final transient String TRENDING = "Trending";
    private static final transient String CAPTION = "Caption";
    private static final transient String EXHIBITOR_ID = "ID";
    private static final transient String WALKLISTS = "WalkLists";
    private static final transient String PAV_PRODS = "PavProds";
    private static final transient String SECTION = "Section";
    private static final transient String ADDRESS = "Address";
    private static final transient String ADDR = "Addr";
    private static final transient String CITY = "City";
    private static final transient String STATE = "State";
    private static final transient String ZIP = "Zip";
    private static final transient String COUNTRY = "Country";
    private static final transient String PHONE = "Phone";
    private static final transient String TEL = "Tel";
    private static final transient String FAX = "Fax";
    private static final transient String EMAIL = "Email";
    private static final transient String WEB = "Web";
    private static final transient String PPAI = "PPAI";
    private static final transient String PPAI_SINCE = "PPAISince";
    /**
     * Upic names the column and UPIC the JSON key; the two differ only in letter case.
     */
    private static final transient String UPIC = "Upic";
    private static final transient String _UPIC = "UPIC";
    private static final transient String DESCRIPTION = "Description";
    private static final transient String DESC = "Desc";
    private static final transient String PRODUCT_CATS = "ProductCats";
    private static final transient String CATS = "Cats";
    private static final transient String PREF_GROUPS = "PrefGroups";
    private static final transient String SORT_A = "SortA";
    private static final transient String WALK_A = "WalkA";
    private static final transient String SORT_B = "SortB";
    private static final transient String WALK_B = "WalkB";
    private static final transient String CUSTOM_FIELD_IDS = "CustFldIDs";
    private static final transient String CUSTOM_FIELD_FEAT_IDS = "CustFldFeatIDs";
    private static final transient String NUM_BN = "NumBN";
    private static final transient String TREND = "Trend";
    private static final transient String CO = "Co";
    private static final transient String LINE = "Line";
    private static final transient String BN = "BN";
    private static final transient String CONTENT = "Content";
    private static final transient String LOGO = "Logo";
    private static final transient String PG = "Pg";
    private static final transient String X = "X";
    private static final transient String Y = "Y";
    private static final transient String ENH = "Enh";
    private static final transient String FEAT = "Feat";
    private static final transient String DEL = "Del";
    private static final transient String DELETED = "Deleted";
    private static final transient String UPLOADED = "Uploaded";
    // Database fields
    @SerializedName(EXHIBITOR_ID)
    @DatabaseField(canBeNull = false, columnName = ID)
    public int mId;

    /**
     * The JSON key SuppID is written inline rather than taken from a constant.
     */
    @SerializedName("SuppID")
    @DatabaseField(canBeNull = false, columnName = SUPPLIER_ID)
    public int mSupplierId;

    @SerializedName(CO)
    @DatabaseField(columnName = COMPANY_NAME)
    public String mCompanyName;

    @SerializedName(LINE)
    @DatabaseField(columnName = LINE_NAME)
    public String mLineName;

    @SerializedName(BN)
    @DatabaseField(columnName = BOOTH_NUMBER)
    public String mBoothNumber;

    /**
     * An int kept alongside the text mBoothNumber; copyData compares and copies the two
     * separately.
     */
    @SerializedName(NUM_BN)
    @DatabaseField(columnName = NUMERIC_BOOTH_NUMBER)
    public int mNumericBoothNumber;

    @SerializedName(PG)
    @DatabaseField(columnName = FLOOR_PLAN_PAGE)
    public int mFloorPlanPage;

    @SerializedName(X)
    @DatabaseField(columnName = FLOOR_PLAN_X)
    public int mFloorPlanX;

    @SerializedName(Y)
    @DatabaseField(columnName = FLOOR_PLAN_Y)
    public int mFloorPlanY;

    /**
     * Stored as an int flag: isVisited treats only the value 1 as visited, so 0 or any other value
     * counts as not visited.
     */
    @SerializedName(VISITED)
    @DatabaseField(columnName = VISITED)
    public int mVisited;

    /**
     * isClassC treats only the value 1 as having content.
     */
    @SerializedName(CONTENT)
    @DatabaseField(columnName = HAS_CONTENT)
    public int mHasContent;

    @SerializedName(LOGO)
    @DatabaseField(columnName = HAS_LOGO)
    public int mHasLogo;

    @SerializedName(PAV_PRODS)
    @DatabaseField(columnName = HAS_PAVILION_PRODS)
    public int mHasPavilionProds;

    /**
     * Stored as a boolean even though setEnhanced takes an int; isEnhanced also returns true when
     * isCustomFieldFeatured is set.
     */
    @SerializedName(ENH)
    @DatabaseField(columnName = ENHANCED)
    public boolean mEnhanced;

    @SerializedName(FEAT)
    @DatabaseField(columnName = FEATURED)
    public boolean mFeatured;

    public boolean isCustomFieldFeatured;

    @SerializedName(MEMO)
    @DatabaseField(columnName = MEMO)
    public String mMemo;

    @SerializedName(TREND)
    @DatabaseField(columnName = TRENDING)
    public boolean isTrending;

    @SerializedName(CAPTION)
    @DatabaseField(columnName = CAPTION)
    public String mCaption;

    /**
     * Read from the JSON key WalkA but stored in the SortA column; mSortB below pairs WalkB with
     * SortB the same way.
     */
    @SerializedName(WALK_A)
    @DatabaseField(columnName = SORT_A)
    public int mSortA;

    @SerializedName(WALK_B)
    @DatabaseField(columnName = SORT_B)
    public int mSortB;

    /**
     * Read from the JSON key Del into the Deleted column; copyData and the Parcel methods do not
     * carry it.
     */
    @SerializedName(DEL)
    @DatabaseField(columnName = DELETED)
    public boolean mIsDeleted;

    @DatabaseField(columnName = UPLOADED)
    public int mUploaded;

    @SerializedName(SECTION)
    @DatabaseField(columnName = SECTION)
    public String section;

    @SerializedName(ADDR)
    @DatabaseField(columnName = ADDRESS)
    public String address;

    @SerializedName(CITY)
    @DatabaseField(columnName = CITY)
    public String city;

    @SerializedName(STATE)
    @DatabaseField(columnName = STATE)
    public String state;

    @SerializedName(ZIP)
    @DatabaseField(columnName = ZIP)
    public String zip;

    @SerializedName(COUNTRY)
    @DatabaseField(columnName = COUNTRY)
    public String country;

    /**
     * Read from the JSON key Tel and stored in the Phone column.
     */
    @SerializedName(TEL)
    @DatabaseField(columnName = PHONE)
    public String phone;

    /**
     * Key and column are both the inline string TollFree.
     */
    @SerializedName("TollFree")
    @DatabaseField(columnName = "TollFree")
    public String tollFree;

    @SerializedName(FAX)
    @DatabaseField(columnName = FAX)
    public String fax;

    @SerializedName(EMAIL)
    @DatabaseField(columnName = EMAIL)
    public String email;

    @SerializedName(WEB)
    @DatabaseField(columnName = WEB)
    public String web;

    @SerializedName(PPAI)
    @DatabaseField(columnName = PPAI)
    public String ppai;

    @SerializedName(PPAI_SINCE)
    @DatabaseField(columnName = PPAI_SINCE)
    public String ppaiSince;

    @SerializedName(_UPIC)
    @DatabaseField(columnName = UPIC)
    public String upic;

    @SerializedName(DESC)
    @DatabaseField(columnName = DESCRIPTION)
    public String description;

    @SerializedName(CATS)
    @DatabaseField(columnName = PRODUCT_CATS)
    public String productCats;

    @SerializedName(PREF_GROUPS)
    @DatabaseField(columnName = PREF_GROUPS)
    public String prefGroups;

    /**
     * The JSON key CustFldIDs and the column CustFldIds differ only in the case of their last
     * letters; custFldFeatIds below follows the same pattern.
     */
    @SerializedName(CUSTOM_FIELD_IDS)
    @DatabaseField(columnName = "CustFldIds")
    public String custFldIds;

    @SerializedName(CUSTOM_FIELD_FEAT_IDS)
    @DatabaseField(columnName = "CustFldFeatIds")
    public String custFldFeatIds;

    /**
     * Has no JSON key, so it must be set through setShowId before the row is written, since the
     * column is declared not null.
     */
    @DatabaseField(columnName = "ShowId", canBeNull = false)
    public String mShowId;

    /**
     * Comes only from the JSON key WalkLists. It has no column and is not parceled, so it stays
     * null on instances built from the database or a Parcel.
     */
    @SerializedName(WALKLISTS)
    private ArrayList<Integer> mWalklist;

    /**
     * Set by copyData when any compared field changes; nothing in this class clears it, and it
     * survives parceling as a byte.
     */
    public boolean isDirty;

    /* Database table */
    public static final transient String TABLE_NAME = "Exhibitor";

    /* parameter Id in database */
    public static final transient String ID = "Id";

    /* Id used as the database key */
    @Override
    public String getIdforDatabase() {
        // The key is mId as text, so 42 becomes "42", matching the Id column named by the ID
        // constant.
        return String.valueOf(mId);
    }

    /**
     * Private attributes
     */
    private TradeshowVisitContentList mContentList;

    public void setShowId(String showID) {
        mShowId = showID;
    }

    public void setUploaded() {
        mUploaded = 1;
    }

    /**
     * Override method used to print the description of the Exhibitor
     *
     * @return Description of the exhibitor as a String
     */
    @Override
    public String toString() {
        // compareTo relies on this, so sorting exhibitors compares company names; it returns null
        // when no company name was set.
        return mCompanyName;
    }

    /**
     * Checks if the Exhibitor is enhanced
     *
     * @return True if it is true, false otherwise
     */
    public boolean isEnhanced() {
        // True when either the server flag mEnhanced or the instance-only isCustomFieldFeatured is
        // set.
        return mEnhanced || isCustomFieldFeatured;
    }

    /**
     * Set if the Exhibitor is enhanced
     */
    public void setEnhanced(int enhanced) {
        // Only 1 maps to true: 1 gives true, while 0, 2 or -1 give false.
        this.mEnhanced = (enhanced == 1);
    }

    /**
     * Checks if the Exhibitor is featured
     *
     * @return True if it is true, false otherwise
     */
    public boolean isFeatured() {
        return mFeatured;
    }

    /**
     * Set if the Exhibitor is featured
     */
    public void setFeatured(int featured) {
        // Same mapping as setEnhanced: only the value 1 sets the flag.
        this.mFeatured = (featured == 1);
    }

    /**
     * Returns the list of the Exhibitor's content
     *
     * @return Exhibitor's content
     */
    public TradeshowVisitContentList getContent() {
        return mContentList;
    }

    /**
     * Set the Exhibitor's content
     *
     * @param contentList Content list
     */
    public void setContent(TradeshowVisitContentList contentList) {
        mContentList = contentList;
    }

    /**
     * Create a new Exhibitor
     */
    public ExhibitorModel() {
        // Starts with an empty, non-null content list, which copyData needs because it calls
        // equals on this list.
        mContentList = new TradeshowVisitContentList();
    }

    /**
     * Call constructor to copy at the same time that the Exhibitor is created
     *
     * @param in Parcel object
     */
    public ExhibitorModel(Parcel in) {
        // Skips the empty-list setup; mContentList is whatever the Parcel holds.
        readFromParcel(in);
    }

    /**
     * Get the Boolean result if the exhibitor is part of a walklist
     *
     * @return True if the exhibitor is part of a walklist. False otherwise
     */
    public boolean isOnWalkList() {
        // Queries the database on every call; the overload below does the scan and can be given a
        // list that is already loaded.
        List<WalkListByExhibitor> walkListByExhibitors = DataBaseManager.getInstance().getWalkListsByExhibitor(mId);
        return isOnWalkList(walkListByExhibitors);
    }

    /**
     * Get the Boolean result if the exhibitor is part of a walklist
     *
     * @return True if the exhibitor is part of a walklist. False otherwise
     */
    public boolean isOnWalkList(List<WalkListByExhibitor> walkListByExhibitors) {
        boolean isOnWalkList = false;
        // An empty list yields false. Rows that are null or lack a group are skipped rather than
        // failing.
        for (WalkListByExhibitor walkListByExhibitor : walkListByExhibitors) {
            if (walkListByExhibitor == null || walkListByExhibitor.getWalkListGroup() == null)
                continue;
            WalkListGroup walkListGroup = walkListByExhibitor.getWalkListGroup();
            // A row counts only if its group is enabled and it points to an exhibitor with this
            // mId; the loop stops at the first such row.
            if (walkListGroup.isEnabled() &&
                    walkListByExhibitor.getExhibitor() != null && walkListByExhibitor.getExhibitor().mId == mId) {
                isOnWalkList = true;
                break;
            }
        }
        return isOnWalkList;
    }

    /**
     * Check if the exhibitor was visited
     *
     * @return True if it was, false otherwise
     */
    public boolean isVisited() {
        return mVisited == 1;
    }

    /**
     * Check if the Exhibitor is classC
     *
     * @return True if it is, false otherwise
     */
    public boolean isClassC() {
        // True when the content flag is exactly 1 or a memo is present. For example, mHasContent 0
        // with memo "call back" gives true, while 0 with an empty or null memo gives false.
        return mHasContent == 1 || !Util.isEmptyOrNull(mMemo);
    }

    /**
     * Marks the exhibitor as uploaded once the server has answered
     *
     * @param node     Exhibitor node
     * @param jsonData JSOn data
     */
    @Override
    public void parseJSONData(String node, JSONObject jsonData) {
        // Ignores both node and data, so any server reply marks the record uploaded, the same as
        // setUploaded.
        mUploaded = 1;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in readFromParcel; adding, removing or moving a
        // field in one without the other shifts every later read. mShowId, mUploaded, mIsDeleted,
        // mWalklist and isCustomFieldFeatured are not written, so they take default values on the
        // receiving side.
        dest.writeInt(mId);
        dest.writeInt(mSupplierId);
        dest.writeString(mCompanyName);
        dest.writeString(mLineName);
        dest.writeString(mBoothNumber);
        dest.writeInt(mNumericBoothNumber);
        dest.writeInt(mFloorPlanPage);
        dest.writeInt(mFloorPlanX);
        dest.writeInt(mFloorPlanY);
        dest.writeInt(mVisited);
        dest.writeInt(mHasContent);
        dest.writeInt(mHasLogo);
        dest.writeInt(mHasPavilionProds);
        dest.writeInt(mSortA);
        dest.writeInt(mSortB);
        // Booleans go out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (mEnhanced ? 1 : 0));
        dest.writeByte((byte) (mFeatured ? 1 : 0));
        dest.writeString(mMemo);
        dest.writeByte((byte) (isTrending ? 1 : 0));
        dest.writeString(mCaption);
        dest.writeString(section);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(country);
        dest.writeString(phone);
        dest.writeString(tollFree);
        dest.writeString(fax);
        dest.writeString(email);
        dest.writeString(web);
        dest.writeString(ppai);
        dest.writeString(ppaiSince);
        dest.writeString(upic);
        dest.writeString(description);
        dest.writeString(productCats);
        dest.writeString(prefGroups);
        dest.writeString(custFldIds);
        dest.writeString(custFldFeatIds);
        dest.writeByte((byte) (isDirty ? 1 : 0));
        // Written last with writeParcelable, which also records the list's class so readParcelable
        // can rebuild it.
        dest.writeParcelable(mContentList, flags);
    }

    protected void readFromParcel(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them.
        mId = in.readInt();
        mSupplierId = in.readInt();
        mCompanyName = in.readString();
        mLineName = in.readString();
        mBoothNumber = in.readString();
        mNumericBoothNumber = in.readInt();
        mFloorPlanPage = in.readInt();
        mFloorPlanX = in.readInt();
        mFloorPlanY = in.readInt();
        mVisited = in.readInt();
        mHasContent = in.readInt();
        mHasLogo = in.readInt();
        mHasPavilionProds = in.readInt();
        mSortA = in.readInt();
        mSortB = in.readInt();
        // Any byte other than 1 reads back as false.
        mEnhanced = in.readByte() == 1;
        mFeatured = in.readByte() == 1;
        mMemo = in.readString();
        isTrending = in.readByte() == 1;
        mCaption = in.readString();
        section = in.readString();
        address = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        country = in.readString();
        phone = in.readString();
        tollFree = in.readString();
        fax = in.readString();
        email = in.readString();
        web = in.readString();
        ppai = in.readString();
        ppaiSince = in.readString();
        upic = in.readString();
        description = in.readString();
        productCats = in.readString();
        prefGroups = in.readString();
        custFldIds = in.readString();
        custFldFeatIds = in.readString();
        isDirty = in.readByte() == 1;
        // The class loader of TradeshowVisitContentList is passed so the nested Parcelable class
        // can be found; a null written on the other side reads back as null.
        mContentList = in.readParcelable(TradeshowVisitContentList.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel;
     * createFromParcel goes through the Parcel constructor.
     */
    public static final Creator<ExhibitorModel> CREATOR = new Creator<ExhibitorModel>() {
        @Override
        public ExhibitorModel createFromParcel(Parcel in) {
            return new ExhibitorModel(in);
        }

        @Override
        public ExhibitorModel[] newArray(int size) {
            return new ExhibitorModel[size];
        }
    };

    @Override
    protected void loadPreferenceFlags() {
        // Runs the parent's loading first, then passes this exhibitor's prefGroups string to the
        // inherited overload, so the exhibitor's own groups are applied after the parent's.
        super.loadPreferenceFlags();
        loadPreferenceFlags(prefGroups);
    }

    public void setScannedMemoText(String memoText) {
        // Appends text to the memo and adds a newline only when a memo already exists. Memo "A"
        // plus "B" gives "A", a newline, then "B", while an empty memo plus "B" gives "B". mMemo
        // must not be null here, because isEmpty is called on it.
        if (!mMemo.isEmpty())
            mMemo += "\n";
        mMemo += memoText;
    }

    public ArrayList<Integer> getWalklist() {
        // Returns the list itself, not a copy; it is null unless Gson filled it from WalkLists.
        return this.mWalklist;
    }

    @Override
    public int compareTo(ExhibitorModel o) {
        // Orders by company name using String.compareTo, which is case-sensitive, so "Acme" sorts
        // before "acme" and "Zeta" before "alpha". Both company names must be non-null.
        return this.toString().compareTo(o.toString());
    }

    /**
     * Merges a freshly received exhibitor into this one: each checked field is copied only when it
     * differs, and any difference sets isDirty. isDirty is never reset here, so a true value from
     * an earlier merge stays. Section, address, contact, description, category and custom-field
     * strings are not checked and keep their current values.
     */
    public void copyData(ExhibitorModel source) {
        if (mId != source.mId) {
            isDirty = true;
            this.mId = source.mId;
        }
        if (mSupplierId != source.mSupplierId) {
            isDirty = true;
            this.mSupplierId = source.mSupplierId;
        }
        // Objects.equals treats two nulls as equal, so a null name on both sides leaves isDirty
        // unchanged, while null against a value counts as a change.
        if (!Objects.equals(mCompanyName, source.mCompanyName)) {
            isDirty = true;
            this.mCompanyName = source.mCompanyName;
        }
        if (!Objects.equals(mLineName, source.mLineName)) {
            isDirty = true;
            this.mLineName = source.mLineName;
        }
        if (!Objects.equals(mBoothNumber, source.mBoothNumber)) {
            isDirty = true;
            this.mBoothNumber = source.mBoothNumber;
        }
        if (mNumericBoothNumber != source.mNumericBoothNumber) {
            isDirty = true;
            this.mNumericBoothNumber = source.mNumericBoothNumber;
        }
        if (mFloorPlanPage != source.mFloorPlanPage) {
            isDirty = true;
            this.mFloorPlanPage = source.mFloorPlanPage;
        }
        if (mFloorPlanX != source.mFloorPlanX) {
            isDirty = true;
            this.mFloorPlanX = source.mFloorPlanX;
        }
        if (mFloorPlanY != source.mFloorPlanY) {
            isDirty = true;
            this.mFloorPlanY = source.mFloorPlanY;
        }
        if (mVisited != source.mVisited) {
            isDirty = true;
            this.mVisited = source.mVisited;
        }
        if (mHasContent != source.mHasContent) {
            isDirty = true;
            this.mHasContent = source.mHasContent;
        }
        if (mHasLogo != source.mHasLogo) {
            isDirty = true;
            this.mHasLogo = source.mHasLogo;
        }
        if (mHasPavilionProds != source.mHasPavilionProds) {
            isDirty = true;
            this.mHasPavilionProds = source.mHasPavilionProds;
        }
        if (mEnhanced != source.mEnhanced) {
            isDirty = true;
            this.mEnhanced = source.mEnhanced;
        }
        if (mFeatured != source.mFeatured) {
            isDirty = true;
            this.mFeatured = source.mFeatured;
        }
        if (!Objects.equals(mMemo, source.mMemo)) {
            isDirty = true;
            this.mMemo = source.mMemo;
        }
        if (isTrending != source.isTrending) {
            isDirty = true;
            this.isTrending = source.isTrending;
        }
        if (!Objects.equals(mCaption, source.mCaption)) {
            isDirty = true;
            this.mCaption = source.mCaption;
        }
        if (mSortA != source.mSortA) {
            isDirty = true;
            this.mSortA = source.mSortA;
        }
        if (mSortB != source.mSortB) {
            isDirty = true;
            this.mSortB = source.mSortB;
        }
        // this.mContentList must be non-null for the equals call. A differing source list is taken
        // by reference, so both exhibitors then share one list object.
        if (!this.mContentList.equals(source.mContentList)) {
            isDirty = true;
            this.mContentList = source.mContentList;
        }
        // prefGroups is replaced here, but this method does not call loadPreferenceFlags.
        if (!Objects.equals(this.prefGroups, source.prefGroups)) {
            isDirty = true;
            this.prefGroups = source.prefGroups;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two exhibitors are equal only when they have the same runtime class and the same mId;
        // every other field is ignored, and null or a subclass instance never matches.
        boolean isSameObject = other != null && other.getClass() == getClass();
        return isSameObject &&
                mId == ((ExhibitorModel) other).mId;
    }

}
