/*
 * Shows the current depot's name and a one-column list of workplace tiles, and passes the Group of
 * a tapped tile to the presenter. The presenter is created in onCreate, attached and resumed in
 * every onResume, and detached and destroyed in onDestroy. Tile data comes from
 * presenter.getWorkplaces, both when the list is built and on each refresh, which runs on resume
 * and whenever onReceivedNewData is called. Load failures are logged and shown as a toast instead
 * of ending the activity.
 */
package com.zaldalor.shipping.gateexecutor.view.selectWorkplace;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.gateexecutor.FlavorSettings;
import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.selectWorkplace.SelectWorkplacePresenter;
import com.zaldalor.shipping.gateexecutor.view.BaseActivity;
import com.zaldalor.shipping.gateexecutor.view.interfaces.ISelectWorkplaceView;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.SelectOperationActivity;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectWorkplaceActivity extends BaseActivity implements ISelectWorkplaceView {

    private static final Logger logger = LoggerFactory.getLogger(SelectWorkplaceActivity.class);
    private SelectWorkplacePresenter presenter;
    private WorkplacesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_select_workplace_activity);
        setContentView(R.layout.activity_select_workplace);

        // initPresenter must run first, because initializeWorkplaces already asks the presenter
        // for workplaces.
        initPresenter();

        initializeWorkplaces();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attachView(this);
        presenter.resume();
        // This runs on every return to the foreground, so the depot name and list are redrawn from
        // the presenter each time, not only at creation.
        refresh();
    }

    private void onWorkplaceSelected(Group group) {
        presenter.selectWorkplace(group);
    }

    @Override
    public void navigateToNextSelectActivity(Group group) {
        // The target activity class is read from FlavorSettings rather than fixed here. The Group
        // travels as the SelectOperationActivity.EXTRA_GROUP extra, which putExtra accepts only
        // for Serializable or Parcelable values.
        Intent intent = new Intent(this, FlavorSettings.next_screen_after_select_workplace);
        intent.putExtra(SelectOperationActivity.EXTRA_GROUP, group);
        startActivity(intent);
    }

    @Override
    public void onReceivedNewData() {
        refresh();
    }

    private void refresh() {
        // getCurrentDepot() is used without a null check, so the presenter must already have a
        // current depot whenever refresh runs.
        getDepotNameTextView().setText(presenter.getCurrentDepot().getName());

        refreshWorkplaces();
    }

    private void initializeWorkplaces() {
        RecyclerView workplacesRecycler = getWorkplacesRecycler();
        workplacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Item spacing comes from the arl_margin_small dimension, converted to whole pixels.
        int space = getResources().getDimensionPixelSize(R.dimen.arl_margin_small);
        workplacesRecycler.addItemDecoration(new OneColumnRecyclerViewDecoration(space));
        // If loading fails, the recycler is left without an adapter until refreshWorkplaces sets one
        // up. The error is logged and shown as a toast instead of ending the activity.
        try {
            List<WorkplaceViewModel> workplaceViewModels = presenter.getWorkplaces(getResources());
            // The lambda sends a tile tap to onWorkplaceSelected, which hands the Group to the
            // presenter.
            adapter = new WorkplacesAdapter(workplaceViewModels, (group -> onWorkplaceSelected(group)), getFragmentManager());
            workplacesRecycler.setAdapter(adapter);
        } catch (Exception e) {
            logger.error("Error in initializeWorkplaces().", e);
            showToast("Cannot initialize workplaces, try again");
        }
    }

    private void refreshWorkplaces() {
        try {
            List<WorkplaceViewModel> workplaceViewModels = presenter.getWorkplaces(getResources());
            // After a failed first load there is no adapter yet; it is set up here instead.
            if (adapter == null) {
                adapter = new WorkplacesAdapter(workplaceViewModels, (group -> onWorkplaceSelected(group)), getFragmentManager());
                getWorkplacesRecycler().setAdapter(adapter);
            } else {
                // Otherwise the existing adapter swaps in the new list and redraws every row.
                adapter.refreshWith(workplaceViewModels);
            }
        } catch (Exception e) {
            logger.error("Error in refreshWorkplaces().", e);
            showToast("Cannot refresh workplaces, try again");
        }
    }

    private TextView getDepotNameTextView() {
        return findViewById(R.id.depot_name_select_workplace_textView);
    }

    private RecyclerView getWorkplacesRecycler() {
        return findViewById(R.id.workplace_selection_recycler);
    }

    @Override
    protected void onDestroy() {
        presenter.dettachView();
        presenter.destroy();
        super.onDestroy();
    }

    private void initPresenter() {
        try {
            // If createPresenter fails with a reflection error, the fallback builds a presenter
            // directly and lets PresenterManager initialize it, so presenter is set on both paths.
            presenter = PresenterManager.createPresenter(SelectWorkplacePresenter.class, this);
        } catch (InstantiationException | IllegalAccessException e) {
            logger.error("Cannot restore SelectOperationPresenter", e);
            presenter = new SelectWorkplacePresenter();
            PresenterManager.initializePresenter(presenter, this);
        }
    }
}
