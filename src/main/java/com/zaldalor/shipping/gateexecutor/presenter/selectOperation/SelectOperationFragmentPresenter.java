/*
 * Drives the operation picker. It turns the current depot's processes for one group into an
 * ordered list of tiles, and marks each tile as enabled or not and as suited or not to the last
 * found container. On a pick it prepares the shared current container move, then asks the view for
 * the confirmation screen. The last search result, set from outside via setFoundContainer, is the
 * state that links these steps: it steers recommendations, whether Update and Delete can be
 * chosen, and what the new move is built from. initServices must run first, and initOperations
 * before the tile accessors.
 */
package com.zaldalor.shipping.gateexecutor.presenter.selectOperation;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.utils.ProcessImageGetter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.ProcessTypeToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.view.interfaces.ISelectOperationView;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.OperationViewModel;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchResult;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerAnnouncementDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PlannedMovesDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PortCallDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.models.ContainerAnnouncement;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.PlannedMove;
import com.zaldalor.shipping.ge.domain.models.Process;
import com.zaldalor.shipping.ge.domain.models.StockContainer;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.service.ContainerAnnouncementService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.service.PlannedMoveService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;
import com.zaldalor.shipping.ge.domain.service.StockService;
import com.zaldalor.shipping.ge.domain.service.SystemSettingService;

import java.util.ArrayList;
import java.util.List;

public class SelectOperationFragmentPresenter extends BasePresenter<ISelectOperationView> {
    private FleetManagerService fleetManagerService;
    private ContainerAnnouncementService containerAnnouncementService;
    private PlannedMoveService plannedMoveService;
    /**
     * Tiles in display order. Null until initOperations runs, and its indices can differ from the
     * process list's because some processes are skipped.
     */
    private List<OperationViewModel> operations;
    private ProcessService processService;
    private DepotService depotService;
    private SystemSettingService systemSettingService;
    private StockService stockService;
    private SearchResult lastFoundSearchResult;
    private Group group;

    public SelectOperationFragmentPresenter(Group group) {
        this.group = group;
    }

    @Override
    public void initServices() {
        DepotDBRepository depotRepository = new DepotDBRepository();

        depotService = new DepotService(depotRepository, new PairingDBRepository());
        processService = new ProcessService(new ProcessDBRepository());
        fleetManagerService = new FleetManagerService(new FleetManagerDBRepository(), depotRepository);
        containerAnnouncementService = new ContainerAnnouncementService(new ContainerAnnouncementDBRepository(), depotRepository);
        stockService = new StockService(new StockContainerDBRepository(), depotRepository);
        systemSettingService = new SystemSettingService(new SystemServiceDBRepository());
        plannedMoveService = new PlannedMoveService(new PlannedMovesDBRepository(), new PortCallDBRepository());
    }

    /**
     * Throws if called before initOperations or with a position outside 0 to
     * getViewHoldersAmount() - 1.
     */
    public OperationViewModel getViewHolderOnPosition(int position) {
        return operations.get(position);
    }

    public boolean isContainerNumberOCREnabled(){
        return systemSettingService.getSettings().getIsContainerNumberOCREnabled();
    }

    public boolean isSitePoolingEnabled(){
        return systemSettingService.getSettings().getIsSitePoolingEnabled();
    }

    /**
     * Index of the first recommended tile, or 0 when none is recommended or the list is not built
     * yet. Example: tiles [plain, recommended, recommended] give 1.
     */
    public int getPositionOfRecommendedOrDefault() {
        if (operations == null)
            return 0;

        int i = 0;
        for (OperationViewModel operation : operations) {
            if (operation.isRecommendedToUse()) {
                return i;
            }
            i++;
        }

        return 0;
    }

    public int getViewHoldersAmount() {
        if(operations == null) {
            return 0;
        } else {
            return operations.size();
        }
    }

    public SearchResult getLastFoundSearchResult(){
        return lastFoundSearchResult;
    }

    /**
     * Only stored here; tiles already built keep their recommendation flags until initOperations
     * runs again.
     */
    public void setFoundContainer(SearchResult lastFoundSearchResult){
        this.lastFoundSearchResult = lastFoundSearchResult;
    }

    public void initOperations(Resources res) throws Exception {
        // The tiles keep the order the process service returns.
        final List<Process> processesOrdered = processService.getProcessesOrderedByEnabled(getCurrentDepot().getId(), group);

        // The list is rebuilt from scratch on each call, so calling again after setFoundContainer
        // refreshes the recommendations.
        this.operations = new ArrayList<>(processesOrdered.size());

        for (Process process : processesOrdered) {
            ProcessType processType = process.getType();
            // Processes with no type or an embedded type get no tile, so the list can end up
            // shorter than the capacity reserved above.
            if(processType != null && !processType.isEmbedded()){
                this.operations.add(new OperationViewModel(
                        process.getId(),
                        ProcessTypeToViewStringFormatter.format(process.getType(), res),
                        ProcessImageGetter.getImageResource(process.getType()),
                        ProcessImageGetter.getAnimationResource(process.getType()),
                        ProcessImageGetter.getBackgroundResource(process.getType().getMoveType()),
                        isProcessEnabled(process),
                        isProcessRecommendedToUse(process.getType())
                ));
            }
        }
    }

    private boolean isProcessRecommendedToUse(ProcessType processType) throws Exception {
        // Without a found container, nothing is recommended.
        if(lastFoundSearchResult == null) return false;

        // A container found in another depot, or site pooling turned on, selects the site pooling
        // rule, which is also told whether the depot matched. Example: current depot A with the
        // container found in B uses the site pooling rule with isCurrentDepot false.
        boolean isCurrentDepot = getCurrentDepot().getId().equals(lastFoundSearchResult.getDepotId());
        if(!isCurrentDepot || isSitePoolingEnabled()){
            return ProcessService.isProcessRecommendedToUseWithSitePooling(
                    processType,
                    lastFoundSearchResult.isFull(),
                    lastFoundSearchResult.isDamaged(),
                    lastFoundSearchResult.isVGM(),
                    lastFoundSearchResult.isClean(),
                    lastFoundSearchResult.getSearchSource(),
                    lastFoundSearchResult.getContainerMoveType(),
                    lastFoundSearchResult.getStockStatus(),
                    isCurrentDepot
            );
        }

        return ProcessService.isProcessRecommendedToUse(
                processType,
                lastFoundSearchResult.isFull(),
                lastFoundSearchResult.isDamaged(),
                lastFoundSearchResult.isVGM(),
                lastFoundSearchResult.isClean(),
                lastFoundSearchResult.getSearchSource(),
                lastFoundSearchResult.getContainerMoveType(),
                lastFoundSearchResult.getStockStatus()
        );
    }

    /**
     * Update, Delete and Add tiles always show as disabled whatever their stored flag; every other
     * type follows the flag. Selection by id below checks the stored flag instead.
     */
    private boolean isProcessEnabled(Process process) {
        switch (process.getType()) {
            case Update: return false;
            case Delete: return false;
            case Add: return false;
            default: return process.getIsEnabled();
        }
    }

    /**
     * Order matters. Availability is checked first, then the shared container move is filled.
     * Navigation happens only if filling did not throw; any failure there shows a message instead.
     */
    public void selectProcess(String processId) {
        Process process = processService.getById(processId);
        if(!checkSelectedProcessAvailability(process)) return;

        try {
            fillNewContainerMove(process);
            getView().navigateConfirmationScreen(process.getId());
        }
        catch (Exception e){
            getView().showCannotSelectProcessMessage();
        }
    }

    /**
     * A disabled process and a depot without fleet managers each get a view warning. Update or
     * Delete with no found container is refused with no message.
     */
    private boolean checkSelectedProcessAvailability(Process process) {
        if(!process.getIsEnabled()){
            getView().featureIsNotEnabled();
            return false;
        }
        if(!isLoggingPossible()){
            getView().showNoFleetManagersWarning();
            return false;
        }

        switch(process.getType()){
            case Update: return lastFoundSearchResult != null;
            case Delete: return lastFoundSearchResult != null;
            default: return true;
        }
    }

    /**
     * With no found container, a fresh move is started with sticky values. For Add with a found
     * container, the current move is left as it is. Otherwise a move is built from the record
     * behind the search result and merged with the previous current move. A missing record throws
     * IllegalArgumentException, which selectProcess turns into a message.
     */
    private void fillNewContainerMove(Process process) throws Exception {
        if(lastFoundSearchResult == null) {
            processService.initializeCurrentContainerMoveWithSticky(process);
            return;
        }

        if (process.getType() == ProcessType.Add) return;


        // Read from the app-wide context before anything is changed, so the previous move can be
        // passed to the update at the end.
        ContainerMove lastContainerMove = ApplicationContext.getInstance().getCurrentContainerMove();
        ContainerMove newContainerMove = null;
        switch (lastFoundSearchResult.getSearchSource()) {
            case Announcements:
                ContainerAnnouncement containerAnnouncement = containerAnnouncementService.get(lastFoundSearchResult.getSearchSourceId());
                if (containerAnnouncement == null) { throw new IllegalArgumentException("Could not found container move for requested announcement"); }
                newContainerMove = new ContainerMove(containerAnnouncement, process);
                break;
            case Stock:
                StockContainer stockContainer = stockService.getStockContainerById(lastFoundSearchResult.getSearchSourceId(), lastFoundSearchResult.getContainerNumber());
                if (stockContainer == null) { throw new IllegalArgumentException("Could not found container move for requested stock container"); }
                newContainerMove = new ContainerMove(stockContainer, process);
                // Keep values for this process are applied only to moves built from stock.
                processService.applyKeepValues(process.getId(), newContainerMove);
                break;
            case PlannedMoves:
                PlannedMove plannedMove = plannedMoveService.getPlannedMoveById(lastFoundSearchResult.getSearchSourceId(), lastFoundSearchResult.getContainerNumber());
                if (plannedMove == null) { throw new IllegalArgumentException("Could not found container move for requested planned move"); }
                newContainerMove = new ContainerMove(plannedMove, process);
            default:break;
        }

        processService.updateCurrentContainerMoveWithSticky(newContainerMove, lastContainerMove, process);
    }

    private boolean isLoggingPossible() {
        // Logging counts as possible when at least one fleet manager exists.
        return fleetManagerService.getFirstOrDefault() != null;
    }

    protected Depot getCurrentDepot(){
        return depotService.getCurrentDepot();
    }
}
