/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): shows
 * one validation message. A warning can be confirmed anyway (OK) or taken back (Cancel); an error
 * can only be closed.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class ArlValidationDialog extends DialogFragment {
    private static final String TAG = "ArlValidationDialog";

    private OnConfirmInvalidListener listener;
    private String message;
    private boolean isWarning;

    public interface OnConfirmInvalidListener {
        /**
         * The user confirmed despite the warning.
         */
        void onConfirmInvalid();
    }

    public static void show(FragmentManager fragmentManager, OnConfirmInvalidListener listener,
                            String message, boolean isWarning) {
        ArlValidationDialog dialog = new ArlValidationDialog();
        dialog.listener = listener;
        dialog.message = message;
        dialog.isWarning = isWarning;
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(message);
        if (isWarning) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirmInvalid())
                    .setNegativeButton(android.R.string.cancel, null);
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        return builder.create();
    }
}
