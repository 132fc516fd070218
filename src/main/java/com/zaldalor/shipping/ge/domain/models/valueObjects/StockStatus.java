package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Where a stock container is. Stored and sent by name.
 */
public enum StockStatus {
    Yard,
    GatedOut,
    Vessel
}
