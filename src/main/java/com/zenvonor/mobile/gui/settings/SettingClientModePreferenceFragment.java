/*
 * Shows one switch per ClientModeSettings value from the client_mode_preferences XML and writes
 * each change back into the host activity's current settings by flag. The XML must be added before
 * calling super, because the base onCreatePreferences runs loadPreferences, which looks up those
 * switches by key.
 */
package com.zenvonor.mobile.gui.settings;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.ClientModeSettings;
import com.zenvonor.mobile.webservices.retrofit.responses.GetSettingsResponse;

public class SettingClientModePreferenceFragment extends BaseSettingPreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.client_mode_preferences);
        super.onCreatePreferences(savedInstanceState, rootKey);

        for(ClientModeSettings clientModeSettings : ClientModeSettings.values()) {
            findTwoStatePreference(clientModeSettings.key).setOnPreferenceChangeListener((preference, newValue) -> {
                getBaseActivity().getCurrentSettings().checkClientModeSettingFlag(clientModeSettings, (Boolean) newValue);
                // Returning true lets the switch keep its new state.
                return true;
            });
        }
    }

    @Override
    public void loadPreferences(GetSettingsResponse response, boolean isClientModePrefChecked) {
        for(ClientModeSettings clientModeSettings : ClientModeSettings.values()) {
            findTwoStatePreference(clientModeSettings.key).setChecked(response.isClientModeSettingEnabled(clientModeSettings));
        }
    }
}
