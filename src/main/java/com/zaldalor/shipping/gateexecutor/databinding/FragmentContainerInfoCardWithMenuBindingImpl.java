/*
 * Wires the container info card's views to a ContainerInfoViewModel and a
 * ContainerCardMenuProvider, using a bit set of dirty flags to decide which views to rewrite. The
 * setters and the view model's change callbacks (onFieldChange, then onChangeViewModel) OR a bit
 * per changed property into mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the flags and clears them, reads only the properties whose bits are set, and writes
 * only the matching views. A row is hidden whenever its value is null. mDirtyFlags is shared
 * across threads and is only touched inside synchronized(this). The included additional-info
 * binding is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.zaldalor.shipping.gateexecutor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.shipping.gateexecutor.BR;
import com.zaldalor.shipping.gateexecutor.R;

public class FragmentContainerInfoCardWithMenuBindingImpl extends FragmentContainerInfoCardWithMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots in the view array. Slot 1, the RelativeLayout, contains the include
        // of item_additional_container_info, and that include's binding is stored in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"item_additional_container_info"},
            new int[] {17},
            new int[] {R.layout.item_additional_container_info});
        // The views at slots 18 to 23 are found by their resource id rather than by a binding tag,
        // because no expression is written to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_number, 18);
        sViewsWithIds.put(R.id.fleet_manager_label, 19);
        sViewsWithIds.put(R.id.carrier_label, 20);
        sViewsWithIds.put(R.id.transport_id_label, 21);
        sViewsWithIds.put(R.id.more_info_row, 22);
        sViewsWithIds.put(R.id.arl_expand_more_image, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl moreActionsListener;

    public FragmentContainerInfoCardWithMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts each view, and the included binding,
        // into its slot in a 24-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentContainerInfoCardWithMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the onFieldChange switch, where slot 0 is the
        // included binding and slot 1 is the view model.
        super(bindingComponent, root, 2
            , (com.zaldalor.shipping.gateexecutor.databinding.ItemAdditionalContainerInfoBinding) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.additionalContainerInfo);
        // Clears the tag each bound view carried so mapBindings could find it; after this, getTag
        // on these views returns null.
        this.carrierRow.setTag(null);
        this.carrierValue.setTag(null);
        this.containerInfoCard.setTag(null);
        this.containerNumberCheckDigit.setTag(null);
        this.containerNumberOwner.setTag(null);
        this.containerNumberSerial.setTag(null);
        this.fleetManagerRow.setTag(null);
        this.fleetManagerValue.setTag(null);
        this.fullValue.setTag(null);
        this.isoCode.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreActions.setTag(null);
        this.moveTypeValue.setTag(null);
        this.orderNumberValue.setTag(null);
        this.positionImage.setTag(null);
        this.transportIdRow.setTag(null);
        this.transportIdValue.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes every bound view even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the "rebind all" bit, and every mask tested in executeBindings
                // includes it; this replaces the initial all-ones value of mDirtyFlags.
                mDirtyFlags = 0x8000L;
        }
        additionalContainerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit set, or if the included
            // binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (additionalContainerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // for a known id fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.moreActionsProvider == variableId) {
            setMoreActionsProvider((com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerCardMenuProvider) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreActionsProvider(@Nullable com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerCardMenuProvider MoreActionsProvider) {
        // Only bit 0x4 is set and no change registration is made, so the handler is refreshed only
        // when this setter runs again, not when the provider's own state changes.
        this.mMoreActionsProvider = MoreActionsProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moreActionsProvider);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerInfoViewModel ViewModel) {
        // Moves the change listener in local slot 1 from the previous view model to this one, so
        // that model's property notifications arrive at onFieldChange(1, ...).
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask below, so replacing the model refreshes
            // every field that depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        additionalContainerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that something changed and a rebind is needed; ids
        // that are not handled return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAdditionalContainerInfo((com.zaldalor.shipping.gateexecutor.databinding.ItemAdditionalContainerInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdditionalContainerInfo(com.zaldalor.shipping.gateexecutor.databinding.ItemAdditionalContainerInfoBinding AdditionalContainerInfo, int fieldId) {
        // No mask in executeBindings tests bit 0x1. The included binding's own changes are applied
        // when executeBindingsOn(additionalContainerInfo) runs at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerInfoViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed, so this sets the same 0x2 bit that setViewModel
        // sets and every dependent view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.visibility
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.searchSourceIcon
        else if (fieldId == BR.searchSourceIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.moveType
        else if (fieldId == BR.moveType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.containerNumberOwner
        else if (fieldId == BR.containerNumberOwner) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.containerNumberSerial
        else if (fieldId == BR.containerNumberSerial) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.containerNumberCheckDigit
        else if (fieldId == BR.containerNumberCheckDigit) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.isoCode
        else if (fieldId == BR.isoCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // viewModel.orderNumber
        else if (fieldId == BR.orderNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // viewModel.full
        else if (fieldId == BR.full) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // viewModel.fleetManager
        else if (fieldId == BR.fleetManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // viewModel.carrier
        else if (fieldId == BR.carrier) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // viewModel.transportId
        else if (fieldId == BR.transportId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running on another thread cannot
        // give the views a mix of old and new values in the same pass.
        com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerCardMenuProvider moreActionsProvider = mMoreActionsProvider;
        int carrierRowCarrierEmptyCarrierRowGONEViewVISIBLE = 0;
        int fleetManagerRowFleetManagerEmptyFleetManagerRowGONEViewVISIBLE = 0;
        int containerNumberCheckDigitVisibility = 0;
        com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerInfoViewModel viewModel = mViewModel;
        // If the view model is null, these defaults are used: visibility 0, which is View.VISIBLE,
        // and null text. The card therefore stays visible with empty text and every nullable row
        // hidden.
        int viewModelVisibility = 0;
        android.graphics.drawable.Drawable viewModelSearchSourceIcon = null;
        int moveTypeValueVisibility = 0;
        java.lang.CharSequence fleetManager = null;
        java.lang.CharSequence containerNumberSerial = null;
        java.lang.CharSequence orderNumberViewModelGetOrderNumber = null;
        java.lang.CharSequence viewModelContainerNumberCheckDigit = null;
        OnClickListenerImpl moreActionsProviderShowContainerCardMenu = null;
        java.lang.CharSequence viewModelContainerNumberOwner = null;
        java.lang.CharSequence viewModelIsoCode = null;
        java.lang.CharSequence viewModelFull = null;
        java.lang.CharSequence transportIdViewModelGetTransportId = null;
        int transportIdRowTransportIdEmptyTransportIdRowGONEViewVISIBLE = 0;
        java.lang.CharSequence carrierViewModelGetCarrier = null;
        java.lang.CharSequence moveTypeViewModelGetMoveType = null;

        // The listener is refreshed on 0x4 (provider set) or 0x8000 (all). When the provider is
        // null the listener stays null, so setOnClickListener below removes any earlier handler.
        if ((dirtyFlags & 0x8004L) != 0) {

            if (moreActionsProvider != null) {
                // read moreActionsProvider::showContainerCardMenu
                moreActionsProviderShowContainerCardMenu = (((moreActionsListener == null) ? (moreActionsListener = new OnClickListenerImpl()) : moreActionsListener).setValue(moreActionsProvider));
            }
        }
        // 0xfffa is every bit from 0x2 to 0x8000 except 0x4, so the view-model reads run for any
        // model change but are skipped when only the provider or the included binding changed.
        if ((dirtyFlags & 0xfffaL) != 0) {
            // Example: a carrier notification sets 0x2000, which matches 0xa002, so the carrier
            // row is recomputed; it does not match 0x8012, so the icon is not read again.
            if ((dirtyFlags & 0xa002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carrier
                        carrierViewModelGetCarrier = viewModel.getCarrier();
                    }


                    // read viewModel.carrier == null
                    boolean viewModelCarrierNull = (carrierViewModelGetCarrier) == (null);
                if((dirtyFlags & 0xa002L) != 0) {
                    if(viewModelCarrierNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.carrier == null ? View.GONE : View.VISIBLE
                    carrierRowCarrierEmptyCarrierRowGONEViewVISIBLE = ((viewModelCarrierNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x8012L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchSourceIcon
                        viewModelSearchSourceIcon = viewModel.getSearchSourceIcon();
                    }
            }
            if ((dirtyFlags & 0x9002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fleetManager
                        fleetManager = viewModel.getFleetManager();
                    }


                    // read viewModel.fleetManager == null
                    boolean viewModelFleetManagerNull = (fleetManager) == (null);
                if((dirtyFlags & 0x9002L) != 0) {
                    if(viewModelFleetManagerNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.fleetManager == null ? View.GONE : View.VISIBLE
                    fleetManagerRowFleetManagerEmptyFleetManagerRowGONEViewVISIBLE = ((viewModelFleetManagerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x8082L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.containerNumberSerial
                        containerNumberSerial = viewModel.getContainerNumberSerial();
                    }
            }
            // 0x800a combines the visibility bit 0x8 with a model swap (0x2) and rebind-all
            // (0x8000), the same pattern as every other per-property mask here.
            if ((dirtyFlags & 0x800aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x8102L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.containerNumberCheckDigit
                        viewModelContainerNumberCheckDigit = viewModel.getContainerNumberCheckDigit();
                    }


                    // read viewModel.containerNumberCheckDigit == null
                    boolean viewModelContainerNumberCheckDigitNull = (viewModelContainerNumberCheckDigit) == (null);
                if((dirtyFlags & 0x8102L) != 0) {
                    if(viewModelContainerNumberCheckDigitNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.containerNumberCheckDigit == null ? View.INVISIBLE : View.VISIBLE
                    containerNumberCheckDigitVisibility = ((viewModelContainerNumberCheckDigitNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isoCode
                        viewModelIsoCode = viewModel.getIsoCode();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transportId
                        transportIdViewModelGetTransportId = viewModel.getTransportId();
                    }


                    // read viewModel.transportId == null
                    boolean viewModelTransportIdNull = (transportIdViewModelGetTransportId) == (null);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(viewModelTransportIdNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.transportId == null ? View.GONE : View.VISIBLE
                    transportIdRowTransportIdEmptyTransportIdRowGONEViewVISIBLE = ((viewModelTransportIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x8022L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moveType
                        moveTypeViewModelGetMoveType = viewModel.getMoveType();
                    }


                    // read viewModel.moveType == null
                    boolean viewModelMoveTypeNull = (moveTypeViewModelGetMoveType) == (null);
                if((dirtyFlags & 0x8022L) != 0) {
                    if(viewModelMoveTypeNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.moveType == null ? View.GONE : View.VISIBLE
                    moveTypeValueVisibility = ((viewModelMoveTypeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x8042L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.containerNumberOwner
                        viewModelContainerNumberOwner = viewModel.getContainerNumberOwner();
                    }
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderNumber
                        orderNumberViewModelGetOrderNumber = viewModel.getOrderNumber();
                    }
            }
            if ((dirtyFlags & 0x8802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.full
                        viewModelFull = viewModel.getFull();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is written only when
        // the value computed for it above was actually refreshed.
        if ((dirtyFlags & 0xa002L) != 0) {

            this.carrierRow.setVisibility(carrierRowCarrierEmptyCarrierRowGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierValue, carrierViewModelGetCarrier);
        }
        if ((dirtyFlags & 0x800aL) != 0) {

            this.containerInfoCard.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x8102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerNumberCheckDigit, viewModelContainerNumberCheckDigit);
            this.containerNumberCheckDigit.setVisibility(containerNumberCheckDigitVisibility);
        }
        if ((dirtyFlags & 0x8042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerNumberOwner, viewModelContainerNumberOwner);
        }
        if ((dirtyFlags & 0x8082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerNumberSerial, containerNumberSerial);
        }
        if ((dirtyFlags & 0x9002L) != 0) {

            this.fleetManagerRow.setVisibility(fleetManagerRowFleetManagerEmptyFleetManagerRowGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fleetManagerValue, fleetManager);
        }
        if ((dirtyFlags & 0x8802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullValue, viewModelFull);
        }
        if ((dirtyFlags & 0x8202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isoCode, viewModelIsoCode);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

            // Passing null here removes the click handler from moreActions, which happens whenever
            // the provider is null.
            this.moreActions.setOnClickListener(moreActionsProviderShowContainerCardMenu);
        }
        if ((dirtyFlags & 0x8022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moveTypeValue, moveTypeViewModelGetMoveType);
            this.moveTypeValue.setVisibility(moveTypeValueVisibility);
        }
        if ((dirtyFlags & 0x8402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberValue, orderNumberViewModelGetOrderNumber);
        }
        if ((dirtyFlags & 0x8012L) != 0) {

            // Passing a null drawable clears the image, which is what happens when the model or
            // its icon is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.positionImage, viewModelSearchSourceIcon);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.transportIdRow.setVisibility(transportIdRowTransportIdEmptyTransportIdRowGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transportIdValue, transportIdViewModelGetTransportId);
        }
        // Runs the included binding's pending work at the end of this same pass, so both parts of
        // the card update together.
        executeBindingsOn(additionalContainerInfo);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The provider is swapped on each binding pass; it is only stored and not copied.
         */
        private com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerCardMenuProvider value;
        public OnClickListenerImpl setValue(com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerCardMenuProvider value) {
            this.value = value;
            // Returns null for a null provider, so the caller sets no listener rather than one
            // that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This is reached only while the listener is attached, which happens only after
            // setValue was given a non-null provider.
            this.value.showContainerCardMenu(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
