/*
 * Holds a client-list filter (status codes, minimum rating and potential, group and account-rep id
 * lists, sharing/all/deleted flags, sort order) and stores it as Gson JSON in preferences under a
 * key made from the account id and TAG. loadSearchParamsFromUserPreferences returns the saved
 * filter, or, when nothing is saved, builds one from separate status and sharing preferences.
 * generateFilterLabel turns the current values into readable text using lists from
 * SelectionListManager. saveSearchParams regenerates that label before serializing, so the stored
 * label matches the stored fields. Status, groups and account reps are all held as comma-separated
 * id strings.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientSearchParams implements Serializable {
    public static final String TAG = "ClientSearchParams";
    public static final String PROSPECT_STATUS = "1";
    public static final String ACTIVE_STATUS = "0";
    public static final String INACTIVE_STATUS = "2";
    /**
     * Active plus prospect, i.e. "0,1".
     */
    private static final String DEFAULT_CLIENT_STATUS = ACTIVE_STATUS + "," + PROSPECT_STATUS;
    private ContactsSortType mSortType;
    private boolean mSharedByColleagues;
    private boolean mAllClients;
    private boolean mDeletedClients;
    private boolean mHasRating;
    private boolean mHasPotential;
    private String mGroups;
    private String mAccountReps;
    private int mRating;
    private int mPotential;
    private String mStatus;
    private String mFilterLabel;

    public ClientSearchParams() {
        init();
    }

    /**
     * Starts from init and then turns on active and prospect status and colleague sharing; the
     * preference loader overrides status and sharing straight after calling this.
     */
    public void setDefaultValues() {
        init();
        mStatus = DEFAULT_CLIENT_STATUS;
        mSharedByColleagues = true;
    }

    /**
     * Strings start as "" rather than null, because compareTo and generateFilterLabel call equals
     * and isEmpty on them without null checks.
     */
    private void init() {
        this.mSortType = ContactsSortType.FIRST_NAME;
        this.mSharedByColleagues = false;
        this.mAllClients = false;
        this.mDeletedClients = false;
        this.mHasRating = false;
        this.mHasPotential = false;
        this.mGroups = "";
        this.mAccountReps = "";
        this.mStatus = "";
        this.mRating = 0;
        this.mPotential = 0;
        this.mFilterLabel = "";
    }

    public static ClientSearchParams loadSearchParamsFromUserPreferences(Context context) {
        // Key has the form "<accountId>-ClientSearchParams", the same one saveSearchParams writes,
        // so each account keeps its own saved filter.
        String prefName = String.format("%s-%s", User.getInstance().getAccountID(), ClientSearchParams.TAG);
        String savedSearchContentPref = SystemPreferencesHelper.getPreference(context, prefName, "");
        ClientSearchParams cspf = new ClientSearchParams();

        // An empty stored value means no filter was ever saved for this account.
        if (savedSearchContentPref.isEmpty()) {
            cspf.setDefaultValues();

            boolean preSharedByColleague = SystemPreferencesHelper.getDefaultPreferenceBool(context, "includeShareClientsPref", true);
            boolean preActiveStatus = Global.getSharedPreferenceBool(context, "CLIENT_SEARCH_ACTIVE", true);
            boolean preProspectStatus = Global.getSharedPreferenceBool(context, "CLIENT_SEARCH_PROSPECT", true);
            boolean preInactiveStatus = Global.getSharedPreferenceBool(context, "CLIENT_SEARCH_INACTIVE", false);

            cspf.setSharedByColleagues(preSharedByColleague);

            // Adds a comma only when a later status will follow, e.g. active off, prospect on,
            // inactive on gives "1,2"; all three off gives "".
            StringBuilder stringStatus = new StringBuilder();

            if (preActiveStatus) {
                stringStatus.append(ACTIVE_STATUS);
                if (preProspectStatus || preInactiveStatus) {
                    stringStatus.append(",");
                }
            }

            if (preProspectStatus) {
                stringStatus.append(PROSPECT_STATUS);
                if (preInactiveStatus) {
                    stringStatus.append(",");
                }
            }

            if (preInactiveStatus) {
                stringStatus.append(INACTIVE_STATUS);
            }

            cspf.setStatus(stringStatus.toString());
            cspf.generateFilterLabel(context);
        } else {
            Gson gson = new Gson();
            // The deserialized object replaces the default one, and its label is the one saved
            // with it rather than a newly generated one.
            cspf = gson.fromJson(savedSearchContentPref, ClientSearchParams.class);
        }

        return cspf;
    }

    public boolean isSharedByColleagues() {
        return mSharedByColleagues;
    }

    public void setSharedByColleagues(boolean sharedByColleagues) {
        this.mSharedByColleagues = sharedByColleagues;
    }

    public boolean isAllClients() {
        return mAllClients;
    }

    public void setAllClients(boolean allClients) {
        this.mAllClients = allClients;
    }

    public boolean isDeletedClients() {
        return mDeletedClients;
    }

    public void setDeletedClients(boolean deletedClients) {
        this.mDeletedClients = deletedClients;
    }

    public boolean hasRating() {
        return mHasRating;
    }

    public void setHasRating(boolean hasRating) {
        this.mHasRating = hasRating;
    }

    public boolean hasPotential() {
        return mHasPotential;
    }

    public void setHasPotential(boolean hasPotential) {
        this.mHasPotential = hasPotential;
    }

    public int getRating() {
        return mRating;
    }

    public void setRating(int rating) {
        this.mRating = rating;
    }

    public int getPotential() {
        return mPotential;
    }

    public void setPotential(int potential) {
        this.mPotential = potential;
    }

    public String getGroups() {
        return mGroups;
    }

    public String getAccountReps() {
        return mAccountReps;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setAccountReps(String accountReps) {
        this.mAccountReps = accountReps;
    }

    public void setGroups(String groups) {
        this.mGroups = groups;
    }

    public void setSortType(ContactsSortType sortType) {
        this.mSortType = sortType;
    }

    public ContactsSortType getSortType() {
        return mSortType;
    }

    /**
     * Returns equality, not an ordering; false for null, and mHasRating, mHasPotential and
     * mFilterLabel are not compared.
     */
    public boolean compareTo(ClientSearchParams other) {
        boolean result = false;

        result = other != null && this.mSharedByColleagues == other.mSharedByColleagues;
        result = result && this.mAllClients == other.mAllClients;
        result = result && this.mDeletedClients == other.mDeletedClients;
        result = result && this.mRating == other.mRating;
        result = result && this.mPotential == other.mPotential;
        result = result && this.mGroups.equals(other.mGroups);
        result = result && this.mAccountReps.equals(other.mAccountReps);
        result = result && this.mStatus.equals(other.mStatus);
        result = result && this.mSortType.equals(other.mSortType);

        return result;
    }

    /**
     * Turns a status string into ids, e.g. "0,2" gives [0, 2]; null or "" gives an empty list, and
     * any character other than a digit or comma makes parseInt throw.
     */
    public ArrayList<Integer> stringToArray(String parameter) {
        ArrayList<Integer> ids = new ArrayList<>();

        if (parameter != null && !parameter.isEmpty()) {
            // Each id is a single character; commas are skipped.
            for (int index = 0; index < parameter.length(); index++) {
                String item = parameter.substring(index, index + 1);

                if (!item.equals(",")) {
                    ids.add(Integer.parseInt(item));
                }
            }
        }

        return ids;
    }

    /**
     * Search positions of given input array of string
     * and match it from inList input paremeter.
     *
     * @param defaultList A list of all list of items on the list.
     * @param inList      The list which specifies all reference
     *                    of the positions of given item.
     */
    public ArrayList<Integer> getPositionsOf(List<ListItem> defaultList, String[] inList) {
        // Loops over inList first, so positions come grouped in inList order, one for every
        // matching list entry; ids are compared as numbers, so "07" matches "7", and a non-numeric
        // id throws.
        ArrayList<Integer> positions = new ArrayList<>();

        for (String inId : inList) {
            for (int listIndex = 0; listIndex < defaultList.size(); listIndex++) {
                // For only have a valid parsing of string to integer.
                // Should not parse if left blanck string.
                if (!inId.trim().isEmpty()) {
                    if (Integer.parseInt(defaultList.get(listIndex).getID()) == Integer.parseInt(inId)) {
                        positions.add(listIndex);
                    }
                }
            }
        }

        return positions;
    }

    /**
     * Builds the label in a fixed order: status names, rating, potential, groups, account reps,
     * then the three flags; resource text is appended directly, so any separators must come from
     * those strings, e.g. rating 3 adds the minimum_rating text followed by "3".
     */
    public void generateFilterLabel(Context context) {
        StringBuilder labelBuilder = new StringBuilder();
        labelBuilder.append(getAccountStatusLabel(context));

        if (mRating > 0) {
            labelBuilder.append(context.getString(R.string.minimum_rating)).append(mRating);
        }

        if (mPotential > 0) {
            labelBuilder.append(context.getString(R.string.minimum_potential)).append(mPotential);
        }

        if (!mGroups.isEmpty()) {
            // For example "3,5" becomes ["3","5"], which are matched against the groups list to
            // get the positions whose names are added.
            String[] groupIds = mGroups.trim().split(",");
            ArrayList<Integer> positions = getPositionsOf(SelectionListManager.getGroupsList(), groupIds);
            labelBuilder.append(", ").append(Util.buildPipedNames(positions, SelectionListManager.getGroupsList(), ","));
        }

        if (!mAccountReps.isEmpty()) {
            String[] groupIds = mAccountReps.trim().split(",");
            ArrayList<Integer> positions = getPositionsOf(SelectionListManager.getAccountRepList(), groupIds);
            labelBuilder.append(", ").append(Util.buildPipedNames(positions, SelectionListManager.getAccountRepList(), ","));
        }

        if (this.mSharedByColleagues) {
            labelBuilder.append(context.getString(R.string.client_shared_by_colleagues));
        }

        if (this.mAllClients) {
            labelBuilder.append(context.getString(R.string.all_clients_label));
        }

        if (this.mDeletedClients) {
            labelBuilder.append(context.getString(R.string.delete_client));
        }

        // Stored in a field so that Gson writes it out with the rest of the filter.
        mFilterLabel = labelBuilder.toString();
    }

    /**
     * Uses each status id as an index into the status list, so that list must be ordered by status
     * code; "0,1" gives the names at indexes 0 and 1 joined by ", ", and an id past the end of the
     * list throws.
     */
    public String getAccountStatusLabel(Context context) {
        StringBuilder label = new StringBuilder();
        ArrayList<Integer> selectedIds = stringToArray(mStatus);

        if (!selectedIds.isEmpty()) {
            for (int selectedId = 0; selectedId < selectedIds.size(); selectedId++) {
                int statusId = selectedIds.get(selectedId);
                label.append(SelectionListManager.getStatusList(context).get(statusId).getName());

                if (selectedId < (selectedIds.size() - 1)) {
                    label.append(", ");
                }
            }
        } else {
            label.append("");
        }

        return label.toString();
    }

    /**
     * Overwrites any filter saved earlier for the same account.
     */
    public void saveSearchParams(Context context) {
        generateFilterLabel(context);
        Gson gson = new Gson();
        String json = gson.toJson(this);
        String prefName = String.format("%s-%s", User.getInstance().getAccountID(), ClientSearchParams.TAG);
        SystemPreferencesHelper.savePreference(context, prefName, json);
    }

    /**
     * SerializedName makes Gson write "0" or "1" instead of the constant name; id is the view id
     * of the sort option and value is its numeric code.
     */
    public static enum ContactsSortType {
        /**
         * Sort by first name
         */
        @SerializedName("0")
        FIRST_NAME(R.id.sort_first_name, 0),

        /**
         * Sort by last name
         */
        @SerializedName("1")
        LAST_NAME(R.id.sort_last_name, 1);

        public final int id;
        public final int value;

        private ContactsSortType(int id, int value) {
            this.id = id;
            this.value = value;
        }

        /**
         * An unknown value falls back to FIRST_NAME instead of returning null; fromId does the
         * same for an unknown view id.
         */
        public static ContactsSortType fromValue(int value) {
            for (ContactsSortType sortType : ContactsSortType.values()) {
                if (sortType.value == value) {
                    return sortType;
                }
            }
            return FIRST_NAME;
        }

        public static ContactsSortType fromId(int id) {
            for (ContactsSortType sortType : ContactsSortType.values()) {
                if (sortType.id == id) {
                    return sortType;
                }
            }
            return FIRST_NAME;
        }
    }
}
