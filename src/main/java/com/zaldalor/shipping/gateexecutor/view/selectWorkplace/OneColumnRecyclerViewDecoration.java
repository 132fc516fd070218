/*
 * Adds the same vertical space, in pixels, above and below every RecyclerView item and leaves the
 * side offsets untouched.
 */
package com.zaldalor.shipping.gateexecutor.view.selectWorkplace;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OneColumnRecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public OneColumnRecyclerViewDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Adjacent items get both offsets, so they end up 2 × space apart, for example 16 px for
        // space 8.
        outRect.top = space;
        outRect.bottom = space;
    }
}
