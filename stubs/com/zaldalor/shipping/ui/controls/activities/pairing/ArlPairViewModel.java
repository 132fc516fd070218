/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.activities
 * .pairing): what the pairing screens' layouts bind to.
 */
package com.zaldalor.shipping.ui.controls.activities.pairing;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

public class ArlPairViewModel extends BaseObservable {
    private final Drawable background;
    private final Drawable logo;
    private final String depotName;

    public ArlPairViewModel(Drawable background, Drawable logo, String depotName) {
        this.background = background;
        this.logo = logo;
        this.depotName = depotName;
    }

    public Drawable getBackground() {
        return background;
    }

    public Drawable getLogo() {
        return logo;
    }

    public String getDepotName() {
        return depotName;
    }
}
