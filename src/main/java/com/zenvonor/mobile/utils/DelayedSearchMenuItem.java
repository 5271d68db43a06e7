/*
 * Debounces the text typed into a SearchView and passes it to a callback, which can be hooked up
 * through a menu item's action view or directly on a SearchView. Each text change cancels the
 * pending Timer and starts a new one. When the 750 ms delay ends, the text is posted to the main
 * thread. Submitting the query or collapsing the item delivers at once. mSearchText keeps the last
 * delivered text, so a repeat of that text after a delay is skipped.
 */
package com.zenvonor.mobile.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import java.util.Timer;
import java.util.TimerTask;

public class DelayedSearchMenuItem implements MenuItemCompat.OnActionExpandListener, SearchView.OnQueryTextListener {

    public interface DelayedSearchMenuItemCallback {
        void filterByText(String text);
    }

    /**
     * Delay in milliseconds after the last keystroke before the filter runs.
     */
    private static final int SEARCH_TIMER = 750;
    private DelayedSearchMenuItemCallback callback;

    /**
     * Starts empty, so collapsing without ever having filtered does not call the callback.
     */
    private String mSearchText = "";
    private Timer mSearchTimer;

    public DelayedSearchMenuItem(MenuItem mi, DelayedSearchMenuItemCallback callback) {
        this.callback = callback;
        addSearchMenuItem(mi);
    }

    public DelayedSearchMenuItem(SearchView view, DelayedSearchMenuItemCallback callback) {
        this.callback = callback;
        addSearchView(view);
    }

    public void addSearchMenuItem(MenuItem mi) {
        MenuItemCompat.setOnActionExpandListener(mi, this);
        // The action view must be a SearchView, or this cast throws a ClassCastException.
        SearchView v = (SearchView) mi.getActionView();
        addSearchView(v);
    }

    public void addSearchView(SearchView view) {
        view.setOnQueryTextListener(this);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the item expand.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // The pending timer is cancelled first so a late delivery cannot reapply text after the
        // filter has been cleared.
        cancelSearchTimer();
        if (!mSearchText.isEmpty()) {
            filterByText("");
        }
        return true;
    }

    // It is needed when the user presses the search button on the keyboard
    @Override
    public boolean onQueryTextSubmit(String query) {
        filterByText(query);
        // Submit skips both the delay and the equal-text check, and returning false lets the
        // SearchView carry out its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String text) {
        // Typing "a" then "ab" within 750 ms cancels the first timer, so only "ab" is delivered.
        cancelSearchTimer();
        mSearchTimer = new Timer();
        // The local copy is what the posted block compares against mSearchTimer, so a timer
        // replaced or cancelled in the meantime is detected.
        final Timer timer = mSearchTimer;
        mSearchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, so the text is handed to the UI thread, where a
                // timer cancelled meanwhile delivers nothing. Text equal to the last filter,
                // ignoring case, is skipped.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (timer == mSearchTimer && !mSearchText.equalsIgnoreCase(text)) {
                        filterByText(text);
                    }
                });
            }
        }, SEARCH_TIMER);
        return false;
    }

    public String getSearchText() {
        return mSearchText == null ? "" : mSearchText;
    }

    private void filterByText(String text) {
        // The text is recorded even when no callback is set, so later comparisons and
        // getSearchText see it.
        mSearchText = text;
        if (callback != null) {
            callback.filterByText(text);
        }
    }

    private void cancelSearchTimer() {
        if (mSearchTimer != null) {
            mSearchTimer.cancel();
            mSearchTimer.purge();
            mSearchTimer = null;
        }
    }
}
