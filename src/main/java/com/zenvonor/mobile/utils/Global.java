/*
 * Holds the app's shared string keys, action names and integer codes, plus static helpers over
 * Android SharedPreferences, system services and the service address. Most preference helpers read
 * and write the private preference file named by the SESSION_TOKEN value, appending the current
 * User login to every key so each login keeps its own values. The two SharedPreferenceBool helpers
 * use the default preference file and put the login in front of the key instead. The session token
 * and password go through SystemPreferencesHelper, not these per-login keys. getUrl and getFileUrl
 * both read the "service.url" system property on each call, and attachCounter and
 * refreshFromSettings are process-wide mutable state.
 */
package com.zenvonor.mobile.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.User;

import java.util.Date;
import java.util.List;

/**
 * Every member is static and the class is final, so callers use it only through the class name.
 */
public final class Global {
	
    /**
     * Stored by saveCurrentUser and read by getCurrentUser without the login suffix, so it can be
     * read before any login is known.
     */
    public final static String USER_NAME = "USER_NAME";
    public final static String LOGO = "LOGO";
    public final static String INTENT_lOGOUT = "logout";
    /**
     * Its value is also the name of the private preference file that the per-login helpers open,
     * as well as the key that saveSessionToken and getSessionToken pass to
     * SystemPreferencesHelper.
     */
    public static final String SESSION_TOKEN               = "SESSIONTOKEN";
    /**
     * Only used as the key that saveCurrentPassword and getCurrentPassword pass to
     * SystemPreferencesHelper.
     */
    public static final String PASSWORD               	   = "PASSWORD";
    public static final String SEARCH_TOKEN                = "SEARCH_TOKEN";
    public static final String STATE_VISITED_FLAG          = "STATE_VISITED_FLAG";
    public static final String STATE_TO_VISIT_FLAG         = "STATE_TO_VISIT_FLAG";
    public static final String STAFF_ID                    = "STAFF_ID";
    public static final String EXHIBITOR_NOTE              = "EXHIBITOR_NOTE";
    public static final String EXHIBITOR_ID                = "EXHIBITOR_ID";
    public static final String EXHIBITOR                   = "EXHIBITOR";
    public static final String CLIENT                      = "CLIENT_NAME";
    public static final String OFFICE                      = "OFFICE";
    public static final String CONTACT                     = "CONTACT_ID";
    public static final String FILE_ID                     = "FILE_ID";
    public static final String FILE_NAME                   = "FILE_NAME";
    public static final String FILE_NOTE              	   = "FILE_NOTE";
    public static final String FILE_CENTER_FILES_TO_MOVE   = "FILE_CENTER_FILES_TO_MOVE";
    public static final String FILE_CENTER_FOLDERS_TO_MOVE = "FILE_CENTER_FOLDERS_TO_MOVE";
    public static final String SEARCHING_ITEM              = "SEARCHING_ITEM";
    public static final String PRODUCT_ID                  = "PRODUCT_ID";
    public static final String PRODUCT_INDEX               = "PRODUCT_INDEX";
    public static final String PRODUCT_SELECTION_MANAGER   = "PRODUCT_SELECTION_MANAGER";
    public static final String VISITED_FLAG                = "VISITED_FLAG";
    public static final String CONTENT_ID                  = "CONTENT_ID";
    public static final String FILE_CENTER_EXHIBITOR_CONTENT_ID    = "FILE_CENTER_EXHIBITOR_CONTENT_ID";
    public static final String PICTURE                     = "PICTURE";
    public static final String CURRENT_FOLDER              = "CURRENT_FOLDER";
    public static final String FILE_CENTER_EXHIBITOR_CONTENT_NOTE  = "FILE_CENTER_EXHIBITOR_CONTENT_NOTE";
    public static final String FILE_CENTER_EXHIBITOR_CONTENT_NAME  = "FILE_CENTER_EXHIBITOR_CONTENT_NAME";
    public static final String FILE_CENTER_UPDATE_FOLDER           = "FILE_CENTER_UPDATE_FOLDER";
    public static final String FILE_CENTER_SERVICE_TYPE            = "FILE_CENTER_SERVICE_TYPE";
    public static final String CLIENT_SEARCH_MODE          = "FILE_CENTER_EXHIBITOR_CONTENT_ID";
    public static final String CLIENT_SEARCH_INACTIVE      = "CLIENT_SEARCH_INACTIVE";
    public static final String CLIENT_SEARCH_ACTIVE        = "CLIENT_SEARCH_ACTIVE";
    public static final String CLIENT_SEARCH_PROSPECT      = "CLIENT_SEARCH_PROSPECT";
    public static final String CHECK_CLIENT_MODE           = "CLIENT_MODE";
    public static final String SELECTION_MODE              = "SELECTION_MODE";
    public static final String SEARCH_MODE                 = "SEARCH_MODE";
    public static final String NOTIFICATION_ID             = "NOTIFICATION_ID";
    public static final String PAV_NAME                    = "PavName";
    public static final String CLIENT_ID                   = "CLIENT_ID";
    public static final String ACTIVITY_WORKFLOW_UPDATED   = "WORKFLOW_UPDATED";
    public static final String FOLDER_ID                   = "FOLDER_ID";
    public static final String FOLDER_NAME                 = "FOLDER_NAME";
    public static final String PROJECT_ID                  = "PROJECT_ID";
    public static final String PROJECT_NAME                = "PROJECT_NAME";
    public static final String SEARCH_FILE_DATE_BEGIN      = "SEARCH_FILE_DATE_BEGIN_DATE";
    public static final String SEARCH_FILE_DATE_END        = "SEARCH_FILE_DATE_END_DATE";
    public static final String SEARCH_FILE_DATE_BEGIN_P    = "SEARCH_FILE_DATE_BEGIN_P";
    public static final String SEARCH_FILE_DATE_END_P      = "SEARCH_FILE_DATE_END_P";
    public static final String SEARCH_FILE_NAME            = "SEARCH_FILE_NAME";
    public static final String AUDIO_PATH                  = "AUDIO_PATH";
    /**
     * It has a slash at both ends, so it can be concatenated directly between a base directory and
     * a file name.
     */
    public static final String ATTACHMENT_FOLDER           = "/AttachmentDir/";
    public static final String IS_FAVORITE                 = "IS_FAVORITE";
    public final static String CONTENT                     = "CONTENT";
    public final static String PRODUCT_USERRATING          = "PRODUCT_USERRATING";
    public static final String PRODUCT_RATING              = "PRODUCT_RATING";      
    public static final String SUPPLIER_ID                 = "SUPPLIER_ID";
    public static final String SUPPLIER_LIST               = "SUPPLIER_LIST";
    public static final String LIST_HASCODE                = "LIST_HASCODE";
    public static final String LIST_TYPE                   = "LIST_TYPE";
    public static final String PRODUCT_LIST                = "PRODUCT_LIST";
    public static final String PRODUCT_LIST_MANAGER        = "PRODUCT_LIST_MANAGER";
    public static final String TRADESHOW_ID                = "TRADESHOW_ID";
    public static final String CHAT_ID                     = "CHAT_ID";
    /**
     * The stored key is "NAME", not the constant's name, so search for the constant rather than
     * the string when tracing its uses.
     */
    public static final String SHOW_NAME                   = "NAME";
    public static final String SHOW_HAS_FEATURED_EXHIBITORS = "HAS_FEATURED_EXHIBITORS";
    public static final String SHOW_HAS_TRENDING           = "HAS_TRENDING";
    public static final String SUPPLIER                    = "SUPPLIER";
    public static final String SUPPLIER_YEAR               = "SUPPLIER_YEAR";
    public static final String HOME_PAGE_DATA              = "HomePageFullJson";
    /**
     * cleanSessionToken writes 0 here under the current login, which getPreferenceDate turns into
     * null.
     */
    public static final String HOME_LOAD_TIME              = "HomePageLoadTime";

    public static final String PRODUCT_SORT_BY             = "PRODUCT_SORT_BY"; 
    public static final String PDF_NAME                    = "pdfName";
    public static final String PDF_PATH                    = "pdfPath";
    public static final String ADD_PRODUCT_MODE            = "ADD_PRODUCT";
    public static final String IS_RECENT_SEARCH            = "isRecentSearch";
    public static final String RECENT_SEARCHES_TYPE        = "RecentSearchesType";
    public static final String SEARCH_TYPE                 = "SearchType";
    public static final String CATALOG_LIST                = "CATALOG_LIST";
    public static final String PRODUCT_VIEW_TYPE           = "PRODUCT_VIEW_TYPE";
    public static final String DISPLAY_CHECK               = "DISPLAY_CHECK";
    public static final String PRODUCT_SEARCH_PARAMS       = "ProductSearchParams";
    public static final String EXTRA_PRODUCT               = "extra_product";
    public static final String EXTRA_SELECTION_MANAGER     = "extra_selection_manager";
    public static final String EXTRA_INDEX                 = "android.intent.extra.INDEX";
    public static final String INCLUDE_UPCOMING_TASKS      = "include_upcoming_tasks";
    public static final String TASK_ID                     = "taskId";
    public static final String HISTORY_ID                  = "historyId";
    public static final String INITIAL_VIEW                = "INITIAL_VIEW";
    public static final String PRODUCT_TASK_RESULTS        = "PRODUCT_TASKS_RESULTS";
    public static final String PRODUCT_PREF_GROUPS         = "PRODUCT_PREF_GROUPS";
    public static final String ACTITITY_ID                 = "ACTIVITY_ID";
    /**
     * This field is not final, so any code can reassign it and every later reader sees the new
     * value.
     */
    public static String PRODUCT_SCROLLER_LIST_TYPE        = "PRODUCT_SCROLLER_LIST_TYPE_ENUM";
    public static final String PREVIOUS_ACTIVITY           = "PREVIOUS_ACTIVITY";
    public static final String SCHEDULE_EVENT_ID           = "SCHEDULE_EVENT_ID";
    public static final String SCHEDULE_RATE               = "SCHEDULE_RATE";
    public static final String WHOS_HERE_SORT_LIST         = "whos_here_list_sort";
    public static final String WALKLIST_SOURCE             = "SOURCE_VALUE";
    public static final String VISITED                     = "visted";
    public static final String TO_VISIT                    = "toVisit";
    public static final String WALKLIST_FLAG               = "ON_WALKLIST_FLAG";
    public static final String EDIT_MODE                   = "EDIT_MODE";
    public static final String OPEN_DIALOG                 = "OPEN_DIALOG";
    public static final String EXHIBITOR_FILTER_VALUE      = "EXHIBITOR_FILTER_VALUE";
    public static final String EXHIBITOR_FILTER_SHOW_WALKLIST  = "EXHIBITOR_FILTER_SHOW_WALKLIST";
    
    /**
     * Unlike the other keys, this value ends with an underscore.
     */
    public static final String SHOW_ID                     = "SHOW_ID_";
    public static final String PRODUCT_HISTORY_CATEGORY    = "PRODUCT_HISTORY_CATEGORY";
    public static final String TRADESHOW_REGISTRATION_TITLE = "Registration";
    public static final String EXPORT_CONTENT              = "EXPORT_CONTENT";
    public static final String EXTRA_STATUS                = "extra_status";
    public static final String CONTENT_INDEX               = "CONTENT_INDEX";
    public static final String CURRENT_POSITION            = "CURRENT_POSITION";
    public static final String HISTORY_EMAIL               = "addhistory@crm.example";
    public static final String CHARSET_UTF_8               = "UTF-8";
    public static final String INTENT_TYPE_TEXT            = "text/plain";
    public static final String FILE_PREFIX                 = "file://";
    /**
     * Points at the APK's assets directory in the form that WebView accepts as a base URL.
     */
    public static final String ANDROID_BASE_URL            = "file:///android_asset/";
    public static final String END_INDEX                   = "END_INDEX";
    public static final String LAST_INDEX                  = "LAST_INDEX";
    public static final String POSITION_ITEM               = "POSITION_ITEM";
    public static final String SEARCH_COMPANY              = "SEARCH_COMPANY";
    public static final String SEARCH_ORDER_NUMBER         = "SEARCH_ORDER_NUMBER";
    public static final String SEARCH_AMOUNT               = "SEARCH_AMOUNT";
    public static final String SEARCH_CARD_NUMBER          = "SEARCH_CARD_NUMBER";
    public static final String SEARCH_DESCRIPTION          = "SEARCH_DESCRIPTION";
    public static final String SEARCH_DATE_BEGIN           = "SEARCH_DATE_BEGIN";
    public static final String SEARCH_DATE_END             = "SEARCH_DATE_END";
    public static final String SEARCH_DATE_BEGIN_P         = "SEARCH_DATE_BEGIN_P";
    public static final String SEARCH_DATE_END_P           = "SEARCH_DATE_END_P";
    public static final String SEARCH_BATCH_DAY            = "SEARCH_BATCH_DAY";
    public static final String SEARCH_BATCH_DAY_P          = "SEARCH_BATCH_DAY_P";
    public static final String SEARCH_BY_NAME_OR_DATE      = "SEARCH_BY_NAME_OR_DATE";
    public static final String COMES_FROM_PROJECTS         = "COMES_FROM_PROJECT";
    public static final String ANDROID_OS                  = "Android";
    public static final String MIMETYPE_TEXT_HTML          = "text/html";
    /**
     * Integer codes, mostly named ACTIVITY_..., that callers compare by value, so they are
     * identified by the number, not the name.
     */
    public static final int ACTIVITY_PRODUCT                 = 101;
    public static final int ACTIVITY_TRADESHOWSEARCH         = 103;
    public static final int ACTIVITY_ADD_PRODUCT_TO_FOLDER   = 105;
    public static final int ACTIVITY_SCAN_CODE               = 108;
    public static final int ACTIVITY_CREATE_NOTE             = 108;
    public static final int ACTIVITY_CREATE_PICURE           = 109;
    public static final int ACTIVITY_CLIENT_SEARCH           = 109;
    public static final int ACTIVITY_PAYMENT_SEARCH          = 110;
    public static final int ACTIVITY_RECORD_AUDIO            = 107;
    public static final int ACTIVITY_MOVE_FILE_PC            = 110;
    public static final int ACTIVITY_MOVE_FILES_PC           = 111;
    public static final int ACTIVITY_SELECT_PROJECT          = 113;
    public static final int ACTIVITY_TAG_EXHIBITOR           = 106;
    public static final int ACTIVITY_ORDERS_SEND_TO          = 112;
    public static final int ACTIVITY_ADD_CLIENT              = 114;
    public static final int ACTIVITY_SEARCH_CLIENT_ADDRESS_BOOK = 115;
    public static final int ACTIVITY_ADD_HISTORY             = 116;
    public static final int ACTIVITY_ADD_CONTACT             = 117;
    public static final int ACTIVITY_ADD_OFFICE              = 118;
    public static final int ACTIVITY_ADD_LOGO                = 119;
    public static final int ACTIVITY_OPEN_FILE               = 120;
    public static final int ACTIVITY_SEARCH_FILE_CENTER      = 303;
    public static final int ACTIVITY_ADD_ARTWORK             = 401;
    public static final int ACTIVITY_DELETE_ARTWORK          = 402;
    public static final int ACTIVITY_CLIENT_HISTORY_FILTER   = 185;
    public static final int ACTIVITY_RECENT_SEARCH_DECORATORS = 403;
    public static final int ACTIVITY_SEARCH_LIST             = 97;
    public static final int ACTIVITY_RESCHEDULE_TASK         = 176;
    public static final int ACTIVITY_NEW_TASK                = 177;
    public static final int ACTIVITY_EDIT_TASK               = 178;
    public static final int ACTIVITY_TASK_DETAIL             = 175;
    public static final int ACTIVITY_CONTACT_DETAIL          = 180;
    public static final int ACTIVITY_LOGO_DETAIL             = 181;
    public static final int ACTIVITY_OFFICE_DETAIL           = 182;
    public static final int ACTIVITY_SUPPLIER_DETAIL         = 102;
    public static final int ACTIVITY_EDUCATION_FILTER        = 183;
    public static final int ACTIVITY_EXHIBITOR_FILTER        = 184;
    public static final int ACTIVITY_EDIT_ORDER_SUPPLIER     = 193;
    public static final int ACTIVITY_EDIT_WORKFLOW_STATUS    = 192;    
    public static final int ACTIVITY_EXHIBITOR_WALKLIST      = 187;
    public static final int DELETED                          = 188;
    public static final int ACTIVITY_SUPPLIER_INFO      	 = 189;
    public static final int ACTIVITY_EXHIBITOR_DETAIL      	 = 190;
    public static final int ACTIVITY_WALK_LIST_DIALOG_ID     = 186;    
    public static final int ACTIVITY_HISTORY_DETAIL          = 179;
    public static final int ACTIVITY_PRODUCT_RATING          = 191;
    public static final int ACTIVITY_FLOOR_PLAN              = 111;
    public static final int ACTIVITY_VIRTUAL_DESIGN          = 133;
    public static final int ACTIVITY_PRODUCT_IMAGES          = 134;
    public static final int ACTIVITY_SEARCH_JOB_ROLES        = 131;
    public static final int ACTIVITY_SEARCH_OFFICES          = 132;
    public static final int ACTIVITY_PRESENTATION_PRICE_OR_QUANTITY_ADJUSTMENT = 96;
    public static final int ACTIVITY_SELECT_FILE_FROM_CLIENT_LOGOS = 98;
    public static final int ACTIVITY_SELECT_FILE_FROM_FILE_CENTER = 99;
    
	/**
	 * Set apart at 400, beside the 401–403 artwork and decorator codes above.
	 */
	public static final int ACTIVITY_SEND_DATABASE_REQUEST = 400;

    /**
     * Activity.RESULT_OK is -1, RESULT_CANCELED is 0 and RESULT_FIRST_USER is 1, so 2 does not
     * overlap the platform result codes.
     */
    public static final int RESULT_NO_INTERNET                         = 2;

    /**
     * Error numbers compared against codes that the service returns.
     */
    public static final int SERVICE_ERROR_EXPIRED_TOKEN                = 121;
    public static final int SERVICE_ERROR_INVALID_API_VERSION          = 101;
    /**
     * Together, MIN and MAX mark the ends of the span 122 through 127, six codes in all.
     */
    public static final int SERVICE_ERROR_INACTIVE_ACCOUNT_MIN         = 122;
    public static final int SERVICE_ERROR_INACTIVE_ACCOUNT_MAX         = 127;
    public static final int SERVICE_ERROR_DUPLICATE_TRANSACTION        = 268;
    public static final String HOME_COME_BACK              = "HOME_COME_BACK";

    /**
     * Action strings. Sender and receiver must use the same constant, because a match needs the
     * exact string.
     */
    public static final String ACTION_LOAD_MORE_RESULTS          = "LoadMoreResultsList";
    public static final String ACTION_PRODUCT_INFO_CHANGED = "UpdateProductInfo";
    public static final String ACTION_UPDATE_PRODUCT_FAVORITE    = "UpdateProductFavorite";
    public static final String ACTION_UPDATE_EXHIBITOR_LIST      = "UpdateExhibitorList";
    public static final String ACTION_UPDATE_LIST                = "UpdateList"; 
    public static final String ACTION_PRODUCT_PICKED             = "ProductPicked";
    public static final String ACTION_STOP_LOADING               = "StopLoading";
    public static final String ACTION_UPDATE_FAVORITE_STATUS     = "SAGE_Mobile.src.entities.product.UpdateFlags";
    public static final String ACTION_UPDATE_DISCUSSION          = "ACTION_UPDATE_DISCUSSION";
    public static final String ACTION_UPDATE_DISCUSSION_GROUPS   = "ACTION_UPDATE_DISCUSSION_GROUPS";
    public static final String ACTION_TRADESHOW_UPDATE           = "ACTION_TRADESHOW_UPDATED";
    /**
     * ACTION_PUSH_NOTIFICATION_REFRESH_CHATS below is this value with "refreshchats" appended.
     */
    public static final String ACTION_PUSH_NOTIFICATION_ACTION_           = "pushNotificationAction_";
    public static final String ACTION_PUSH_NOTIFICATION_MESSAGE  = "pushNotificationMessage";
    public static final String ACTION_PUSH_NOTIFICATION_SHOW     = "pushNotificationShow";
    public static final String ACTION_PUSH_NOTIFICATION_VIDEO    = "pushNotificationVideo";
    public static final String ACTION_PUSH_NOTIFICATION_CHAT     = "pushNotificationChat";
    public static final String ACTION_PUSH_NOTIFICATION_REFRESH_CHATS  = "pushNotificationAction_refreshchats";
    public static final String ACTION_PUSH_NOTIFICATION_CHAT_CALL = "pushNotificationChatCall";
    public static final String ACTION_PUSH_NOTIFICATION_CLIENT_MESSAGE = "pushNotificationClientMessage";
    public static final String ACTION_PUSH_NOTIFICATION_PRODUCT_SEARCH = "pushNotificationProductSearch";
    public static final String ACTION_PUSH_NOTIFICATION_SCHEDULE = "pushNotificationScheduleEvent";

    public static final String ACTION_EXHIBITOR_CONTENT          = "ACTION_EXHIBITOR_CONTENT";
    public static final String ACTION_EXHIBITOR_CONTENT_ADDED          = "ACTION_EXHIBITOR_CONTENT_ADDED";
    public static final String ACTION_EXHIBITOR_CONTENT_FAILED          = "ACTION_EXHIBITOR_CONTENT_FAILED";

    public static final String ACTION_PROOFS                     = "PROOFS";
    public static final String ACTION_PRODUCT_SELECTION_CHANGED  = "UpdateProductSelection";
    public static final String ACTION_UPDATE_PRODUCT_RATING      = "SAGE_Mobile.src.entities.product.UpdateRating";
    public static final String ACTION_PREFERENCE_GROUPS_LIST     = "UpdatePreferenceGropsList";
    public static final String ACTION_PRESENTATIONS              = "PROJECT_PRESENTATIONS";
    public static final String ACTION_UPLOAD_CONTENT             = "SAGE_Mobile.src.entities.UploadTradeshowContentManager";
    public static final String ACTION_ARTWORK                    = "ARTWORK";
    public static final String ACTION_REFRESH_TASK_LIST          = "RefreshTaskList";

    /**
     * Static and not final, so it defaults to false and is shared by all code in the process until
     * someone sets it.
     */
    public static boolean refreshFromSettings;
    
    /**
     * TOP_SUPPLIER_NUMBER bounds the other end; the span 50000 to 69999 covers 20000 numbers.
     */
    public static final int LOW_SUPPLIER_NUMBER 		   = 50000; 
    public static final int TOP_SUPPLIER_NUMBER 		   = 69999;
    public static final int CAMERA_SCAN_RESULT = 1;
    /**
     * Not final, so its value can be reassigned at run time.
     */
    public static String SHOW_RECEIPT = "SHOW_RECEIPT";	

    /**
     * The service URL; the "service.url" setting points it at another server, such as the stand-in
     * on this machine.
     */
    public static String getUrl() {
        // The property is read on every call, so setting "service.url" while the app runs takes
        // effect on the next call.
        return System.getProperty("service.url", "https://www.appconnect.example/app/m.dll/M_AppConnect");
    }

    /**
     * The service's pictures and files (".../app/m.dll/MApp_..."): with the "service.url" setting
     * they come from that server too.
     */
    public static String getFileUrl(String url) {
        // When the property is unset, the method returns its argument unchanged and no rewriting
        // happens.
        String service = System.getProperty("service.url");
        // A null url gives -1 here, so a null argument is passed back as null instead of throwing.
        int path = url == null ? -1 : url.indexOf("/app/m.dll/");
        if (service == null || path < 0) {
            return url;
        }
        // The server part of the setting is kept up to its own "/app/m.dll/", and the path of url
        // is kept from that point on, so "S/app/m.dll/X" with "U/app/m.dll/Y" gives
        // "S/app/m.dll/Y". The setting must contain "/app/m.dll/", otherwise indexOf gives -1 and
        // substring throws StringIndexOutOfBoundsException.
        return service.substring(0, service.indexOf("/app/m.dll/")) + url.substring(path);
    }
    
	/**
	 * Returns the platform ANDROID_ID from Settings.Secure via the context's ContentResolver.
	 */
	public static String getDeviceID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}	
    
	/**
	 * Stores an empty token so that existSessionToken reports false afterwards.
	 */
	public static void cleanSessionToken(Context c) {
		Global.saveSessionToken(c, "");		
		
		// Resets the home load time under the login active at this moment, so call this before the
		// User login changes.
		Global.savePreference(c, HOME_LOAD_TIME, 0L);
	}
    
	/**
	 * Calls isEmpty directly, so it relies on getSessionToken never returning null; a null would
	 * throw NullPointerException.
	 */
	public static boolean existSessionToken(Context c) {
		return !getSessionToken(c).isEmpty();
	}
	
    /**
     * These four codes sit at 100, 200, 300 and 301, apart from the ACTIVITY_ codes that are
     * nearby.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    public static final int CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE = 200;
    public static final int GALLERY_IMAGE_ACTIVITY_REQUEST_CODE = 300;
    public static final int GALLERY_BROWSE_FILE_ACTIVITY_REQUEST_CODE = 301;
    
    /**
     * Package-private and static, so incrementAttachCounter and any class in this package share
     * one counter for the whole process.
     */
    static int attachCounter = 0;    
    private static int mCurrentOnlineUploading = 0;
    
    /**
     * A tradeshow file type whose int code matches its declaration index, 0 through 3.
     */
    public enum FileTypeTradeshow {
    	/**
    	 * Gson writes and reads each constant as its quoted digit ("0" to "3") instead of the
    	 * constant name.
    	 */
    	@SerializedName("0")
		PICTURE(0),
    	@SerializedName("1")
		VIDEO(1),
    	@SerializedName("2")
		VOICE_MEMO(2),
    	@SerializedName("3")
		TEXT_MEMO(3);
    	
    	/**
    	 * Set once by the constructor; getCode returns the same number that
    	 * convert(FileTypeTradeshow) gives.
    	 */
    	private int code;
    	FileTypeTradeshow(int code) {
    		this.code = code;
    	}
    	
    	public int getCode() { return code; }
    	
    	/**
    	 * getEnumConstants returns constants in declaration order, so the index equals the code:
    	 * convert(2) gives VOICE_MEMO and convert(7) falls back to PICTURE.
    	 */
    	public static FileTypeTradeshow convert(int idx) {
    		// Only the upper bound is checked, so a negative idx throws
    		// ArrayIndexOutOfBoundsException on the array access.
    		if (idx < FileTypeTradeshow.class.getEnumConstants().length)
    			return FileTypeTradeshow.class.getEnumConstants()[idx];
    		else 
    			return PICTURE;
    	}
    	
    	/**
    	 * Gives the same result as value.getCode(): VIDEO gives 1 and PICTURE gives 0.
    	 */
    	public static int convert(FileTypeTradeshow value){
    		{
    			// A switch on a null enum throws NullPointerException, so value must not be null.
    			switch (value){
    			case VIDEO:
    				return 1;
    			case VOICE_MEMO:
    				return 2;
    			case TEXT_MEMO:
    				return 3;
    			// Only PICTURE reaches this branch, since each other constant has its own case.
    			default:
    				return 0;
    			}
    	    }
    	}
    }
    
    /**
     * Keys are strId with the current login appended. For example, "HOME_LOAD_TIME" under login
     * "u1" is read as "HOME_LOAD_TIMEu1".
     */
    public static long getPreferenceLong(Context c, String strId) {
		try {
	    	// The same file as the savePreference overloads, so a value saved there under the same
	    	// login is read back here.
	    	SharedPreferences preferences  = c.getSharedPreferences(Global.SESSION_TOKEN, Context.MODE_PRIVATE);
		    // Returns 0 when the key is absent, so a stored 0 and a missing value look the same to
		    // callers.
		    return preferences.getLong(strId + User.getInstance().getLogin(), 0L);			
		}catch (Throwable e) {
			e.printStackTrace();
	    	return 0L;	
		}	    	
    }
    
    /**
     * Must be called under the same login as the later read, because the login is part of the
     * stored key.
     */
    public static void savePreference(Context c, String strId, long value) {
    	SharedPreferences settings = c.getSharedPreferences(SESSION_TOKEN, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
        editor.putLong(strId + User.getInstance().getLogin(), value);
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here.
        editor.commit();
    }
    
    /**
     * An empty string is indistinguishable on read, because getPreference also returns "" for a
     * missing key.
     */
    public static void savePreference(Context c, String strId, String value) {
    	SharedPreferences settings = c.getSharedPreferences(SESSION_TOKEN, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
        editor.putString(strId + User.getInstance().getLogin(), value);
        editor.commit();
    }
    
    public static void savePreference(Context c, String strId, Date date) {
        // A null date is stored as 0, and getPreferenceDate maps 0 back to null, so null
        // round-trips. A Date at epoch 0 also comes back as null.
        savePreference(c, strId, date == null ? 0L : date.getTime());
    }   
    
    /**
     * Stored with putBoolean, so only the getPreferenceBool overloads can read it;
     * getPreferenceLong would fall into its catch and return 0.
     */
    public static void savePreference(Context c, String strId, boolean value) {
    	SharedPreferences settings = c.getSharedPreferences(SESSION_TOKEN, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(strId + User.getInstance().getLogin(), value);
        editor.commit();
    }
    
    /**
     * Read back by getPreferenceInt, which uses -1 for a missing key, so storing -1 cannot be told
     * apart from never storing.
     */
    public static void savePreference(Context c, String strId, int value) {
    	SharedPreferences settings = c.getSharedPreferences(SESSION_TOKEN, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();       
        editor.putInt(strId + User.getInstance().getLogin(), value);
        editor.commit();
    }
    
    /**
     * Gives "" both for a missing key and when reading fails, such as a key that holds a
     * non-string value.
     */
    public static String getPreference(Context c, String strId) {
		try {
	    	SharedPreferences preferences  = c.getSharedPreferences(Global.SESSION_TOKEN, Context.MODE_PRIVATE);
		    return preferences.getString(strId + User.getInstance().getLogin(), "");
		} catch (Exception e){
			e.printStackTrace();
			return "";
		}
    }
    
    /**
     * Relies on getPreferenceLong returning 0 for both missing keys and errors, and turns that 0
     * into null.
     */
    public static Date getPreferenceDate(Context c, String strId) {
        final long time = getPreferenceLong(c, strId);
        return time == 0 ? null : new Date(time);
    }   
    
    /**
     * Defaults to false both when the key is missing and when the read fails.
     */
    public static boolean getPreferenceBool(Context c, String strId) {
		try {
			SharedPreferences preferences = c.getSharedPreferences(Global.SESSION_TOKEN, Context.MODE_PRIVATE);
			return preferences.getBoolean(strId + User.getInstance().getLogin(),false);
		} catch (Exception e){
			e.printStackTrace();
			return false;
		}
    }
    
	/**
	 * The caller's default is returned both when the key is missing and when an exception occurs.
	 */
	public static boolean getPreferenceBool(Context c, String strId, boolean isDefinedWorking) {
		try {
			SharedPreferences preferences  = c.getSharedPreferences(Global.SESSION_TOKEN, Context.MODE_PRIVATE);
			return preferences.getBoolean(strId + User.getInstance().getLogin(), isDefinedWorking);
		} catch (Exception e) {
			e.printStackTrace();
			return isDefinedWorking;
		}
	}
			
    /**
     * -1 is the answer when the key is missing and when the read fails.
     */
    public static int getPreferenceInt(Context c, String strId) {
    	try {
	    	SharedPreferences preferences = c.getSharedPreferences(Global.SESSION_TOKEN, Context.MODE_PRIVATE);
	        return preferences.getInt(strId + User.getInstance().getLogin(), -1);
    	} catch (Exception e){
			// Unlike the other getters, this one returns its fallback without printing a stack
			// trace.
			return -1;
		}
    }
    
    /**
     * Removes only the key for the current login; the same strId stored under other logins stays.
     */
    public static void removePreference(Context c, String strId) {
    	SharedPreferences settings = c.getSharedPreferences(SESSION_TOKEN, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
        editor.remove(strId + User.getInstance().getLogin());
        editor.commit();
    }
    
    /**
     * Uses the default preference file with the login first and a dot between: login "u1" and pref
     * "p" give the key "u1.p". A key written here is therefore never seen by getPreferenceBool,
     * and the reverse also holds.
     */
    public static void setSharedPreferenceBool(Context c, String pref, boolean value){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(c);
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putBoolean(String.format("%s.%s", User.getInstance().getLogin(), pref),value);
		editor.commit();
    }
    
    /**
     * spec is returned when the key is missing for the current login.
     */
    public static boolean getSharedPreferenceBool(Context c, String pref, boolean spec){
		SharedPreferences preferences  = PreferenceManager.getDefaultSharedPreferences(c);
		return preferences.getBoolean(String.format("%s.%s", User.getInstance().getLogin(), pref), spec);
    }

    /**
     * Reads from the SESSION_TOKEN file without a login suffix and returns "" when nothing has
     * been saved.
     */
    public static String getCurrentUser(Context c){
    	SharedPreferences settings = c.getSharedPreferences(Global.SESSION_TOKEN, Context.MODE_PRIVATE);
    	return settings.getString(USER_NAME, "");
    }
    
    /**
     * Keeps one value per device, which the next call replaces.
     */
    public static void saveCurrentUser(Context c, String currentUser){
    	SharedPreferences settings = c.getSharedPreferences(Global.SESSION_TOKEN, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putString(USER_NAME, currentUser);
    	editor.commit();  
    }
    
    /**
     * Writing and reading both go through SystemPreferencesHelper under the PASSWORD key, and no
     * login suffix is involved.
     */
    public static void saveCurrentPassword(Context c, String password){
    	SystemPreferencesHelper.saveEncryptPreference(c, PASSWORD, password);
    }
    
    public static String getCurrentPassword(Context c){
    	return SystemPreferencesHelper.getEncryptPreference(c, PASSWORD);
    }
    
    /**
     * cleanSessionToken clears the token by calling this with an empty string.
     */
    public static void saveSessionToken(Context c, String sessionToken){
    	SystemPreferencesHelper.saveEncryptPreference(c, SESSION_TOKEN, sessionToken);
    }
    
    /**
     * existSessionToken calls isEmpty on this result.
     */
    public static String getSessionToken(Context c) {
    	return SystemPreferencesHelper.getEncryptPreference(c, SESSION_TOKEN);
    }
    
    /**
     * Cycles through 1 to 25. Starting from 0, the first call returns 1 and the 25th returns 25;
     * the 26th raises the counter to 26, which is reset to 1.
     */
    public static int incrementAttachCounter() {
    	// The pre-increment means the comparison sees the new value, so 25 is still returned and
    	// only 26 wraps.
    	if (++attachCounter > 25) {
    		attachCounter = 1;
    	}
    	
    	return attachCounter;
    }
    
    /**
     * True only when some running process reports IMPORTANCE_FOREGROUND and its process name
     * exactly equals the package name.
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and that case is reported as not in the
        // foreground.
        if (appProcesses == null) {
            return false;
        }
        // The match is exact, so a process named with a suffix after the package name (":name")
        // never counts.
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Both conditions must hold for the same process; a foreground process from another
            // package does not count.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
