/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls): a square tile
 * with an image above its label.
 */
package com.zaldalor.shipping.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * setEnabled(false) only dims the tile: it stays clickable, so its click listener can tell the
 * user why the feature is unavailable.
 */
public class ArlTile extends LinearLayout {
    private static final float DISABLED_ALPHA = 0.3f;

    private final ImageView image;
    private final TextView label;

    public ArlTile(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);

        image = new ImageView(context);
        addView(image);

        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label);
    }

    public void setImageResource(int resId) {
        image.setImageResource(resId);
    }

    public void setLabel(CharSequence text) {
        label.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        image.setAlpha(enabled ? 1f : DISABLED_ALPHA);
        label.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
