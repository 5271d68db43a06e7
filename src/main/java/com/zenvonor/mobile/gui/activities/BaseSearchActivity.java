package com.zenvonor.mobile.gui.activities;

import android.view.View;

import com.zenvonor.mobile.entities.BaseSearchEntity;

/**
 * A search form that keeps its fields between visits and can show its other filters.
 */
public abstract class BaseSearchActivity extends BaseDataBindingActivity {

    public abstract void saveFields();

    public abstract void recoveryData();

    public abstract void onClickRecentSearchesButton();

    public void onClickOtherFilters(View view, BaseSearchEntity entity) {
        entity.toggleOthersSearch();
    }
}
