/*
 * Turns each process type into its localised action label. The same ProcessType values drive the
 * icon and animation lookups in ProcessImageGetter, so a new value usually needs a case here and
 * in each of those lookups.
 */
package com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;

public class ProcessTypeToViewStringFormatter {

    /**
     * Each case returns the string resource for that process. The gate, chassis, arrive, yard,
     * stock and vessel processes are all handled.
     */
    public static CharSequence format(ProcessType processType, Resources resources) {
        if (processType == null)
            return null;

        switch (processType) {
            // The gate processes come in external and internal variants, each with its own label,
            // so the internal flag must be kept when mapping.
            case GateInEmpty:
                return resources.getString(R.string.action_gate_in_empty);
            case GateInFull:
                return resources.getString(R.string.action_gate_in_full);
            case GateOutEmpty:
                return resources.getString(R.string.action_gate_out_empty);
            case GateOutFull:
                return resources.getString(R.string.action_gate_out_full);
            case GateInEmptyInternal:
                return resources.getString(R.string.action_gate_in_empty_internal);
            case GateInFullInternal:
                return resources.getString(R.string.action_gate_in_full_internal);
            case GateOutEmptyInternal:
                return resources.getString(R.string.action_gate_out_empty_internal);
            case GateOutFullInternal:
                return resources.getString(R.string.action_gate_out_full_internal);
            case GateOutChassis:
                return resources.getString(R.string.action_gate_out_chassis);
            case GateInChassis:
                return resources.getString(R.string.action_gate_in_chassis);
            case ArriveForEmpty:
                return resources.getString(R.string.action_arrive_for_empty);
            case ArriveForFull:
                return resources.getString(R.string.action_arrive_for_full);
            case Strip:
                return resources.getString(R.string.action_strip);
            case Stuff:
                return resources.getString(R.string.action_stuff);
            case Weight:
                return resources.getString(R.string.action_weight);
            case YardMove:
                return resources.getString(R.string.action_yard_move);
            case Repair:
                return resources.getString(R.string.action_repair);
            case Clean:
                return resources.getString(R.string.action_clean);
            case Add:
                return resources.getString(R.string.action_add);
            case Update:
                return resources.getString(R.string.action_update);
            case Delete:
                return resources.getString(R.string.action_delete);
            // Vessel processes carry vessel_ in their resource names to keep them apart from the
            // gate strings.
            case Load:
                return resources.getString(R.string.action_vessel_load);
            case LoadNonGrounded:
                return resources.getString(R.string.action_vessel_load_non_grounded);
            case LoadNonGroundedInternal:
                return resources.getString(R.string.action_vessel_load_non_grounded_internal);
            case Discharge:
                return resources.getString(R.string.action_vessel_discharge);
            case DischargeNonGrounded:
                return resources.getString(R.string.action_vessel_discharge_non_grounded);
            case DischargeNonGroundedInternal:
                return resources.getString(R.string.action_vessel_discharge_non_grounded_internal);
            case Shift:
                return resources.getString(R.string.action_vessel_shift);
        }
        // Reached only by a ProcessType value without a case above. Callers must handle a null
        // label.
        return null;
    }
}
