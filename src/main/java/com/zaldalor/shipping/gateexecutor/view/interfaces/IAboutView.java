/*
 * Marker view contract for the about screen; adds nothing.
 */
package com.zaldalor.shipping.gateexecutor.view.interfaces;

public interface IAboutView extends IView {
}
