/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.arlField): one
 * field row of a form, its label above its value.
 */
package com.zaldalor.shipping.ui.controls.arlField;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldalor.shipping.general.tools.ArlDateTimeToStringFormatter;
import com.zaldalor.shipping.general.tools.domain.Slot;

import org.joda.time.DateTime;

/**
 * The value is whatever the host sets; the host opens its input dialogs from click listeners.
 * A disabled field takes no clicks.
 */
public class ArlField extends LinearLayout {
    private static final float DISABLED_ALPHA = 0.5f;
    private static final String MANDATORY_MARK = " *";

    private final TextView labelView;
    private final TextView valueView;
    private CharSequence label;
    private boolean mandatory;
    private Object value;
    private OnValueChangedListener onValueChangedListener;

    public ArlField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        labelView = new TextView(context);
        addView(labelView);

        valueView = new TextView(context);
        valueView.setTextSize(18);
        addView(valueView);
    }

    public void setLabel(CharSequence label) {
        this.label = label;
        showLabel();
    }

    /**
     * A mandatory field is marked with an asterisk and is invalid while it has no value.
     */
    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        showLabel();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        labelView.setAlpha(enabled ? 1f : DISABLED_ALPHA);
        valueView.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }

    public Object getValue() {
        return value;
    }

    /**
     * Shows the value; a Slot in its text form and a DateTime formatted. When the shown text
     * changes, the value-changed listener gets the new value.
     */
    public void setValue(Object value) {
        String oldText = toText(this.value);
        this.value = value;
        String newText = toText(value);
        valueView.setText(newText);
        if (!oldText.equals(newText) && onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(new OnValueChangedListener.EventArgs(value));
        }
    }

    public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
        this.onValueChangedListener = onValueChangedListener;
    }

    /**
     * False only for a mandatory field without a value.
     */
    public boolean isValid() {
        return !mandatory || !toText(value).isEmpty();
    }

    private void showLabel() {
        CharSequence text = label == null ? "" : label;
        labelView.setText(mandatory ? text + MANDATORY_MARK : text);
    }

    private static String toText(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Slot) {
            Object slotText = ((Slot) value).convertToString();
            return slotText == null ? "" : slotText.toString();
        }
        if (value instanceof DateTime) {
            return ArlDateTimeToStringFormatter.format((DateTime) value).toString();
        }
        return value.toString();
    }

    public interface OnValueChangedListener {
        void onValueChanged(EventArgs args);

        class EventArgs {
            private final Object current;

            public EventArgs(Object current) {
                this.current = current;
            }

            public Object getCurrent() {
                return current;
            }
        }
    }
}
