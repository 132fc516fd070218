/*
 * Confirmation dialog that asks the user to accept the depot returned by a pairing challenge. show
 * packs the code, the pairing id and the depot title into arguments keyed by resource strings, and
 * onCreateDialog reads them back with the same keys. The buttons call back into the attached
 * PairBaseActivity: accept sends the pair request, while decline or Back ends pairing as
 * unauthenticated. The parent reference is set in onAttach and cleared in onDetach, so the
 * handlers depend on the fragment being attached.
 */
package com.zaldalor.shipping.gateexecutor.view.pair;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaldalor.shipping.gateexecutor.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PairConfirmationFragment extends DialogFragment {

    private static final Logger logger = LoggerFactory.getLogger(PairConfirmationFragment.class);

    private static final String TAG = "pairConfirmation";

    /**
     * Read by the button handlers when they are clicked, not when the dialog is built.
     */
    PairBaseActivity parentActivity;

    public static void show(String depotName, String code, String pairingId, Activity activity) {
        PairConfirmationFragment fragment = new PairConfirmationFragment();
        // A capacity of three matches the three entries put below.
        Bundle args = new Bundle(3);
        args.putString(activity.getResources().getString(R.string.bundle_code), code);
        args.putString(activity.getResources().getString(R.string.bundle_pairingId), pairingId);
        args.putString(activity.getResources().getString(R.string.bundle_title), depotName);
        fragment.setArguments(args);
        fragment.show(activity.getFragmentManager(), TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_pair_confirmation, null);
        final TextView depotNameView = getDepotNameView(dialogView);

        final String code = getArguments().getString(getResources().getString(R.string.bundle_code));
        final String pairingId = getArguments().getString(getResources().getString(R.string.bundle_pairingId));

        depotNameView.setText(getArguments().getString(getResources().getString(R.string.bundle_title)));

        AlertDialog.Builder alertDialog =
                new AlertDialog.Builder(getActivity())
                        .setView(dialogView);

        alertDialog.setPositiveButton(getString(R.string.dialog_positive_button),
                (dialog, whichButton) -> parentActivity.sendPairRequest(code,pairingId))
            .setNegativeButton(getString(R.string.dialog_negative_button),
                (dialog, whichButton) -> parentActivity.finishPairing(false))
            .setOnKeyListener((dialog, keyCode, event) -> {
                // Back counts as declining, once, on its key-up. Returning false leaves the key to
                // the dialog's normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    parentActivity.finishPairing(false);
                }
                return false;
            })
            .setTitle(getResources().getString(R.string.depot_confirmation_fragment_title));

        AlertDialog dialog = alertDialog.create();
        // Touching outside does not dismiss it, so the user has to pick a button or press Back.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    private TextView getDepotNameView(View dialogView) {
        return dialogView.findViewById(R.id.depot_name);
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // A host that is not a PairBaseActivity is only logged and the field is not set.
            parentActivity = (PairBaseActivity) activity;
        }
        catch (Exception ex){
            logger.error("Cannot cast to PairBaseActivity");
        }
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        parentActivity = null;
        super.onDetach();
    }
}
