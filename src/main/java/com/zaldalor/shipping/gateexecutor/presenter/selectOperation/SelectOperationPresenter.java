/*
 * Concrete presenter that refreshes the info line from the current depot name and the group name
 * given at construction.
 */
package com.zaldalor.shipping.gateexecutor.presenter.selectOperation;

import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;

public class SelectOperationPresenter extends BaseSelectOperationPresenter {

    public SelectOperationPresenter(Group group, CharSequence groupName){
        super(group, groupName);
    }

    @Override
    public void setWorkplaceInfoLineTextValues() {
        viewModel.setDepotName(getCurrentDepotName());
        viewModel.setPlaceOfWork(groupName);
    }
}
