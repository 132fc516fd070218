/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.activities
 * .initial): what the initial sync screen's layout binds to.
 */
package com.zaldalor.shipping.ui.controls.activities.initial;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

public class ArlInitialSyncViewModel extends BaseObservable {
    private final Drawable background;

    public ArlInitialSyncViewModel(Drawable background) {
        this.background = background;
    }

    public Drawable getBackground() {
        return background;
    }
}
