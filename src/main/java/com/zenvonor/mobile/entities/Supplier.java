/*
 * Holds one supplier record as Gson maps it from the service's JSON. Each private field is bound
 * through @SerializedName to a key string, most of them declared as constants at the top of the
 * class, and is read back through plain getters. Only the id and company name have setters, and
 * every other field is filled by deserialization, so a key missing from the JSON leaves its field
 * null, 0 or false. Identity for equals and for the database key comes from the SuppID integer
 * alone. Preference-group handling runs the parent's step and then passes it the raw prefGroups
 * string, which is read from either of two keys.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, and Java serialization writes every non-static, non-transient field,
 * including mGeneral, mArt and the three lists. Any SupplierGeneralInfo, UpcomingTradeshow, Award
 * or Rep held here must therefore be serializable too, or writeObject throws
 * NotSerializableException.
 */
public class Supplier extends PreferenceGroupEntity implements Serializable {

    /**
     * These constants are the JSON key names. Being static, they are skipped by both Gson and Java
     * serialization, so the transient modifier changes nothing there. A field annotated with one
     * of them reads that exact, case-sensitive key, so changing a value here changes which JSON
     * property fills the field.
     */
    public static final transient String ACTIVE = "Active";
    public static final transient String SUPP_ID = "SuppID";
    public static final transient String COMPANY = "Company";
    public static final transient String COMPANY_NAME = "CoName";
    public static final transient String STATE = "State";
    public static final transient String CITY = "City";
    public static final transient String PRINCIPAL_NAME = "PrincipalName";
    public static final transient String PRINCIPAL_TELEPHONE = "PrincipalTel";
    public static final transient String PRINCIPAL_EMAIL = "PrincipalEmail";
    public static final transient String ART_CONTACT_NAME = "ArtName";
    public static final transient String ART_CONTACT_TELEPHONE = "ArtTel";
    public static final transient String ART_CONTACT_EMAIL = "ArtEmail";
    public static final transient String PRINCIPAL_CONTACT_NAME = "PPContactName";
    public static final transient String PRINCIPAL_CONTACT_TELEPHONE = "PPContactTel";
    public static final transient String PRINCIPAL_CONTACT_EMAIL = "PPContactEmail";
    public static final transient String CREDIT_MANAGER_NAME = "CreditMgrName";
    public static final transient String CREDIT_MANAGER_TELEPHONE = "CreditMgrTel";
    public static final transient String CREDIT_MANAGER_EMAIL = "CreditMgrEmail";
    public static final transient String PROD_SAFETY_NAME = "ProdSafetyName";
    public static final transient String PROD_SAFETY_TELEPHONE = "ProdSafetyTel";
    public static final transient String PROD_SAFETY_EMAIL = "ProdSafetyEmail";
    public static final transient String SALES_MANAGER_NAME = "SalesMgrName";
    public static final transient String SALES_MANAGER_TELEPHONE = "SalesMgrTel";
    public static final transient String SALES_MANAGER_EMAIL = "SalesMgrEmail";
    public static final transient String CUSTOMER_MANAGER_NAME = "CSMgrName";
    public static final transient String CUSTOMER_MANAGER_TELEPHONE = "CSMgrTel";
    public static final transient String CUSTOMER_MANAGER_EMAIL = "CSMgrEmail";
    public static final transient String CUSTOMER_NAME = "CSRep";
    public static final transient String CUSTOMER_PHONE = "CSRepPhn";
    public static final transient String CUSTOMER_EMAIL = "CSRepEmail";
    public static final transient String CUSTOMER_NUMBER = "CustNum";
    public static final transient String PPAC = "PPAC";
    public static final transient String PPAI = "PPAI";
    public static final transient String UPIC = "UPIC";
    public static final transient String ESG = "ESG";
    public static final transient String LINE_NAMES = "LineNames";
    public static final transient String PERSONAL_ID = "PersonalID";
    public static final transient String PERSONAL_REP = "PersCSRep";
    public static final transient String PERSONAL_CUSTOMER_NUMBER = "PersCustNum";
    public static final transient String PERSONAL_NOTE = "PersSuppNote";
    public static final transient String RATING_LETTER = "Rating";
    public static final transient String RATING_REPORTS = "RatingReports";
    public static final transient String RATING_CS = "RatingCS";
    public static final transient String RATING_DELIV = "RatingDeliv";
    public static final transient String RATING_PROB_RES = "RatingProbRes";
    public static final transient String RATING_PROD_AVG = "AvgProdRating";
    public static final transient String TELEPHONE = "Tel";
    public static final transient String TOLL_FREE_TELEPHONE = "TollFreeTel";
    public static final transient String FAX = "Fax";
    public static final transient String TOLL_FREE_FAX = "TollFreeFax";

    public static final transient String WEB = "Web";
    public static final transient String FACEBOOK = "Facebook";
    public static final transient String TWITTER = "Twitter";
    public static final transient String LINKEDIN = "LinkedIn";
    public static final transient String YOUTUBE = "YouTube";
    public static final transient String INSTAGRAM = "Instagram";
    public static final transient String PINTEREST = "Pinterest";
    public static final transient String YELP = "Yelp";
    public static final transient String EMAIL = "Email";
    public static final transient String GENERAL_EMAIL = "GenEmail";
    public static final transient String GENERAL_SALES_EMAIL = "SalesEmail";
    public static final transient String GENERAL_ORDERS_EMAIL = "OrdersEmail";
    public static final transient String GENERAL_CUSTOMER_SERVICE_EMAIL = "CSEmail";

    /**
     * Mailing keys carry an M prefix and shipping keys an S prefix. The mailing fields below
     * reference these constants, while the shipping fields repeat the same strings as literals.
     */
    public static final transient String MAILING_ADDRESS = "MAddr";
    public static final transient String MAILING_ADDRESS_ZIP = "MZip";
    public static final transient String MAILING_ADDRESS_CITY = "MCity";
    public static final transient String MAILING_ADDRESS_STATE = "MState";
    public static final transient String MAILING_ADDRESS_COUNTRY = "MCountry";

    public static final transient String SHIPPING_ADDRESS = "SAddr";
    public static final transient String SHIPPING_ADDRESS_ZIP = "SZip";
    public static final transient String SHIPPING_ADDRESS_CITY = "SCity";
    public static final transient String SHIPPING_ADDRESS_STATE = "SState";
    public static final transient String SHIPPING_ADDRESS_COUNTRY = "SCountry";

    public static final transient String BUSINESS_HOURS = "BizHrs";
    public static final transient String CATALOG_CURRENCY = "CatCurrency";
    public static final transient String CAT_ON_HAND = "CatOnHand";

    public static final transient String GENERAL = "General";
    public static final transient String ART = "Art";
    public static final transient String ADDITIONAL = "Additional";
    public static final transient String COMMENT = "Comment";
    public static final transient String AWARDS = "Awards";
    public static final transient String TRADESHOWS = "Tradeshows";
    public static final transient String MULTI_LINE_REPS = "Reps";
    public static final transient String SALES_YR = "SalesPerYr";
    public static final transient String SALES_POLICY = "SalesPolicy";
    public static final transient String RUSH_SERVICE = "RushService";
    public static final transient String ESTABLISHED = "Established";
    public static final transient String EMPLOYEES = "Employees";
    public static final transient String UNION_SHOP = "UnionShop";
    public static final transient String CREDIT_CARDS = "CreditCards";
    public static final transient String SPECIALS_CNT = "SpecialsCnt";
    public static final transient String GET_ORDER_STATUS = "GetOrderStatus";

    public static final transient String NET_PERCENTAGE = "SuppNetPercent";
    public static final transient String NET_PRICING_TO_SHOW = "SuppNetToShow";
    public static final transient String SELL_PERCENTAGE = "SuppPrcPercent";
    public static final transient String SELL_PRICING_TO_SHOW = "SuppPrcToShow";
    public static final transient String PRICE_NOTE = "SuppPrcNote";
    public static final transient String PRICE_DETAIL_NOTE = "SuppPrcDtl";

    public static final transient String PREFERENCE_GROUPS = "PrefGroups";
    public static final transient String PREFERENCE_GROUP = "PrefGroup";

    public static final transient String EXCLUDE_SUPP = "ExcludeSupp";
    public static final transient String IS_CHAT_AVAILABLE = "IsChatAvailable";

    /**
     * Gson reads this field from PrefGroups or from PrefGroup. When both appear in one object, the
     * one parsed later wins, and on output only PrefGroups is written. It stays null if neither
     * key is present.
     */
    @SerializedName(value = PREFERENCE_GROUPS, alternate = PREFERENCE_GROUP)
    public String prefGroups;

    //region Keys of serialized model
    @SerializedName(Supplier.ACTIVE)
    private boolean mActive;

    @SerializedName(Supplier.CATALOG_CURRENCY)
    private String mCatalogCurrency;

    /**
     * CatYear and CatExpDate are bound by literal strings with no matching constant, and both are
     * kept as text. No year or date parsing happens, so whatever format the service sends is
     * passed through unchanged.
     */
    @SerializedName("CatYear")
    private String mCatalogYear;

    @SerializedName("CatExpDate")
    private String mCatalogExpire;

    /**
     * SuppID drives both equals and getIdforDatabase. When the key is absent the field stays 0, so
     * two suppliers parsed without an id compare equal and share the key "0". A fractional value
     * such as 12.5 makes the parse fail rather than truncate.
     */
    @SerializedName(Supplier.SUPP_ID)
    private int mId;

    @SerializedName(Supplier.COMPANY_NAME)
    private String mCompanyName;

    /**
     * The nested General object is parsed into its own type, and the field is null when the JSON
     * has no General key.
     */
    @SerializedName(Supplier.GENERAL)
    private SupplierGeneralInfo mGeneral;

    @SerializedName(Supplier.LINE_NAMES)
    private String mLineNames;

    @SerializedName(Supplier.UPIC)
    private String mUPIC;

    @SerializedName(Supplier.PPAI)
    private String mPPAI;

    @SerializedName(Supplier.PPAC)
    private String mPPAC;

    @SerializedName(Supplier.TELEPHONE)
    private String mTelephone;

    @SerializedName(Supplier.TOLL_FREE_TELEPHONE)
    private String mTollFreeTelephone;

    @SerializedName(Supplier.FAX)
    private String mFax;

    @SerializedName(Supplier.TOLL_FREE_FAX)
    private String mTollFreeFax;

    @SerializedName(Supplier.WEB)
    private String mWeb;

    @SerializedName(Supplier.FACEBOOK)
    private String mFacebook;

    /**
     * The Twitter key fills mX, which getX returns. Because the field and getter names differ from
     * the key, a search by key name finds only the constant.
     */
    @SerializedName(Supplier.TWITTER)
    private String mX;

    @SerializedName(Supplier.LINKEDIN)
    private String mLinkedIn;

    @SerializedName(Supplier.YOUTUBE)
    private String mYouTube;

    @SerializedName(Supplier.INSTAGRAM)
    private String mInstagram;

    @SerializedName(Supplier.PINTEREST)
    private String mPinterest;

    @SerializedName(Supplier.YELP)
    private String mYelp;

    @SerializedName(Supplier.GENERAL_EMAIL)
    private String mGeneralEmail;

    @SerializedName(Supplier.MAILING_ADDRESS_CITY)
    private String mMailingCity;

    @SerializedName(Supplier.MAILING_ADDRESS_ZIP)
    private String mMailingZip;

    @SerializedName(Supplier.MAILING_ADDRESS_COUNTRY)
    private String mMailingCountry;

    @SerializedName(Supplier.MAILING_ADDRESS)
    private String mMailingAddress;

    @SerializedName(Supplier.MAILING_ADDRESS_STATE)
    private String mMailingState;

    @SerializedName(Supplier.BUSINESS_HOURS)
    private String mBusinessHours;

    @SerializedName(Supplier.PRINCIPAL_EMAIL)
    private String mPrincipalEmail;

    @SerializedName(Supplier.PRINCIPAL_NAME)
    private String mPrincipalName;

    @SerializedName(Supplier.PRINCIPAL_TELEPHONE)
    private String mPrincipalTelephone;

    /**
     * The PP contact keys fill the fields read by getContactName, getContactEmail and
     * getContactTelephone, whose names do not mention the principal.
     */
    @SerializedName(Supplier.PRINCIPAL_CONTACT_NAME)
    private String mContactName;

    @SerializedName(Supplier.PRINCIPAL_CONTACT_TELEPHONE)
    private String mContactTelephone;

    @SerializedName(Supplier.PRINCIPAL_CONTACT_EMAIL)
    private String mContactEmail;

    @SerializedName(Supplier.SALES_MANAGER_NAME)
    private String mSalesManagerName;

    @SerializedName(Supplier.SALES_MANAGER_TELEPHONE)
    private String mSalesManagerTelephone;

    @SerializedName(Supplier.SALES_MANAGER_EMAIL)
    private String mSalesManagerEmail;

    @SerializedName(Supplier.CUSTOMER_MANAGER_NAME)
    private String mCustomerServiceName;

    @SerializedName(Supplier.CUSTOMER_MANAGER_TELEPHONE)
    private String mCustomerServiceTelephone;

    @SerializedName(Supplier.CUSTOMER_MANAGER_EMAIL)
    private String mCustomerServiceEmail;

    @SerializedName(Supplier.CREDIT_MANAGER_NAME)
    private String mCreditMangerName;

    @SerializedName(Supplier.CREDIT_MANAGER_TELEPHONE)
    private String mCreditMangerTelephone;

    @SerializedName(Supplier.CREDIT_MANAGER_EMAIL)
    private String mCreditMangerEmail;

    @SerializedName(ART_CONTACT_NAME)
    private String mArtContactName;

    @SerializedName(ART_CONTACT_TELEPHONE)
    private String mArtContactTelephone;

    @SerializedName(ART_CONTACT_EMAIL)
    private String mArtContactEmail;

    @SerializedName(Supplier.PROD_SAFETY_NAME)
    private String mProdSafetyName;

    @SerializedName(Supplier.PROD_SAFETY_TELEPHONE)
    private String mProdSafetyTelephone;

    @SerializedName(Supplier.PROD_SAFETY_EMAIL)
    private String mProdSafetyEmail;

    /**
     * From here on, several keys are written as literals that equal constants above: SalesEmail
     * matches GENERAL_SALES_EMAIL, SAddr matches SHIPPING_ADDRESS, and so on. Renaming such a
     * constant does not move these fields, so the literal must be changed separately.
     */
    @SerializedName("SalesEmail")
    private String mSalesEmail;

    @SerializedName("OrdersEmail")
    private String mOrdersEmail;

    @SerializedName("CSEmail")
    private String mCSEmail;

    @SerializedName("SAddr")
    private String mShippingAddress;

    @SerializedName("SCity")
    private String mShippingCity;

    @SerializedName("SState")
    private String mShippingState;

    @SerializedName("SZip")
    private String mShippingZip;

    @SerializedName("SCountry")
    private String mShippingCountry;

    /**
     * SalesPerYr is kept as a String, so a JSON number such as 5000000 is read as the text
     * "5000000" with no numeric parsing.
     */
    @SerializedName(Supplier.SALES_YR)
    private String mSales;

    @SerializedName("SalesPolicy")
    private String mSalesPolicy;

    @SerializedName("RushService")
    private String mRushService;

    @SerializedName("Established")
    private String mEstablished;

    @SerializedName("Employees")
    private String mEmployees;

    @SerializedName("City")
    private String mCity;

    @SerializedName("State")
    private String mState;

    @SerializedName("Additional")
    private String mAdditional;

    @SerializedName("Comment")
    private String mComment;

    @SerializedName(Supplier.PERSONAL_ID)
    private String mPersonalID;

    @SerializedName(Supplier.PERSONAL_REP)
    private String mPersonalRep;

    @SerializedName(Supplier.PERSONAL_CUSTOMER_NUMBER)
    private String mPersonalCustomerNumber;

    @SerializedName(Supplier.PERSONAL_NOTE)
    private String mPersonalSupplierNote;

    /**
     * Tradeshows, Awards and Reps are JSON arrays deserialized into ArrayLists of their element
     * types. An absent key leaves the list null rather than empty, so callers must check for null
     * before iterating.
     */
    @SerializedName(Supplier.TRADESHOWS)
    private ArrayList<UpcomingTradeshow> mUpcomingTradeshows;

    @SerializedName(Supplier.AWARDS)
    private ArrayList<Award> mAwards;

    /**
     * The rating letter is text, while the five numeric ratings below are ints. A missing numeric
     * rating reads as 0, which cannot be told apart from a real score of 0.
     */
    @SerializedName(Supplier.RATING_LETTER)
    private String mRatingLetter;

    @SerializedName(Supplier.RATING_REPORTS)
    private int mRatingReports;

    @SerializedName(Supplier.RATING_CS)
    private int mRatingCS;

    @SerializedName(Supplier.RATING_DELIV)
    private int mRatingDeliv;

    @SerializedName(Supplier.RATING_PROB_RES)
    private int mRatingProbRes;

    @SerializedName(Supplier.RATING_PROD_AVG)
    private int mRatingAvgProd;

    @SerializedName("ESG")
    private String mESG;

    @SerializedName(Supplier.MULTI_LINE_REPS)
    private ArrayList<Rep> mReps;

    @SerializedName("UnionShop")
    private String mUnionShop;

    @SerializedName("CreditCards")
    private String mCreditCards;

    @SerializedName("SpecialsCnt")
    private int mSpecialCnt;

    /**
     * Art is a nested object parsed into SupplierArtworkInfo, and the field is null when the key
     * is missing.
     */
    @SerializedName("Art")
    private SupplierArtworkInfo mArt;

    /**
     * This field defaults to false when the JSON omits IsChatAvailable, so absence reads the same
     * as an explicit false.
     */
    @SerializedName(Supplier.IS_CHAT_AVAILABLE)
    private boolean mIsChatAvailable;
    //endregion

    public void setId(int id) {
        // Since equals and getIdforDatabase both read mId, setting a new id changes which
        // suppliers this one compares equal to and the key it is stored under.
        mId = id;
    }

    public int getId() {
        return mId;
    }

    @Override
    public String getIdforDatabase() {
        // Converts the int id with String.valueOf, so SuppID 1507 gives "1507" and a missing id
        // gives "0".
        return String.valueOf(mId);
    }

    public String getLineNames() {
        return mLineNames;
    }

    /**
     * Company name is one of only two fields with a setter, so code can build or rename a Supplier
     * outside JSON parsing. It does not affect the id used by equals.
     */
    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getState() {
        return mState;
    }

    public String getCity() {
        return mCity;
    }

    public String getTelephone() {
        return mTelephone;
    }

    public String getTollFreeTelephone() {
        return mTollFreeTelephone;
    }

    public String getFax() {
        return mFax;
    }

    public String getTollFreeFax() {
        return mTollFreeFax;
    }

    public String getWeb() {
        return mWeb;
    }

    public String getFacebook() {
        return mFacebook;
    }

    /**
     * Returns the value read from the Twitter key.
     */
    public String getX() {
        return mX;
    }

    public String getLinkedIn() {
        return mLinkedIn;
    }

    public String getYouTube() {
        return mYouTube;
    }

    public String getInstagram() {
        return mInstagram;
    }

    public String getPinterest() {
        return mPinterest;
    }

    public String getYelp() {
        return mYelp;
    }

    public String getGeneralEmail() {
        return mGeneralEmail;
    }

    public String getMailingCity() {
        return mMailingCity;
    }

    public String getMailingAddress() {
        return mMailingAddress;
    }

    public String getMailingState() {
        return mMailingState;
    }

    public String getMailingZip() {
        return mMailingZip;
    }

    public String getMailingCountry() {
        return mMailingCountry;
    }

    public String getBusinessHours() {
        return mBusinessHours;
    }

    public String getPPAI() {
        return mPPAI;
    }

    public String getPPAC() {
        return mPPAC;
    }

    public String getUPIC() {
        return mUPIC;
    }

    public String getCatalogYear() {
        return mCatalogYear;
    }

    public String getCatalogExpire() {
        return mCatalogExpire;
    }

    public String getCatalogCurrency() {
        return mCatalogCurrency;
    }

    public String getESG() {
        return mESG;
    }

    public String getComment() {
        return mComment;
    }

    public String getPersonalRep() {
        return mPersonalRep;
    }

    public String getPersonalCustomerNumber() {
        return mPersonalCustomerNumber;
    }

    public String getPersonalSupplierNote() {
        return mPersonalSupplierNote;
    }

    public String getRatingLetter() {
        return mRatingLetter;
    }

    public int getRatingReports() {
        return mRatingReports;
    }

    public int getRatingCS() {
        return mRatingCS;
    }

    public int getRatingDeliv() {
        return mRatingDeliv;
    }

    public int getRatingProbRes() {
        return mRatingProbRes;
    }

    public int getRatingAvgProd() {
        return mRatingAvgProd;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this Supplier; getAwards and getReps behave the same way. The result is null when
     * the JSON had no such array.
     */
    public ArrayList<UpcomingTradeshow> getUpcomingTradeshows() {
        return mUpcomingTradeshows;
    }

    public boolean getIsChatAvailable() { return mIsChatAvailable; }

    public ArrayList<Award> getAwards() {
        return mAwards;
    }

    public ArrayList<Rep> getReps() { return mReps; }

    public SupplierGeneralInfo getGeneralInfo() { return mGeneral; }

    public SupplierArtworkInfo getArtworkInfo() { return mArt; }

    public String getAdditional() {
        return mAdditional;
    }

    public String getPrincipalName() {
        return mPrincipalName;
    }

    public String getPrincipalEmail() {
        return mPrincipalEmail;
    }

    public String getPrincipalTelephone() {
        return mPrincipalTelephone;
    }

    public String getContactName() {
        return mContactName;
    }

    public String getContactEmail() {
        return mContactEmail;
    }

    public String getContactTelephone() {
        return mContactTelephone;
    }

    public String getSalesManagerName() {
        return mSalesManagerName;
    }

    public String getSalesManagerEmail() {
        return mSalesManagerEmail;
    }

    public String getSalesManagerTelephone() {
        return mSalesManagerTelephone;
    }

    public String getCustomerServiceName() {
        return mCustomerServiceName;
    }

    public String getCustomerServiceEmail() {
        return mCustomerServiceEmail;
    }

    public String getCustomerServiceTelephone() {
        return mCustomerServiceTelephone;
    }

    public String getCreditMangerName() {
        return mCreditMangerName;
    }

    public String getCreditMangerEmail() {
        return mCreditMangerEmail;
    }

    public String getCreditMangerTelephone() {
        return mCreditMangerTelephone;
    }

    public String getArtContactName() {
        return mArtContactName;
    }

    public String getArtContactEmail() {
        return mArtContactEmail;
    }

    public String getArtContactTelephone() {
        return mArtContactTelephone;
    }

    public String getProdSafetyName() {
        return mProdSafetyName;
    }

    public String getProdSafetyEmail() {
        return mProdSafetyEmail;
    }

    public String getProdSafetyTelephone() {
        return mProdSafetyTelephone;
    }

    public String getSalesEmail() {
        return mSalesEmail;
    }

    public String getOrdersEmail() {
        return mOrdersEmail;
    }

    public String getCSEmail() {
        return mCSEmail;
    }

    public String getShippingAddress() {
        return mShippingAddress;
    }

    public String getShippingCity() {
        return mShippingCity;
    }

    public String getShippingState() {
        return mShippingState;
    }

    public String getShippingZip() {
        return mShippingZip;
    }

    public String getShippingCountry() {
        return mShippingCountry;
    }

    public String getPersonalID() {
        return mPersonalID;
    }

    public String getSales() {
        return mSales;
    }

    public String getSalesPolicy() {
        return mSalesPolicy;
    }

    public String getRushService() {
        return mRushService;
    }

    public String getEstablished() {
        return mEstablished;
    }

    public String getEmployees() {
        return mEmployees;
    }

    public String getUnionShop() {
        return mUnionShop;
    }

    public String getCreditCards() {
        return mCreditCards;
    }

    public int getSpecialCount() {
        return mSpecialCnt;
    }

    /**
     * Returns false when the Active key is missing, because the boolean field defaults to false.
     */
    public boolean isActive() {
        return mActive;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the SuppID. The instanceof check rejects null and other types, and
        // then the int ids are compared. A supplier with id 42 therefore equals another with id 42
        // even if every other field differs, and a subclass instance with the same id also
        // matches.
        return o instanceof Supplier && getId() == (((Supplier) o).getId());
    }

    @Override
    protected void loadPreferenceFlags() {
        // The parent's loading runs first, and then the overload receives the raw prefGroups
        // string. That string is null when neither PrefGroups nor PrefGroup was present in the
        // JSON.
        super.loadPreferenceFlags();
        loadPreferenceFlags(prefGroups);
    }
}
