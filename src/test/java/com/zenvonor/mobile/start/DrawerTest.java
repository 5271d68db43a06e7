/*
 * Checks the navigation drawer on the home screen. A row's click either starts a given activity or
 * starts nothing, the chat badge matches the unread count the server reports for MenuStatusInfo,
 * and the logout row clears the stored session and starts the login screen on a fresh task.
 * Started activities are read from Robolectric's record of the next started Intent and turned back
 * into classes. Every test begins signed in with HomeActivity already started.
 */
package com.zenvonor.mobile.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.login.LoginActivity;
import com.zenvonor.mobile.gui.activities.payments.PaymentsListActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SuppliersSearchActivity;
import com.zenvonor.mobile.gui.settings.SettingPreferenceActivity;
import com.zenvonor.mobile.utils.Global;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import appserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The drawer's rows open their areas, its badges show the server's counts, and signing
 * out forgets the session.
 */
public class DrawerTest extends AppTest {

    private HomeActivity home;

    @Before
    public void openHome() {
        signIn("demo", "demo123");
        home = start(HomeActivity.class);
    }

    /**
     * Returns the class of the activity the click started, or null if it started none;
     * getNextStartedActivity also removes that Intent, so each call sees only starts made after
     * the previous call.
     */
    private Class<?> opens(Activity from, int row) {
        from.findViewById(row).performClick();
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return intent == null ? null : classOf(intent);
    }

    /**
     * Loads the class named by the Intent's component, and a class that cannot be loaded fails the
     * test with an AssertionError.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rowsOpenTheirScreens() {
        assertEquals(SuppliersSearchActivity.class, opens(home, R.id.menu_item_suppliers));
        assertEquals(PaymentsListActivity.class, opens(home, R.id.menu_item_payments));
        assertEquals(SettingPreferenceActivity.class, opens(home, R.id.menu_item_settings));
        // Home on home stays; from another area it opens home again.
        assertNull(opens(home, R.id.menu_item_home));
        Activity suppliers = start(SuppliersSearchActivity.class);
        assertEquals(HomeActivity.class, opens(suppliers, R.id.menu_item_home));
        // Going home from another area also finishes that area's screen.
        assertTrue(suppliers.isFinishing());
    }

    @Test
    public void badgesShowTheServerCounts() {
        // Asks the server for MenuStatusInfo with the current session token, so the expected count
        // comes from the test data instead of a fixed number.
        JsonObject req = new JsonObject();
        req.addProperty("Request", "MenuStatusInfo");
        req.addProperty("SessionToken", User.getInstance().getSessionToken());
        JsonObject counts = server.call(req);
        // A missing ChatUnreadCnt reads as 0, which the next check rejects, so the test cannot
        // pass with no unread chats to show.
        int chat = Store.num(counts, "ChatUnreadCnt", 0);
        assertTrue("the data has unread chats", chat > 0);

        TextView badge = home.findViewById(R.id.menu_item_chat).findViewById(R.id.menu_drawer_badge);
        // The badge is polled until it is visible, and only then is its text compared with the
        // count.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(chat), badge.getText().toString());
        // The home row has no count, so its badge stays GONE.
        TextView none = home.findViewById(R.id.menu_item_home).findViewById(R.id.menu_drawer_badge);
        assertEquals(View.GONE, none.getVisibility());
    }

    @Test
    public void signOutForgetsTheSessionAndOpensLogin() {
        assertTrue(Global.existSessionToken(home));

        home.findViewById(R.id.menu_item_logout).performClick();

        Intent login = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class, classOf(login));
        // NEW_TASK with CLEAR_TASK starts login on a new task and removes the old one, so back
        // cannot lead to home after sign-out.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // The stored token is already gone right after the click.
        assertFalse(Global.existSessionToken(home));
        assertTrue(home.isFinishing());
    }
}
