package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Fuel level of a reefer's generator set, stored by its integer value: the number of quarters
 * of the tank that are filled.
 */
public enum GensetFuelLevel {
    Full(4),
    ThreeQuarters(3),
    Half(2),
    Fourth(1),
    Empty(0);

    private final int value;

    GensetFuelLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Throws IllegalArgumentException for a value no constant carries.
     */
    public static GensetFuelLevel valueOf(Integer value) {
        for (GensetFuelLevel level : values()) {
            if (level.value == value)
                return level;
        }
        throw new IllegalArgumentException("There is no genset fuel level with value " + value);
    }
}
