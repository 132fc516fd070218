/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): tells the
 * user that a feature is not available to them.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.zaldalor.shipping.gateexecutor.R;

public class ArlLimitedFunctionalityDialog extends DialogFragment {
    private static final String TAG = "ArlLimitedFunctionalityDialog";

    public static void show(FragmentManager fragmentManager) {
        new ArlLimitedFunctionalityDialog().show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(R.string.arl_limited_functionality)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
