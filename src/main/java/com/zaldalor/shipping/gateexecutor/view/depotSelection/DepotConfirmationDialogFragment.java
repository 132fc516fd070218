/*
 * Shows a confirm or cancel dialog for switching to a chosen depot and reports the answer to the
 * hosting SelectDepotActivity. show packs the depot id and depot name into the fragment arguments,
 * and onCreateDialog reads them back using the same resource-string keys. The positive button
 * passes the id to onConfirmDepot. The negative button and cancelling, which setCancelable allows,
 * both call onCancelDepot.
 */
package com.zaldalor.shipping.gateexecutor.view.depotSelection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zaldalor.shipping.gateexecutor.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Confirmation dialog fragment asking to confirm the switch to the selected depot
 * Context is owned by {@link SelectDepotActivity}
 */
public class DepotConfirmationDialogFragment extends DialogFragment {
    /**
     * Tag under which the fragment is added to the activity's fragment manager.
     */
    private static final String TAG = "depotConfirmation";
    private static final Logger logger = LoggerFactory.getLogger(DepotConfirmationDialogFragment.class);

    private SelectDepotActivity parentActivity;

    /**
     * Shows a new instance of the depot confirmation dialog fragment
     *
     * @param depotId          id of the depot to confirm
     * @param currentDepotName name of the depot shown in the message
     * @param activity         activity hosting the dialog
     */
    public static void show(String depotId, String currentDepotName, Activity activity) {
        DepotConfirmationDialogFragment dialogFragment = new DepotConfirmationDialogFragment();
        Bundle arguments = new Bundle(2);
        // The key is a resource string, so the reads in onCreateDialog and getWarningMessage must
        // use the same resource ids to find these values.
        arguments.putString(activity.getResources().getString(R.string.bundle_depotId), depotId);
        arguments.putString(activity.getResources().getString(R.string.bundle_current_depot_name), currentDepotName);
        dialogFragment.setArguments(arguments);
        dialogFragment.show(activity.getFragmentManager(), TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setTitle(getString(R.string.dialog_depot_confirm_to))
                .setMessage(getWarningMessage())
                .setPositiveButton(getString(R.string.dialog_positive_button), (dialog, which) -> parentActivity.onConfirmDepot(getArguments().getString(getResources().getString(R.string.bundle_depotId))))
                .setNegativeButton(getString(R.string.dialog_negative_button), (dialog, which) -> parentActivity.onCancelDepot())
                .setCancelable(true);
        return builder.create();
    }

    private String getWarningMessage() {
        // Puts the depot name into the formatted depot_confirmation string.
        return getString(R.string.depot_confirmation, getArguments().getString(getResources().getString(R.string.bundle_current_depot_name)));
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The host must be a SelectDepotActivity, since the button and cancel callbacks call
            // its onConfirmDepot and onCancelDepot.
            parentActivity = (SelectDepotActivity) activity;
        } catch (Exception ex) {
            logger.error("Cannot cast to DepotSelectionActivity");
        }
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // Drops the host reference once the fragment leaves the activity.
        parentActivity = null;
        super.onDetach();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        parentActivity.onCancelDepot();
        super.onCancel(dialog);
    }
}
