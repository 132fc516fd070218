package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Temperature unit, stored by its integer value.
 */
public enum TemperatureUOM {
    Celsius(0),
    Fahrenheit(1);

    private final int value;

    TemperatureUOM(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TemperatureUOM getDefault() {
        return Celsius;
    }

    /**
     * Throws IllegalArgumentException for a value no constant carries.
     */
    public static TemperatureUOM valueOf(Integer value) {
        for (TemperatureUOM uom : values()) {
            if (uom.value == value)
                return uom;
        }
        throw new IllegalArgumentException("There is no temperature uom with value " + value);
    }
}
