/*
 * Keeps a container's additional-info item in step with its view model. The constructor finds
 * every view by slot and forces a full first pass. The setter and the property callbacks OR bits
 * into one shared long under the binding's lock. executeBindings then takes those bits, calls only
 * the matching getters and updates only the matching rows. Each property drives exactly one row
 * and one value view; the titles are never written. All getters run before any view is touched, so
 * a pass reads a consistent set of values before it changes the screen.
 */
package com.zaldalor.shipping.gateexecutor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.shipping.gateexecutor.BR;
import com.zaldalor.shipping.gateexecutor.R;

/**
 * Binds one AdditionalContainerInfoViewModel to the additional container info item. Each field has
 * a row and a value view: the row is hidden when the field is null and the value shows its text.
 * The titles are found only through the id table below.
 *
 * Dirty-flag bits: 0x1 view model replaced or wholly changed (notifyChange), then one bit per
 * view-model property from 0x2 (depot) to 0x1000000000 (ptiDateTime), and 0x2000000000 for
 * invalidateAll.
 */
public class ItemAdditionalContainerInfoBindingImpl extends ItemAdditionalContainerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings during construction. The key is a view id and the value is the slot that
     * view is stored in.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // The titles take slots 73 to 108, in layout order. The constructor reads these same
        // slot numbers.
        sViewsWithIds = new SparseIntArray();
        // For the k-th property, the title goes in slot 72 + k. Depot is k = 1, so its title is
        // slot 73, and the constructor passes bindings[73] as the depot title.
        sViewsWithIds.put(R.id.depot_title, 73);
        sViewsWithIds.put(R.id.stock_status_title, 74);
        sViewsWithIds.put(R.id.operator_title, 75);
        sViewsWithIds.put(R.id.customer_title, 76);
        sViewsWithIds.put(R.id.chassis_title, 77);
        sViewsWithIds.put(R.id.container_grade_title, 78);
        sViewsWithIds.put(R.id.is_clean_title, 79);
        sViewsWithIds.put(R.id.carrier_title, 80);
        sViewsWithIds.put(R.id.driver_name_title, 81);
        sViewsWithIds.put(R.id.transport_number_title, 82);
        sViewsWithIds.put(R.id.vessel_title, 83);
        sViewsWithIds.put(R.id.voyage_title, 84);
        sViewsWithIds.put(R.id.discharge_port_title, 85);
        sViewsWithIds.put(R.id.delivery_port_title, 86);
        sViewsWithIds.put(R.id.shipping_line_seal_title, 87);
        sViewsWithIds.put(R.id.shipper_seal_title, 88);
        sViewsWithIds.put(R.id.other_seal_title, 89);
        sViewsWithIds.put(R.id.vgm_title, 90);
        sViewsWithIds.put(R.id.weight_title, 91);
        sViewsWithIds.put(R.id.tare_weight_title, 92);
        // Payload is k = 21: title slot 93, row slot 41, value slot 42, and bit 0x200000 in the
        // dirty flags.
        sViewsWithIds.put(R.id.payload_title, 93);
        sViewsWithIds.put(R.id.weight_uom_title, 94);
        sViewsWithIds.put(R.id.slot_title, 95);
        sViewsWithIds.put(R.id.zone_title, 96);
        sViewsWithIds.put(R.id.block_title, 97);
        sViewsWithIds.put(R.id.prev_location_title, 98);
        sViewsWithIds.put(R.id.next_location_title, 99);
        sViewsWithIds.put(R.id.service_order_title, 100);
        sViewsWithIds.put(R.id.service_provider_title, 101);
        sViewsWithIds.put(R.id.oog_title, 102);
        sViewsWithIds.put(R.id.imo_title, 103);
        sViewsWithIds.put(R.id.genset_fuel_level_title, 104);
        sViewsWithIds.put(R.id.temperature_set_title, 105);
        sViewsWithIds.put(R.id.temperature_read_title, 106);
        sViewsWithIds.put(R.id.temperature_uom_title, 107);
        // Slot 108 is the highest, which is why mapBindings below is asked for 109 slots.
        sViewsWithIds.put(R.id.pti_date_time_title, 108);
    }

    /**
     * mapBindings walks the view tree once and fills the slot array before the private constructor
     * reads it.
     */
    public ItemAdditionalContainerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 109 slots: 0 is the root, 1 to 72 the bound rows and values, 73 to 108 the titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass's parameter order, not slot order. For example,
     * transportIdValue (slot 20) comes before transportNumberRow (slot 19), and weightValue (slot
     * 38) comes after weightUomValue (slot 44). For property k, the row is slot 2k - 1 and the
     * value is slot 2k. Vessel is k = 11, so its row is 21 and its value is 22.
     */
    private ItemAdditionalContainerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 observes the view model.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[82]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[91]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[48]
            );
        // Clears the tags that mapBindings used to find the root and each bound view.
        this.additionalContainerInfoItem.setTag(null);
        // Row and value pairs are cleared in field-name order. The titles are not touched, because
        // mapBindings found them through sViewsWithIds by id rather than by tag.
        this.blockRow.setTag(null);
        this.blockValue.setTag(null);
        this.carrierRow.setTag(null);
        this.carrierValue.setTag(null);
        this.chassisRow.setTag(null);
        this.chassisValue.setTag(null);
        this.containerGradeRow.setTag(null);
        this.containerGradeValue.setTag(null);
        this.customerRow.setTag(null);
        this.customerValue.setTag(null);
        this.deliveryPortRow.setTag(null);
        this.deliveryPortValue.setTag(null);
        this.depotRow.setTag(null);
        this.depotValue.setTag(null);
        this.dischargePortRow.setTag(null);
        this.dischargePortValue.setTag(null);
        this.driverNameRow.setTag(null);
        this.driverNameValue.setTag(null);
        this.gensetFuelLevelRow.setTag(null);
        this.gensetFuelLevelValue.setTag(null);
        this.imoRow.setTag(null);
        this.imoValue.setTag(null);
        this.isCleanRow.setTag(null);
        this.isCleanValue.setTag(null);
        this.nextLocationRow.setTag(null);
        this.nextLocationValue.setTag(null);
        this.oogRow.setTag(null);
        this.oogValue.setTag(null);
        this.operatorRow.setTag(null);
        this.operatorValue.setTag(null);
        this.otherSealRow.setTag(null);
        this.otherSealValue.setTag(null);
        this.payloadRow.setTag(null);
        this.payloadValue.setTag(null);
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
        this.stockStatusRow.setTag(null);
        this.stockStatusValue.setTag(null);
        this.tareWeightRow.setTag(null);
        this.tareWeightValue.setTag(null);
        this.temperatureReadRow.setTag(null);
        this.temperatureReadValue.setTag(null);
        this.temperatureSetRow.setTag(null);
        this.temperatureSetValue.setTag(null);
        this.temperatureUomRow.setTag(null);
        this.temperatureUomValue.setTag(null);
        // transportIdValue is the value view of the transportNumber property. Its row is
        // transportNumberRow, cleared on the next line.
        this.transportIdValue.setTag(null);
        this.transportNumberRow.setTag(null);
        this.vesselRow.setTag(null);
        this.vesselValue.setTag(null);
        this.vgmRow.setTag(null);
        this.vgmValue.setTag(null);
        this.voyageRow.setTag(null);
        this.voyageValue.setTag(null);
        this.weightRow.setTag(null);
        this.weightUomRow.setTag(null);
        this.weightUomValue.setTag(null);
        this.weightValue.setTag(null);
        this.zoneRow.setTag(null);
        // This is the last of 72 bound views cleared: 36 rows and 36 values.
        this.zoneValue.setTag(null);
        // Links the root view to this binding, before the first rebind is requested.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidateAll bit and requests the
        // first pass. With no view model set yet, every getter is skipped, every value stays null,
        // and all 36 rows start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR, drops any pending property bits. Nothing is lost, because bit
        // 0x2000000000 alone makes every row rewrite.
        synchronized(this) {
                // 0x2000000000 alone satisfies every mask in executeBindings, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x2000000000L;
        }
        // Called outside the lock, so scheduling the rebind never happens while this binding's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, even one whose row would come out unchanged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are generated ints. Any id other than additionalContainerInfoViewModel falls to
        // the else branch, so the caller learns the variable does not belong to this layout.
        if (BR.additionalContainerInfoViewModel == variableId) {
            // An object of another type throws ClassCastException at this cast. Null passes the
            // cast and clears the item.
            setAdditionalContainerInfoViewModel((com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.AdditionalContainerInfoViewModel) variable);
        }
        else {
            // Nothing is stored or scheduled for an unknown variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdditionalContainerInfoViewModel(@Nullable com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.AdditionalContainerInfoViewModel AdditionalContainerInfoViewModel) {
        // Observes the new view model in slot 0 and stops observing the previous one; a null
        // argument leaves slot 0 unregistered.
        updateRegistration(0, AdditionalContainerInfoViewModel);
        // Stored after re-registration, so by the time a pass reads this field, callbacks from the
        // new object already reach onFieldChange.
        this.mAdditionalContainerInfoViewModel = AdditionalContainerInfoViewModel;
        synchronized(this) {
            // Bit 0x1 is in every per-row mask, so replacing the view model re-reads all 36
            // properties and rewrites every row.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its variable changed. mDirtyFlags is not
        // affected.
        notifyPropertyChanged(BR.additionalContainerInfoViewModel);
        // requestRebind schedules executeBindings instead of running it now. Several setter calls
        // before the next frame merge into one pass over the ORed bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, because the local field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeAdditionalContainerInfoViewModel((com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.AdditionalContainerInfoViewModel) object, fieldId);
        }
        // Returning false tells the base class that nothing needs rebinding, so no pass is
        // scheduled.
        return false;
    }
    private boolean onChangeAdditionalContainerInfoViewModel(com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.AdditionalContainerInfoViewModel AdditionalContainerInfoViewModel, int fieldId) {
        // Field 0 is what refresh's notifyChange sends. Bit 0x1 is part of every mask, so the
        // whole item is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.depot
        else if (fieldId == BR.depot) {
            synchronized(this) {
                    // Bit 1 (0x2). Only the depot mask 0x2000000003 contains it. A depot-only
                    // change re-reads getDepot and rewrites depotRow and depotValue, and nothing
                    // else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.stockStatus
        else if (fieldId == BR.stockStatus) {
            synchronized(this) {
                    // Bit 2 (0x4), matched only by mask 0x2000000005. The next pass touches just
                    // stockStatusRow and stockStatusValue.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.operator
        else if (fieldId == BR.operator) {
            synchronized(this) {
                    // Bit 3 (0x8). OR keeps earlier bits: if a depot change is also pending, the
                    // flags read 0x2 | 0x8 = 0xA and both rows are rewritten in one pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.customer
        else if (fieldId == BR.customer) {
            synchronized(this) {
                    // Bit 4 (0x10), matched by mask 0x2000000011 in executeBindings.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.chassis
        else if (fieldId == BR.chassis) {
            synchronized(this) {
                    // Bit 5 (0x20). Setting a bit that is already set changes nothing, so repeated
                    // chassis notifications before a pass collapse into one rewrite.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.containerGrade
        else if (fieldId == BR.containerGrade) {
            synchronized(this) {
                    // Bit 6 (0x40), matched by mask 0x2000000041.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.isClean
        else if (fieldId == BR.isClean) {
            synchronized(this) {
                    // Bit 7 (0x80). isClean is read as a CharSequence, so this value shows as text
                    // and its row hides only when it is null.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.carrier
        else if (fieldId == BR.carrier) {
            synchronized(this) {
                    // Bit 8 (0x100), matched by mask 0x2000000101.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.driverName
        else if (fieldId == BR.driverName) {
            synchronized(this) {
                    // Bit 9 (0x200), matched by mask 0x2000000201.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.transportNumber
        else if (fieldId == BR.transportNumber) {
            synchronized(this) {
                    // Bit 10 (0x400). The value lands in transportIdValue, and its visibility in
                    // transportNumberRow.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.vessel
        else if (fieldId == BR.vessel) {
            synchronized(this) {
                    // Bit 11 (0x800). The bit for property k is 1 << k. Vessel is k = 11, so 1 <<
                    // 11 = 0x800.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.voyage
        else if (fieldId == BR.voyage) {
            synchronized(this) {
                    // Bit 12 (0x1000), matched by mask 0x2000001001.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.dischargePort
        else if (fieldId == BR.dischargePort) {
            synchronized(this) {
                    // Bit 13 (0x2000). This is not the same as 0x2000000000 (bit 37), which is
                    // reserved for invalidateAll.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.deliveryPort
        else if (fieldId == BR.deliveryPort) {
            synchronized(this) {
                    // Bit 14 (0x4000), matched by mask 0x2000004001.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.shippingLineSeal
        else if (fieldId == BR.shippingLineSeal) {
            synchronized(this) {
                    // Bit 15 (0x8000), matched by mask 0x2000008001.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.shipperSeal
        else if (fieldId == BR.shipperSeal) {
            synchronized(this) {
                    // Bit 16 (0x10000), matched by mask 0x2000010001.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.otherSeal
        else if (fieldId == BR.otherSeal) {
            synchronized(this) {
                    // Bit 17 (0x20000), matched by mask 0x2000020001.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.VGM
        else if (fieldId == BR.vGM) {
            synchronized(this) {
                    // Bit 18 (0x40000). The BR id is vGM and the getter is getVGM; both name this
                    // one property, shown in vgmRow and vgmValue.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.weight
        else if (fieldId == BR.weight) {
            synchronized(this) {
                    // Bit 19 (0x80000). Only mask 0x2000080001 contains it, so the tare weight,
                    // payload and weight-unit rows are not rewritten by a weight change.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.tareWeigh
        else if (fieldId == BR.tareWeigh) {
            synchronized(this) {
                    // Bit 20 (0x100000). The property named tareWeigh feeds the tareWeightRow and
                    // tareWeightValue views.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.payload
        else if (fieldId == BR.payload) {
            synchronized(this) {
                    // Bit 21 (0x200000), matched by mask 0x2000200001.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.weightUOM
        else if (fieldId == BR.weightUOM) {
            synchronized(this) {
                    // Bit 22 (0x400000), matched by mask 0x2000400001.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.slot
        else if (fieldId == BR.slot) {
            synchronized(this) {
                    // Bit 23 (0x800000), matched by mask 0x2000800001.
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.zone
        else if (fieldId == BR.zone) {
            synchronized(this) {
                    // Bit 24 (0x1000000), matched by mask 0x2001000001.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.block
        else if (fieldId == BR.block) {
            synchronized(this) {
                    // Bit 25 (0x2000000), matched by mask 0x2002000001.
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.prevLocation
        else if (fieldId == BR.prevLocation) {
            synchronized(this) {
                    // Bit 26 (0x4000000), matched by mask 0x2004000001.
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.nextLocation
        else if (fieldId == BR.nextLocation) {
            synchronized(this) {
                    // Bit 27 (0x8000000), matched by mask 0x2008000001.
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.serviceOrder
        else if (fieldId == BR.serviceOrder) {
            synchronized(this) {
                    // Bit 28 (0x10000000), matched by mask 0x2010000001.
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.serviceProvider
        else if (fieldId == BR.serviceProvider) {
            synchronized(this) {
                    // Bit 29 (0x20000000), matched by mask 0x2020000001.
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.OOG
        else if (fieldId == BR.oOG) {
            synchronized(this) {
                    // Bit 30 (0x40000000), the last bit that still fits in a positive int.
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.IMO
        else if (fieldId == BR.iMO) {
            synchronized(this) {
                    // Bit 31. The L suffix matters here: as an int literal, 0x80000000 is negative
                    // and would widen to 0xffffffff80000000, dirtying every bit from 31 upward.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.gensetFuelLevel
        else if (fieldId == BR.gensetFuelLevel) {
            synchronized(this) {
                    // Bit 32 (0x100000000), the first bit in the upper half of the long. This is
                    // why mDirtyFlags is a long and not an int.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.temperatureSet
        else if (fieldId == BR.temperatureSet) {
            synchronized(this) {
                    // Bit 33 (0x200000000), matched by mask 0x2200000001.
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.temperatureRead
        else if (fieldId == BR.temperatureRead) {
            synchronized(this) {
                    // Bit 34 (0x400000000), matched by mask 0x2400000001.
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.temperatureUOM
        else if (fieldId == BR.temperatureUOM) {
            synchronized(this) {
                    // Bit 35 (0x800000000). The getter is getTemperatureUOM, and the views are
                    // temperatureUomRow and temperatureUomValue.
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        // additionalContainerInfoViewModel.ptiDateTime
        else if (fieldId == BR.ptiDateTime) {
            synchronized(this) {
                    // Bit 36 (0x1000000000), the highest property bit. The next bit up,
                    // 0x2000000000, belongs to invalidateAll.
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        // A property this layout does not show returns false, so changing it triggers no pass.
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
        // Read once into a local, so every row in this pass comes from the same object. If the
        // setter runs in between, it sets bit 0x1 again and the next pass catches up.
        com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.AdditionalContainerInfoViewModel additionalContainerInfoViewModel = mAdditionalContainerInfoViewModel;
        // Texts start as null and visibilities as 0, which equals View.VISIBLE. Each pair is
        // overwritten before use whenever its row's mask matches, because the read mask and the
        // write mask are identical.
        java.lang.CharSequence additionalContainerInfoViewModelDepot = null;
        int depotRowAdditionalContainerInfoViewModelDepotNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelStockStatus = null;
        int stockStatusRowAdditionalContainerInfoViewModelStockStatusNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelOperator = null;
        int operatorRowAdditionalContainerInfoViewModelOperatorNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelCustomer = null;
        int customerRowAdditionalContainerInfoViewModelCustomerNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelChassis = null;
        int chassisRowAdditionalContainerInfoViewModelChassisNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelContainerGrade = null;
        int containerGradeRowAdditionalContainerInfoViewModelContainerGradeNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelIsClean = null;
        int isCleanRowAdditionalContainerInfoViewModelIsCleanNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelCarrier = null;
        int carrierRowAdditionalContainerInfoViewModelCarrierNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelDriverName = null;
        int driverNameRowAdditionalContainerInfoViewModelDriverNameNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelTransportNumber = null;
        int transportNumberRowAdditionalContainerInfoViewModelTransportNumberNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelVessel = null;
        int vesselRowAdditionalContainerInfoViewModelVesselNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelVoyage = null;
        int voyageRowAdditionalContainerInfoViewModelVoyageNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelDischargePort = null;
        int dischargePortRowAdditionalContainerInfoViewModelDischargePortNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelDeliveryPort = null;
        int deliveryPortRowAdditionalContainerInfoViewModelDeliveryPortNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelShippingLineSeal = null;
        int shippingLineSealRowAdditionalContainerInfoViewModelShippingLineSealNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelShipperSeal = null;
        int shipperSealRowAdditionalContainerInfoViewModelShipperSealNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelOtherSeal = null;
        int otherSealRowAdditionalContainerInfoViewModelOtherSealNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelVGM = null;
        int vgmRowAdditionalContainerInfoViewModelVGMNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelWeight = null;
        int weightRowAdditionalContainerInfoViewModelWeightNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelTareWeigh = null;
        int tareWeightRowAdditionalContainerInfoViewModelTareWeighNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelPayload = null;
        int payloadRowAdditionalContainerInfoViewModelPayloadNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelWeightUOM = null;
        int weightUomRowAdditionalContainerInfoViewModelWeightUOMNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelSlot = null;
        int slotRowAdditionalContainerInfoViewModelSlotNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelZone = null;
        int zoneRowAdditionalContainerInfoViewModelZoneNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelBlock = null;
        int blockRowAdditionalContainerInfoViewModelBlockNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelPrevLocation = null;
        int prevLocationRowAdditionalContainerInfoViewModelPrevLocationNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelNextLocation = null;
        int nextLocationRowAdditionalContainerInfoViewModelNextLocationNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelServiceOrder = null;
        int serviceOrderRowAdditionalContainerInfoViewModelServiceOrderNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelServiceProvider = null;
        int serviceProviderRowAdditionalContainerInfoViewModelServiceProviderNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelOOG = null;
        int oogRowAdditionalContainerInfoViewModelOOGNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelIMO = null;
        int imoRowAdditionalContainerInfoViewModelIMONullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelGensetFuelLevel = null;
        int gensetFuelLevelRowAdditionalContainerInfoViewModelGensetFuelLevelNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelTemperatureSet = null;
        int temperatureSetRowAdditionalContainerInfoViewModelTemperatureSetNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelTemperatureRead = null;
        int temperatureReadRowAdditionalContainerInfoViewModelTemperatureReadNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelTemperatureUOM = null;
        int temperatureUomRowAdditionalContainerInfoViewModelTemperatureUOMNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence additionalContainerInfoViewModelPtiDateTime = null;
        int ptiDateTimeRowAdditionalContainerInfoViewModelPtiDateTimeNullViewGONEViewVISIBLE = 0;

        // 0x3fffffffff has bits 0 through 37 set, so it passes whenever anything is dirty. A zero
        // snapshot skips every read here and every write below.
        if ((dirtyFlags & 0x3fffffffffL) != 0) {
            // 0x2000000003 is invalidateAll 0x2000000000, plus depot 0x2, plus whole-model 0x1. If
            // only the operator changed, the flags are 0x8, and 0x8 & 0x2000000003 = 0, so
            // getDepot is not called.
            if ((dirtyFlags & 0x2000000003L) != 0) {
                    // With a null view model the value stays null and the row is hidden.
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.depot
                        additionalContainerInfoViewModelDepot = additionalContainerInfoViewModel.getDepot();
                    }


                    // read additionalContainerInfoViewModel.depot == null ? View.GONE : View.VISIBLE
                    depotRowAdditionalContainerInfoViewModelDepotNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelDepot) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Only a null reference hides the row. An empty string is not null, so that row stays
            // visible with a blank value.
            if ((dirtyFlags & 0x2000000005L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.stockStatus
                        additionalContainerInfoViewModelStockStatus = additionalContainerInfoViewModel.getStockStatus();
                    }


                    // read additionalContainerInfoViewModel.stockStatus == null ? View.GONE : View.VISIBLE
                    stockStatusRowAdditionalContainerInfoViewModelStockStatusNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelStockStatus) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // A pass started by invalidateAll (flags 0x2000000000) matches here through bit 37,
            // even though neither 0x1 nor 0x8 is set.
            if ((dirtyFlags & 0x2000000009L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.operator
                        additionalContainerInfoViewModelOperator = additionalContainerInfoViewModel.getOperator();
                    }


                    // read additionalContainerInfoViewModel.operator == null ? View.GONE : View.VISIBLE
                    operatorRowAdditionalContainerInfoViewModelOperatorNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelOperator) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x11 in the low bits is the view-model bit 0x1 plus the customer bit 0x10.
            if ((dirtyFlags & 0x2000000011L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.customer
                        additionalContainerInfoViewModelCustomer = additionalContainerInfoViewModel.getCustomer();
                    }


                    // read additionalContainerInfoViewModel.customer == null ? View.GONE : View.VISIBLE
                    customerRowAdditionalContainerInfoViewModelCustomerNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelCustomer) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // With a null view model, this block still runs when the mask matches. getChassis is
            // skipped, the value stays null, and the computed visibility is GONE.
            if ((dirtyFlags & 0x2000000021L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.chassis
                        additionalContainerInfoViewModelChassis = additionalContainerInfoViewModel.getChassis();
                    }


                    // read additionalContainerInfoViewModel.chassis == null ? View.GONE : View.VISIBLE
                    chassisRowAdditionalContainerInfoViewModelChassisNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelChassis) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Matches on 0x40, 0x1 or 0x2000000000. A bit set for any other property leaves
            // getContainerGrade uncalled.
            if ((dirtyFlags & 0x2000000041L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.containerGrade
                        additionalContainerInfoViewModelContainerGrade = additionalContainerInfoViewModel.getContainerGrade();
                    }


                    // read additionalContainerInfoViewModel.containerGrade == null ? View.GONE : View.VISIBLE
                    containerGradeRowAdditionalContainerInfoViewModelContainerGradeNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelContainerGrade) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Each branch calls its getter at most once per pass, and both the visibility test and
            // the text use that single result.
            if ((dirtyFlags & 0x2000000081L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.isClean
                        additionalContainerInfoViewModelIsClean = additionalContainerInfoViewModel.getIsClean();
                    }


                    // read additionalContainerInfoViewModel.isClean == null ? View.GONE : View.VISIBLE
                    isCleanRowAdditionalContainerInfoViewModelIsCleanNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelIsClean) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // After setAdditionalContainerInfoViewModel, the snapshot includes 0x1, and 0x1 &
            // 0x2000000101 = 0x1, so the carrier is re-read from the new object.
            if ((dirtyFlags & 0x2000000101L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.carrier
                        additionalContainerInfoViewModelCarrier = additionalContainerInfoViewModel.getCarrier();
                    }


                    // read additionalContainerInfoViewModel.carrier == null ? View.GONE : View.VISIBLE
                    carrierRowAdditionalContainerInfoViewModelCarrierNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelCarrier) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000000201: invalidateAll, driverName 0x200, and the whole-model bit.
            if ((dirtyFlags & 0x2000000201L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.driverName
                        additionalContainerInfoViewModelDriverName = additionalContainerInfoViewModel.getDriverName();
                    }


                    // read additionalContainerInfoViewModel.driverName == null ? View.GONE : View.VISIBLE
                    driverNameRowAdditionalContainerInfoViewModelDriverNameNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelDriverName) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // transportNumber is read here. Its text goes to a view named transportIdValue in the
            // write phase.
            if ((dirtyFlags & 0x2000000401L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.transportNumber
                        additionalContainerInfoViewModelTransportNumber = additionalContainerInfoViewModel.getTransportNumber();
                    }


                    // read additionalContainerInfoViewModel.transportNumber == null ? View.GONE : View.VISIBLE
                    transportNumberRowAdditionalContainerInfoViewModelTransportNumberNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelTransportNumber) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Vessel, bit 11: 0x2000000000 + 0x800 + 0x1 = 0x2000000801.
            if ((dirtyFlags & 0x2000000801L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.vessel
                        additionalContainerInfoViewModelVessel = additionalContainerInfoViewModel.getVessel();
                    }


                    // read additionalContainerInfoViewModel.vessel == null ? View.GONE : View.VISIBLE
                    vesselRowAdditionalContainerInfoViewModelVesselNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelVessel) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Flags of 0x1800, with vessel and voyage both dirty, match this mask and the vessel
            // mask, and no others.
            if ((dirtyFlags & 0x2000001001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.voyage
                        additionalContainerInfoViewModelVoyage = additionalContainerInfoViewModel.getVoyage();
                    }


                    // read additionalContainerInfoViewModel.voyage == null ? View.GONE : View.VISIBLE
                    voyageRowAdditionalContainerInfoViewModelVoyageNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelVoyage) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000002001. Its 0x2000 part is the discharge port bit, distinct from the
            // leading 0x2000000000.
            if ((dirtyFlags & 0x2000002001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.dischargePort
                        additionalContainerInfoViewModelDischargePort = additionalContainerInfoViewModel.getDischargePort();
                    }


                    // read additionalContainerInfoViewModel.dischargePort == null ? View.GONE : View.VISIBLE
                    dischargePortRowAdditionalContainerInfoViewModelDischargePortNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelDischargePort) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000004001: invalidateAll, delivery port 0x4000, and the whole-model bit.
            if ((dirtyFlags & 0x2000004001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.deliveryPort
                        additionalContainerInfoViewModelDeliveryPort = additionalContainerInfoViewModel.getDeliveryPort();
                    }


                    // read additionalContainerInfoViewModel.deliveryPort == null ? View.GONE : View.VISIBLE
                    deliveryPortRowAdditionalContainerInfoViewModelDeliveryPortNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelDeliveryPort) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000008001: invalidateAll, shipping line seal 0x8000, and the whole-model
            // bit.
            if ((dirtyFlags & 0x2000008001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.shippingLineSeal
                        additionalContainerInfoViewModelShippingLineSeal = additionalContainerInfoViewModel.getShippingLineSeal();
                    }


                    // read additionalContainerInfoViewModel.shippingLineSeal == null ? View.GONE : View.VISIBLE
                    shippingLineSealRowAdditionalContainerInfoViewModelShippingLineSealNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelShippingLineSeal) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000010001: invalidateAll, shipper seal 0x10000, and the whole-model bit.
            if ((dirtyFlags & 0x2000010001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.shipperSeal
                        additionalContainerInfoViewModelShipperSeal = additionalContainerInfoViewModel.getShipperSeal();
                    }


                    // read additionalContainerInfoViewModel.shipperSeal == null ? View.GONE : View.VISIBLE
                    shipperSealRowAdditionalContainerInfoViewModelShipperSealNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelShipperSeal) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000020001. The three seal properties use three separate bits, so one seal
            // changing leaves the other two rows untouched.
            if ((dirtyFlags & 0x2000020001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.otherSeal
                        additionalContainerInfoViewModelOtherSeal = additionalContainerInfoViewModel.getOtherSeal();
                    }


                    // read additionalContainerInfoViewModel.otherSeal == null ? View.GONE : View.VISIBLE
                    otherSealRowAdditionalContainerInfoViewModelOtherSealNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelOtherSeal) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000040001. The row hides when getVGM returns null, independently of the
            // weight row.
            if ((dirtyFlags & 0x2000040001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.VGM
                        additionalContainerInfoViewModelVGM = additionalContainerInfoViewModel.getVGM();
                    }


                    // read additionalContainerInfoViewModel.VGM == null ? View.GONE : View.VISIBLE
                    vgmRowAdditionalContainerInfoViewModelVGMNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelVGM) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000080001. A weight change alone, 0x80000, matches only this block.
            if ((dirtyFlags & 0x2000080001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.weight
                        additionalContainerInfoViewModelWeight = additionalContainerInfoViewModel.getWeight();
                    }


                    // read additionalContainerInfoViewModel.weight == null ? View.GONE : View.VISIBLE
                    weightRowAdditionalContainerInfoViewModelWeightNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelWeight) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // The getter is getTareWeigh, and the result drives tareWeightRow in the write phase.
            if ((dirtyFlags & 0x2000100001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.tareWeigh
                        additionalContainerInfoViewModelTareWeigh = additionalContainerInfoViewModel.getTareWeigh();
                    }


                    // read additionalContainerInfoViewModel.tareWeigh == null ? View.GONE : View.VISIBLE
                    tareWeightRowAdditionalContainerInfoViewModelTareWeighNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelTareWeigh) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000200001: invalidateAll, payload 0x200000, and the whole-model bit.
            if ((dirtyFlags & 0x2000200001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.payload
                        additionalContainerInfoViewModelPayload = additionalContainerInfoViewModel.getPayload();
                    }


                    // read additionalContainerInfoViewModel.payload == null ? View.GONE : View.VISIBLE
                    payloadRowAdditionalContainerInfoViewModelPayloadNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelPayload) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000400001. The weight unit has its own row, which hides when the unit is
            // null even if a weight is shown.
            if ((dirtyFlags & 0x2000400001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.weightUOM
                        additionalContainerInfoViewModelWeightUOM = additionalContainerInfoViewModel.getWeightUOM();
                    }


                    // read additionalContainerInfoViewModel.weightUOM == null ? View.GONE : View.VISIBLE
                    weightUomRowAdditionalContainerInfoViewModelWeightUOMNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelWeightUOM) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2000800001: invalidateAll, slot 0x800000, and the whole-model bit.
            if ((dirtyFlags & 0x2000800001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.slot
                        additionalContainerInfoViewModelSlot = additionalContainerInfoViewModel.getSlot();
                    }


                    // read additionalContainerInfoViewModel.slot == null ? View.GONE : View.VISIBLE
                    slotRowAdditionalContainerInfoViewModelSlotNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelSlot) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2001000001. The 1 in the seventh hex digit is the zone bit, 0x1000000.
            if ((dirtyFlags & 0x2001000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.zone
                        additionalContainerInfoViewModelZone = additionalContainerInfoViewModel.getZone();
                    }


                    // read additionalContainerInfoViewModel.zone == null ? View.GONE : View.VISIBLE
                    zoneRowAdditionalContainerInfoViewModelZoneNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelZone) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2002000001. Block shares the digit pattern with zone, shifted one bit up, at
            // 0x2000000.
            if ((dirtyFlags & 0x2002000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.block
                        additionalContainerInfoViewModelBlock = additionalContainerInfoViewModel.getBlock();
                    }


                    // read additionalContainerInfoViewModel.block == null ? View.GONE : View.VISIBLE
                    blockRowAdditionalContainerInfoViewModelBlockNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelBlock) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2004000001: invalidateAll, prevLocation 0x4000000, and the whole-model bit.
            if ((dirtyFlags & 0x2004000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.prevLocation
                        additionalContainerInfoViewModelPrevLocation = additionalContainerInfoViewModel.getPrevLocation();
                    }


                    // read additionalContainerInfoViewModel.prevLocation == null ? View.GONE : View.VISIBLE
                    prevLocationRowAdditionalContainerInfoViewModelPrevLocationNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelPrevLocation) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2008000001. Previous and next location are independent; either row can be
            // hidden while the other shows.
            if ((dirtyFlags & 0x2008000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.nextLocation
                        additionalContainerInfoViewModelNextLocation = additionalContainerInfoViewModel.getNextLocation();
                    }


                    // read additionalContainerInfoViewModel.nextLocation == null ? View.GONE : View.VISIBLE
                    nextLocationRowAdditionalContainerInfoViewModelNextLocationNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelNextLocation) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2010000001: invalidateAll, serviceOrder 0x10000000, and the whole-model bit.
            if ((dirtyFlags & 0x2010000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.serviceOrder
                        additionalContainerInfoViewModelServiceOrder = additionalContainerInfoViewModel.getServiceOrder();
                    }


                    // read additionalContainerInfoViewModel.serviceOrder == null ? View.GONE : View.VISIBLE
                    serviceOrderRowAdditionalContainerInfoViewModelServiceOrderNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelServiceOrder) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2020000001: invalidateAll, serviceProvider 0x20000000, and the whole-model
            // bit.
            if ((dirtyFlags & 0x2020000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.serviceProvider
                        additionalContainerInfoViewModelServiceProvider = additionalContainerInfoViewModel.getServiceProvider();
                    }


                    // read additionalContainerInfoViewModel.serviceProvider == null ? View.GONE : View.VISIBLE
                    serviceProviderRowAdditionalContainerInfoViewModelServiceProviderNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelServiceProvider) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2040000001. The getter is getOOG, and the views are oogRow and oogValue.
            if ((dirtyFlags & 0x2040000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.OOG
                        additionalContainerInfoViewModelOOG = additionalContainerInfoViewModel.getOOG();
                    }


                    // read additionalContainerInfoViewModel.OOG == null ? View.GONE : View.VISIBLE
                    oogRowAdditionalContainerInfoViewModelOOGNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelOOG) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2080000001. It contains bit 31, which the long literal keeps positive.
            if ((dirtyFlags & 0x2080000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.IMO
                        additionalContainerInfoViewModelIMO = additionalContainerInfoViewModel.getIMO();
                    }


                    // read additionalContainerInfoViewModel.IMO == null ? View.GONE : View.VISIBLE
                    imoRowAdditionalContainerInfoViewModelIMONullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelIMO) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2100000001. This is the first mask whose property bit lies above 32 bits.
            if ((dirtyFlags & 0x2100000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.gensetFuelLevel
                        additionalContainerInfoViewModelGensetFuelLevel = additionalContainerInfoViewModel.getGensetFuelLevel();
                    }


                    // read additionalContainerInfoViewModel.gensetFuelLevel == null ? View.GONE : View.VISIBLE
                    gensetFuelLevelRowAdditionalContainerInfoViewModelGensetFuelLevelNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelGensetFuelLevel) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2200000001: invalidateAll, temperatureSet 0x200000000, and the whole-model
            // bit.
            if ((dirtyFlags & 0x2200000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.temperatureSet
                        additionalContainerInfoViewModelTemperatureSet = additionalContainerInfoViewModel.getTemperatureSet();
                    }


                    // read additionalContainerInfoViewModel.temperatureSet == null ? View.GONE : View.VISIBLE
                    temperatureSetRowAdditionalContainerInfoViewModelTemperatureSetNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelTemperatureSet) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2400000001. Set and read temperatures use separate bits, so a new reading
            // leaves the set-point row as it is.
            if ((dirtyFlags & 0x2400000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.temperatureRead
                        additionalContainerInfoViewModelTemperatureRead = additionalContainerInfoViewModel.getTemperatureRead();
                    }


                    // read additionalContainerInfoViewModel.temperatureRead == null ? View.GONE : View.VISIBLE
                    temperatureReadRowAdditionalContainerInfoViewModelTemperatureReadNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelTemperatureRead) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2800000001. The unit row hides when the unit is null, regardless of the two
            // temperature rows.
            if ((dirtyFlags & 0x2800000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.temperatureUOM
                        additionalContainerInfoViewModelTemperatureUOM = additionalContainerInfoViewModel.getTemperatureUOM();
                    }


                    // read additionalContainerInfoViewModel.temperatureUOM == null ? View.GONE : View.VISIBLE
                    temperatureUomRowAdditionalContainerInfoViewModelTemperatureUOMNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelTemperatureUOM) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x3000000001 = 0x2000000000 + 0x1000000000 + 0x1. The two high bits are adjacent,
            // which is why this mask starts with 3.
            if ((dirtyFlags & 0x3000000001L) != 0) {
                    if (additionalContainerInfoViewModel != null) {
                        // read additionalContainerInfoViewModel.ptiDateTime
                        additionalContainerInfoViewModelPtiDateTime = additionalContainerInfoViewModel.getPtiDateTime();
                    }


                    // read additionalContainerInfoViewModel.ptiDateTime == null ? View.GONE : View.VISIBLE
                    ptiDateTimeRowAdditionalContainerInfoViewModelPtiDateTimeNullViewGONEViewVISIBLE = ((additionalContainerInfoViewModelPtiDateTime) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Writes run in field-name order, with block first, but each uses the same mask as its
        // read above. So a row is written in exactly the passes in which its value was computed.
        if ((dirtyFlags & 0x2002000001L) != 0) {

            this.blockRow.setVisibility(blockRowAdditionalContainerInfoViewModelBlockNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockValue, additionalContainerInfoViewModelBlock);
        }
        // Visibility and text both come from the single getCarrier result taken in the read phase.
        if ((dirtyFlags & 0x2000000101L) != 0) {

            this.carrierRow.setVisibility(carrierRowAdditionalContainerInfoViewModelCarrierNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierValue, additionalContainerInfoViewModelCarrier);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
        // already shows, so rewriting an unchanged chassis value does not reset the view.
        if ((dirtyFlags & 0x2000000021L) != 0) {

            this.chassisRow.setVisibility(chassisRowAdditionalContainerInfoViewModelChassisNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chassisValue, additionalContainerInfoViewModelChassis);
        }
        // A hidden row still receives its null text, so a row that becomes visible again never
        // shows an old grade.
        if ((dirtyFlags & 0x2000000041L) != 0) {

            this.containerGradeRow.setVisibility(containerGradeRowAdditionalContainerInfoViewModelContainerGradeNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerGradeValue, additionalContainerInfoViewModelContainerGrade);
        }
        // GONE on the row's LinearLayout removes the title and value together from layout, so the
        // rows below move up.
        if ((dirtyFlags & 0x2000000011L) != 0) {

            this.customerRow.setVisibility(customerRowAdditionalContainerInfoViewModelCustomerNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerValue, additionalContainerInfoViewModelCustomer);
        }
        // Flags of 0x4000 match here and in no other write block.
        if ((dirtyFlags & 0x2000004001L) != 0) {

            this.deliveryPortRow.setVisibility(deliveryPortRowAdditionalContainerInfoViewModelDeliveryPortNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryPortValue, additionalContainerInfoViewModelDeliveryPort);
        }
        // With flags 0x2, a depot-only change, this is the only one of the 36 write blocks that
        // runs.
        if ((dirtyFlags & 0x2000000003L) != 0) {

            this.depotRow.setVisibility(depotRowAdditionalContainerInfoViewModelDepotNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depotValue, additionalContainerInfoViewModelDepot);
        }
        // Written only when the snapshot holds 0x2000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2000002001L) != 0) {

            this.dischargePortRow.setVisibility(dischargePortRowAdditionalContainerInfoViewModelDischargePortNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dischargePortValue, additionalContainerInfoViewModelDischargePort);
        }
        // The row's visibility depends only on driverName being null, so a blank name still shows
        // the row.
        if ((dirtyFlags & 0x2000000201L) != 0) {

            this.driverNameRow.setVisibility(driverNameRowAdditionalContainerInfoViewModelDriverNameNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameValue, additionalContainerInfoViewModelDriverName);
        }
        // Written on bit 32 (0x100000000), the whole-model bit, or invalidateAll.
        if ((dirtyFlags & 0x2100000001L) != 0) {

            this.gensetFuelLevelRow.setVisibility(gensetFuelLevelRowAdditionalContainerInfoViewModelGensetFuelLevelNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gensetFuelLevelValue, additionalContainerInfoViewModelGensetFuelLevel);
        }
        // Matches on IMO bit 31, and reads the same result as the IMO read block.
        if ((dirtyFlags & 0x2080000001L) != 0) {

            this.imoRow.setVisibility(imoRowAdditionalContainerInfoViewModelIMONullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imoValue, additionalContainerInfoViewModelIMO);
        }
        // The isClean text is shown as returned by the getter. No formatting happens here.
        if ((dirtyFlags & 0x2000000081L) != 0) {

            this.isCleanRow.setVisibility(isCleanRowAdditionalContainerInfoViewModelIsCleanNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isCleanValue, additionalContainerInfoViewModelIsClean);
        }
        // Written on 0x8000000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2008000001L) != 0) {

            this.nextLocationRow.setVisibility(nextLocationRowAdditionalContainerInfoViewModelNextLocationNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextLocationValue, additionalContainerInfoViewModelNextLocation);
        }
        // Matches on bit 30. The OOG value goes to oogValue, and its visibility to oogRow.
        if ((dirtyFlags & 0x2040000001L) != 0) {

            this.oogRow.setVisibility(oogRowAdditionalContainerInfoViewModelOOGNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oogValue, additionalContainerInfoViewModelOOG);
        }
        // Written together with depot when the flags are 0xA.
        if ((dirtyFlags & 0x2000000009L) != 0) {

            this.operatorRow.setVisibility(operatorRowAdditionalContainerInfoViewModelOperatorNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorValue, additionalContainerInfoViewModelOperator);
        }
        // Only otherSeal's bit, 0x20000, triggers this block among the three seal rows.
        if ((dirtyFlags & 0x2000020001L) != 0) {

            this.otherSealRow.setVisibility(otherSealRowAdditionalContainerInfoViewModelOtherSealNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherSealValue, additionalContainerInfoViewModelOtherSeal);
        }
        // Written on 0x200000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2000200001L) != 0) {

            this.payloadRow.setVisibility(payloadRowAdditionalContainerInfoViewModelPayloadNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payloadValue, additionalContainerInfoViewModelPayload);
        }
        // Written on 0x4000000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2004000001L) != 0) {

            this.prevLocationRow.setVisibility(prevLocationRowAdditionalContainerInfoViewModelPrevLocationNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prevLocationValue, additionalContainerInfoViewModelPrevLocation);
        }
        // Matches on either of the two adjacent high bits, or on 0x1.
        if ((dirtyFlags & 0x3000000001L) != 0) {

            this.ptiDateTimeRow.setVisibility(ptiDateTimeRowAdditionalContainerInfoViewModelPtiDateTimeNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ptiDateTimeValue, additionalContainerInfoViewModelPtiDateTime);
        }
        // Written on 0x10000000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2010000001L) != 0) {

            this.serviceOrderRow.setVisibility(serviceOrderRowAdditionalContainerInfoViewModelServiceOrderNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceOrderValue, additionalContainerInfoViewModelServiceOrder);
        }
        // Written on 0x20000000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2020000001L) != 0) {

            this.serviceProviderRow.setVisibility(serviceProviderRowAdditionalContainerInfoViewModelServiceProviderNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceProviderValue, additionalContainerInfoViewModelServiceProvider);
        }
        // Only shipperSeal's bit, 0x10000, triggers this block among the seal rows.
        if ((dirtyFlags & 0x2000010001L) != 0) {

            this.shipperSealRow.setVisibility(shipperSealRowAdditionalContainerInfoViewModelShipperSealNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipperSealValue, additionalContainerInfoViewModelShipperSeal);
        }
        // Only shippingLineSeal's bit, 0x8000, triggers this block among the seal rows.
        if ((dirtyFlags & 0x2000008001L) != 0) {

            this.shippingLineSealRow.setVisibility(shippingLineSealRowAdditionalContainerInfoViewModelShippingLineSealNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingLineSealValue, additionalContainerInfoViewModelShippingLineSeal);
        }
        // Written on 0x800000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2000800001L) != 0) {

            this.slotRow.setVisibility(slotRowAdditionalContainerInfoViewModelSlotNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotValue, additionalContainerInfoViewModelSlot);
        }
        // Written on 0x4, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2000000005L) != 0) {

            this.stockStatusRow.setVisibility(stockStatusRowAdditionalContainerInfoViewModelStockStatusNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockStatusValue, additionalContainerInfoViewModelStockStatus);
        }
        // The tareWeigh value feeds tareWeightRow and tareWeightValue.
        if ((dirtyFlags & 0x2000100001L) != 0) {

            this.tareWeightRow.setVisibility(tareWeightRowAdditionalContainerInfoViewModelTareWeighNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tareWeightValue, additionalContainerInfoViewModelTareWeigh);
        }
        // Written on 0x400000000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2400000001L) != 0) {

            this.temperatureReadRow.setVisibility(temperatureReadRowAdditionalContainerInfoViewModelTemperatureReadNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureReadValue, additionalContainerInfoViewModelTemperatureRead);
        }
        // Written on 0x200000000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2200000001L) != 0) {

            this.temperatureSetRow.setVisibility(temperatureSetRowAdditionalContainerInfoViewModelTemperatureSetNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureSetValue, additionalContainerInfoViewModelTemperatureSet);
        }
        // The getTemperatureUOM result goes to temperatureUomRow and temperatureUomValue.
        if ((dirtyFlags & 0x2800000001L) != 0) {

            this.temperatureUomRow.setVisibility(temperatureUomRowAdditionalContainerInfoViewModelTemperatureUOMNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureUomValue, additionalContainerInfoViewModelTemperatureUOM);
        }
        // transportNumber's visibility goes to transportNumberRow, and its text goes to
        // transportIdValue.
        if ((dirtyFlags & 0x2000000401L) != 0) {

            this.transportNumberRow.setVisibility(transportNumberRowAdditionalContainerInfoViewModelTransportNumberNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transportIdValue, additionalContainerInfoViewModelTransportNumber);
        }
        // Written on 0x800, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2000000801L) != 0) {

            this.vesselRow.setVisibility(vesselRowAdditionalContainerInfoViewModelVesselNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vesselValue, additionalContainerInfoViewModelVessel);
        }
        // The VGM result goes to vgmRow and vgmValue.
        if ((dirtyFlags & 0x2000040001L) != 0) {

            this.vgmRow.setVisibility(vgmRowAdditionalContainerInfoViewModelVGMNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vgmValue, additionalContainerInfoViewModelVGM);
        }
        // Written on 0x1000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2000001001L) != 0) {

            this.voyageRow.setVisibility(voyageRowAdditionalContainerInfoViewModelVoyageNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voyageValue, additionalContainerInfoViewModelVoyage);
        }
        // Written on 0x80000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2000080001L) != 0) {

            this.weightRow.setVisibility(weightRowAdditionalContainerInfoViewModelWeightNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValue, additionalContainerInfoViewModelWeight);
        }
        // Written on 0x400000, 0x1 or 0x2000000000.
        if ((dirtyFlags & 0x2000400001L) != 0) {

            this.weightUomRow.setVisibility(weightUomRowAdditionalContainerInfoViewModelWeightUOMNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightUomValue, additionalContainerInfoViewModelWeightUOM);
        }
        // Last write block. After a full pass, every one of the 72 bound views has been set once:
        // 36 visibilities and 36 texts.
        if ((dirtyFlags & 0x2001000001L) != 0) {

            this.zoneRow.setVisibility(zoneRowAdditionalContainerInfoViewModelZoneNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneValue, additionalContainerInfoViewModelZone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
