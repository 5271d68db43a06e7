/*
 * Puts the demo user into tradeshow mode through the store's IsTradeshowMode, TradeshowModeMsg and
 * TradeshowModeShowTrialBtn fields before signing in. It then calls HomeActivity.onDisabledArea
 * with a ReflectionMethod that names Area.open. The tests check the gate dialog's text and
 * buttons, and Area.opened tells whether the held-back call ever ran.
 */
package com.zenvonor.mobile.start;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.utils.ReflectionMethod;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * In tradeshow mode a closed area shows the login's message and, where the login allows
 * it, a trial button; the stand-in refuses every StartTrial, so the area stays closed.
 */
public class TradeshowGateTest extends AppTest {

    private static final String MESSAGE = "Your account is in tradeshow mode: only the show areas are open.";

    /**
     * The area a screen would open once tradeshow mode is over.
     */
    static class Area {
        /**
         * Stays false unless the gate lets the call through. Each test gets a fresh Area, since
         * the field is per instance.
         */
        boolean opened;

        void open() {
            opened = true;
        }
    }

    private final Area area = new Area();

    private HomeActivity signInInTradeshowMode(boolean trialButton) {
        JsonObject user = server.store().userByLogin("demo");
        user.addProperty("IsTradeshowMode", 1);
        user.addProperty("TradeshowModeMsg", MESSAGE);
        // The store keeps the flag as 1 or 0, not as a boolean.
        user.addProperty("TradeshowModeShowTrialBtn", trialButton ? 1 : 0);
        signIn("demo", "demo123");
        return start(HomeActivity.class);
    }

    @Test
    public void trialIsRefusedAndTheAreaStaysClosed() {
        HomeActivity home = signInInTradeshowMode(true);

        // The method is passed by its name as a string, so it must match Area.open exactly.
        home.onDisabledArea(new ReflectionMethod(area, "open"));
        AlertDialog gate = Dialogs.shown();
        assertEquals(MESSAGE, Dialogs.message(gate));
        assertEquals(home.getString(R.string.start_trial), gate.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Dialogs.click(gate, DialogInterface.BUTTON_POSITIVE);

        waitFor(() -> Dialogs.shown() != null);
        // The expected refusal text is read from the store's StartTrialRefusal config, so the test
        // follows whatever it is set to.
        assertEquals(server.store().config().get("StartTrialRefusal").getAsString(), Dialogs.message(Dialogs.shown()));
        assertFalse(area.opened);
        assertTrue(User.getInstance().isTradeshowMode());

        // The gate is still in force.
        Dialogs.ok(Dialogs.shown());
        home.onDisabledArea(new ReflectionMethod(area, "open"));
        assertEquals(MESSAGE, Dialogs.message(Dialogs.shown()));
    }

    @Test
    public void withoutTheTrialButtonOnlyTheMessageShows() {
        HomeActivity home = signInInTradeshowMode(false);

        home.onDisabledArea(new ReflectionMethod(area, "open"));

        AlertDialog gate = Dialogs.shown();
        assertEquals(MESSAGE, Dialogs.message(gate));
        // With the trial flag at 0, the dialog's negative button is GONE and only the message and
        // OK remain.
        assertEquals(View.GONE, gate.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        Dialogs.ok(gate);
        assertFalse(area.opened);
    }
}
