/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): receives
 * the value of a date-time picker (ArlDateTimePickerDialog) or of a month-and-year picker.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import org.joda.time.DateTime;

public interface IOnValueEnteredListener {
    void onValueEntered(String metaInfo, DateTime value);

    /**
     * month is 1 to 12.
     */
    void onValueEntered(String metaInfo, int year, int month);
}
