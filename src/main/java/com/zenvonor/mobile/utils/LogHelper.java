package com.zenvonor.mobile.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Log helper util class to help print out debug messages
 */
public class LogHelper
{
    private static final String LOG_TAG = "SAGE";

    /**
     * Log message to LogCat for debugging purposes
     * @param clazz - current Class
     * @param msg - Debug Message
     */
    public static void debug(Class<?> clazz, String msg)
    {
        // Every message goes under the single tag, with the class simple name as a prefix.
        Log.d(LOG_TAG, clazz.getSimpleName() + ": " + msg);
    }

    /**
     * Log stack trace for exception
     * @param clazz - current Class
     * @param ex - Exception to log
     */
    public static void stackTrace(Class<?> clazz, Exception ex)
    {
        // Logs to Logcat and also sends a non-fatal report to Crashlytics.
        Log.e(LOG_TAG, clazz.getSimpleName() + ": " + ex.toString());
        ex.printStackTrace();

        // record to firebase as well
        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    // for logging to Firebase Crashlytics
    public static void log(String msg) {
        // Crashlytics keeps this message as breadcrumb context sent with later crash reports.
        FirebaseCrashlytics.getInstance().log(msg);
        Log.d(LOG_TAG, msg);
    }
}
