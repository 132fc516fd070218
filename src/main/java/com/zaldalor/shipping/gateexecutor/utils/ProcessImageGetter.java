/*
 * Maps domain process and move types to Android resource ids for icons, background colours,
 * confirmation colours and animations. Each lookup is a switch over an enum with a transparent
 * colour as the fallback, so callers always get a usable id. A new enum value needs a case in
 * every method that should show it.
 */
package com.zaldalor.shipping.gateexecutor.utils;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;

public class ProcessImageGetter {
    /**
     * Returns the icon for a process type. A null argument throws NullPointerException, because
     * Java switches on an enum call ordinal() on it.
     */
    public static int getImageResource(ProcessType processType) {
        switch (processType) {
            case GateInEmpty: return R.drawable.img_process_gate_in_empty;
            case GateOutEmpty: return R.drawable.img_process_gate_out_empty;
            case GateInFull: return R.drawable.img_process_gate_in_full;
            case GateOutFull: return R.drawable.img_process_gate_out_full;
            case GateInEmptyInternal: return R.drawable.img_process_gate_in_empty_int;
            case GateOutEmptyInternal: return R.drawable.img_process_gate_out_empty_int;
            case GateInFullInternal: return R.drawable.img_process_gate_in_full_int;
            case GateOutFullInternal: return R.drawable.img_process_gate_out_full_int;
            case GateInChassis: return R.drawable.img_process_gate_in_chassis;
            case GateOutChassis: return R.drawable.img_process_gate_out_chassis;

            case ArriveForEmpty: return R.drawable.img_process_arrive_for_empty;
            case ArriveForFull: return R.drawable.img_process_arrive_for_full;
            // The yard and stock operations from here to Delete use ic_ icons, while the gate and
            // vessel processes use img_ pictures.
            case Strip: return R.drawable.ic_process_stripping;
            case Stuff: return R.drawable.ic_process_stuffing;
            case Add: return R.drawable.ic_process_add;
            case Update: return R.drawable.ic_process_update;
            case Repair: return R.drawable.ic_process_repair;
            case YardMove: return R.drawable.ic_process_move_1;
            case Weight: return R.drawable.ic_process_weigh_1;
            case Clean: return R.drawable.ic_process_clean_1;
            case Delete:
                return R.drawable.ic_process_delete;

            case Load: return R.drawable.img_process_vessel_load;
            case LoadNonGrounded: return R.drawable.img_process_vessel_load_ng;
            case LoadNonGroundedInternal: return R.drawable.img_process_vessel_load_ngi;
            case Discharge: return R.drawable.img_process_vessel_discharge;
            case DischargeNonGrounded: return R.drawable.img_process_vessel_discharge_ng;
            case DischargeNonGroundedInternal: return R.drawable.img_process_vessel_discharge_ngi;
            case Shift: return R.drawable.img_process_vessel_shift;
        }

        // Reached by any ProcessType value without a case. It returns a colour id rather than a
        // drawable, which Android can still draw as a plain transparent colour.
        return R.color.arl_transparent;
    }

    /**
     * Picks the screen background for a move type. The six gate, arrive and vessel moves get their
     * own drawables.
     */
    public static int getBackgroundResource(ContainerMoveType type) {
        switch (type) {
            case GATE_OUT: return R.drawable.bg_gate_out;
            case GATE_IN: return R.drawable.bg_gate_in;
            case ARRIVE: return R.drawable.bg_arrive;
            case DISCHARGE: return R.drawable.bg_vessel_discharge;
            case LOAD: return R.drawable.bg_vessel_load;
            case SHIFT: return R.drawable.bg_vessel_shift;
            // Both stock moves share a plain green colour instead of a drawable.
            case STOCK_UPDATE:
            case STOCK_ADD:
                return R.color.arl_green;
        }
        // Any other move type gets the transparent fallback.
        return R.color.arl_transparent;
    }

    /**
     * Returns a solid colour for the confirmation screen, one per move type. The stock moves share
     * green, and any other move type gets transparent.
     */
    public static int getConfirmationBackgroundResource(ContainerMoveType type) {
        switch (type) {
            case GATE_OUT: return R.color.gate_out_dark_green;
            case GATE_IN: return R.color.gate_in_dark_blue;
            case ARRIVE: return R.color.arrive_dark_green;
            case DISCHARGE: return R.color.vessel_discharge_dark_green;
            case LOAD: return R.color.vessel_load_dark_orange;
            case SHIFT: return R.color.vessel_shift_dark_blue;
            case STOCK_ADD:
            case STOCK_UPDATE:
                return R.color.arl_green;
        }
        return R.color.arl_transparent;
    }

    /**
     * Returns the animation drawable for a process type. Add, Update, Delete and the two chassis
     * gate processes have no case, so they reach the default and get transparent, unlike
     * getImageResource, which gives them icons.
     */
    public static int getAnimationResource(ProcessType processType) {
        switch (processType) {
            case GateInEmpty: return R.drawable.anim_gate_in_empty;
            case GateOutEmpty: return R.drawable.anim_gate_out_empty;
            case GateInFull: return R.drawable.anim_gate_in_full;
            case GateOutFull: return R.drawable.anim_gate_out_full;
            case GateInEmptyInternal: return R.drawable.anim_gate_in_empty_internal;
            case GateOutEmptyInternal: return R.drawable.anim_gate_out_empty_internal;
            case GateInFullInternal: return R.drawable.anim_gate_in_full_internal;
            case GateOutFullInternal: return R.drawable.anim_gate_out_full_internal;

            case ArriveForEmpty: return R.drawable.anim_arrive_for_empty;
            case ArriveForFull: return R.drawable.anim_arrive_for_full;
            case Strip: return R.drawable.anim_stripping;
            case Stuff: return R.drawable.anim_stuffing;
            case Repair: return R.drawable.anim_repair;
            case YardMove: return R.drawable.anim_yard_move;
            case Weight: return R.drawable.anim_weight;
            case Clean: return R.drawable.anim_clean;

            case Load: return R.drawable.anim_vessel_load;
            case LoadNonGrounded: return R.drawable.anim_vessel_load_ng;
            case LoadNonGroundedInternal: return R.drawable.anim_vessel_load_ngi;
            case Discharge: return R.drawable.anim_vessel_discharge;
            case DischargeNonGrounded: return R.drawable.anim_vessel_discharge_ng;
            case DischargeNonGroundedInternal: return R.drawable.anim_vessel_discharge_ngi;
            case Shift: return R.drawable.anim_vessel_shift;
            // Same transparent fallback as the other lookups, written here as a default branch.
            default: return R.color.arl_transparent;
        }
    }
}
