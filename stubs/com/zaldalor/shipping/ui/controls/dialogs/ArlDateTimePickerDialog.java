/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): asks for
 * a date and a time of day.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import org.joda.time.DateTime;

/**
 * Built and shown by ArlDateTimePickerDialogBuilder. OK hands the picked moment, in the device's
 * time zone, to the listener with the metaInfo. A time outside the hour and minute bounds is
 * moved to the nearest bound.
 */
public class ArlDateTimePickerDialog extends DialogFragment {
    DateTime value;
    boolean is24Hour;
    String metaInfo;
    DateTime maxDateValue;
    Integer hoursMin;
    Integer minutesMin;
    Integer hoursMax;
    Integer minutesMax;
    IOnValueEnteredListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DateTime initial = value == null ? DateTime.now() : value;

        DatePicker datePicker = new DatePicker(getActivity());
        datePicker.updateDate(initial.getYear(), initial.getMonthOfYear() - 1, initial.getDayOfMonth());
        if (maxDateValue != null) {
            datePicker.setMaxDate(maxDateValue.getMillis());
        }

        TimePicker timePicker = new TimePicker(getActivity());
        timePicker.setIs24HourView(is24Hour);
        timePicker.setHour(initial.getHourOfDay());
        timePicker.setMinute(initial.getMinuteOfHour());

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(layout);

        return new AlertDialog.Builder(getActivity())
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int minutesOfDay = clamp(timePicker.getHour() * 60 + timePicker.getMinute());
                    listener.onValueEntered(metaInfo, new DateTime(
                            datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                            minutesOfDay / 60, minutesOfDay % 60));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private int clamp(int minutesOfDay) {
        int min = orZero(hoursMin) * 60 + orZero(minutesMin);
        int max = hoursMax == null ? 23 * 60 + 59 : hoursMax * 60 + orZero(minutesMax);
        return Math.max(min, Math.min(max, minutesOfDay));
    }

    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }
}
