/*
 * Stand-in for the maker's shared time-and-location library
 * (com.zaldalor.shipping.general.timeAndLocation.location): the device's location. This stand-in
 * reads the platform LocationManager's last known fix, the most recent one among its providers.
 */
package com.zaldalor.shipping.general.timeAndLocation.location;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.zaldalor.shipping.general.timeAndLocation.Trustworthiness;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class ArlLocationProvider {
    private static final ArlLocationProvider instance = new ArlLocationProvider();

    private ArlLocationProviderOptions options = new ArlLocationProviderOptions();

    private ArlLocationProvider() {
    }

    public static ArlLocationProvider getInstance() {
        return instance;
    }

    public ArlLocationProviderOptions getOptions() {
        return options;
    }

    public void setOptions(ArlLocationProviderOptions options) {
        this.options = options;
    }

    /**
     * Never null. A fix no older than the expiration time and within the accuracy bound is
     * Trusted, any other fix Untrusted. Without a fix (no provider, no permission, nothing known)
     * the location is NotAvailable with source None.
     */
    public ArlLocation get() {
        ArlLocationProviderOptions currentOptions = options;
        Float accuracyBound = currentOptions.getTrustworthyAccuracyBound();
        Duration expiration = currentOptions.getExpirationTime();

        Location fix = getLastKnownFix();
        if (fix == null) {
            return new ArlLocation(null, null, null, Trustworthiness.NotAvailable,
                    accuracyBound, expiration, null, LocationSource.None);
        }

        Float accuracy = fix.hasAccuracy() ? fix.getAccuracy() : null;
        DateTime timestamp = new DateTime(fix.getTime());
        boolean isExpired = expiration != null
                && timestamp.plus(expiration).isBefore(DateTime.now());
        boolean isAccurate = accuracy != null && accuracy <= accuracyBound;

        return new ArlLocation(
                fix.getLatitude(),
                fix.getLongitude(),
                accuracy,
                !isExpired && isAccurate ? Trustworthiness.Trusted : Trustworthiness.Untrusted,
                accuracyBound,
                expiration,
                timestamp,
                toSource(fix.getProvider()));
    }

    private static Location getLastKnownFix() {
        // The library is called without a Context, so the running application's one is used.
        Application application = ActivityThread.currentApplication();
        if (application == null)
            return null;

        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return null;

        Location latest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                // No location permission or no such provider.
                continue;
            }
            if (location != null && (latest == null || location.getTime() > latest.getTime()))
                latest = location;
        }
        return latest;
    }

    private static LocationSource toSource(String provider) {
        if (LocationManager.GPS_PROVIDER.equals(provider))
            return LocationSource.Gps;
        if (LocationManager.NETWORK_PROVIDER.equals(provider))
            return LocationSource.Network;
        if (LocationManager.FUSED_PROVIDER.equals(provider))
            return LocationSource.Fused;
        return LocationSource.Other;
    }
}
