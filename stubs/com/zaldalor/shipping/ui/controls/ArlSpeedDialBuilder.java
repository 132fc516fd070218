/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls): the speed dial,
 * a dialog of buttons, one per ready-made value; a tap hands that value back.
 */
package com.zaldalor.shipping.ui.controls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class ArlSpeedDialBuilder {
    private static final String TAG = "ArlSpeedDial";

    private final ArlSpeedDialDialog dialog = new ArlSpeedDialDialog();
    private final FragmentManager fragmentManager;

    /**
     * A null list gives a dial with no values.
     */
    public ArlSpeedDialBuilder(ArrayList<String> values, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        if (values != null) {
            dialog.values.addAll(values);
        }
    }

    /**
     * Handed back unchanged with the chosen value.
     */
    public ArlSpeedDialBuilder metaInfo(String metaInfo) {
        dialog.metaInfo = metaInfo;
        return this;
    }

    public ArlSpeedDialBuilder listener(OnSpeedDialSelectedListener listener) {
        dialog.listener = listener;
        return this;
    }

    /**
     * With the expander, a long list first shows COLLAPSED_SIZE values and a button that shows
     * the rest.
     */
    public ArlSpeedDialBuilder isMoreFeaturesExpanderEnabled(boolean isMoreFeaturesExpanderEnabled) {
        dialog.isExpanderEnabled = isMoreFeaturesExpanderEnabled;
        return this;
    }

    public ArlSpeedDialBuilder columnsNumber(int columnsNumber) {
        dialog.columnsNumber = columnsNumber;
        return this;
    }

    public void show() {
        dialog.show(fragmentManager, TAG);
    }

    public interface OnSpeedDialSelectedListener {
        void onSpeedDialSelected(String metaInfo, CharSequence value);
    }

    public static class ArlSpeedDialDialog extends DialogFragment {
        static final int COLLAPSED_SIZE = 6;
        private static final String MORE = "\u2026";

        final List<String> values = new ArrayList<>();
        String metaInfo;
        OnSpeedDialSelectedListener listener;
        boolean isExpanderEnabled;
        int columnsNumber = 1;

        private GridLayout grid;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            grid = new GridLayout(getActivity());
            grid.setColumnCount(Math.max(1, columnsNumber));
            boolean collapsed = isExpanderEnabled && values.size() > COLLAPSED_SIZE;
            showValues(collapsed ? values.subList(0, COLLAPSED_SIZE) : values);
            if (collapsed) {
                Button more = new Button(getActivity());
                more.setText(MORE);
                more.setOnClickListener(v -> {
                    grid.removeAllViews();
                    showValues(values);
                });
                grid.addView(more);
            }

            ScrollView scrollView = new ScrollView(getActivity());
            scrollView.addView(grid);
            return new AlertDialog.Builder(getActivity())
                    .setView(scrollView)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }

        private void showValues(List<String> shown) {
            for (String value : shown) {
                Button button = new Button(getActivity());
                button.setText(value);
                button.setOnClickListener(v -> {
                    dismiss();
                    listener.onSpeedDialSelected(metaInfo, value);
                });
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                params.width = 0;
                grid.addView(button, params);
            }
        }
    }
}
