/*
 * Builds the Login call body from facts about the device, the push registration id and the
 * credentials held by the User singleton. The constructor passes the Firebase registration id to
 * SavePushTokenRequest and reads the device id from Global. Only while the user has no session
 * token does it then fill in either the scan-to-login fields or the login and password. Gson
 * writes each annotated field under its key, and the static name constants are not serialized.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.login;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.SAGEFirebaseInstanceIDService;
import com.zenvonor.mobile.webservices.retrofit.requests.SavePushTokenRequest;

import java.io.Serializable;

public class LoginRequest extends SavePushTokenRequest {

    public static final transient String REQUEST_NAME = "Login";
    public static final transient String APP_TOKEN = "AppToken";
    public static final transient String APP_VERSION = "AppVersion";
    public static final transient String DEVICE_TYPE = "DeviceType";
    public static final transient String DEVICE_OS = "DeviceOS";
    public static final transient String DEVICE_OS_VERSION = "DeviceOSVer";
    public static final transient String DEVICE_ID = "DeviceID";
    public static final transient String LOGIN_ID = "LoginID";
    public static final transient String PASSWORD = "Password";
    public static final transient String CLIENT_SAFE_MODE = "ClientSafeMode";
    public static final transient String SCAN_TO_LOGIN_HASH = "ScanToLoginHash";
    public static final transient String SCAN_TO_LOGIN_EXPIRATION = "ScanToLoginExpiration";

    @SerializedName(APP_TOKEN)
    private String mAppToken = "YOUR_APP_TOKEN";

    @SerializedName(APP_VERSION)
    private String mAppVersion = "12.0.300";

    /**
     * Build.DEVICE and Build.MODEL joined by one space, read when the object is created.
     */
    @SerializedName(DEVICE_TYPE)
    private String mDeviceType = Build.DEVICE + " " + Build.MODEL;

    @SerializedName(DEVICE_OS)
    private String mDeviceOS = "Android";

    /**
     * Release string of the running device's Android version, read at construction.
     */
    @SerializedName(DEVICE_OS_VERSION)
    private String mDeviceOSVer = Build.VERSION.RELEASE;

    @SerializedName(DEVICE_ID)
    private String mDeviceID;

    @SerializedName(LOGIN_ID)
    private String mLogin;

    @SerializedName(SCAN_TO_LOGIN_HASH)
    private String mHash;

    @SerializedName(SCAN_TO_LOGIN_EXPIRATION)
    private String mHashExpiration;

    @SerializedName(PASSWORD)
    private String mPassword;

    /**
     * Copied from the User in the constructor whether or not credentials were added.
     */
    @SerializedName(CLIENT_SAFE_MODE)
    private boolean mIsClientSafeMode;

    /*
     *********************
     * Constructors
     *********************
     */

    public LoginRequest(Context context) {
        // The registration id is fetched at construction time, and because the super call must
        // come first, all the field work below runs after it.
        super(REQUEST_NAME, SAGEFirebaseInstanceIDService.getRegistrationId());

        mDeviceID = Global.getDeviceID(context);
        User user = User.getInstance();
        // Credentials are added only when there is no session token; when the user has a token,
        // the login, password, hash and expiration fields all remain null.
        if (user.getSessionToken() == null) {
            // Scan-to-login data takes precedence over the stored login and password: when it is
            // present, the password field stays null and the login id, hash and expiry are taken
            // from it.
            if (user.getScanToLoginData() != null) {
                mLogin = user.getScanToLoginData().loginId;
                mHash = user.getScanToLoginData().hash;
                mHashExpiration = user.getScanToLoginData().exp;
            } else {
                mLogin = user.getLogin();
                mPassword = user.getPassword();
            }

        }
        mIsClientSafeMode = user.isClientSafeMode();
    }

    /*
     *********************
     * Inner classes
     *********************
     */

    public class ScanToLoginData implements Serializable {

        private static final transient String HASHED_PASSWORD = "HashedPassword";
        private static final transient String HASH = "Hash";
        private static final transient String EXP = "Exp";

        /**
         * When reading JSON, Gson accepts either Hash or HashedPassword for this field; when
         * writing, it always uses Hash.
         */
        @SerializedName(value = HASH, alternate = HASHED_PASSWORD)
        public String hash;

        @SerializedName(EXP)
        public String exp;

        /**
         * Reuses the outer LoginID key, so the login id has the same JSON name here as in the
         * request itself.
         */
        @SerializedName(LOGIN_ID)
        public String loginId;
    }

}
