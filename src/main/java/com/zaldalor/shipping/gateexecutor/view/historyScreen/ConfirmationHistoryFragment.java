/*
 * Fragment showing the history of confirmed container moves in an ExpandableListView. onCreateView
 * creates the presenter, builds a ConfirmationHistoryAdapter from the presenter's current
 * confirmed moves and moves the group indicator to the right edge of the screen. refresh reloads
 * the moves from the presenter and redraws. The presenter is attached and resumed in onResume and
 * detached and destroyed in onDestroy.
 */
package com.zaldalor.shipping.gateexecutor.view.historyScreen;

import android.app.Fragment;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.confirmOperation.ConfirmationHistoryPresenter;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfirmationHistoryFragment extends Fragment implements IConfirmationHistoryView {
    private ConfirmationHistoryAdapter adapter;
    /**
     * Assigned only in onCreateView, so onResume and onDestroy rely on the view having been built.
     */
    ConfirmationHistoryPresenter presenter;
    private static final Logger logger = LoggerFactory.getLogger(ConfirmationHistoryFragment.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_confirmation_history, container, false);

        // Must run before the moves are read from the presenter.
        initPresenter();

        List<ContainerMove> moves = presenter.getCurrentConfirmedContainerMoves();
        this.adapter = new ConfirmationHistoryAdapter(this.getActivity(), moves);

        int width = getResources().getDisplayMetrics().widthPixels;
        ExpandableListView listView = getExpandableListView(view);
        // Puts the expand indicator in the rightmost strip: with a 1080 px wide screen and a 64 px
        // expander it spans 1016 to 1080.
        listView.setIndicatorBoundsRelative(width - getExpanderWidthInPixel(), width);

        listView.setAdapter(this.adapter);

        return view;
    }

    private void initPresenter() {
        try {
            presenter = PresenterManager.createPresenter(ConfirmationHistoryPresenter.class, this);
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            logger.error("Cannot restore ConfirmationHistoryPresenter", e);
            presenter = new ConfirmationHistoryPresenter();
            // Fallback when reflective creation fails: a plain presenter is built and initialized
            // for this view.
            PresenterManager.initializePresenter(presenter, this);
        }
    }

    /**
     * getDimension already returns pixels, so applyDimension takes the difference as pixels and
     * leaves it unscaled. For example, 48 dp - 16 dp at density 2 gives 96 - 32 = 64.
     */
    private Integer getExpanderWidthInPixel() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.confirmation_history_expander_width) - getResources().getDimension(R.dimen.activity_small_horizontal_margin),
                getResources().getDisplayMetrics());
    }

    /**
     * Finds the list by id in the inflated fragment layout.
     */
    public ExpandableListView getExpandableListView(View view) {
        return view.findViewById(R.id.historyListView);
    }

    public void refresh() {
        // The adapter is null until onCreateView has run, so an earlier refresh does nothing.
        if (adapter != null) {
            adapter.refreshWith(presenter.getCurrentConfirmedContainerMoves());
            // Needed because the adapter's refreshWith does not notify observers itself.
            adapter.notifyDataSetChanged();
        }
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
