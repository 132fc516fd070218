/*
 * Confirmation presenter that keeps the Resources passed to its constructor and uses them to fill
 * the workplace info line with the current depot name and the selected process's group name.
 */
package com.zaldalor.shipping.gateexecutor.presenter.confirmOperation;

import android.content.res.Resources;

public class ConfirmOperationActivityPresenter extends BaseConfirmOperationActivityPresenter {
    Resources resources;

    public ConfirmOperationActivityPresenter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void setWorkplaceInfoLineTextValues() {
        viewModel.setDepotName(getCurrentDepotName());
        viewModel.setPlaceOfWork(getGroupNameByProcessId(resources));
    }
}
