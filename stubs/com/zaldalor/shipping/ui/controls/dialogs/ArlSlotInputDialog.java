/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): asks for
 * a yard slot as bay, stack and tier.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.general.tools.domain.Slot;

/**
 * Built and shown by ArlSlotInputDialogBuilder. OK hands the slot to the listener with the
 * metaInfo: an empty box gives a null part, and three empty boxes give a null slot.
 */
public class ArlSlotInputDialog extends DialogFragment {
    Slot initialValue;
    String metaInfo;
    OnValueEnteredListener listener;

    public interface OnValueEnteredListener {
        void onValueEntered(String metaInfo, Slot value);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        EditText bay = numberBox(layout, R.string.arl_slot_bay, initialValue == null ? null : initialValue.getBay());
        EditText stack = numberBox(layout, R.string.arl_slot_stack, initialValue == null ? null : initialValue.getStack());
        EditText tier = numberBox(layout, R.string.arl_slot_tier, initialValue == null ? null : initialValue.getTier());

        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Integer bayValue = toInteger(bay);
                    Integer stackValue = toInteger(stack);
                    Integer tierValue = toInteger(tier);
                    boolean isEmpty = bayValue == null && stackValue == null && tierValue == null;
                    listener.onValueEntered(metaInfo, isEmpty ? null : new Slot(bayValue, stackValue, tierValue));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private EditText numberBox(LinearLayout layout, int hintId, Integer value) {
        EditText box = new EditText(getActivity());
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setHint(hintId);
        if (value != null) {
            box.setText(String.valueOf(value));
        }
        layout.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return box;
    }

    private static Integer toInteger(EditText box) {
        String text = box.getText().toString();
        return text.isEmpty() ? null : Integer.valueOf(text);
    }
}
