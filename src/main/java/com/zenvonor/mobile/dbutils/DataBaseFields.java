/*
 * Holds the column-name strings shared by the database code. DatabaseHelper passes these constants
 * into its ALTER TABLE, UPDATE and key-rewrite statements, so each value must match the column
 * name the entity tables use. Interface fields are implicitly public static final, so each value
 * is a compile-time constant copied into every place that uses it.
 */
package com.zenvonor.mobile.dbutils;

public interface DataBaseFields {

    String GEN_ID = "GenId";
    String TIME_STAMP = "TimeStamp";

    /**
     * TTL and TIME_STAMP are blanked on TradeShowDetail or ExhibitorList by many upgrade steps.
     * Changing either value would leave those steps writing to a column that does not exist, and
     * clearColumn only prints that error.
     */
    String TTL = "TTL";
    String PRODUCT_CATS = "ProductCats";
    String TRACK = "Track";
    String JOINED = "Joined";
    /**
     * EXHIBITOR_ID and WALK_LIST_ID are the WalkListByExhibitor columns that the version 45
     * upgrade prefixes with the user id.
     */
    String EXHIBITOR_ID = "ExhibitorId";
    String WALK_LIST_ID = "WalkListId";
    String TRENDING = "Trending";
    String FEATURED = "Featured";
    String HAS_PAVILION_PRODS = "HasPavilionProds";
    String HAS_PRODUCTS = "HasProducts";
    String HAS_TRENDING = "HasTrending";

    /**
     * Lower-case "id" is the key column rewritten for CustomFieldValue and Pavilion in the version
     * 45 upgrade. ID ("Id") plays that role for Exhibitor, ExhibitorList, WalkListGroup and
     * TradeshowMap.
     */
    String _ID = "id";
    String ID = "Id";
    String TRADESHOW_CHAT_ID = "ChatGroupID";
    String TRADESHOW_CHAT_CAPTION = "ChatBtnCaption";
    String URL = "URL";
    String CAPTION = "Caption";
    String NAME = "Name";
    String EDUCATION_ID = "EducationId";

    String PERSONAL_DATA_UPLOADED = "PersonalDataUploaded";
    String NOTES = "Notes";
    String PERSONAL_NOTES = "PersonalNotes";
    String DISCUSSION_GROUP_ID = "DiscussionGroupID";
    String DESCRIPTION = "Description";

    String SORT_A = "SortA";
    String SORT_B = "SortB";

    String COMPANY_NAME = "CompanyName";
    String SUPPLIER_ID = "SupplierId";
    String SECTION = "Section";
    String BOOTH_NUMBER = "BoothNumber";
    String NUMERIC_BOOTH_NUMBER = "NumericBoothNumber";
    String ADDRESS = "Address";
    String STATE = "State";
    String CITY = "City";
    String ZIP = "Zip";
    String COUNTRY = "Country";
    String PHONE = "Phone";
    String TOLL_FREE = "TollFree";
    String FAX = "Fax";
    String EMAIL = "Email";
    String WEB = "Web";
    String PPAI = "PPAI";
    String PPAI_SINCE = "PPAISince";
    String VIDEO_THUMBNAILS_TIME_STAMP = "VideosTimeStamp";
    String UPIC = "Upic";
    String PREF_GROUPS = "PrefGroups";
    String WALK_LIST = "WalkList";
    String WALK_LISTS = "WalkLists";

    String CUSTOM_FIELD_IDS = "CustFldIds";
    String CUSTOM_FIELD_FEAT_IDS = "CustFldFeatIds";

    String CUSTOM_FIELD_ID = "CustFldId";

    // Activity
    String START_DATE_LOCAL = "StartDateLocal";
    String END_DATE_LOCAL = "EndDateLocal";
    String SCHEDULE_HTML = "SchedulePgTxt";
    String SCHEDULE_LABEL = "ScheduleLbl";


    //Speaker
    String SPEAKER_TITLE = "Title";
    String SPEAKER_HEADSHOT = "Pic";

    String PAGE = "Page";
    String SHOW_EDUCATION_RATING = "ShowEducationRatings";
    String DELETED = "Deleted";
    String UPLOADED = "Uploaded";
    String RATING_COUNT = "RatingCnt";
    String RATING_STARS = "RatingStars";
    String RATING_TEXTS = "RatingText";
    String RATING_AVERAGE = "AvgRating";
    String RATING_ANONYMOUS = "RatingAnonymous";
    String EVENT_TYPE = "EventType";

    String IS_OWNER = "IsOwner";
    String EDIT_MEMBERS = "CanEditMembers";


// TradeShow Fields

    String DAY_LABEL = "DayLabel";

    String PAVILION_ACTIVE_DATE_TIME = "PavilionActiveDateTime";

    String PAVILION_INACTIVE_MSG = "PavilionInactiveMsg";

    String HAS_EDUCATION_SPONSOR = "HasEducationSponsor";

    String DEFAULT_WALK_LIST = "DefaultWalkList";

    /**
     * Added to TradeShowDetail as a BLOB column, unlike most fields here, which become text
     * columns.
     */
    String FLOOR_PLAN_GPS_COORDS = "FloorPlanGPSCoords";

    // Badge Fields

    String BADGE_ICON_MODE = "BadgeIconMode";
    String BADGE_PICKUP_BARCODE_DATA = "BadgePickupBarcodeData";
    String BADGE_PICKUP_TEXT = "BadgePickupText";
    String BADGE_PICKUP_BARCODE_TYPE = "BadgePickupBarcodeType";
    String BADGE = "Badge";

    String INVITE_CONFIRMATION_MESSAGE = "InviteConfirmMsg";

    String ENABLED = "Enabled";

    String MAPS_TIME_STAMP = "MapsTimeStamp";

    String REGISTRATION_URL = "RegistrationUrl";

}
