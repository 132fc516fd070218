/*
 * Stand-in for the maker's shared time-and-location library
 * (com.zaldalor.shipping.general.timeAndLocation.location): which provider gave a location. The
 * app maps it by ordinal onto its own LocationSource, so both keep the same constants in the same
 * order.
 */
package com.zaldalor.shipping.general.timeAndLocation.location;

public enum LocationSource {
    /** No location was available. */
    None,
    Gps,
    Network,
    Fused,
    Other
}
