/*
 * Lets the user pick one of the paired depots and handles switching between them. On resume, if
 * exactly one paired depot exists the view goes straight to workplace selection; otherwise it
 * lists the depots, mapped together with the current depot's id. onDepotClick decides whether old
 * data must go. A first selection or a tap on the current depot never clears anything. A switch
 * while unsent moves exist asks the view to confirm, and a switch with none clears at once through
 * confirmSelectedDepot. Clearing removes moves, photos and stock unless site pooling is on, and
 * always removes last-sync and in-memory data.
 */
package com.zaldalor.shipping.gateexecutor.presenter.selectDepot;

import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.view.depotSelection.viewModels.DepotViewModel;
import com.zaldalor.shipping.gateexecutor.view.depotSelection.viewModels.DepotViewModelMapper;
import com.zaldalor.shipping.gateexecutor.view.interfaces.ISelectDepotActivityView;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerAnnouncementDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.LastSyncDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.MovePhotoDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.service.ContainerAnnouncementService;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.LastSyncService;
import com.zaldalor.shipping.ge.domain.service.MovePhotoService;
import com.zaldalor.shipping.ge.domain.service.StockService;
import com.zaldalor.shipping.ge.domain.service.SystemSettingService;

import java.util.List;

public class SelectDepotPresenter extends BasePresenter<ISelectDepotActivityView> {

    private DepotService depotService;
    private ContainerMoveService moveService;
    private LastSyncService lastSyncService;

    private MovePhotoService movePhotoService;
    private StockService stockService;
    private ContainerAnnouncementService containerAnnouncementService;
    private SystemSettingService systemSettingService;

    @Override
    public void initServices() {
        depotService = new DepotService(new DepotDBRepository(), new PairingDBRepository());
        movePhotoService = new MovePhotoService(new MovePhotoDBRepository());
        moveService = new ContainerMoveService(new ContainerMoveDBRepository());
        lastSyncService = new LastSyncService(new LastSyncDBRepository());
        stockService = new StockService(new StockContainerDBRepository(), new DepotDBRepository());
        containerAnnouncementService = new ContainerAnnouncementService(new ContainerAnnouncementDBRepository(), new DepotDBRepository());
        systemSettingService = new SystemSettingService(new SystemServiceDBRepository());
    }

    @Override
    public void resume() {
        checkSingleDepot();
    }

    private void checkSingleDepot() {
        // Only exactly one depot skips the list; zero or several keep the user here, and this
        // check runs again on every resume.
        boolean isSingleDepot = depotService.getPairedDepotsOrderedByName().size() == 1;
        if (isSingleDepot) {
            getView().navigateToSelectWorkplace();
        }
    }

    public List<DepotViewModel> getDepotViewModels() {
        Depot currentDepot = depotService.getCurrentDepot();
        return DepotViewModelMapper.map(
                depotService.getPairedDepotsOrderedByName(),
                currentDepot == null ? null : currentDepot.getId()
        );
    }

    public void onDepotClick(DepotViewModel depotModel) throws Exception {
        if (depotModel == null) {
            // A null model is rejected with an unchecked exception even though the method declares
            // Exception.
            throw new RuntimeException("Cannot select empty depot");
        }

        Depot currentDepot = depotService.getCurrentDepot();

        boolean currentDepotIsEmpty = currentDepot == null;
        // The clicked model's id is the receiver of equals, so it must not be null.
        boolean currentDepotIsSelected = currentDepot != null && depotModel.getId().equals(currentDepot.getId());
        // currentDepotIsSelected already implies a current depot, so this equals
        // currentDepotIsSelected.
        boolean isSamePressed = !currentDepotIsEmpty && currentDepotIsSelected;

        boolean isFirstEntry = currentDepotIsEmpty;

        /*
        In case of the first entry, no removal is required.
        In case of reentry, nothing will be removed and 'Select Workspace' will be performed
         */
        if (isFirstEntry || isSamePressed) {
            confirmSelectedDepot(depotModel.getId(), false);
            return;
        }

        // Reached only when a different depot was tapped, so currentDepot is not null here; with
        // current depot A, tapping B while two moves are unsent shows a confirmation with B's id
        // and A's name, and with none unsent B is selected and old data cleared.
        if (!moveService.getNotSend().isEmpty()) {
            getView().showDepotConfirmation(depotModel.getId(), currentDepot.getName());
        } else {
            confirmSelectedDepot(depotModel.getId(), true);
        }
    }

    public void confirmSelectedDepot(String depotId, boolean clearOldData) throws Exception {
        // The new depot is stored before any clearing, so the removal below runs with the new
        // selection already in place.
        depotService.selectDepot(depotId);

        if (clearOldData) {
            removeDataRelatedToPreviousDepot();
            // The list is refreshed only after data was cleared, and navigation then follows in
            // every case.
            getView().refreshAdapter();
        }

        getView().navigateToSelectWorkplace();
    }

    private boolean isSitePoolingEnabled() {
        return systemSettingService.isSitePoolingEnabled();
    }

    private void removeDataRelatedToPreviousDepot() {
        // With site pooling enabled, moves, photos and stock are kept across depot switches;
        // otherwise all three are deleted.
        if(!isSitePoolingEnabled()) {
            movePhotoService.removeAllPhotos();
            moveService.clear();
            stockService.deleteAll();
        }

        lastSyncService.remove();

        // In-memory data is reset after the database removals, whatever the site pooling setting.
        ApplicationContext.getInstance().resetInMemoryData();
    }
}
