package com.zenvonor.mobile.utils;

import com.zenvonor.mobile.R;

/**
 * What client safe mode hides, one bit each in the ClientModeSettings value of the settings and
 * login replies (see GetSettingsResponse). key is the string resource of the setting's toggle in
 * client_mode_preferences.
 */
public enum ClientModeSettings {
    /**
     * Each flag is a distinct power of two, so a value can hold any mix; test it with (value &
     * flag) != 0. All eight together give 255.
     */
    CI_COSTINFO(R.string.key_ci_costinfo_pref, 1),
    CI_SUPPINFO(R.string.key_ci_suppinfo_pref, 1 << 1),
    CI_SUPPITEMNUM(R.string.key_ci_suppitemnum_pref, 1 << 2),
    CI_LINENAME(R.string.key_ci_linename_pref, 1 << 3),
    CI_CATINDEX(R.string.key_ci_catindex_pref, 1 << 4),
    CI_SPECIALS(R.string.key_ci_specials_pref, 1 << 5),
    CI_MYPRODINFO(R.string.key_ci_myprodinfo_pref, 1 << 6),
    CI_OM(R.string.key_ci_om_pref, 1 << 7);

    public final int key;
    public final int flag;

    ClientModeSettings(int key, int flag) {
        this.key = key;
        this.flag = flag;
    }
}
