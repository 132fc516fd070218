/*
 * Stand-in for the maker's shared tools library (com.zaldalor.shipping.general.tools.settings):
 * reads the landscape switch that the settings screen stores.
 */
package com.zaldalor.shipping.general.tools.settings;

import android.content.Context;
import android.preference.PreferenceManager;

public class ArlLandscapeSwitcher {
    /** Key of the SwitchPreference in the settings screen. */
    private static final String LANDSCAPE_KEY = "landscapeSwitcher";

    /**
     * False until the switch has been turned on.
     */
    public static boolean isLandscapeEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(LANDSCAPE_KEY, false);
    }
}
