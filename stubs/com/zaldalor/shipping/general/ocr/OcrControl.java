/*
 * Stand-in for the maker's OCR library (com.zaldalor.shipping.general.ocr): the OCR button placed
 * on a screen. The camera it leads to is replaced by OcrActivity, where the text is typed.
 */
package com.zaldalor.shipping.general.ocr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A camera icon. Disabled only dims it: it stays clickable, so the host's click listener can tell
 * the user why the feature is unavailable.
 */
public class OcrControl extends ImageView {
    private static final float DISABLED_ALPHA = 0.3f;

    public OcrControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) {
            setImageResource(android.R.drawable.ic_menu_camera);
        }
        setClickable(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
