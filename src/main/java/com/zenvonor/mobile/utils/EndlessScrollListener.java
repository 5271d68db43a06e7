/*
 * Asks a callback for the next page when a list is scrolled near its loading end. It works as a
 * listener for both RecyclerView and AbsListView, and both routes feed one private onScroll.
 * mLoading blocks further requests after one is made, until the item count grows past the recorded
 * total or setLoading(false) is called. Reverse mode treats the top of the list as the loading
 * end.
 */
package com.zenvonor.mobile.utils;

import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener implements AbsListView.OnScrollListener {

    public interface EndlessScrollListenerCallback {
        void loadNextPage(Object... params);
    }

    /**
     * Lets an override of shouldLoadMore pass extra params through to loadNextPage.
     */
    public class ShouldLoadMoreResult {
        boolean shouldLoad;
        Object[] params;

        public ShouldLoadMoreResult(boolean shouldLoad, Object... params) {
            this.shouldLoad = shouldLoad;
            this.params = params;
        }
    }

    // The minimum amount of items to have below your current scroll position before loading more.
    private static final int VISIBLE_THRESHOLD = 2;

    private final EndlessScrollListenerCallback mCallback;
    /**
     * When true, the start of the list is the loading end, so upward scrolls are checked.
     */
    private final boolean mReverse;

    // The total number of items in the dataset after the last load
    private int mPreviousTotal = 0;

    // True if we are still waiting for the last set of data to load.
    private boolean mLoading = true;

    public EndlessScrollListener(EndlessScrollListenerCallback mCallback, boolean mReverse) {
        this.mCallback = mCallback;
        this.mReverse = mReverse;
    }

    public EndlessScrollListener(EndlessScrollListenerCallback mCallback) {
        this(mCallback, false);
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        // Only scrolls toward the loading end are checked, so movement the other way never starts a load.
        if (mReverse ? dy < 0 : dy > 0) {
            // The layout manager must be a LinearLayoutManager, or this cast throws.
            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
            if (layoutManager != null) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) { }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
    }

    private void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mLoading) {
            // A load counts as finished only when the count grows. For example, a recorded 20
            // followed by 40 clears mLoading and records 40. Starting at true with 0 means the
            // first non-empty data only arms the listener.
            if (totalItemCount > mPreviousTotal) {
                mLoading = false;
                mPreviousTotal = totalItemCount;
            }
        }

        int position = firstVisibleItem;
        if (mReverse) {
            // In reverse mode the position is the distance from the end. For example, 50 items
            // with the first visible at 45 gives 5.
            position = totalItemCount - firstVisibleItem;
        }

        ShouldLoadMoreResult result = shouldLoadMore(position, visibleItemCount, totalItemCount);
        if (!mLoading && result.shouldLoad) {
            // End has been reached
            mCallback.loadNextPage(result.params);
            // Set after the request so further scrolls do not request the same page again.
            mLoading = true;
        }
    }

    public void setLoading(boolean isLoading){
        mLoading = isLoading;
    }

    public ShouldLoadMoreResult shouldLoadMore(int lastVisible, int visibleItemCount, int totalItemCount) {
        // With 10 visible and 50 total, a load is wanted once the position is at least 38, since
        // 38 + 2 >= 50 - 10.
        return new ShouldLoadMoreResult(lastVisible + VISIBLE_THRESHOLD >= totalItemCount - visibleItemCount);
    }

    /**
     * Needed after the data is replaced. Otherwise a new list of 20 would never exceed a recorded
     * 40, and loading would stay blocked.
     */
    public void reset() {
        mPreviousTotal = 0;
        mLoading = true;
    }
}
