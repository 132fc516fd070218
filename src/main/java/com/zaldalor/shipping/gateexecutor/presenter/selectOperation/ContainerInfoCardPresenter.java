/*
 * Builds the container info card for a search result. The main model comes from the result's own
 * fields plus a fleet manager lookup. The additional model is loaded from the record the result
 * came from, chosen by its search source: announcement, stock container or planned move. It also
 * answers whether a process type is usable in the current depot and passes a pick on to the view.
 * initServices must run before any other call, since each service is created there.
 */
package com.zaldalor.shipping.gateexecutor.presenter.selectOperation;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.MoveTypeToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.AdditionalContainerInfoViewModel;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerInfoViewModel;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ISelectOperationView;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchResult;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerAnnouncementDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PairingDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PlannedMovesDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PortCallDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.models.ContainerAnnouncement;
import com.zaldalor.shipping.ge.domain.models.ContainerNumber;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.FleetManager;
import com.zaldalor.shipping.ge.domain.models.PlannedMove;
import com.zaldalor.shipping.ge.domain.models.Process;
import com.zaldalor.shipping.ge.domain.models.StockContainer;
import com.zaldalor.shipping.ge.domain.models.search.SearchSource;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.ge.domain.service.ContainerAnnouncementService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.service.PlannedMoveService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;
import com.zaldalor.shipping.ge.domain.service.StockService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContainerInfoCardPresenter extends BasePresenter<ISelectOperationView> {
    private static final Logger logger = LoggerFactory.getLogger(ContainerInfoCardPresenter.class);
    private DepotService depotService;
    private ProcessService processService;
    protected FleetManagerService fleetManagerService;
    private ContainerAnnouncementService containerAnnouncementService;
    private StockService stockService;
    private PlannedMoveService plannedMoveService;

    @Override
    public void initServices() {
        // This one repository instance is shared by the announcement and stock services, while the
        // depot and fleet manager services each get their own new one.
        DepotDBRepository depotRepository = new DepotDBRepository();

        processService = new ProcessService(new ProcessDBRepository());
        depotService = new DepotService(new DepotDBRepository(), new PairingDBRepository());
        fleetManagerService = new FleetManagerService(new FleetManagerDBRepository(), new DepotDBRepository());
        containerAnnouncementService = new ContainerAnnouncementService(new ContainerAnnouncementDBRepository(), depotRepository);
        stockService = new StockService(new StockContainerDBRepository(), depotRepository);
        plannedMoveService = new PlannedMoveService(new PlannedMovesDBRepository(), new PortCallDBRepository());
    }

    /**
     * Returns a new empty model, unlike the overload below that fills one from a search result.
     */
    public ContainerInfoViewModel getViewModel(){
        return new ContainerInfoViewModel();
    }

    public AdditionalContainerInfoViewModel getAdditionalContainerInfoViewModel(){
        return new AdditionalContainerInfoViewModel();
    }

    /**
     * A result without a known fleet manager shows no fleet manager name. A null move type is
     * passed through as null. The card is always made visible.
     */
    public ContainerInfoViewModel getViewModel(SearchResult searchResult, Resources res) throws Exception {
        // Wrapped once so its owner code, serial number and check digit can fill separate fields
        // of the card.
        ContainerNumber containerNumber = new ContainerNumber(searchResult.getContainerNumber());
        String fleetManagerId = searchResult.getFleetManager();
        // Looked up by the result's fleet manager id; a null answer is tolerated when the name is
        // read below.
        FleetManager fleetManager = fleetManagerService.getFirstOrDefaultById(fleetManagerId);
        ContainerMoveType containerMoveType = searchResult.getContainerMoveType();
        return new ContainerInfoViewModel(getSearchSourceIcon(searchResult.getSearchSource(), res),
                containerMoveType == null ? null : MoveTypeToViewStringFormatter.formatMoveTypeProcess(containerMoveType, res),
                getContainerNumberOwner(containerNumber, res),
                containerNumber.getSerialNumber(),
                containerNumber.getCheckDigit(),
                searchResult.getOrderNumber(),
                searchResult.getIsoCode(),
                getFullString(searchResult.isFull(), res),
                searchResult.getTransportId(),
                searchResult.getCarrier(),
                fleetManager != null ? fleetManager.getName() : null,
                View.VISIBLE);
    }

    /**
     * Loads the source record by the result's search source and source id; stock and planned moves
     * also key on the container number. A missing record raises IllegalArgumentException rather
     * than giving an empty card. An unlisted source raises IllegalStateException, and a null
     * source fails at the switch with NullPointerException.
     */
    public AdditionalContainerInfoViewModel getAdditionalContainerInfoViewModel(SearchResult searchResult, Resources res) throws Exception {
        switch (searchResult.getSearchSource()) {
            case Announcements:
                ContainerAnnouncement containerAnnouncement = containerAnnouncementService.get(searchResult.getSearchSourceId());
                if (containerAnnouncement == null) { throw new IllegalArgumentException("Could not found container move for requested announcement"); }
                return new AdditionalContainerInfoViewModel(containerAnnouncement, res);

            case Stock:
                StockContainer stockContainer = stockService.getStockContainerById(searchResult.getSearchSourceId(), searchResult.getContainerNumber());
                if (stockContainer == null) { throw new IllegalArgumentException("Could not found container move for requested stock container"); }
                // The depot name comes from the stock container's own depot id, not from the
                // current depot.
                String depotName = depotService.getDepotById(stockContainer.getDepotId()).getName();
                return new AdditionalContainerInfoViewModel(stockContainer, res, depotName);

            case PlannedMoves:
                PlannedMove plannedMove = plannedMoveService.getPlannedMoveById(searchResult.getSearchSourceId(), searchResult.getContainerNumber());
                if (plannedMove == null) { throw new IllegalArgumentException("Could not found container move for requested planned move"); }
                return new AdditionalContainerInfoViewModel(plannedMove, res);
            default: throw new IllegalStateException("Unexpected value: " + searchResult.getSearchSource());
        }
    }

    /**
     * Same rule as onOperationSelected below: a process type with no process in the current depot
     * counts as disabled, just like one whose flag is off.
     */
    public boolean isProcessDisabled(ProcessType processType) throws Exception {
        Depot currentDepot = depotService.getCurrentDepot();
        Process process = processService.getFirstOrDefault(currentDepot.getId(), processType);
        return process == null || !process.getIsEnabled();
    }

    /**
     * Exactly one view callback fires: feature not enabled, or the chosen process id.
     */
    public void onOperationSelected(ProcessType processType) throws Exception {
        Depot currentDepot = depotService.getCurrentDepot();
        Process process = processService.getFirstOrDefault(currentDepot.getId(), processType);
        if(process == null || !process.getIsEnabled()) {
            getView().featureIsNotEnabled();
        } else {
            getView().onOperationSelected(process.getId());
        }
    }

    private CharSequence getContainerNumberOwner(ContainerNumber containerNumber, Resources res) {
        // Falls back to a localized label when the number has no owner code.
        return containerNumber.getOwnerCode() != null? containerNumber.getOwnerCode() : getUnknownContainerLabel(res);
    }

    private Spannable getUnknownContainerLabel(Resources res) {
        Spannable text = new SpannableString(res.getString(R.string.unknown_container_label));
        // The span covers the whole label, from 0 to its length, so it overrides the text colour
        // of the field showing it.
        text.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return text;
    }

    private CharSequence getFullString(Boolean isFull, Resources res) {
        // Unknown fullness shows as an empty string rather than either label.
        if(isFull == null) {
            return "";
        } else {
            return res.getString(isFull ? R.string.full_container_label : R.string.empty_container_label);
        }
    }

    private Drawable getSearchSourceIcon(SearchSource searchSource, Resources res) {
        // Stock and planned move results share the stock icon. Any other enum value reaches the
        // default branch, and a null source throws NullPointerException at the switch.
        switch (searchSource) {
            case Announcements: return res.getDrawable(R.drawable.ic_search_source_announcement);
            case Stock:
            case PlannedMoves: return res.getDrawable(R.drawable.ic_search_source_stock);
            default: throw new IllegalArgumentException("There is no search source: " + searchSource.name());
        }
    }
}
