package com.zaldalor.shipping.ge.domain.models.timeAndLocation;

/**
 * How far a time or location reading can be trusted, stored by its integer value. Mapped by
 * ordinal from the shared library's Trustworthiness, so both keep the same constants in the same
 * order.
 */
public enum Trustworthiness {
    /** No reading was available. */
    NotAvailable(0),
    /** A reading exists but is too old or too inaccurate. */
    Untrusted(1),
    /** Taken from the device's own source only (the device clock), not confirmed elsewhere. */
    DeviceOnly(2),
    /** A recent reading within the accuracy bound. */
    Trusted(3);

    private final int value;

    Trustworthiness(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Null gives null; a value no constant carries throws IllegalArgumentException.
     */
    public static Trustworthiness resolve(Integer value) {
        if (value == null)
            return null;

        for (Trustworthiness trustworthiness : values()) {
            if (trustworthiness.value == value)
                return trustworthiness;
        }
        throw new IllegalArgumentException("There is no trustworthiness with value " + value);
    }
}
