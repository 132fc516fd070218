/*
 * Screen for choosing a depot, wiring a SelectDepotPresenter to a depot list. onCreate builds the
 * presenter before the adapter because the adapter's first list comes from
 * presenter.getDepotViewModels. A tap goes to presenter.onDepotClick. showDepotConfirmation opens
 * DepotConfirmationDialogFragment, whose positive button comes back through onConfirmDepot to
 * confirmSelectedDepot, and navigateToSelectWorkplace moves on to SelectWorkplaceActivity. The
 * presenter is attached and resumed in onResume and detached and destroyed in onDestroy, while
 * refreshAdapter reloads the list and scrolls to the active depot.
 */
package com.zaldalor.shipping.gateexecutor.view.depotSelection;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.selectDepot.SelectDepotPresenter;
import com.zaldalor.shipping.gateexecutor.view.BaseActivity;
import com.zaldalor.shipping.gateexecutor.view.depotSelection.viewModels.DepotViewModel;
import com.zaldalor.shipping.gateexecutor.view.interfaces.ISelectDepotActivityView;
import com.zaldalor.shipping.gateexecutor.view.selectWorkplace.SelectWorkplaceActivity;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectDepotActivity extends BaseActivity implements ISelectDepotActivityView {

    private static final Logger logger = LoggerFactory.getLogger(SelectDepotActivity.class);
    private SelectDepotPresenter presenter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_select_depot_activity);
        setContentView(R.layout.activity_select_depot);

        // Must come before initializeAdapter, which reads depots from the presenter.
        initPresenter();

        recyclerView = findViewById(R.id.depot_selection_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initializeAdapter();
    }

    private void initPresenter() {
        try {
            presenter = PresenterManager.createPresenter(SelectDepotPresenter.class, this);
        } catch (InstantiationException | IllegalAccessException e) {
            logger.error("Cannot restore SelectDepotPresenter", e);
            // Fallback when reflective creation fails: a plain presenter is built and passed with
            // this view to PresenterManager.initializePresenter.
            presenter = new SelectDepotPresenter();
            PresenterManager.initializePresenter(presenter, this);
        }
    }

    @Override
    public void showDepotConfirmation(String depotId, String currentDepotName) {
        DepotConfirmationDialogFragment.show(depotId, currentDepotName, this);
    }

    public void onConfirmDepot(String depotId) {
        try {
            // Errors from confirming are logged and shown as a toast, so they do not propagate
            // into the dialog callback.
            presenter.confirmSelectedDepot(depotId, true);
        } catch (Exception e) {
            logger.error("Cannot select depot. Exception:", e);
            showToast(getString(R.string.select_depot_error));
        }
    }

    public void onCancelDepot() {
        // nothing to do
    }

    @Override
    public void navigateToSelectWorkplace() {
        openActivity(SelectWorkplaceActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached again on every resume, matching the dettachView call in onDestroy.
        presenter.attachView(this);
        presenter.resume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshAdapter();
    }

    @Override
    public void onDestroy() {
        presenter.dettachView();
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onReceivedNewData() {
        refreshAdapter();
    }

    @Override
    public void refreshAdapter() {
        // Reuses the adapter set in initializeAdapter; refreshWith replaces its list and notifies
        // a full change before the scroll.
        DepotRecyclerViewAdapter adapter = (DepotRecyclerViewAdapter) recyclerView.getAdapter();
        adapter.refreshWith(presenter.getDepotViewModels());
        scrollToSelectedPosition(adapter);
    }

    private void initializeAdapter() {
        List<DepotViewModel> depots = presenter.getDepotViewModels();

        DepotRecyclerViewAdapter adapter = new DepotRecyclerViewAdapter(
                depots, (depot, holder) -> {
                    try {
                        // Failures while handling a tap are logged and shown with the same error
                        // toast that onConfirmDepot uses.
                        presenter.onDepotClick(depot);
                    } catch (Exception e) {
                        logger.error("Cannot select depot. Exception:", e);
                        showToast(getString(R.string.select_depot_error));
                    }
                });
        recyclerView.setAdapter(adapter);
        scrollToSelectedPosition(adapter);
    }

    private void scrollToSelectedPosition(DepotRecyclerViewAdapter adapter) {
        recyclerView.scrollToPosition(adapter.getPositionOfActiveDepot());
    }
}
