/*
 * Holds the filter choices for an education session search (date and time bounds, comma-separated
 * speaker and track IDs, and an attending-only flag) and stores them per account and show as Gson
 * JSON in preferences. Loading also pushes the parsed speaker and track IDs into
 * SelectionListManager, and getFilterLabel later resolves the same ID strings against
 * SelectionListManager's lists to build a readable summary. Dates are kept as MM-dd-yyyy strings
 * and times in a 24- or 12-hour pattern picked from the device setting. The *Long getters parse
 * these strings back to milliseconds.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.gson.Gson;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.utils.Util;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EducationSearchParams implements Serializable {

    public static final String TAG = "EducationSearchParams";

    private String mStartDate;
    private String mEndDate;
    private String mStartTime;
    private String mEndTime;
    private String mSpeakers;
    private String mTracks;
    private boolean mAttendingOnly;
    private String mFilterLabel;

    public EducationSearchParams() {
        init();
    }

    public void setDefaultValues() {
        init();
    }

    /**
     * Resets to the state that isCleared tests for: unset dates and times are null, while speakers
     * and tracks are empty strings rather than null, because isCleared, getFilterLabel and the
     * loader call isEmpty or split on them.
     */
    private void init() {
        mStartDate = null;
        mEndDate = null;
        mStartTime = null;
        mEndTime = null;
        mSpeakers = "";
        mTracks = "";
        mAttendingOnly = false;
    }

    public boolean isCleared() {
        return mStartDate == null &&
                mEndDate == null &&
                mStartTime == null &&
                mEndTime == null &&
                mSpeakers.isEmpty() &&
                mTracks.isEmpty() &&
                !mAttendingOnly;
    }

    /**
     * The key joins the account ID, a dash, TAG and the show ID, with no separator before the show
     * ID; account 42 and show 7 give 42-EducationSearchParams7. saveSearchParams and
     * clearSearchParams build the same key, so all three must stay in step, and a missing
     * preference yields default values.
     */
    public static EducationSearchParams loadSearchParamsFromUserPreferences (Context context, String showID){
        String json = "";

        String key = String.format("%s-%s", User.getInstance().getAccountID(), TAG) + showID;
        json = SystemPreferencesHelper.getPreference(context, key, json);

        EducationSearchParams searchParams = new EducationSearchParams();

        if(json.isEmpty()){
            searchParams.setDefaultValues();
        }else{
            Gson gson = new Gson();
            searchParams = gson.fromJson(json, EducationSearchParams.class);
        }

        ArrayList<Integer> selectedSpeakers = new ArrayList<>();
        ArrayList<Integer> selectedTracks = new ArrayList<>();

        // Speakers are stored as comma-separated integer IDs and empty pieces are skipped, so
        // "3,,12" yields [3, 12]; any other non-numeric piece makes Integer.parseInt throw.
        String[] speakers = searchParams.getSpeakers().split(",");
        for (String str : speakers) {
            if(Util.isEmptyOrNull(str) == false) {
                int speakerID = Integer.parseInt(str);
                selectedSpeakers.add(speakerID);
            }
        }

        String[] tracks = searchParams.getTracks().split(",");

        for (String str : tracks) {
            if(Util.isEmptyOrNull(str) == false) {
                int trackID = Integer.parseInt(str);
                selectedTracks.add(trackID);
            }
        }

        // Replaces whatever SelectionListManager held, so the restored selection is visible both
        // here and globally.
        SelectionListManager.setSelectedEducationSpeakers(selectedSpeakers);
        SelectionListManager.setSelectedEducationTracks(selectedTracks);

        return searchParams;
    }

    /**
     * Maps selected ID strings to indexes in list by comparing integer values. Output follows the
     * selection order, blank entries are skipped, and a repeated selected ID adds its index again;
     * every list item ID must parse as an integer.
     */
    public ArrayList<Integer> getPositionsOf(List<ListItem> list, String[] selectedItems) {
        ArrayList<Integer> results = new ArrayList<>();

        for (String selectedItem : selectedItems) {

            for (int i = 0; i < list.size(); i++) {
                if(selectedItem.trim().isEmpty() == false && Integer.parseInt(list.get(i).getID()) == Integer.parseInt(selectedItem)) {
                    results.add(i);
                }
            }
        }

        return results;
    }

    /**
     * Builds a comma-joined summary. With attending-only set and only a start time of 09:30, the
     * result is the attending_only text, then ", ", the start_ text, then " 09:30"; a cleared
     * filter yields an empty string.
     */
    public String getFilterLabel(Context context){
        StringBuilder label = new StringBuilder();

        if(mAttendingOnly==true) {
            label.append(context.getString(R.string.attending_only));
        }

        appendDateTime(context, label, R.string.start_, getStartDate(), getStartTime());
        appendDateTime(context, label, R.string.end_, getEndDate(), getEndTime());
        appendArray(label, mSpeakers, SelectionListManager.getEducationSpeakersList());
        appendArray(label, mTracks, SelectionListManager.getEducationTracksList());

        return label.toString();
    }

    private void appendDateTime(Context context, StringBuilder label, int labelStringResource, String date, String time) {
        // A section appears when either part is set, so a date with no time prints just the label
        // and the date.
        if(date != null || time != null) {
            appendFirst(label).append(context.getString(labelStringResource));
            append(label, date);
            append(label, time);
        }
    }

    private void appendArray(StringBuilder label, String searchParams, ArrayList<ListItem> list) {
        if(searchParams.isEmpty() == false) {
            String[] speakersArray = searchParams.trim().split(",");
            appendFirst(label).append(Util.buildPipedNames(getPositionsOf(list, speakersArray), list, ","));
        }
    }

    private void append(StringBuilder label, String date) {
        if(date != null) {
            label.append(" ")
                 .append(date);
        }
    }

    /**
     * Adds the separator only when text already precedes, so the first section does not start with
     * a comma.
     */
    private StringBuilder appendFirst(StringBuilder label) {
        return label.append(label.length() > 0 ? ", " : "");
    }

    public void saveSearchParams(Context context, String showID){
        Gson gson = new Gson();
        String json = gson.toJson(this);
        String key = String.format("%s-%s", User.getInstance().getAccountID(), TAG) + showID;
        SystemPreferencesHelper.savePreference(context, key, json);
    }

    public static void clearSearchParams(Context context, String showID){
        String key = String.format("%s-%s", User.getInstance().getAccountID(), TAG) + showID;
        SystemPreferencesHelper.removePreference(context, key);
    }

    public String getStartDateLabel(Context context){
        return getDateLabel(getStartDate(), context);
    }

    public String getEndDateLabel(Context context){
        return getDateLabel(getEndDate(), context);
    }

    public String getStartTimeLabel(Context context){
        return getTimeLabel(getStartTime(), context);
    }

    public String getEndTimeLabel(Context context){
        return getTimeLabel(getEndTime(), context);
    }

    private String getDateLabel(String date, Context context){
        if(date == null){
            return "";
        }else{
            return date;
        }
    }

    private String getTimeLabel(String time, Context context){
        if(time == null){
            return "";
        }else{
            return time;
        }
    }

    public String getSpeakers() {
        return mSpeakers;
    }

    public void setSpeakers(String speakers) {
        mSpeakers = speakers;
    }

    public String getTracks() {
        return mTracks;
    }

    public void setTracks(String tracks) {
        mTracks = tracks;
    }

    /**
     * Stored values that Util.isNumeric accepts are reported as unset (null), which hides them
     * from labels and makes the *Long getters return 0.
     */
    private String getDateOrTime(String value) {
        return Util.isNumeric(value) ? null : value;
    }

    public String getStartDate() {
        return getDateOrTime(mStartDate);
    }

    public long getStartDateLong() {
        return getLongFromDate(getDateFormat(), getStartDate());
    }

    public void setStartDate(Date startDate) {
        mStartDate = getDateFormat().format(startDate);
    }

    private String getEndDate() {
        return getDateOrTime(mEndDate);
    }

    public long getEndDateLong() {
        return getLongFromDate(getDateFormat(), getEndDate());
    }

    public void setEndDate(Date endDate) {
        mEndDate = getDateFormat().format(endDate);
    }

    private String getStartTime() {
        return getDateOrTime(mStartTime);
    }

    public long getStartTimeLong(Context context) {
        return getLongFromDate(getTimeFormat(context), getStartTime());
    }

    public void setStartTime(Context context, Date startTime) {
        mStartTime = getTimeFormat(context).format(startTime);
    }

    private String getEndTime() {
        return getDateOrTime(mEndTime);
    }

    public long getEndTimeLong(Context context) {
        return getLongFromDate(getTimeFormat(context), getEndTime());
    }

    public void setEndTime(Context context, Date endTime) {
        mEndTime = getTimeFormat(context).format(endTime);
    }

    /**
     * SimpleDateFormat.parse throws on null or unparseable input, so both cases return 0, and
     * callers cannot tell them apart from an unset value.
     */
    private long getLongFromDate(SimpleDateFormat simpleDateFormat, String dateTime){
        try {
            return simpleDateFormat.parse(dateTime).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Creates a new formatter on each call, so no SimpleDateFormat instance, which is not
     * thread-safe, is shared between callers.
     */
    private SimpleDateFormat getDateFormat(){
        return new SimpleDateFormat("MM-dd-yyyy");
    }

    /**
     * The pattern follows the device's 24-hour setting at the moment of each call, both when a
     * time is stored and when getStartTimeLong or getEndTimeLong parses it.
     */
    private SimpleDateFormat getTimeFormat(Context context){
        SimpleDateFormat time24Format = new SimpleDateFormat("HH:mm");
        SimpleDateFormat time12Format = new SimpleDateFormat("hh:mm a");

        return DateFormat.is24HourFormat(context) ? time24Format : time12Format;
    }

    public boolean getAttendingOnly() {
        return mAttendingOnly;
    }

    public void setAttendingOnly(boolean attendingOnly) {
        mAttendingOnly = attendingOnly;
    }
}
