/*
 * Navigation item that can save its fields and report whether saving is needed.
 */
package com.zenvonor.mobile.adapters.fragmentnavigationitem;

public interface EditableFragmentNavigationItem extends FragmentNavigationItem {
    void saveFields();
    boolean shouldSave();
}
