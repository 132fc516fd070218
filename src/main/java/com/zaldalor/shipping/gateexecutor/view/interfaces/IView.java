/*
 * Base view contract; start-screen navigation does nothing unless overridden.
 */
package com.zaldalor.shipping.gateexecutor.view.interfaces;

public interface IView {
    default public void navigateToStartScreen() {
    }
}
