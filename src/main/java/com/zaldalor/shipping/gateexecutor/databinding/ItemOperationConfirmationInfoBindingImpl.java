/*
 * Binds one expanded history view model to a card of rows. Each row has its visibility set and its
 * value view given text, and a row is shown only when its value is non-null. The public
 * constructor asks the library's mapBindings to collect 132 views from the inflated tree into an
 * array. The private constructor passes those views to the parent class, clears their tags and
 * schedules a first pass. setViewModel and invalidateAll set bits in mDirtyFlags under the
 * binding's lock and call requestRebind. The later executeBindings pass snapshots and clears those
 * bits, calls each getter once, turns each null check into GONE or VISIBLE and writes texts and
 * visibilities; changes inside the model reach the screen only through another setViewModel or
 * invalidateAll call.
 */
package com.zaldalor.shipping.gateexecutor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.shipping.gateexecutor.BR;
import com.zaldalor.shipping.gateexecutor.R;

/**
 * Holds little state of its own: the root layout and the two dirty words. The view model reference
 * and every row and value view it writes to are fields it inherits and fills through the parent
 * constructor.
 */
public class ItemOperationConfirmationInfoBindingImpl extends ItemOperationConfirmationInfoBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null here and locates views only through
     * binding tags and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots for views found by id rather than by binding tag. For
     * example, mapBindings puts the view with id workplace_title into slot 86.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards. The slots it names run from
        // 86 to 131, above the root at slot 0 and the tagged slots 1 to 85 that the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        // Slots 86 to 127 hold title views. The private constructor passes them to the parent, but
        // executeBindings never writes to them, so their text comes only from the layout.
        sViewsWithIds.put(R.id.workplace_title, 86);
        sViewsWithIds.put(R.id.operation_type_title, 87);
        sViewsWithIds.put(R.id.post_move_time_title, 88);
        sViewsWithIds.put(R.id.fleet_manager_title, 89);
        sViewsWithIds.put(R.id.container_grade_title, 90);
        sViewsWithIds.put(R.id.is_full_title, 91);
        sViewsWithIds.put(R.id.is_clean_title, 92);
        sViewsWithIds.put(R.id.operator_title, 93);
        sViewsWithIds.put(R.id.order_number_title, 94);
        sViewsWithIds.put(R.id.customer_title, 95);
        sViewsWithIds.put(R.id.carrier_title, 96);
        sViewsWithIds.put(R.id.driver_name_title, 97);
        sViewsWithIds.put(R.id.transport_number_title, 98);
        sViewsWithIds.put(R.id.vessel_title, 99);
        sViewsWithIds.put(R.id.voyage_title, 100);
        sViewsWithIds.put(R.id.discharge_port_title, 101);
        sViewsWithIds.put(R.id.delivery_port_title, 102);
        sViewsWithIds.put(R.id.vgm_title, 103);
        sViewsWithIds.put(R.id.weight_title, 104);
        sViewsWithIds.put(R.id.shipping_line_seal_title, 105);
        sViewsWithIds.put(R.id.shipper_seal_title, 106);
        sViewsWithIds.put(R.id.other_seal_title, 107);
        sViewsWithIds.put(R.id.chassis_title, 108);
        sViewsWithIds.put(R.id.zone_title, 109);
        sViewsWithIds.put(R.id.block_title, 110);
        sViewsWithIds.put(R.id.slot_title, 111);
        sViewsWithIds.put(R.id.tare_weight_title, 112);
        sViewsWithIds.put(R.id.payload_title, 113);
        sViewsWithIds.put(R.id.service_order_title, 114);
        sViewsWithIds.put(R.id.service_provider_title, 115);
        sViewsWithIds.put(R.id.oog_title, 116);
        sViewsWithIds.put(R.id.imo_title, 117);
        sViewsWithIds.put(R.id.temperature_set_title, 118);
        sViewsWithIds.put(R.id.temperature_read_title, 119);
        sViewsWithIds.put(R.id.temperature_uom_title, 120);
        sViewsWithIds.put(R.id.weight_uom_title, 121);
        sViewsWithIds.put(R.id.genset_fuel_level_title, 122);
        sViewsWithIds.put(R.id.prev_location_title, 123);
        sViewsWithIds.put(R.id.next_location_title, 124);
        sViewsWithIds.put(R.id.pti_date_time_title, 125);
        sViewsWithIds.put(R.id.comment_title, 126);
        sViewsWithIds.put(R.id.updated_time_title, 127);
        // The views with ids warnings_row and warnings_image are reached only through this table,
        // and executeBindings changes neither of them; it sets text only on the warnings value
        // view.
        sViewsWithIds.put(R.id.warnings_row, 128);
        sViewsWithIds.put(R.id.warnings_image, 129);
        // The image with id edit_move_image is cast to ImageView in the private constructor and is
        // otherwise left alone by this class.
        sViewsWithIds.put(R.id.edit_move_image, 130);
        // Slot 131 is cast to the photo-logging control in the private constructor; nothing in
        // this class calls into it.
        sViewsWithIds.put(R.id.photo_control_info_group, 131);
    }
    /**
     * Kept here rather than passed to the parent; it is slot 0 of the array and only has its tag
     * cleared.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Must be given a view tree inflated from the matching layout. mapBindings fills slots by
     * binding tag and by the ids in sViewsWithIds, and any slot it cannot fill stays null. A null
     * passes the casts in the private constructor, but the setTag call on that view then throws a
     * NullPointerException.
     */
    public ItemOperationConfirmationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 132 is the array length: slot 0 for the root plus slots 1 to 131 filled through tags and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 132, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array, passes each slot to the parent with the cast its field needs, and
     * then finishes setup. The order of the casts must match the parent constructor's parameter
     * order. A mismatch either throws ClassCastException or silently wires a field to the wrong
     * view.
     */
    private ItemOperationConfirmationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding listens to. It matches
        // onFieldChange below, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[82]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[78]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[56]
            , (com.zaldalor.shipping.photologging.ArlPhotoLoggingControl) bindings[131]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[80]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[98]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[84]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.TextView) bindings[85]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[104]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[48]
            );
        // Each bound view has its tag cleared once mapBindings has used it to place the view in
        // the array, leaving the tag null for other code. Only the views listed here and the root
        // are cleared; views located through sViewsWithIds keep whatever tag they had.
        this.blockRow.setTag(null);
        this.blockValue.setTag(null);
        this.carrierRow.setTag(null);
        this.carrierValue.setTag(null);
        this.chassisRow.setTag(null);
        this.chassisValue.setTag(null);
        this.commentRow.setTag(null);
        this.commentValue.setTag(null);
        this.containerGradeRow.setTag(null);
        this.containerGradeValue.setTag(null);
        this.customerRow.setTag(null);
        this.customerValue.setTag(null);
        this.deliveryPortRow.setTag(null);
        this.deliveryPortValue.setTag(null);
        this.dischargePortRow.setTag(null);
        this.dischargePortValue.setTag(null);
        this.driverNameRow.setTag(null);
        this.driverNameValue.setTag(null);
        this.fleetManagerRow.setTag(null);
        this.fleetManagerValue.setTag(null);
        this.gensetFuelLevelRow.setTag(null);
        this.gensetFuelLevelValue.setTag(null);
        this.imoRow.setTag(null);
        this.imoValue.setTag(null);
        this.isCleanRow.setTag(null);
        this.isCleanValue.setTag(null);
        this.isFullRow.setTag(null);
        this.isFullValue.setTag(null);
        // The root is not passed to the parent, so it is read from slot 0 here. The cast throws if
        // the layout's root is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextLocationRow.setTag(null);
        this.nextLocationValue.setTag(null);
        this.oogRow.setTag(null);
        this.oogValue.setTag(null);
        this.operationTypeRow.setTag(null);
        this.operationTypeValue.setTag(null);
        this.operatorRow.setTag(null);
        this.operatorValue.setTag(null);
        this.orderNumberRow.setTag(null);
        this.orderNumberValue.setTag(null);
        this.otherSealRow.setTag(null);
        this.otherSealValue.setTag(null);
        this.payloadRow.setTag(null);
        this.payloadValue.setTag(null);
        this.postMoveTimeRow.setTag(null);
        this.postMoveTimeValue.setTag(null);
        this.prevLocationRow.setTag(null);
        this.prevLocationValue.setTag(null);
        this.ptiDateTimeRow.setTag(null);
        this.ptiDateTimeValue.setTag(null);
        this.serviceOrderRow.setTag(null);
        this.serviceOrderValue.setTag(null);
        this.serviceProviderRow.setTag(null);
        this.serviceProviderValue.setTag(null);
        this.shipperSealRow.setTag(null);
        this.shipperSealValue.setTag(null);
        this.shippingLineSealRow.setTag(null);
        this.shippingLineSealValue.setTag(null);
        this.slotRow.setTag(null);
        this.slotValue.setTag(null);
        this.tareWeightRow.setTag(null);
        this.tareWeightValue.setTag(null);
        this.temperatureReadRow.setTag(null);
        this.temperatureReadValue.setTag(null);
        this.temperatureSetRow.setTag(null);
        this.temperatureSetValue.setTag(null);
        this.temperatureUomRow.setTag(null);
        this.temperatureUomValue.setTag(null);
        // transportIdValue is the value view that belongs to transportNumberRow on the next line.
        // The list has no separate transport-number value view.
        this.transportIdValue.setTag(null);
        this.transportNumberRow.setTag(null);
        this.updatedTimeRow.setTag(null);
        this.updatedTimeValue.setTag(null);
        this.vesselRow.setTag(null);
        this.vesselValue.setTag(null);
        this.vgmRow.setTag(null);
        this.vgmValue.setTag(null);
        this.voyageRow.setTag(null);
        this.voyageValue.setTag(null);
        // Only the warnings value view is cleared here. The warnings row and image are found
        // through the id table and are not touched.
        this.warningsValue.setTag(null);
        this.weightRow.setTag(null);
        this.weightUomRow.setTag(null);
        this.weightUomValue.setTag(null);
        this.weightValue.setTag(null);
        this.workplaceRow.setTag(null);
        this.workplaceValue.setTag(null);
        this.zoneRow.setTag(null);
        this.zoneValue.setTag(null);
        // Stores this binding on the root view, so the library can later return this same binding
        // for that view instead of creating a new one.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every row even if setViewModel is never
        // called. With no model set, that pass hides every row whose visibility it controls and
        // clears the texts.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x2 means refresh everything, and
     * executeBindings treats it like the model bit 0x1 because both fall inside its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        // The lock is the binding object itself, the same one setViewModel, hasPendingBindings and
        // executeBindings take. A flag write therefore cannot interleave with the copy-and-clear
        // at the start of a pass.
        synchronized(this) {
                // Any pending 0x1 from setViewModel is dropped here, which is harmless because 0x2
                // makes the pass re-read the current model anyway.
                mDirtyFlags = 0x2L;
                // executeBindings never tests this second word, so it is reset to zero alongside
                // the first.
                mDirtyFlags_1 = 0x0L;
        }
        // Called after the bits are in place, so the pass it schedules finds them set.
        requestRebind();
    }

    /**
     * Reports true when either dirty word has any bit set. After the constructor, only
     * invalidateAll and executeBindings write the second word, and both write zero, so the answer
     * follows mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reading under the binding's lock means values written by setViewModel or invalidateAll
        // on another thread are seen.
        synchronized(this) {
            // The first word carries both bits this class sets, 0x1 for a new model and 0x2 for a
            // full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Reached only when both words are zero, meaning no pass is owed.
        return false;
    }

    /**
     * Lets callers that hold this as a plain ViewDataBinding set the model by id. Only
     * BR.viewModel is recognised; for any other id the method returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if an object of another type is passed under this id.
        // A null passes the cast and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.zaldalor.shipping.gateexecutor.view.historyScreen.ExpandedHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // true means only that the id was recognised. The rows change on the next binding
            // pass, not during this call.
            return variableSet;
    }

    /**
     * No copy is made, so the next pass reads whatever the object's getters return at that time.
     * Passing null is allowed; the next pass then hides every row it controls.
     */
    @Override
    public void setViewModel(@Nullable com.zaldalor.shipping.gateexecutor.view.historyScreen.ExpandedHistoryViewModel ViewModel) {
        // The reference is stored before bit 0x1 is set, so a pass that sees the bit also sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll, instead of
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its own viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Repeated calls before the pass runs leave bit 0x1 set only once. Three quick model swaps
        // therefore collapse into one pass that reads the last model.
        super.requestRebind();
    }

    /**
     * No observable field is registered, since the parent was given a count of 0. There is never a
     * field change to react to, and this method always reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Run by the library when a scheduled pass executes. It copies and clears the flags under the
     * lock, reads the model once into a local, then computes every text and visibility before
     * writing any view. A setViewModel call made during the pass sets new bits and requests
     * another pass, so its update is not lost.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the flags. Bits ORed into it below stay in this method and never reach the
        // shared fields.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a bit set just after the lock is released
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once, so every getter call below goes to the same object even if the field is
        // replaced partway through the pass.
        com.zaldalor.shipping.gateexecutor.view.historyScreen.ExpandedHistoryViewModel viewModel = mViewModel;
        // Every text starts as null and every visibility as 0. When the mask test below fails
        // these defaults are not used, because the write block repeats the same test.
        java.lang.CharSequence viewModelIsFull = null;
        int viewModelIsFullRowVisibilityInt = 0;
        java.lang.CharSequence viewModelPtiDateTime = null;
        int viewModelPtiDateTimeRowVisibilityInt = 0;
        java.lang.CharSequence viewModelWorkplace = null;
        int viewModelWorkplaceRowVisibilityInt = 0;
        java.lang.CharSequence viewModelOog = null;
        int viewModelOogRowVisibilityInt = 0;
        java.lang.CharSequence viewModelTemperatureUom = null;
        int viewModelTemperatureUomRowVisibilityInt = 0;
        java.lang.CharSequence viewModelChassis = null;
        int viewModelChassisRowVisibilityInt = 0;
        java.lang.CharSequence viewModelDischargePort = null;
        int viewModelDischargePortRowVisibilityInt = 0;
        java.lang.CharSequence viewModelBlock = null;
        int viewModelBlockRowVisibilityInt = 0;
        java.lang.CharSequence viewModelContainerGrade = null;
        int viewModelContainerGradeRowVisibilityInt = 0;
        java.lang.CharSequence viewModelVessel = null;
        int viewModelVesselRowVisibilityInt = 0;
        java.lang.CharSequence viewModelOrderNumber = null;
        int viewModelOrderNumberRowVisibilityInt = 0;
        java.lang.CharSequence viewModelCustomer = null;
        int viewModelCustomerRowVisibilityInt = 0;
        java.lang.CharSequence viewModelCarrier = null;
        int viewModelCarrierRowVisibilityInt = 0;
        java.lang.CharSequence viewModelTemperatureSet = null;
        int viewModelTemperatureSetRowVisibilityInt = 0;
        java.lang.CharSequence viewModelShipperSeal = null;
        int viewModelShipperSealRowVisibilityInt = 0;
        // Warnings get a text local but no visibility local, so this pass never shows or hides the
        // warnings row.
        java.lang.CharSequence viewModelWarnings = null;
        // The text comes from getUpdateTime and the visibility local belongs to the updated-time
        // row; the two are paired again in the writes below.
        java.lang.CharSequence viewModelUpdateTime = null;
        int viewModelUpdatedTimeRowVisibilityInt = 0;
        // The getter is getTareWeigh. Its value feeds both the tare-weight row's visibility and
        // its text.
        java.lang.CharSequence viewModelTareWeigh = null;
        int viewModelTareWeightRowVisibilityInt = 0;
        java.lang.CharSequence viewModelGensetFuelLevel = null;
        int viewModelGensetFuelLevelRowVisibilityInt = 0;
        java.lang.CharSequence viewModelShippingLineSeal = null;
        int viewModelShippingLineSealRowVisibilityInt = 0;
        java.lang.CharSequence viewModelFleetManager = null;
        int viewModelFleetManagerRowVisibilityInt = 0;
        java.lang.CharSequence viewModelVoyage = null;
        int viewModelVoyageRowVisibilityInt = 0;
        java.lang.CharSequence viewModelOtherSeal = null;
        int viewModelOtherSealRowVisibilityInt = 0;
        java.lang.CharSequence viewModelOperator = null;
        int viewModelOperatorRowVisibilityInt = 0;
        java.lang.CharSequence viewModelComment = null;
        int viewModelCommentRowVisibilityInt = 0;
        java.lang.CharSequence viewModelNextLocation = null;
        int viewModelNextLocationRowVisibilityInt = 0;
        java.lang.CharSequence viewModelImo = null;
        int viewModelImoRowVisibilityInt = 0;
        java.lang.CharSequence viewModelSlot = null;
        int viewModelSlotRowVisibilityInt = 0;
        java.lang.CharSequence viewModelDeliveryPort = null;
        int viewModelDeliveryPortRowVisibilityInt = 0;
        // The transport number feeds two different views below: its text goes into
        // transportIdValue, and its null check sets transportNumberRow's visibility.
        java.lang.CharSequence viewModelTransportNumber = null;
        int viewModelTransportNumberRowVisibilityInt = 0;
        java.lang.CharSequence viewModelZone = null;
        int viewModelZoneRowVisibilityInt = 0;
        java.lang.CharSequence viewModelWeight = null;
        int viewModelWeightRowVisibilityInt = 0;
        java.lang.CharSequence viewModelWeightUom = null;
        int viewModelWeightUomRowVisibilityInt = 0;
        java.lang.CharSequence viewModelServiceProvider = null;
        int viewModelServiceProviderRowVisibilityInt = 0;
        java.lang.CharSequence viewModelIsClean = null;
        int viewModelIsCleanRowVisibilityInt = 0;
        java.lang.CharSequence viewModelServiceOrder = null;
        int viewModelServiceOrderRowVisibilityInt = 0;
        java.lang.CharSequence viewModelTemperatureRead = null;
        int viewModelTemperatureReadRowVisibilityInt = 0;
        java.lang.CharSequence viewModelPostMoveTime = null;
        int viewModelPostMoveTimeRowVisibilityInt = 0;
        java.lang.CharSequence viewModelPayload = null;
        int viewModelPayloadRowVisibilityInt = 0;
        java.lang.CharSequence viewModelVgm = null;
        int viewModelVgmRowVisibilityInt = 0;
        java.lang.CharSequence viewModelDriverName = null;
        int viewModelDriverNameRowVisibilityInt = 0;
        java.lang.CharSequence viewModelOperationType = null;
        int viewModelOperationTypeRowVisibilityInt = 0;
        java.lang.CharSequence viewModelPrevLocation = null;
        int viewModelPrevLocationRowVisibilityInt = 0;

        // Runs when bit 0x1 (new model) or 0x2 (full refresh) is set. After construction the flags
        // are 0x2, and 0x2 & 0x3 = 0x2, so the block runs; flags of 0 skip every read and write.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its null text. Each visibility computed
                // below then becomes 8 (View.GONE), so every row this pass controls is hidden.
                // Otherwise each getter is called once per pass, and its result feeds both the
                // row's text and, where one exists, its visibility.
                if (viewModel != null) {
                    // read viewModel.isFull
                    viewModelIsFull = viewModel.getIsFull();
                    // read viewModel.ptiDateTime
                    viewModelPtiDateTime = viewModel.getPtiDateTime();
                    // read viewModel.workplace
                    viewModelWorkplace = viewModel.getWorkplace();
                    // read viewModel.OOG
                    viewModelOog = viewModel.getOOG();
                    // read viewModel.TemperatureUOM
                    viewModelTemperatureUom = viewModel.getTemperatureUOM();
                    // read viewModel.chassis
                    viewModelChassis = viewModel.getChassis();
                    // read viewModel.dischargePort
                    viewModelDischargePort = viewModel.getDischargePort();
                    // read viewModel.block
                    viewModelBlock = viewModel.getBlock();
                    // read viewModel.containerGrade
                    viewModelContainerGrade = viewModel.getContainerGrade();
                    // read viewModel.vessel
                    viewModelVessel = viewModel.getVessel();
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.getOrderNumber();
                    // read viewModel.customer
                    viewModelCustomer = viewModel.getCustomer();
                    // read viewModel.carrier
                    viewModelCarrier = viewModel.getCarrier();
                    // read viewModel.temperatureSet
                    viewModelTemperatureSet = viewModel.getTemperatureSet();
                    // read viewModel.shipperSeal
                    viewModelShipperSeal = viewModel.getShipperSeal();
                    // read viewModel.warnings
                    viewModelWarnings = viewModel.getWarnings();
                    // read viewModel.updateTime
                    viewModelUpdateTime = viewModel.getUpdateTime();
                    // read viewModel.tareWeigh
                    viewModelTareWeigh = viewModel.getTareWeigh();
                    // read viewModel.gensetFuelLevel
                    viewModelGensetFuelLevel = viewModel.getGensetFuelLevel();
                    // read viewModel.shippingLineSeal
                    viewModelShippingLineSeal = viewModel.getShippingLineSeal();
                    // read viewModel.fleetManager
                    viewModelFleetManager = viewModel.getFleetManager();
                    // read viewModel.voyage
                    viewModelVoyage = viewModel.getVoyage();
                    // read viewModel.otherSeal
                    viewModelOtherSeal = viewModel.getOtherSeal();
                    // read viewModel.operator
                    viewModelOperator = viewModel.getOperator();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.nextLocation
                    viewModelNextLocation = viewModel.getNextLocation();
                    // read viewModel.IMO
                    viewModelImo = viewModel.getIMO();
                    // read viewModel.slot
                    viewModelSlot = viewModel.getSlot();
                    // read viewModel.deliveryPort
                    viewModelDeliveryPort = viewModel.getDeliveryPort();
                    // read viewModel.transportNumber
                    viewModelTransportNumber = viewModel.getTransportNumber();
                    // read viewModel.zone
                    viewModelZone = viewModel.getZone();
                    // read viewModel.weight
                    viewModelWeight = viewModel.getWeight();
                    // read viewModel.weightUOM
                    viewModelWeightUom = viewModel.getWeightUOM();
                    // read viewModel.serviceProvider
                    viewModelServiceProvider = viewModel.getServiceProvider();
                    // read viewModel.isClean
                    viewModelIsClean = viewModel.getIsClean();
                    // read viewModel.serviceOrder
                    viewModelServiceOrder = viewModel.getServiceOrder();
                    // read viewModel.temperatureRead
                    viewModelTemperatureRead = viewModel.getTemperatureRead();
                    // read viewModel.postMoveTime
                    viewModelPostMoveTime = viewModel.getPostMoveTime();
                    // read viewModel.payload
                    viewModelPayload = viewModel.getPayload();
                    // read viewModel.VGM
                    viewModelVgm = viewModel.getVGM();
                    // read viewModel.driverName
                    viewModelDriverName = viewModel.getDriverName();
                    // read viewModel.operationType
                    viewModelOperationType = viewModel.getOperationType();
                    // read viewModel.prevLocation
                    viewModelPrevLocation = viewModel.getPrevLocation();
                }

                // record which branch each null check took in the local flags
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bits above 0x3 record, in the local copy only, which way each field's null
                    // check went. They come in pairs: the higher bit means null and the lower
                    // means present. A null pti date-time ORs in 0x80000, a present one 0x40000.
                    // The inner test repeats the outer one and still passes, because OR only adds
                    // bits.
                    dirtyFlags |= (viewModelPtiDateTime == null) ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Workplace uses the pair 0x200 for null and 0x100 for present; its row
                    // visibility is still decided separately by the plain null check further down.
                    dirtyFlags |= (viewModelWorkplace == null) ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelChassis == null) ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelDischargePort == null) ? 0x800000000000L : 0x400000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Block's pair takes the top two bits. 0x8000000000000000L is the sign bit, so
                    // a null block makes the local copy negative. The mask tests in this method
                    // are unaffected, because each one ANDs with 0x3 before comparing.
                    dirtyFlags |= (viewModelBlock == null) ? 0x8000000000000000L : 0x4000000000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelContainerGrade == null) ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelVessel == null) ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelOrderNumber == null) ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // The lowest pair, 0x8 for null and 0x4 for present, sits just above the two
                    // update bits. A new model with a non-null carrier therefore gives 0x1 | 0x4 =
                    // 0x5 in the local copy.
                    dirtyFlags |= (viewModelCarrier == null) ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelShipperSeal == null) ? 0x8000000000000L : 0x4000000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelTareWeigh == null) ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelGensetFuelLevel == null) ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelShippingLineSeal == null) ? 0x20000000000000L : 0x10000000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelFleetManager == null) ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelVoyage == null) ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelOtherSeal == null) ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelOperator == null) ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelComment == null) ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelImo == null) ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelSlot == null) ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelZone == null) ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelWeight == null) ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelWeightUom == null) ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelServiceOrder == null) ? 0x800000000000000L : 0x400000000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelTemperatureRead == null) ? 0x2000000000000000L : 0x1000000000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelPostMoveTime == null) ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelPayload == null) ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelVgm == null) ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelDriverName == null) ? 0x200000000000000L : 0x100000000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (viewModelOperationType == null) ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Together these pairs fill all 62 bits above 0x3, so the 64-bit local has no
                    // bit left. Several fields, such as customer, isFull, deliveryPort and
                    // transportNumber, get no pair at all and are handled only by the visibility
                    // step that follows.
                    dirtyFlags |= (viewModelPrevLocation == null) ? 0x800L : 0x400L;
                }

                // read viewModel.isFull == null
                viewModelIsFullRowVisibilityInt = ((viewModelIsFull) == (null)) ? (8) : (0);
                // read viewModel.ptiDateTime == null
                viewModelPtiDateTimeRowVisibilityInt = ((viewModelPtiDateTime) == (null)) ? (8) : (0);
                // read viewModel.workplace == null
                viewModelWorkplaceRowVisibilityInt = ((viewModelWorkplace) == (null)) ? (8) : (0);
                // read viewModel.OOG == null
                viewModelOogRowVisibilityInt = ((viewModelOog) == (null)) ? (8) : (0);
                // read viewModel.TemperatureUOM == null
                viewModelTemperatureUomRowVisibilityInt = ((viewModelTemperatureUom) == (null)) ? (8) : (0);
                // read viewModel.chassis == null
                viewModelChassisRowVisibilityInt = ((viewModelChassis) == (null)) ? (8) : (0);
                // read viewModel.dischargePort == null
                viewModelDischargePortRowVisibilityInt = ((viewModelDischargePort) == (null)) ? (8) : (0);
                // read viewModel.block == null
                viewModelBlockRowVisibilityInt = ((viewModelBlock) == (null)) ? (8) : (0);
                // read viewModel.containerGrade == null
                viewModelContainerGradeRowVisibilityInt = ((viewModelContainerGrade) == (null)) ? (8) : (0);
                // read viewModel.vessel == null
                viewModelVesselRowVisibilityInt = ((viewModelVessel) == (null)) ? (8) : (0);
                // read viewModel.orderNumber == null
                viewModelOrderNumberRowVisibilityInt = ((viewModelOrderNumber) == (null)) ? (8) : (0);
                // read viewModel.customer == null
                viewModelCustomerRowVisibilityInt = ((viewModelCustomer) == (null)) ? (8) : (0);
                // read viewModel.carrier == null
                viewModelCarrierRowVisibilityInt = ((viewModelCarrier) == (null)) ? (8) : (0);
                // read viewModel.temperatureSet == null
                viewModelTemperatureSetRowVisibilityInt = ((viewModelTemperatureSet) == (null)) ? (8) : (0);
                // read viewModel.shipperSeal == null
                viewModelShipperSealRowVisibilityInt = ((viewModelShipperSeal) == (null)) ? (8) : (0);
                // read viewModel.updateTime == null
                viewModelUpdatedTimeRowVisibilityInt = ((viewModelUpdateTime) == (null)) ? (8) : (0);
                // read viewModel.tareWeigh == null
                viewModelTareWeightRowVisibilityInt = ((viewModelTareWeigh) == (null)) ? (8) : (0);
                // read viewModel.gensetFuelLevel == null
                viewModelGensetFuelLevelRowVisibilityInt = ((viewModelGensetFuelLevel) == (null)) ? (8) : (0);
                // read viewModel.shippingLineSeal == null
                viewModelShippingLineSealRowVisibilityInt = ((viewModelShippingLineSeal) == (null)) ? (8) : (0);
                // read viewModel.fleetManager == null
                viewModelFleetManagerRowVisibilityInt = ((viewModelFleetManager) == (null)) ? (8) : (0);
                // read viewModel.voyage == null
                viewModelVoyageRowVisibilityInt = ((viewModelVoyage) == (null)) ? (8) : (0);
                // read viewModel.otherSeal == null
                viewModelOtherSealRowVisibilityInt = ((viewModelOtherSeal) == (null)) ? (8) : (0);
                // read viewModel.operator == null
                viewModelOperatorRowVisibilityInt = ((viewModelOperator) == (null)) ? (8) : (0);
                // read viewModel.comment == null
                viewModelCommentRowVisibilityInt = ((viewModelComment) == (null)) ? (8) : (0);
                // read viewModel.nextLocation == null
                viewModelNextLocationRowVisibilityInt = ((viewModelNextLocation) == (null)) ? (8) : (0);
                // read viewModel.IMO == null
                viewModelImoRowVisibilityInt = ((viewModelImo) == (null)) ? (8) : (0);
                // read viewModel.slot == null
                viewModelSlotRowVisibilityInt = ((viewModelSlot) == (null)) ? (8) : (0);
                // read viewModel.deliveryPort == null
                viewModelDeliveryPortRowVisibilityInt = ((viewModelDeliveryPort) == (null)) ? (8) : (0);
                // read viewModel.transportNumber == null
                viewModelTransportNumberRowVisibilityInt = ((viewModelTransportNumber) == (null)) ? (8) : (0);
                // read viewModel.zone == null
                viewModelZoneRowVisibilityInt = ((viewModelZone) == (null)) ? (8) : (0);
                // read viewModel.weight == null
                viewModelWeightRowVisibilityInt = ((viewModelWeight) == (null)) ? (8) : (0);
                // read viewModel.weightUOM == null
                viewModelWeightUomRowVisibilityInt = ((viewModelWeightUom) == (null)) ? (8) : (0);
                // read viewModel.serviceProvider == null
                viewModelServiceProviderRowVisibilityInt = ((viewModelServiceProvider) == (null)) ? (8) : (0);
                // read viewModel.isClean == null
                viewModelIsCleanRowVisibilityInt = ((viewModelIsClean) == (null)) ? (8) : (0);
                // read viewModel.serviceOrder == null
                viewModelServiceOrderRowVisibilityInt = ((viewModelServiceOrder) == (null)) ? (8) : (0);
                // read viewModel.temperatureRead == null
                viewModelTemperatureReadRowVisibilityInt = ((viewModelTemperatureRead) == (null)) ? (8) : (0);
                // read viewModel.postMoveTime == null
                viewModelPostMoveTimeRowVisibilityInt = ((viewModelPostMoveTime) == (null)) ? (8) : (0);
                // read viewModel.payload == null
                viewModelPayloadRowVisibilityInt = ((viewModelPayload) == (null)) ? (8) : (0);
                // read viewModel.VGM == null
                viewModelVgmRowVisibilityInt = ((viewModelVgm) == (null)) ? (8) : (0);
                // read viewModel.driverName == null
                viewModelDriverNameRowVisibilityInt = ((viewModelDriverName) == (null)) ? (8) : (0);
                // read viewModel.operationType == null
                viewModelOperationTypeRowVisibilityInt = ((viewModelOperationType) == (null)) ? (8) : (0);
                // read viewModel.prevLocation == null
                viewModelPrevLocationRowVisibilityInt = ((viewModelPrevLocation) == (null)) ? (8) : (0);
        }
        // Views are written only under the same 0x3 test as the reads, so default locals never
        // reach the screen. Visibility is 8 (View.GONE) or 0 (View.VISIBLE) and depends only on
        // null: any non-null value, whatever its content, shows its row.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row's visibility is set next to its value text. A null value makes the row GONE
            // and also passes null as the text, so a hidden row does not keep the previous model's
            // value.
            this.blockRow.setVisibility(viewModelBlockRowVisibilityInt);
            // The library adapter compares the new text with the current one and skips setText
            // when their contents match, so an unchanged field leaves its view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockValue, viewModelBlock);
            this.carrierRow.setVisibility(viewModelCarrierRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierValue, viewModelCarrier);
            this.chassisRow.setVisibility(viewModelChassisRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chassisValue, viewModelChassis);
            this.commentRow.setVisibility(viewModelCommentRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentValue, viewModelComment);
            this.containerGradeRow.setVisibility(viewModelContainerGradeRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerGradeValue, viewModelContainerGrade);
            this.customerRow.setVisibility(viewModelCustomerRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerValue, viewModelCustomer);
            this.deliveryPortRow.setVisibility(viewModelDeliveryPortRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryPortValue, viewModelDeliveryPort);
            this.dischargePortRow.setVisibility(viewModelDischargePortRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dischargePortValue, viewModelDischargePort);
            this.driverNameRow.setVisibility(viewModelDriverNameRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameValue, viewModelDriverName);
            this.fleetManagerRow.setVisibility(viewModelFleetManagerRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fleetManagerValue, viewModelFleetManager);
            this.gensetFuelLevelRow.setVisibility(viewModelGensetFuelLevelRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gensetFuelLevelValue, viewModelGensetFuelLevel);
            this.imoRow.setVisibility(viewModelImoRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imoValue, viewModelImo);
            this.isCleanRow.setVisibility(viewModelIsCleanRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isCleanValue, viewModelIsClean);
            // isFull and isClean arrive as text rather than booleans, so the view shows whatever
            // wording the model returns.
            this.isFullRow.setVisibility(viewModelIsFullRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isFullValue, viewModelIsFull);
            this.nextLocationRow.setVisibility(viewModelNextLocationRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextLocationValue, viewModelNextLocation);
            this.oogRow.setVisibility(viewModelOogRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oogValue, viewModelOog);
            this.operationTypeRow.setVisibility(viewModelOperationTypeRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operationTypeValue, viewModelOperationType);
            this.operatorRow.setVisibility(viewModelOperatorRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorValue, viewModelOperator);
            this.orderNumberRow.setVisibility(viewModelOrderNumberRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberValue, viewModelOrderNumber);
            this.otherSealRow.setVisibility(viewModelOtherSealRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherSealValue, viewModelOtherSeal);
            this.payloadRow.setVisibility(viewModelPayloadRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payloadValue, viewModelPayload);
            this.postMoveTimeRow.setVisibility(viewModelPostMoveTimeRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postMoveTimeValue, viewModelPostMoveTime);
            this.prevLocationRow.setVisibility(viewModelPrevLocationRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prevLocationValue, viewModelPrevLocation);
            this.ptiDateTimeRow.setVisibility(viewModelPtiDateTimeRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ptiDateTimeValue, viewModelPtiDateTime);
            this.serviceOrderRow.setVisibility(viewModelServiceOrderRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceOrderValue, viewModelServiceOrder);
            this.serviceProviderRow.setVisibility(viewModelServiceProviderRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceProviderValue, viewModelServiceProvider);
            this.shipperSealRow.setVisibility(viewModelShipperSealRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipperSealValue, viewModelShipperSeal);
            this.shippingLineSealRow.setVisibility(viewModelShippingLineSealRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingLineSealValue, viewModelShippingLineSeal);
            this.slotRow.setVisibility(viewModelSlotRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotValue, viewModelSlot);
            this.tareWeightRow.setVisibility(viewModelTareWeightRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tareWeightValue, viewModelTareWeigh);
            this.temperatureReadRow.setVisibility(viewModelTemperatureReadRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureReadValue, viewModelTemperatureRead);
            this.temperatureSetRow.setVisibility(viewModelTemperatureSetRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureSetValue, viewModelTemperatureSet);
            this.temperatureUomRow.setVisibility(viewModelTemperatureUomRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureUomValue, viewModelTemperatureUom);
            // transportIdValue receives the transport number, while the matching row is
            // transportNumberRow on the next line. Changing one of these writes means updating the
            // other to keep text and visibility in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transportIdValue, viewModelTransportNumber);
            this.transportNumberRow.setVisibility(viewModelTransportNumberRowVisibilityInt);
            // The updated-time row is shown or hidden by the value of getUpdateTime, which is also
            // the text written on the next line.
            this.updatedTimeRow.setVisibility(viewModelUpdatedTimeRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedTimeValue, viewModelUpdateTime);
            this.vesselRow.setVisibility(viewModelVesselRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vesselValue, viewModelVessel);
            this.vgmRow.setVisibility(viewModelVgmRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vgmValue, viewModelVgm);
            this.voyageRow.setVisibility(viewModelVoyageRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voyageValue, viewModelVoyage);
            // Warnings text is set with no visibility change, so the warnings row keeps its
            // current visibility even when this text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningsValue, viewModelWarnings);
            // Weight and weight-UOM visibilities are written before their texts. The order within
            // this block does not matter, because every value was computed before the first write.
            this.weightRow.setVisibility(viewModelWeightRowVisibilityInt);
            this.weightUomRow.setVisibility(viewModelWeightUomRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightUomValue, viewModelWeightUom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValue, viewModelWeight);
            this.workplaceRow.setVisibility(viewModelWorkplaceRowVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workplaceValue, viewModelWorkplace);
            this.zoneRow.setVisibility(viewModelZoneRowVisibilityInt);
            // Views outside this block, such as the titles, the images and the photo-logging
            // control, are not written by this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneValue, viewModelZone);
        }
    }
    // dirty flag
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /**
     * Dirty bits shared between the setters and executeBindings, read and written only under the
     * binding's lock. Both words start with every bit set, but these initialisers run before the
     * constructor body, whose invalidateAll call then leaves 0x2 and 0. Bit 0x1 means a new view
     * model and 0x2 a full refresh; executeBindings tests only the first word.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
