/*
 * Runs a supplier or decorator search form whose criteria live in one SuppliersAndDecoratorsSearch
 * object bound to the layout. Saved criteria are restored before the view is bound, and picker
 * results from the base class are written into that object. A search saves the criteria, asks the
 * shared SupplierSearchManager to run the request, then opens SuppliersListActivity or shows a
 * no-records alert. A scanned QR code can fill the supplier field and start the search directly.
 * Subclasses pick the mode through showDecorators, which also keys the saved criteria and the
 * screen titles.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.SupplierSearchBindingImpl;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.entities.SeparatedByCommaListItem;
import com.zenvonor.mobile.gui.activities.BaseDataBindingActivity;
import com.zenvonor.mobile.gui.activities.BaseSearchActivity;
import com.zenvonor.mobile.gui.activities.DataCallbacks;
import com.zenvonor.mobile.managers.SupplierSearchManager;
import com.zenvonor.mobile.scanner.ScannerHelper;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.callbacks.SearchListener;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch;

import java.util.ArrayList;

public abstract class SuppliersAndDecoratorsSearchActivity extends BaseSearchActivity implements DataCallbacks.SupplierSearchCallbacks {
    SupplierSearchManager manager;
    /**
     * Built during construction, so showDecorators runs before any subclass field is set;
     * implementations must return a constant and not read instance state.
     */
    SuppliersAndDecoratorsSearch mSupplierSearch = new SuppliersAndDecoratorsSearch(showDecorators());

    @Override
    public View inflateSubView(int layoutResID) {
        // Restores the saved criteria for this mode into mSupplierSearch before binding, so the
        // form opens with them already filled in.
        recoveryData();
        View view = super.inflateSubView(layoutResID);
        // The inflated layout must use the supplier search binding; the form reads and writes
        // mSupplierSearch and sends its button clicks to this activity's callbacks.
        SupplierSearchBindingImpl viewSubstitute = DataBindingUtil.bind(view);
        viewSubstitute.setSupplierSearch(mSupplierSearch);
        viewSubstitute.setCallback(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same singleton is read by SuppliersListActivity, which is how search results reach
        // the list screen.
        manager = SupplierSearchManager.getInstance();
        mFinishOnConnectionError = false;

        // Decorator mode and supplier mode differ here only in the title string.
        @StringRes int title = showDecorators() ? R.string.decorator_search_title : R.string.supplier_search_title;
        setActionBarTitleText(getString(title));
        ActivityHelper.hideKeyboard(this);
    }

    @Override
    public int getContentView() {
        return R.layout.supplier_search;
    }

    /**
     * Selects decorator mode when true; the value is given to the search object, keys its saved
     * copy and is passed on to the results list.
     */
    abstract boolean showDecorators();

    @Override
    public void saveFields() {
        // Passes the mode flag with the criteria; recoveryData passes the same flag to read them
        // back.
        SupplierSearchManager.saveSupplierSearch(mSupplierSearch, showDecorators());
    }

    @Override
    public void recoveryData() {
        SupplierSearchManager.recoverySupplierSearch(mSupplierSearch, showDecorators());
    }

    @Override
    public void onClickButtonScanSupplier() {
        ScannerHelper.openScannerActivity(this);
    }

    @Override
    public void onClickButtonPerformSearch() {
        // Saves first, so the stored criteria always match the request being sent.
        saveFields();
        // Kept because inside the anonymous listener below, this refers to the listener, not the
        // activity.
        SuppliersAndDecoratorsSearchActivity activity = this;
        manager.requestSearchSupplier(this, new SearchListener() {
            @Override
            public void onSearchExecuted() {
                // Reads the result count from the shared manager after the request completes; zero
                // results keep the user on the form with an alert.
                if (manager.getSupplierListSize() > 0) {
                    Intent intentRelatedItem = new Intent(activity, SuppliersListActivity.class);
                    // Tells the list screen which plural and title strings to use.
                    intentRelatedItem.putExtra("DecoratorSearch", showDecorators());
                    startActivity(intentRelatedItem);
                } else {
                    AlertHelper.showAlert(activity, activity, R.string.no_record_found_tittle, getString(R.string.no_record_supplier_message), IAlertHelperIds.NO_RECORD_FOUND);
                }
            }

            @Override
            public void onSearchError() {

            }
        }, mSupplierSearch);
    }

    @Override
    protected void onActivityResult(int newRequestCode, int resultCode, Intent data) {
        // Request code 1 is handled here as a scanner result; a result other than RESULT_OK does
        // nothing, and every other request code goes to the superclass.
        if (newRequestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String resultMessagePres = ScannerHelper.getContentsFromScannedData(data);
                try {
                    // If the scanned text parses to parameters holding SUPPLIER_ID, that value
                    // replaces the raw text; otherwise the raw text is used as the supplier. Any
                    // exception from parsing lands in the catch and shows the QR error.
                    Bundle params = Util.parseUrl(resultMessagePres);
                    if (params.containsKey("SUPPLIER_ID")) {
                        resultMessagePres = params.getString("SUPPLIER_ID");
                    }
                    // All earlier criteria are cleared, so a scan searches on the supplier alone;
                    // the supplier is set before the number check, so it stays in the form even
                    // when the error is shown.
                    mSupplierSearch.clear();
                    mSupplierSearch.setSupplier(resultMessagePres);
                    // Text that is not a whole number, such as abc, throws NumberFormatException
                    // here and reaches the catch.
                    int supplierId = Integer.parseInt(resultMessagePres);
                    // Only IDs from 50000 to 69999 inclusive start a search: a scanned 61234
                    // searches at once, while 70000 or 12 shows the QR error.
                    if (supplierId >= 50000 && supplierId <= 69999) {
                        onClickButtonPerformSearch();
                    } else {
                        showQRCodeError();
                    }
                } catch (Exception e) {
                    showQRCodeError();
                }
            }
        } else {
            super.onActivityResult(newRequestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewSearchDialogSelected(BaseDataBindingActivity.SearchDialogButtonType dialogButtonType, SearchEnum newSearchValue) {
        if (dialogButtonType == BaseDataBindingActivity.SearchDialogButtonType.SUPPLIER_RATING) {
            // Only the supplier rating dialog is handled; the cast relies on that dialog returning
            // a SupplierRatings value.
            mSupplierSearch.setSupplierRating((SearchEnum.SupplierRatings) newSearchValue);
        }
    }

    @Override
    protected void onNewSearchListSelected(BaseDataBindingActivity.SearchListButtonType searchType, ArrayList<ListItem> results) {
        // Joins the picked items into one comma-separated value; list types other than the four
        // below are ignored.
        SeparatedByCommaListItem separatedByCommaListItem = SeparatedByCommaListItem.fromArrayList(results);
        switch (searchType){
            case PREFERENCE:
                mSupplierSearch.setPreferenceGroups(separatedByCommaListItem);
                break;
            case ESG:
                mSupplierSearch.setEsg(separatedByCommaListItem);
                break;
            case DECORATOR_SERVICES:
                mSupplierSearch.setDecoratorServices(separatedByCommaListItem);
                break;
            case DECORATOR_PROGRAMS:
                mSupplierSearch.setDecoratorPrograms(separatedByCommaListItem);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewSearchListSelected(BaseDataBindingActivity.SearchListButtonType searchType, ListItem newListItem) {
        switch (searchType){
            case COUNTRIES:
                mSupplierSearch.setCountry(newListItem);
                break;
            case SHIP_POINT:
                mSupplierSearch.setShipPoint(newListItem);
                break;
            case CATEGORY:
                mSupplierSearch.setCategory(newListItem);
                break;
            case CURRENCIES:
                mSupplierSearch.setCurrency(newListItem);
                break;
            case SUPPLIER:
                // Only the picked name is kept; a null pick clears the company to an empty string.
                mSupplierSearch.setCompany(newListItem == null ? "" : newListItem.getName());
                break;
            default:
                // A list field picked while empty opens the picker in single mode; its one item
                // fills the list.
                ArrayList<ListItem> items = new ArrayList<>();
                // A null pick gives an empty list, which the list overload then stores for that
                // type.
                if (newListItem != null) {
                    items.add(newListItem);
                }
                onNewSearchListSelected(searchType, items);
                break;
        }
    }

    private void showQRCodeError() {
        // Uses -1 as the alert id, unlike the no-record alert, which passes NO_RECORD_FOUND.
        AlertHelper.showAlert(this,
                this,
                R.string.error_title,
                getString(R.string.qr_code_error), -1);
    }
}
