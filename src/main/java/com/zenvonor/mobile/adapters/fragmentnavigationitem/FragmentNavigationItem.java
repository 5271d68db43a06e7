/*
 * Navigation item whose title is resolved from a given Context.
 */
package com.zenvonor.mobile.adapters.fragmentnavigationitem;

import android.content.Context;

public interface FragmentNavigationItem {
    String getTitle(Context context);
}
