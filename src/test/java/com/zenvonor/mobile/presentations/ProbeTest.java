package com.zenvonor.mobile.presentations;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.presentations.PresentationsDashboardActivity;

import org.junit.Test;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ProbeTest extends Screens {

    @Test
    public void dashboard() {
        Activity dash = fromDrawer(R.id.menu_item_presentations);
        System.out.println("DASH " + dash);
        StickyListHeadersListView list = dash.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        idle();
        System.out.println("ROWS " + rows(list.getAdapter(), list));
        ViewGroup wrapped = list.getWrappedList();
        System.out.println("CHILDREN " + wrapped.getChildCount());
        for (int i = 0; i < wrapped.getChildCount(); i++) {
            System.out.println("CHILD " + i + " " + text(wrapped.getChildAt(i)));
        }
    }
}
