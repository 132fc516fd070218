/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.dialogs): sets up
 * and shows an ArlSlotInputDialog.
 */
package com.zaldalor.shipping.ui.controls.dialogs;

import android.app.FragmentManager;

import com.zaldalor.shipping.general.tools.domain.Slot;

public class ArlSlotInputDialogBuilder {
    private static final String TAG = "ArlSlotInputDialog";

    private final ArlSlotInputDialog dialog = new ArlSlotInputDialog();
    private final FragmentManager fragmentManager;

    /**
     * value is the slot the boxes start with (null for empty boxes).
     */
    public ArlSlotInputDialogBuilder(Slot value, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        dialog.initialValue = value;
    }

    /**
     * Handed back unchanged with the entered slot.
     */
    public ArlSlotInputDialogBuilder metaInfo(String metaInfo) {
        dialog.metaInfo = metaInfo;
        return this;
    }

    public ArlSlotInputDialogBuilder listener(ArlSlotInputDialog.OnValueEnteredListener listener) {
        dialog.listener = listener;
        return this;
    }

    public void show() {
        dialog.show(fragmentManager, TAG);
    }
}
