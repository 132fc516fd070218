/*
 * Reports whether a sync is needed and marks pending move uploads in the shared application state.
 * initServices builds each service on its own database repository and must run before the other
 * two methods, which read through those services. isSyncNeeded only reads local data, while
 * refreshCurrentSyncState may write the global sync status in ApplicationContext.
 */
package com.zaldalor.shipping.gateexecutor.presenter.initial;

import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.view.interfaces.IInitialView;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.net.SyncState;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.service.SystemSettingService;

import java.util.List;

public class InitialPresenter extends BasePresenter<IInitialView> {

    private DepotService depotService;
    private SystemSettingService systemSettingService;
    private ContainerMoveService containerMoveService;
    private FleetManagerService fleetManagerService;

    @Override
    public void initServices() {
        depotService = new DepotService(new DepotDBRepository());
        containerMoveService = new ContainerMoveService(new ContainerMoveDBRepository());
        systemSettingService = new SystemSettingService(new SystemServiceDBRepository());
        fleetManagerService = new FleetManagerService(new FleetManagerDBRepository(), new DepotDBRepository());
    }

    public boolean isSyncNeeded() {
        boolean isSettingsMissing = systemSettingService.getSettings() == null;
        Depot currentDepot = depotService.getCurrentDepot();
        // A depot that exists but has no version counts the same as no depot at all, so it still
        // forces a sync.
        boolean isDepotVersionMissing = currentDepot == null || currentDepot.getVersion() == null;
        boolean isFleetManagerMissing = fleetManagerService.getFirstOrDefault() == null;

        // Any one missing item is enough: with settings and fleet manager present but no current
        // depot, the result is true.
        return isSettingsMissing || isDepotVersionMissing || isFleetManagerMissing;
    }

    public void refreshCurrentSyncState() {
        List<ContainerMove> notSentMoves = containerMoveService.getNotSend();
        // A null list from the service is treated like an empty one, so it leaves the status
        // unchanged.
        boolean isNotSentMovesEmpty = notSentMoves == null || notSentMoves.isEmpty();

        // The status is only ever set to not_synced here; with no pending moves the existing
        // status is left as it is and is not reset.
        if (!isNotSentMovesEmpty) {
            ApplicationContext.getInstance().setSyncStatus(SyncState.not_synced);
        }
    }

}
