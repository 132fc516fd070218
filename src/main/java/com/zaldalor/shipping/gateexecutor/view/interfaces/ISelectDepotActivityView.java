/*
 * Depot selection callbacks: refresh the list, go to workplace selection, confirm a depot.
 */
package com.zaldalor.shipping.gateexecutor.view.interfaces;

public interface ISelectDepotActivityView extends IView {

    void refreshAdapter();

    void navigateToSelectWorkplace();

    void showDepotConfirmation(String id, String name);
}
