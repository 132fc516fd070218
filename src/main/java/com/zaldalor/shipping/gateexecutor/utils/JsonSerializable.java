/*
 * Contract for types that build their own JSON text.
 */
package com.zaldalor.shipping.gateexecutor.utils;

public interface JsonSerializable {
    public String toJson();
}
