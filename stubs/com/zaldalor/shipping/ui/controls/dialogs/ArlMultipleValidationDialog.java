/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): lists
 * several validation messages; OK confirms the move anyway, Cancel takes it back.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ArlMultipleValidationDialog extends DialogFragment {
    private static final String TAG = "ArlMultipleValidationDialog";
    private static final String BULLET = "\u2022 ";

    private OnConfirmInvalidListener listener;
    private final List<String> messages = new ArrayList<>();

    public interface OnConfirmInvalidListener {
        /**
         * The user confirmed despite the listed messages.
         */
        void onConfirmInvalid();
    }

    /**
     * One line per message, in the given order.
     */
    public void show(FragmentManager fragmentManager, OnConfirmInvalidListener listener, ArrayList<String> messages) {
        this.listener = listener;
        this.messages.clear();
        this.messages.addAll(messages);
        show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> lines = new ArrayList<>();
        for (String message : messages) {
            lines.add(BULLET + message);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(TextUtils.join("\n", lines))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirmInvalid())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
