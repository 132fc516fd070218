/*
 * Presenter behind the container search view. It turns a typed query into suggestion rows drawn
 * from three sources: container announcements, stock containers and planned moves. When the user
 * picks a row, it reloads that record and hands a SearchResult to the view. Each suggestion
 * carries its SearchSource and source id, which onSearchSuggestionSelect uses to choose the
 * service and fetch the full record again. Services are built in the constructor over their own
 * database repositories, and the view is reached through getView() from BasePresenter, so
 * selection needs an attached view.
 */
package com.zaldalor.shipping.gateexecutor.presenter.confirmOperation;

import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.ISearchView;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchEvent;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchItemViewModel;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchResult;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerAnnouncementDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PlannedMovesDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PortCallDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.models.ContainerAnnouncement;
import com.zaldalor.shipping.ge.domain.models.PlannedMove;
import com.zaldalor.shipping.ge.domain.models.PortCall;
import com.zaldalor.shipping.ge.domain.models.StockContainer;
import com.zaldalor.shipping.ge.domain.models.search.SearchSource;
import com.zaldalor.shipping.ge.domain.service.ContainerAnnouncementService;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.PlannedMoveService;
import com.zaldalor.shipping.ge.domain.service.PortCallService;
import com.zaldalor.shipping.ge.domain.service.StockService;
import com.zaldalor.shipping.ge.domain.service.SystemSettingService;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<ISearchView> {

    private ContainerAnnouncementService containerAnnouncementService;
    private StockService stockService;
    private PlannedMoveService plannedMoveService;
    private SystemSettingService systemSettingService;
    private ContainerMoveService containerMoveService;
    /**
     * Minimum query length, exposed through getThresholdOfStartSearch; this class never compares a
     * query against it itself.
     */
    private final int THRESHOLD_OF_START_SEARCH = 3;
    private PortCallService portCallService;

    /**
     * Builds every service over fresh repository instances. DepotDBRepository and
     * PortCallDBRepository are each created twice, once per service that needs them, so no two
     * services share a repository object.
     */
    public SearchPresenter(){
        containerAnnouncementService = new ContainerAnnouncementService(new ContainerAnnouncementDBRepository(), new DepotDBRepository());
        containerMoveService = new ContainerMoveService(new ContainerMoveDBRepository());
        stockService = new StockService(new StockContainerDBRepository(), new DepotDBRepository());
        plannedMoveService = new PlannedMoveService(new PlannedMovesDBRepository(), new PortCallDBRepository());
        systemSettingService = new SystemSettingService(new SystemServiceDBRepository());
        portCallService = new PortCallService(new PortCallDBRepository());
    }

    /**
     * Reads the flag from the settings object that SystemSettingService returns; nothing is cached
     * in the presenter.
     */
    public boolean isAlphanumericKeyboardForSearchEnabled() {
        return systemSettingService.getSettings().getIsAlphanumericKeyboardForSearchEnabled();
    }

    /**
     * Concatenates the sources in a fixed order: announcements first, then stock, then planned
     * moves. The limit goes to each source separately, not to the total, and a container found in
     * several sources appears once per source. The Integer is unboxed for the announcement search,
     * so a null limit throws NullPointerException.
     */
    public List<SearchItemViewModel> getSuggestions(String query, Integer resultsLimit) {

        // The announcement helper returns a new ArrayList in both of its branches, so appending
        // the other sources to it is allowed.
        List<SearchItemViewModel> list = getSuggestionsByAnnouncements(query, resultsLimit);
        list.addAll(getSuggestionsByStock(query, resultsLimit));
        list.addAll(getSuggestionsByPlannedMoves(query, resultsLimit));
        return list;
    }

    /**
     * Maps each found announcement to one suggestion row; a null or empty search result gives an
     * empty mutable list.
     */
    private List<SearchItemViewModel> getSuggestionsByAnnouncements(String query, int resultsLimit) {
        List<ContainerAnnouncement> containerAnnouncements = containerAnnouncementService.searchAnnouncement(query, resultsLimit);

        if (containerAnnouncements != null && !containerAnnouncements.isEmpty()) {
            List<SearchItemViewModel> searchItemViewModels = new ArrayList<>(containerAnnouncements.size());

            for (ContainerAnnouncement containerAnnouncement: containerAnnouncements) {
                SearchItemViewModel searchItemViewModel =
                        new SearchItemViewModel(containerAnnouncement.getContainerNumber(),
                        containerAnnouncement.getOrder() != null ? containerAnnouncement.getOrder().getOrderNumber() : "",
                        containerAnnouncement.getIsoCode(), SearchSource.Announcements, containerAnnouncement.getId(),
                        containerAnnouncement.getType(),
                        containerAnnouncement.getOrder() != null ? containerAnnouncement.getOrder().getFleetManagerId() : null,
                        containerAnnouncement.getTransportId(),
                        containerAnnouncement.getCarrier(),
                        containerAnnouncement.getIsFull());
                searchItemViewModels.add(searchItemViewModel);
            }
            return searchItemViewModels;
        }

        return new ArrayList<>();
    }

    /**
     * Stock rows carry damaged, VGM, clean and full flags instead of move type, fleet manager,
     * transport and carrier; a null or empty search result gives an empty list.
     */
    private List<SearchItemViewModel> getSuggestionsByStock(String query, Integer resultsLimit) {
        List<StockContainer> stockContainers = stockService.searchContainer(query,resultsLimit);

        if (stockContainers != null && !stockContainers.isEmpty()) {
            List<SearchItemViewModel> searchItemViewModels = new ArrayList<>(stockContainers.size());

            for (StockContainer stockContainer: stockContainers) {
                SearchItemViewModel searchItemViewModel =
                        new SearchItemViewModel(stockContainer.getContainerNumber(),
                                stockContainer.getOrderNumber(),
                                stockContainer.getIsoCode(), SearchSource.Stock, stockContainer.getId(),
                                stockContainer.getContainerGrade() == null ? null : stockContainer.getContainerGrade().isDamaged(), stockContainer.getIsVgm(),
                                stockContainer.getIsClean(),
                                stockContainer.getIsFull());
                searchItemViewModels.add(searchItemViewModel);
            }
            return searchItemViewModels;
        }
        return new ArrayList<>();
    }

    /**
     * Uses the general planned-move search when there is no current port call, and the port-call
     * search otherwise. The fleet manager on each row comes from the current port call and is null
     * without one.
     */
    private List<SearchItemViewModel> getSuggestionsByPlannedMoves(String query, Integer resultsLimit) {
        PortCall currentPortCall = portCallService.getCurrentPortCall();

        List<PlannedMove> plannedMoves;

        if (currentPortCall == null) {
            plannedMoves = plannedMoveService.searchContainer(query, resultsLimit);
        } else {
            plannedMoves = plannedMoveService.searchContainerByPortCallId(query, resultsLimit);
        }

        if (plannedMoves.isEmpty()) {
            return new ArrayList<>();
        }
        List<SearchItemViewModel> itemViewModels = new ArrayList<>(plannedMoves.size());

        for (PlannedMove plannedMove : plannedMoves) {
            SearchItemViewModel plannedMovesItemViewModel =
                    new SearchItemViewModel(plannedMove.getContainerNumber(),
                            plannedMove.getOrderNumber(),
                            plannedMove.getIsoCode(), SearchSource.PlannedMoves,
                            plannedMove.getId(), plannedMove.getMoveType(),
                            currentPortCall != null ? currentPortCall.getFleetManagerId() : null,
                            plannedMove.getIsFull());
            itemViewModels.add(plannedMovesItemViewModel);
        }
        return itemViewModels;
    }

    /**
     * Reloads the chosen record by its source id and passes a SearchResult to the view. When the
     * record is no longer found, it throws IllegalArgumentException and the view is not notified.
     * In every case, the damaged, VGM and clean flags and the source id come from the selected
     * row, not from the reloaded record. A source outside the three cases does nothing.
     */
    public void onSearchSuggestionSelect(SearchEvent searchSuggestionSelectedEventArgs) throws Exception {
        switch (searchSuggestionSelectedEventArgs.getItem().getSearchSource()) {
            case Announcements:
                // Announcements are fetched by id alone. Move type comes from the announcement's
                // type, and an announcement without an order gives an empty order number with a
                // null depot and fleet manager.
                ContainerAnnouncement containerAnnouncement = containerAnnouncementService.get(searchSuggestionSelectedEventArgs.getItem().getSearchSourceId());
                if (containerAnnouncement == null) {
                    throw new IllegalArgumentException("Could not found container move for requested announcement");
                }

                getView().notifySearchIsOver(new SearchResult(containerAnnouncement.getContainerNumber(),
                        containerAnnouncement.getOrder() != null ? containerAnnouncement.getOrder().getOrderNumber() : "",
                        containerAnnouncement.getIsoCode(),
                        containerAnnouncement.getIsFull(),
                        containerAnnouncement.getOrder() != null ? containerAnnouncement.getOrder().getDepotId() : null,
                        containerAnnouncement.getTransportId(),
                        containerAnnouncement.getCarrier(),
                        containerAnnouncement.getOrder() != null ? containerAnnouncement.getOrder().getFleetManagerId() : null,
                        searchSuggestionSelectedEventArgs.getItem().getSearchSource(),
                        searchSuggestionSelectedEventArgs.getItem().getDamaged(),
                        searchSuggestionSelectedEventArgs.getItem().getVGM(),
                        searchSuggestionSelectedEventArgs.getItem().getClean(),
                        containerAnnouncement.getType(),
                        searchSuggestionSelectedEventArgs.getItem().getSearchSourceId()));
                break;

            case Stock:
                // Stock containers, like planned moves below, are fetched by source id together
                // with the row's container number.
                StockContainer stockContainer = stockService.getStockContainerById(searchSuggestionSelectedEventArgs.getItem().getSearchSourceId(),
                        searchSuggestionSelectedEventArgs.getItem().getContainerNumber());
                if (stockContainer == null) {
                    throw new IllegalArgumentException("Could not found container move for requested stock container");
                }

                // Stock results take depot, stock status and fleet manager from the stock record,
                // but take the move type from the selected row.
                getView().notifySearchIsOver(new SearchResult(stockContainer.getContainerNumber(),
                        stockContainer.getOrderNumber(),
                        stockContainer.getIsoCode(),
                        stockContainer.getIsFull(),
                        stockContainer.getDepotId(),
                        stockContainer.getStockStatus(),
                        stockContainer.getFleetManagerId(),
                        searchSuggestionSelectedEventArgs.getItem().getSearchSource(),
                        searchSuggestionSelectedEventArgs.getItem().getDamaged(),
                        searchSuggestionSelectedEventArgs.getItem().getVGM(),
                        searchSuggestionSelectedEventArgs.getItem().getClean(),
                        searchSuggestionSelectedEventArgs.getItem().getContainerMoveType(),
                        searchSuggestionSelectedEventArgs.getItem().getSearchSourceId()));
                break;

            case PlannedMoves:
                PlannedMove plannedMove = plannedMoveService.getPlannedMoveById(
                        searchSuggestionSelectedEventArgs.getItem().getSearchSourceId(),
                        searchSuggestionSelectedEventArgs.getItem().getContainerNumber()
                );

                if (plannedMove == null) {
                    throw new IllegalArgumentException("Could not found planned move");
                }

                // Planned-move results use the fleet manager held by the selected row, which
                // getSuggestionsByPlannedMoves copied from the current port call. They pass no
                // depot, transport or carrier.
                getView().notifySearchIsOver(new SearchResult(plannedMove.getContainerNumber(),
                        plannedMove.getOrderNumber(),
                        plannedMove.getIsoCode(),
                        plannedMove.getIsFull(),
                        searchSuggestionSelectedEventArgs.getItem().getFleetManager(),
                        searchSuggestionSelectedEventArgs.getItem().getSearchSource(),
                        searchSuggestionSelectedEventArgs.getItem().getDamaged(),
                        searchSuggestionSelectedEventArgs.getItem().getVGM(),
                        searchSuggestionSelectedEventArgs.getItem().getClean(),
                        searchSuggestionSelectedEventArgs.getItem().getContainerMoveType(),
                        searchSuggestionSelectedEventArgs.getItem().getSearchSourceId()));
                break;

            default:
                break;
        }
    }

    /**
     * Always 3, since the field is final and set at declaration.
     */
    public int getThresholdOfStartSearch() {
        return THRESHOLD_OF_START_SEARCH;
    }
}
