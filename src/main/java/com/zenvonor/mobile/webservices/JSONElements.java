/*
 * Collects the string keys that JSON objects carry between this app and its web services, as
 * constants that other code reads and writes those objects with. Each field of an interface is
 * implicitly public, static and final, and each here is a compile-time constant String, so its
 * value is copied into every class that uses it; a changed value reaches those classes only once
 * they are recompiled. The interface has no methods and keeps no state. Several constants share
 * one value, so they name the same key in any JSONObject and compare equal as strings.
 */
package com.zenvonor.mobile.webservices;

/**
 * Holds only constants; code can write JSONElements.NAME, or implement the interface to use the
 * names unqualified.
 */
public interface JSONElements {
    //Response, Request
    String ID = "ID";
    String DELETED = "Deleted";
    String RESPONSE_MESSAGE = "ResponseMsg";
    String SESSION_TOKEN = "SessionToken";
    String REQUEST = "Request";
    /**
     * Equal in value to BEACON_NAME, SHIPPING_NAME, LOGO_NAME, CLIENT_NAME and CATALOG_NAME, so a
     * lookup through any of them reads the same "Name" entry; which meaning applies depends only
     * on which object is being read.
     */
    String NAME = "Name";
    String START_DATE = "StartDate";
    String URL = "URL";
    String TO_EMAIL = "ToEmail";
    String BODY = "Body";
    String TEXT_COLOR = "TextColor";
    String BACK_COLOR = "BackColor";
    String SELECTION_LIST = "SelectionList";
    String LIST_ITEM = "ListItem";
    String LABEL_CHAR = "LabelChar";
    String PIC_FILE_NAME = "PicFilename";
    String PIC_DATA = "PicData";

    //Tradeshow Exhibitor List Page
    String TRADESHOWS = "Tradeshows";
    /**
     * org.json's JSONObject matches keys by exact, case-sensitive string, so only the quoted value
     * reaches the JSON. Here the key is "FloorPlans", not anything built from the constant's name.
     */
    String TRADESHOW_FLOOR_PLANS = "FloorPlans";
    String FILE_CENTER_SHARE_URL = "ShareURL";
    String TRADESHOW_MODE_MSG = "TradeshowModeMsg";
    String TRADESHOW_MODE_SHOW_TRIAL_BTN = "TradeshowModeShowTrialBtn";
    /**
     * Same value as CAPTION, so both constants read one "Caption" entry.
     */
    String TRADESHOW_CAPTION = "Caption";
    String TRADESHOWS_BADGE_PICKUP_BARCODE_TYPE = "BadgePickupBarcodeType";
    String ALERT_CLEAR_ID = "AlertID";
    String PUSH_TOKEN = "PushToken";
    String SNAPSHOT_CALENDAR_MONTH = "Month";
    String SNAPSHOT_CALENDAR_YEAR = "Year";
    /**
     * Differs from TRADESHOW_EXHIBITOR_LIST_REQUEST, which is "TradeshowExhibitorList"; the two
     * are not interchangeable.
     */
    String TRADESHOW_EXHIBITOR_LIST = "ExhibitorList";
    /**
     * "Notes" is also the value of CONTACT_NOTES and LOGO_NOTES.
     */
    String TRADESHOW_EXHIBITOR_TEXT_NOTE = "Notes";
    String TRADESHOW_CHAT_CAPTION = "ChatBtnCaption";
    String TRADESHOW_CHAT_ID = "ChatGroupID";
    /**
     * Same value as TRADESHOW_EXHIBITOR_WALKLISTS further down; changing one constant leaves the
     * other on the old key.
     */
    String TRADESHOW_WALKLIST = "WalkLists";
    String TRADESHOW_EXHIBITOR_ID = "ExhibitorID";
    String TRADESHOW_EXHIBITOR = "Exhibitor";
    /**
     * Three similar version keys follow, "CurrentFloorPlanHTMLVer", "FloorPlanHTMLVer" and
     * "FloorPlanVer"; each is a separate entry, and swapping one for another reads a different
     * value.
     */
    String TRADESHOWS_CURRENT_FOOR_PLAN_HTML_VERSION = "CurrentFloorPlanHTMLVer";
    String TRADESHOWS_FOOR_PLAN_HTML_VERSION = "FloorPlanHTMLVer";
    String TRADESHOWS_FOOR_PLAN_VERSION = "FloorPlanVer";
    String BEACON_BATTERY = "Battery";
    String BEACON_TIMESTAMP = "Timestamp";
    String BEACON_RSSI = "RSSI";
    /**
     * BEACON_NAME and BEACON_ID repeat the values of NAME and ID, so beacon entries use the same
     * key strings as other records.
     */
    String BEACON_NAME = "Name";
    String BEACON_ID = "ID";
    String BEACON_EVENTS = "BeaconEvents";
    String TRADESHOW_EXPORT_CONTENT = "TSVisitContentExport";
    String TRADESHOW_EXHIBITOR_WALKLISTS = "WalkLists";
    String TRADESHOW_EXHIBITOR_LIST_REQUEST = "TradeshowExhibitorList";
    String TRADESHOW_EXHIBITOR_RESPONSE_TIMESTAMP = "NewLastDownloadTimeStamp";

    //ShipDate/TaxRate Request
    String SHIPPING_SHIP_ZIP = "ShipZip";
    String SHIPPING_NAME = "Name";
    String SHIPPING_SERVICES = "Services";
    String SHIPPING_WARNING = "WarningNote";
    String SHIPPING_DELIVERY_DATE = "DeliveryDate";
    String SHIPPING_PRICE = "Price";
    String SHIPPING_CURRENCY = "Currency";
    String SHIPPING_NOTE = "InfoNote";
    String SHIPPING_QTY = "Qty";
    String SHIPPING_WEIGHT = "WeightPerCtn";
    String SHIPPING_CARTON_L = "CartonSizeL";
    String SHIPPING_CARTON_H = "CartonSizeH";
    String SHIPPING_CARTON_W = "CartonSizeW";
    String SHIPPING_UNITS = "UnitsPerCtn";
    String SHIPPING_SHIP_DEST = "DestZip";
    /**
     * Equal to MADE_IN_COUNTRIES, yet the matching regions key is "ShipPointRegions", not the
     * "Regions" value of LOCATIONS.
     */
    String SHIP_POINT_COUNTRIES = "MadeInCountries";
    String SHIP_POINT_REGIONS = "ShipPointRegions";

    //ShipCarrier/TaxRate/AcctRep Response
    String SHIP_CARRIERS_REPLY = "CRMShipCarriers";
    String TAX_RATES_REPLY = "CRMTaxRates";
    String ACCOUNT_REPS_REPLY = "CRMAcctReps";

    //Task
    String TASK_SUBJECT = "Subject";
    String TASK_CLIENT_NAME = "Client";
    String TASK_DETAILS = "Details";
    String TASK_DUE_DATE = "DueDate";
    String TASK_PRIORITY = "Priority";
    String TASK_SUBJECT_ID = "SubjectID";
    String TASK_OWNER = "Owner";
    /**
     * "OwnerID" is also CLIENT_ACC_OWNER_ID, while TASK_OWNER and CLIENT_ACC_OWNER use different
     * text keys ("Owner" and "OwnerText").
     */
    String TASK_OWNER_ID = "OwnerID";
    String TASK_ID = "TaskID";
    String TASK_PROJECT_ID = "ProjectID";
    String TASK_PROJECT_NAME = "ProjectName";
    String TASK_RESULT_ID = "ResultID";
    String TASK_TASKS = "Tasks";

    //Add new Task
    String TASK_DUE_TIME = "DueTime";
    String TASK_CLIENT_ID = "ClientID";
    /**
     * Same "ClientContactID" value as CONTACT_CLIENT_ID, while TASK_CLIENT_ID is the separate
     * "ClientID".
     */
    String TASK_CONTACT_ID = "ClientContactID";

    //Add/Edit Contact Editable Fields
    String CONTACT_FIRST_NAME = "FirstName";
    String CONTACT_LAST_NAME = "LastName";
    /**
     * "Phone" and "Fax" are shared with OFFICE_PHONE and OFFICE_FAX, and CLIENT_BIZPHONE and
     * CLIENT_BIZFAX use other keys.
     */
    String CONTACT_PHONE = "Phone";
    String CONTACT_MOBILE = "Mobile";
    String CONTACT_FAX = "Fax";
    /**
     * "Email" is also CLIENT_EMAIL; the secondary address lives under "Email2".
     */
    String CONTACT_PRIMARY_EMAIL = "Email";
    String CONTACT_SECONDARY_EMAIL = "Email2";
    String CONTACT_SALUTATION = "Salutation";
    String CONTACT_ID = "ID";
    String CONTACT_FULL_NAME = "FullName";
    String CLIENT_COMPLETE_TASK = "CompleteClientTask";
    String TASK_COMPLETED = "Completed";
    String TASK_RESULT_DETAILS = "ResultDetails";
    /**
     * HISTORY_UPDATE_TIMESTAMP holds this same "UpdateLastContact" value, so task and history data
     * write one key name.
     */
    String TASK_UPDATE_LAST_CONTACT = "UpdateLastContact";

    //Offices
    String OFFICE_ID = "ID";
    String OFFICE_FAX = "Fax";
    String OFFICE_NAME = "OfficeName";
    /**
     * "Title" is also CLIENT_TITLE, and CLIENT_CONTACT_TITLE uses "MainContactTitle".
     */
    String CONTACT_TITLE = "Title";
    String OFFICE_PHONE = "Phone";
    /**
     * Same value as CLIENT_MEMO; likewise OFFICE_SHIP_SAME and CLIENT_SHIP_SAME both hold
     * "ShipSame".
     */
    String OFFICE_MEMO = "Memo";
    String OFFICE_CLIENT_ID = "ClientOfficeID";
    String OFFICE_IS_MAIN_OFFICE = "IsMainOffice";
    String CONTACT_BIRTHDATE = "Birthdate";
    String CONTACT_HOME = "Home";
    String CONTACT_IM = "IM";
    String CONTACT_NOTES = "Notes";
    String CONTACT_OFFICE_TEXT = "OfficeText";
    String OFFICE_SHIP_SAME = "ShipSame";

    //Activity History
    String HISTORY_SEARCH_TEXT = "SearchText";
    String HISTORY_DATE_END = "DateEnd";
    String HISTORY_DATE_START = "DateStart";

    //Client History
    String HISTORY_CATEGORY_ID = "CategoryID";
    String HISTORY_CATEGORIES = "ClientHistoryCategories";
    String HISTORY_FILTERED_BY = "FilterText";
    /**
     * "CanEdit" is also CLIENT_CAN_EDIT.
     */
    String HISTORY_EDITABLE = "CanEdit";

    //Client History Note
    String HISTORY_RECORD_ID = "HistoryID";
    String HISTORY_UPDATE_TIMESTAMP = "UpdateLastContact";

    //Client Logo
    String LOGO_ID = "LogoID";
    /**
     * The record key is the shared "ID", while LOGO_ID is the separate "LogoID".
     */
    String LOGO_RECORD_ID = "ID";
    String LOGO_NOTES = "Notes";

    //Supplier
    String SUPPLIER = "Supplier";
    String SUPP_SHIP_CARRIERS = "SuppShipCarriers";
    String RECENT_SUPP_SEARCHES = "RecentSuppSearches";

    //Products Alerts
    String PRODUCT_ALERT_ORDER_STATUS = "AlertOrderStatus";
    String PRODUCT_ALERT_PRICE_CHANGED = "AlertProdPriceChg";
    String PRODUCT_ALERT_NEW_SPECIAL = "AlertNewSpecial";
    String PRODUCT_ALERT_SUPP_PROFILE = "AlertSuppProfileChg";
    String PRODUCT_ALERT_UPDATE = "AlertProdUpdate";

    //Product Search
    String RECENT_PROD_SEARCHES = "RecentProdSearches";
    String PRODUCT_SEARCH = "ProductSearch";
    String LOGO_NAME = "Name";

    //Product Detail
    String PRODUCT_ID = "ProdID";
    // Format pattern; %d is the price column index
    String PRODUCT_SELL_PRICE = "Prc%d";
    String LOGO_DETAIL_REQUEST = "ClientLogoDetail";

    //Contact Detail
    String CONTACT_DETAIL_REQUEST = "ClientContactDetail";
    String TASK_CLIENT_COMPANY = "ClientCompany";
    String TASK_CLIENT_CONTACT = "ClientContact";
    String TASK_CLIENT_PHONE = "ClientPhone";
    String TASK_CLIENT_EMAIL = "ClientEmail";
    String TRENDING_TRADESHOWS = "TrendingTradeshows";
    String CONTACT_DELETE_PIC = "DeletePic";
    String CONTACT_NEW_PIC = "NewPic";
    /**
     * Distinct from PIC_DATA ("PicData") and BIZ_CARD_IMAGE ("BizCardImage"), so each picture
     * payload travels under its own key.
     */
    String CONTACT_NEW_PIC_DATA = "NewPicData";
    String PRODUCT = "Product";
    String CAPTION = "Caption";
    String SUPPLIERS = "Suppliers";

    String ASSEMBLED_IN_COUNTRIES = "AssembledInCountries";
    String DECORATED_IN_COUNTRIES = "DecoratedInCountries";
    String COMPLIANCE_STANDARDS = "ComplianceStandards";

    String CONTACT_CLIENT_ID = "ClientContactID";
    String SUBJECT = "Subject";
    String CONTACT_HAS_PIC = "HasPic";

    //AccountUserSearch
    String ACCOUNT_USERS = "AcctUsers";
    String ACCOUNT_REPS = "AcctReps";

    //Settings
    String SHOW_ALL_USERS = "ShowAllUsers";
    String SHOW_ID = "ShowID";

    //Add Contact Request
    String CONTACT_OFFICE_ID = "OfficeID";
    String CONTACT_JOB_ID = "JobRoleID";
    String CONTACT_JOB_ROLE = "JobRoleText";
    String CONTACT_IS_MAIN_CONTACT = "IsMainContact";
    String CONTACT_NEW_MSG_COUNT = "NewMsgCnt";

    //Clients
    String CLIENT_LIST_TYPE = "ListType";
    String CLIENT_INCLUDE_ALL = "IncludeAll";
    String CLIENT_INCLUDE_ACTIVE = "IncludeActive";
    String CLIENT_MIN_RATING = "MinRating";
    String CLIENT_MIN_POTENTIAL = "MinPotential";
    String CLIENT_INCLUDE_INACTIVE = "IncludeInactive";
    String CLIENT_INCLUDE_PROSPECTS = "IncludeProspects";
    String CLIENT_INCLUDE_SHARED = "IncludeShared";
    String CLIENT_INCLUDE_DELETED = "IncludeDeleted";
    /**
     * Differs from CLIENT_ACC_REPS_IDS, which is "AcctRepIDs"; likewise CLIENT_FILTER_GROUP_IDS
     * differs from CLIENT_ACC_GROUP_IDS ("GroupIDs").
     */
    String CLIENT_FILTER_ACCT_REP_IDS = "FilterAcctRepIDs";
    String CLIENT_FILTER_GROUP_IDS = "FilterGroupIDs";
    String CLIENT_SNAPSHOT_CALENDAR = "ClientSnapshotCalendar";
    String CLIENT_CONTACT_SORT_TYPE = "ContactSortType";

    //AddClientCompany
    String CLIENT_TITLE = "Title";
    String CLIENT_NAME = "Name";
    String CLIENT_ACC_GROUP = "GroupsText";
    String CLIENT_ACC_GROUP_IDS = "GroupIDs";
    String CLIENT_ACC_SOURCE = "SourceText";
    String CLIENT_ACC_SOURCE_ID = "SourceID";
    String CLIENT_ACC_REPS = "AcctRepsText";
    String CLIENT_ACC_REPS_IDS = "AcctRepIDs";
    String CLIENT_ACC_OWNER_ID = "OwnerID";
    String CLIENT_ACC_TAX_RATE = "TaxRateText";
    String CLIENT_ACC_TAX_RATE_ID = "TaxRateID";
    String CLIENT_ACC_CARRIER_ID = "ShipCarrierID";
    String CLIENT_ACC_NUMBER = "AcctNumber";
    String CLIENT_ACC_STATUS = "AcctStatusText";
    /**
     * Most account fields pair a display key ending in "Text" with an ID key, as "SourceText" with
     * "SourceID". Here the status ID key is "AcctStatus" with no ID suffix, and the price text
     * "PresPrcText" has no ID constant beside it.
     */
    String CLIENT_ACC_STATUS_ID = "AcctStatus";
    String CLIENT_ACC_PRICE = "PresPrcText";
    String CLIENT_ACC_INDUSTRY = "IndustryText";
    String CLIENT_ACC_INDUSTRY_ID = "IndustryID";
    String CLIENT_PRIVATE = "Private";
    /**
     * Differs from CLIENT_GEN_EMAIL ("GenEmail") and from CLIENT_CONTACT_EMAIL
     * ("MainContactEmail").
     */
    String CLIENT_EMAIL = "Email";
    String CLIENT_RATING = "Rating";
    String CLIENT_CONTACTS = "Contacts";
    String CLIENT_OFFICES = "Offices";
    String CLIENT_ACC_SOURCE_DETAIL = "SourceDetail";
    String CLIENT_SHIP_SAME = "ShipSame";
    String CLIENT_ACC_OWNER = "OwnerText";
    String CLIENT_CAN_DELETE = "CanDelete";
    String CLIENT_CAN_EDIT = "CanEdit";

    //Client Details
    String CLIENT_MEMO = "Memo";
    String GROUPS = "CRMGroups";
    String CLIENT_SALES_POTENTIAL = "SalesPotential";
    String CLIENT_LOGOS = "Logos";
    String PREF_GROUP_LABELS = "PrefGroupLabels";
    String CLIENT_GEN_EMAIL = "GenEmail";
    String CLIENT_CAN_ADD_HISTORY = "CanAddHistory";
    String CLIENT_CAN_EDIT_ACCOUNT_OWNER = "CanEditOwner";
    String CLIENT_LINKEDIN = "LinkedIn";
    String CLIENT_TWITTER = "Twitter";
    String CLIENT_INSTAGRAM = "Instagram";
    String CLIENT_PINTEREST = "Pinterest";
    /**
     * Same "EmailMktgOk" value as CONTACT_EMAIL_MKTG_OK. It differs from CONTACT_EMAIL_OK
     * ("EmailOk") and CLIENT_MARKETING_OK ("MktgOk").
     */
    String CLIENT_EMAIL_OK = "EmailMktgOk";
    String CLIENT_FACEBOOK = "Facebook";
    String CLIENT_WEB = "Web";
    String CLIENT_SNAPCHAT = "Snapchat";
    String CLIENT_YELP = "Yelp";
    String CLIENT_YOUTUBE = "YouTube";
    String CLIENT_BIZPHONE = "BizPhone";
    String CLIENT_BIZFAX = "BizFax";

    String CLIENT_ADDRESS_BOOK_LIST_REQUEST = "ClientList";
    String CLIENT_CONTACT_LIST_REQUEST = "ClientContactList";
    String CLIENT_CONTACTED_REQUEST = "MarkClientAsContacted";
    String CLIENT_HISTORY_REQUEST = "ClientHistory";
    String CLIENT_HISTORY_DELETE = "DeleteClientHistory";
    /**
     * The main-contact keys carry a "MainContact" prefix and so differ from the plain contact
     * keys: "MainContactFirstName" here versus "FirstName" in CONTACT_FIRST_NAME.
     */
    String CLIENT_CONTACT_FIRST_NAME = "MainContactFirstName";
    String CLIENT_CONTACT_LAST_NAME = "MainContactLastName";
    String CLIENT_CONTACT_PHONE = "MainContactPhone";
    String CLIENT_CONTACT_EMAIL = "MainContactEmail";
    String CLIENT_CONTACT_TITLE = "MainContactTitle";
    String CLIENT_COMPANY_DELETE = "DeleteClientCompany";

    String CATEGORY_LIST = "CategoryList";
    String REASON_TYPE_LIST = "CRMTaskReasonTypes";
    String RESULT_LIST = "CRMTaskResultTypes";
    String PRESENATION_STATUS_LIST = "PresStatuses";
    String INDUSTRIES = "CRMIndustries";
    String JOB_ROLES = "CRMJobRoles";
    String SOURCES = "CRMSources";
    String TAX_RATES = "TaxRates";

    //ClientAddress
    String CLIENT_OFFICE_LIST_REQUEST = "ClientOfficeList";
    String OFFICE_DETAIL_REQUEST = "ClientOfficeDetail";
    /**
     * Mailing address keys start with "M" and the shipping ones below start with "S", as "MZip"
     * against "SZip". Neither matches SHIPPING_SHIP_ZIP ("ShipZip") or SHIPPING_SHIP_DEST
     * ("DestZip").
     */
    String OFFICE_MAILING_ADDRESS1 = "MAddress1";
    String OFFICE_MAILING_ADDRESS2 = "MAddress2";
    String OFFICE_MAILING_COUNTRY = "MCountry";
    String OFFICE_MAILING_ZIP = "MZip";
    String OFFICE_MAILING_CITY = "MCity";
    String OFFICE_MAILING_STATE = "MState";
    String OFFICE_SHIPPING_ADDRESS1 = "SAddress1";
    String OFFICE_SHIPPING_ADDRESS2 = "SAddress2";
    String OFFICE_SHIPPING_COUNTRY = "SCountry";
    String OFFICE_SHIPPING_ZIP = "SZip";
    String OFFICE_SHIPPING_CITY = "SCity";
    String OFFICE_SHIPPING_STATE = "SState";

    /**
     * Though named ADD_*, these values begin with "Update", apart from ADD_HISTORY_REQUEST, whose
     * value is "AddClientHistory".
     */
    String ADD_CLIENT_REQUEST = "UpdateClientCompany";
    String ADD_OFFICE_REQUEST = "UpdateClientOffice";
    String ADD_CONTACT_REQUEST = "UpdateClientContact";
    String ADD_HISTORY_REQUEST = "AddClientHistory";
    String ADD_LOGO_REQUEST = "UpdateClientLogo";

    String SHIPPING_CHARGES_REQUEST = "GetShipCharges";

    String MENU_STATUS_INFO_REQUEST = "MenuStatusInfo";
    String CLIENT_ALLOW_PAYMENTS = "AllowDashboardPayment";
    String CLIENT_DASHBOARD_ENABLED = "EnableDashboard";
    String CLIENT_DASHBOARD_URL = "DashboardLink";

    String DISCUSSION_BADGE = "DiscussionsUnreadPostCnt";
    String PRESENTATION_BADGE = "PresUnreadFeedbackCnt";
    String CHAT_BADGE = "ChatUnreadCnt";
    String PROJECT_BADGE = "ProjectActivityCnt";

    String APIVER = "APIVer";

    //Shared Catalog
    String CATALOG_INDEX = "CatalogIndex";
    /**
     * Same value as CATALOG_INDEX, so the two constants compare equal and name one key.
     */
    String CATALOG_INDEX_REQUEST = "CatalogIndex";
    String CATALOG_PAGE = "Page";
    String CATALOG_NAME = "Name";
    String ESG_TYPES = "ESGTypes";
    /**
     * The value is "Regions", not a string derived from the constant's name.
     */
    String LOCATIONS = "Regions";
    String MADE_IN_COUNTRIES = "MadeInCountries";
    String START_TRIAL = "StartTrial";
    String DECORATION_METHODS = "DecorationMethods";
    String DECORATOR_SERVICES = "DecoratorServices";
    String SOCIAL_RESP_CAUSES = "SocialRespCauses";
    String SPECIAL_TYPES = "SpecialTypes";
    String CLIENT_OFFICE_DELETE ="DeleteClientOffice";
    String CLIENT_LOGO_DELETE = "DeleteClientLogo";
    String CLIENT_CONTACT_DELETE = "DeleteClientContact";
    String CLIENT_TASK_LIST ="ClientTaskList";
    String CLIENT_TASK_DETAIL = "ClientTaskDetail";
    String CLIENT_DETAIL_REQUEST ="ClientDetail";
    String IS_TRADESHOW_MODE="IsTradeshowMode";
    String CURRENCIES="Currencies";
    String TRADESHOW_WALK_LIST_DEFAULT="DefaultWalkList";
    String TRADESHOW_WALK_LIST_INVITE_CONFIRMATION_MESSAGE="InviteConfirmMsg";
    /**
     * "Enabled" is a short generic key with no walk-list prefix in its value.
     */
    String TRADESHOW_WALK_LIST_ENABLED="Enabled";
    String THEME_LIST ="ThemeList";
    String TRADESHOW_WALK_LIST_EDIT_MEMBERS="CanEditMembers";
    String TRADESHOW_WALK_LIST_IS_OWNER="IsOwner";
    String TRADESHOW_WALK_LIST_JOINED="Joined";
    String DECORATOR_PROGRAMS = "DecoratorPrograms";
    String PAY_TERMS_LIST = "PayTerms";
    String INCLUDE_COMPLETED = "IncludeCompleted";
    String INCLUDE_UPCOMING = "IncludeUpcoming";
    String DAYS_DAY = "Day";
    String DAYS_TASK_QUANTITY = "TaskCnt";
    String DAYS_DAYS = "Days";
    String HISTORY_LINK_TYPE = "LinkType";
    String HISTORY_LINK_REC_ID = "LinkRecID";
    String CLIENT_LOGO_LIST_REQUEST = "ClientLogos";
    String HISTORY_DETAIL_REQUEST = "ClientHistoryDetail";
    /**
     * Equal to CLIENT_EMAIL_OK and different from CONTACT_EMAIL_OK right below.
     */
    String CONTACT_EMAIL_MKTG_OK="EmailMktgOk";
    String CONTACT_EMAIL_OK = "EmailOk";
    String CLIENT_CREATE_OR_UPDATE_TASK = "UpdateClientTask";
    String PROCESS_BIZCARD ="ProcessBusinessCard";
    String CONTACT_TEXT_MSG_OPT_IN_BIZ_REL = "TextMsgOptInBizRel";
    String CONTACT_TEXT_MSG_OPT_IN_PERMISSION = "TextMsgOptInPermission";
    String CONTACT_TEXT_MSG_OPT_IN_NOTES = "TextMsgOptInNotes";
    /**
     * Order keys carry an "OM" prefix only for suppliers and status types. ORDER_ORDER,
     * ORDER_PAY_METHODS and ORDER_SHIP_ACCTS use "Order", "PayMethods" and "ShipAccts".
     */
    String ORDER_SUPPLIERS="OMSuppliers";
    String ORDER_STATUS_TYPES="OMOrderStatusTypes";
    String PROJECT_WORKFLOW="ProjectWorkflowChecklist";
    String ORDER_ORDER="Order";
    String ORDER_PAY_METHODS = "PayMethods";
    String ORDER_SHIP_ACCTS = "ShipAccts";
    String ALERT_CLEAR_REQUEST = "AlertClear";
    /**
     * "TextsAllowed" and CONTACT_TEXT_MESSAGING's "TextMsgOk" are separate keys.
     */
    String CONTACT_TEXTS_ALLOWED="TextsAllowed";
    String CONTACT_TEXT_MESSAGING="TextMsgOk";
    String CONTACT_MEET_IN_PERSON="MetInPerson";
    String CONTACT_USE_MAIN_FAX="BizFaxUseMain";
    String CONTACT_USE_MAIN_PHONE = "BizPhoneUseMain";
    String LOCATION_UPDATE_REQUEST = "TSUpdateLocation";
    String LOCATION_FLOORPLAN_POS="FloorplanPos";
    String LOCATION_FLOORPLAN_PAGE_NUMBER ="FloorplanPg";
    String TRADESHOWS_DAY_LABEL="DayLabel";
    /**
     * Plural "ExhibitorIDs" differs from TRADESHOW_EXHIBITOR_ID ("ExhibitorID") by one letter, so
     * the two keys are easy to confuse.
     */
    String LOCATION_NEARBY_EXHIBITORS="ExhibitorIDs";
    String SAVE_PUSH_TOKEN_REQUEST="SavePushToken";
    String IS_PRIMARY="IsPrimary";
    String SET_AS_PRIMARY="SetAsPrimary";
    String CLIENT_MARKETING_OK="MktgOk";
    /**
     * Only "HTML", distinct from HELP_PAGE_HTML's "HelpHTML".
     */
    String FLOOR_PLAN_HTML="HTML";
    String FLOOR_PLAN_HAS_HTML_UPDATE = "HasHTMLUpdate";
    String FLOOR_PLAN_IMAGES_COUNT="ImageCnt";
    String HELP_PAGE_HTML="HelpHTML";
    /**
     * Same "BizCardImage" key whatever the PROCESS_BIZCARD value "ProcessBusinessCard" is paired
     * with.
     */
    String BIZ_CARD_IMAGE="BizCardImage";
}
