package com.zaldalor.shipping.gateexecutor;

/**
 * Base of FlavorSettings: the settings that all flavors of one server share.
 */
public class ServerFlavorSettings {
}
