/*
 * Sets up the process on creation: it stores itself in a static field and starts Firebase, and
 * when Google Play is present it also sets up emoji fonts, fetches a messaging token and starts
 * the Maps renderer. It then initialises the API, image, database, Facebook and Gimbal helpers.
 * Finally it starts a ping timer that, every minute while an activity runs, calls the server's
 * ping and records the offline flag; the timer cancels itself after two idle ticks in a row.
 */
package com.zenvonor.mobile;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.provider.FontRequest;
import androidx.emoji.text.EmojiCompat;
import androidx.emoji.text.FontRequestEmojiCompatConfig;
import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.GimbalService;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.OfflineHelper;
import com.zenvonor.mobile.utils.SAGEFirebaseInstanceIDService;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.requests.PingRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

public class SageApplication extends Application implements OnMapsSdkInitializedCallback {

    /**
     * With a 60 second period and the first tick at once, an app with no running activity counts 1
     * at 0 s and 2 at 60 s, so the timer stops after about a minute.
     */
    public static final int PING_TIMER_DESTROY_COUNT = 2;

    public static final String[] locationPermissions;

    static {
        // From API 31 the list also holds the Bluetooth scan permission, so one request asks for
        // both; below 31 only fine location is asked.
        locationPermissions = Build.VERSION.SDK_INT >= 31 ? new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN
        } : new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    /**
     * Empty below API 33, so a request built from it asks for nothing on older devices.
     */
    public static final String[] notificationPermissions = Build.VERSION.SDK_INT >= 33 ? new String[]{Manifest.permission.POST_NOTIFICATIONS} : new String[0];

    public BaseActivity mCurrentActivity;
    private Timer mPingTimer;
    /**
     * Held only in memory, so it starts false again whenever a new process creates the
     * application.
     */
    private boolean btAndLocationPermissionAsked = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any helper is initialised so that getContext and the static activity
        // accessors return this instance; until this line they see null.
        mInstance = this;

        boolean isGooglePlayAvailable = Util.hasGooglePlay(this);

        FirebaseApp.initializeApp(this);

        if (isGooglePlayAvailable) {
            initEmojiCompat();

            // The token arrives asynchronously; if reading the result throws, including for a
            // failed task, the error is swallowed and the stored token is left as it was.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        try {
                            String token = task.getResult();
                            SAGEFirebaseInstanceIDService.setToken(token);
                        } catch (Exception e) {
                        }
                    });

            // Requests the latest renderer; onMapsSdkInitialized reports which one was actually
            // used.
            MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        }

        ApiManager.init(this);
        ImageLoader.init(this);

        DataBaseManager.init(this);

        FacebookSdk.sdkInitialize(this);

        // Catches Throwable, not just Exception, so even an Error from Gimbal setup cannot stop
        // the ping timer from starting.
        try {
            GimbalService.init();
        } catch (Throwable e) {
        }

        checkPingService();
    }

    private void initEmojiCompat() {
        FontRequest fontRequest = new FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        );

        EmojiCompat.Config config = new FontRequestEmojiCompatConfig(this, fontRequest)
            .setReplaceAll(true)
            .registerInitCallback(new EmojiCompat.InitCallback() {
                @Override
                public void onInitialized() {
                    Log.i("SAGE EMOJI", "EmojiCompat initialized");
                }

                @Override
                public void onFailed(Throwable throwable) {
                    Log.e("SAGE EMOJI", "EmojiCompat initialization failed", throwable);
                }
            });

        EmojiCompat.init(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded during startup.
        MultiDex.install(this);
    }

    public void checkPingService() {
        // Cancelling the earlier timer keeps a single ping loop when this method is called again,
        // instead of stacking timers.
        if (mPingTimer != null) {
            mPingTimer.cancel();
        }

        mPingTimer = new Timer();
        mPingTimer.scheduleAtFixedRate(new TimerTask() {
            // The idle-tick counter lives inside each new task, so every call to this method
            // starts counting from zero.
            int mDestroyCount;

            @Override
            public void run() {
                if (!BaseActivity.mIsRunning) {
                    mDestroyCount++;
                    if (mDestroyCount >= PING_TIMER_DESTROY_COUNT) {
                        // no running activity on 2 consecutive ticks => destroy timer
                        cancel();
                    }
                } else {
                    // Any tick with a running activity resets the count, so only consecutive idle
                    // ticks end the timer.
                    mDestroyCount = 0;

                    Util.debugMessage("exec Ping");
                    try {
                        PingRequest request = new PingRequest();
                        // The synchronous execute runs on the Timer's own background thread rather
                        // than the main thread.
                        Response<BaseResponse> response = ApiManager.getInstanceService().ping(request).execute();
                        // A null body (for example on an HTTP error) throws here and falls into
                        // the catch, which marks the app offline just as a network failure does.
                        boolean isOffline = !response.body().isSuccess();
                        OfflineHelper.setOfflineTo(isOffline);
                    } catch (Exception e) {
                        OfflineHelper.setOfflineTo(true);
                    }
                }
            }
        }, 0, 60 * 1000);
    }

    private static SageApplication mInstance;

    public static SageApplication getContext() {
        return mInstance;
    }

    /**
     * Dereferences mInstance, so calling this or getApplicationActivity before onCreate has run
     * throws NullPointerException.
     */
    public static void setApplicationActivity(BaseActivity activity) {
        mInstance.mCurrentActivity = activity;
    }

    public static BaseActivity getApplicationActivity() {
        return mInstance.mCurrentActivity;
    }

    public boolean isBtAndLocationPermissionAsked() {
        return btAndLocationPermissionAsked;
    }

    public void setBtAndLocationPermissionAsked(boolean btAndLocationPermissionAsked) {
        this.btAndLocationPermissionAsked = btAndLocationPermissionAsked;
    }

    @Override
    public void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer) {
        // Only logs which renderer was chosen; nothing else in this class depends on it.
        switch (renderer) {
            case LATEST:
                Log.d("MapsRenderer", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                Log.d("MapsRenderer", "The legacy version of the renderer is used.");
                break;
        }
    }
}
