/*
 * Empty public class declaring no fields, methods or constructors.
 */
package com.zaldalor.shipping.gateexecutor;

public class DataBindingTriggerClass {
}
