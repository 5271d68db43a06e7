/*
 * Editable navigation item that can also be told to refresh itself.
 */
package com.zenvonor.mobile.adapters.fragmentnavigationitem;

public interface OptionsFragmentNavigationItem extends EditableFragmentNavigationItem {
    void refresh();
}
