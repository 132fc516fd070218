/*
 * Reports whether a connected network exists right now, from the system ConnectivityManager.
 */
package com.zaldalor.shipping.gateexecutor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class NetworkHelper {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network (null) counts as unavailable, as does an active network that is not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
