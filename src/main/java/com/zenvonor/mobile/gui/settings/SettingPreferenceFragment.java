/*
 * Builds the app's settings screen from an XML resource and keeps the shown toggles and the
 * activity's current settings in step. Each toggle's change listener writes the new value into the
 * settings object held by the base activity, while loadPreferences fills the toggles back from a
 * server response. Client mode is coupled to a password toggle: while both are on, the client mode
 * category is disabled, and switching client mode off under a password asks the activity for
 * authentication. The debug category is always removed from the screen.
 */
package com.zenvonor.mobile.gui.settings;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.TwoStatePreference;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.biometric.BiometricAuthHelper;
import com.zenvonor.mobile.biometric.BiometricEnableFragment;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.responses.GetSettingsResponse;

public class SettingPreferenceFragment extends BaseSettingPreferenceFragment {

    TwoStatePreference clientModePref;
    TwoStatePreference clientModePassPref;
    Preference clientModeCategoryPref;

    TwoStatePreference useRealNumbersPref;
    TwoStatePreference allowCallsPref;
    TwoStatePreference allowGroupCallsPref;
    TwoStatePreference sendPushNotificationsPref;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The XML must be inflated first, because every lookup below searches the tree it builds.
        addPreferencesFromResource(R.xml.preferences);

        clientModeCategoryPref = findPreference(R.string.key_client_mode_category);
        clientModePref = findTwoStatePreference(R.string.key_client_mode_pref);
        clientModePassPref = findTwoStatePreference(R.string.key_client_mode_pass_pref);

        useRealNumbersPref = findTwoStatePreference(R.string.key_use_real_numbers_pref);
        allowCallsPref = findTwoStatePreference(R.string.key_chat_allow_calls_pref);
        allowGroupCallsPref = findTwoStatePreference(R.string.key_chat_allow_group_calls_pref);
        sendPushNotificationsPref = findTwoStatePreference(R.string.key_chat_push_pref);

        final TwoStatePreference pref_email_receipts = findTwoStatePreference(R.string.key_email_receipts_pref);

        // All lookups run before the base class call, so the fields are already set when it runs.
        super.onCreatePreferences(savedInstanceState, rootKey);

        clientModePref.setOnPreferenceChangeListener((preference, newValue) -> {
            boolean isChecked = (boolean) newValue;
            // Saves the state of clientModePref
            getBaseActivity().setIsClientModeChecked(isChecked);
            // If the client mode is deactivated and the client mode must have a password...
            if (!isChecked && clientModePassPref.isChecked()) {
                // ...asks for biometric or password authentication
                getBaseActivity().displayBiometricAuth();
            }
            // The new value is passed on because the preference still holds its old state while
            // this listener runs; returning true then commits it.
            updateClientModeCategoryEnabled(isChecked);
            return true;
        });

        // Sets the category's enabled state once from the inflated values, before any toggle
        // changes.
        updateClientModeCategoryEnabled();

        // The flag is true only when the toggle differs from its value when the screen was
        // created: if it starts off, turning it on sets true and turning it off again sets false.
        final boolean showReceiptsOriginalValue = pref_email_receipts.isChecked();
        pref_email_receipts.setOnPreferenceChangeListener((preference, newValue) -> {
            Global.refreshFromSettings = ((boolean) newValue) != showReceiptsOriginalValue;
            return true;
        });

        clientModePassPref.setOnPreferenceChangeListener((preference, newValue) -> {
            // Same rule as updateClientModeCategoryEnabled, but using the incoming value, since
            // this toggle has not changed yet; with client mode on, turning the password on
            // disables the category.
            clientModeCategoryPref.setEnabled(!clientModePref.isChecked() || !(boolean) newValue);
            // Where the device can, biometrics are offered instead of the password.
            if ((boolean) newValue && BiometricAuthHelper.canAuthenticate(getBaseActivity())) {
                new BiometricEnableFragment().show(getBaseActivity().getSupportFragmentManager(), null);
            }
            return true;
        });

        useRealNumbersPref.setOnPreferenceChangeListener((preference, newValue) -> {
            getBaseActivity().getCurrentSettings().setUseRealItemNumbers((boolean) newValue);
            return true;
        });

        allowCallsPref.setOnPreferenceChangeListener((preference, newValue) -> {
            getBaseActivity().getCurrentSettings().setChatAcceptCalls((boolean) newValue);
            // Scrolling is requested here so the group calls toggle is brought into view when it
            // appears.
            updateGroupCallsVisibility((Boolean) newValue, true);
            return true;
        });

        allowGroupCallsPref.setOnPreferenceChangeListener((preference, newValue) -> {
            getBaseActivity().getCurrentSettings().setChatAcceptGroupCalls((boolean) newValue);
            return true;
        });

        sendPushNotificationsPref.setOnPreferenceChangeListener((preference, newValue) -> {
            getBaseActivity().getCurrentSettings().setChatMobilePushNotifications((boolean) newValue);
            return true;
        });

        //hide debug category
        PreferenceGroup categorypref = (PreferenceGroup) findPreference(R.string.key_debug_category);
        // Runs on every creation, so the debug category never appears.
        getPreferenceScreen().removePreference(categorypref);
    }

    //copies the given text to the clipboard
    @SuppressWarnings("unused")
    private boolean onCopyClicked(String copyText, Preference preference) {
        Util.copyToClipboard(getBaseActivity(), copyText, R.string.copied_to_clipboard);
        return false;
    }

    //hide or show allow_group_calls_pref
    private void updateGroupCallsVisibility(boolean callsEnabled, boolean scroll) {
        allowGroupCallsPref.setVisible(callsEnabled);
        // Hides the toggle whenever calls are off, but scrolls only when calls are on and
        // scrolling was asked for; the scroll is posted on the list view and runs after a 500 ms
        // delay.
        if (callsEnabled & scroll) {
            getListView().postDelayed(() -> SettingPreferenceFragment.this.scrollToPreference(allowGroupCallsPref), 500);
        }
    }

    /**
     * Disables the client mode category while client mode is on and protected by a password,
     * enables it otherwise.
     */
    public void updateClientModeCategoryEnabled() {
        updateClientModeCategoryEnabled(clientModePref.isChecked());
    }

    /**
     * Enables or disables the client mode category.
     */
    private void updateClientModeCategoryEnabled(boolean isClientModePrefChecked) {
        // The category stays enabled unless both toggles are on: on/off and off/on give true,
        // on/on gives false.
        boolean enabled = !isClientModePrefChecked || !clientModePassPref.isChecked();
        clientModeCategoryPref.setEnabled(enabled);
    }


    @Override
    public void loadPreferences(GetSettingsResponse settings, boolean isClientModeChecked) {
        // Setting a toggle from code does not invoke its change listener, so loading never writes
        // back into the current settings or changes the refresh flag.
        useRealNumbersPref.setChecked(settings.shouldUseRealItemNumbers());

        allowCallsPref.setChecked(settings.isChatAcceptCalls());
        allowGroupCallsPref.setChecked(settings.isChatAcceptGroupCalls());
        // No scrolling here, so filling in server values leaves the list where it is.
        updateGroupCallsVisibility(settings.isChatAcceptCalls(), false);

        sendPushNotificationsPref.setChecked(settings.isChatMobilePushNotifications());

        /*to choose the mode we previously activated*/
        clientModePref.setChecked(isClientModeChecked);

        // Uses the flag just applied, keeping the category's state consistent with the loaded
        // client mode.
        updateClientModeCategoryEnabled(isClientModeChecked);
    }

}
