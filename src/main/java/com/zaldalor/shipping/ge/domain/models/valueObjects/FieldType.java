package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Kind of an input field of a process, identified on the server and in the Fields table by its
 * integer value.
 * <p>
 * Each value equals the ordinal; MoveDateTime is 40, the type of the synthetic move date field.
 */
public enum FieldType {
    FleetManager(0),
    ContainerNumber(1),
    Operator(2),
    IsoCode(3),
    Chassis(4),
    Customer(5),
    Carrier(6),
    DriverName(7),
    TransportId(8),
    Transport(9),
    IsFull(10),
    IsClean(11),
    Vessel(12),
    Voyage(13),
    DischargePort(14),
    Grade(15),
    IsVgm(16),
    TransportOrder(17),
    ShippingLineSeal(18),
    ShipperSeal(19),
    Weight(20),
    OtherSeal(21),
    IsInternalTransfer(22),
    Zone(23),
    DeliveryPort(24),
    TareWeight(25),
    Block(26),
    ServiceOrder(27),
    ServiceProvider(28),
    Oog(29),
    TemperatureSet(30),
    TemperatureRead(31),
    Imo(32),
    TemperatureUOM(33),
    WeightUOM(34),
    GensetFuelLevel(35),
    PreviousLocation(36),
    Payload(37),
    NextLocation(38),
    Slot(39),
    MoveDateTime(40),
    PtiDateTime(41);

    private final int value;

    FieldType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Throws IllegalArgumentException for a value no constant carries.
     */
    public static FieldType valueOf(int value) {
        for (FieldType type : values()) {
            if (type.value == value)
                return type;
        }
        throw new IllegalArgumentException("There is no field type with value " + value);
    }

    /**
     * Fields edited as yes/no.
     */
    public boolean isBooleanField() {
        switch (this) {
            case IsFull:
            case IsClean:
            case IsVgm:
            case Oog:
            case IsInternalTransfer:
                return true;
            default:
                return false;
        }
    }

    /**
     * Fields holding whole numbers (weights).
     */
    public boolean isIntegerField() {
        return this == Weight || this == TareWeight || this == Payload;
    }

    /**
     * Fields holding decimal numbers (temperatures).
     */
    public boolean isFloatField() {
        return this == TemperatureSet || this == TemperatureRead;
    }

    public boolean isDateTimeField() {
        return this == MoveDateTime || this == PtiDateTime;
    }

    public boolean isSlotField() {
        return this == Slot;
    }

    /**
     * Fields whose speed dial offers prefixes (container and chassis prefixes) to complete by
     * typing, rather than whole values.
     */
    public boolean isPrefixSpeedDialField() {
        return this == ContainerNumber || this == Chassis;
    }

    /**
     * Fields whose speed dial is a fixed list of choices (yes/no and the enumerated values), so it
     * needs no expanded search view.
     */
    public boolean hasSpeedDialFixedSize() {
        switch (this) {
            case Grade:
            case TemperatureUOM:
            case WeightUOM:
            case GensetFuelLevel:
                return true;
            default:
                return isBooleanField();
        }
    }
}
