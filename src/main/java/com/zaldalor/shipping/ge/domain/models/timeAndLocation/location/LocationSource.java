package com.zaldalor.shipping.ge.domain.models.timeAndLocation.location;

/**
 * Which provider gave a location, stored by its integer value. Mapped by ordinal from the shared
 * library's LocationSource, so both keep the same constants in the same order.
 */
public enum LocationSource {
    /** No location was available. */
    None(0),
    Gps(1),
    Network(2),
    Fused(3),
    Other(4);

    private final int value;

    LocationSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Null gives null; a value no constant carries throws IllegalArgumentException.
     */
    public static LocationSource resolve(Integer value) {
        if (value == null)
            return null;

        for (LocationSource source : values()) {
            if (source.value == value)
                return source;
        }
        throw new IllegalArgumentException("There is no location source with value " + value);
    }
}
