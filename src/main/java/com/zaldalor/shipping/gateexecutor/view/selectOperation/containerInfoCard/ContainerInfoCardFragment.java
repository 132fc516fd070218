/*
 * Shows the card for the container picked in a search and lets the user start an update or delete
 * on it. On creation it sets up the presenter, binds the presenter's two view models into the
 * layout and reads the group from the activity's intent. showContainerInfo then refreshes those
 * same bound objects in place and animates the card in, or hides it when there is no result. Menu
 * clicks go to the presenter, and operation choices come back through onOperationSelected and are
 * passed to the parent fragment.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.databinding.FragmentContainerInfoCardWithMenuBinding;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.selectOperation.ContainerInfoCardPresenter;
import com.zaldalor.shipping.gateexecutor.utils.AnimationHelper;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.SelectOperationActivity;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.SelectOperationFragment;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.search.SearchResult;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.zaldalor.shipping.general.tools.ui.MenuItemStylizer;
import com.zaldalor.shipping.ui.controls.dialogs.ArlLimitedFunctionalityDialog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContainerInfoCardFragment extends Fragment implements ISelectOperationView, ContainerCardMenuProvider {

    private final static Logger logger = LoggerFactory.getLogger(ContainerInfoCardFragment.class);

    private ContainerInfoCardPresenter presenter;

    private AdditionalContainerInfoViewModel additionalContainerInfoViewModel;

    private ContainerInfoViewModel viewModel;

    private View fragmentView;

    /**
     * True while the extra-information area is hidden; each new search result resets it to
     * collapsed.
     */
    private boolean isCollapsed;

    /**
     * Read once in onCreateView; only the Yard group shows the more-actions button.
     */
    private Group group;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the view models are fetched, because they come from the presenter.
        initPresenter();
        viewModel = presenter.getViewModel();
        additionalContainerInfoViewModel = presenter.getAdditionalContainerInfoViewModel();
        FragmentContainerInfoCardWithMenuBinding fragmentContainerInfoCardWithMenuBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_container_info_card_with_menu, container, false);
        // The layout holds these exact instances, so later updates must go through their refresh
        // methods rather than replacing the fields.
        fragmentContainerInfoCardWithMenuBinding.setViewModel(viewModel);
        fragmentContainerInfoCardWithMenuBinding.setMoreActionsProvider(this);
        fragmentContainerInfoCardWithMenuBinding.additionalContainerInfo.setAdditionalContainerInfoViewModel(additionalContainerInfoViewModel);
        fragmentView = fragmentContainerInfoCardWithMenuBinding.getRoot();
        // Assumes the host activity was started with extras that contain EXTRA_GROUP.
        group = (Group) getActivity().getIntent().getExtras().getSerializable(SelectOperationActivity.EXTRA_GROUP);
        return fragmentView;
    }

    /**
     * PresenterManager attaches this view to the new presenter. Any exception is only logged, and
     * if the constructor succeeded the presenter field stays set even when initialization throws.
     */
    private void initPresenter() {
        try {
            presenter = new ContainerInfoCardPresenter();
            PresenterManager.initializePresenter(presenter, this);
        } catch (Exception e) {
            logger.error("Cannot restore ContainerInfoCardPresenter", e);
        }
    }

    /**
     * A null result fades the card out and, once hidden, resets the main view model to the
     * presenter's default; the additional view model is not touched on that path.
     */
    public void showContainerInfo(SearchResult searchResult) {
        boolean isNoSearchResult = searchResult == null;
        if (isNoSearchResult) {
            animateHiding(() -> viewModel.refresh(presenter.getViewModel()));
        }
        else {
            try {
                // Re-collapses the extra area and reattaches the click listener on every new
                // result.
                initExpander(fragmentView);
                // Only the Yard group makes the more-actions button visible.
                if (group.equals(Group.Yard)) {
                    getMoreActionsImage().setVisibility(View.VISIBLE);
                }
                viewModel.refresh(presenter.getViewModel(searchResult, getResources()));
                additionalContainerInfoViewModel.refresh(presenter.getAdditionalContainerInfoViewModel(searchResult, getResources()));
            }
            catch (Exception e) {
                logger.error("Cannot get getViewModel.", e);
            }
            animateRedrawing();
        }
    }

    public void animateRedrawing() {
        AnimationHelper.animateShowing(fragmentView);
    }

    public void animateHiding(Runnable andThen) {
        AnimationHelper.animateHiding(fragmentView, andThen);
    }

    @Override
    public void showContainerCardMenu(View view) {
        PopupMenu popup = new PopupMenu(getActivity(), view);
        popup.inflate(R.menu.container_card_menu);
        try {
            // If the Update check throws, the Delete check is skipped; either way the menu still
            // opens with its listener.
            initializeMenuItem(popup, R.id.action_update, ProcessType.Update);
            initializeMenuItem(popup, R.id.action_delete, ProcessType.Delete);
        }
        catch (Exception e) {
            logger.error("Cannot show menu.", e);
        }
        initializeOnMenuClickListeners(popup);
        popup.show();
    }

    /**
     * A disabled process is only restyled; the item stays clickable, and its click still goes to
     * the presenter.
     */
    private void initializeMenuItem(PopupMenu popup, int menuItemId, ProcessType processType) throws Exception {
        boolean isProcessDisabled = presenter.isProcessDisabled(processType);
        if (isProcessDisabled) {
            MenuItemStylizer.setDisabledFeatureStyle(popup.getMenu().findItem(menuItemId), getActivity());
        }
    }

    private void initializeOnMenuClickListeners(PopupMenu popup) {
        // Returning true marks every click as handled, including item ids not listed in the
        // switch.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    try {
                        presenter.onOperationSelected(ProcessType.Delete);
                    }
                    catch (Exception e) {
                        logger.error("Cannot select delete.", e);
                    }
                    break;
                case R.id.action_update:
                    try {
                        presenter.onOperationSelected(ProcessType.Update);
                    }
                    catch (Exception e) {
                        logger.error("Cannot select update.", e);
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Requires this fragment to be nested in a SelectOperationFragment, since the parent is cast
     * without a check.
     */
    @Override
    public void onOperationSelected(String processId) {
        ((SelectOperationFragment) getParentFragment()).onOperationSelected(processId);
    }

    /**
     * Shows the limited-functionality dialog through this fragment's child fragment manager.
     */
    @Override
    public void featureIsNotEnabled() {
        ArlLimitedFunctionalityDialog.show(getChildFragmentManager());
    }

    /**
     * Starts collapsed; tapping the more-info row then toggles between expanded and collapsed
     * according to isCollapsed.
     */
    private void initExpander(View container) {
        View moreInfoButton = getExpanderView(container);
        ImageView expander = moreInfoButton.findViewById(R.id.arl_expand_more_image);
        View additionalContainerInformationContainer = getAdditionalContainerInfo(container);
        collapseInformationArea(expander, additionalContainerInformationContainer);
        moreInfoButton.setVisibility(View.VISIBLE);
        moreInfoButton.setOnClickListener(view -> {
            if (isCollapsed) {
                expandInformationArea(expander, additionalContainerInformationContainer);
            }
            else {
                collapseInformationArea(expander, additionalContainerInformationContainer);
            }
        });
    }

    private View getExpanderView(View view) {
        return view.findViewById(R.id.more_info_row);
    }

    private View getAdditionalContainerInfo(View view) {
        return view.findViewById(R.id.additional_container_info);
    }

    private ImageView getMoreActionsImage() {
        return fragmentView.findViewById(R.id.more_actions);
    }

    private void expandInformationArea(ImageView expander, View additionalContainerInfo) {
        expander.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_expand_less));
        additionalContainerInfo.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.arl_expander_fade_in));
        // The visibility change is posted to the next animation frame rather than set at once.
        additionalContainerInfo.postOnAnimation(() -> additionalContainerInfo.setVisibility(View.VISIBLE));
        // This method is only called while isCollapsed is true, so the flip always leaves it
        // false.
        isCollapsed = !isCollapsed;
    }

    private void collapseInformationArea(ImageView expander, View additionalContainerInfo) {
        expander.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_expand_more));
        additionalContainerInfo.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.arl_expander_fade_out));
        additionalContainerInfo.postOnAnimation(() -> additionalContainerInfo.setVisibility(View.GONE));
        isCollapsed = true;
    }
}
