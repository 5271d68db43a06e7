package com.zenvonor.mobile.chat;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.fragments.chat.ChatDetailFragment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Finds the chat screens' views the way a user sees them.
 */
final class ChatScreens {

    /**
     * A tab index is the suffix of its fragment tag "chat_tab_N".
     */
    static final int CHATS = 0;
    static final int CONTACTS = 1;

    private ChatScreens() {
    }

    /**
     * The list of a tab of the chat home (0 chats, 1 contacts).
     */
    static View tabList(ChatActivity activity, int tab) {
        // requireView throws if the tab's fragment has no view yet.
        return activity.getSupportFragmentManager().findFragmentByTag("chat_tab_" + tab).requireView()
                .findViewById(android.R.id.list);
    }

    static View tab(ChatActivity activity, int tab) {
        return activity.getSupportFragmentManager().findFragmentByTag("chat_tab_" + tab).requireView();
    }

    static ChatDetailFragment detail(ChatActivity activity) {
        return (ChatDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("chat_detail");
    }

    /**
     * The open conversation's message list.
     */
    static ListView messages(ChatActivity activity) {
        return detail(activity).requireView().findViewById(android.R.id.list);
    }

    /**
     * The adapter of a list, plain or with sticky headers.
     */
    static Adapter adapter(View list) {
        // A sticky-headers list is not a ListView, so its adapter comes from its own getter.
        return list instanceof StickyListHeadersListView ? ((StickyListHeadersListView) list).getAdapter()
                : ((ListView) list).getAdapter();
    }

    static int count(View list) {
        // A list with no adapter yet counts as empty.
        return adapter(list) == null ? 0 : adapter(list).getCount();
    }

    @SuppressWarnings("unchecked")
    static <T> int indexOf(View list, Predicate<T> test) {
        Adapter adapter = adapter(list);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Unchecked cast: the predicate's type must match the adapter's items, or the test
            // throws ClassCastException.
            if (test.test((T) adapter.getItem(i))) {
                return i;
            }
        }
        // Returns -1 when nothing matches or there is no adapter.
        return -1;
    }

    @SuppressWarnings("unchecked")
    static <T> T item(View list, Predicate<T> test) {
        int i = indexOf(list, test);
        return i < 0 ? null : (T) adapter(list).getItem(i);
    }

    /**
     * The row the list shows for the item at the position, scrolled into view.
     */
    static View row(ListView list, int position) {
        // Only visible rows have child views, and getChildAt counts from the first visible row, so
        // the row is scrolled into view first.
        list.setSelection(position);
        AppTest.waitFor(() -> position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * A view of the screen's popup window shown last that has the id (the attach options of a
     * chat).
     */
    static View inPopup(Activity activity, int id) {
        try {
            // Popup windows are not in the activity's view tree. Their roots are read by
            // reflection from WindowManagerGlobal's private mViews list, newest first.
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field field = windows.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            List<?> roots = (List<?>) field.get(windows);
            for (int i = roots.size() - 1; i >= 0; i--) {
                View view = ((View) roots.get(i)).findViewById(id);
                // The context check skips views belonging to other screens' windows.
                if (view != null && view.getContext() == activity) {
                    return view;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // If the reflection fails, the test fails with it.
            throw new AssertionError(e);
        }
    }

    /**
     * The item of a row's popup menu, as the popup hands it to its listener.
     */
    static MenuItem menuItem(Activity activity, int menu, int id) {
        // The popup is never shown; the detached anchor view only lets the menu be inflated.
        PopupMenu popup = new PopupMenu(activity, new View(activity));
        popup.inflate(menu);
        return popup.getMenu().findItem(id);
    }
}
