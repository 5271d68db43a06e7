/*
 * Holds the exhibitor list's filter and sort state for one show: a walk list group, preference
 * groups, checked custom field filters, checked standard filters and a sort choice. It is saved to
 * and restored from preferences as Gson JSON under a key per account, show and list type, and
 * falls back to defaults for that list type when nothing usable is stored. The UI toggles standard
 * filters through checkStandardFilter, which keeps ALL and the VISITED/NOT_VISITED pair exclusive.
 * getFilterLabel condenses the state, with database lookups, into one summary string, and
 * compareTo reports whether two instances hold the same filters.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors.ExhibitorListFragment;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExhibitorListSearchParams implements Serializable {

    public static final String TAG = "ExhibitorListSearchParams";
    private ArrayList<PreferenceGroup> mPreferenceGroups;
    private WalkListGroup mWalkListGroup;
    private ArrayList<CustomFieldModel> mCheckedCustomFilters;
    private ArrayList<StandardFilter> mCheckedStandardFilters;

    private Sort mSort = Sort.NAME;
    private String mShowId;

    /**
     * Each sort ties a menu item ID to a primary and an optional secondary column name to order
     * by. EXHIBITOR and REVERSE_EXHIBITOR share their columns, so direction is not encoded here.
     */
    public enum Sort {
        NAME(
            R.id.sort_name,
            "CompanyName",
            null
        ),
        EXHIBITOR(
            R.id.sort_exhibitor,
            "NumericBoothNumber",
            "BoothNumber"
        ),
        REVERSE_EXHIBITOR(
            R.id.sort_reverse_exhibitor,
            "NumericBoothNumber",
            "BoothNumber"
        ),
        WALK_ORDER_A(
            R.id.sort_walk_order_a,
            "SortA",
            null
        ),
        WALK_ORDER_B(
            R.id.sort_walk_order_b,
            "SortB",
            null
        );

        public final int menuId;
        public final boolean orderByCompany;
        public final String sortPrimary;
        public final String sortSecondary;

        Sort(int menuId, String sortPrimary, String sortSecondary) {
            this.menuId = menuId;
            // Derived rather than passed: among the listed values only NAME uses CompanyName as a
            // column, so only NAME gets true.
            this.orderByCompany = "CompanyName".equals(sortPrimary) ||
                    "CompanyName".equals(sortSecondary);
            this.sortPrimary = sortPrimary;
            this.sortSecondary = sortSecondary;
        }

        /**
         * Linear scan over the values; an unknown menu ID returns null, which callers must handle.
         */
        public static Sort fromMenuId(int menuId) {
            for (Sort sort : values()) {
                if (sort.menuId == menuId) {
                    return sort;
                }
            }
            return null;
        }
    }

    public enum StandardFilter {
        /**
         * ALL contributes no label text, but getTitle still returns its resource string.
         */
        ALL(R.string.exhibitor_all) {
                @Override
                public String getLabel(Context context) {
                    return "";
                }
            },
        VISITED(R.string.exhibitor_visited),
        NOT_VISITED(R.string.exhibitor_not_visited),
        CONTENT_NOTES(R.string.exhibitor_content_notes);

        private final int labelId;

        StandardFilter(int labelId) {
            this.labelId = labelId;
        }

        public String getLabel(Context context) {
            return context.getString(labelId);
        }

        public String getTitle(Context context) {
            return context.getString(labelId);
        }
    }

    public ExhibitorListSearchParams(String showId) {
        mShowId = showId;
        setDefaultValues(ExhibitorListFragment.ListType.FULL_EXHIBITOR);
    }

    /**
     * Resets standard filters to ALL (which also clears the walk list group), empties the custom
     * filters and picks the sort. Preference groups are left as they are.
     */
    public void setDefaultValues(ExhibitorListFragment.ListType listType) {
        setDefaultStandardFilter();
        mCheckedCustomFilters = new ArrayList<>();

        // Default sort for Walklist is exhibitor number; otherwise default sort is alphabetical.
        if (listType == ExhibitorListFragment.ListType.WALK_LIST) {
            mSort = ExhibitorListSearchParams.Sort.EXHIBITOR;
        } else {
            mSort = ExhibitorListSearchParams.Sort.NAME;
        }
    }

    public String getShowId() {
        return mShowId;
    }

    public void setWalkListGroup(WalkListGroup walkListGroup) {
        mWalkListGroup = walkListGroup;
    }

    public WalkListGroup getWalkListGroup() {
        return mWalkListGroup;
    }

    /**
     * Creates an empty list on first access when the field is null. compareTo calls this on the
     * other instance, which can set that instance's field.
     */
    public ArrayList<PreferenceGroup> getPreferenceGroups() {
        if(mPreferenceGroups == null) {
            mPreferenceGroups = new ArrayList<>();
        }
        return mPreferenceGroups;
    }

    public void setPreferenceGroups(ArrayList<PreferenceGroup> preferenceGroups) {
        mPreferenceGroups = preferenceGroups;
    }

    /**
     * Because the walk list group is cleared here, checking ALL also drops any walk list filter.
     */
    private void setDefaultStandardFilter() {
        mWalkListGroup = null;
        mCheckedStandardFilters = new ArrayList<>();
        checkStandardFilter(StandardFilter.ALL);
    }

    /**
     * Account 42, show 7 and list type 1 give 42-EXHIBITOR_FILTER_VALUE-7-1. saveToUserPreferences
     * takes the list type as an int while loading uses the enum ordinal, so callers must save with
     * that ordinal for the keys to match.
     */
    private static String getKey(String showId, int listType) {
        return String.format("%s-%s-%s-%d", User.getInstance().getAccountID(), "EXHIBITOR_FILTER_VALUE", showId, listType);
    }

    public void saveToUserPreferences(Context context, String showId, int listType) {
        String jsonVal = "";
        Gson gson = new Gson();
        jsonVal = gson.toJson(this);
        String key = getKey(showId, listType);
        SystemPreferencesHelper.savePreference(context, key, jsonVal);
    }

    public static ExhibitorListSearchParams loadFromUserPreferences(Context context, String showId, ExhibitorListFragment.ListType listType) {
        ExhibitorListSearchParams searchParams = null;
        String jsonVal = "";

        String key = getKey(showId, listType.ordinal());
        jsonVal = SystemPreferencesHelper.getPreference(context, key, jsonVal);

        // Malformed JSON is caught and treated like a missing value. A restored object keeps the
        // show ID it was saved with, not the showId argument.
        if(jsonVal.isEmpty() == false) {
            try {
                Gson gson = new Gson();
                searchParams = gson.fromJson(jsonVal, ExhibitorListSearchParams.class);
            } catch (Exception e) {
                searchParams = null;
            }
        }

        if(searchParams == null) {
            searchParams = new ExhibitorListSearchParams(showId);
            searchParams.setDefaultValues(listType);
        }

        return searchParams;
    }

    /**
     * A group ID of 0 counts as no walk list, and the filter applies only to the walk list view.
     */
    public boolean shouldFilterByWalklist(ExhibitorListFragment.ListType listType) {
        return listType == ExhibitorListFragment.ListType.WALK_LIST &&
                mWalkListGroup != null &&
                mWalkListGroup.getId() != 0;
    }

    /**
     * Each filter section overwrites filter with its own text while filterCount accumulates. Once
     * the count exceeds 1, each later overwrite becomes the multiple_filters string: a walk list
     * (count 1) plus one custom field with two selected values (count 3) yields multiple_filters.
     * A non-empty result is wrapped in the exhibitor_filter_label format, and no filters give an
     * empty string.
     */
    public String getFilterLabel(Context context, ExhibitorListFragment.ListType listType) {
        String filter = "";
        int filterCount = 0;

        if(shouldFilterByWalklist(listType)) {
            WalkListGroup group = DataBaseManager.getInstance().getWalkList(mWalkListGroup.getId());
            // A group that is missing from the database or disabled is still counted, but is shown
            // through the disabled format string.
            if ((group != null) && (group.isEnabled())) {
                filter = mWalkListGroup.getName();
            } else {
                filter = context.getString(R.string.disabled, mWalkListGroup.getName());
            }
            filterCount++;
        }

        if(mCheckedCustomFilters != null) {
            for (int i = 0; i < mCheckedCustomFilters.size(); i++) {
                CustomFieldModel filterModel = mCheckedCustomFilters.get(i);
                if(filterModel.selectedValues.isEmpty() == false) {
                    filterCount += filterModel.selectedValues.size();
                    // Only the first selected ID's value name is shown, although each selected
                    // value adds to the count; selectedIds must start with a numeric ID.
                    ArrayList<String> customFieldIds = new ArrayList<>(Util.splitString(filterModel.selectedIds));
                    String customValue = DataBaseManager.getInstance().getCustomValueName(Integer.parseInt(customFieldIds.get(0)));
                    filter = getFilterLabel(context, filterCount, String.format("%s:%s", filterModel.name, customValue));
                }
            }
        }

        if(mCheckedStandardFilters.isEmpty() == false) {
            // Only the first checked entry decides: when it is ALL, standard filters add nothing
            // to the count.
            StandardFilter standardFilter = mCheckedStandardFilters.get(0);
            if(standardFilter != StandardFilter.ALL) {
                filterCount += mCheckedStandardFilters.size();

                filter = getFilterLabel(context, filterCount, standardFilter.getLabel(context));
            }
        }

        if(mPreferenceGroups != null) {
            // Counted before the emptiness check, though an empty list adds 0. With several
            // groups, the last group's name or multiple_filters is what remains.
            filterCount += mPreferenceGroups.size();
            if(mPreferenceGroups.isEmpty() == false) {
                for (PreferenceGroup preference :
                        mPreferenceGroups) {
                    filter = getFilterLabel(context, filterCount, preference.getName());
                }
            }
        }

        if(filter.isEmpty() == false) {
            filter = context.getResources().getString(R.string.exhibitor_filter_label, filter);
        }

        return filter;
    }

    private String getFilterLabel(Context context, int filterCount, String filterString) {

        if(filterCount > 1){
            filterString = context.getString(R.string.multiple_filters);
        }

        return filterString;
    }

    public List<CustomFieldModel> getCustomFilterListItems() {
        return DataBaseManager.getInstance().getCustomFieldsList(mShowId);
    }

    public boolean isStandardFilterChecked(StandardFilter filter) {
        return mCheckedStandardFilters.contains(filter);
    }

    /**
     * With [VISITED] checked, checking NOT_VISITED removes VISITED and ALL and then adds
     * NOT_VISITED, giving [NOT_VISITED]. Checking ALL resets to [ALL] and clears the walk list
     * group, and unchecking the only entry leaves the list empty.
     */
    public void checkStandardFilter(StandardFilter standardFilter, boolean isChecked) {
        if (isChecked) {
            if(standardFilter == StandardFilter.ALL) {
                setDefaultStandardFilter();
            } else {
                // Visited and not visited are in opposition - only one can be selected at once.
                if(standardFilter == StandardFilter.VISITED) {
                    uncheckStandardFilter(StandardFilter.NOT_VISITED);
                } else if(standardFilter == StandardFilter.NOT_VISITED) {
                    uncheckStandardFilter(StandardFilter.VISITED);
                }
                // Uncheck ALL if anything else gets checked.
                uncheckStandardFilter(StandardFilter.ALL);
            }
            // Also runs after the ALL reset; the private overload skips duplicates, so ALL is not
            // added twice.
            checkStandardFilter(standardFilter);
        } else {
            uncheckStandardFilter(standardFilter);
        }
    }

    private void checkStandardFilter(StandardFilter standardFilter) {
        if(mCheckedStandardFilters.contains(standardFilter) == false) {
            mCheckedStandardFilters.add(standardFilter);
        }
    }

    private void uncheckStandardFilter(StandardFilter standardFilter) {
        mCheckedStandardFilters.remove(standardFilter);
    }

    public void setCheckedCustomFilters(ArrayList<CustomFieldModel> checkedCustomFilters) {
        mCheckedCustomFilters = checkedCustomFilters;
    }

    public ArrayList<CustomFieldModel> getCheckedCustomFilters() {
        return mCheckedCustomFilters;
    }

    /**
     * Returns the stored model at section when that index is in range and the entry is non-null;
     * otherwise it returns the fieldModel passed in as a fallback.
     */
    public CustomFieldModel getCheckedCustomFilter(int section, CustomFieldModel fieldModel) {
        if(mCheckedCustomFilters != null && section >= 0 && section < mCheckedCustomFilters.size()) {
            CustomFieldModel model = mCheckedCustomFilters.get(section);
            if(model != null) {
                fieldModel = model;
            }
        }
        return fieldModel;
    }

    public Sort getSelectedSort() {
        return mSort;
    }

    public void setSelectedSort(Sort sort) {
        mSort = sort;
    }

    /**
     * An equality test, not an ordering. It is true only when params is non-null and the sort,
     * list sizes, walk list group (compared by reference), standard filter membership, custom
     * filters' selectedIds by position and preference groups all match.
     */
    public boolean compareTo(ExhibitorListSearchParams params) {
        boolean retVal = params != null;
        if(retVal) {
            retVal = mSort == params.mSort &&
                    mCheckedCustomFilters.size() == params.mCheckedCustomFilters.size() &&
                    mCheckedStandardFilters.size() == params.mCheckedStandardFilters.size() &&
                    mWalkListGroup == params.mWalkListGroup;
            if(retVal) {
                for (int i = 0; i < mCheckedStandardFilters.size(); i++) {
                    // The sizes are already equal, and checkStandardFilter adds no duplicates, so
                    // finding each of params' filters here means both hold the same set.
                    if(isStandardFilterChecked(params.mCheckedStandardFilters.get(i)) != true) {
                        retVal = false;
                        break;
                    }
                }
                for (int i = 0; i < mCheckedCustomFilters.size(); i++) {
                    if(mCheckedCustomFilters.get(i).selectedIds.equals(params.mCheckedCustomFilters.get(i).selectedIds) != true) {
                        retVal = false;
                        break;
                    }
                }
                ArrayList<PreferenceGroup> preferenceGroups = mPreferenceGroups;
                if (retVal) {
                    // A null list here matches only a null list in params. Otherwise
                    // params.getPreferenceGroups() first turns a null field there into an empty
                    // list, so an empty list here matches it, and elements are compared with
                    // equals.
                    if (preferenceGroups == null) {
                        retVal = params.mPreferenceGroups == null;
                    } else {
                        if (preferenceGroups.equals(params.getPreferenceGroups())) {
                            retVal = true;
                        } else {
                            retVal = false;
                        }
                    }
                }
            }
        }

        return retVal;
    }
}
