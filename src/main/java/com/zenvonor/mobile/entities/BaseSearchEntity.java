/*
 * Search criteria that travel as a session-token request, notify data binding observers whenever a
 * criterion changes, and round-trip through Gson JSON. Every property change is also reported as
 * the active property, so views bound to isActive refresh without subclasses raising it
 * themselves. The constructor calls clear(), and fromJson resets its target the same way before
 * populating it. The static adapters render selection-list buttons from single items, item lists
 * or plain labels, and bind the advanced/basic toggle group in both directions.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.BaseDataBindingActivity;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for entities that hold search criteria
 */
public abstract class BaseSearchEntity extends SessionTokenRequest {
    protected boolean othersSearch;             // true if we are searching other people

    /**
     * clear() runs here, before subclass field initializers, so a subclass field with an
     * initializer is assigned after clear() and keeps that value.
     */
    public BaseSearchEntity(String sessionToken) {
        super(sessionToken);
        clear();
    }

    public abstract void clear();

    @Bindable
    public abstract boolean isActive();

    @Bindable
    public boolean isOthersSearch() {
        return othersSearch;
    }

    /**
     * Only a real change fires notifications, so setting the same value again does not refresh
     * bindings.
     */
    public void setOthersSearch(boolean value) {
        if (othersSearch != value) {
            othersSearch = value;
            // data binding field id of othersSearch
            notifyPropertyChanged(BR.othersSearch);
        }
    }

    public void toggleOthersSearch() {
        setOthersSearch(!othersSearch);
    }

    /**
     * The hasData overloads let subclasses test any criterion type the same way; for a boolean the
     * flag itself is the answer.
     */
    public static boolean hasData(ArrayList<ListItem> listItem) {
        return (listItem != null && !listItem.isEmpty());
    }

    public static boolean hasData(List<ListItem> listItem) {
        return (listItem != null && !listItem.isEmpty());
    }

    public static boolean hasData(ListItem listItem) {
        return (listItem != null);
    }

    public static boolean hasData(String str) {
        return (str != null && !str.isEmpty());
    }

    public static boolean hasData(Integer value) {
        return (value != null);
    }

    public static boolean hasData(boolean value) {
        return value;
    }


    /**
     * Null-safe equality: two nulls are equal and one null is not, so equals(null, "a") and
     * equals("a", null) are both false.
     */
    public static <T> boolean equals(T object1, T object2) {
        return (object1 == null && object2 == null) ||
                (object1 != null && object1.equals(object2));
    }

    /**
     * The target is reset with clear() before GsonHelper fills it, and notifyChange afterwards
     * refreshes every binding at once rather than field by field.
     */
    public static <T extends BaseSearchEntity> void fromJson(Class<T> type, String json, T to) {
        to.clear();
        GsonHelper.populate(type, json, to);
        to.notifyChange();
    }

    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    /**
     * The second notification goes to super, not to this override, so it does not recurse.
     */
    @Override
    public void notifyPropertyChanged(int fieldId) {
        super.notifyPropertyChanged(fieldId);
        // every change is also reported for data binding field id 8
        super.notifyPropertyChanged(BR.active);
    }

    /**
     * True only when every bit of flag is set: with options 5 (binary 101), flag 4 gives true,
     * while flag 6 (binary 110) gives 4 != 6, false.
     */
    protected static boolean isOptionsFlagEnabled(int options, int flag) {
        return (options & flag) == flag;
    }

    /**
     * Returns the new mask: options 5 with flag 2 set gives 7, and options 5 with flag 4 cleared
     * gives 1.
     */
    protected static int setOptionsFlag(int options, int flag, boolean value) {
        return value ? options | flag : options & ~flag;
    }

    @BindingAdapter("selectedOption")
    public static void setSelectedOption(TextView label, SearchEnum selectedItem) {
        if (selectedItem != null)
            label.setText(selectedItem.getResValue());
        else
            label.setText(R.string.search_none_selected);
    }

    /**
     * requireAll is false, so any attribute may be absent and arrive as null. Two or more items
     * show the multiple-selections text, and one item goes to the single-item adapter. A null or
     * empty list shows none-selected, and multipleSelections is not used on that path.
     */
    @BindingAdapter(value = {"listItems", "somethingSelected", "listType", "multipleSelections"}, requireAll = false)
    public static void setListItems(TextView textView, ArrayList<ListItem> items, String somethingSelected,  BaseDataBindingActivity.SearchListButtonType listType, String multipleSelections) {
            if (hasData(items)) {
                if (items.size() > 1)
                    textView.setText(R.string.multiple_selections);
                else
                    BaseSearchEntity.setListItems(textView, items.get(0), somethingSelected, listType, multipleSelections);
            }
            else
                textView.setText(R.string.search_none_selected);
    }

    /**
     * Utility method to set item to selection list button.  If needed starts a selection list load request
     * to fill in name if only id is known.
     * @param textView selection list button
     * @param listItem item to show
     * @param somethingSelected  value to indicate 'something' is selected
     * @param listType list type and response for selection list request
     */
    @BindingAdapter(value = {"listItem", "somethingSelected", "listType", "multipleSelections"}, requireAll = false)
    public static void setListItems(TextView textView, ListItem listItem, String somethingSelected,
                                    BaseDataBindingActivity.SearchListButtonType listType, String multipleSelections) {
        String selection;

        // Without a somethingSelected value, an item with ID "0" is the sentinel.
        if (somethingSelected == null) {
            selection = "0";
        }
        else {
            selection = somethingSelected;
        }

        // An item whose ID equals the sentinel and that has no name means nothing is selected. For
        // example, ID "0", an empty name and no somethingSelected make noSelection true, and the
        // button shows multipleSelections or the none-selected text.
        boolean noSelection = (hasData(listItem) &&
                selection.equals(listItem.getID())
                && Util.isEmptyOrNull(listItem.getName()));

        if (hasData(listItem) && !noSelection) {
            if (!Util.isEmptyOrNull(listItem.getName())) {
                textView.setText(listItem.getName());
            } else {
                // Only the ID is known: a placeholder shows at once, and with a listType loadLabel
                // replaces it with the name once the list arrives.
                textView.setText(R.string.one_selection);
                if (listType != null)
                    loadLabel(textView, listItem, listType);
            }
        }
        else {
            if (multipleSelections == null)
                textView.setText(R.string.search_none_selected);
            else
                textView.setText(multipleSelections);
        }
    }

    /**
     * Utility method to set string to selection list button.
     * @param textView selection list button
     * @param labelStr list label string
     * @param multipleSelections text to show when no label is set, or null for the default text
     */
    @BindingAdapter(value = {"labelStr", "multipleSelections"})
    public static void setListItems(TextView textView, String labelStr, String multipleSelections) {
        // This adapter keeps the BindingAdapter default of requireAll, so it applies only when a
        // layout sets both attributes.
        if (!Util.isEmptyOrNull(labelStr)) {
            textView.setText(labelStr);
        } else {
            if (multipleSelections == null)
                textView.setText(R.string.search_none_selected);
            else
                textView.setText(multipleSelections);
        }
    }

    /**
     * setAdvanced, isAdvanced and setListeners form two-way binding for "advanced": the listener
     * reports each check change, and data binding then reads the new value through isAdvanced.
     */
    @BindingAdapter(value = {"advanced"})
    public static void setAdvanced(MaterialButtonToggleGroup buttonGroup, boolean advanced) {
        buttonGroup.check(advanced ? R.id.advanced : R.id.basic);
    }

    @InverseBindingAdapter( attribute = "advanced")
    public static boolean isAdvanced(MaterialButtonToggleGroup buttonGroup) {
        return buttonGroup.getCheckedButtonId() == R.id.advanced;
    }

    @BindingAdapter(value = {"listenerAdvanced"})
    public static void setListeners(MaterialButtonToggleGroup buttonGroup, final InverseBindingListener inverseBindingListener)
    {
        MaterialButtonToggleGroup.OnButtonCheckedListener listener =
            new MaterialButtonToggleGroup.OnButtonCheckedListener() {
                @Override
                public void onButtonChecked(MaterialButtonToggleGroup view, int checkedId, boolean clicked) {
                    // The callback arguments are ignored, because isAdvanced reads the group state
                    // itself.
                    inverseBindingListener.onChange();
                }
        };
        buttonGroup.addOnButtonCheckedListener(listener);
    }

    /**
     * Used to load label for list only providing id
     * @param textView list button
     * @param listItem item to show
     * @param listType list type and response for selection list request
    */
    private static void loadLabel(TextView textView, final ListItem listItem, BaseDataBindingActivity.SearchListButtonType listType) {
        if (hasData(listItem)) {
            if (Util.isEmptyOrNull(listItem.getName())) {
                final String listTypeStr = listType.typeStr;
                String responseTag = listType.responseTag;
                // A new manager is created on every call, so each unnamed item starts its own list
                // request.
                final SelectionListManager selectionListManager = new SelectionListManager();
                final Context context = textView.getContext();

                selectionListManager.loadSelectionList(context,
                        new ServiceListener.EmptyServiceListener() {
                            @Override
                            public void onServiceExecuted(JSONServiceTask nTask) {
                                String listLabel;
                                // Scans the loaded list for the item's ID. On a match the name is
                                // written back into listItem, so later binding passes show it
                                // directly without reloading, and the button text is updated. With
                                // no match the placeholder stays.
                                for (ListItem item : selectionListManager.getSelectionList()) {
                                    if (listItem.getID().equals(item.getID())) {
                                        listLabel = item.getName();
                                        listItem.setName(listLabel);
                                        textView.setText(listLabel);
                                        break;
                                    }
                                }
                                // The fetched list is saved under its type whether or not a match
                                // was found.
                                selectionListManager.saveSelectionList(context, listTypeStr);
                            }
                        }, listTypeStr, responseTag);
            }
        }
    }
}
