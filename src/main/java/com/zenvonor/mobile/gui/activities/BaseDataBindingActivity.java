/*
 * Turns taps on a form's buttons into selection requests and sends the user's choice back to the
 * subclass. A search-list tap builds SearchListActivity.SearchParams from the button type and
 * stores that type in mPendingSearchList. It then starts SearchListActivity with
 * Global.ACTIVITY_SEARCH_LIST. When the list returns, onActivityResult passes the single item or
 * the list to one of the abstract onNewSearchListSelected overloads and clears the stored type. A
 * dialog tap shows the type's choices in an AlertDialog and passes the picked one to
 * onNewSearchDialogSelected.
 */
package com.zenvonor.mobile.gui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.utils.Global;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A form screen bound to its entity through data binding: the search-list buttons open
 * SearchListActivity and the choice buttons a dialog, and the choices come back to the subclass.
 */
public abstract class BaseDataBindingActivity extends BaseActivity implements DataCallbacks {

    /**
     * The selection lists a search button opens: typeStr is the list asked for in the
     * SelectionList request and responseTag the key its items come back under.
     */
    public enum SearchListButtonType {
        /**
         * Several constants ask for the same list: ACCOUNT_OWNERS, PROJECT_OWNERS and SALESPERSON
         * all use AcctUsers, and ASSEMBLED_IN, COUNTRIES, DECORATED_IN and MADE_IN all use
         * Countries. They stay separate because the pending constant, not the list, tells the
         * subclass which field the result belongs to.
         */
        ACCOUNT_OWNERS("AcctUsers", "AcctUsers"),
        /**
         * The only constant whose response key differs from its request type.
         */
        ACCOUNT_REPS("AcctReps", "CRMAcctReps"),
        ASSEMBLED_IN("Countries", "Countries"),
        CATEGORY("Categories", "Categories"),
        COMPLIANCE_STANDARDS("ComplianceStandards", "ComplianceStandards"),
        COUNTRIES("Countries", "Countries"),
        CURRENCIES("Currencies", "Currencies"),
        DECORATED_IN("Countries", "Countries"),
        DECORATION_METHODS("DecorationMethods", "DecorationMethods"),
        DECORATOR_PROGRAMS("DecoratorPrograms", "DecoratorPrograms"),
        DECORATOR_SERVICES("DecoratorServices", "DecoratorServices"),
        ESG("ESG", "ESG"),
        MADE_IN("Countries", "Countries"),
        PAY_METHOD("PayMethods", "PayMethods"),
        PREFERENCE("PrefGroupLabels", "PrefGroupLabels"),
        PROJECT_OWNERS("AcctUsers", "AcctUsers"),
        SALESPERSON("AcctUsers", "AcctUsers"),
        SHIPPING_ACCT("ShipAccts", "ShipAccts"),
        SHIP_CARRIERS("ShipCarriers", "ShipCarriers"),
        SHIP_POINT("ShipPoints", "ShipPoints"),
        SOCIAL_RESP_CAUSES("SocialRespCauses", "SocialRespCauses"),
        SUPPLIER("OMSuppliers", "OMSuppliers"),
        SUPPLIER_LOCATIONS("SupplierLocations", "SupplierLocations"),
        TERMS("PayTerms", "PayTerms"),
        THEMES("Themes", "Themes"),
        TRADESHOWS("Tradeshows", "Tradeshows"),
        WORKFLOW_CHECKLIST("ProjectWorkflowChecklist", "ProjectWorkflowChecklist");

        public final String typeStr;
        public final String responseTag;

        SearchListButtonType(String typeStr, String responseTag) {
            this.typeStr = typeStr;
            this.responseTag = responseTag;
        }
    }

    /**
     * The choice dialogs a button opens, each with its choices.
     */
    public enum SearchDialogButtonType {
        /**
         * DIMENSION_n and IMPRINT_n share the same choices, and the UNITS constants share theirs.
         * The constant handed back to onNewSearchDialogSelected is what tells the fields apart.
         */
        DIMENSION_1(SearchEnum.ProductSearchDimensions.values()),
        DIMENSION_2(SearchEnum.ProductSearchDimensions.values()),
        DIMENSION_3(SearchEnum.ProductSearchDimensions.values()),
        DIMENSION_UNITS_1(SearchEnum.ProductSearchUnits.values()),
        DIMENSION_UNITS_2(SearchEnum.ProductSearchUnits.values()),
        DIMENSION_UNITS_3(SearchEnum.ProductSearchUnits.values()),
        IMPRINT_1(SearchEnum.ProductSearchDimensions.values()),
        IMPRINT_2(SearchEnum.ProductSearchDimensions.values()),
        IMPRINT_UNITS_1(SearchEnum.ProductSearchUnits.values()),
        IMPRINT_UNITS_2(SearchEnum.ProductSearchUnits.values()),
        PRICE_CODE_MIN(SearchEnum.PriceCodeMin.values()),
        PRODUCT_RATING(SearchEnum.ProductRatings.values()),
        PROJECT_CLIENT_SIDE_STATUS(SearchEnum.ProjectClientSideStatus.values()),
        PROJECT_INCLUDE_CLOSED(SearchEnum.ProjectIncludeClosed.values()),
        PROJECT_SHIP_VIA(SearchEnum.ShipVia.values()),
        /**
         * Lists only these four statuses and leaves out ALL, which only PROJECT_STATUS_WITH_ALL
         * offers.
         */
        PROJECT_STATUS(SearchEnum.ProjectStatus.ACTIVE, SearchEnum.ProjectStatus.ON_HOLD,
                SearchEnum.ProjectStatus.COMPLETE, SearchEnum.ProjectStatus.CANCELED),
        PROJECT_STATUS_WITH_ALL(SearchEnum.ProjectStatus.ALL, SearchEnum.ProjectStatus.ACTIVE,
                SearchEnum.ProjectStatus.ON_HOLD, SearchEnum.ProjectStatus.COMPLETE, SearchEnum.ProjectStatus.CANCELED),
        SUPPLIER_RATING(SearchEnum.SupplierRatings.values());

        /**
         * The dialog shows these in array order, so a tapped row's index is also the index into
         * this array.
         */
        public final SearchEnum[] choices;

        SearchDialogButtonType(SearchEnum... choices) {
            this.choices = choices;
        }
    }

    /**
     * Bundle key under which the pending list type is saved across recreation.
     */
    private static final String STATE_PENDING_SEARCH_LIST = "pendingSearchList";

    /**
     * Set when a search list is started and cleared once its result is delivered. Null means no
     * list result is expected, and onActivityResult then ignores the reply.
     */
    private SearchListButtonType mPendingSearchList;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Enums are Serializable, so the pending type survives the activity being recreated while
        // the list is open. A null is stored as is and restores as null.
        outState.putSerializable(STATE_PENDING_SEARCH_LIST, mPendingSearchList);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPendingSearchList = (SearchListButtonType) savedInstanceState.getSerializable(STATE_PENDING_SEARCH_LIST);
    }

    protected abstract void onNewSearchDialogSelected(SearchDialogButtonType type, SearchEnum value);

    /**
     * Receives the single chosen item when the list returns something other than an ArrayList.
     */
    protected abstract void onNewSearchListSelected(SearchListButtonType type, ListItem item);

    /**
     * Receives the whole selection when the list returns an ArrayList, as happens for a MULTIPLE
     * list started with a Collection.
     */
    protected abstract void onNewSearchListSelected(SearchListButtonType type, ArrayList<ListItem> items);

    @Override
    @SuppressWarnings("unchecked")
    public void onClickButtonSearch(SearchListButtonType type, String filter, Object selected) {
        SearchListActivity.SearchParams params = new SearchListActivity.SearchParams();
        params.setTypeStr(type.typeStr);
        params.setResponseTag(type.responseTag);
        params.setFilter(filter);
        ArrayList<ListItem> items = new ArrayList<>();
        // selected picks the list mode. A Collection makes it MULTIPLE with those items
        // preselected. A ListItem preselects one item in the default mode. A String is passed only
        // as selected text. Anything else, null included, starts with nothing selected.
        if (selected instanceof Collection) {
            items.addAll((Collection<ListItem>) selected);
            params.setListType(SearchListActivity.SearchParams.MULTIPLE);
        } else if (selected instanceof ListItem) {
            items.add((ListItem) selected);
        } else if (selected instanceof String) {
            params.setSelectedText((String) selected);
        }
        // Always set, possibly empty, so the list never gets a null selection.
        params.setSelectedItems(items);
        // Recorded before starting, because the returned Intent carries no button type.
        mPendingSearchList = type;
        startActivityForResult(new Intent(this, SearchListActivity.class).putExtra(SearchListActivity.EXTRA_PARAMS, params),
                Global.ACTIVITY_SEARCH_LIST);
    }

    @Override
    public void onClickButtonDialog(SearchDialogButtonType type) {
        // getResValue gives a string resource that is resolved here, so labels[i] matches
        // choices[i] and the dialog's which index maps straight back to its choice.
        String[] labels = new String[type.choices.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = getString(type.choices[i].getResValue());
        }
        new AlertDialog.Builder(this)
                .setItems(labels, (dialog, which) -> onNewSearchDialogSelected(type, type.choices[which]))
                .show();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass. A cancelled list or a reply to another request code leaves
        // mPendingSearchList as it was.
        if (requestCode == Global.ACTIVITY_SEARCH_LIST && mPendingSearchList != null && resultCode == RESULT_OK && data != null) {
            Object result = data.getSerializableExtra(SearchListActivity.EXTRA_RESULT);
            // An ArrayList goes to the list overload; any other result is cast to ListItem for the
            // single-item overload.
            if (result instanceof ArrayList) {
                onNewSearchListSelected(mPendingSearchList, (ArrayList<ListItem>) result);
            } else {
                onNewSearchListSelected(mPendingSearchList, (ListItem) result);
            }
            // Cleared only after delivery, so a later result without a new search is dropped.
            mPendingSearchList = null;
        }
    }
}
