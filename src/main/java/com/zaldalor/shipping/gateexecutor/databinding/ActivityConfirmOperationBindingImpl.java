package com.zaldalor.shipping.gateexecutor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.shipping.gateexecutor.BR;
import com.zaldalor.shipping.gateexecutor.R;

/**
 * Binds a WorkplaceInfoLineViewModel to the info line of the confirmation screen. The fields list,
 * OCR and photo controls, comment and confirm button have no bound expression and are found
 * through the id table below.
 *
 * Dirty-flag bits: 0x1 view model replaced or wholly changed, 0x2 leftInfo, 0x4 rightInfo, and
 * 0x8 for invalidateAll.
 */
public class ActivityConfirmOperationBindingImpl extends ActivityConfirmOperationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions take indexes 3–7. The constructor's casts rely
        // on these exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fields_recycler_view, 3);
        sViewsWithIds.put(R.id.ocr_image_control, 4);
        sViewsWithIds.put(R.id.photo_control_confirm_group, 5);
        sViewsWithIds.put(R.id.comment, 6);
        sViewsWithIds.put(R.id.button_confirm_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 observes the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.zaldalor.shipping.ui.controls.ArlComment) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.zaldalor.shipping.general.ocr.OcrControl) bindings[4]
            , (com.zaldalor.shipping.photologging.ArlPhotoLoggingControl) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.leftInfo.setTag(null);
        // The root is kept here only to clear its tag; it has no bound expression.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightInfo.setTag(null);
        // The root tag must be set before the first rebind so bind() on the same view can find
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask in executeBindings, so the next pass rewrites both
                // texts.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zaldalor.shipping.gateexecutor.presenter.selectOperation.WorkplaceInfoLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zaldalor.shipping.gateexecutor.presenter.selectOperation.WorkplaceInfoLineViewModel ViewModel) {
        // Observes the new view model in slot 0 and stops observing the previous one; a null
        // argument leaves slot 0 unregistered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zaldalor.shipping.gateexecutor.presenter.selectOperation.WorkplaceInfoLineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zaldalor.shipping.gateexecutor.presenter.selectOperation.WorkplaceInfoLineViewModel ViewModel, int fieldId) {
        // Field 0 means every property may have changed. Bit 0x1 is part of both masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.leftInfo (setDepotName)
        else if (fieldId == BR.leftInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.rightInfo (setPlaceOfWork)
        else if (fieldId == BR.rightInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving while views are written sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldalor.shipping.gateexecutor.presenter.selectOperation.WorkplaceInfoLineViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelLeftInfo = null;
        java.lang.CharSequence viewModelRightInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null view model the text stays null and the view is cleared.
                    if (viewModel != null) {
                        // read viewModel.leftInfo
                        viewModelLeftInfo = viewModel.getLeftInfo();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightInfo
                        viewModelRightInfo = viewModel.getRightInfo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftInfo, viewModelLeftInfo);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightInfo, viewModelRightInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
