/*
 * Stand-in for the maker's shared tools library (com.zaldalor.shipping.general.tools.settings):
 * applies the language that the settings screen stores.
 */
package com.zaldalor.shipping.general.tools.settings;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

public class ArlLocaleManager {
    /** Key of the ListPreference in the settings screen; its values are language codes. */
    private static final String LANGUAGE_KEY = "languages";
    private static final String DEFAULT_LANGUAGE = "default";

    /**
     * Returns a context whose resources use the stored language, and makes it the default locale.
     * With no stored language, or "default", the given context is returned unchanged.
     */
    public static Context onAttach(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(LANGUAGE_KEY, null);
        if (language == null || language.isEmpty() || DEFAULT_LANGUAGE.equals(language)) {
            return context;
        }

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
