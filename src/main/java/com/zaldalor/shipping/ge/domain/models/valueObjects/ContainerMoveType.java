package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Kind of a container move. Stored and sent by name.
 */
public enum ContainerMoveType {
    GATE_IN,
    GATE_OUT,
    ARRIVE,
    LOAD,
    DISCHARGE,
    SHIFT,
    STOCK_ADD,
    STOCK_UPDATE
}
