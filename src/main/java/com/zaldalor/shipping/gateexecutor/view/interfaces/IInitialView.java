/*
 * Marker view contract for InitialSyncActivity; adds nothing to IView.
 */
package com.zaldalor.shipping.gateexecutor.view.interfaces;

public interface IInitialView extends IView {
}
