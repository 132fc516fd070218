package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Kind of a fleet manager's default value (speed dial entry), identified on the server and in the
 * DefaultValues table by its integer value.
 */
public enum DefaultValuesType {
    containerPrefix(0),
    operator(1),
    isoCode(2),
    dischargePort(3),
    chassisPrefix(4),
    zone(5),
    truckCarrier(6),
    railCarrier(7),
    bargeCarrier(8),
    serviceProvider(9),
    previousLocation(10),
    nextLocation(11),
    IMO(12),
    customer(13);

    private final int value;

    DefaultValuesType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
