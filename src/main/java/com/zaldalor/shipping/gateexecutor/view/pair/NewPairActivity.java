/*
 * Pairing screen without the launch checks of PairActivity: it sets a title, binds background,
 * logo and depot name after onCreateActivity, and its cancel button simply closes the screen. It
 * adds no resume step of its own, so it never skips ahead automatically; pairing happens only
 * through the shared pair button flow.
 */
package com.zaldalor.shipping.gateexecutor.view.pair;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityNewPairBinding;
import com.zaldalor.shipping.ui.controls.activities.pairing.ArlPairViewModel;

public class NewPairActivity extends PairBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.arl_title_pair_activity);
        setContentView(R.layout.arl_activity_new_pair);

        onCreateActivity();

        // XML Binding
        ArlPairViewModel arlPairViewModel = new ArlPairViewModel(getResources().getDrawable(R.drawable.img_activity_background),
                getResources().getDrawable(R.drawable.ic_logo_app),
                presenter.getDepotName());
        // Inflates the layout again through data binding so the bound view model drives the views
        // shown; onCreateActivity must run first because the model reads the presenter.
        final ArlActivityNewPairBinding arlActivityPairBinding = DataBindingUtil.setContentView(this, R.layout.arl_activity_new_pair);
        arlActivityPairBinding.setArlPairViewModel(arlPairViewModel);
    }

    @SuppressWarnings({"EmptyMethod", "UnusedParameters"})
    public void onCancelButtonClick(View view){
        this.finish();
    }
}
