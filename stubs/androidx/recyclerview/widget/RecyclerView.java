// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView library), which no
// reachable registry serves. Holds one view holder per adapter item as its direct children, laid
// out top to bottom in the columns of its layout manager, with the offsets of its item decorations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, this stub creates, binds and keeps a holder for every item at once, with no
 * recycling. So findViewHolderForAdapterPosition gives a holder for any position in range, where
 * the library gives null for an item not laid out. notifyDataSetChanged rebinds every item before
 * it returns, where the library waits for the next layout pass. The stub also has no touch or
 * fling scrolling.
 */
public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> itemDecorations = new ArrayList<>();
    private List<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();
    private int contentHeight;
    private int pendingScrollPosition = -1;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        // Holders of the previous adapter are never bound to the new one.
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        dataSetChanged();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        dataSetChanged();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        requestLayout();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /**
     * Brings the item to the top of the view, or as far up as the end of the list allows.
     */
    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        requestLayout();
    }

    /**
     * Rebinds every position. A holder keeps its position while its view type stays the same, so
     * its views (and their focus and state) survive; other positions get a new holder.
     */
    @SuppressWarnings("unchecked")
    void dataSetChanged() {
        List<ViewHolder> old = holders;
        List<ViewHolder> kept = new ArrayList<>();
        holders = new ArrayList<>();
        detachAllViewsFromParent();
        if (adapter != null && layoutManager != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                int viewType = adapter.getItemViewType(i);
                ViewHolder holder = i < old.size() && old.get(i).itemViewType == viewType ? old.set(i, null) : null;
                if (holder == null) {
                    holder = adapter.onCreateViewHolder(this, viewType);
                    holder.itemViewType = viewType;
                } else {
                    kept.add(holder);
                }
                holder.position = i;
                adapter.onBindViewHolder(holder, i);
                holders.add(holder);
            }
        }
        for (ViewHolder holder : old) {
            if (holder != null) {
                removeDetachedView(holder.itemView, false);
            }
        }
        for (int i = 0; i < holders.size(); i++) {
            View view = holders.get(i).itemView;
            if (kept.contains(holders.get(i))) {
                attachViewToParent(view, i, view.getLayoutParams());
            } else {
                addView(view, i);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int spanCount = layoutManager == null ? 1 : layoutManager.spanCount();
        int rowTop = getPaddingTop();
        int rowHeight = 0;
        int usedSpans = 0;
        Rect offsets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int span = Math.min(layoutManager.spanSizeOf(i), spanCount);
            if (usedSpans + span > spanCount) {
                rowTop += rowHeight;
                rowHeight = 0;
                usedSpans = 0;
            }
            offsets.setEmpty();
            Rect decoration = new Rect();
            for (ItemDecoration itemDecoration : itemDecorations) {
                decoration.setEmpty();
                itemDecoration.getItemOffsets(decoration, child, this, state);
                offsets.left += decoration.left;
                offsets.top += decoration.top;
                offsets.right += decoration.right;
                offsets.bottom += decoration.bottom;
            }
            int cellLeft = inner * usedSpans / spanCount;
            int cellWidth = inner * (usedSpans + span) / spanCount - cellLeft;
            int horizontal = offsets.left + offsets.right + lp.leftMargin + lp.rightMargin;
            int vertical = offsets.top + offsets.bottom + lp.topMargin + lp.bottomMargin;
            int childWidthSpec = spanCount > 1
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - horizontal), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), horizontal, lp.width);
            int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), vertical, lp.height);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + vertical);
            }
            lp.left = getPaddingLeft() + cellLeft + offsets.left + lp.leftMargin;
            lp.top = rowTop + offsets.top + lp.topMargin;
            lp.rowTop = rowTop;
            usedSpans += span;
        }
        contentHeight = rowTop + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
            }
        }
        int maxScroll = Math.max(0, contentHeight - getHeight());
        int scrollY = Math.min(getScrollY(), maxScroll);
        if (pendingScrollPosition >= 0 && pendingScrollPosition < getChildCount()) {
            scrollY = Math.min(((LayoutParams) getChildAt(pendingScrollPosition).getLayoutParams()).rowTop - getPaddingTop(), maxScroll);
        }
        pendingScrollPosition = -1;
        scrollTo(0, scrollY);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /**
     * Item layout parameters; also carry where the last measure placed the item.
     */
    public static class LayoutParams extends MarginLayoutParams {
        int left;
        int top;
        int rowTop;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.dataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Places the items. This stand-in lays them out itself; a layout manager only gives the
     * number of columns and how many of them each item takes.
     */
    public abstract static class LayoutManager {
        int spanCount() {
            return 1;
        }

        int spanSizeOf(int position) {
            return 1;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
    }
}
