package com.zenvonor.mobile.gui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenvonor.mobile.R;

/**
 * A screen built around one ListView (android.R.id.list), with its empty view (android.R.id.empty)
 * and item clicks.
 */
public class BaseListActivity extends BaseActivity {
    private ListView mListView;
    protected ListAdapter mAdapter;

    /**
     * While true, reaching the end of the list asks the subclass for the next page once.
     */
    protected boolean mCheckForMore;

    @Override
    public int getContentView() {
        return R.layout.list_content_simple;
    }

    /**
     * Looked up on first use, so subclasses that set their own content view get their own list.
     */
    public ListView getListView() {
        // The first call must come after the content is set, or findViewById finds no list.
        if (mListView == null) {
            mListView = findViewById(android.R.id.list);
            View empty = findViewById(android.R.id.empty);
            if (empty != null) {
                mListView.setEmptyView(empty);
            }
            mListView.setOnItemClickListener((parent, view, position, id) -> onListItemClick(mListView, view, position, id));
            mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // The flag is cleared before the callback, so repeated scroll events at the
                    // end ask only once; the subclass sets it again when more rows may follow. An
                    // empty list never triggers.
                    if (mCheckForMore && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                        mCheckForMore = false;
                        onScrollCompleted();
                    }
                }
            });
        }
        return mListView;
    }

    public void setListAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        // Setting the adapter also performs the first list lookup and wiring.
        getListView().setAdapter(adapter);
    }

    protected void onListItemClick(ListView listView, View view, int position, long id) {
    }

    /**
     * The end of the list was reached while more rows may exist.
     */
    public void onScrollCompleted() {
    }
}
