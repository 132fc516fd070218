package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Means of transport of a move, stored by its integer value.
 */
public enum Transport {
    Truck(0),
    Rail(1),
    Barge(2),
    Vessel(3);

    private final int value;

    Transport(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Throws IllegalArgumentException for a value no constant carries.
     */
    public static Transport valueOf(Integer value) {
        for (Transport transport : values()) {
            if (transport.value == value)
                return transport;
        }
        throw new IllegalArgumentException("There is no transport with value " + value);
    }

    /**
     * The transport serving a workplace: the quay serves vessels, the yard has none (null).
     */
    public static Transport valueOf(Group group) {
        if (group == null)
            return null;

        switch (group) {
            case Truck:
                return Truck;
            case Rail:
                return Rail;
            case Barge:
                return Barge;
            case Quay:
                return Vessel;
            default:
                return null;
        }
    }
}
