// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX ViewPager library), which no
// reachable registry serves: keeps the current page and its neighbours instantiated, as the
// library does by default, and shows the current page only. Pages change by setCurrentItem or by
// a horizontal fling (no dragging animation).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private static final int OFFSCREEN_PAGE_LIMIT = 1;

    private PagerAdapter adapter;
    private int currentItem;
    private final SparseArray<Object> items = new SparseArray<>();
    private final List<OnPageChangeListener> onPageChangeListeners = new ArrayList<>();
    private final GestureDetector swipeDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
            if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
            setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
            return true;
        }
    });

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replacing an adapter keeps the old index, clamped to the new count, and removes no child
     * views; the library's ViewPager resets the current item to 0 and removes all non-decor views.
     */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.startUpdate(this);
            for (int i = 0; i < items.size(); i++) {
                this.adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
            }
            this.adapter.finishUpdate(this);
            items.clear();
        }
        this.adapter = adapter;
        if (adapter != null) {
            currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
            populate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page switches at once, unlike the library, which animates
     * the scroll when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            currentItem = item;
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        // Only onPageSelected is ever called here; onPageScrolled and onPageScrollStateChanged,
        // which the library also reports, never are.
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swipeDetector.onTouchEvent(event);
        return true;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListeners.add(listener);
    }

    /**
     * Instantiates the pages within the offscreen limit of the current one, destroys the others,
     * and shows the current page.
     */
    private void populate() {
        int first = Math.max(0, currentItem - OFFSCREEN_PAGE_LIMIT);
        int last = Math.min(adapter.getCount() - 1, currentItem + OFFSCREEN_PAGE_LIMIT);
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            int position = items.keyAt(i);
            if (position < first || position > last) {
                adapter.destroyItem(this, position, items.valueAt(i));
                items.removeAt(i);
            }
        }
        for (int position = first; position <= last; position++) {
            if (items.get(position) == null) {
                items.put(position, adapter.instantiateItem(this, position));
            }
        }
        if (items.get(currentItem) != null) {
            adapter.setPrimaryItem(this, currentItem, items.get(currentItem));
        }
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            showIfCurrent(getChildAt(i));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (adapter != null) {
            showIfCurrent(child);
        }
    }

    private void showIfCurrent(View child) {
        Object current = items.get(currentItem);
        child.setVisibility(current != null && adapter.isViewFromObject(child, current) ? VISIBLE : GONE);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
