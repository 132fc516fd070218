package com.zaldalor.shipping.gateexecutor.view.selectOperation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.selectOperation.SelectOperationFragmentPresenter;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.ConfirmOperationActivity;
import com.zaldalor.shipping.gateexecutor.view.interfaces.ISelectOperationView;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard.ContainerInfoCardFragment;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchFragment;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchResult;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ui.controls.dialogs.ArlLimitedFunctionalityDialog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Page 0 of SelectOperationActivity: the search field, the card of the found container and the
 * operation tiles of the activity's group. The search and card fragments are its children. A
 * child cannot target its parent fragment, so SearchFragment reports to the activity, which
 * passes the search events on to this fragment.
 */
public class SelectOperationFragment extends Fragment implements ISelectOperationView, SearchFragment.onSearchFinishedListener {

    private static final Logger logger = LoggerFactory.getLogger(SelectOperationFragment.class);
    private static final String SEARCH_FRAGMENT_TAG = "search";
    private static final String CONTAINER_INFO_CARD_FRAGMENT_TAG = "containerInfoCard";
    private static final int OPERATION_COLUMNS = 2;

    private SelectOperationFragmentPresenter presenter;
    private OperationsAdapter adapter;
    private RecyclerView operationsRecycler;
    private View containerInfoCardContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_operation, container, false);

        // Must precede the tiles, which read the operations from the presenter.
        initPresenter();

        containerInfoCardContainer = view.findViewById(R.id.container_info_card_fragment_container);
        operationsRecycler = view.findViewById(R.id.operations_recycler);
        operationsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), OPERATION_COLUMNS));
        adapter = new OperationsAdapter(presenter, this::onOperationClick);
        operationsRecycler.setAdapter(adapter);
        refreshOperations();

        return view;
    }

    /**
     * The children are added once; after a recreation the fragment manager brings them back.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager.findFragmentByTag(SEARCH_FRAGMENT_TAG) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.search_fragment_container, new SearchFragment(), SEARCH_FRAGMENT_TAG)
                    .add(R.id.container_info_card_fragment_container, new ContainerInfoCardFragment(), CONTAINER_INFO_CARD_FRAGMENT_TAG)
                    .commit();
        }
    }

    private void initPresenter() {
        // The presenter takes the group, so PresenterManager cannot instantiate it by reflection.
        presenter = new SelectOperationFragmentPresenter(getGroup());
        PresenterManager.initializePresenter(presenter, this);
    }

    private Group getGroup() {
        return (Group) getActivity().getIntent().getSerializableExtra(SelectOperationActivity.EXTRA_GROUP);
    }

    /**
     * Rebuilds the tiles from the current processes and the last found container, and scrolls to
     * the first recommended one.
     */
    private void refreshOperations() {
        try {
            presenter.initOperations(getResources());
        } catch (Exception e) {
            logger.error("Error in refreshOperations().", e);
            Toast.makeText(getActivity(), "Cannot initialize operations, try again", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        operationsRecycler.scrollToPosition(presenter.getPositionOfRecommendedOrDefault());
    }

    /**
     * A disabled tile tells the user why; an enabled one selects its process.
     */
    private void onOperationClick(OperationViewModel operation) {
        if (operation.isEnabled()) {
            onOperationSelected(operation.getId());
        } else {
            featureIsNotEnabled();
        }
    }

    /**
     * Reached from the tiles, from the card's update/delete menu and from the activity's Add item.
     * The presenter checks the process, fills the current move from the found container and then
     * calls navigateConfirmationScreen.
     */
    public void onOperationSelected(String processId) {
        presenter.selectProcess(processId);
    }

    /**
     * A new search drops the previous container, so neither the card nor the recommendations nor a
     * selected operation refer to it any more.
     */
    @Override
    public void onSearchStarted() {
        if (presenter.getLastFoundSearchResult() == null) return;

        presenter.setFoundContainer(null);
        refreshOperations();
        getContainerInfoCardFragment().showContainerInfo(null);
    }

    @Override
    public void onSearchFinished(SearchResult searchResult) {
        presenter.setFoundContainer(searchResult);
        refreshOperations();
        containerInfoCardContainer.setVisibility(View.VISIBLE);
        getContainerInfoCardFragment().showContainerInfo(searchResult);
    }

    private ContainerInfoCardFragment getContainerInfoCardFragment() {
        return (ContainerInfoCardFragment) getChildFragmentManager().findFragmentByTag(CONTAINER_INFO_CARD_FRAGMENT_TAG);
    }

    /**
     * Opened from the activity, so the activity receives the confirmation's result (as it does
     * for edits started from the history page) and refreshes the history.
     */
    @Override
    public void navigateConfirmationScreen(String processId) {
        Intent intent = new Intent(getActivity(), ConfirmOperationActivity.class);
        intent.putExtra(ConfirmOperationActivity.EXTRA_PROCESS_ID, processId);
        getActivity().startActivityForResult(intent, ConfirmOperationActivity.CONFIRM_MOVE_REQUEST_CODE);
    }

    @Override
    public void featureIsNotEnabled() {
        ArlLimitedFunctionalityDialog.show(getFragmentManager());
    }

    @Override
    public void showCannotSelectProcessMessage() {
        Toast.makeText(getActivity(), R.string.cannot_select_process_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoFleetManagersWarning() {
        Toast.makeText(getActivity(), R.string.no_fleet_managers_warning, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        presenter.dettachView();
        presenter.destroy();
        super.onDestroy();
    }
}
