/*
 * Holds one trade show's education sessions in memory, loads and saves them through
 * DataBaseManager, and asks the web service only for changes since the timestamp stored with the
 * last download. A typical flow is requestEducationList, then processEducationList with the
 * response's sessions and update time, then saveEducationList to persist them;
 * getEducationListFromDataBase instead reloads the in-memory list from the database. The shared
 * state is mEducationList, which is null after a database load that returns null; several methods
 * check for that, while getSpeakers and getTracks require it to be non-null. getSpeakers and
 * getTracks build numbered option lists, and filtering matches selected numbers against
 * SelectionListManager's lists by index.
 */
package com.zenvonor.mobile.managers;

import android.content.Context;

import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.CustomFieldValueModel;
import com.zenvonor.mobile.entities.Document;
import com.zenvonor.mobile.entities.EducationListModel;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.entities.EducationSearchParams;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Speaker;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowEducationListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowTagEducationRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowEducationListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import retrofit2.Response;

/**
 * This class contains a list of Education models and all the updating & sorting.
 * Also manages the calls for the education list and a getter/setter
 */
public class EducationListManager implements JSONElements {

    /**
     * Kept as a string, but processEducationList parses it with Integer.parseInt, so it must be
     * numeric there or a NumberFormatException is thrown.
     */
    final String mShowId;

    /**
     * Replaced rather than copied by setEducationList, while getEducationList and
     * getSortedEducationList hand out this same instance, so changes made by callers show up here.
     */
    private ArrayList<EducationModel> mEducationList;

    /**
     * Orders by start date and, when dates are equal, by title; e.g. two sessions starting at the
     * same time sort "Intro" before "Keynote". Both start dates and titles must be non-null.
     */
    private Comparator<EducationModel> educationComparator = (educationModel1, educationModel2) -> {
        if (educationModel1.getStartDate(true).equals(educationModel2.getStartDate(true))) {
            return educationModel1.getTitle().compareTo(educationModel2.getTitle());
        } else {
            return educationModel1.getStartDate(true).compareTo(educationModel2.getStartDate(true));
        }
    };

    public EducationListManager(String showId) {
        mShowId = showId;
        mEducationList = new ArrayList<>();
    }

    /**
     * Sends an empty timestamp when nothing is stored for this show, otherwise the stored one, so
     * the server can return only changes; the call is asynchronous and its result goes to
     * callback.
     */
    public void requestEducationList(AppCallback<TradeshowEducationListResponse> callback) {
        TradeshowEducationListRequest educationListRequest;
        //We will use the time stamp to get only the changed values
        EducationListModel educationListModel = getEducationListModel(mShowId);
        String timeStamp = "";
        if (educationListModel != null) {
            timeStamp = educationListModel.getTimeStamp();
        }
        educationListRequest = new TradeshowEducationListRequest(mShowId, timeStamp);
        ApiManager.getInstanceService().tradeshowEducationList(educationListRequest).enqueue(callback);
    }

    private EducationListModel getEducationListModel(String showId) {
        return DataBaseManager.getInstance().getEducationListModel(showId);
    }

    /**
     * Setting the field to null first means a null database result leaves no stale entries behind;
     * a non-null result is copied into a new ArrayList from the raw List.
     */
    public void getEducationListFromDataBase() {
        mEducationList = null;
        List educationList = DataBaseManager.getInstance().getEducationList(mShowId);
        if (educationList != null) {
            mEducationList = new ArrayList<>(educationList);
        }
    }

    /**
     * Iterates a copy, so other calls that add or remove entries in mEducationList meanwhile don't
     * disturb the loop. Each document and speaker gets its owning model as reference before
     * createEducation so the link is stored with it. cumulativeResult turns false once any
     * createEducation returns false, but it is only printed, not returned.
     */
    public synchronized void saveEducationList() {
        DataBaseManager dbManager = DataBaseManager.getInstance();

        if (mEducationList != null) {

            boolean cumulativeResult = true;

            ArrayList<EducationModel> localEducationList = new ArrayList<>(mEducationList);

            for (EducationModel model : localEducationList) {
                //Foreign keys
                for (Document document : model.getDocuments()) {
                    document.setReference(model);
                }
                for (Speaker speaker : model.getSpeakers()) {
                    speaker.setReference(model);
                }

                final boolean result = dbManager.createEducation(model);
                cumulativeResult &= result;
                System.out.println(cumulativeResult);
            }
            System.out.println("Final: " + cumulativeResult);
        }
    }

    /**
     * Returns the live list, which may be null.
     */
    public ArrayList<EducationModel> getEducationList() {
        return mEducationList;
    }

    /**
     * Sorts in place, then drops entries flagged deleted using the iterator's own remove; both
     * steps change mEducationList itself, so later getEducationList calls also see the sorted list
     * without deleted entries. Returns null when there is no list.
     */
    public ArrayList<EducationModel> getSortedEducationList() {
        if (mEducationList != null) {
            mEducationList.sort(educationComparator);
            ListIterator<EducationModel> iterator = mEducationList.listIterator(mEducationList.size());
            while (iterator.hasPrevious()) {
                EducationModel educationModel = iterator.previous();
                if (educationModel.isDeleted()) {
                    iterator.remove();
                }
            }
            return mEducationList;
        }
        return null;
    }

    /**
     * Asynchronous variant: enqueues the tag request and reports through callback.
     */
    public static void requestTagEducation(final AppCallback<BaseResponse> callback, EducationModel educationModel) {
        final TradeshowTagEducationRequest educationListRequest = new TradeshowTagEducationRequest(educationModel);
        ApiManager.getInstanceService().tradeshowTagEducation(educationListRequest).enqueue(callback);
    }

    /**
     * Blocking variant: runs on the calling thread until the response arrives. Returns null only
     * on IOException; an HTTP error still comes back as a Response.
     */
    public static Response<BaseResponse> requestTagEducation(EducationModel educationModel) {
        final TradeshowTagEducationRequest educationListRequest = new TradeshowTagEducationRequest(educationModel);
        Response<BaseResponse> execute;
        try {
            execute = ApiManager.getInstanceService().tradeshowTagEducation(educationListRequest).execute();
        } catch (IOException e) {
            execute = null;
        }
        return execute;
    }

    /**
     * Collects trimmed, non-empty speaker names, sorts them by case-sensitive string order and
     * numbers them from 0, so each ListItem id is its index as text; e.g. "Ann", "bob", "Cy"
     * become 0 Ann, 1 Cy, 2 bob, since uppercase sorts first. shouldBeAddedToFilteredList parses
     * such ids as indices.
     */
    public ArrayList<ListItem> getSpeakers() {
        final ArrayList<String> speakerList = new ArrayList<>();
        for (EducationModel model : mEducationList) {
            for (Speaker speaker : model.getSpeakers()) {
                String string = speaker.getSpeaker().trim();
                if (!string.isEmpty() && !speakerList.contains(string)) {
                    speakerList.add(string);
                }
            }
        }
        // A HashSet does not keep order, so the sort that follows is what fixes the final order
        // and thus the numbering.
        HashSet<String> hashSet = new HashSet<>(speakerList);
        speakerList.clear();
        speakerList.addAll(hashSet);
        Collections.sort(speakerList);
        final ArrayList<ListItem> result = new ArrayList<>();
        for (int i = 0; i < speakerList.size(); i++) {
            result.add(new ListItem("" + i, speakerList.get(i)));
        }
        return result;
    }

    /**
     * Same as getSpeakers for tracks, except that duplicates are removed only by the HashSet step.
     */
    public ArrayList<ListItem> getTracks() {
        final ArrayList<String> trackList = new ArrayList<>();
        for (EducationModel model : mEducationList) {
            String track = model.getTrack().trim();
            if (!track.isEmpty()) {
                trackList.add(model.getTrack().trim());
            }
        }
        HashSet<String> hashSet = new HashSet<>(trackList);
        trackList.clear();
        trackList.addAll(hashSet);
        Collections.sort(trackList);
        final ArrayList<ListItem> result = new ArrayList<>();
        for (int i = 0; i < trackList.size(); i++) {
            result.add(new ListItem("" + i, trackList.get(i)));
        }
        return result;
    }

    /**
     * Copies only the hour, minute and AM/PM fields from longTime onto searchData, keeping its
     * date; seconds and milliseconds stay as they were. A value of 0 or less means no time chosen:
     * a start date keeps its own time, while with endOfDay the date moves to 23:59:59.999 so the
     * whole day counts.
     */
    private void setTime(Calendar searchData, long longTime, boolean endOfDay) {
        if (longTime > 0) {
            Calendar calTimeData = Calendar.getInstance();
            calTimeData.setTimeInMillis(longTime);
            searchData.set(Calendar.HOUR_OF_DAY, calTimeData.get(Calendar.HOUR_OF_DAY));
            searchData.set(Calendar.HOUR, calTimeData.get(Calendar.HOUR));
            searchData.set(Calendar.MINUTE, calTimeData.get(Calendar.MINUTE));
            searchData.set(Calendar.AM_PM, calTimeData.get(Calendar.AM_PM));
        } else if (endOfDay) {
            setEndOfDay(searchData);
        }
    }

    public void setEndOfDay(Calendar calExCampStartT) {
        calExCampStartT.set(Calendar.HOUR_OF_DAY, 23);
        calExCampStartT.set(Calendar.MINUTE, 59);
        calExCampStartT.set(Calendar.SECOND, 59);
        calExCampStartT.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Keeps a model only if it passes every active check: event type (id -1 matches any), date
     * range, speakers, tracks and attending-only. A session is dropped when it ends before the
     * search start or starts after the search end, so partial overlaps pass; e.g. a search from
     * 10:00 to 12:00 keeps an 11:30 to 13:00 session. A null filter or event type skips those
     * checks, and null input gives an empty list.
     */
    public ArrayList<EducationModel> getFilteredEducations(Context context, ArrayList<EducationModel> inputEducations, EducationSearchParams filter, CustomFieldValueModel educationEventType, boolean local) {
        ArrayList<EducationModel> filteredEducation = new ArrayList<>();

        if (inputEducations != null) {

            for (EducationModel model : inputEducations) {

                if (educationEventType != null) {
                    if (educationEventType.id != -1 &&
                            model.getEventType() != educationEventType.id) {
                        continue;
                    }
                }

                if (filter != null) {
                    long startDate = filter.getStartDateLong();
                    long endDate = filter.getEndDateLong();
                    // A date of 0 or less means unset, and each bound is tested only when its own
                    // value is positive.
                    if (startDate > 0 || endDate > 0) {
                        final Calendar searchStartDate = Calendar.getInstance();
                        final Calendar searchEndDate = Calendar.getInstance();
                        final Calendar educationStartDate = Calendar.getInstance();
                        final Calendar educationEndDate = Calendar.getInstance();

                        searchStartDate.setTimeInMillis(startDate);
                        setTime(searchStartDate, filter.getStartTimeLong(context), false);
                        educationEndDate.setTimeInMillis(model.getEndDateLong(local));

                        if (startDate > 0 && educationEndDate.getTimeInMillis() < searchStartDate.getTimeInMillis()) {
                            continue;
                        }

                        searchEndDate.setTimeInMillis(endDate);
                        setTime(searchEndDate, filter.getEndTimeLong(context), true);
                        educationStartDate.setTimeInMillis(model.getStartDateLong(local));
                        if (endDate > 0 && educationStartDate.getTimeInMillis() > searchEndDate.getTimeInMillis()) {
                            continue;
                        }
                    }

                    // An empty selection means no speaker filter; otherwise at least one selected
                    // speaker must belong to the session.
                    if (!(filter.getSpeakers().isEmpty() ||
                            shouldBeAddedToFilteredList(model, filter, true))) {
                        continue;
                    }

                    if (!(filter.getTracks().isEmpty() ||
                            shouldBeAddedToFilteredList(model, filter, false))) {
                        continue;
                    }

                    if (filter.getAttendingOnly()) {
                        if (!model.isPlanningToAttend()) {
                            continue;
                        }
                    }

                }

                filteredEducation.add(model);
            }
        }
        return filteredEducation;
    }

    /**
     * Selections are comma-separated indices, e.g. "0,2" checks entries 0 and 2 of
     * SelectionListManager's speaker or track list. Indices past the list's end are skipped, and a
     * non-numeric item throws NumberFormatException. Names must match exactly, and the track is
     * compared untrimmed.
     */
    private boolean shouldBeAddedToFilteredList(EducationModel model, EducationSearchParams filter,
                                                boolean isSpeaker) {
        String[] selectedItems = (isSpeaker) ? filter.getSpeakers().split(",") : filter.getTracks().split(",");
        List<ListItem> educationAttributesList = (isSpeaker) ? SelectionListManager.getEducationSpeakersList() : SelectionListManager.getEducationTracksList();
        for (String selectedItem : selectedItems) {
            int key = Integer.parseInt(selectedItem);
            if (key < educationAttributesList.size()) {
                String attribute = educationAttributesList.get(key).getName();
                if (isSpeaker) {
                    for (Speaker speaker : model.getSpeakers()) {
                        if (speaker.getSpeaker().equals(attribute)) {
                            return true;
                        }
                    }
                } else {
                    if (model.getTrack().equals(attribute)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * indexOf relies on EducationModel.equals, so the replacement takes the place of the stored
     * entry equal to it; a model not in the list is ignored, not added.
     */
    public void updateEducation(EducationModel educationModel) {
        if (mEducationList != null) {
            int index = mEducationList.indexOf(educationModel);
            if (index >= 0) {
                mEducationList.set(index, educationModel);
            }
        }
    }

    /**
     * Stores updateTime as the show's new timestamp first, which requestEducationList sends next
     * time. Each incoming model is marked uploaded and given the show id; an equal existing entry
     * has its document storage folder deleted and is replaced in place, while a new one goes to
     * the front. E.g. [A, B] with incoming [B', C] becomes [A, B'], then [C, A, B']. Sessions are
     * saved only by saveEducationList.
     */
    public void processEducationList(ArrayList<EducationModel> educationList, String updateTime) {
        EducationListModel educationListModel = new EducationListModel();
        educationListModel.setTimeStamp(updateTime);
        educationListModel.setShowId(Integer.parseInt(mShowId));
        DataBaseManager.getInstance().createEducationListModel(educationListModel);

        if (mEducationList == null) {
            mEducationList = new ArrayList<>();
        }

        for (EducationModel educationModel : educationList) {
            educationModel.setUploaded(true);
            educationModel.setShowId(mShowId);
            int position = mEducationList.indexOf(educationModel);
            if (position != -1) {
                Util.deleteEducationDocumentStorageFolder(SageApplication.getContext(), educationModel.getEducationId());
                mEducationList.remove(position);
            } else {
                position = 0;
            }
            mEducationList.add(position, educationModel);
        }
    }

    public void setEducationList(ArrayList<EducationModel> educationList) {
        mEducationList = educationList;
    }
}
