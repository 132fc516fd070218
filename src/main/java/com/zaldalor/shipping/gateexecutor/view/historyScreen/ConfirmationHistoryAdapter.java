/*
 * Backs the expandable history list of confirmed container moves. Each move is one group row drawn
 * by HistoryItem and exactly one child row that shows its details through data binding. The child
 * row has an edit button that checks edit permission and time limits through ContainerMoveService,
 * stores the chosen move in ApplicationContext and opens ConfirmOperationActivity in edit mode for
 * a result. It also has a warnings row that toggles between one and ten lines. The services are
 * built once per adapter over database repositories, and refreshWith only swaps the list, so
 * callers must call notifyDataSetChanged afterwards, as ConfirmationHistoryFragment does.
 */
package com.zaldalor.shipping.gateexecutor.view.historyScreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.databinding.ItemOperationConfirmationInfoBinding;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.ConfirmOperationActivity;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ui.controls.dialogs.ArlLimitedFunctionalityDialog;

import java.util.List;

import org.joda.time.DateTime;

/**
 * History adapter
 * provides an adapter for ListView -> {parent : childView}
 */
public class ConfirmationHistoryAdapter extends BaseExpandableListAdapter implements IConfirmationHistoryView {
    /**
     * Held as an Activity rather than a plain Context because the edit flow needs its layout
     * inflater, fragment manager and startActivityForResult.
     */
    private Activity context;
    private List<ContainerMove> confirmedContainerMoves;
    private FleetManagerService fleetManagerService;
    private ContainerMoveService moveService;
    /**
     * Alpha of the edit icon while editing is disabled.
     */
    private static final float disabledAlpha = 0.3f;

    public ConfirmationHistoryAdapter(Activity context, List<ContainerMove> moves) {
        super();
        this.context = context;
        this.confirmedContainerMoves = moves;
        fleetManagerService = new FleetManagerService(new FleetManagerDBRepository(), new DepotDBRepository());
        moveService = new ContainerMoveService(new ContainerMoveDBRepository());
    }

    public void refreshWith(List<ContainerMove> moves) {
        this.confirmedContainerMoves = moves;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Each group has one child, so the child is the group's move whatever childPosition is.
        return confirmedContainerMoves == null ? null : confirmedContainerMoves.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Equals 0 for every child, since each group has only one.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();

        ItemOperationConfirmationInfoBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_operation_confirmation_info, parent, false);
            // The gallery image is hidden only when the row is first inflated; reused rows keep
            // that state.
            binding.photoControlInfoGroup.findViewById(R.id.gallery_image).setVisibility(View.GONE);

            convertView = binding.getRoot();
        } else {
            // Reused rows hold their binding in the tag set below, so the layout is not inflated
            // again.
            binding = (ItemOperationConfirmationInfoBinding) convertView.getTag();
        }

        final ContainerMove currentMove = (ContainerMove) getChild(groupPosition, childPosition);
        // Captured now so the click handler checks the time limit against this row's move.
        final DateTime editMoveActionTime = currentMove.getActionTime();

        binding.setViewModel(ExpandedHistoryItem.getViewModel(currentMove, fleetManagerService, context.getResources()));
        binding.executePendingBindings();
        convertView.setTag(binding);

        ExpandedHistoryItem.setData(currentMove, binding.getRoot());

        // change appearance of edit button
        ImageView img = convertView.findViewById(R.id.edit_move_image);
        // Full opacity when editing is allowed, 0.3 when it is disabled.
        img.setAlpha(moveService.isEditMoveDisabled() ? disabledAlpha : 1f);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String moveId = currentMove.getId();

                try {
                    // Expired and disabled shows the limited-functionality dialog, expired alone
                    // shows a toast, and any other case opens the move for editing, including
                    // disabled but not yet expired.
                    if (moveService.isEditTimeExpired(editMoveActionTime) && moveService.isEditMoveDisabled()) {
                        featureIsNotEnabled();
                    } else if (moveService.isEditTimeExpired(editMoveActionTime)) {
                        Toast.makeText(context, R.string.move_update_time_expired_toast, Toast.LENGTH_SHORT).show();
                    } else {
                        selectMoveFromHistory(moveId);
                    }
                } catch (Exception e) {
                    // Exceptions that reach here, such as from loading the move, are only printed.
                    e.printStackTrace();
                }
            }
        });

        // control warnings
        final TextView warnings = convertView.findViewById(R.id.warnings_value);
        // Null and empty warning lists both hide the row.
        final boolean hasWarnings = currentMove.getWarnings() != null && !currentMove.getWarnings().isEmpty();
        LinearLayout warningRow = convertView.findViewById(R.id.warnings_row);
        warningRow.setVisibility(hasWarnings ? View.VISIBLE : View.GONE);
        warningRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int linesCount = warnings.getMaxLines();
                // Each tap toggles the line limit: 1 becomes 10, and any other value becomes 1.
                warnings.setMaxLines(linesCount == 1 ? 10 : 1);
            }
        });

        return convertView;
    }

    private void selectMoveFromHistory(String moveId) throws Exception {
        // Loads the move again by id to find its process; the availability checks run before
        // anything is stored or opened.
        com.zaldalor.shipping.ge.domain.models.Process process = moveService.getMoveById(moveId).getProcess();

        if (!checkSelectedProcessAvailability(process))
            return;

        // A failure storing the move or starting the screen shows a toast instead of propagating.
        try {
            fillEditContainerMove(moveId);
            navigateEditConfirmationScreen(process.getId());

        } catch (Exception e) {
            showCannotSelectProcessMessage();
        }
    }

    private void fillEditContainerMove(String moveId) throws Exception {
        ContainerMove currentMove = moveService.getMoveById(moveId);
        if (currentMove != null) {
            // Stores the move as the current one in the shared ApplicationContext before the edit
            // screen is started.
            ApplicationContext.getInstance().setCurrentContainerMove(currentMove);
            return;
        }

        // A missing move stops the edit; selectMoveFromHistory turns this into the cannot-select
        // toast.
        throw new IllegalArgumentException("Could not found container move ");
    }

    private void navigateEditConfirmationScreen(String processId) {
        Intent i = new Intent(context, ConfirmOperationActivity.class);
        i.putExtra(ConfirmOperationActivity.EXTRA_PROCESS_ID, processId);
        // Marks the launch as an edit of an existing move.
        i.putExtra(ConfirmOperationActivity.IS_EDIT_MOVE_INTENT, true);

        context.startActivityForResult(i, ConfirmOperationActivity.CONFIRM_MOVE_REQUEST_CODE);
    }

    private boolean checkSelectedProcessAvailability(com.zaldalor.shipping.ge.domain.models.Process selectedProcess) {
        // A disabled process shows the limited-functionality dialog; when no fleet manager is
        // available, a warning toast is shown instead of editing.
        if (!selectedProcess.getIsEnabled()) {
            featureIsNotEnabled();
            return false;
        }

        if (!isLoggingPossible()) {
            showNoFleetManagersWarning();
            return false;
        }

        return true;
    }

    private boolean isLoggingPossible() {
        // Editing needs at least one fleet manager from the service.
        return fleetManagerService.getFirstOrDefault() != null;
    }

    public void featureIsNotEnabled() {
        ArlLimitedFunctionalityDialog.show(context.getFragmentManager());
    }

    public void showNoFleetManagersWarning() {
        Toast.makeText(context, R.string.no_fleet_managers_warning, Toast.LENGTH_SHORT).show();
    }

    private void showCannotSelectProcessMessage() {
        Toast.makeText(context, R.string.cannot_select_process_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return confirmedContainerMoves == null ? null : confirmedContainerMoves.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return confirmedContainerMoves == null ? 0 : confirmedContainerMoves.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids come from the hash of the move id, which backs hasStableIds returning true;
        // two ids with equal hashes get the same group id.
        return confirmedContainerMoves.get(groupPosition).getId().hashCode();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_move_info_group, null);
        }

        HistoryItem item = new HistoryItem(convertView, context.getResources());
        // Expanded groups get a white background, collapsed ones a transparent one.
        item.setBackgroundColor(isExpanded ? context.getResources().getColor(R.color.arl_white) : context.getResources().getColor(R.color.arl_transparent));
        item.setData((ContainerMove) getGroup(groupPosition));

        return item.resultView();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable; their own buttons and rows handle taps.
        return false;
    }
}
