/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls): shows the
 * comment of a move; the host opens the input on click.
 */
package com.zaldalor.shipping.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * setEnabled(false) only dims the control: it stays clickable, so its click listener can tell the
 * user why the feature is unavailable.
 */
public class ArlComment extends LinearLayout {
    private static final float DISABLED_ALPHA = 0.3f;

    private final TextView valueView;
    private String value;

    public ArlComment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);

        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_edit);
        addView(icon);

        valueView = new TextView(context);
        addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * The comment last set, a String or null.
     */
    public CharSequence getValue() {
        return value;
    }

    public void setValue(String comment) {
        value = comment;
        valueView.setText(comment);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
