/*
 * Stand-in for the maker's shared tools library (com.zaldalor.shipping.general.tools.domain): the
 * position of a container given by bay, stack (row) and tier.
 */
package com.zaldalor.shipping.general.tools.domain;

import java.io.Serializable;
import java.util.Locale;

/**
 * Serializable so it can travel in a Parcel (Parcel.writeValue). Any part may be null.
 */
public class Slot implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Integer bay;
    private final Integer stack;
    private final Integer tier;

    public Slot(Integer bay, Integer stack, Integer tier) {
        this.bay = bay;
        this.stack = stack;
        this.tier = tier;
    }

    public Integer getBay() {
        return bay;
    }

    public Integer getStack() {
        return stack;
    }

    public Integer getTier() {
        return tier;
    }

    /**
     * Bay, stack and tier as two digits each, e.g. bay 4, stack 6, tier 82 gives "040682". A
     * missing part shows as "--"; with all three missing the result is null.
     */
    public String convertToString() {
        if (bay == null && stack == null && tier == null)
            return null;

        return part(bay) + part(stack) + part(tier);
    }

    private static String part(Integer value) {
        return value == null ? "--" : String.format(Locale.ROOT, "%02d", value);
    }
}
