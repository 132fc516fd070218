/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): sets up
 * and shows an ArlDateTimePickerDialog.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import android.app.FragmentManager;

import org.joda.time.DateTime;

public class ArlDateTimePickerDialogBuilder {
    private static final String TAG = "ArlDateTimePickerDialog";

    private final ArlDateTimePickerDialog dialog = new ArlDateTimePickerDialog();
    private final FragmentManager fragmentManager;

    public ArlDateTimePickerDialogBuilder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The moment the pickers start at; now when not set.
     */
    public ArlDateTimePickerDialogBuilder value(DateTime value) {
        dialog.value = value;
        return this;
    }

    public ArlDateTimePickerDialogBuilder is24Hour(boolean is24Hour) {
        dialog.is24Hour = is24Hour;
        return this;
    }

    /**
     * Handed back unchanged with the picked moment.
     */
    public ArlDateTimePickerDialogBuilder metaInfo(String metaInfo) {
        dialog.metaInfo = metaInfo;
        return this;
    }

    /**
     * The latest date that can be picked.
     */
    public ArlDateTimePickerDialogBuilder maxDateValue(DateTime maxDateValue) {
        dialog.maxDateValue = maxDateValue;
        return this;
    }

    public ArlDateTimePickerDialogBuilder hoursMin(Integer hoursMin) {
        dialog.hoursMin = hoursMin;
        return this;
    }

    public ArlDateTimePickerDialogBuilder minutesMin(Integer minutesMin) {
        dialog.minutesMin = minutesMin;
        return this;
    }

    public ArlDateTimePickerDialogBuilder hoursMax(Integer hoursMax) {
        dialog.hoursMax = hoursMax;
        return this;
    }

    public ArlDateTimePickerDialogBuilder minutesMax(Integer minutesMax) {
        dialog.minutesMax = minutesMax;
        return this;
    }

    public ArlDateTimePickerDialogBuilder listener(IOnValueEnteredListener listener) {
        dialog.listener = listener;
        return this;
    }

    public void show() {
        dialog.show(fragmentManager, TAG);
    }
}
