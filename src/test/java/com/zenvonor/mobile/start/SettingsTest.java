/*
 * Covers the settings screen for a signed-in demo user. Settings load from the server, changed
 * ones are saved when Up is pressed, and client mode is turned on and off. Each test opens
 * SettingPreferenceActivity through open(), which waits until no dialog and no progress dialog is
 * showing. Switches are then found by their string-resource keys with pref(). Up is simulated with
 * a home menu item. Afterwards the test reads the user's Settings from the server store or checks
 * the User singleton. Client mode tests seed CLIENT_MODE and the user's flag, then check whether
 * leaving asks for the password or shows a biometric prompt, depending on stored preferences.
 */
package com.zenvonor.mobile.start;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.HomeActivity;
import com.zenvonor.mobile.gui.activities.login.LoginCheckingActivity;
import com.zenvonor.mobile.gui.settings.SettingPreferenceActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import appserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Settings come from GetSettings, changed ones go back with SaveSettings on Up, and client
 * mode is turned on, kept over a restart, and turned off with the password.
 */
public class SettingsTest extends AppTest {

    /**
     * Set by open(). pref() and up() both read it, so every test calls open() before using them.
     */
    private SettingPreferenceActivity settings;

    @Before
    public void signInFirst() {
        signIn("demo", "demo123");
    }

    private void open() {
        settings = start(SettingPreferenceActivity.class);
        // Waits for the loading dialogs to close, so the switches reflect the settings downloaded
        // from the server.
        waitFor(() -> Dialogs.shown() == null && !isProgressShown());
    }

    private static boolean isProgressShown() {
        // getLatestDialog is null until a dialog has been made, so it is null-checked before
        // isShowing.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing();
    }

    private TwoStatePreference pref(int key) {
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.container);
        // Preference keys live in string resources, so the resource id is turned into its key
        // string before the lookup in the fragment held by R.id.container.
        return fragment.findPreference(settings.getString(key));
    }

    private void up() {
        // A RoboMenuItem with android.R.id.home stands for the Up button, and pressing it triggers
        // the save.
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    }

    private JsonObject savedSettings() {
        // Reads the Settings object stored under the demo login, as the save leaves it.
        return server.store().userByLogin("demo").getAsJsonObject("Settings");
    }

    @Test
    public void loadsAndSavesTheChangedSettings() {
        open();
        assertTrue(pref(R.string.key_use_real_numbers_pref).isChecked());
        assertTrue(pref(R.string.key_chat_allow_calls_pref).isChecked());
        assertFalse(pref(R.string.key_chat_allow_group_calls_pref).isChecked());

        // One click turns the real-numbers switch from on, as loaded, to off.
        pref(R.string.key_use_real_numbers_pref).performClick();
        up();
        waitFor(settings::isFinishing);

        // Store.num defaults to -1, so a missing key fails differently from a stored 0 or 1. The
        // changed switch is saved as 0, and the untouched calls setting stays 1.
        assertEquals(0, Store.num(savedSettings(), "UseRealItemNumsInEmails", -1));
        assertEquals(1, Store.num(savedSettings(), "ChatAcceptsCalls", -1));
        assertFalse(User.getInstance().shouldUseRealItemNumbers());
    }

    @Test
    public void clientModeOpensHomeAndSurvivesARestart() {
        // Keeps the session stored, so the restart below can sign in without credentials.
        SystemPreferencesHelper.savePreference(org.robolectric.RuntimeEnvironment.getApplication(), "KEEP_LOGGED_IN", true);
        open();
        pref(R.string.key_client_mode_pref).performClick();
        up();

        // Turning client mode on and going Up finishes the screen and starts HomeActivity.
        assertTrue(settings.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(User.getInstance().isClientSafeMode());

        // A restart signs in with the stored session, in client mode.
        User.clearInstance();
        Activity launcher = Robolectric.buildActivity(LoginCheckingActivity.class).setup().get();
        waitFor(() -> Shadows.shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(User.getInstance().isClientSafeMode());
        // The server's own session for the stored token must also be in client mode.
        assertTrue(server.store().session(Global.getSessionToken(launcher)).isClientSafeMode());
    }

    /**
     * With "ask for my password" on, leaving client mode takes the account's password
     * (CheckPassword); a wrong one keeps client mode on.
     */
    @Test
    public void leavingClientModeTakesThePassword() {
        // Client mode is seeded in both the stored preference and the User singleton, so the
        // switch starts checked.
        Global.savePreference(org.robolectric.RuntimeEnvironment.getApplication(), "CLIENT_MODE", true);
        User.getInstance().setClientSafeMode(true);
        // commit() writes the ask-for-password preference synchronously, before the screen reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putBoolean("key_client_mode_pass_pref", true).commit();
        open();
        TwoStatePreference clientMode = pref(R.string.key_client_mode_pref);
        assertTrue(clientMode.isChecked());

        clientMode.performClick();
        // A wrong password shows the wrong-password toast and leaves the switch checked.
        passwordPrompt("wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(settings.getString(R.string.wrong_pass_error_message), ShadowToast.getTextOfLatestToast());
        assertTrue(clientMode.isChecked());

        clientMode.performClick();
        passwordPrompt("demo123");
        waitFor(() -> !clientMode.isChecked());
        up();

        assertTrue(settings.isFinishing());
        // Leaving client mode starts no activity on Up, unlike turning it on.
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());
        assertFalse(User.getInstance().isClientSafeMode());
        assertFalse(Global.getPreferenceBool(settings, "CLIENT_MODE"));
    }

    /**
     * Turning on the password offers biometrics on a device that has them; the answer decides
     * whether leaving client mode asks for the password or shows the biometric prompt.
     */
    @Test
    public void biometricAnswerDecidesHowClientModeIsLeft() {
        ((ShadowBiometricManager) Shadow.extract(org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        Global.savePreference(org.robolectric.RuntimeEnvironment.getApplication(), "CLIENT_MODE", true);
        User.getInstance().setClientSafeMode(true);
        open();
        TwoStatePreference clientMode = pref(R.string.key_client_mode_pref);
        TwoStatePreference password = pref(R.string.key_client_mode_pass_pref);

        // Turning the password on, on a device that can authenticate, asks whether to use
        // biometrics. Answering no makes leaving client mode ask for the password.
        password.performClick();
        waitFor(() -> Dialogs.shown() != null);
        assertEquals(settings.getString(R.string.biometric_auth_content), Dialogs.message(Dialogs.shown()));
        Dialogs.click(Dialogs.shown(), DialogInterface.BUTTON_NEGATIVE);
        clientMode.performClick();
        assertEquals(settings.getString(R.string.password_confirm_description), Dialogs.message(Dialogs.shown()));
        // Cancelling the password prompt keeps client mode on, and no biometric prompt was
        // started.
        Dialogs.click(Dialogs.shown(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(clientMode.isChecked());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());

        // Two clicks turn the password off and on again, so the biometric question is asked a
        // second time. This time it is accepted.
        password.performClick();
        password.performClick();
        waitFor(() -> Dialogs.shown() != null);
        Dialogs.ok(Dialogs.shown());
        clientMode.performClick();
        // Lets the biometric prompt, posted to the main looper, start before it is checked.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(Dialogs.shown());
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    /**
     * A finger the device doesn't know leaves the biometric prompt open for another try, with no
     * password prompt beside it; a known one then leaves client mode.
     */
    @Test
    public void unknownFingerKeepsTheBiometricPrompt() {
        ((ShadowBiometricManager) Shadow.extract(org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        Global.savePreference(org.robolectric.RuntimeEnvironment.getApplication(), "CLIENT_MODE", true);
        User.getInstance().setClientSafeMode(true);
        // Seeds both the password and the biometric choice directly, so leaving client mode goes
        // straight to the biometric prompt.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putBoolean("key_client_mode_pass_pref", true).putBoolean("pref.useFingerprint", true).commit();
        open();
        TwoStatePreference clientMode = pref(R.string.key_client_mode_pref);

        clientMode.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Simulates one unrecognized finger. The prompt must stay open, and no password dialog may
        // appear.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(Dialogs.shown());
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());

        // A successful match leaves client mode. Up then closes the screen without any dialog.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        up();
        assertNull(Dialogs.shown());
        assertFalse(User.getInstance().isClientSafeMode());
    }

    /**
     * Must be called while the password prompt is showing. It checks that the prompt is the
     * password confirmation, types into its R.id.edit_text, and presses the positive button.
     */
    private void passwordPrompt(String password) {
        AlertDialog prompt = Dialogs.shown();
        assertEquals(settings.getString(R.string.password_confirm_description), Dialogs.message(prompt));
        ((EditText) prompt.findViewById(R.id.edit_text)).setText(password);
        Dialogs.click(prompt, DialogInterface.BUTTON_POSITIVE);
    }
}
