/*
 * Feeds the confirmation history screen with saved container moves. Its move service is built over
 * the database repository in the constructor, so it works without initServices.
 */
package com.zaldalor.shipping.gateexecutor.presenter.confirmOperation;

import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.view.historyScreen.IConfirmationHistoryView;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;

import java.util.List;

public class ConfirmationHistoryPresenter extends BasePresenter<IConfirmationHistoryView>{
    private ContainerMoveService containerMoveService;

    public ConfirmationHistoryPresenter(){
        containerMoveService = new ContainerMoveService(new ContainerMoveDBRepository());
    }

    public List<ContainerMove> getCurrentConfirmedContainerMoves(){
        // Passes 1000 as the argument to getAllWithKnownProcess; which moves come back and how
        // many is decided by the service.
        return containerMoveService.getAllWithKnownProcess(1000);
    }
}
