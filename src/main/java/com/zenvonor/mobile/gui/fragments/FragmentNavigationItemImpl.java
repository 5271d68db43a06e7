/*
 * Typed editable navigation fragment. initUI wraps the loading of one data object in the window
 * where changes are ignored. The dirty flag, which field listeners set, is what shouldSave reports
 * until saveFields clears it.
 */
package com.zenvonor.mobile.gui.fragments;

import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.utils.AlertHelper;

public abstract class FragmentNavigationItemImpl<T> extends BaseEditableFragment implements EditableFragmentNavigationItem {

    @Override
    public void saveFields() {
        mHasChanged = false;
    }

    @Override
    public boolean shouldSave() {
        return mHasChanged;
    }

    /**
     * Loads the given object and its values to the UI
     */
    public void initUI(@Nullable T data) {
        startLoadingUI();

        // With the default closeIfNull, null data shows an error and finishes the activity;
        // finishLoadingUI is then skipped, so changes stay ignored.
        if (data == null && closeIfNull()) {
            AlertHelper.showErrorAndFinishActivity(getActivity(), R.string.general_error);
        } else {
            loadToUI(data);
            finishLoadingUI();
        }
    }

    /**
     * A subclass that returns false here gets null passed to loadToUI and must handle it.
     */
    public boolean closeIfNull() {
        return true;
    }

    /**
     * Loads the given object to the UI
     */
    public abstract void loadToUI(T data);
}
