/*
 * View callbacks: a chosen process id, and a notice that a feature is disabled.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard;

import com.zaldalor.shipping.gateexecutor.view.interfaces.IView;

public interface ISelectOperationView extends IView {

    void onOperationSelected(String processId);

    void featureIsNotEnabled();
}
