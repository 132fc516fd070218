/*
 * Shows the app's preference screen, built from the settings XML, and reacts to two of its
 * entries. Changing the languages list or the landscapeSwitcher switch relaunches the app through
 * restartAppOnPreferenceChanged, while the activity's shared-preferences listener refreshes the
 * languages summary with the stored value. The locale wrapping in attachBaseContext and the
 * orientation set on each resume apply the stored choices to this screen itself.
 */
package com.zaldalor.shipping.gateexecutor.view.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.SwitchPreference;
import android.util.Log;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.general.tools.settings.ArlLandscapeSwitcher;
import com.zaldalor.shipping.general.tools.settings.ArlLocaleManager;

public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitle(R.string.title_settings_activity);

        addPreferencesFromResource(R.xml.settings);
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        Preference language = findPreference("languages");
        // The framework calls this before the new value is stored; returning true is what lets it
        // store the value instead of rejecting the change.
        language.setOnPreferenceChangeListener((preference, newValue) -> {
            restartAppOnPreferenceChanged();
            return true;
        });
        SwitchPreference landscapeSwitcher = (SwitchPreference)findPreference("landscapeSwitcher");
        landscapeSwitcher.setOnPreferenceChangeListener((preference, newValue) -> {
            restartAppOnPreferenceChanged();
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is read again on every resume, so a changed landscape setting applies when
        // returning to this screen; the sensor variants still let the device turn within the
        // chosen orientation.
        setRequestedOrientation(ArlLandscapeSwitcher.isLandscapeEnabled(this)
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ArlLocaleManager.onAttach(newBase));
        Log.e("LANGUAGE", "attachBaseContext");
    }



    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Only the languages key updates a summary; "default" is shown when nothing is stored
        // under that key.
        if (key.equals("languages")) {
            Preference languagePreference = findPreference(key);
            languagePreference.setSummary(sharedPreferences.getString(key, "default"));
        }
    }

    // Relaunches the app in a fresh task so the changed setting takes effect everywhere.
    public void restartAppOnPreferenceChanged(){

        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());

        // NEW_TASK together with CLEAR_TASK discards the existing task, this activity included, so
        // the launch activity is created again and picks up the new settings.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(mStartActivity);
    }
}
