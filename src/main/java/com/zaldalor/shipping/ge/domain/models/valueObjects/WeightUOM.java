package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Weight unit, stored by its integer value.
 */
public enum WeightUOM {
    Kilogram(0),
    Pound(1);

    private final int value;

    WeightUOM(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static WeightUOM getDefault() {
        return Kilogram;
    }

    /**
     * Throws IllegalArgumentException for a value no constant carries.
     */
    public static WeightUOM valueOf(Integer value) {
        for (WeightUOM uom : values()) {
            if (uom.value == value)
                return uom;
        }
        throw new IllegalArgumentException("There is no weight uom with value " + value);
    }
}
