package com.zenvonor.mobile.gui.activities;

import android.view.View;

import com.zenvonor.mobile.entities.BaseSearchEntity;

import java.util.Date;

/**
 * What the data-binding layouts call on their screen: a search list or a choice dialog for a
 * button, and the extra actions of each form.
 */
public interface DataCallbacks {
    /**
     * Opens the search list for the button; selected is what the field holds now (a ListItem, a
     * list of them or a text).
     */
    void onClickButtonSearch(BaseDataBindingActivity.SearchListButtonType type, String filter, Object selected);

    void onClickButtonDialog(BaseDataBindingActivity.SearchDialogButtonType type);

    interface PaymentsSearchCallbacks extends DataCallbacks {
        void onClickButtonBatch();

        void onClickButtonClean();

        void onClickButtonPerformSearch();

        void onDatePick(boolean begin);

        void onClickOtherFilters(View view, BaseSearchEntity entity);

        void onClickRecentSearchesButton();
    }

    interface SupplierSearchCallbacks extends DataCallbacks {
        void onClickButtonPerformSearch();

        void onClickButtonScanSupplier();

        void onClickRecentSearchesButton();

        void onClickOtherFilters(View view, BaseSearchEntity entity);
    }

    interface ProductSearchCallbacks extends DataCallbacks {
        void onClickButtonPerformSearch();

        void onClickRecentSearchesButton();

        void onClickOtherFilters(View view, BaseSearchEntity entity);
    }

    interface ProjectDetailCallbacks extends DataCallbacks {
        enum ProjectDateType {EST_SHIP, NEED_IN_HANDS, EVENT}

        void dateCheckedChanged(boolean checked, ProjectDateType type, Date date);

        void onClickSelectDate(ProjectDateType type);

        void onClearBillTo();

        void onClearShipTo();

        void onCopyBillTo();

        void onPasteClientBillTo();

        void onPasteClientShipTo();

        void onSelectContact();
    }
}
