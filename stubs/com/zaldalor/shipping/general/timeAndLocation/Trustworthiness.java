/*
 * Stand-in for the maker's shared time-and-location library
 * (com.zaldalor.shipping.general.timeAndLocation): how far a time or location reading can be
 * trusted. The app maps it by ordinal onto its own Trustworthiness, so both keep the same
 * constants in the same order.
 */
package com.zaldalor.shipping.general.timeAndLocation;

public enum Trustworthiness {
    /** No reading was available. */
    NotAvailable,
    /** A reading exists but is too old or too inaccurate. */
    Untrusted,
    /** Taken from the device's own source only (the device clock), not confirmed elsewhere. */
    DeviceOnly,
    /** A recent reading within the accuracy bound. */
    Trusted
}
