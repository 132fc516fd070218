package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Workplace a process belongs to, identified on the server and in the Processes table by its
 * integer value. Workplaces are offered in declaration order.
 */
public enum Group {
    Truck(0),
    Rail(1),
    Barge(2),
    Quay(3),
    Yard(4);

    private final int value;

    Group(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
