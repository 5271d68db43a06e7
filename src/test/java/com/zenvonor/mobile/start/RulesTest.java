package com.zenvonor.mobile.start;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.login.LoginActivity;
import com.zenvonor.mobile.utils.Global;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The rules the screens rest on: a request refused with 121 (session over) on any screen leads
 * to the login screen, and a prompt acts only on its positive button.
 */
public class RulesTest extends AppTest {

    @Test
    public void endedSessionShowsOneAlertThenLogin() {
        signIn("demo", "demo123");
        // The session is ended on the server before home starts, so home's first request is
        // refused with 121.
        server.store().endSession(User.getInstance().getSessionToken());

        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> Dialogs.shown() != null);
        assertEquals("Your session has expired. Please sign in again.", Dialogs.message(Dialogs.shown()));
        Dialogs.ok(Dialogs.shown());

        // One alert only: none follows after the first closes.
        assertNull(Dialogs.shown());
        assertFalse(Global.existSessionToken(home));
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * AlertHelper reports 1 only for the positive button: home clears the alerts on "OK", not on
     * "Cancel" nor when the prompt is dismissed.
     */
    @Test
    public void promptActsOnlyOnItsPositiveButton() {
        signIn("demo", "demo123");
        HomeActivity home = start(HomeActivity.class);
        ViewGroup alerts = home.findViewById(R.id.alertsviewdetail);
        waitFor(() -> alerts.getChildCount() > 0);
        int count = alerts.getChildCount();
        View clearAll = home.findViewById(R.id.clear_all_alerts);

        // Both the negative button and a cancel without any button must leave the alerts alone.
        clearAll.performClick();
        Dialogs.click(Dialogs.shown(), DialogInterface.BUTTON_NEGATIVE);
        clearAll.performClick();
        AlertDialog prompt = Dialogs.shown();
        prompt.cancel();
        waitFor(() -> !prompt.isShowing());
        assertEquals(count, alerts.getChildCount());
        // The server still holds the same number of alerts with no ClearedBy.
        assertEquals(count, server.store().where("alerts", a -> !a.has("ClearedBy")).size());

        clearAll.performClick();
        Dialogs.ok(Dialogs.shown());
        waitFor(() -> alerts.getChildCount() == 0);
    }
}
