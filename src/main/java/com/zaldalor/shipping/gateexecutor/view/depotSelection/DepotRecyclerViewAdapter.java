/*
 * Lists depots in a RecyclerView and styles the active one differently. onBindViewHolder stores
 * the depot in its holder and picks select or unSelect from its active flag. The click listener
 * set up in each holder reports that bound depot and the holder to the OnDepotClickListener given
 * to the constructor. refreshWith swaps in a new list and redraws every row, and
 * getPositionOfActiveDepot lets the host scroll to the active entry.
 */
package com.zaldalor.shipping.gateexecutor.view.depotSelection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.view.depotSelection.viewModels.DepotViewModel;

import java.util.List;

public class DepotRecyclerViewAdapter extends RecyclerView.Adapter<DepotRecyclerViewAdapter.DepotViewHolder> {

    /**
     * Callback for a tap on a row; it receives the depot last bound to that row.
     */
    public interface OnDepotClickListener {
        void onItemClick(DepotViewModel depot, DepotViewHolder holder);

    }

    public static class DepotViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on every bind, so a recycled holder reports its current depot when tapped.
         */
        DepotViewModel depot;
        View depotContainer;
        TextView depotName;
        ImageView depotIcon;
        CardView depotCardView;

        DepotViewHolder(View itemView, final OnDepotClickListener listener) {
            super(itemView);
            depotCardView = itemView.findViewById(R.id.depotListItemCardView);
            depotName = itemView.findViewById(R.id.depotListItemTextView);
            depotIcon = itemView.findViewById(R.id.depotListItemIcon);
            depotContainer = itemView.findViewById(R.id.depotListItem);
            // The lambda reads the depot field at click time, not at construction, so it follows
            // each rebinding.
            itemView.setOnClickListener(view -> listener.onItemClick(depot, this));
        }


        /**
         * select and unSelect each set all four properties, because a recycled row keeps the
         * styling of the depot it showed before.
         */
        private void select() {
            depotIcon.setImageResource(R.drawable.ic_depot_inversed);
            depotName.setTextColor(itemView.getResources().getColor(R.color.arl_white));
            depotCardView.setCardBackgroundColor(itemView.getResources().getColor(R.color.arl_green_dark));
            depotContainer.setBackground(itemView.getResources().getDrawable(R.drawable.bg_white_ripple));
        }

        private void unSelect() {
            depotIcon.setImageResource(R.drawable.ic_depot_normal);
            depotName.setTextColor(itemView.getResources().getColor(R.color.arl_black));
            depotCardView.setCardBackgroundColor(itemView.getResources().getColor(R.color.arl_white));
            depotContainer.setBackground(itemView.getResources().getDrawable(R.drawable.bg_green_dark_ripple));
        }
    }

    private List<DepotViewModel> depots;
    private OnDepotClickListener listener;


    public DepotRecyclerViewAdapter(List<DepotViewModel> items, OnDepotClickListener listener) {
        depots = items;
        this.listener = listener;
    }

    public void refreshWith(List<DepotViewModel> items) {
        depots = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first active depot, or the list size when none is active: for [A, B
     * active, C] it returns 1, for three inactive depots 3, for an empty list 0.
     */
    public int getPositionOfActiveDepot() {
        int result = 0;
        for (DepotViewModel depot : depots) {
            if (depot.isActive())
                break;
            result++;
        }
        return result;
    }

    @Override
    public DepotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_depot_list, parent, false);
        return new DepotViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final DepotViewHolder holder, int position) {
        holder.depot = depots.get(position);
        holder.depotName.setText(depots.get(position).getName());

        if (holder.depot.isActive()) {
            holder.select();
        } else {
            holder.unSelect();
        }
    }

    @Override
    public int getItemCount() {
        return depots.size();
    }
}
