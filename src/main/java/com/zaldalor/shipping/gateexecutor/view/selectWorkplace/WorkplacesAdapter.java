/*
 * Binds a list of WorkplaceViewModel entries to tiles inflated from item_workplace, one tile per
 * entry. A tap on an enabled entry passes its Group to the ISelectWorkplaceListener. A tap on a
 * disabled entry opens the limited-functionality dialog through the given FragmentManager.
 * refreshWith replaces the whole list.
 */
package com.zaldalor.shipping.gateexecutor.view.selectWorkplace;

import android.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ui.controls.ArlTile;
import com.zaldalor.shipping.ui.controls.dialogs.ArlLimitedFunctionalityDialog;

import java.util.List;

class WorkplacesAdapter extends RecyclerView.Adapter<WorkplacesAdapter.WorkplaceViewHolder> {
    private List<WorkplaceViewModel> workplaces;
    private ISelectWorkplaceListener listener;
    private FragmentManager fragmentManager;

    public WorkplacesAdapter(List<WorkplaceViewModel> workplaces, ISelectWorkplaceListener listener, FragmentManager fragmentManager) {
        this.workplaces = workplaces;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The caller's list is stored as is, not copied. notifyDataSetChanged redraws every row
     * because no per-item changes are tracked.
     */
    public void refreshWith(List<WorkplaceViewModel> workplaces) {
        this.workplaces = workplaces;
        notifyDataSetChanged();
    }

    @Override
    public WorkplacesAdapter.WorkplaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_workplace, parent, false);
        return new WorkplacesAdapter.WorkplaceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WorkplacesAdapter.WorkplaceViewHolder holder, int position) {
        final WorkplaceViewModel workplace = this.workplaces.get(position);
        holder.arlTile.setImageResource(workplace.getImageResource());
        holder.arlTile.setLabel(workplace.getTitle());
        holder.arlTile.setBackgroundResource(workplace.getBackgroundResource());
        holder.arlTile.setEnabled(workplace.isEnabled());
        // The handler captures this position's model: enabled entries report their Group and the
        // rest open the dialog.
        holder.arlTile.setOnClickListener((view) -> {
            if (workplace.isEnabled()) {
                listener.onWorkplaceSelected(workplace.getGroup());
            } else {
                showLimitedFunctionalityMessage();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return this.workplaces.size();
    }

    private void showLimitedFunctionalityMessage() {
        ArlLimitedFunctionalityDialog.show(fragmentManager);
    }

    public static class WorkplaceViewHolder extends RecyclerView.ViewHolder {
        ArlTile arlTile;

        WorkplaceViewHolder(View v) {
            super(v);
            // arl_tile must exist in item_workplace; it is looked up once per holder and reused on
            // each bind.
            arlTile = v.findViewById(R.id.arl_tile);
        }
    }
}
