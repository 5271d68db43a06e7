/*
 * Swipe-to-refresh container that holds one ListView and forwards adapter, click and header calls
 * to it. After inflation it takes the first ListView child. getListView creates and adds one when
 * none exists, so the forwarding methods work whether or not the layout supplied a list.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A ListView that is refreshed by pulling it down. A ListView written inside it in the layout is
 * used as the list; otherwise it makes its own, with the id android.R.id.list.
 */
public class ListViewPullDownToRefresh extends SwipeRefreshLayout {

    private ListView mListView;

    public ListViewPullDownToRefresh(Context context) {
        super(context);
    }

    public ListViewPullDownToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The loop stops at the first ListView; any later ListView children are not used.
        for (int i = 0; i < getChildCount() && mListView == null; i++) {
            View child = getChildAt(i);
            if (child instanceof ListView) {
                mListView = (ListView) child;
            }
        }
        // Calling this here means a layout without a ListView child gets its list right after
        // inflation, rather than at first use.
        getListView();
    }

    public ListView getListView() {
        if (mListView == null) {
            mListView = new ListView(getContext());
            mListView.setId(android.R.id.list);
            // The list made here fills the container in both directions.
            addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return mListView;
    }

    public void setAdapter(ListAdapter adapter) {
        getListView().setAdapter(adapter);
    }

    public ListAdapter getAdapter() {
        return getListView().getAdapter();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getListView().setOnItemClickListener(listener);
    }

    public int getHeaderViewsCount() {
        return getListView().getHeaderViewsCount();
    }
}
