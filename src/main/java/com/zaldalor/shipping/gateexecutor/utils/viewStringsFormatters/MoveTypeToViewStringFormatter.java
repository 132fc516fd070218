/*
 * Builds the localised text pieces that describe a container move: the process name for a move
 * type and the word for full or empty. Null or unhandled input yields an empty string, so the
 * pieces can be joined without null checks.
 */
package com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;

public class MoveTypeToViewStringFormatter {
    public static CharSequence formatMoveTypeProcess(ContainerMoveType moveType, Resources resources) {
        if(moveType == null)
            return "";

        switch (moveType)
        {
            case GATE_IN:
                return resources.getString(R.string.move_type_process_gate_in);
            case GATE_OUT:
                return resources.getString(R.string.move_type_process_gate_out);
            case DISCHARGE:
                return resources.getString(R.string.move_type_process_discharge);
            case LOAD:
                return resources.getString(R.string.move_type_process_load);
            case SHIFT:
                return resources.getString(R.string.move_type_process_shift);
        }

        // ARRIVE and the stock moves have no process label and also end up here.
        return "";
    }

    /**
     * Boolean.TRUE gives the full label and Boolean.FALSE gives the empty label. A null value,
     * meaning unknown, gives an empty string.
     */
    public static CharSequence formatEmptyFull(Boolean full, Resources resources) {
        if(full == null)
            return "";

        return resources.getString(full ? R.string.move_type_process_full : R.string.move_type_process_empty);
    }
}
