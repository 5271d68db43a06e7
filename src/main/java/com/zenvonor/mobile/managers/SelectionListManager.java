/*
 * Keeps the app's shared pick lists and the user's current choices in them, most of it in static
 * fields, and loads the lists from a web service with some copies kept in text files for up to
 * HOURS_TIME_OUT_TTL hours. A request method clears its list and runs a SelectionListsService with
 * this manager as the parser, so the reply comes back through parseJSONData, which fills every
 * list whose key is in the JSON. The save methods stamp an in-memory date and write the list to
 * the cache folder. The recover methods read it back, and some of them call the service when the
 * cached date is missing or too old. Making a new instance resets the shared selections, and
 * recoverSeletedFields maps stored preferences onto whatever lists are loaded at the time it runs.
 */
package com.zenvonor.mobile.managers;

import android.content.Context;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Office;
import com.zenvonor.mobile.entities.PreferenceGroup;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.products.RecentSearchesActivity;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.SelectionListsService;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.ServiceListenerImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectionListManager implements JSONParserListener, JSONElements, Serializable {

	private static final long serialVersionUID = -218080121305529075L;
	/**
	 * Age limit in hours for cached lists. A cache counts as stale only when DateHelper.hoursDiff
	 * from its saved date to now is greater than this, so an age of exactly 24 still counts as
	 * fresh.
	 */
	public static final int HOURS_TIME_OUT_TTL = 24;

	/* CIDs of the lists are defined here */
	public static final int ID_PREFERENCE = 2;
	public static final int ID_HISTORY_CATEGORIES = 7;
	public static final int ID_TASK_RESULTS = 9;
	public static final int ID_TASK_REASON_TYPE = 10;
	public static final int ID_INDUSTRIES = 11;
	public static final int ID_TAX_RATES = 12;
	public static final int ID_SHIPPING_CARRIERS = 13;
	public static final int ID_STATUS = 15;
	public static final int ID_ACCOUNT_REPS = 16;
	public static final int ID_GROUPS = 17;
	public static final int ID_SOURCES = 14;
	public static final int ID_PRIORITY = 19;
	public static final int ID_JOB_ROLES = 20;
	public static final int ID_PAY_TERMS = 18;
	/**
	 * Cache file names are relative to the folder returned by getCacheDir. Each one is shared by
	 * its save method, its recover method and deleteCache, so renaming one leaves the old file
	 * behind.
	 */
	private static final String mFilePayTerms = "pay_terms.txt";
	public static final int ID_ACCOUNT_USERS = 21;
	private static final String mFileAccountUsers = "account_users.txt";
	public static final int ID_OFFICES = 22;
	public static final int ID_STATUS_MULTICHOICE = 23;
	public static final int ID_SPEAKERS = 24;
	public static final int ID_TRACKS = 25;
	public static final int ID_CUSTOM_FIELDS = 26;
	public static final int ID_SPECIAL_TYPES = 27;
	public static final int ID_PRESENTATION_STATUS = 28;
	public static final int ID_HARDCODED = 29;
	public static final int ID_ORDER_STATUS = 30;
	public static final int ID_PREFERENCE_GROUPS = 31;
	public static final int ID_PROJECT = 32;
	public static final int ID_CHAT_GROUPS = 33;

	/* File names, if a new list is added a name must be placed here */
	private static final String mFileHistoryCategory = "categoryHistory.txt";
	private static final String mFileTaskResultsList = "taskResults.txt";
	private static final String mFileTaskReasonTypeList = "taskReasonType.txt";
	private static final String mFilePreGroups = "prefGroups.txt";
	private static final String mFileSpecialTypes = "special_types.txt";
	private static final String mFilePresentationStatus = "presentation_status.txt";
	private static final String mFileAccountReps = "account_reps.txt";
	private static final String mFileOrderStatus = "order_status.txt";
	/**
	 * Subfolder of Util.getStorageFolder that holds every cache file. deleteCache removes the
	 * whole folder, including the files written under FILENAME_FORMAT names.
	 */
	private static final String LIST_FOLDER_NAME = "SelectionList/";
	/**
	 * Turns a list name into a cache file name for the generic list, so a list named "Sources" is
	 * stored as "Sources.txt".
	 */
	private static final String FILENAME_FORMAT = "%s.txt";


	/* SelectionLists */
	public static int mClientID;

	/**
	 * The final lists are only ever cleared and refilled in place. A reference taken from a getter
	 * therefore stays live across refreshes and sees each new load.
	 */
	private static final ArrayList<PreferenceGroup> mPrefGroupLabels = new ArrayList<PreferenceGroup>();
	private static final ArrayList<ListItem> mHistoryCategoriesList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> sAccountUsersList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mAccountRepsList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mIndustriesList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mTaxRateList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mShipCarriersList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mSourcesList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mGroupsList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mJobRolesList = new ArrayList<ListItem>();
	/**
	 * The non-final lists are swapped whole by their setters, or, for offices, by setOfficesList.
	 * A reference taken before a swap keeps pointing at the old list.
	 */
	private static ArrayList<ListItem> mOfficesList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mTaskResultsList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mTaskReasonTypeList = new ArrayList<ListItem>();
	private static ArrayList<ListItem> mTaskProjectList = new ArrayList<ListItem>();
	private static ArrayList<ListItem> mEducationSpeakersList = new ArrayList<ListItem>();
	private static ArrayList<ListItem> mEducationTracksList = new ArrayList<ListItem>();
	private static ArrayList<ListItem> mExhibitorCustomFieldsList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> mSpecialTypesList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> sPresentationStatus = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> sPayTermsList = new ArrayList<ListItem>();
	private static final ArrayList<ListItem> sOrderStatusTypes = new ArrayList<ListItem>();
	private static ArrayList<ListItem> sProjectWorkflow = new ArrayList<ListItem>();
	private static ArrayList<ListItem> mChatGroups = new ArrayList<ListItem>();

	// Selected items on Selecction Lists
	private static ArrayList<Integer> mSelectedAccountReps;
	/**
	 * Multi-choice selections hold item positions. Only the account reps, groups and status lists
	 * are created by the constructor. The speaker, track and custom field lists stay null until
	 * their setters run, which is why clearEditionLists checks them for null.
	 */
	private static ArrayList<Integer> mSelectedGroups;
	private static ArrayList<Integer> mSelectedEducationSpeakers;
	private static ArrayList<Integer> mSelectedEducationTracks;
	private static ArrayList<Integer> mSelectedExhibitorCustomFields;
	/**
	 * Single-choice selections hold a position in their list, with -1 meaning nothing is chosen.
	 * The constructor and clearEditionLists set most of them to -1; the others start at 0 as Java
	 * int fields do.
	 */
	private static int mSelectedIndustry;
	private static int sSelectedAccountUser;
	private static int sSelectedPresentationStatus;
	private static int sSelectedHardcodedOption;
	private static int mSelectedJobRole;
	private static int mSelectedOffice;
	private static int mSelectedTaxRate;
	private static int mSelectedSource;
	private static int mSelectedCarrier;
	private static int mSelectedOrderStatus;
	private static int mSelectedStatus;
	private static ArrayList<Integer> mSelectedStatusMultiOption;
	private static int mSelectedPriority;
	private static int mSelectedProject;
	private static int mSelectedPayTerms;
	private static int mSelectedChatGroup;

	/**
	 * Time each cached list was last saved or read back from its file. Null means the list has no
	 * known date yet, and the recover and dated getter methods treat that as stale.
	 */
	private static Date mLastDateHistoryCategoriesList = null;
	private static Date mLastDatePreGroupsList = null;
	private static Date mLastDateTaskResultsList = null;
	private static Date mLastDateTaskReasonTypeList = null;
	private static Date mLastDateSpecialsTypeList = null;
	private static Date mLastDateAccountRepsList = null;
	private static Date mLastDateAccountUser = null;
	private static Date mLastDatePresentationStatus = null;
	private static Date mLastDatePayTermsList = null;
	private static Date mLastDateOrderStatusList = null;

	/**
	 * Lazily created shared instance. Calling the public constructor directly makes another
	 * instance and resets the same static selections.
	 */
	static SelectionListManager sInstance = null;
	/**
	 * Per-instance list used by loadSelectionList, requestSelectionList and requestRecentSearches.
	 * Each of them refills it, so only one generic list can be held per instance at a time.
	 */
	private final ArrayList<ListItem> mSelectionList = new ArrayList<ListItem>();

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static SelectionListManager getInstance() {
		if (sInstance == null) {
			sInstance = new SelectionListManager();
		}
		return sInstance;
	}

	/**
	 * The assignments here write to static fields, so every new instance sets the shared industry,
	 * tax rate, source and other selections back to -1 or to empty lists. The last few fields are
	 * per-instance ones declared at the end of the class.
	 */
	public SelectionListManager() {
		mSelectedAccountReps = new ArrayList<Integer>();
		mSelectedGroups = new ArrayList<Integer>();
		mSelectedPreference = new ArrayList<Integer>();
		mSelectedStatusMultiOption = new ArrayList<Integer>();
		mSelectedIndustry = -1;
		mSelectedTaxRate = -1;
		mSelectedSource = -1;
		mSelectedCarrier = -1;
		mSelectedJobRole = -1;
		mSelectedOffice = -1;
		mSelectedProject = -1;
		mSelectedPayTerms = -1;
		mSelectedHistoryCategory = -1;
		mSelectedTaskResult = -1;
		mSelectedTaskReasonType = -1;
		mSelectedSpecialType = -1;
		mSelectedChatGroup = -1;

		mSelectedPrefGroups = new ArrayList<Integer>();
		mCanadianSuppliersOnly = false;
	}


	/**
	 * The returned list is filled by parseJSONData when a reply contains a
	 * "ProjectWorkflowChecklist" object.
	 */
	public static ArrayList<ListItem> getProjectWorkflow() {
		return sProjectWorkflow;
	}

	public static ArrayList<ListItem> getTaskResultsList() {
		return mTaskResultsList;
	}

	public static ArrayList<ListItem> getTaskReasonTypeList() {
		return mTaskReasonTypeList;
	}

	public static ArrayList<ListItem> getTaskProjectList() {
		return mTaskProjectList;
	}

	/**
	 * Replaces the shared list, so lists returned earlier by getTaskProjectList no longer reflect
	 * the current one.
	 */
	public static void setTaskProjectList(ArrayList<ListItem> taskProjectList) {
		SelectionListManager.mTaskProjectList = taskProjectList;
	}

	public static ArrayList<PreferenceGroup> getPrefGroupLabels() {
		return mPrefGroupLabels;
	}

	public static ArrayList<ListItem> getHistoryCategoriesList() {
		return mHistoryCategoriesList;
	}

	public static ArrayList<ListItem> getJobRolesList() {
		return mJobRolesList;
	}

	public static ArrayList<ListItem> getOfficesList() {
		return mOfficesList;
	}

	public static ArrayList<ListItem> getAccountRepList() {
		return mAccountRepsList;
	}

	public static ArrayList<ListItem> getGroupsList() {
		return mGroupsList;
	}

	public static ArrayList<ListItem> getSourcesList() {
		return mSourcesList;
	}

	/**
	 * Builds a fresh list from the string array each time it is called, using each entry's index
	 * as its ID. For example, the array {"Active", "Inactive"} gives ("0", "Active") and ("1",
	 * "Inactive").
	 */
	public static ArrayList<ListItem> getStatusList(Context c) {
		String statusArray[] = c.getResources().getStringArray(
				R.array.account_status);
		ArrayList<ListItem> statusList = new ArrayList<ListItem>();
		for (int j = 0; j < statusArray.length; j++) {
			statusList.add(new ListItem("" + j, statusArray[j]));
		}
		return statusList;
	}

	/**
	 * Built the same way as getStatusList, with IDs "0", "1" and so on taken from the positions in
	 * the priorities array.
	 */
	public static ArrayList<ListItem> getPrioritiesList(Context c) {
		String statusArray[] = c.getResources().getStringArray(
				R.array.task_priorities);
		ArrayList<ListItem> statusList = new ArrayList<ListItem>();
		for (int j = 0; j < statusArray.length; j++) {
			statusList.add(new ListItem("" + j, statusArray[j]));
		}
		return statusList;
	}

	/**
	 * The context must be a SearchListActivity because the cast below takes its projects callback.
	 * Results go to that callback, not into any list held here.
	 */
	public static void getProjectsList(Context c, int clientID) {
		ProjectListManager projectListManager = new ProjectListManager();
		SearchListActivity activity = (SearchListActivity) c;
		projectListManager.requestProjectListByClientId(
				activity.getProjectsCallback(), clientID);
	}

	public static ArrayList<ListItem> getTaxRatesList() {
		return mTaxRateList;
	}

	public static ArrayList<ListItem> getShipCarriersList() {
		return mShipCarriersList;
	}

	public static ArrayList<ListItem> getOrderStatusList() {
		return sOrderStatusTypes;
	}

	/**
	 * Same as the five-argument form with refresh set to false, so a fresh cache file is used when
	 * one exists.
	 */
	public void loadSelectionList(Context context, final ServiceListener serviceListener,
								  String listName, String jsonName) {

		loadSelectionList(context, serviceListener, listName, jsonName, false);
	}

	/**
	 * The listener fires in both paths: after the network reply, or straight away with a null task
	 * once the cached file has been read into mSelectionList.
	 */
	public void loadSelectionList(Context context, final ServiceListener serviceListener,
								  String listName, String jsonName, boolean refresh) {
		if (refresh) {
			requestSelectionList(serviceListener, listName, jsonName);
		} else {
			// listName decides the cache file, for example "Sources.txt", and jsonName is the key
			// read from the reply.
			String fileName = String.format(FILENAME_FORMAT, listName);
			String cacheDirectory = getCacheDir(context);
			File file = new File(String.format("%s/%s", cacheDirectory, fileName));
			// File.lastModified gives 0 for a missing file, so this date is only used once the
			// exists check below has passed.
			Date lastModificationDate = new Date(file.lastModified());
			// The network path does not write the file. A caller that wants later calls to hit the
			// cache must call saveSelectionList(context, name) after the reply arrives.
			if (!file.exists()) { // No file apply request to list id
				requestSelectionList(serviceListener, listName, jsonName);
			} else if (DateHelper.hoursDiff(lastModificationDate, new Date()) > HOURS_TIME_OUT_TTL) {
				requestSelectionList(serviceListener, listName, jsonName);
			} else {
				// The date read from the file is discarded here, because the file age has already
				// been checked above.
				recoverSelectionList(context, mSelectionList, fileName, null);
				serviceListener.onServiceExecuted(null);
			}
		}
	}

	/**
	 * Holds the result of the most recent generic load, cache read or recent-searches request on
	 * this instance.
	 */
	public ArrayList<ListItem> getSelectionList() {
		return mSelectionList;
	}

	public static ArrayList<ListItem> getIndustriesList() {
		return mIndustriesList;
	}

	public static ArrayList<ListItem> getAccountUsersList() {
		return sAccountUsersList;
	}

	public static ArrayList<ListItem> getPresentationStatusList() {
		return sPresentationStatus;
	}

	/**
	 * Like the other list setters, this swaps the reference rather than copying the items.
	 */
	public static void setEducationSpeakersList(ArrayList<ListItem> educationSpeakersList) {
		SelectionListManager.mEducationSpeakersList = educationSpeakersList;
	}

	public static void setEducationTracksList(ArrayList<ListItem> educationTracksList) {
		SelectionListManager.mEducationTracksList = educationTracksList;
	}

	public static void setExhibitorCustomFieldsList(ArrayList<ListItem> exhibitorCustomFieldsList) {
		SelectionListManager.mExhibitorCustomFieldsList = exhibitorCustomFieldsList;
	}

	public static ArrayList<ListItem> getEducationSpeakersList() {
		return mEducationSpeakersList;
	}

	public static ArrayList<ListItem> getEducationTracksList() {
		return mEducationTracksList;
	}

	public static ArrayList<ListItem> getExhibitorCustomFieldsList() {
		return mExhibitorCustomFieldsList;
	}

	public static ArrayList<ListItem> getSpecialTypesList() {
		return mSpecialTypesList;
	}

	/**
	 * Builds a list whose IDs are positions, for example "0", "1", "2". As a side effect it
	 * records the position of the entry whose text equals selectedItemName in the shared hardcoded
	 * option.
	 */
	public static ArrayList<ListItem> createListFromResource(Context context,
															 int resource, String selectedItemName) {
		ArrayList<ListItem> list = new ArrayList<ListItem>();
		// Reset first so that a missing resource, or no match, leaves -1 rather than the choice
		// from a previous list.
		sSelectedHardcodedOption = -1;

		// A resource value of -1 means there is no array, and an empty list is returned.
		if (resource != -1) {
			String[] items = context.getResources().getStringArray(resource);
			for (String item : items) {
				// A later duplicate overwrites an earlier match. With items {"A","B","A"} and "A"
				// selected, the result is 2, because list.size() is the index the item is about to
				// take.
				if (item.equals(selectedItemName)) {
					sSelectedHardcodedOption = list.size();
				}
				list.add(new ListItem("" + list.size(), item));
			}
		}
		return list;
	}

	/**
	 * Returns null when position is at or past the end. Position must not be negative, since only
	 * the upper bound is checked before get.
	 */
	public ListItem getItemHistoryCategoriesList(int position) {
		ArrayList<ListItem> tempList = mHistoryCategoriesList;
		if (tempList.size() > position) {
			return tempList.get(position);
		} else
			return null;
	}

	public ListItem getItemTaskResultsList(int position) {
		ArrayList<ListItem> tempList = mTaskResultsList;
		if (tempList.size() > position) {
			return tempList.get(position);
		} else
			return null;
	}

	public ListItem getItemTaskReasonTypeList(int position) {
		ArrayList<ListItem> tempList = mTaskReasonTypeList;
		if (tempList.size() > position) {
			return tempList.get(position);
		} else
			return null;
	}

	/**
	 * Same rule as the other item getters: null past the end, and a negative position must not be
	 * passed.
	 */
	public ListItem getItemFromTaskProjectList(int position) {
		if (mTaskProjectList.size() > position) {
			return mTaskProjectList.get(position);
		} else
			return null;
	}

	/**
	 * Returns null when position is at or past the number of loaded groups. A negative position
	 * reaches get, so callers must pass one that is zero or more.
	 */
	public static PreferenceGroup getItemPreferenceList(int position) {
		if (position < mPrefGroupLabels.size())
			return mPrefGroupLabels.get(position);
		else
			return null;
	}

	/**
	 * Clearing first leaves the list empty until the reply arrives, and also if the reply lacks
	 * the special types key. This manager is passed as the parser, so the items arrive through
	 * parseJSONData.
	 */
	public void requestSpecialTypeList(final ServiceListener serviceListener) {
		mSpecialTypesList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestSpecialTypes();
		selectionListsService.execute();
	}

	public void requestPayTermsList(final ServiceListener serviceListener) {
		sPayTermsList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestPayTerms();
		selectionListsService.execute();
	}

	public void requestTaskResultsList(final ServiceListener serviceListener) {
		mTaskResultsList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestResultList();
		selectionListsService.execute();
	}

	/**
	 * True from the start of requestPrefGroupList until the wrapped listener or
	 * parseJSONPrefGroupList clears it, so duplicate group requests are skipped.
	 */
	private boolean mIsLoadingGroups = false;

	/**
	 * Does nothing while a request is already in flight. The flag is reset when the request
	 * completes or fails, so a later request can be made.
	 */
	public void requestPrefGroupList(final ServiceListener serviceListener) {
		// A skipped call never notifies its listener. The caller only hears back through the
		// listener of the request that is already running.
		if (!mIsLoadingGroups) {
			mIsLoadingGroups = true;
			// The wrapper clears the flag before passing the result on, so a caller's listener can
			// itself start a new group request.
			SelectionListsService selectionListsService = new SelectionListsService(this, new ServiceListenerImpl() {
				@Override
				public void onServiceExecuted(JSONServiceTask task) {
					mIsLoadingGroups = false;
					if (serviceListener != null) {
						serviceListener.onServiceExecuted(task);
					}
				}

				@Override
				protected void handleError(JSONServiceTask task) {
					mIsLoadingGroups = false;
					if (serviceListener != null) {
						serviceListener.onServiceConnectionError(task);
					}
				}
			});
			selectionListsService.requestPrefGroups();
			selectionListsService.execute();
		}
	}

	/**
	 * Unlike most request methods this one does not clear the list first. parseJSONData still
	 * replaces the workflow items, but only when the reply contains them.
	 */
	public void requestProjectWorkflow(final ServiceListener serviceListener) {
		SelectionListsService selectionListsService = new SelectionListsService(
				this, serviceListener);
		selectionListsService.requestProjectWorkflow();
		selectionListsService.execute();
	}

	/**
	 * The type picks both the service flag and the reply key, and the matching entries replace the
	 * contents of mSelectionList.
	 */
	public void requestRecentSearches(
			final RecentSearchesActivity.RecentSearchesType recentSearchesType,
			final ServiceListener serviceListener) {
		SelectionListsService selectionListsService = new SelectionListsService(
				(tag, jsonResponse) -> {
					// PRODUCTS reads "RecentProdSearches" and any other type reads
					// "RecentSuppSearches". A missing key leaves mSelectionList unchanged.
					JSONObject selectionListsObject = jsonResponse.optJSONObject(recentSearchesType == RecentSearchesActivity.RecentSearchesType.PRODUCTS ?
							"RecentProdSearches" :
							"RecentSuppSearches");
					if (selectionListsObject != null) {
						JSONArray itemListArray = selectionListsObject.optJSONArray("ListItem");
						parseJSONList(mSelectionList, itemListArray);
					}
				}, serviceListener, "type");
		// Exactly one of the two flags is set, matching the key the parser above looks for.
		if (recentSearchesType == RecentSearchesActivity.RecentSearchesType.PRODUCTS)
			selectionListsService.setRequestRecentProductSearches(true);
		else
			selectionListsService.setRequestSupplierSearches(true);
		selectionListsService.execute();
	}

	public void requestHistoryCategoriesList(final ServiceListener serviceListener) {
		mHistoryCategoriesList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestHistoryCategories();
		selectionListsService.execute();
	}

	public void requestAccountUsersList(final ServiceListener serviceListener) {
		sAccountUsersList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestAccountUsers();
		selectionListsService.execute();
	}

	public void requestPresentationStatusList(final ServiceListener serviceListener) {
		sPresentationStatus.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestPresentationStatus();
		selectionListsService.execute();
	}

	public void requestAccountRepList(final ServiceListener serviceListener) {
		mAccountRepsList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestAccountReps();
		selectionListsService.execute();
	}

	public void requestIndustryList(final ServiceListener serviceListener) {
		mIndustriesList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestIndustries();
		selectionListsService.execute();
	}

	public void requestTaxRateList(final ServiceListener serviceListener) {
		mTaxRateList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestTaxRates();
		selectionListsService.execute();
	}

	public void requestShipCarrierList(final ServiceListener serviceListener) {
		mShipCarriersList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestShipCarriers();
		selectionListsService.execute();
	}

	public void requestSourceList(final ServiceListener serviceListener) {
		mSourcesList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestSources();
		selectionListsService.execute();
	}

	public void requestGroupList(final ServiceListener serviceListener) {
		mGroupsList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestGroups();
		selectionListsService.execute();
	}

	public void requestJobRolesList(final ServiceListener serviceListener) {
		mJobRolesList.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestJobRoles();
		selectionListsService.execute();
	}

	public void requestOrderStatusType(final ServiceListener serviceListener) {
		sOrderStatusTypes.clear();
		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestOrderStatus();
		selectionListsService.execute();
	}

	/**
	 * Fetches one list by name and loads the "ListItem" array under the selectionListID key into
	 * mSelectionList. listName is given to the service as its third constructor argument.
	 */
	public void requestSelectionList(final ServiceListener serviceListener,
									 String listName, final String selectionListID) {
		new SelectionListsService((tag, jsonResponse) -> {
			// When the reply has no object under selectionListID, mSelectionList keeps its
			// previous items rather than being cleared.
			JSONObject selectionListsObject = jsonResponse.optJSONObject(selectionListID);
			if (selectionListsObject != null) {
				JSONArray itemListArray = selectionListsObject.optJSONArray("ListItem");
				parseJSONList(mSelectionList, itemListArray);
			}
		}, serviceListener, listName).execute();
	}

	/**
	 * Clears every list the client-creation reply is expected to refill, so stale entries do not
	 * show while the call runs. Each list is refilled in parseJSONData only if its key is present.
	 */
	public void requestClientCreationFields(final ServiceListener serviceListener) {
		mAccountRepsList.clear();
		mIndustriesList.clear();
		mTaxRateList.clear();
		mShipCarriersList.clear();
		mSourcesList.clear();
		mGroupsList.clear();

		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestClientCreationFields();
		selectionListsService.execute();
	}

	/**
	 * Clears the task reason types, task projects and account reps before the combined
	 * task-creation request.
	 */
	public void requestTaskCreationFields(final ServiceListener serviceListener) {
		mTaskReasonTypeList.clear();
		mTaskProjectList.clear();
		mAccountRepsList.clear();

		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestTaskCreationFields();
		selectionListsService.execute();
	}

	/**
	 * Clears only the account reps and groups lists before the client filter request.
	 */
	public void requestClientFilterFields(final ServiceListener serviceListener) {
		mAccountRepsList.clear();
		mGroupsList.clear();

		SelectionListsService selectionListsService = new SelectionListsService(this, serviceListener);
		selectionListsService.requestClientFilterFields();
		selectionListsService.execute();
	}

	/**
	 * Called with the reply of every service that was given this manager as parser. Each list is
	 * replaced only when its key is present, so one reply can fill anything from one list to all
	 * of them.
	 */
	@Override
	public void parseJSONData(String tagId, JSONObject jsonObject) {
		// Replies with any other tag are ignored entirely.
		if (tagId.equals("SelectionList")) {
			jsonObject.toString();
			/* CRMTaskResultTypes &CRMTaskReasonTypes  */
			JSONObject crmPrioritiesObject = jsonObject.optJSONObject("CRMTaskResultTypes");
			if (crmPrioritiesObject != null) {
				JSONArray priorityArray = crmPrioritiesObject.optJSONArray("ListItem");
				parseJSONList(mTaskResultsList, priorityArray);
			}
			JSONObject taskReasonTypeObject = jsonObject.optJSONObject("CRMTaskReasonTypes");
			if (taskReasonTypeObject != null) {
				JSONArray taskReasonTypeArray = taskReasonTypeObject.optJSONArray("ListItem");
				parseJSONList(mTaskReasonTypeList, taskReasonTypeArray);
			}
			// Preference groups use their own parser because each entry also carries a label and
			// two colours. That parser also clears the loading flag.
			JSONObject prefGroupLabelsObject = jsonObject.optJSONObject("PrefGroupLabels");
			if (prefGroupLabelsObject != null) {
				JSONArray prefGroupLabelsArray = prefGroupLabelsObject.optJSONArray("ListItem");
				parseJSONPrefGroupList(mPrefGroupLabels, prefGroupLabelsArray);
			}
			JSONObject historyCategoriesObject = jsonObject.optJSONObject("ClientHistoryCategories");
			if (historyCategoriesObject != null) {
				JSONArray historyCategoriesArray = historyCategoriesObject.optJSONArray("ListItem");
				parseJSONList(mHistoryCategoriesList, historyCategoriesArray);
			}
			final JSONObject accountsRepsObject = jsonObject.optJSONObject("CRMAcctReps");
			if (accountsRepsObject != null) {
				final JSONArray accountsRepsArray = accountsRepsObject.optJSONArray("ListItem");
				parseJSONList(mAccountRepsList, accountsRepsArray);
			}
			JSONObject industriesObject = jsonObject.optJSONObject("CRMIndustries");
			if (industriesObject != null) {
				JSONArray industriesArray = industriesObject.optJSONArray("ListItem");
				parseJSONList(mIndustriesList, industriesArray);
			}
			JSONObject jobRolesObject = jsonObject.optJSONObject("CRMJobRoles");
			if (jobRolesObject != null) {
				JSONArray jobRolesArray = jobRolesObject.optJSONArray("ListItem");
				parseJSONList(mJobRolesList, jobRolesArray);
			}
			JSONObject taxRatesObject = jsonObject.optJSONObject("CRMTaxRates");
			if (taxRatesObject != null) {
				JSONArray taxRatesArray = taxRatesObject.optJSONArray("ListItem");
				parseJSONList(mTaxRateList, taxRatesArray);
			}
			JSONObject shipCarriersObject = jsonObject.optJSONObject("CRMShipCarriers");
			if (shipCarriersObject != null) {
				JSONArray shipCarriersArray = shipCarriersObject.optJSONArray("ListItem");
				parseJSONList(mShipCarriersList, shipCarriersArray);
			}
			JSONObject sourcesObject = jsonObject.optJSONObject("CRMSources");
			if (sourcesObject != null) {
				JSONArray sourcesArray = sourcesObject.optJSONArray("ListItem");
				parseJSONList(mSourcesList, sourcesArray);
			}
			JSONObject groupsObject = jsonObject.optJSONObject("CRMGroups");
			if (groupsObject != null) {
				JSONArray groupsArray = groupsObject.optJSONArray("ListItem");
				parseJSONList(mGroupsList, groupsArray);
			}
			JSONObject accountUsersObject = jsonObject.optJSONObject("AcctUsers");
			if (accountUsersObject != null) {
				JSONArray accountUsersGroups = accountUsersObject.optJSONArray("ListItem");
				parseJSONList(sAccountUsersList, accountUsersGroups);
			}
			JSONObject specialTypesObject = jsonObject.optJSONObject("SpecialTypes");
			if (specialTypesObject != null) {
				JSONArray specialTypesArray = specialTypesObject.optJSONArray("ListItem");
				parseJSONList(mSpecialTypesList, specialTypesArray);
			}
			JSONObject pStatusObject = jsonObject.optJSONObject("PresStatuses");
			if (pStatusObject != null) {
				JSONArray pStatusArray = pStatusObject.optJSONArray("ListItem");
				parseJSONList(sPresentationStatus, pStatusArray);
			}

			// Pay terms and order status types are filled here and are written to disk only when
			// savePayTermsList or saveOrderStatusList is called, as the pay terms recover path
			// does after a network load.
			JSONObject payTermsObject = jsonObject.optJSONObject("PayTerms");
			if (payTermsObject != null) {
				JSONArray pTermsArray = payTermsObject.optJSONArray("ListItem");
				parseJSONList(sPayTermsList, pTermsArray);
			}

			JSONObject orderTypesObject = jsonObject.optJSONObject("OMOrderStatusTypes");
			if (orderTypesObject != null) {
				JSONArray orderTypesArray = orderTypesObject.optJSONArray("ListItem");
				parseJSONList(sOrderStatusTypes, orderTypesArray);
			}

			// Uses the getter so the workflow items go into whichever list sProjectWorkflow
			// currently points to.
			JSONObject projectWorkflowObject = jsonObject
					.optJSONObject("ProjectWorkflowChecklist");
			if (projectWorkflowObject != null) {
				JSONArray projectWorkflowArray = projectWorkflowObject
						.optJSONArray("ListItem");
				parseJSONList(getProjectWorkflow(), projectWorkflowArray);
			}
		}
	}

	/**
	 * Stores the real position of the last special type whose name equals specialTypeName. That
	 * position comes from markMatchingItems and is -1 for an item that did not match. When no name
	 * matches, the previous selection is kept.
	 */
	public void setSelectedSpecialType(String specialTypeName) {
		ListItem itemSpecial;
		for (ListItem item : mSpecialTypesList) {
			itemSpecial = item;
			if (itemSpecial.getName().equals(specialTypeName))
				mSelectedSpecialType = itemSpecial.getRealPosition();
		}
	}

	/**
	 * The parameter shadows the field, so the explicit this qualifier is what makes the assignment
	 * reach the field.
	 */
	public void setSelectedSpecialType(int mSelectedSpecialType) {
		this.mSelectedSpecialType = mSelectedSpecialType;
	}

	public static void setSelectedChatGroup(int mSelectedChatGroup) {
		SelectionListManager.mSelectedChatGroup = mSelectedChatGroup;
	}

	public static int getSelectedChatGroup() {
		return SelectionListManager.mSelectedChatGroup;
	}

	/**
	 * Converts a position in the chat group list into that group's integer ID. Any out-of-range
	 * position, negative included, yields -1 instead of throwing.
	 */
	public static int getSelectedChatGroup(int index) {
		try {
			return mChatGroups.get(index).getIntID();
		} catch (IndexOutOfBoundsException e) {
			return -1;
		}
	}

	public ArrayList<Integer> getSelectedPrefGroups() {
		return mSelectedPrefGroups;
	}

	/**
	 * Toggles a position in the selection. With [3, 5], adding 5 removes it and leaves [3], and
	 * adding 7 then gives [3, 7].
	 */
	public void addSelectedPrefGroup(int index) {
		// The int is boxed here, so contains and indexOf compare values rather than positions.
		if (mSelectedPrefGroups.contains(index)) {
			int removeIndex = mSelectedPrefGroups.indexOf(index);
			// removeIndex is an int, so this removes by list position, which is the position
			// indexOf just found.
			mSelectedPrefGroups.remove(removeIndex);
		} else
			mSelectedPrefGroups.add(index);
	}

	public void clearSelectedPrefGroups() {
		mSelectedPrefGroups.clear();
	}

	/**
	 * Per-instance flag that the constructor sets to false. It is not derived from any loaded
	 * list.
	 */
	public boolean getCanadianSuppliersOnly() {
		return mCanadianSuppliersOnly;
	}

	public void setCanadianSuppliersOnly(boolean canSuppliersOnly) {
		mCanadianSuppliersOnly = canSuppliersOnly;
	}

	public void setSelectedHistoryCategory(int index) {
		mSelectedHistoryCategory = index;
	}

	public void setSelectedTaskResult(int index) {
		mSelectedTaskResult = index;
	}

	public void setSelectedTaskReasonType(int index) {
		mSelectedTaskReasonType = index;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to it change
	 * the shared selection.
	 */
	public void setSelectedAccountReps(ArrayList<Integer> list) {
		SelectionListManager.mSelectedAccountReps = list;
	}

	public void setSelectedGroups(ArrayList<Integer> list) {
		SelectionListManager.mSelectedGroups = list;
	}

	/**
	 * Replaces the per-instance list that recoverSeletedFields later clears and refills.
	 */
	public void setSelectedPreference(ArrayList<Integer> list) {
		mSelectedPreference = list;
	}

	public int getSelectedSpecialType() {
		return mSelectedSpecialType;
	}

	public int getSelectedHistoryCategory() {
		return mSelectedHistoryCategory;
	}

	public int getSelectedTaskResult() {
		return mSelectedTaskResult;
	}

	public int getSelectedTaskReasonType() {
		return mSelectedTaskReasonType;
	}

	public static void setChatGroups(ArrayList<ListItem> chatGroupItems) {
		mChatGroups = chatGroupItems;
	}

	public static ArrayList<ListItem> getChatGroups() {
		return mChatGroups;
	}

	/**
	 * Can be null only if setSelectedAccountReps was given null, because the constructor creates
	 * this list.
	 */
	public static ArrayList<Integer> getSelectedAccountReps() {
		return mSelectedAccountReps;
	}

	public static ArrayList<Integer> getSelectedGroups() {
		return mSelectedGroups;
	}

	public ArrayList<Integer> getSelectedPreference() {
		return mSelectedPreference;
	}

	public static ArrayList<Integer> getSelectedEducationSpeakers() {
		return mSelectedEducationSpeakers;
	}

	public static ArrayList<Integer> getSelectedEducationTracks() {
		return mSelectedEducationTracks;
	}

	public static ArrayList<Integer> getSelectedExhibitorCustomFields() {
		return mSelectedExhibitorCustomFields;
	}

	public static int getSelectedIndustry() {
		return mSelectedIndustry;
	}

	public static int getSelectedAccountUser() {
		return sSelectedAccountUser;
	}

	public static int getSelectedPresentationStatus() {
		return sSelectedPresentationStatus;
	}

	public static int getSelectedHardcodedOption() {
		return sSelectedHardcodedOption;
	}

	public static void setSelectedHardcodedOption(int selectedHardcodedOption) {
		SelectionListManager.sSelectedHardcodedOption = selectedHardcodedOption;
	}

	public static int getSelectedJobRole() {
		return mSelectedJobRole;
	}

	public static int getSelectedOffice() {
		return mSelectedOffice;
	}

	public static int getSelectedTaxRate() {
		return mSelectedTaxRate;
	}

	public static int getSelectedCarrier() {
		return mSelectedCarrier;
	}

	public static int getSelectedOrderType() {
		return mSelectedOrderStatus;
	}

	public static int getSelectedSource() {
		return mSelectedSource;
	}

	public static int getSelectedStatus() {
		return mSelectedStatus;
	}

	/**
	 * Creates the list on demand, so after setSelectedStatusMultiOption(null) callers still get an
	 * empty list rather than null.
	 */
	public static ArrayList<Integer> getSelectedStatusMultiOption() {
		if (mSelectedStatusMultiOption == null) {
			mSelectedStatusMultiOption = new ArrayList<Integer>();
		}
		return mSelectedStatusMultiOption;
	}

	public static int getSelectedPriority() {
		return mSelectedPriority;
	}

	public static int getSelectedProject() {
		return mSelectedProject;
	}

	public static int getSelectedPayTerms() {
		return mSelectedPayTerms;
	}

	public static void setSelectedEducationSpeakers(
			ArrayList<Integer> selectedEducationSpeakers) {
		SelectionListManager.mSelectedEducationSpeakers = selectedEducationSpeakers;
	}

	public static void setSelectedEducationTracks(
			ArrayList<Integer> selectedEducationTracks) {
		SelectionListManager.mSelectedEducationTracks = selectedEducationTracks;
	}

	public static void setSelectedExhibitorCustomFields(
			ArrayList<Integer> selectedExhibitorCustomFields) {
		SelectionListManager.mSelectedExhibitorCustomFields = selectedExhibitorCustomFields;
	}

	public static void setSelectedIndustry(int industry) {
		SelectionListManager.mSelectedIndustry = industry;
	}

	public static void setSelectedTaxRate(int taxRate) {
		SelectionListManager.mSelectedTaxRate = taxRate;
	}

	public static void setSelectedAccountUser(int accountUser) {
		sSelectedAccountUser = accountUser;
	}

	public static void setSelectedPresentationStatus(int presentationStatus) {
		sSelectedPresentationStatus = presentationStatus;
	}

	public static void setSelectedSource(int source) {
		SelectionListManager.mSelectedSource = source;
	}

	public static void setSelectedJobRole(int jobRole) {
		SelectionListManager.mSelectedJobRole = jobRole;
	}

	public static void setSelectedOffice(int office) {
		SelectionListManager.mSelectedOffice = office;
	}

	public static void setSelectedOrderStatus(int orderStatus) {
		SelectionListManager.mSelectedOrderStatus = orderStatus;
	}

	public static void setSelectedStatus(int orderStatus) {
		SelectionListManager.mSelectedStatus = orderStatus;
	}

	public static void setSelectedStatusMultiOption(
			ArrayList<Integer> selectedStatusMultiOption) {
		SelectionListManager.mSelectedStatusMultiOption = selectedStatusMultiOption;
	}

	public static void setSelectedPriority(int selectedPriority) {
		SelectionListManager.mSelectedPriority = selectedPriority;
	}

	public static void setSelectedProject(int selectedProject) {
		SelectionListManager.mSelectedProject = selectedProject;
	}

	/**
	 * Stores the shared client ID in a public static field, which callers may also read directly.
	 */
	public static void setClientID(int taskResult) {
		SelectionListManager.mClientID = taskResult;
	}

	public static void setSelectedPayTerms(int payTerms) {
		SelectionListManager.mSelectedPayTerms = payTerms;
	}

	public static void setSelectedCarrier(int carrier) {
		SelectionListManager.mSelectedCarrier = carrier;
	}

	/**
	 * Method used to know is a String include on String[] codes
	 *
	 * @param binaryString
	 *            String to look for in codes
	 * @param codes
	 *            String[ ] to search.
	 * @return true if String is included on codes.
	 */
	private boolean isInCodes(String binaryString, String[] codes) {
		// Stays false unless a match returns early. Any exception in the loop, such as a null
		// binaryString or codes array, is swallowed and also gives false.
		boolean flag = false;
		try {

			for (String code : codes) {
				if (binaryString.equals(code)) {

					return true;
				}
			}

		} catch (Exception e) {

		}

		return flag;
	}

	/**
	 * Turns stored preference IDs back into positions in the loaded lists, so the lists must
	 * already be filled, from cache or network, before this runs. A preference set to an ID that
	 * is not in its list leaves the old selection as it was.
	 */
	public void recoverSeletedFields(Context context) {
		String categoryHistoryFilter = Global.getPreference(context,
				"PRODUCT_HISTORY_CATEGORY");
		// The flag stops each search at its first match and is reset before the next search.
		boolean flag = true;

		// An empty preference means no filter is set, and the selection is cleared to -1.
		if (!categoryHistoryFilter.isEmpty()) {

			for (int i = 0; i < mHistoryCategoriesList.size() && flag; i++) {
				if (mHistoryCategoriesList.get(i).getID()
						.equals(categoryHistoryFilter)) {
					mSelectedHistoryCategory = i;
					flag = false;
				}
			}
		} else {
			// Only an empty preference resets the selection. A preference with no match skips this
			// branch.
			mSelectedHistoryCategory = -1;
		}
		flag = true;

		categoryHistoryFilter = Global.getPreference(context,
				"PRODUCT_TASKS_RESULTS");

		// Same lookup for task results, using the flag that was reset just above.
		if (!categoryHistoryFilter.isEmpty()) {

			for (int i = 0; i < mTaskResultsList.size() && flag; i++) {
				if (mTaskResultsList.get(i).getID()
						.equals(categoryHistoryFilter)) {
					mSelectedTaskResult = i;
					flag = false;
				}
			}
		} else {
			mSelectedTaskResult = -1;
		}

		categoryHistoryFilter = Global.getPreference(context,
				"PRODUCT_TASKS_REASON_TYPES");
		flag = true;

		if (!categoryHistoryFilter.isEmpty()) {

			for (int i = 0; i < mTaskReasonTypeList.size() && flag; i++) {
				if (mTaskReasonTypeList.get(i).getID()
						.equals(categoryHistoryFilter)) {
					mSelectedTaskReasonType = i;
					flag = false;
				}
			}
		} else {
			mSelectedTaskReasonType = -1;
		}

		// The preference groups preference holds IDs separated by spaces, and the matching
		// positions are collected rather than a single index.
		String binaryString = Global.getPreference(context,
				"PRODUCT_PREF_GROUPS");
		mSelectedPreference.clear();
		// Splitting an empty string gives one empty element, which the isEmpty check below treats
		// as "no groups selected".
		String codes[] = binaryString.split(" ");
		int sizePrefGroup = mPrefGroupLabels.size();
		// With "12 40" stored and label IDs [5, 12, 40, 7], positions 1 and 2 are added, and the
		// loop stops after position 2 because both codes have been found.
		if (codes.length > 0 && !codes[0].isEmpty()) {
			// Stopping once findCode reaches the code count saves the rest of the scan. A code
			// that matches no label keeps the loop going to the end.
			for (int i = 0, findCode = 0; i < sizePrefGroup
					&& findCode < codes.length; i++) {
				if (isInCodes(mPrefGroupLabels.get(i).getID(), codes)) {
					mSelectedPreference.add(i);
					findCode++;
				}
			}
		}
		// This may start a network request for account users when their cache is missing or stale.
		// It does so without a listener, so the caller is not told when it ends.
		recoverAccountUserList(context);
	}

	/**
	 * Replaces the list with a new one built from the offices, so references obtained earlier from
	 * getOfficesList stay on the old list.
	 */
	public void setOfficesList(ArrayList<Office> officeList) {
		mOfficesList = new ArrayList<ListItem>();
		for (Office office : officeList) {
			mOfficesList.add(office.toListItem());
		}
	}

	/**
	 * True when Integer.parseInt accepts the text. "42" gives true, while "4.2", "3000000000"
	 * (beyond int range) and null give false.
	 */
	public boolean isInteger(String string) {
		boolean isInteger = true;
		try {
			Integer.parseInt(string);
		} catch (Exception e) {
			isInteger = false;
		}
		return isInteger;
	}

	/**
	 * Returns null in two cases: no save or recover has set a date yet, or the date is older than
	 * HOURS_TIME_OUT_TTL. Callers treat null as a signal to fetch again.
	 */
	public static ArrayList<ListItem> getSpecialTypesList(Date now) {
		if (mLastDateSpecialsTypeList == null) {
			return null;
		} else if (DateHelper.hoursDiff(mLastDateSpecialsTypeList, now) > HOURS_TIME_OUT_TTL) {
			return null;
		} else {
			return mSpecialTypesList;
		}
	}

	public static ArrayList<ListItem> getPayTermsList() {
		return sPayTermsList;
	}

	/**
	 * Same rule as the dated special types getter, applied to the preference group labels.
	 */
	public static ArrayList<PreferenceGroup> getPrefGroupLabels(Date now) {
		if (mLastDatePreGroupsList == null) {
			return null;
		} else if (DateHelper.hoursDiff(mLastDatePreGroupsList, now) > HOURS_TIME_OUT_TTL) {
			return null;
		} else {
			return mPrefGroupLabels;
		}
	}

	/**
	 * Creates the folder on each call when it is missing, so even deleteCache recreates it before
	 * deleting. The result of mkdirs is not checked.
	 */
	private static String getCacheDir(Context context) {
		File extDir = Util.getStorageFolder(context);
		File myDir = new File(extDir, LIST_FOLDER_NAME);
		if (!myDir.exists()) {
			myDir.mkdirs();
		}
		return myDir.getAbsolutePath();
	}

	/**
	 * Reads group lines until the first line without ';', which is the trailing date line. The
	 * date passed in is returned unchanged, so the in-memory group date only moves when
	 * savePrefGroupList runs.
	 */
	private static Date recoverPrefGroupList(Context context, ArrayList<PreferenceGroup> list, String fileName, Date lastModificationDate) {
		String path = getCacheDir(context) + "/" + fileName;
		File file = new File(path);
		if (file.exists()) {
			// When the caller passes null, the groups are read into a local list that the caller
			// never sees.
			if (list != null) {
				list.clear();
			} else {
				list = new ArrayList<PreferenceGroup>();
			}

			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(file));
				String line = reader.readLine();

				// Group lines are ID;Name;Type;Text;BackColor;TextColor, the trailing date line has no separator
				while ((line != null) && line.contains(";")) {
					String[] items = line.split(";");
					// Only the ID, name and the two colour columns are restored. The type and text
					// columns written by savePrefGroupList are skipped.
					PreferenceGroup preferenceGroup = new PreferenceGroup(items[0], items[1]);
					try {
						// A colour that is not a number skips the remaining colour setter but the
						// group is still added, with whatever colours it holds by default.
						preferenceGroup.setBackgroundColor(Integer.parseInt(items[4]));
						preferenceGroup.setTextColor(Integer.parseInt(items[5]));
					} catch (NumberFormatException e) {
						e.toString();
					}
					list.add(preferenceGroup);
					line = reader.readLine();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (reader != null) {
						reader.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Missing and unreadable files also return the caller's date, so a missing file does not
		// count as stale by itself.
		return lastModificationDate;
	}

	/**
	 * Reads a cache file written by saveSelectionList: each item line is "ID;Name;Type", and a
	 * line with no ';' is taken as the saved date. Returns that date, or the passed-in date when
	 * the file is missing or has no date line. Note that a plain java.util.Date string contains no
	 * ';', so it never gets mistaken for an item.
	 */
	private static Date recoverSelectionList(Context context, ArrayList<ListItem> list, String fileName, Date lastModificationDate) {
		// When list is null the items go into a local list that the caller never receives, and
		// only the returned date is of use.
		String path = getCacheDir(context) + "/" + fileName;
		File file = new File(path);
		if (file.exists()) {
			if (list != null) {
				list.clear();
			} else {
				list = new ArrayList<ListItem>();
			}
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(file));
				String line = reader.readLine();

				// Every line is read, so a date line followed by more item lines still adds those
				// items, and the last date line wins.
				while (line != null) {
					String[] items = line.split(";");
					if (items.length > 1) {
						// Lines with only "ID;Name" get type 2. So "17;Net 30" becomes type 2 and
						// "17;Net 30;1" becomes type 1.
						int mType = 2;
						try {
							// items.length - 1 >= 2 means at least three fields exist. Fields
							// after the third are ignored.
							if ((items.length - 1) >= 2) {
								mType = Integer.parseInt(items[2]);
							}
						} catch (NumberFormatException e) {
							e.toString();
						}
						list.add(new ListItem(mType, items[0], items[1]));
					} else {
						try {
							// Parses the text written by Date.toString using the deprecated string
							// constructor.
							lastModificationDate = new Date(items[0]);
						} catch (IllegalArgumentException e) {
							// A date line that cannot be parsed is treated as written just now,
							// which makes the cache look fresh.
							lastModificationDate = new Date();
						}
					}
					line = reader.readLine();
				}

			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (reader != null) {
						reader.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return lastModificationDate;
	}

	/**
	 * Deletes and rewrites the file with six ';'-separated fields per group, ending with the given
	 * date. That last line has no line break after it.
	 */
	private static void savePrefGroupList(Context context, ArrayList<PreferenceGroup> list, String fileName, Date lastModificationDate) {
		String path = getCacheDir(context) + "/" + fileName;
		File file = new File(path);
		// The old file is gone before the new one is created, so if creation fails below no cache
		// file is left.
		if (file.exists()) {
			file.delete();
		}
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			// Nothing is written when the file cannot be created, and the caller is not told.
			return;
		}
		try {
			FileWriter fileWriter = new FileWriter(file.getAbsoluteFile());
			BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
			for (PreferenceGroup preferenceGroup : list) {
				StringBuilder builder =
						new StringBuilder(preferenceGroup.getID()).append(";").append(preferenceGroup.getName()).append(";")
								.append(preferenceGroup.getType()).append(";").append(preferenceGroup.getText()).append(";")
								.append(preferenceGroup.getBackgroundColor()).append(";").append(preferenceGroup.getTextColor());
				bufferedWriter.write(builder.toString());
				bufferedWriter.newLine();
			}
			// The date must not be null here. The public savePrefGroupList always passes the time
			// it just set.
			bufferedWriter.write(lastModificationDate.toString());
			bufferedWriter.close();
			fileWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rewrites the file as "ID;Name;Type" lines followed by one date line. That line is the new
	 * file's own modification time, not the lastModificationDate argument, so callers that pass
	 * null still get a date line.
	 */
	private static void saveSelectionList(Context context, ArrayList<ListItem> list, String fileName, Date lastModificationDate) {
		String path = getCacheDir(context) + "/" + fileName;
		File file = new File(path);
		if (file.exists()) {
			file.delete();
		}
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// Taken right after createNewFile, so it reflects when this save happened.
		Date nowDate = new Date(file.lastModified());
		try {
			FileWriter fileWriter = new FileWriter(file.getAbsoluteFile());
			BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
			for (ListItem item : list) {
				StringBuilder builder =
						new StringBuilder(item.getID()).append(";").append(item.getName()).append(";").append(item.getType());
				bufferedWriter.write(builder.toString());
				bufferedWriter.newLine();
			}
			bufferedWriter.write(nowDate.toString());
			bufferedWriter.close();
			fileWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes each named cache file and then the whole folder, which also removes the generic
	 * lists stored by name. In-memory lists and dates are left as they are, so dated getters can
	 * still report them fresh.
	 */
	public static void deleteCache(Context context) {
		File file = new File(getCacheDir(context) + "/" + mFileHistoryCategory);
		file.delete();

		file = new File(getCacheDir(context) + "/" + mFileTaskResultsList);
		file.delete();

		file = new File(getCacheDir(context) + "/" + mFileTaskReasonTypeList);
		file.delete();

		file = new File(getCacheDir(context) + "/" + mFilePreGroups);
		file.delete();

		file = new File(getCacheDir(context) + "/" + mFileSpecialTypes);
		file.delete();

		file = new File(getCacheDir(context) + "/" + mFilePresentationStatus);
		file.delete();

		file = new File(getCacheDir(context) + "/" + mFileAccountReps);
		file.delete();

		file = new File(getCacheDir(context) + "/" + mFileAccountUsers);
		file.delete();

		file = new File(getCacheDir(context) + "/" + mFilePayTerms);
		file.delete();

		file = new File(getCacheDir(context) + "/" + mFileOrderStatus);
		file.delete();

		// getCacheDir recreates the folder before this call removes it again.
		Util.deleteDirectory(new File(getCacheDir(context)));
	}

	/**
	 * Each static save method stamps the in-memory date first, then writes the list with that
	 * date, so the dated getters see it as fresh for the next HOURS_TIME_OUT_TTL hours.
	 */
	public static void saveSpecialTypeList(Context context) {
		mLastDateSpecialsTypeList = new Date();
		saveSelectionList(context, mSpecialTypesList, mFileSpecialTypes, mLastDateSpecialsTypeList);
	}

	public static void savePrefGroupList(Context context) {
		mLastDatePreGroupsList = new Date();
		savePrefGroupList(context, mPrefGroupLabels, mFilePreGroups, mLastDatePreGroupsList);
	}

	public static void savePayTermsList(Context context) {
		mLastDatePayTermsList = new Date();
		saveSelectionList(context, sPayTermsList, mFilePayTerms, mLastDatePayTermsList);
	}

	public static void saveOrderStatusList(Context context) {
		mLastDateOrderStatusList = new Date();
		saveSelectionList(context, sOrderStatusTypes, mFileOrderStatus, mLastDateOrderStatusList);
	}

	public static void saveAccountRepsList(Context context) {
		mLastDateAccountRepsList = new Date();
		saveSelectionList(context, mAccountRepsList, mFileAccountReps, mLastDateAccountRepsList);
	}

	public static void saveAccountUserList(Context context) {
		mLastDateAccountUser = new Date();
		saveSelectionList(context, sAccountUsersList, mFileAccountUsers, mLastDateAccountUser);
	}

	public static void savePresentationStatusList(Context context) {
		mLastDatePresentationStatus = new Date();
		saveSelectionList(context, sPresentationStatus, mFilePresentationStatus, mLastDatePresentationStatus);
	}

	public static void saveHistoryCategoryList(Context context) {
		mLastDateHistoryCategoriesList = new Date();
		saveSelectionList(context, mHistoryCategoriesList, mFileHistoryCategory, mLastDateHistoryCategoriesList);
	}

	public static void saveTaskResultsList(Context context) {
		mLastDateTaskResultsList = new Date();
		saveSelectionList(context, mTaskResultsList, mFileTaskResultsList, mLastDateTaskResultsList);
	}

	public static void saveTaskReasonTypeList(Context context) {
		mLastDateTaskReasonTypeList = new Date();
		saveSelectionList(context, mTaskReasonTypeList, mFileTaskReasonTypeList, mLastDateTaskReasonTypeList);
	}

	/**
	 * Writes the instance's generic list to the same "<name>.txt" file that loadSelectionList
	 * reads. The null date is fine because the writer stamps the file's own time.
	 */
	public void saveSelectionList(Context context, String name) {
		saveSelectionList(context, mSelectionList, String.format(FILENAME_FORMAT, name), null);
	}

	/**
	 * Same file naming as the instance form, but writes whatever list the caller supplies.
	 */
	public static void saveSelectionList(Context context, String name, ArrayList<ListItem> list) {
		saveSelectionList(context, list, String.format(FILENAME_FORMAT, name), null);
	}

	/**
	 * Each static recover method reloads its list in place from the file and keeps the file's
	 * date, or keeps the current date when the file has none. None of them call the network.
	 */
	public static void recoverHistoryCategoryList(Context context) {
		mLastDateHistoryCategoriesList = recoverSelectionList(context, mHistoryCategoriesList, mFileHistoryCategory, mLastDateHistoryCategoriesList);
	}

	/**
	 * Groups are reloaded, but their in-memory date changes only through savePrefGroupList,
	 * because the reader returns the date it was given.
	 */
	public static void recoverPrefGroupList(Context context) {
		mLastDatePreGroupsList = recoverPrefGroupList(context, mPrefGroupLabels, mFilePreGroups, mLastDatePreGroupsList);
	}

	public static void recoverSpecialTypesList(Context context) {
		mLastDateSpecialsTypeList = recoverSelectionList(context, mSpecialTypesList, mFileSpecialTypes, mLastDateSpecialsTypeList);
	}

	public void recoverPayTermsList(final Context context) {
		recoverPayTermsList(context, null);
	}

	/**
	 * Loads pay terms from cache and calls the service only when the cached date is missing or
	 * older than HOURS_TIME_OUT_TTL. The caller's listener gets the service result, or a null task
	 * straight away when the cache is fresh.
	 */
	public void recoverPayTermsList(final Context context, final ServiceListener serviceListener) {
		// Wraps the caller's listener so a successful network load is written to the cache file
		// first, even when the caller passed no listener.
		ServiceListenerImpl serviceListener2 = new ServiceListenerImpl() {
			@Override
			public void onServiceExecuted(JSONServiceTask task) {
				SelectionListManager.savePayTermsList(context);
				if (serviceListener != null) {
					serviceListener.onServiceExecuted(task);
				}
			}

			@Override
			protected void handleError(JSONServiceTask task) {
				if (serviceListener != null) {
					serviceListener.onServiceConnectionError(task);
				}
			}
		};
		// A date still held in memory from earlier in the session is kept when the file is
		// missing, so a deleted file alone does not force a request.
		mLastDatePayTermsList = recoverSelectionList(context, sPayTermsList, mFilePayTerms, mLastDatePayTermsList);
		// Null means neither the file nor memory holds a date, so the only choice is a network
		// request.
		if (mLastDatePayTermsList == null) {
			requestPayTermsList(serviceListener2);
		} else {
			Date now = new Date();
			// Stale cached items stay in the list until the reply replaces them, because
			// requestPayTermsList clears the list when the request starts.
			if (DateHelper.hoursDiff(mLastDatePayTermsList, now) > HOURS_TIME_OUT_TTL) {
				requestPayTermsList(serviceListener2);
			} else if (serviceListener != null) {
				// A fresh cache reports success with a null task, so listeners must accept null.
				serviceListener.onServiceExecuted(null);
			}
		}
	}

	public void recoverAccountRepsList(final Context context) {
		recoverAccountRepsList(context, null);
	}

	/**
	 * Same cache-or-network flow as the pay terms recovery, applied to account reps. A successful
	 * load is saved through saveAccountRepsList before the caller's listener runs.
	 */
	public void recoverAccountRepsList(final Context context, final ServiceListener serviceListener) {
		ServiceListenerImpl serviceListener2 = new ServiceListenerImpl() {
			@Override
			public void onServiceExecuted(JSONServiceTask task) {
				SelectionListManager.saveAccountRepsList(context);
				if (serviceListener != null) {
					serviceListener.onServiceExecuted(task);
				}
			}

			@Override
			protected void handleError(JSONServiceTask task) {
				if (serviceListener != null) {
					serviceListener.onServiceConnectionError(task);
				}
			}
		};
		mLastDateAccountRepsList = recoverSelectionList(context, mAccountRepsList, mFileAccountReps, mLastDateAccountRepsList);
		if (mLastDateAccountRepsList == null) {
			requestAccountRepList(serviceListener2);
		} else {
			Date now = new Date();
			if (DateHelper.hoursDiff(mLastDateAccountRepsList, now) > HOURS_TIME_OUT_TTL) {
				requestAccountRepList(serviceListener2);
			} else if (serviceListener != null) {
				serviceListener.onServiceExecuted(null);
			}
		}
	}

	public void recoverAccountUserList(final Context context) {
		recoverAccountUserList(context, null);
	}

	/**
	 * Same cache-or-network flow for account users. recoverSeletedFields uses this through the
	 * one-argument form, so it may start a request with no listener.
	 */
	public void recoverAccountUserList(final Context context, final ServiceListener serviceListener) {
		ServiceListenerImpl serviceListener2 = new ServiceListenerImpl() {
			@Override
			public void onServiceExecuted(JSONServiceTask task) {
				SelectionListManager.saveAccountUserList(context);
				if (serviceListener != null) {
					serviceListener.onServiceExecuted(task);
				}
			}

			@Override
			protected void handleError(JSONServiceTask task) {
				if (serviceListener != null) {
					serviceListener.onServiceConnectionError(task);
				}
			}
		};
		mLastDateAccountUser = recoverSelectionList(context,
				sAccountUsersList, mFileAccountUsers, mLastDateAccountUser);
		if (mLastDateAccountUser == null) {
			requestAccountUsersList(serviceListener2);
		} else {
			Date now = new Date();
			if (DateHelper.hoursDiff(mLastDateAccountUser, now) > HOURS_TIME_OUT_TTL) {
				requestAccountUsersList(serviceListener2);
			} else if (serviceListener != null) {
				serviceListener.onServiceExecuted(null);
			}
		}
	}

	/**
	 * Reloads order status types from cache only. Nothing here checks the age of the file.
	 */
	public static void recoverOrderStatusList(Context context) {
		mLastDateOrderStatusList = recoverSelectionList(context, sOrderStatusTypes, mFileOrderStatus, mLastDateOrderStatusList);
	}

	public static void recoverPresentationStatus(Context context) {
		mLastDatePresentationStatus = recoverSelectionList(context, sPresentationStatus, mFilePresentationStatus, mLastDatePresentationStatus);
	}

	/**
	 * Replaces the list with groups parsed from the array. A null array empties it, and an entry
	 * missing any of the three text fields is skipped with its exception printed.
	 */
	private void parseJSONPrefGroupList(ArrayList<PreferenceGroup> list, JSONArray jsonData) {
		int count = jsonData == null ? 0 : jsonData.length();
		list.clear();
		for (int i = 0; i < count; i++) {
			try {
				JSONObject preferenceGroup = jsonData.getJSONObject(i);
				PreferenceGroup group = new PreferenceGroup(preferenceGroup.optString("ID"), preferenceGroup.optString("Name"));
				// getString, unlike the optString calls above, throws when the key is missing,
				// which drops the whole entry.
				group.setText(preferenceGroup.getString("LabelChar"));
				group.setTextColor(preferenceGroup.getString("TextColor"));
				group.setBackgroundColor(preferenceGroup.getString("BackColor"));
				list.add(group);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Clears the loading flag as well as the wrapper in requestPrefGroupList, so a group reply
		// parsed through any request lets a new group request start.
		mIsLoadingGroups = false;
	}

	/**
	 * Replaces the list's contents with one ListItem per array entry, built from optString of "ID"
	 * and "Name". A null array leaves the list empty, and an entry that is not an object is
	 * skipped.
	 */
	public static void parseJSONList(ArrayList<ListItem> list, JSONArray jsonArray) {
		int count = 0;
		if (jsonArray != null) {
			count = jsonArray.length();
		}
		// Clearing happens even when jsonArray is null, so a present key with no array still
		// empties the list.
		list.clear();
		for (int i = 0; i < count; i++) {
			try {
				JSONObject listItem = jsonArray.getJSONObject(i);
				// optString gives an empty string for a missing key rather than throwing, so an
				// entry lacking "ID" or "Name" is still added.
				list.add(new ListItem(listItem.optString("ID"), listItem.optString("Name")));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Marks which items contain subString, ignoring case. Each match gets its own index as its
	 * real position and every other item gets -1. With ["Net 30", "Net 60", "COD"] and "net", the
	 * positions are 0, 1 and -1. subString must not be null.
	 */
	public void markMatchingItems(String subString, List<? extends ListItem> items) {
		subString = subString.toLowerCase();
		ListItem item;
		for (int i = 0; i < items.size(); i++) {
			item = items.get(i);
			// Items of type 0 never match, whatever their name. An empty subString matches every
			// other item.
			if ((item.getType() != 0)
					&& (item.getName().toLowerCase().contains(subString))) {
				item.setRealPosition(i);
			} else {
				item.setRealPosition(-1);
			}
		}
	}

	/**
	 * Resets the editing choices to -1 and empties the multi-choice selections and the loaded
	 * lists in place. The cache dates are untouched, so a following recover call may refill from a
	 * still-fresh file instead of the network.
	 */
	public static void clearEditionLists() {
		setSelectedCarrier(-1);
		setSelectedIndustry(-1);
		setSelectedTaxRate(-1);
		setSelectedSource(-1);
		setSelectedJobRole(-1);
		setSelectedOffice(-1);
		setSelectedAccountUser(-1);
		setSelectedPresentationStatus(-1);

		// Null checks are needed because some selection lists are only set through setters and can
		// be null.
		if (mSelectedAccountReps != null) {
			mSelectedAccountReps.clear();
		}
		if (mSelectedGroups != null) {
			mSelectedGroups.clear();
		}
		if (mSelectedEducationSpeakers != null) {
			mSelectedEducationSpeakers.clear();
		}
		if (mSelectedEducationTracks != null) {
			mSelectedEducationTracks.clear();
		}
		if (mSelectedExhibitorCustomFields != null) {
			mSelectedExhibitorCustomFields.clear();
		}
		if (mAccountRepsList != null) {
			mAccountRepsList.clear();
		}
		if (mIndustriesList != null) {
			mIndustriesList.clear();
		}
		if (mTaxRateList != null) {
			mTaxRateList.clear();
		}
		if (mShipCarriersList != null) {
			mShipCarriersList.clear();
		}
		if (mSourcesList != null) {
			mSourcesList.clear();
		}
		if (mGroupsList != null) {
			mGroupsList.clear();
		}
		if (mJobRolesList != null) {
			mJobRolesList.clear();
		}
		if (mOfficesList != null) {
			mOfficesList.clear();
		}
		if (sAccountUsersList != null) {
			sAccountUsersList.clear();
		}
		if (sPresentationStatus != null) {
			sPresentationStatus.clear();
		}
		if (sOrderStatusTypes != null) {
			sOrderStatusTypes.clear();
		}
	}

	/**
	 * Reads the product search result count from an integer resource through the application
	 * context, so no caller context is needed.
	 */
	public static int getResultsToRetrieve() {
		return SageApplication.getContext().getResources().getInteger(R.integer.product_search_return);
	}

	/* Uncategorized */
	private int mSelectedHistoryCategory;
	/**
	 * Per-instance state that the constructor sets up. mSelectedPreference is cleared and refilled
	 * by recoverSeletedFields from the stored preference group codes.
	 */
	private ArrayList<Integer> mSelectedPreference;
	public String searchText = "";
	private int mSelectedTaskResult;
	private int mSelectedTaskReasonType;
	private int mSelectedSpecialType;
	private ArrayList<Integer> mSelectedPrefGroups;
	private boolean mCanadianSuppliersOnly;
}
