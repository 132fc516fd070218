/*
 * Stand-in for the maker's shared UI library's generated binding
 * com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityNewPairBindingImpl:
 * the binding of its arl_activity_new_pair layout, in the shape the data-binding compiler gives it.
 */
package com.zaldalor.shipping.general.uicontrols.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.shipping.gateexecutor.R;

/**
 * Binds an ArlPairViewModel to the new pairing screen: background of the root, logo image and
 * depot name. The code field and the buttons are found through the id table below.
 *
 * Dirty-flag bits: 0x1 view model replaced or wholly changed, 0x2 for invalidateAll. The view
 * model has no bindable properties of its own, so every pass reads all of its getters.
 */
public class ArlActivityNewPairBindingImpl extends ArlActivityNewPairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions take indexes 3–5. The constructor's casts rely
        // on these exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_code, 3);
        sViewsWithIds.put(R.id.pair_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArlActivityNewPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArlActivityNewPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 observes the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        this.arlDepotName.setTag(null);
        this.arlLogoImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag must be set before the first rebind so bind() on the same view can find
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: arlPairViewModel
        if (4 == variableId) {
            setArlPairViewModel((com.zaldalor.shipping.ui.controls.activities.pairing.ArlPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArlPairViewModel(@Nullable com.zaldalor.shipping.ui.controls.activities.pairing.ArlPairViewModel ArlPairViewModel) {
        // Observes the new view model in slot 0 and stops observing the previous one; a null
        // argument leaves slot 0 unregistered.
        updateRegistration(0, ArlPairViewModel);
        this.mArlPairViewModel = ArlPairViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArlPairViewModel((com.zaldalor.shipping.ui.controls.activities.pairing.ArlPairViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArlPairViewModel(com.zaldalor.shipping.ui.controls.activities.pairing.ArlPairViewModel ArlPairViewModel, int fieldId) {
        // Field 0 (notifyChange) is the only change the view model can report.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldalor.shipping.ui.controls.activities.pairing.ArlPairViewModel arlPairViewModel = mArlPairViewModel;
        android.graphics.drawable.Drawable arlPairViewModelBackground = null;
        android.graphics.drawable.Drawable arlPairViewModelLogo = null;
        java.lang.String arlPairViewModelDepotName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value stays null.
                if (arlPairViewModel != null) {
                    // read arlPairViewModel.background
                    arlPairViewModelBackground = arlPairViewModel.getBackground();
                    // read arlPairViewModel.logo
                    arlPairViewModelLogo = arlPairViewModel.getLogo();
                    // read arlPairViewModel.depotName
                    arlPairViewModelDepotName = arlPairViewModel.getDepotName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arlDepotName, arlPairViewModelDepotName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arlLogoImage, arlPairViewModelLogo);
            // android:background; set on the view directly, as the base adapter does.
            this.mboundView0.setBackground(arlPairViewModelBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
