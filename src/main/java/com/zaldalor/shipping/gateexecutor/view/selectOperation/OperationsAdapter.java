package com.zaldalor.shipping.gateexecutor.view.selectOperation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.selectOperation.SelectOperationFragmentPresenter;
import com.zaldalor.shipping.ui.controls.ArlTile;

/**
 * Binds the presenter's operations to tiles. The operations are read from the presenter on every
 * bind, so notifyDataSetChanged after initOperations shows the new list.
 */
class OperationsAdapter extends RecyclerView.Adapter<OperationsAdapter.OperationViewHolder> {

    interface OnOperationClickListener {
        void onOperationClick(OperationViewModel operation);
    }

    private final SelectOperationFragmentPresenter presenter;
    private final OnOperationClickListener listener;

    OperationsAdapter(SelectOperationFragmentPresenter presenter, OnOperationClickListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public OperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_operation, parent, false);
        return new OperationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OperationViewHolder holder, int position) {
        final OperationViewModel operation = presenter.getViewHolderOnPosition(position);
        // A recommended tile shows the process's animated image.
        holder.arlTile.setImageResource(operation.isRecommendedToUse()
                ? operation.getAnimationResource()
                : operation.getImageResource());
        holder.arlTile.setLabel(operation.getTitle());
        holder.arlTile.setBackgroundResource(operation.getBackgroundResource());
        holder.arlTile.setEnabled(operation.isEnabled());
        holder.recommendedMark.setVisibility(operation.isRecommendedToUse() ? View.VISIBLE : View.GONE);
        holder.arlTile.setOnClickListener(view -> listener.onOperationClick(operation));
    }

    @Override
    public int getItemCount() {
        return presenter.getViewHoldersAmount();
    }

    static class OperationViewHolder extends RecyclerView.ViewHolder {
        ArlTile arlTile;
        View recommendedMark;

        OperationViewHolder(View v) {
            super(v);
            arlTile = v.findViewById(R.id.arl_tile);
            recommendedMark = v.findViewById(R.id.operation_recommended_mark);
        }
    }
}
