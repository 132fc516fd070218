/*
 * Operation selection callbacks: disabled feature, blocked process, no fleet managers, open
 * confirmation for a process.
 */
package com.zaldalor.shipping.gateexecutor.view.interfaces;

public interface ISelectOperationView extends IView {

    void featureIsNotEnabled();

    void showCannotSelectProcessMessage();

    void navigateConfirmationScreen(String processId);

    void showNoFleetManagersWarning();

}
