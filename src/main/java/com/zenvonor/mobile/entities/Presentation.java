/*
 * Holds one presentation record and converts it to and from JSON with Gson. Each annotated field
 * is read and written under one of the string constant keys. A few keys have no field and are
 * written from method results through gson-fire's @ExposeMethodResult: the item count and, for
 * each of four images, its Base64 data and an update flag. Each image is a transient
 * PresentationImage whose hasImage reads a boolean that Gson fills from JSON, and setId keeps each
 * image's presentation id in step with this record's id. Nested enums map small numeric JSON codes
 * to Android string or view resource ids.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.responses.ResponseRequest;

import io.gsonfire.annotations.ExposeMethodResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Presentation extends ResponseRequest implements Serializable {

    /**
     * Both constructors pass this to ResponseRequest as the request name.
     */
    public static final String REQUEST_NAME = "PresSave";

    public static final String PRES_ID = "PresID";
    public static final String PROJECT_ID = "ProjectID";
    public static final String PROJECT_NAME = "ProjectName";
    public static final String TITLE = "Title";
    public static final String QUICK_NOTE = "QuickNote";
    public static final String DATE = "Date";
    public static final String STATUS = "Status";
    public static final String ITEMS = "Items";
    public static final String ITEM_CNT = "ItemCnt";
    public static final String TOTAL_FEEDBACK = "TotalFeedback";
    public static final String UNREAD_FEEDBACK_CNT = "UnreadFeedbackCnt";
    public static final String LINK_EXPIRES = "LinkExpires";
    public static final String LINK_EXP_DAYS = "LinkExpDays";
    public static final String CREATE_TIMESTAMP = "CreateTimestamp";
    public static final String LAST_UPDATE_TIMESTAMP = "LastUpdateTimestamp";
    public static final String CLIENT = "Client";
    public static final String IS_TEMPLATE = "IsTemplate";
    public static final String IS_DELETED = "IsDeleted";
    public static final String DELETED = "Deleted";
    public static final String ALLOW_ECOMMERCE = "AllowEcommerce";
    public static final String FILENAME = "Filename";
    public static final String REFERENCE = "Reference";
    public static final String USE_DATE_AS_REF = "UseDateAsRef";
    public static final String REF_UPDATE_ON_SAVE = "RefUpdateOnSave";
    public static final String UPDATE_DATE_ON_PUB = "UpdateDateOnPub";

    /**
     * Client and contact keys. They are flat fields on the presentation, not a nested client
     * object.
     */
    public static final String ACCT_REP_ID = "AcctRepID";
    public static final String ACCOUNT_ID = "AcctID";
    public static final String CLIENT_COMPANY = "ClientCompany";
    public static final String CLIENT_ID = "ClientID";
    public static final String NAME = "Name";
    public static final String ADDRESS_1 = "Address1";
    public static final String ADDRESS_2 = "Address2";
    public static final String CITY = "City";
    public static final String STATE = "State";
    public static final String ZIP = "Zip";
    public static final String COMPANY = "Company";
    public static final String COUNTRY = "Country";
    public static final String PHONE = "Phone";
    public static final String FAX = "Fax";
    public static final String EMAIL = "Email";
    public static final String TAX_RATE = "TaxRate";
    public static final String SALUTATION = "Salutation";
    public static final String INTRO_TEXT_HTML = "IntroTextHTML";

    /**
     * Keys for the folder the presentation belongs to.
     */
    public static final String PCFOLDER_ID = "PCFolderID";
    public static final String PCFOLDER_NAME = "PCFolderName";

    /**
     * Keys for the default price adjustment. setDefPriceAdjust fills all four of their fields in
     * one call.
     */
    public static final String DEF_PRICE_ADJUST_TYPE = "DefPriceAdjustType";
    public static final String DEF_PRICE_ADJUST_PERCENT = "DefPriceAdjustPercent";
    public static final String DEF_PRICE_ADJUST_FIXED = "DefPriceAdjustFixed";
    public static final String DEF_PRICE_ADJUST_INFO = "DefPriceAdjustInfo";

    /**
     * Keys for layout, language, price row labels, format bits, sharing, alerts, link expiry,
     * ownership and access time.
     */
    public static final String DEF_QTY_ADJUST_INFO = "DefQtyAdjustInfo";
    public static final String LAYOUT_STYLE = "LayoutStyle";
    public static final String PRODS_PER_PAGE = "ProdsPerPage";
    public static final String LANGUAGE = "Language";
    public static final String TRANSLATE_PROD_INFO = "TranslateProdInfo";
    public static final String BANNER_BK_COLOR = "BannerBkColor";
    public static final String BANNER_FONT_COLOR = "BannerFontColor";
    public static final String ADD_CHG_ROW_LABEL = "AddChgRowLabel";
    public static final String CAT_PRICE_ROW_LABEL = "CatPriceRowLabel";
    public static final String DISCOUNT_ROW_LABEL = "DiscountRowLabel";
    public static final String SHOW_PRICE_ROW_LABEL = "ShowPriceRowLabel";
    public static final String TOTAL_ROW_LABEL = "TotalRowLabel";
    public static final String TOTAL_PER_PC_ROW_LABEL = "TotalPerPcRowLabel";
    public static final String FORMAT_OPTIONS = "FormatOptions";
    public static final String NOTES_TEXT = "NotesText";
    public static final String ACCESS_CODE = "AccessCode";
    public static final String WEB_SHOW_IN_WE = "WebShowInWE";
    public static final String ALLOW_FEEDBACK = "AllowFeedback";
    public static final String TEMPLATE_SHARED = "TemplateShared";
    public static final String ALERT_ON_OPEN = "AlertOnOpen";
    public static final String ALERT_ON_NEW_FEEDBACK = "AlertOnNewFeedback";
    public static final String LINK_EXP_DATE = "LinkExpDate";
    public static final String OWNER_PERSON_ID = "OwnerPersonID";
    public static final String LAST_ACCESSED_TIMESTAMP = "LastAccessedTimestamp";

    /**
     * Signature keys. SIG_IMAGE and UPDATE_SIG_IMAGE have no field and are written by
     * getSigImageBase64 and updateSigImage.
     */
    public static final String SIG_CLOSING = "SigClosing";
    public static final String SIG_TYPE = "SigType";
    public static final String HAS_SIG_IMAGE = "HasSigImage";
    public static final String SIG_IMAGE = "SigImage";

    public static final String SIG_TITLE = "SigTitle";
    public static final String SIG_PRINTED_NAME = "SigPrintedName";
    public static final String SIG_TEXT = "SigText";
    public static final String UPDATE_SIG_IMAGE = "UpdateSigImage";
    public static final String CLOSING_TEXT_HTML = "ClosingTextHTML";
    public static final String TEXT_FONT_NAME = "TextFontName";
    public static final String TEXT_FONT_SIZE = "TextFontSize";
    public static final String TEXT_FONT_COLOR = "TextFontColor";
    public static final String BANNER_FONT_NAME = "BannerFontName";
    public static final String BANNER_FONT_SIZE = "BannerFontSize";

    public static final String SIG_FONT_NAME = "SigFontName";
    public static final String SIG_FONT_SIZE = "SigFontSize";
    public static final String SIG_FONT_COLOR = "SigFontColor";
    /**
     * Cover and header keys. The logo data and update keys come from exposed methods, while the
     * has-logo keys fill the booleans that the image objects read.
     */
    public static final String HAS_COVER_PG_LOGO = "HasCoverPgLogo";
    public static final String COVER_PG_LOGO = "CoverPgLogo";
    public static final String UPDATE_COVER_PG_LOGO = "UpdateCoverPgLogo";
    public static final String HEAD_FIRST_USE_CONTACT = "HeadFirstUseContact";

    public static final String HEAD_FIRST_LOGO = "HeadFirstLogo";
    public static final String HEAD_FIRST_HAS_LOGO = "HeadFirstHasLogo";
    public static final String HEAD_FIRST_LOGO_ALIGN = "HeadFirstLogoAlign";
    public static final String HEAD_FIRST_LOGO_SIZE = "HeadFirstLogoSize";
    public static final String HEAD_FIRST_LOGO_NEXT_TO_TEXT = "HeadFirstLogoNextToText";
    public static final String HEAD_FIRST_TEXT_HTML = "HeadFirstTextHTML";
    public static final String HEAD_ADDTL_LOGO = "HeadAddtlLogo";
    public static final String HEAD_ADDTL_HAS_LOGO = "HeadAddtlHasLogo";
    public static final String UPDATE_HEAD_FIRST_LOGO = "UpdateHeadFirstLogo";
    public static final String UPDATE_HEAD_ADDTL_LOGO = "UpdateHeadAddtlLogo";
    public static final String HEAD_ADDTL_LOGO_ALIGN = "HeadAddtlLogoAlign";
    public static final String HEAD_ADDTL_LOGO_SIZE = "HeadAddtlLogoSize";
    public static final String HEAD_ADDTL_LOGO_NEXT_TO_TEXT = "HeadAddtlLogoNextToText";
    public static final String HEAD_ADDTL_TEXT_HTML = "HeadAddtlTextHTML";
    public static final String HEAD_ADDTL_SAME_AS_FIRST = "HeadAddtlSameAsFirst";

    /**
     * Footer, terms, price grid and currency keys. FOOTER_LINE fills mFootPrintLineAbove, whose
     * name differs from the key.
     */
    public static final String FOOT_FIRST_TEXT_HTML = "FootFirstTextHTML";
    public static final String FOOT_ADDTL_TEXT_HTML = "FootAddtlTextHTML";
    public static final String FOOT_ADDTL_SAME_AS_FIRST = "FootAddtlSameAsFirst";
    public static final String FOOTER_LINE = "FooterLine";
    public static final String FOOT_INCLUDE_DOC_ID = "FootIncludeDocID";
    public static final String FOOT_INCLUDE_REF = "FootIncludeRef";
    public static final String FOOT_INCLUDE_PAGE_NUM = "FootIncludePageNum";
    public static final String TERMS_TEXT_HTML = "TermsTextHTML";
    public static final String PRICE_GRID_BK_COLOR = "PriceGridBkColor";
    public static final String PRICE_FONT_NAME = "PriceFontName";
    public static final String PRICE_FONT_SIZE = "PriceFontSize";
    public static final String PRICE_FONT_COLOR = "PriceFontColor";
    public static final String CURRENCY_SYMBOL = "CurrencySymbol";

    /**
     * Follow-up task keys: a flag and a day count for each of two triggers.
     */
    public static final String FOLLOWUP_TASK_AFTER_SHARED = "FollowupTaskAfterShared";
    public static final String FOLLOWUP_TASK_AFTER_SHARED_DAYS = "FollowupTaskAfterSharedDays";
    public static final String FOLLOWUP_TASK_NOT_OPENED = "FollowupTaskNotOpened";
    public static final String FOLLOWUP_TASK_NOT_OPENED_DAYS = "FollowupTaskNotOpenedDays";

    /**
     * The record's identity. equals and hashCode use it alone, and setId copies it into the four
     * image objects.
     */
    @SerializedName(PRES_ID)
    private int mId;

    /**
     * Project link kept as a plain id and name pair. Nothing here checks that the two agree.
     */
    @SerializedName(PROJECT_ID)
    private int mProjectID;
    @SerializedName(PROJECT_NAME)
    private String mProjectName;
    @SerializedName(TITLE)
    private String mTitle;
    @SerializedName(QUICK_NOTE)
    private String mQuickNote;
    @SerializedName(DATE)
    private Date mDate;
    /**
     * Starts as an empty list, so getItemCnt gives 0 on a new object. Gson replaces the list when
     * the JSON carries Items.
     */
    @SerializedName(ITEMS)
    private List<PresentationItem> mItems = new ArrayList<>();
    @SerializedName(TOTAL_FEEDBACK)
    private int mTotalFeedbackCount;
    @SerializedName(UNREAD_FEEDBACK_CNT)
    private int mUnreadFeedbackCount;
    /**
     * A single client string, separate from the structured contact fields further down.
     */
    @SerializedName(CLIENT)
    private String mClient;
    @SerializedName(IS_TEMPLATE)
    private boolean mIsTemplate;
    /**
     * Gson reads either Deleted or IsDeleted into this field and writes it back only as Deleted.
     */
    @SerializedName(value = DELETED, alternate = IS_DELETED)
    private boolean mIsDeleted;
    @SerializedName(ALLOW_ECOMMERCE)
    private boolean mAllowEcommerce;
    @SerializedName(FILENAME)
    private String mFilename;
    @SerializedName(REFERENCE)
    private String mReference;
    @SerializedName(USE_DATE_AS_REF)
    private boolean mUseDateAsRef;
    @SerializedName(REF_UPDATE_ON_SAVE)
    private boolean mRefUpdateOnSave;
    @SerializedName(UPDATE_DATE_ON_PUB)
    private boolean mUpdateDateOnPub;

    /**
     * DRAFT remains when the JSON has no Status key. Gson builds the object through the no-arg
     * constructor, so field initializers run first.
     */
    @SerializedName(STATUS)
    private PresentationStatus mStatus = PresentationStatus.DRAFT;
    private PresentationType mType = PresentationType.OTHER;

    @SerializedName(ACCT_REP_ID)
    private int mAcctRepID;
    @SerializedName(ACCOUNT_ID)
    private int mAccountId;
    @SerializedName(CLIENT_COMPANY)
    private String mClientCompany;
    /**
     * setClientID will not overwrite this once it is non-zero. Gson sets the field directly by
     * reflection and does not go through that guard.
     */
    @SerializedName(CLIENT_ID)
    private int mClientID;
    @SerializedName(NAME)
    private String mName;
    @SerializedName(COMPANY)
    private String mCompany;
    @SerializedName(ADDRESS_1)
    private String mAddress1;
    @SerializedName(ADDRESS_2)
    private String mAddress2;
    @SerializedName(CITY)
    private String mCity;
    @SerializedName(STATE)
    private String mState;
    @SerializedName(ZIP)
    private String mZip;
    @SerializedName(COUNTRY)
    private String mCountry;
    @SerializedName(PHONE)
    private String mPhone;
    @SerializedName(FAX)
    private String mFax;
    @SerializedName(EMAIL)
    private String mEmail;
    /**
     * A double rate. Nothing here bounds it or says whether it is a fraction or a percent.
     */
    @SerializedName(TAX_RATE)
    private double mTaxRate;
    @SerializedName(SALUTATION)
    private String mSalutation;
    @SerializedName(INTRO_TEXT_HTML)
    private String mIntroTextHTML;

    @SerializedName(PCFOLDER_ID)
    private int mPCFolderID;
    @SerializedName(PCFOLDER_NAME)
    private String mPCFolderName;

    /**
     * Written only through the setters below. setDefPriceAdjust fills this field and the next
     * three from one PriceAdjustFields.
     */
    @SerializedName(DEF_PRICE_ADJUST_TYPE)
    private PresentationPriceAdjustType mDefPriceAdjustType;
    /**
     * The percent and fixed amounts are stored as strings. This class never parses them.
     */
    @SerializedName(DEF_PRICE_ADJUST_PERCENT)
    private String mDefPriceAdjustPercent;
    @SerializedName(DEF_PRICE_ADJUST_FIXED)
    private String mDefPriceAdjustFixed;
    @SerializedName(DEF_PRICE_ADJUST_INFO)
    private String mDefPriceAdjustInfo;

    @SerializedName(DEF_QTY_ADJUST_INFO)
    private String mDefQtyAdjustInfo;
    /**
     * STANDARD remains when LayoutStyle is absent from the JSON, for the same reason as mStatus.
     */
    @SerializedName(LAYOUT_STYLE)
    private PresentationLayoutStyle mLayoutStyle = PresentationLayoutStyle.STANDARD;
    /**
     * A plain count. Nothing here validates it.
     */
    @SerializedName(PRODS_PER_PAGE)
    private int mProdsPerPage;
    @SerializedName(LANGUAGE)
    private PresentationLanguage mLanguage;
    @SerializedName(TRANSLATE_PROD_INFO)
    private boolean mTranslateProdInfo;
    @SerializedName(TEXT_FONT_NAME)
    private String mTextFontName;
    @SerializedName(TEXT_FONT_SIZE)
    private int mTextFontSize;
    @SerializedName(TEXT_FONT_COLOR)
    private String mTextFontColor;
    @SerializedName(BANNER_BK_COLOR)
    private String mBannerBkColor;
    @SerializedName(BANNER_FONT_NAME)
    private String mBannerFontName;
    @SerializedName(BANNER_FONT_SIZE)
    private int mBannerFontSize;
    /**
     * Serialized under BannerFontColor, although the field and its accessors say text color.
     */
    @SerializedName(BANNER_FONT_COLOR)
    private String mBannerTextColor;
    @SerializedName(PRICE_GRID_BK_COLOR)
    private String mPriceGridBkColor;
    @SerializedName(PRICE_FONT_NAME)
    private String mPriceFontName;
    @SerializedName(PRICE_FONT_SIZE)
    private int mPriceFontSize;
    @SerializedName(PRICE_FONT_COLOR)
    private String mPriceFontColor;
    @SerializedName(CURRENCY_SYMBOL)
    private String mCurrencySymbol;
    @SerializedName(CAT_PRICE_ROW_LABEL)
    private String mCatPriceRowLabel;
    @SerializedName(SHOW_PRICE_ROW_LABEL)
    private String mShowPriceRowLabel;
    @SerializedName(DISCOUNT_ROW_LABEL)
    private String mDiscountRowLabel;
    @SerializedName(ADD_CHG_ROW_LABEL)
    private String mAddChgRowLabel;
    @SerializedName(TOTAL_ROW_LABEL)
    private String mTotalRowLabel;
    @SerializedName(TOTAL_PER_PC_ROW_LABEL)
    private String mTotalPerPcRowLabel;
    /**
     * A bit set. isFormatOptionChecked and checkFormatOption test and change single bits or whole
     * masks.
     */
    @SerializedName(FORMAT_OPTIONS)
    private int mFormatOptions;
    @SerializedName(NOTES_TEXT)
    private String mNotesText;
    /**
     * Carried as a number and sent back unchanged. No accessor here reads it.
     */
    @SerializedName(ACCESS_CODE)
    private int mAccessCode;
    @SerializedName(WEB_SHOW_IN_WE)
    private boolean mWebShowInWE;
    @SerializedName(ALLOW_FEEDBACK)
    private boolean mAllowFeedback;
    @SerializedName(TEMPLATE_SHARED)
    private boolean mTemplateShared;
    @SerializedName(ALERT_ON_OPEN)
    private boolean mAlertOnOpen;
    @SerializedName(ALERT_ON_NEW_FEEDBACK)
    private boolean mAlertOnNewFeedback;
    /**
     * The expiry flag, a day count and an expiry date are stored independently. No code here
     * derives one from another.
     */
    @SerializedName(LINK_EXPIRES)
    private boolean mLinkExpires;
    @SerializedName(LINK_EXP_DAYS)
    private int mLinkExpDays;
    @SerializedName(LINK_EXP_DATE)
    private Date mLinkExpDate;
    @SerializedName(OWNER_PERSON_ID)
    private int mOwnerPersonID;
    @SerializedName(LAST_ACCESSED_TIMESTAMP)
    private Date mLastAccessedTimestamp;
    @SerializedName(LAST_UPDATE_TIMESTAMP)
    private Date mLastUpdateTimestamp;
    @SerializedName(CREATE_TIMESTAMP)
    private Date mCreateTimestamp;
    /**
     * Each trigger has a flag and its own day count. The counts are kept even while their flag is
     * false.
     */
    @SerializedName(FOLLOWUP_TASK_AFTER_SHARED)
    private boolean mFollowUpTaskAfterShared;
    @SerializedName(FOLLOWUP_TASK_AFTER_SHARED_DAYS)
    private int mFollowUpTaskAfterSharedDays;
    @SerializedName(FOLLOWUP_TASK_NOT_OPENED)
    private boolean mFollowUpTaskIfNotOpened;
    @SerializedName(FOLLOWUP_TASK_NOT_OPENED_DAYS)
    private int mFollowUpTaskIfNotOpenedDays;
    /**
     * NONE remains when SigType is absent from the JSON.
     */
    @SerializedName(SIG_TYPE)
    private PresentationClosingSignatureType mSigType = PresentationClosingSignatureType.NONE;
    @SerializedName(SIG_CLOSING)
    private String mSigClosing;

    /**
     * Transient, so Gson skips the image object itself; its data goes out through
     * getSigImageBase64 and updateSigImage. The override makes hasImage report mHasSigImage
     * instead of the base class's answer.
     */
    private final transient PresentationImage mSigImage = new PresentationImage(PresentationImage.ImageType.SIGNATURE) {
        @Override
        public boolean hasImage() {
            return mHasSigImage;
        }
    };
    /**
     * Filled from HasSigImage. mSigImage reads it on every hasImage call, so changing this field
     * changes what that call reports.
     */
    @SerializedName(HAS_SIG_IMAGE)
    private boolean mHasSigImage;

    @SerializedName(SIG_TITLE)
    private String mSigTitle;
    @SerializedName(SIG_PRINTED_NAME)
    private String mSigPrintedName;
    @SerializedName(SIG_TEXT)
    private String mSigText;
    @SerializedName(SIG_FONT_NAME)
    private String mSigFontName;
    @SerializedName(SIG_FONT_SIZE)
    private int mSigFontSize;
    @SerializedName(SIG_FONT_COLOR)
    private String mSigFontColor;
    @SerializedName(CLOSING_TEXT_HTML)
    private String mClosingTextHTML;

    /**
     * The same pattern as mSigImage, with hasImage tied to mHasCoverPgLogo.
     */
    private final transient PresentationImage mCoverPgLogo = new PresentationImage(PresentationImage.ImageType.COVER_LOGO) {
        @Override
        public boolean hasImage() {
            return mHasCoverPgLogo;
        }
    };
    /**
     * Read by mCoverPgLogo.hasImage on every call.
     */
    @SerializedName(HAS_COVER_PG_LOGO)
    private boolean mHasCoverPgLogo;

    /**
     * The same pattern, with hasImage tied to mHeadFirstHasLogo.
     */
    private final transient PresentationImage mHeadFirstLogo = new PresentationImage(PresentationImage.ImageType.HEADER_FIRST_LOGO) {
        @Override
        public boolean hasImage() {
            return mHeadFirstHasLogo;
        }
    };
    /**
     * Whether the first header uses contact details. It is kept apart from mHeadFirstTextHTML, and
     * this class does not combine the two.
     */
    @SerializedName(HEAD_FIRST_USE_CONTACT)
    private boolean mHeadFirstUseContact;
    @SerializedName(HEAD_FIRST_HAS_LOGO)
    private boolean mHeadFirstHasLogo;
    @SerializedName(HEAD_FIRST_LOGO_ALIGN)
    private PresentationAlignmentOptions mHeadFirstLogoAlign;
    @SerializedName(HEAD_FIRST_LOGO_SIZE)
    private PresentationSizeOptions mHeadFirstLogoSize;
    @SerializedName(HEAD_FIRST_LOGO_NEXT_TO_TEXT)
    private PresentationLogoPositionType mHeadFirstLogoNextToText;
    @SerializedName(HEAD_FIRST_TEXT_HTML)
    private String mHeadFirstTextHTML;

    /**
     * The same pattern, with hasImage tied to mHeadAddtlHasLogo.
     */
    private final transient PresentationImage mHeadAddtlLogo = new PresentationImage(PresentationImage.ImageType.HEADER_ADDITIONAL_LOGO) {
        @Override
        public boolean hasImage() {
            return mHeadAddtlHasLogo;
        }
    };
    @SerializedName(HEAD_ADDTL_HAS_LOGO)
    private boolean mHeadAddtlHasLogo;
    @SerializedName(HEAD_ADDTL_LOGO_ALIGN)
    private PresentationAlignmentOptions mHeadAddtlLogoAlign;
    @SerializedName(HEAD_ADDTL_LOGO_SIZE)
    private PresentationSizeOptions mHeadAddtlLogoSize;
    @SerializedName(HEAD_ADDTL_LOGO_NEXT_TO_TEXT)
    private PresentationLogoPositionType mHeadAddtlLogoNextToText;
    @SerializedName(HEAD_ADDTL_TEXT_HTML)
    private String mHeadAddtlTextHTML;
    /**
     * Only a flag. The additional-header fields above keep their own values whether or not this is
     * set.
     */
    @SerializedName(HEAD_ADDTL_SAME_AS_FIRST)
    private boolean mHeadAddtlSameAsFirst;


    @SerializedName(FOOT_FIRST_TEXT_HTML)
    private String mFootFirstTextHTML;
    @SerializedName(FOOT_ADDTL_TEXT_HTML)
    private String mFootAddtlTextHTML;
    /**
     * Only a flag. mFootAddtlTextHTML keeps its own text either way.
     */
    @SerializedName(FOOT_ADDTL_SAME_AS_FIRST)
    private boolean mFootAddtlSameAsFirst;
    /**
     * Serialized under FooterLine.
     */
    @SerializedName(FOOTER_LINE)
    private boolean mFootPrintLineAbove;
    @SerializedName(FOOT_INCLUDE_DOC_ID)
    private boolean mFootIncludeDocID;
    @SerializedName(FOOT_INCLUDE_REF)
    private boolean mFootIncludeRef;
    @SerializedName(FOOT_INCLUDE_PAGE_NUM)
    private boolean mFootIncludePageNum;
    @SerializedName(TERMS_TEXT_HTML)
    private String mTermsTextHTML;

    /**
     * Written under ItemCnt during serialization, so the count always matches the list being sent.
     * It throws NullPointerException if setItems was given null.
     */
    @ExposeMethodResult(ITEM_CNT)
    public int getItemCnt() {
        return mItems.size();
    }

    /**
     * Written under SigImage. Through getImageAsBase64 it is null while the image is unchanged.
     */
    @ExposeMethodResult(SIG_IMAGE)
    public String getSigImageBase64() {
        return getImageAsBase64(mSigImage);
    }

    /**
     * Written under UpdateSigImage. It uses the same hasChanged test as getSigImageBase64, so it
     * is true exactly when that method returns data rather than null.
     */
    @ExposeMethodResult(UPDATE_SIG_IMAGE)
    public boolean updateSigImage() {
        return mSigImage.hasChanged();
    }

    /**
     * Written under CoverPgLogo; null while the cover logo is unchanged.
     */
    @ExposeMethodResult(COVER_PG_LOGO)
    public String getCoverPgLogoBase64() {
        return getImageAsBase64(mCoverPgLogo);
    }

    /**
     * Written under UpdateCoverPgLogo and agrees with getCoverPgLogoBase64 through the shared
     * hasChanged test.
     */
    @ExposeMethodResult(UPDATE_COVER_PG_LOGO)
    public boolean updateCoverPgLogo() {
        return mCoverPgLogo.hasChanged();
    }

    /**
     * Written under HeadFirstLogo; null while that logo is unchanged.
     */
    @ExposeMethodResult(HEAD_FIRST_LOGO)
    public String getHeadFirstLogoBase64() {
        return getImageAsBase64(mHeadFirstLogo);
    }

    /**
     * Written under UpdateHeadFirstLogo and agrees with getHeadFirstLogoBase64.
     */
    @ExposeMethodResult(UPDATE_HEAD_FIRST_LOGO)
    public boolean updateHeadFirstLogo() {
        return mHeadFirstLogo.hasChanged();
    }

    /**
     * Written under HeadAddtlLogo; null while that logo is unchanged.
     */
    @ExposeMethodResult(HEAD_ADDTL_LOGO)
    public String getHeadAddtlLogoBase64() {
        return getImageAsBase64(mHeadAddtlLogo);
    }

    /**
     * Written under UpdateHeadAddtlLogo and agrees with getHeadAddtlLogoBase64.
     */
    @ExposeMethodResult(UPDATE_HEAD_ADDTL_LOGO)
    public boolean updateHeadAddtlLogo() {
        return mHeadAddtlLogo.hasChanged();
    }

    /**
     * Gson uses this constructor when it reads JSON. Field defaults apply, but setId does not run,
     * so the images receive no id from this object until setId is called.
     */
    public Presentation() {
        super(Presentation.REQUEST_NAME);
    }

    /**
     * Goes through setId so that the four images also get the id.
     */
    public Presentation(int id) {
        super(Presentation.REQUEST_NAME);
        setId(id);
    }

    public int getProjectID() {
        return mProjectID;
    }

    public void setProjectID(int projectID) {
        mProjectID = projectID;
    }

    public String getProjectName() {
        return mProjectName;
    }

    public void setProjectName(String projectName) {
        mProjectName = projectName;
    }

    public int getId() {
        return mId;
    }

    /**
     * Every id change must reach the four images as well. They are final fields with initializers,
     * so they already exist when the constructor calls this.
     */
    public void setId(int id) {
        mId = id;
        mSigImage.setPresentationId(id);
        mCoverPgLogo.setPresentationId(id);
        mHeadFirstLogo.setPresentationId(id);
        mHeadAddtlLogo.setPresentationId(id);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getQuickNote() {
        return mQuickNote;
    }

    public void setQuickNote(String quickNote) {
        mQuickNote = quickNote;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public Presentation.PresentationType getType() {
        return mType;
    }

    public void setType(Presentation.PresentationType type) {
        mType = type;
    }

    public Presentation.PresentationStatus getStatus() {
        return mStatus;
    }

    public void setStatus(Presentation.PresentationStatus status) {
        mStatus = status;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show in getItems
     * and getItemCnt. Passing null makes getItemCnt throw.
     */
    public void setItems(List<PresentationItem> items) {
        mItems = items;
    }

    /**
     * Returns the live list. Adding or removing items through it changes the ItemCnt that is sent.
     */
    public List<PresentationItem> getItems() {
        return mItems;
    }

    public int getTotalFeedbackCount() {
        return mTotalFeedbackCount;
    }

    public void setTotalFeedbackCount(int feedbackCount) {
        mTotalFeedbackCount = feedbackCount;
    }

    public int getUnreadFeedbackCount() {
        return mUnreadFeedbackCount;
    }

    public void setUnreadFeedbackCount(int unreadFeedbackCount) {
        mUnreadFeedbackCount = unreadFeedbackCount;
    }

    public String getClient() {
        return mClient;
    }

    public void setClient(String client) {
        mClient = client;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        mIsDeleted = isDeleted;
    }

    public boolean isAllowEcommerce() {
        return mAllowEcommerce;
    }

    public void setAllowEcommerce(boolean allowEcommerce) {
        mAllowEcommerce = allowEcommerce;
    }

    /**
     * Matches any Presentation, subclasses included, by id alone. Two new presentations that both
     * still have id 0 are equal, so a set or map keyed by Presentation keeps only one of them.
     */
    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object o) {
        // Two presentations are the same if they have the same id
        return o instanceof Presentation && ((Presentation) o).getId() == this.getId();
    }

    /**
     * Agrees with equals because equal ids give equal hashes; for example, id 42 hashes to 42.
     */
    @Override
    public int hashCode() {
        return getId();
    }

    public String getFilename() {
        return mFilename;
    }

    public void setFilename(String filename) {
        mFilename = filename;
    }

    public String getReference() {
        return mReference;
    }

    public void setReference(String reference) {
        mReference = reference;
    }

    public boolean isUseDateAsRef() {
        return mUseDateAsRef;
    }

    public void setUseDateAsRef(boolean useDateAsRef) {
        mUseDateAsRef = useDateAsRef;
    }

    public boolean isRefUpdateOnSave() {
        return mRefUpdateOnSave;
    }

    public void setRefUpdateOnSave(boolean refUpdateOnSave) {
        mRefUpdateOnSave = refUpdateOnSave;
    }

    public boolean isUpdateDateOnPub() {
        return mUpdateDateOnPub;
    }

    public void setUpdateDateOnPub(boolean updateDateOnPub) {
        mUpdateDateOnPub = updateDateOnPub;
    }

    public void setPCFolderID(int PCFolderID) {
        mPCFolderID = PCFolderID;
    }

    public String getPCFolderName() {
        return mPCFolderName;
    }

    public void setPCFolderName(String PCFolderName) {
        mPCFolderName = PCFolderName;
    }

    public int getAcctRepID() {
        return mAcctRepID;
    }

    public void setAcctRepID(int acctRepID) {
        mAcctRepID = acctRepID;
    }

    public int getClientID() {
        return mClientID;
    }

    public void setClientID(int clientID) {
        // Accepts only the first non-zero id. With mClientID at 0, setClientID(12) stores 12; a
        // later setClientID(34) keeps 12, and setClientID(0) changes nothing.
        if (clientID != 0 && mClientID == 0) {
            mClientID = clientID;
        }
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getAddress1() {
        return mAddress1;
    }

    public void setAddress1(String address1) {
        mAddress1 = address1;
    }

    public String getAddress2() {
        return mAddress2;
    }

    public void setAddress2(String address2) {
        mAddress2 = address2;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getZip() {
        return mZip;
    }

    public void setZip(String zip) {
        mZip = zip;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getFax() {
        return mFax;
    }

    public void setFax(String fax) {
        mFax = fax;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getEmailIfValid() {
        // Returns "" instead of the stored value whenever Util.isValidEmail rejects it. getEmail
        // still returns the raw value.
        return Util.isValidEmail(mEmail) ? mEmail : "";
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public double getTaxRate() {
        return mTaxRate;
    }

    public void setTaxRate(double taxRate) {
        mTaxRate = taxRate;
    }

    public String getSalutation() {
        return mSalutation;
    }

    public void setSalutation(String salutation) {
        mSalutation = salutation;
    }

    public String getIntroTextHTML() {
        return mIntroTextHTML;
    }

    public void setIntroTextHTML(String introTextHTML) {
        mIntroTextHTML = introTextHTML;
    }

    /**
     * Copies the type, percent, fixed amount and info from one PriceAdjustFields. fields must not
     * be null.
     */
    public void setDefPriceAdjust(PriceAdjustFields fields) {
        setDefPriceAdjustType(fields.getType());
        setDefPriceAdjustPercent(fields.getPercent());
        setDefPriceAdjustFixed(fields.getFixed());
        setDefPriceAdjustInfo(fields.getPriceAdjustInfo());
    }

    public void setDefPriceAdjustType(PresentationPriceAdjustType defPriceAdjustType) {
        mDefPriceAdjustType = defPriceAdjustType;
    }

    public void setDefPriceAdjustPercent(String defPriceAdjustPercent) {
        mDefPriceAdjustPercent = defPriceAdjustPercent;
    }

    public void setDefPriceAdjustFixed(String defPriceAdjustFixed) {
        mDefPriceAdjustFixed = defPriceAdjustFixed;
    }

    public void setDefPriceAdjustInfo(String defPriceAdjustInfo) {
        mDefPriceAdjustInfo = defPriceAdjustInfo;
    }

    public void setDefQtyAdjustInfo(String defQtyAdjustInfo) {
        mDefQtyAdjustInfo = defQtyAdjustInfo;
    }

    public String getClosingTextHTML() {
        return mClosingTextHTML;
    }

    public void setClosingTextHTML(String closingTextHTML) {
        mClosingTextHTML = closingTextHTML;
    }

    public String getSigClosing() {
        return mSigClosing;
    }

    public void setSigClosing(String sigClosing) {
        mSigClosing = sigClosing;
    }

    public PresentationClosingSignatureType getSigType() {
        return mSigType;
    }

    public void setSigType(PresentationClosingSignatureType sigType) {
        mSigType = sigType;
    }

    /**
     * Returns the live image object, so changes made through it affect what getSigImageBase64 and
     * updateSigImage send.
     */
    public PresentationImage getSigImage() {
        return mSigImage;
    }

    public String getSigText() {
        return mSigText;
    }

    public void setSigText(String sigText) {
        mSigText = sigText;
    }

    public String getSigPrintedName() {
        return mSigPrintedName;
    }

    public void setSigPrintedName(String sigPrintedName) {
        mSigPrintedName = sigPrintedName;
    }

    public String getSigTitle() {
        return mSigTitle;
    }

    public void setSigTitle(String sigTitle) {
        mSigTitle = sigTitle;
    }

    /**
     * Returns the live cover logo object. Its changes reach the CoverPgLogo and UpdateCoverPgLogo
     * keys.
     */
    public PresentationImage getCoverPgLogo() {
        return mCoverPgLogo;
    }

    /**
     * Returns the live first-header logo object. Its changes reach the HeadFirstLogo keys.
     */
    public PresentationImage getHeadFirstLogo() {
        return mHeadFirstLogo;
    }

    public PresentationAlignmentOptions getHeadFirstLogoAlign() {
        return mHeadFirstLogoAlign;
    }

    public void setHeadFirstLogoAlign(PresentationAlignmentOptions headFirstLogoAlign) {
        mHeadFirstLogoAlign = headFirstLogoAlign;
    }

    public PresentationSizeOptions getHeadFirstLogoSize() {
        return mHeadFirstLogoSize;
    }

    public void setHeadFirstLogoSize(PresentationSizeOptions headFirstLogoSize) {
        mHeadFirstLogoSize = headFirstLogoSize;
    }

    public PresentationLogoPositionType getHeadFirstLogoNextToText() {
        return mHeadFirstLogoNextToText;
    }

    public void setHeadFirstLogoNextToText(PresentationLogoPositionType headFirstLogoNextToText) {
        mHeadFirstLogoNextToText = headFirstLogoNextToText;
    }

    public boolean isHeadFirstUseContact() {
        return mHeadFirstUseContact;
    }

    public void setHeadFirstUseContact(boolean headFirstUseContact) {
        mHeadFirstUseContact = headFirstUseContact;
    }

    public String getHeadFirstTextHTML() {
        return mHeadFirstTextHTML;
    }

    public void setHeadFirstTextHTML(String headFirstTextHTML) {
        mHeadFirstTextHTML = headFirstTextHTML;
    }

    /**
     * Returns the live additional-header logo object. Its changes reach the HeadAddtlLogo keys.
     */
    public PresentationImage getHeadAddtlLogo() {
        return mHeadAddtlLogo;
    }

    public PresentationAlignmentOptions getHeadAddtlLogoAlign() {
        return mHeadAddtlLogoAlign;
    }

    public void setHeadAddtlLogoAlign(PresentationAlignmentOptions headAddtlLogoAlign) {
        mHeadAddtlLogoAlign = headAddtlLogoAlign;
    }

    public PresentationSizeOptions getHeadAddtlLogoSize() {
        return mHeadAddtlLogoSize;
    }

    public void setHeadAddtlLogoSize(PresentationSizeOptions headAddtlLogoSize) {
        mHeadAddtlLogoSize = headAddtlLogoSize;
    }

    public PresentationLogoPositionType getHeadAddtlLogoNextToText() {
        return mHeadAddtlLogoNextToText;
    }

    public void setHeadAddtlLogoNextToText(PresentationLogoPositionType headAddtlLogoNextToText) {
        mHeadAddtlLogoNextToText = headAddtlLogoNextToText;
    }

    public String getHeadAddtlTextHTML() {
        return mHeadAddtlTextHTML;
    }

    public void setHeadAddtlTextHTML(String headAddtlTextHTML) {
        mHeadAddtlTextHTML = headAddtlTextHTML;
    }

    public boolean isHeadAddtlSameAsFirst() {
        return mHeadAddtlSameAsFirst;
    }

    public void setHeadAddtlSameAsFirst(boolean headAddtlSameAsFirst) {
        mHeadAddtlSameAsFirst = headAddtlSameAsFirst;
    }

    public String getFootFirstTextHTML() {
        return mFootFirstTextHTML;
    }

    public void setFootFirstTextHTML(String footFirstTextHTML) {
        mFootFirstTextHTML = footFirstTextHTML;
    }

    public String getFootAddtlTextHTML() {
        return mFootAddtlTextHTML;
    }

    public void setFootAddtlTextHTML(String footAddtlTextHTML) {
        mFootAddtlTextHTML = footAddtlTextHTML;
    }

    public boolean isFootAddtlSameAsFirst() {
        return mFootAddtlSameAsFirst;
    }

    public void setFootAddtlSameAsFirst(boolean footAddtlSameAsFirst) {
        mFootAddtlSameAsFirst = footAddtlSameAsFirst;
    }

    public boolean isFootIncludeDocID() {
        return mFootIncludeDocID;
    }

    public void setFootIncludeDocID(boolean footIncludeDocID) {
        mFootIncludeDocID = footIncludeDocID;
    }

    public boolean isFootIncludeRef() {
        return mFootIncludeRef;
    }

    public void setFootIncludeRef(boolean footIncludeRef) {
        mFootIncludeRef = footIncludeRef;
    }

    public boolean isFootIncludePageNum() {
        return mFootIncludePageNum;
    }

    public void setFootIncludePageNum(boolean footIncludePageNum) {
        mFootIncludePageNum = footIncludePageNum;
    }

    public boolean isFootPrintLineAbove() {
        return mFootPrintLineAbove;
    }

    public void setFootPrintLineAbove(boolean footPrintLineAbove) {
        mFootPrintLineAbove = footPrintLineAbove;
    }

    public String getTermsTextHTML() {
        return mTermsTextHTML;
    }

    public void setTermsTextHTML(String termsTextHTML) {
        mTermsTextHTML = termsTextHTML;
    }

    public PresentationLayoutStyle getLayoutStyle() {
        return mLayoutStyle;
    }

    public void setLayoutStyle(PresentationLayoutStyle layoutStyle) {
        mLayoutStyle = layoutStyle;
    }

    public int getProdsPerPage() {
        return mProdsPerPage;
    }

    public void setProdsPerPage(int prodsPerPage) {
        mProdsPerPage = prodsPerPage;
    }

    public PresentationLanguage getLanguage() {
        return mLanguage;
    }

    public void setLanguage(PresentationLanguage language) {
        mLanguage = language;
    }

    public boolean isTranslateProdInfo() {
        return mTranslateProdInfo;
    }

    public void setTranslateProdInfo(boolean translateProdInfo) {
        mTranslateProdInfo = translateProdInfo;
    }

    public String getBannerBkColor() {
        return mBannerBkColor;
    }

    public void setBannerBkColor(String bannerBkColor) {
        mBannerBkColor = bannerBkColor;
    }

    public String getBannerTextColor() {
        return mBannerTextColor;
    }

    public void setBannerTextColor(String bannerTextColor) {
        mBannerTextColor = bannerTextColor;
    }

    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        mCurrencySymbol = currencySymbol;
    }

    public String getCatPriceRowLabel() {
        return mCatPriceRowLabel;
    }

    public void setCatPriceRowLabel(String catPriceRowLabel) {
        mCatPriceRowLabel = catPriceRowLabel;
    }

    public String getShowPriceRowLabel() {
        return mShowPriceRowLabel;
    }

    public void setShowPriceRowLabel(String showPriceRowLabel) {
        mShowPriceRowLabel = showPriceRowLabel;
    }

    public String getDiscountRowLabel() {
        return mDiscountRowLabel;
    }

    public void setDiscountRowLabel(String discountRowLabel) {
        mDiscountRowLabel = discountRowLabel;
    }

    public String getAddChgRowLabel() {
        return mAddChgRowLabel;
    }

    public void setAddChgRowLabel(String addChgRowLabel) {
        mAddChgRowLabel = addChgRowLabel;
    }

    public String getTotalRowLabel() {
        return mTotalRowLabel;
    }

    public void setTotalRowLabel(String totalRowLabel) {
        mTotalRowLabel = totalRowLabel;
    }

    public String getTotalPerPcRowLabel() {
        return mTotalPerPcRowLabel;
    }

    public void setTotalPerPcRowLabel(String totalPerPcRowLabel) {
        mTotalPerPcRowLabel = totalPerPcRowLabel;
    }

    public void setFormatOptions(int formatOptions) {
        mFormatOptions = formatOptions;
    }

    public boolean isFormatOptionChecked(int option) {
        // True only when every bit of option is set. With mFormatOptions at 5 (binary 101), option
        // 4 gives 5 & 4 = 4, so true; option 6 gives 5 & 6 = 4, which is not 6, so false. Option 0
        // always gives true.
        return (mFormatOptions & option) == option;
    }

    public void checkFormatOption(int option, boolean checked) {
        // Sets the bits of option when checked and clears them otherwise, leaving other bits
        // alone. Starting from 5, checking 2 gives 7; then unchecking 1 gives 7 & ~1 = 6.
        mFormatOptions = checked ? option | mFormatOptions : ~option & mFormatOptions;
    }

    public String getNotesText() {
        return mNotesText;
    }

    public void setNotesText(String notesText) {
        mNotesText = notesText;
    }

    public boolean isWebShowInWE() {
        return mWebShowInWE;
    }

    public void setWebShowInWE(boolean webShowInWE) {
        mWebShowInWE = webShowInWE;
    }

    public boolean isAllowFeedback() {
        return mAllowFeedback;
    }

    public void setAllowFeedback(boolean allowFeedback) {
        mAllowFeedback = allowFeedback;
    }

    public boolean isAlertOnOpen() {
        return mAlertOnOpen;
    }

    public void setAlertOnOpen(boolean alertOnOpen) {
        mAlertOnOpen = alertOnOpen;
    }

    public boolean isAlertOnNewFeedback() {
        return mAlertOnNewFeedback;
    }

    public void setAlertOnNewFeedback(boolean alertOnNewFeedback) {
        mAlertOnNewFeedback = alertOnNewFeedback;
    }

    public boolean isLinkExpires() {
        return mLinkExpires;
    }

    public void setLinkExpires(boolean linkExpires) {
        mLinkExpires = linkExpires;
    }

    /**
     * The day count that goes with isLinkExpires. Nothing in this class relates it to
     * getLinkExpDate.
     */
    public int getmLinkExpDays() {
        return mLinkExpDays;
    }

    public void setmLinkExpDays(int linkExpDays) {
        mLinkExpDays = linkExpDays;
    }

    /**
     * Accessors for the two follow-up triggers. Each flag has its own day count, and nothing here
     * ties a count to its flag.
     */
    public boolean getmFollowUpTaskAfterShared() {
        return mFollowUpTaskAfterShared;
    }

    public void setmFollowUpTaskAfterShared(boolean followUpTaskAfterShared) {
        mFollowUpTaskAfterShared = followUpTaskAfterShared;
    }

    public int getmFollowUpTaskAfterSharedDays() {
        return mFollowUpTaskAfterSharedDays;
    }

    public void setmFollowUpTaskAfterSharedDays(int followUpTaskAfterSharedDays) {
        mFollowUpTaskAfterSharedDays = followUpTaskAfterSharedDays;
    }

    public boolean getmFollowUpTaskIfNotOpened() {
        return mFollowUpTaskIfNotOpened;
    }

    public void setmFollowUpTaskIfNotOpened(boolean followUpTaskIfNotOpened) {
        mFollowUpTaskIfNotOpened = followUpTaskIfNotOpened;
    }

    public int getmFollowUpTaskIfNotOpenedDays() {
        return mFollowUpTaskIfNotOpenedDays;
    }

    public void setmFollowUpTaskIfNotOpenedDays(int followUpTaskIfNotOpenedDays) {
        mFollowUpTaskIfNotOpenedDays = followUpTaskIfNotOpenedDays;
    }

    public Date getLinkExpDate() {
        return mLinkExpDate;
    }

    public void setLinkExpDate(Date linkExpDate) {
        mLinkExpDate = linkExpDate;
    }

    /**
     * There is no setter for either timestamp in this class, so they only change when Gson reads
     * JSON.
     */
    public Date getLastUpdateTimestamp() {
        return mLastUpdateTimestamp;
    }

    public Date getCreateTimestamp() {
        return mCreateTimestamp;
    }

    /**
     * Returns the Base64 of the bitmap of a changed image ("" when it was removed); an unchanged
     * image is not sent (null).
     */
    public String getImageAsBase64(PresentationImage image) {
        // Shares its hasChanged test with the update flag methods, so for any image state the data
        // key and its update flag agree.
        return image.hasChanged() ? image.getBitmapAsBase64() : null;
    }

    /**
     * Language codes, written in JSON as "0" to "2". titleResId is the string resource used for
     * the label.
     */
    public enum PresentationLanguage {
        @SerializedName("0")
        ENGLISH(R.string.presentation_language_english),
        @SerializedName("1")
        FRENCH(R.string.presentation_language_french),
        @SerializedName("2")
        SPANISH(R.string.presentation_language_spanish);

        public final int titleResId;

        PresentationLanguage(int titleResId) {
            this.titleResId = titleResId;
        }
    }

    /**
     * Pricing modes, written in JSON as "0" to "6". Each constant holds three view ids: the radio
     * button, the percent input and the fixed-amount input, with 0 where the mode has no such
     * input.
     */
    public enum PresentationPriceAdjustType {
        @SerializedName("0")
        CATALOG_PRICES(R.id.standard_catalog_prices, 0, 0),
        @SerializedName("1")
        CATALOG_PRICES_LESS(R.id.catalog_prices_less, R.id.catalog_prices_less_text, 0),
        @SerializedName("2")
        CATALOG_PRICES_PLUS(R.id.catalog_prices_plus, R.id.catalog_prices_plus_text, R.id.catalog_prices_plus_dollar),
        @SerializedName("3")
        NET_COST_PLUS(R.id.net_prices_plus_catalog, R.id.net_prices_plus_catalog_text, R.id.net_prices_plus_dollar),
        @SerializedName("4")
        NET_COST_PLUS_CATALOG_PROFIT(R.id.net_prices_plus, R.id.net_prices_plus_text, 0),
        @SerializedName("5")
        NET_COST_WITH_GPM(R.id.net_costs_with, R.id.net_costs_with_text, R.id.net_costs_with_dollar),
        @SerializedName("6")
        NET_CAT_MARKED_UP_BY_PRICE_CODE(R.id.net_costs_marked, 0, 0);


        /**
         * The key getFromId searches on. A duplicate value would make the later constant
         * unreachable.
         */
        public final int mRadioButtonId;
        public final int mTextPercentId;
        public final int mTextFixedId;

        PresentationPriceAdjustType(int radioButtonId, int textPercentId, int textFixedId) {
            mRadioButtonId = radioButtonId;
            mTextPercentId = textPercentId;
            mTextFixedId = textFixedId;
        }

        /**
         * Linear search on the radio button id, where the first match wins. An id that matches no
         * constant gives CATALOG_PRICES, never null.
         */
        public static PresentationPriceAdjustType getFromId(int id) {
            PresentationPriceAdjustType radioId = CATALOG_PRICES;

            for (PresentationPriceAdjustType type : values()) {
                if (type.mRadioButtonId == id) {
                    radioId = type;
                    break;
                }
            }

            return radioId;
        }
    }

    /**
     * Status codes, written in JSON as "0" to "5". resID is the label string.
     */
    public enum PresentationStatus {
        @SerializedName("0")
        DRAFT(R.string.presentation_status_draft),
        @SerializedName("1")
        PUBLISHED(R.string.presentation_status_published),
        @SerializedName("2")
        VIEWED(R.string.presentation_status_viewed),
        @SerializedName("3")
        REPLIED(R.string.presentation_status_replied),
        @SerializedName("4")
        COMPLETED(R.string.presentation_status_completed),
        @SerializedName("5")
        REJECTED(R.string.presentation_status_rejected);


        public final int resID;

        PresentationStatus(int resID) {
            this.resID = resID;
        }
    }

    /**
     * Has no serialized names. It is held in mType, which has none either.
     */
    public enum PresentationType {
        FEEDBACK(R.string.presentation_type_new_feedback_received),
        OTHER(R.string.presentation_type_other);

        public final int titleResId;

        PresentationType(int titleResId) {
            this.titleResId = titleResId;
        }
    }

    /**
     * Alignment codes start at "1", so the ordinals are one less than the JSON codes. This enum
     * has no index lookup to adjust for that.
     */
    public enum PresentationAlignmentOptions {
        @SerializedName("1")
        LEFT(R.string.left),
        @SerializedName("2")
        CENTER(R.string.center),
        @SerializedName("3")
        RIGHT(R.string.right);

        public final int resID;

        PresentationAlignmentOptions(int resID) {
            this.resID = resID;
        }
    }

    /**
     * Size codes "0" to "2" match the ordinals, and getFromValue relies on that match.
     */
    public enum PresentationSizeOptions {
        @SerializedName("0")
        SMALL(R.string.small),
        @SerializedName("1")
        LARGE(R.string.large),
        @SerializedName("2")
        FULL(R.string.full);


        public final int resID;

        PresentationSizeOptions(int resID) {
            this.resID = resID;
        }

        /**
         * Maps an index to a constant by ordinal: 1 gives LARGE, while -1 or 3 give null.
         * Reordering the constants would change this mapping without changing the JSON codes.
         */
        public static PresentationSizeOptions getFromValue(int i) {
            return i >= 0 && i < values().length ? values()[i] : null;
        }
    }

}
