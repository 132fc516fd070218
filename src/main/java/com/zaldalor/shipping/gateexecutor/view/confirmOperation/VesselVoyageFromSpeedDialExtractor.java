/*
 * Splits a speed-dial entry of the form "vessel, voyage" into its two trimmed parts. For example,
 * "ALPHA, 12W" gives the vessel "ALPHA" and the voyage "12W".
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation;

import java.util.ArrayList;
import java.util.Arrays;

public class VesselVoyageFromSpeedDialExtractor {
    public static String getVessel(CharSequence selectedValue) {
        String selectedValueString = selectedValue.toString();
        ArrayList<String> vesselVoyage = new ArrayList<>(Arrays.asList(selectedValueString.split(",")));

        // Any count other than two parts gives null: "A,B,C" has three, and "ALPHA," has one
        // because split drops trailing empty strings.
        if (vesselVoyage.size() != 2) {
            return null;
        }

        return vesselVoyage.get(0).trim();
    }

    public static String getVoyage(CharSequence selectedValue) {
        String selectedValueString = selectedValue.toString();
        ArrayList<String> vesselVoyage = new ArrayList<>(Arrays.asList(selectedValueString.split(",")));

        if (vesselVoyage.size() != 2) {
            return null;
        }

        return vesselVoyage.get(1).trim();
    }
}
