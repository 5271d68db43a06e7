/*
 * Keeps one shared in-memory list of a trade show's exhibitors, fills it from the local database,
 * merges incremental downloads from the web service into both the list and the database, filters
 * and sorts it for display, and adds or removes exhibitors on walk lists. requestExhibitorList
 * first seeds the cache from the database when the cache is empty, then sends the stored
 * last-download timestamp. The response is merged by handleExhibitorsFromService or parseJSONData,
 * which store the new timestamp and exhibitors under the show id remembered by that request, so
 * the request must come first. getFilteredExhibitorList reads a copy of the cache and returns a
 * new, sorted list. Walk list changes are written to the database around each service call and,
 * when no connection is available, are stored as not uploaded with a local broadcast announcing
 * pending content.
 */
package com.zenvonor.mobile.managers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.CustomFieldModel;
import com.zenvonor.mobile.entities.ExhibitorListModel;
import com.zenvonor.mobile.entities.ExhibitorListSearchParams;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.PreferenceGroup;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.WalkListByExhibitor;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors.ExhibitorListFragment;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.NetworkOnSucessCallbackInterface;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowExhibitorListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowTagExhibitorRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListAddExhibitorRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListRemoveExhibitorRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowExhibitorListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Used as a process-wide singleton through getInstance; as a JSONParserListener it receives parsed
 * service responses in parseJSONData.
 */
public class ExhibitorListManager implements JSONParserListener, JSONElements
{
    private static String TAG = "ExhibitorListManager";

    /**
     * Created on the first getInstance call; setInstance can replace it with another instance.
     */
    private static ExhibitorListManager sInstance;
    /**
     * Scratch calendar that setTTL and requiresUpdate each reassign before use, so no value
     * carries over between calls.
     */
    private Calendar cal;

    /**
     * requiresUpdate compares against this with a strict greater-than, so a TTL exactly 60 minutes
     * old still counts as current.
     */
    private static final int MINUTES_TIME_OUT_TTL = 60; //Minutos a partir del ultimo request a partir de los cuales se reinicia el contador.

    /**
     * Set by requestExhibitorList and read when a download is merged, so every stored timestamp
     * model and exhibitor row takes the show id of the most recent request.
     */
    private String requestedShowId;
    /**
     * Context for the AppCallback built in the one-argument requestTagExhibitor; setActivity must
     * run before that call.
     */
    private BaseActivity activity;
    /**
     * True when the last merged download held at least one exhibitor, false when it was empty.
     */
    private boolean mHasChangedInLastRequest;
    /**
     * Only stored and returned by its getter and setter; no other method here reads it.
     */
    private ExhibitorModel mAuxiliarExhibitor;
    /**
     * Obtained once, when the singleton is constructed, and used by updateContentCount for every
     * pending-content broadcast.
     */
    private final LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(SageApplication.getApplicationActivity());

    private ExhibitorListManager()
    {

    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ExhibitorListManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new ExhibitorListManager();
        }

        return sInstance;
    }

    /**
     * After this call getInstance returns the given instance.
     */
    public static void setInstance(ExhibitorListManager instance)
    {
        if (sInstance == null)
        {
            sInstance = new ExhibitorListManager();
        }
        sInstance = instance;
    }

    /**
     * Builds search params from the show id alone and reloads with invalidate set, so the cache is
     * replaced by whatever the database returns for those params.
     */
    public void loadAllExhibitorsFromDB(String showId)
    {
        ExhibitorListSearchParams searchParams = new ExhibitorListSearchParams(showId);
        loadExhibitorListFromDB(searchParams, true);
    }

    //Exhibitor list
    private ArrayList<ExhibitorModel> mExhibitorList = new ArrayList<>();

    /**
     * Returns the live cache, not a copy, so a caller that changes it changes what every filter
     * and merge here sees; merges and reloads lock on this same list object.
     */
    public ArrayList<ExhibitorModel> getExhibitorList()
    {
        return mExhibitorList;
    }

    /**
     * Empty or null text matches every exhibitor. Company, line name, memo and booth number are
     * lowercased with the default locale before the contains test, while the search text is used
     * as passed, so only lowercase text can match those four fields. The supplier id is matched as
     * its decimal string, e.g. text "123" matches supplier id 51234.
     */
    public static boolean meetsCriteria(ExhibitorModel exhibitor, CharSequence charSequence) {
        if (Util.isEmptyOrNull(charSequence)) {
            return true;
        }
        // Each of these four fields must be non-null, or toLowerCase throws.
        return exhibitor.mCompanyName.toLowerCase(Locale.getDefault()).contains(charSequence) ||
                exhibitor.mLineName.toLowerCase(Locale.getDefault()).contains(charSequence) ||
                exhibitor.mMemo.toLowerCase(Locale.getDefault()).contains(charSequence) ||
                exhibitor.mBoothNumber.toLowerCase(Locale.getDefault()).contains(charSequence) ||
                String.valueOf(exhibitor.mSupplierId).contains(charSequence);
    }

    /**
     * Walks a copy of the cache and keeps an exhibitor only when it passes, in order: a non-empty
     * company name, the list-type test, the text search, the standard filters, every checked
     * custom field, the chosen walk list and any selected preference group. With null params only
     * the first three tests apply and the cache order is kept; otherwise the kept exhibitors are
     * sorted by the params' selected sort.
     */
    public ArrayList<ExhibitorModel> getFilteredExhibitorList(ExhibitorListFragment.ListType listType,
                                                              ExhibitorListSearchParams searchParams,
                                                              String searchText) {
        // Iterating a copy keeps the loop independent of later changes to the cache; the copy
        // still holds the same exhibitor objects.
        ArrayList<ExhibitorModel> exhibitors = new ArrayList<>(mExhibitorList);
        ArrayList<ExhibitorModel> newFilteredList = new ArrayList<>();
        List<WalkListByExhibitor> walkListByExhibitorForFilter = null;
        // Set only in the WALK_LIST case below; the walk list filter further down reads it.
        List<WalkListByExhibitor> exhibitorWalkList = null;

        if (listType == ExhibitorListFragment.ListType.WALK_LIST) {
            // Read once for all exhibitors and then narrowed per exhibitor by filter, rather than
            // queried once per exhibitor.
            walkListByExhibitorForFilter = DataBaseManager.getInstance().getWalkListsByExhibitorForFilter();
        }

        for (ExhibitorModel exhibitor : exhibitors) {

            if (exhibitor == null || Util.isEmptyOrNull(exhibitor.mCompanyName)) {
                continue;
            }
            // A null list type skips this test, and any list type without a case below also passes
            // it.
            if (listType != null) {
                switch (listType) {
                    case WALK_LIST:
                        // Only this exhibitor's entries are passed to isOnWalkList.
                        exhibitorWalkList = filter(walkListByExhibitorForFilter, exhibitor.mId);
                        if (!exhibitor.isOnWalkList(exhibitorWalkList)) {
                            continue;
                        }
                        break;
                    case FEATURED_EXHIBITOR:
                        if (!exhibitor.isFeatured()) {
                            continue;
                        }
                        break;
                    case TRENDING:
                        if (!exhibitor.isTrending) {
                            continue;
                        }
                        break;
                }
            }

            // Runs after the list-type test, so text search only narrows exhibitors that already
            // belong to the chosen list.
            if (!meetsCriteria(exhibitor, searchText)) {
                continue;
            }

            // Filtros
            if (searchParams != null) {
                // Standard Filter
                if (!searchParams.isStandardFilterChecked(ExhibitorListSearchParams.StandardFilter.ALL)) {
                    // Each checked standard filter drops exhibitors on its own; with both
                    // NOT_VISITED and VISITED checked no exhibitor passes, since mVisited is
                    // either 1 or not.
                    if (searchParams.isStandardFilterChecked(ExhibitorListSearchParams.StandardFilter.NOT_VISITED)) {
                        if (exhibitor.mVisited == 1) {
                            continue;
                        }
                    }
                    if (searchParams.isStandardFilterChecked(ExhibitorListSearchParams.StandardFilter.VISITED)) {
                        if (exhibitor.mVisited != 1) {
                            continue;
                        }
                    }
                    if (searchParams.isStandardFilterChecked(ExhibitorListSearchParams.StandardFilter.CONTENT_NOTES)) {
                        // An exhibitor counts as having content when mHasContent is non-zero or
                        // its memo is non-empty; it is dropped only when both are absent.
                        if (exhibitor.mHasContent == 0 && exhibitor.mMemo.isEmpty()) {
                            continue;
                        }
                    }
                }

                //Custom Field Filter
                List<String> fieldIds = Util.splitString(exhibitor.custFldIds);
                boolean skipExhibitor = false;
                // Checked custom fields combine with AND and the ids inside one field with OR: the
                // exhibitor must share at least one id with each field that has a selection. E.g.
                // selected ids 3 and 7 against exhibitor ids 7 and 9 leave 7 after retainAll, so
                // that field passes; against exhibitor ids 1 and 2 nothing remains and the
                // exhibitor is skipped.
                for (CustomFieldModel field : searchParams.getCheckedCustomFilters()) {
                    // A field with no selected ids places no condition.
                    if (field.selectedIds.isEmpty()) {
                        continue;
                    }

                    // Copied into a new list because retainAll changes the list it runs on.
                    ArrayList<String> selectedFieldIds = new ArrayList<>(Util.splitString(field.selectedIds));
                    selectedFieldIds.retainAll(fieldIds);
                    if (selectedFieldIds.isEmpty()) {
                        skipExhibitor = true;
                        break;
                    }
                }

                if (skipExhibitor) {
                    continue;
                }

                //Walklist Filter
                if (searchParams.shouldFilterByWalklist(listType)) {
                    WalkListGroup walkListGroup  = searchParams.getWalkListGroup();
                    // A probe entry holding only the chosen group is checked with contains, which
                    // uses WalkListByExhibitor.equals, so whether it matches follows from how that
                    // equality treats an entry carrying just a group.
                    WalkListByExhibitor walkListByExhibitor = new WalkListByExhibitor();
                    walkListByExhibitor.setWalkListGroup(walkListGroup);
                    if (!exhibitorWalkList.contains(walkListByExhibitor)) {
                        continue;
                    }

                    //Shows only enabled wlgroups
                    if (!DataBaseManager.getInstance().isWalkListEnabled(walkListGroup.getId())) {
                        continue;
                    }
                }

                // Preference groups combine with OR: the exhibitor passes when prefGroups holds
                // the id of any selected group; an empty selection places no condition.
                if (!searchParams.getPreferenceGroups().isEmpty()) {
                    skipExhibitor = true;
                    for (PreferenceGroup preferenceGroup : searchParams.getPreferenceGroups()) {
                        if (exhibitor.prefGroups.contains(preferenceGroup.getID())) {
                            skipExhibitor = false;
                            break;
                        }
                    }

                    if (skipExhibitor) {
                        continue;
                    }
                }
            }

            //Loads preference group model
            exhibitor.loadPreferenceGroups(true, SageApplication.getContext());
            // Preference group models are loaded onto each kept exhibitor just before it is added,
            // and since the copy shares its objects with the cache, the cached exhibitor is the
            // one changed.
            newFilteredList.add(exhibitor);
        }

        //Sort
        if (searchParams != null) {
            // The comparator is built anew for each call and sets up its chain on its first
            // compare.
            newFilteredList.sort(new ExhibitorComparator(searchParams.getSelectedSort()));
        }

        return newFilteredList;
    }

    /**
     * Returns only the entries whose exhibitor id equals exhibitorId, skipping null entries and
     * entries without an exhibitor; original must not be null.
     */
    private List<WalkListByExhibitor> filter(List<WalkListByExhibitor> original, int exhibitorId) {
        ArrayList<WalkListByExhibitor> filtered = new ArrayList<>();

        for (WalkListByExhibitor walkListByExhibitor : original) {
            if (walkListByExhibitor == null || walkListByExhibitor.getExhibitor() == null
                    || walkListByExhibitor.getExhibitor().mId != exhibitorId) {
                continue;
            }
            filtered.add(walkListByExhibitor);
        }

        return filtered;
    }

    public void setActivity(BaseActivity activity)
    {
        this.activity = activity;
    }

    public ExhibitorModel getAuxiliarExhibitor()
    {
        return mAuxiliarExhibitor;
    }

    public void setAuxiliarExhibitor(ExhibitorModel aExhibitor)
    {
        mAuxiliarExhibitor = aExhibitor;
    }

    /**
     * Request the list of exhibitors for a trade-show.
     * @param callback Receives the service response.
     * @param searchParams The search and filter params.
     * @param invalidate If true, the exhibitors loaded from the DB replace the cached list.
     */
    public void requestExhibitorList(AppCallback<TradeshowExhibitorListResponse> callback,
                                     ExhibitorListSearchParams searchParams, boolean invalidate) {
        // The cache is seeded from the database only when it is empty, so the merge of the
        // download has stored exhibitors to match against. With invalidate true,
        // loadExhibitorListFromDB already fills the cache, and the lines below set the same
        // contents again.
        if (mExhibitorList.isEmpty()) {
            ArrayList<ExhibitorModel> exhibitorList = loadExhibitorListFromDB(searchParams, invalidate);
            // Locks the same list object the merges lock, so clear and addAll cannot interleave
            // with a merge.
            synchronized (mExhibitorList) {
                mExhibitorList.clear();
                mExhibitorList.addAll(exhibitorList);
            }
        }

        // Must be set before the response is merged, since the merge stores the new timestamp and
        // exhibitors under it.
        requestedShowId = searchParams.getShowId();

        String showId = searchParams.getShowId();
        // Stays empty when no list model is stored for the show, e.g. before the first download;
        // otherwise the request carries the timestamp saved by the last merge.
        String lastDownloadTimeStamp = "";
        ExhibitorListModel exhibitorListModel = getExhibitorListModel(searchParams.getShowId());
        if(exhibitorListModel != null)
        {
            lastDownloadTimeStamp = exhibitorListModel.mTimeStamp;
        }

        // The caller's callback receives the response; this method neither merges nor stores it.
        ApiManager.getInstanceService()
                .tradeshowExhibitorList(new TradeshowExhibitorListRequest(showId, lastDownloadTimeStamp))
                .enqueue(callback);
    }

    /**
     * Sends the tag request and leaves all handling of its result to the caller's callback.
     */
    public void requestTagExhibitor(AppCallback<BaseResponse> callback, ExhibitorModel exhibitorModel)
    {
        ApiManager.getInstanceService()
                .tradeshowTagExhibitor(new TradeshowTagExhibitorRequest(exhibitorModel))
                .enqueue(callback);
    }

    /**
     * Tags the exhibitor and records the outcome through updateExhibitor: result code 0 on
     * success, 1 on a service or connection error, which updateExhibitorToDb turns into mUploaded
     * 1 or 0.
     */
    public void requestTagExhibitor(ExhibitorModel exh)
    {
        AppCallback<BaseResponse> callback = new AppCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                updateExhibitor(exh, 0);
            }

            @Override
            public void onServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onServiceError(call, response);
                // The base handler runs first, then the exhibitor is saved as not uploaded.
                updateExhibitor(exh, 1);
            }

            @Override
            public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                updateExhibitor(exh, 1);
            }
        };

        ApiManager.getInstanceService()
                .tradeshowTagExhibitor(new TradeshowTagExhibitorRequest(exh))
                .enqueue(callback);
    }

    /**
     * Merges a downloaded batch already converted to models; parseJSONData does the same for raw
     * JSON. The timestamp model is saved before any exhibitor, and each exhibitor's stored walk
     * list links are deleted and rebuilt from the downloaded ids.
     */
    public void handleExhibitorsFromService (ArrayList<ExhibitorModel> exhibitorList,
                                             String lastDownloadTimeStamp) {
        ExhibitorListModel exhibitorListModel = new ExhibitorListModel();
        exhibitorListModel.mTimeStamp = lastDownloadTimeStamp;
        exhibitorListModel.mShowId = requestedShowId;
        // Saved before the merge loop, so the next request sends this timestamp.
        DataBaseManager.getInstance().createExhibitorListModel(exhibitorListModel);

        int exhibitorsCount = exhibitorList.size();
        Log.e("LOL", "downloaded count " + exhibitorsCount);
        // An empty batch marks the last request as unchanged.
        mHasChangedInLastRequest = (exhibitorsCount != 0);
        for(int k = 0; k < exhibitorsCount; k++)
        {

            ExhibitorModel exhibitor = exhibitorList.get(k);
            ArrayList<Integer> walklistIds = exhibitor.getWalklist();
            ArrayList<WalkListByExhibitor> walkLists = new ArrayList<>();

            // Deleting before rebuilding makes the downloaded ids the whole set of links: a walk
            // list missing from the download is unlinked here, and an exhibitor with null ids ends
            // with no links.
            DataBaseManager.getInstance().deleteAllWalkListByExhibitor(exhibitor.mId);

            if (walklistIds != null) {
                for (int i = 0; i < walklistIds.size(); i++) {
                    WalkListGroup walklistById = DataBaseManager.getInstance()
                            .getWalkList(walklistIds.get(i).intValue());
                    // Ids that match no stored walk list group are skipped, so only groups already
                    // in the database get linked.
                    if (walklistById != null) {
                        WalkListByExhibitor walkListByExhibitor = new WalkListByExhibitor();
                        walkListByExhibitor.setExhibitor(exhibitor);
                        walkListByExhibitor.setUploaded(true);
                        walkListByExhibitor.setWalkListGroup(walklistById);
                        walkLists.add(walkListByExhibitor);
                    }
                }
            }

            // Locked on the cache so finding and updating one exhibitor cannot interleave with
            // another merge or reload of the list.
            synchronized (mExhibitorList) {
                // The loop runs to size inclusive: index size means no cached exhibitor had this
                // id. E.g. cache ids [5, 9] and downloaded id 12: i=0 and i=1 differ, i=2 equals
                // size, so 12 is saved and appended; a downloaded id 9 instead matches at i=1 and
                // updates that cached object.
                for(int i = 0; i <= mExhibitorList.size(); i++)
                {
                    // Not found in the cached list: stored and appended
                    if(i == mExhibitorList.size())
                    {
                        // New exhibitors are saved even when flagged deleted; only adding them to
                        // the cache depends on the flag.
                        updateExhibitorToDb(exhibitor, requestedShowId);
                        DataBaseManager.getInstance().createWalkListByExhibitors(walkLists);

                        if(!exhibitor.mIsDeleted)
                        {
                            mExhibitorList.add(exhibitor);
                        }
                        else{
                            Log.e("TAG", "NOT ADDED" + exhibitor.mId);
                        }
                        break;
                    }

                    if(mExhibitorList.get(i).mId == exhibitor.mId)
                    {
                        // Keeps mHasContent at 1 while the exhibitor still has content waiting to
                        // upload, so a download cannot clear that marker; otherwise the server's
                        // value stands.
                        exhibitor.mHasContent = DataBaseManager
                                .getInstance().getContentToUploadCount(exhibitor.mId) > 0 ? 1 : exhibitor.mHasContent;

                        // The cached object, after copyData with the download, is the one saved,
                        // so cache and database are written from the same instance.
                        mExhibitorList.get(i).copyData(exhibitor);
                        updateExhibitorToDb(mExhibitorList.get(i), requestedShowId);
                        DataBaseManager.getInstance().createWalkListByExhibitors(walkLists);

                        if(exhibitor.mIsDeleted)
                        {
                            // The removal is followed by break, so the shifted indexes are never
                            // read; the row stays in the database with its deleted flag.
                            mExhibitorList.remove(i);
                        }
                        break;
                    }
                }
            }
        }
        Log.e("LOL", "downloaded end "+ exhibitorsCount);
    }

    /**
     * @param jsonResponseElement for response type
     * @param jsonData response data
     */
    @Override
    public void parseJSONData(String jsonResponseElement, JSONObject jsonData)
    {
        // Only the exhibitor list response is handled and other element names are ignored. The
        // merge below repeats handleExhibitorsFromService step for step, reading the same values
        // from JSON.
        if(jsonResponseElement.equals("TradeshowExhibitorList"))
        {
            // Both "ExhibitorList" and its "Exhibitor" array must be present: optJSONObject and
            // optJSONArray return null when a key is absent, and the lines below call methods on
            // the results.
            JSONObject exhibitorListJson = jsonData.optJSONObject("ExhibitorList");

            ExhibitorListModel exhibitorListModel = new ExhibitorListModel();
            exhibitorListModel.mTimeStamp = jsonData.optString("NewLastDownloadTimeStamp");
            exhibitorListModel.mShowId = requestedShowId;
            DataBaseManager.getInstance().createExhibitorListModel(exhibitorListModel);

            JSONArray mDataListJsonArray = exhibitorListJson.optJSONArray("Exhibitor");
            int exhibitorsCount = mDataListJsonArray.length();
            Log.e("LOL", "downloaded count " + exhibitorsCount);
            // An empty array marks the last request as unchanged.
            mHasChangedInLastRequest = (exhibitorsCount!=0);
            for(int k = 0; k < exhibitorsCount; k++)
            {
                JSONObject exhibitorJson =  mDataListJsonArray.optJSONObject(k);

                // Each array item is converted with the shared Gson instance; its "WalkLists" ids
                // are read separately from the raw JSON below.
                ExhibitorModel exhibitor = GsonHelper.getGson().fromJson(exhibitorJson.toString(), ExhibitorModel.class);

                JSONArray walkListJsonArray = exhibitorJson.optJSONArray("WalkLists");

                ArrayList<WalkListByExhibitor> walkLists = new ArrayList<>();

                // Old walk list links of this exhibitor are cleared before the downloaded ones are
                // written, as in handleExhibitorsFromService.
                DataBaseManager.getInstance().deleteAllWalkListByExhibitor(exhibitor.mId);

                if(walkListJsonArray!=null)
                    for(int i = 0; i< walkListJsonArray.length(); i++)
                    {
                        // Ids that match no stored walk list group are skipped, so only groups
                        // already in the database get linked.
                        WalkListGroup walklistById = DataBaseManager.getInstance().getWalkList(walkListJsonArray.optInt(i));
                        if(walklistById != null)
                        {
                            WalkListByExhibitor walkListByExhibitor = new WalkListByExhibitor();
                            walkListByExhibitor.setExhibitor(exhibitor);
                            walkListByExhibitor.setUploaded(true);
                            walkListByExhibitor.setWalkListGroup(walklistById);
                            walkLists.add(walkListByExhibitor);
                        }
                    }

                synchronized (mExhibitorList)
                {
                    // Same inclusive loop as in handleExhibitorsFromService: i equal to size means
                    // the exhibitor is not cached, so it is saved and appended unless deleted.
                    for(int i = 0 ; i <= mExhibitorList.size(); i++)
                    {
                        // Not found in the cached list: stored and appended
                        if(i == mExhibitorList.size())
                        {
                            updateExhibitorToDb(exhibitor, requestedShowId);
                            DataBaseManager.getInstance().createWalkListByExhibitors(walkLists);

                            if(!exhibitor.mIsDeleted)
                            {
                                mExhibitorList.add(exhibitor);
                            }
                            break;
                        }

                        if(mExhibitorList.get(i).mId == exhibitor.mId)
                        {
                            // Keeps mHasContent at 1 while content waits to upload; otherwise the
                            // downloaded value is kept.
                            exhibitor.mHasContent = DataBaseManager
                                    .getInstance().getContentToUploadCount(exhibitor.mId) > 0 ? 1 : exhibitor.mHasContent;

                            mExhibitorList.get(i).copyData(exhibitor);
                            updateExhibitorToDb(mExhibitorList.get(i), requestedShowId);
                            DataBaseManager.getInstance().createWalkListByExhibitors(walkLists);

                            if(exhibitor.mIsDeleted)
                            {
                                mExhibitorList.remove(i);
                            }
                            break;
                        }
                    }
                }
            }
            Log.e("LOL", "downloaded end "+ exhibitorsCount);
        }
    }

    /**
     * Queries the database directly and ignores the cache.
     */
    public ExhibitorModel getObjectForExhibitorIdFromDB(String showId, int exhibitorId)
    {
        return DataBaseManager.getInstance().getTradeShowExhibitorWithExhibitorId(showId, exhibitorId);
    }

    public ExhibitorModel getObjectForSageNumberFromDB(String showId, String sageId)
    {
        return DataBaseManager.getInstance().getTradeShowExhibitorWithSupplierId(showId, sageId);
    }

    /**
     * Returns a position in aList, not an id: -1 for a null or empty list or no match, otherwise
     * the first index whose mId equals exhibitorId.
     */
    public int getIdForExhibitorId(ArrayList<ExhibitorModel> aList, int exhibitorId)
    {
        if(aList != null && !aList.isEmpty())
        {
            for(int k = 0; k < aList.size(); k++)
            {
                if(aList.get(k).mId == exhibitorId)
                {
                    return k;
                }
            }
        }

        return -1;
    }

    public int getIdForSageNumber(ArrayList<ExhibitorModel> aList, String sageId)
    {
        if(aList != null && !aList.isEmpty())
        {
            for(int k = 0; k < aList.size(); k++)
            {
                // Compares the supplier id as its decimal string ignoring case, e.g. sageId
                // "51234" matches mSupplierId 51234; a null sageId never matches.
                if(String.valueOf(aList.get(k).mSupplierId).equalsIgnoreCase(sageId))
                {
                    return k;
                }
            }
        }

        return -1;
    }

    /**
     * This method retrieves the exhibitors matching the search params from the DB.
     * @param searchParams The search and filter params.
     * @param invalidate If true, the loaded exhibitors replace the cached list.
     * @return The loaded exhibitors.
     */
    public ArrayList<ExhibitorModel> loadExhibitorListFromDB(ExhibitorListSearchParams searchParams, boolean invalidate)
    {
        // A null result from the database becomes an empty list.
        List<ExhibitorModel> exhibitorList = DataBaseManager.getInstance().getExhibitorList(searchParams);
        // The returned list is a separate ArrayList, so with invalidate false the cache is
        // untouched and callers may change the result without affecting it.
        ArrayList<ExhibitorModel> resultExhibitors = new ArrayList<>();

        if (exhibitorList != null) {
            resultExhibitors.addAll(exhibitorList);
        }

        if (invalidate)
        {
            // Locked on the cache, the same lock the merges use.
            synchronized (mExhibitorList)
            {
                mExhibitorList.clear();
                mExhibitorList.addAll(resultExhibitors);
            }
        }

        return resultExhibitors;
    }

    /**
     * Result code 1 means the upload failed: mUploaded becomes 0 so the exhibitor stays pending;
     * any other code sets it to 1, e.g. code 0 gives 1. After saving, a broadcast refreshes the
     * pending content count.
     */
    public void updateExhibitorToDb(ExhibitorModel aExhibitor, int aResultCode)
    {
        aExhibitor.mUploaded = aResultCode == 1? 0:1;

        DataBaseManager.getInstance().createExhibitor(aExhibitor, true);

        updateContentCount();
    }

    /**
     * Used for tag results: sets the show id, saves through the code-based overload, then copies
     * the result into the matching cached exhibitor.
     */
    public void updateExhibitorToDb(ExhibitorModel aExhibitor, String aShowID, int aResultCode)
    {
        aExhibitor.setShowId(aShowID);
        // Runs before the code-based overload, so mUploaded ends with the value the result code
        // gives.
        aExhibitor.setUploaded();
        updateExhibitorToDb(aExhibitor,aResultCode);
        updateExhibitorList(aExhibitor);
    }

    /**
     * Used inside the merge loops: saves without broadcasting and without touching the cache,
     * which those loops update themselves.
     */
    public void updateExhibitorToDb(ExhibitorModel aExhibitor, String aShowID)
    {
        aExhibitor.setShowId(aShowID);
        aExhibitor.setUploaded();

        DataBaseManager.getInstance().createExhibitor(aExhibitor, true);
    }

    /**
     * Copies into the first cached exhibitor with the same id and does nothing when none matches.
     */
    public void updateExhibitorList(ExhibitorModel updatedExh)
    {
        for(ExhibitorModel exh : mExhibitorList)
        {
            if(exh.mId == updatedExh.mId)
            {
                exh.copyData(updatedExh);
                return;
            }
        }
    }

    /**
     * Sends a local broadcast with this action name; receivers registered for it in the same
     * process learn that pending content changed.
     */
    private void updateContentCount()
    {
        Intent localIntent = new Intent("SAGE_Mobile.src.entities.UploadTradeshowContentManager");
        mLocalBroadcastManager.sendBroadcast(localIntent);
    }

    /**
     * Counted by the database, not the cache.
     */
    public long getExhibitorCount(String showId)
    {
        return DataBaseManager.getInstance().getExhibitorCount(showId);
    }

    /**
     * Searches only the cache and returns null when the id is not cached, even if the database has
     * it.
     */
    public ExhibitorModel getExhibitorById(int aExhibitorId)
    {
        for(ExhibitorModel exh : mExhibitorList)
        {
            if(exh.mId == aExhibitorId)
            {
                return exh;
            }
        }

        return null;
    }

    /**
     * Stores the current time as day of month, hour and minute joined by "cc", e.g. the 14th at
     * 3:25 gives "14cc3cc25". Calendar.HOUR is the 12-hour field, 0 to 11.
     */
    public void setTTL(TradeShowDetailModel aTradeshow) {
        String dateAux;
        cal = Calendar.getInstance();
        dateAux = cal.get(Calendar.DATE) + "cc" + cal.get(Calendar.HOUR) + "cc" + cal.get(Calendar.MINUTE);
        aTradeshow.setTTL(dateAux);
    }

    /**
     * Returns true when the tradeshow has no TTL, when the stored day of month differs from
     * today's, or when more than MINUTES_TIME_OUT_TTL minutes lie between the rebuilt time and now
     * as DateHelper.minutesDiff measures them; otherwise false.
     */
    public boolean requiresUpdate(TradeShowDetailModel aTradeShow)
    {
        String ttl = aTradeShow.getTTL();
        if(ttl==null || ttl.isEmpty())
        {
            return true;
        }
        int hora, minutos,dia;
        // The TTL must have the three numeric parts setTTL writes; a shorter or non-numeric string
        // makes the index access or parseInt throw.
        String datos[] = ttl.split("cc");
        dia = Integer.parseInt(datos[0]);
        hora = Integer.parseInt(datos[1]);
        minutos = Integer.parseInt(datos[2]);
        // Rebuilds the stored time on the current month and year, keeping the current seconds and
        // AM/PM. E.g. TTL "14cc3cc25" read on the 14th at 3:50 in the same half of the day gives
        // 25 minutes, so no update is needed; read on the 15th, the day check returns true.
        cal = Calendar.getInstance();
        cal.set(Calendar.HOUR, hora);
        cal.set(Calendar.DATE, dia);
        cal.set(Calendar.MINUTE, minutos);
        Calendar newCal = Calendar.getInstance();

        if(cal == null)
        {
            return true;
        }

        // Compares only the day of month.
        if(newCal.get(Calendar.DATE) != cal.get(Calendar.DATE))
        {
            return true;
        }

        Date d = new Date();
        if(DateHelper.minutesDiff(cal.getTime(), d) > MINUTES_TIME_OUT_TTL)
        {
            return true;
        }


        return false;
    }

    public ExhibitorListModel getExhibitorListModel(String aShowID)
    {
        return DataBaseManager.getInstance().getExhibitorListModel(aShowID);
    }

    /**
     * Saves the tag result only when a current tradeshow detail with a show id exists; otherwise
     * the result is dropped.
     */
    private void updateExhibitor(ExhibitorModel exh, int resultCode)
    {
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        if (exh != null && tradeshow != null && tradeshow.getShowId() != null)
        {
            updateExhibitorToDb(exh, tradeshow.getShowId(), resultCode);
        }
    }

    /**
     * The next requestExhibitorList finds the cache empty and reloads it from the database.
     */
    public void clearAll()
    {
        mExhibitorList.clear();
    }

    public boolean hasChangedInLastRequest()
    {
        return mHasChangedInLastRequest;
    }

    // ==========================
    //       WALK-LIST
    // ==========================
    public interface WalkListListener {
        /**
         * Called whenever walk list membership may have changed, including before the service has
         * answered.
         */
        void onWalkListUpdated();

        /**
         * Sent with each add request as the source of the change.
         */
        int getWalkListSource();
    }


    /**
     * Shows a menu to add the exhibitor to, or remove it from, each editable walk list.
     * With no more than one joined walk list, the default walk list is toggled directly.
     */
    public void showWalkListOptions(final BaseActivity activity, final ExhibitorModel exhibitor, View view,
                                    final WalkListListener listener)
    {
        // With no current tradeshow the list stays empty and the method returns without action.
        TradeShowDetailModel tradeshowDetail = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        List<WalkListGroup> walkGroupsList = tradeshowDetail == null ? new ArrayList<>()
                : DataBaseManager.getInstance().getJoinedWalklistGroups(tradeshowDetail);

        // Zero or one joined group needs no menu: the default walk list is toggled according to
        // the exhibitor's current membership.
        if (tradeshowDetail == null || walkGroupsList.size() <= 1)
        {
            if (tradeshowDetail != null)
            {
                if(exhibitor.isOnWalkList()) {
                    removeExhibitorFromWalkList(activity, exhibitor, tradeshowDetail.
                            getDefaultWalkList(), listener);
                } else
                {
                    addExhibitorToWalkList(activity, exhibitor, tradeshowDetail.getDefaultWalkList(),
                                           listener);
                }
            }
            return;
        }

        //figure the default walklist group.
        final int defaultWalklistId = tradeshowDetail.getDefaultWalkList();

        //PopupMenu construction
        final PopupMenu popupMenu = new PopupMenu(activity, view);
        Menu menu = popupMenu.getMenu();

        // The exhibitor's existing entries become remove items, and their groups are taken out of
        // walkGroupsList so that the second loop offers add items only for the other groups; that
        // removal depends on WalkListGroup.equals matching the group held by the entry.
        final Collection<WalkListByExhibitor> walkListsByExhibitor = DataBaseManager.getInstance()
                .getWalkListsByExhibitor(exhibitor.mId);
        for (WalkListByExhibitor walklistObj : walkListsByExhibitor) {
            WalkListGroup walkList = walklistObj.getWalkListGroup();

            // Entries without a group, marked deleted, on disabled groups or on groups whose
            // members cannot be edited get no menu item.
            if (walkList== null || walklistObj.isDeleted() || !walkList.isEnabled() ||
                    !walkList.canEditMembers())
            {
                continue;
            }

            walkGroupsList.remove(walkList);
            menuItem(activity, menu, walkList, defaultWalklistId, true);
        }

        for (WalkListGroup walkListGroup : walkGroupsList)
        {
            if (!walkListGroup.isEnabled() || !walkListGroup.canEditMembers()) {
                continue;
            }
            menuItem(activity, menu, walkListGroup, defaultWalklistId, false);
        }

        // The item id is the walk list group id set in menuItem. A probe entry holding only that
        // id is looked up among all the exhibitor's entries, including those skipped above: found
        // means remove, otherwise add.
        popupMenu.setOnMenuItemClickListener(item -> {
            final int id = item.getItemId();
            WalkListGroup walkListGroup = new WalkListGroup();
            walkListGroup.setId(id);
            WalkListByExhibitor wl = new WalkListByExhibitor();
            wl.setWalkListGroup(walkListGroup);
            if(walkListsByExhibitor.contains(wl))
            {
                removeExhibitorFromWalkList(activity, exhibitor, id, listener);
            }
            else
            {
                addExhibitorToWalkList(activity, exhibitor, id, listener);
            }
            return true;
        });

        popupMenu.show();
    }

    /**
     * The item id is the group id so the click handler can recover it. The order value puts the
     * default add item first (1), other add items next (2) and remove items last (3); the text
     * uses the remove or add string with the group name.
     */
    public void menuItem(Context context, Menu menu, WalkListGroup walkListGroup,
                         int defaultWalklistId, boolean inList)
    {
        boolean isDefault = walkListGroup.getId() == defaultWalklistId;
        String msg = context.getString(inList ? R.string.remove_exhibitor_from
                : R.string.add_exhibitor_to_other, walkListGroup.getName());
        int order = inList ? 3
                : isDefault ? 1
                : 2;

        menu.add(Menu.NONE, walkListGroup.getId(), order, msg);
    }



    /**
     * Marks the exhibitor's entry in the walk list as deleted and asks the service to remove it.
     * Without connection, the pending change is stored for a later upload.
     */
    public void removeExhibitorFromWalkList(BaseActivity activity, ExhibitorModel exhibitor,
                                            int walklistId, WalkListListener listener)
    {
        // The local entry is marked deleted before any network call, and
        // listener.onWalkListUpdated at the end runs whether or not the entry was found and before
        // the request finishes.
        WalkListByExhibitor walkListByExhibitor = DataBaseManager.getInstance()
                .getExhibitorWalkList(walklistId, exhibitor.mId);

        if (walkListByExhibitor!= null && walkListByExhibitor.getWalkListGroup() != null)
        {
            walkListByExhibitor.setDeleted(true);
            DataBaseManager.getInstance().updateWalkListByExhibitor(walkListByExhibitor);
            // onEvent sends the removal; the lambda path instead stores the deleted-marked entry
            // through setWalkListUpdateResult.
            NetworkHelper.checkInternetConnectionNoMessageOnFailure(activity,
                    new NetworkOnSucessCallbackInterface()
            {
                @Override
                public void onEvent()
                {
                    activity.setVisibleProgressBar(true, activity.getString(R.string.loading));
                    ApiManager.getInstanceService()
                            .walkListRemoveExhibitor(new WalkListRemoveExhibitorRequest(exhibitor.mShowId,
                                    walkListByExhibitor.getWalkListGroup().getId(), walkListByExhibitor
                                    .getExhibitor().mId))
                            .enqueue(new AppCallback<BaseResponse>(activity)
                    {
                        @Override
                        public void onSuccess(Call<BaseResponse> call,
                                              Response<BaseResponse> response)
                        {
                            // Only a successful response removes the row itself.
                            DataBaseManager.getInstance().deleteWalkListByExhibitor(
                                    walkListByExhibitor);
                            listener.onWalkListUpdated();

                            activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
                        }

                        @Override
                        public void onPostServiceError(Call<BaseResponse> call,
                                                      Response<BaseResponse> response)
                        {
                            super.onPostServiceError(call, response);

                            // A service error restores the entry by clearing the deleted flag,
                            // then shows the response message.
                            if( walkListByExhibitor != null) {
                                walkListByExhibitor.setDeleted(false);
                                DataBaseManager.getInstance().updateWalkListByExhibitor(
                                        walkListByExhibitor);
                            }

                            AlertHelper.showAlert(activity, response.message());
                            listener.onWalkListUpdated();

                            activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
                        }

                        // A connection error only hides the progress bar; the entry stays marked
                        // deleted with its uploaded value unchanged.
                        @Override
                        public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                            super.onConnectionError(call, t);
                            activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
                        }
                    });
                }
            },
            () -> {
                setWalkListUpdateResult(walkListByExhibitor);
            });
        }

        listener.onWalkListUpdated();
    }

    /**
     * Asks the service to add the exhibitor to the walk list.
     * Without connection, the pending change is stored for a later upload.
     */
    public void addExhibitorToWalkList(BaseActivity activity, ExhibitorModel exhibitor,
                                       int walkListGroupId, WalkListListener listener)
    {
        // The entry is only built here; it reaches the database on success, on a connection error
        // or when no connection is found, and is dropped on a service error.
        WalkListByExhibitor walkListByExhibitor = createWalkListByExhibitorObject(exhibitor,
                walkListGroupId);

        // Notified before the request, while the entry is not yet stored.
        listener.onWalkListUpdated();

        NetworkHelper.checkInternetConnectionNoMessageOnFailure(activity, new NetworkOnSucessCallbackInterface()
        {
            @Override
            public void onEvent()
            {
                activity.setVisibleProgressBar(true, activity.getString(R.string.loading));
                // The listener's source value travels with the request.
                ApiManager.getInstanceService()
                        .walkListAddExhibitor(new WalkListAddExhibitorRequest(exhibitor.mShowId,
                                walkListGroupId, exhibitor.mId, listener.getWalkListSource()))
                        .enqueue(new AppCallback<BaseResponse>(activity)
                        {
                            @Override
                            public void onSuccess(Call<BaseResponse> call,
                                                  Response<BaseResponse> response)
                            {
                                // On success the entry is stored marked uploaded, as
                                // createWalkListByExhibitorObject built it.
                                DataBaseManager.getInstance().createWalkListByExhibitor(
                                        walkListByExhibitor);
                                listener.onWalkListUpdated();

                                activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
                            }

                            @Override
                            public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                                super.onPostServiceError(call, response);

                                // In case walk add fail, the walk item created is removed and the user
                                // receives an alert with the error.
                                DataBaseManager.getInstance().deleteWalkListByExhibitor(walkListByExhibitor);
                                AlertHelper.showAlert(activity, response.message());
                                listener.onWalkListUpdated();

                                activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
                            }

                            @Override
                            public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                                super.onConnectionError(call, t);
                                // A connection error stores the entry as not uploaded, the same as
                                // when no connection is found.
                                setWalkListUpdateResult(walkListByExhibitor);
                                activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
                            }
                        });
            }
        },
        () -> {
            setWalkListUpdateResult(walkListByExhibitor);
        });
    }

    /**
     * Stores the walk list entry as not uploaded and notifies the pending content count.
     */
    private void setWalkListUpdateResult(WalkListByExhibitor walkListByExhibitor)
    {
        // Shared by an add and by a removal already marked deleted, so every flag besides uploaded
        // is stored as the entry carries it.
        walkListByExhibitor.setUploaded(false);
        DataBaseManager.getInstance().createWalkListByExhibitor(walkListByExhibitor);
        updateContentCount();
    }

    /**
     * Builds an uploaded walk list entry linking the exhibitor to the walk list group.
     */
    private WalkListByExhibitor createWalkListByExhibitorObject(ExhibitorModel exhibitorModel,
                                                                int walkListGroupId)
    {
        // A null group returned here is stored in the entry as is.
        WalkListGroup walkListGroup = DataBaseManager.getInstance().getWalkList(walkListGroupId);
        WalkListByExhibitor walkListByExhibitor = new WalkListByExhibitor();
        walkListByExhibitor.setUploaded(true);
        walkListByExhibitor.setExhibitor(exhibitorModel);
        walkListByExhibitor.setWalkListGroup(walkListGroup);

        return walkListByExhibitor;
    }

    /**
     * Builds its comparator chain on the first compare from the chosen sort; the first comparator
     * that gives a non-zero result decides, and ties fall through to the next.
     */
    public class ExhibitorComparator implements Comparator<ExhibitorModel> {
        private List<Comparator<ExhibitorModel>> mListComparators = new ArrayList<>();
        ExhibitorListSearchParams.Sort mSort;

        public ExhibitorComparator(ExhibitorListSearchParams.Sort sort) {
            this.mSort = sort;
        }

        /**
         * REVERSE_EXHIBITOR reverses only the booth comparators, while company name stays
         * ascending as the last tie-break. A sort with no case here leaves the chain empty, so
         * every pair compares equal and List.sort, being stable, keeps the filtered order.
         */
        private void setupComparators() {
            switch (mSort) {
                case EXHIBITOR:
                    mListComparators.add(comparatorNumericBooth);
                    mListComparators.add(comparatorStringBooth);
                    mListComparators.add(comparatorCompany);
                    break;
                case REVERSE_EXHIBITOR:
                    mListComparators.add(comparatorReverseNumericBooth);
                    mListComparators.add(comparatorReverseStringBooth);
                    mListComparators.add(comparatorCompany);
                    break;
                case NAME:
                    mListComparators.add(comparatorCompany);
                    break;

                case WALK_ORDER_A:
                    mListComparators.add(comparatorSortA);
                    mListComparators.add(comparatorCompany);
                    break;
                case WALK_ORDER_B:
                    mListComparators.add(comparatorSortB);
                    mListComparators.add(comparatorCompany);
                    break;
            }
        }

        @Override
        public int compare(ExhibitorModel o1, ExhibitorModel o2) {
            if (mListComparators.isEmpty()) {
                setupComparators();
            }

            // E.g. under EXHIBITOR, booths 12 and 12 tie numerically, so the text booths "12A" and
            // "12B" decide; if those also tie, company name does.
            for (Comparator<ExhibitorModel> comparator : mListComparators) {
                int result = comparator.compare(o1, o2);
                if (result != 0) {
                    return result;
                }
            }

            return 0;
        }

        /**
         * Swaps the arguments, turning the delegate's ascending order into descending.
         */
        public class ReverseOrder implements Comparator<ExhibitorModel> {
            private Comparator<ExhibitorModel> delegate;

            ReverseOrder(Comparator<ExhibitorModel> delegate) {
                this.delegate = delegate;
            }

            @Override
            public int compare(ExhibitorModel o1, ExhibitorModel o2) {
                return delegate.compare(o2, o1);
            }
        }

        /**
         * Walk orders compare the integer sort fields ascending, e.g. mSortA 2 before 5.
         */
        Comparator<ExhibitorModel> comparatorSortA = (o1, o2) -> Integer.compare(o1.mSortA, o2.mSortA);

        Comparator<ExhibitorModel> comparatorSortB = (o1, o2) -> Integer.compare(o1.mSortB, o2.mSortB);

        /**
         * Ignores case, so "acme" and "ACME" tie.
         */
        Comparator<ExhibitorModel> comparatorCompany = (o1, o2) -> o1.mCompanyName.compareToIgnoreCase
                (o2.mCompanyName);

        /**
         * Compares booth text character by character and with case, so "10" sorts before "9"; in
         * the booth sorts it only decides when numeric booth numbers tie.
         */
        Comparator<ExhibitorModel> comparatorStringBooth = (o1, o2) -> o1.mBoothNumber.compareTo(o2.mBoothNumber);

        /**
         * Compared first in booth order, so booth 9 precedes booth 10.
         */
        Comparator<ExhibitorModel> comparatorNumericBooth = (o1, o2) -> Integer.compare(o1.mNumericBoothNumber,
                o2.mNumericBoothNumber);

        /**
         * Field initializers run in the order written, so comparatorStringBooth is already set
         * when this is built.
         */
        Comparator<ExhibitorModel> comparatorReverseStringBooth = new ReverseOrder(comparatorStringBooth);

        /**
         * Likewise built after comparatorNumericBooth is set.
         */
        Comparator<ExhibitorModel> comparatorReverseNumericBooth = new ReverseOrder(comparatorNumericBooth);

    }


}
