/*
 * Triggers the next page load when a NestedScrollView is scrolled exactly to its bottom.
 */
package az.delivery189.restaurant.utils;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollPageListener implements NestedScrollView.OnScrollChangeListener {


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // This is the maximum scroll offset: content of 2000px in an 800px view gives 1200. A load
        // starts only on an exact match, and only when nothing is loading and the last page has
        // not been reached.
        int limit = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        if (scrollY == limit) {
            if (!isLoading() && !isLastPage()) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
