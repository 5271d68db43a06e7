package com.zenvonor.mobile.start;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.login.LoginCheckingActivity;
import com.zenvonor.mobile.utils.Global;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

public class DebugTest extends AppTest {
    @Test
    public void offline() {
        signIn("demo", "demo123");
        StartupTest.homeMessage(start(HomeActivity.class));
        System.out.println("CACHE " + com.zenvonor.mobile.utils.SystemPreferencesHelper.getPreference(RuntimeEnvironment.getApplication(), "HomePageFullJson", null));
        System.out.println("CACHED " + com.zenvonor.mobile.webservices.retrofit.responses.HomePageResponse.getCachedHomePageResponse(RuntimeEnvironment.getApplication()));
        System.setProperty("service.url", StartupTest.NO_SERVER);
        for (Intent i; (i = Shadows.shadowOf(new Activity()).getNextStartedActivity()) != null; ) System.out.println("BEFORE " + i);
        User.clearInstance();
        Activity launcher = Robolectric.buildActivity(LoginCheckingActivity.class).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) { waitFor(() -> true); }
        for (Intent i; (i = Shadows.shadowOf(launcher).getNextStartedActivity()) != null; ) System.out.println("STARTED " + i);
        System.out.println("DIALOGS " + ShadowDialog.getShownDialogs());
    }
    @Test
    public void expired() {
        signIn("demo", "demo123");
        StartupTest.homeMessage(start(HomeActivity.class));
        server.setLog(true);
        server.store().endSession(Global.getSessionToken(RuntimeEnvironment.getApplication()));
        User.clearInstance();
        Activity launcher = Robolectric.buildActivity(LoginCheckingActivity.class).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) { waitFor(() -> true); }
        for (Intent i; (i = Shadows.shadowOf(launcher).getNextStartedActivity()) != null; ) System.out.println("STARTED " + i);
        System.out.println("DIALOGS " + ShadowDialog.getShownDialogs());
    }
    @Test
    public void inactive() {
        signIn("demo", "demo123");
        StartupTest.homeMessage(start(HomeActivity.class));
        server.setLog(true);
        JsonObject user = server.store().userByLogin("demo");
        user.addProperty("Active", 0);
        User.clearInstance();
        Activity launcher = Robolectric.buildActivity(LoginCheckingActivity.class).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) { waitFor(() -> true); }
        for (Intent i; (i = Shadows.shadowOf(launcher).getNextStartedActivity()) != null; ) System.out.println("STARTED " + i);
        System.out.println("DIALOGS " + ShadowDialog.getShownDialogs());
    }
}
