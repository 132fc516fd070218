/*
 * Stand-in for the maker's shared tools library (com.zaldalor.shipping.general.tools): identifies
 * the device from android.os.Build and Settings.Secure.ANDROID_ID.
 */
package com.zaldalor.shipping.general.tools;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceIdentity {
    /**
     * The ANDROID_ID of this device (and app signing key), stable until a factory reset.
     */
    public static String getDeviceHWId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Manufacturer and model; the model alone when it already starts with the
     * manufacturer.
     */
    public static String getDeviceNameBase() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
