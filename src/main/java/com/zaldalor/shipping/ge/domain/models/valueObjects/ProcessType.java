package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Kind of a depot process, identified on the server and in the Processes table by its integer
 * value. Processes are listed in ascending value order, so gate processes come in-before-out and
 * empty-before-full, and the vessel ones load-before-discharge.
 */
public enum ProcessType {
    GateInEmpty(0),
    GateInFull(1),
    GateOutEmpty(2),
    GateOutFull(3),
    GateInEmptyInternal(4),
    GateInFullInternal(5),
    GateOutEmptyInternal(6),
    GateOutFullInternal(7),
    GateInChassis(8),
    GateOutChassis(9),
    ArriveForEmpty(10),
    ArriveForFull(11),
    Load(12),
    Discharge(13),
    LoadNonGrounded(14),
    DischargeNonGrounded(15),
    LoadNonGroundedInternal(16),
    DischargeNonGroundedInternal(17),
    Shift(18),
    Strip(19),
    Stuff(20),
    Repair(21),
    Weight(22),
    Clean(23),
    YardMove(24),
    Add(25),
    Update(26),
    Delete(27);

    private final int value;

    ProcessType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The container move a process of this type records.
     */
    public ContainerMoveType getMoveType() {
        switch (this) {
            case GateInEmpty:
            case GateInFull:
            case GateInEmptyInternal:
            case GateInFullInternal:
            case GateInChassis:
                return ContainerMoveType.GATE_IN;
            case GateOutEmpty:
            case GateOutFull:
            case GateOutEmptyInternal:
            case GateOutFullInternal:
            case GateOutChassis:
                return ContainerMoveType.GATE_OUT;
            case ArriveForEmpty:
            case ArriveForFull:
                return ContainerMoveType.ARRIVE;
            case Load:
            case LoadNonGrounded:
            case LoadNonGroundedInternal:
                return ContainerMoveType.LOAD;
            case Discharge:
            case DischargeNonGrounded:
            case DischargeNonGroundedInternal:
                return ContainerMoveType.DISCHARGE;
            case Shift:
                return ContainerMoveType.SHIFT;
            case Add:
                return ContainerMoveType.STOCK_ADD;
            default:
                return ContainerMoveType.STOCK_UPDATE;
        }
    }

    /**
     * Whether the container is full after a move of this type: true for the full gate types and
     * Stuff, false for the empty gate types and Strip, null where the type says nothing.
     */
    public Boolean isFull() {
        switch (this) {
            case GateInFull:
            case GateOutFull:
            case GateInFullInternal:
            case GateOutFullInternal:
            case Stuff:
                return true;
            case GateInEmpty:
            case GateOutEmpty:
            case GateInEmptyInternal:
            case GateOutEmptyInternal:
            case Strip:
                return false;
            default:
                return null;
        }
    }

    /**
     * True after a Clean, null for every other type.
     */
    public Boolean isClean() {
        return this == Clean ? Boolean.TRUE : null;
    }

    public Boolean isInternalTransfer() {
        switch (this) {
            case GateInEmptyInternal:
            case GateInFullInternal:
            case GateOutEmptyInternal:
            case GateOutFullInternal:
            case LoadNonGroundedInternal:
            case DischargeNonGroundedInternal:
                return true;
            default:
                return false;
        }
    }

    /**
     * Embedded processes are offered from the container card menu instead of the process list.
     */
    public boolean isEmbedded() {
        return this == Update || this == Delete;
    }
}
