/*
 * Base RecyclerView adapter whose items live in a LinkedHashMap keyed by string, counted and
 * indexed in insertion order. onCreateViewHolder and onBindViewHolder only forward to the subclass
 * hooks initViewHolder and bindItemViewHolder. Helpers build the OCR, barcode and comment
 * parameter objects for the item views.
 */
package com.zaldalor.shipping.ui.controls.adapters;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.shipping.ui.controls.BarcodeParameters;
import com.zaldalor.shipping.ui.controls.OcrParameters;
import com.zaldalor.shipping.ui.controls.activities.arlComments.ArlCommentListener;
import com.zaldalor.shipping.ui.controls.arlControls.arlComment.CommentParameters;
import com.zaldalor.shipping.ui.controls.arlViewModels.ArlItemViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ArlBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<ArlBaseRecyclerViewAdapter.ViewHolder> {
    /**
     * The map's insertion order is the display order: position n is the n-th value inserted, and
     * keys are not positions.
     */
    protected LinkedHashMap<String, T> values;
    protected Context context;
    protected ArlCommentListener commentListener;

    protected boolean dataChanged = false;

    public ArlBaseRecyclerViewAdapter(Context context, LinkedHashMap<String, T> values)
    {
        super();
        this.context = context;
        // A null map is replaced by an empty one, so getItemCount returns 0 instead of throwing.
        if (values == null) {
            values = new LinkedHashMap<>();
        }
        this.values = values;
    }

    public void setCommentListener(ArlCommentListener commentListener){
        this.commentListener = commentListener;
    }

    /**
     * The context must be an Activity, since any other Context throws ClassCastException here.
     */
    protected FragmentManager getFragmentManager(){
        return ((Activity)context).getFragmentManager();
    }

    /**
     * Copies every value into a new list on each call, so one lookup costs time linear in the item
     * count; a position outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    protected T getValue(int itemPosition) {
        ArrayList<T> list = new ArrayList<T>(values.values());
        return list.get(itemPosition);
    }

    public ArrayList<T> getValueList(){
        return new ArrayList<T>(values.values());
    }

    public T getValueByKey(String key) {
        return values.get(key);
    }

    @Override
    public int getItemCount() {return values.size();}

    protected static class ViewHolder<T> extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }

        String key;
        String parentKey;
    }


    protected abstract void bindItemViewHolder(ArlBaseRecyclerViewAdapter.ViewHolder viewHolder, int i);

    protected abstract ArlBaseRecyclerViewAdapter.ViewHolder initViewHolder(ViewGroup parent, int viewType);

    @Override
    public ArlBaseRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        return initViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ArlBaseRecyclerViewAdapter.ViewHolder holder,
                                 final int position) {
        bindItemViewHolder(holder, position);
    }

    protected abstract int getLayoutId(int viewType);

    /**
     * Keeps RecyclerView's default, which returns 0 for every position, so initViewHolder gets a
     * single view type unless a subclass overrides this.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * enbled sets whether OCR is on, and canUse is inverted into the hide flag, so (true, false)
     * gives OCR enabled but hidden.
     */
    protected OcrParameters getOcrParameters(boolean enbled, boolean canUse){
        OcrParameters res =  new OcrParameters();
        res.setEnableOcr(enbled);
        res.setHideOcr(!canUse);
        return res;
    }

    protected BarcodeParameters getBarcodeParameters(boolean enbled, boolean canUse){
        BarcodeParameters res =  new BarcodeParameters();
        res.setEnableBarcode(enbled);
        res.setHideBarcode(!canUse);
        return res;
    }

    /**
     * Returns null for a null view model or one without parameters; otherwise it sets the view
     * model's comment items as the value of the returned parameters object.
     */
    protected CommentParameters getCommentParameters(ArlItemViewModel vm){
        if (vm==null) return null;
        CommentParameters commentParameters = vm.getCommentParameters();
        if (commentParameters!=null) {commentParameters.setValue(vm.getCommentItems());}
        return commentParameters;
    };

}
