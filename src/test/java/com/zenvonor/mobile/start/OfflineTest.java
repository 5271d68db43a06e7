/*
 * Drives offline tracking through the home screen. Each test signs in, opens home and waits until
 * the app reports online. It then points the service.url system property at an address where no
 * server answers. Pausing and resuming the screen restarts the ping, so it notices the change.
 * OfflineHelper's static offline flag is the state every step reads. Setting the property back to
 * the server's url and resuming again makes the app report online again.
 */
package com.zenvonor.mobile.start;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.utils.OfflineHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The ping marks the app offline while the server can't be reached and online again when
 * it can; each screen restarts the ping when it comes to the front.
 */
public class OfflineTest extends AppTest {

    /**
     * Signs in before building the activity, and waits out the first ping so every test starts
     * online.
     */
    private ActivityController<HomeActivity> openHome() {
        signIn("demo", "demo123");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> !OfflineHelper.isOffline());
        return home;
    }

    @Test
    public void pingMarksOfflineThenOnlineAgain() {
        ActivityController<HomeActivity> home = openHome();

        System.setProperty("service.url", StartupTest.NO_SERVER);
        // Changing the property alone changes nothing until the ping runs again, which the pause
        // and resume bring about.
        home.pause().resume();
        waitFor(OfflineHelper::isOffline);

        System.setProperty("service.url", server.url());
        home.pause().resume();
        waitFor(() -> !OfflineHelper.isOffline());
    }

    /**
     * Offline, an action behind the connection check does not run: the offline notice shows and
     * closing it cancels the action. Online, the action runs.
     */
    @Test
    public void offlineSwitchHoldsActionsBack() {
        ActivityController<HomeActivity> home = openHome();
        // Slot 0 records that the action ran and slot 1 that the cancel callback ran. An array
        // lets the lambdas set them.
        boolean[] ran = {false, false};

        System.setProperty("service.url", StartupTest.NO_SERVER);
        home.pause().resume();
        waitFor(OfflineHelper::isOffline);
        OfflineHelper.checkInternetConnection(home.get(), () -> ran[0] = true, () -> ran[1] = true);
        waitFor(() -> Dialogs.shown() != null);
        assertEquals(home.get().getString(R.string.offline_mode_message), Dialogs.message(Dialogs.shown()));
        // The neutral button is what closes the offline notice, and closing it runs the cancel
        // callback instead of the action.
        Dialogs.click(Dialogs.shown(), android.content.DialogInterface.BUTTON_NEUTRAL);
        assertFalse(ran[0]);
        assertTrue(ran[1]);

        System.setProperty("service.url", server.url());
        home.pause().resume();
        waitFor(() -> !OfflineHelper.isOffline());
        // The cancel slot is reset so the online check below proves it stays untouched, while the
        // action slot is still false from before.
        ran[1] = false;
        OfflineHelper.checkInternetConnection(home.get(), () -> ran[0] = true, () -> ran[1] = true);
        assertTrue(ran[0]);
        assertFalse(ran[1]);
    }
}
