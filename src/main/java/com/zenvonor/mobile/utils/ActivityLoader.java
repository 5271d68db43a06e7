/*
 * Both methods start their screen with FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, which
 * empties the task so the new screen becomes its root, and then finish the calling activity.
 */
package com.zenvonor.mobile.utils;

import android.app.Activity;
import android.content.Intent;

import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.login.LoginActivity;

/**
 * Opens the home or the login screen as the only screen of the task.
 */
public class ActivityLoader {

    public static void goToHome(Activity activity) {
        open(activity, HomeActivity.class);
    }

    public static void goToLogin(Activity activity) {
        open(activity, LoginActivity.class);
    }

    private static void open(Activity activity, Class<?> screen) {
        Intent intent = new Intent(activity, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
