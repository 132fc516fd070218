/*
 * Stand-in for the maker's shared UI tools (com.zaldalor.shipping.general.tools.ui): gives a menu
 * item the look of a feature that is not available.
 */
package com.zaldalor.shipping.general.tools.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

public class MenuItemStylizer {
    private static final int DISABLED_ICON_ALPHA = 77;

    /**
     * Greys the title and dims the icon. The item stays enabled, so a tap still reaches its click
     * listener, which can explain why the feature is unavailable.
     */
    public static void setDisabledFeatureStyle(MenuItem menuItem, Activity activity) {
        CharSequence title = menuItem.getTitle();
        if (title != null) {
            SpannableString styledTitle = new SpannableString(title);
            styledTitle.setSpan(
                    new ForegroundColorSpan(activity.getColor(android.R.color.darker_gray)),
                    0, styledTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            menuItem.setTitle(styledTitle);
        }

        Drawable icon = menuItem.getIcon();
        if (icon != null) {
            icon = icon.mutate();
            icon.setAlpha(DISABLED_ICON_ALPHA);
            menuItem.setIcon(icon);
        }
    }
}
