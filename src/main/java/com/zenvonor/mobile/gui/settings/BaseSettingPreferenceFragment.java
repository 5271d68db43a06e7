package com.zenvonor.mobile.gui.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import com.zenvonor.mobile.webservices.retrofit.responses.GetSettingsResponse;

/**
 * Base class for settings screens hosted in SettingPreferenceActivity. Subclasses refill their
 * widgets from the activity's current settings, both on creation and whenever a refresh broadcast
 * arrives.
 */
public abstract class BaseSettingPreferenceFragment extends PreferenceFragmentCompat {
    private BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBroadcastReceiver();
    }

    private void setupBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match the one the activity broadcasts, otherwise the screens
        // never refresh.
        intentFilter.addAction("SettingPreferenceActivity.ACTION_REFRESH_SETTINGS");

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadPreferences();
            }
        };
        // The receiver is registered in onCreate and unregistered in onDestroy, so it stays
        // registered for the whole fragment lifetime. It goes through the host activity's local
        // broadcast manager.
        getBaseActivity().getLocalBroadcastManager().registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity must still be reachable here; the same manager instance that registered the
        // receiver has to unregister it.
        getBaseActivity().getLocalBroadcastManager().unregisterReceiver(mReceiver);
    }

    /**
     * A helpful Method to remove redundant casts in a fragment
     * @return retrieve the current TwoStatePreference object
     */
    public TwoStatePreference findTwoStatePreference(int id) {
        // The cast assumes the key belongs to a switch or checkbox preference; any other type
        // throws ClassCastException.
        return (TwoStatePreference) findPreference(id);
    }

    /**
     * Looks up a preference by the string resource holding its key
     * @return retrieve the Preference object
     */
    public Preference findPreference(int id) {
        return findPreference(getString(id));
    }

    /**
     * This method is used to get base activity.
     * @return the hosting {@link SettingPreferenceActivity}
     */
    public SettingPreferenceActivity getBaseActivity() {
        return (SettingPreferenceActivity) getActivity();
    }

    /**
     * This method finishes the current activity
     */
    public void finish() {
        getBaseActivity().finish();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The base class only loads values. Subclasses must add their preference resource before
        // calling this method, because the lookups need the inflated preferences.
        loadPreferences();
    }

    /**
     * Getting the latest current settings in order to load current preference to the respected view
     */
    private void loadPreferences() {
        loadPreferences(getBaseActivity().getCurrentSettings(), getBaseActivity().isClientModePrefChecked());
    }

    /**
     * Load the preferences according to the response
     * @param response is the getSettings response
     * @param isClientModePrefChecked is if the client mode is checked
     */
    public abstract void loadPreferences(GetSettingsResponse response, boolean isClientModePrefChecked);

}
