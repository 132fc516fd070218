/*
 * Stand-in for the maker's shared UI library's generated binding
 * com.zaldalor.shipping.general.uicontrols.databinding.ArlActivityInitialSyncBindingImpl:
 * the binding of its arl_activity_initial_sync layout, in the shape the data-binding compiler gives it.
 */
package com.zaldalor.shipping.general.uicontrols.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.shipping.gateexecutor.R;

/**
 * Binds an ArlInitialSyncViewModel to the initial sync screen: background of the root. The
 * status text and retry button are found through the id table below.
 *
 * Dirty-flag bits: 0x1 view model replaced or wholly changed, 0x2 for invalidateAll. The view
 * model has no bindable properties of its own, so every pass reads all of its getters.
 */
public class ArlActivityInitialSyncBindingImpl extends ArlActivityInitialSyncBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions take indexes 1–2. The constructor's casts rely
        // on these exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sync_status, 1);
        sViewsWithIds.put(R.id.retry_image_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArlActivityInitialSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArlActivityInitialSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 observes the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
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
        // 3: arlInitialSyncViewModel
        if (3 == variableId) {
            setArlInitialSyncViewModel((com.zaldalor.shipping.ui.controls.activities.initial.ArlInitialSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArlInitialSyncViewModel(@Nullable com.zaldalor.shipping.ui.controls.activities.initial.ArlInitialSyncViewModel ArlInitialSyncViewModel) {
        // Observes the new view model in slot 0 and stops observing the previous one; a null
        // argument leaves slot 0 unregistered.
        updateRegistration(0, ArlInitialSyncViewModel);
        this.mArlInitialSyncViewModel = ArlInitialSyncViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArlInitialSyncViewModel((com.zaldalor.shipping.ui.controls.activities.initial.ArlInitialSyncViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArlInitialSyncViewModel(com.zaldalor.shipping.ui.controls.activities.initial.ArlInitialSyncViewModel ArlInitialSyncViewModel, int fieldId) {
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
        com.zaldalor.shipping.ui.controls.activities.initial.ArlInitialSyncViewModel arlInitialSyncViewModel = mArlInitialSyncViewModel;
        android.graphics.drawable.Drawable arlInitialSyncViewModelBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value stays null.
                if (arlInitialSyncViewModel != null) {
                    // read arlInitialSyncViewModel.background
                    arlInitialSyncViewModelBackground = arlInitialSyncViewModel.getBackground();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // android:background; set on the view directly, as the base adapter does.
            this.mboundView0.setBackground(arlInitialSyncViewModelBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
