/*
 * Shows education sessions in a sticky-header list grouped by timestamp, and filters them by a
 * search keyword. Two list references are kept: orig holds the unfiltered sessions and educations
 * holds what is shown. Count, item, id and header lookups all read educations, so they follow the
 * filter. The filter matches the lowercased keyword against title, location, descriptions and
 * speaker names, then publishes a new list and leaves orig as it was. Times are read with or
 * without the device timezone, as chosen once at construction, and attendance toggles go to the
 * EducationListener.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenvonor.mobile.databinding.EducationListCellBinding;
import com.zenvonor.mobile.databinding.ViewHeaderEducationBinding;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.entities.Speaker;
import com.zenvonor.mobile.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class EducationListAdapter extends BaseListAdapter<EducationModel> implements StickyListHeadersAdapter, Filterable {

    public static final String TIME_FORMAT = "h:mm a";
    private static final String DATE_FORMAT = "EEEE, MMMM dd";
    private final EducationListener mListener;
    private final SimpleDateFormat mDateFormatter;
    private final SimpleDateFormat mTimeFormatter;
    private final boolean useDeviceTimezone;
    /**
     * Unfiltered source for the filter; null means the next filter run takes the currently shown
     * list as its source.
     */
    ArrayList<EducationModel> orig;
    private ArrayList<EducationModel> educations;
    private EducationFilter filter;

    public EducationListAdapter(Context context, ArrayList<EducationModel> educations, EducationListener listener, boolean deviceEventsSchedule) {
        super(context, educations);
        this.orig = educations;
        this.educations = educations;
        this.filter = new EducationFilter();
        this.mListener = listener;

        // The US locale fixes English day and month names in headers whatever the device language;
        // the time formatter below uses the default locale, so a time shows as e.g. "2:30 PM".
        this.mDateFormatter = new SimpleDateFormat(EducationListAdapter.DATE_FORMAT, Locale.US);
        this.mTimeFormatter = new SimpleDateFormat(EducationListAdapter.TIME_FORMAT);
        this.useDeviceTimezone = deviceEventsSchedule;
    }

    /**
     * Clears orig so the next filter starts from this new list rather than from the old unfiltered
     * one.
     */
    public void setEducations(ArrayList<EducationModel> educations){
        setData(educations);
        this.educations = educations;
        this.orig = null;
        notifyDataSetChanged();
    }

    /**
     * Counts the filtered list and treats a null list as empty.
     */
    @Override
    public int getCount() {
        return educations == null ? 0 : educations.size();
    }

    /**
     * The shown list, as the search filter left it.
     */
    @Override
    public List<EducationModel> getItems() {
        return educations;
    }

    @Override
    public EducationModel getItem(int index) {
        return educations.get(index);
    }

    @Override
    public long getItemId(int index) {
        return educations.get(index).getEducationId();
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose timestamps are equal to the millisecond get the same header id and so share
        // one date header.
        return getItem(position).getTimestamp(useDeviceTimezone).getTime();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        ViewHeaderEducationBinding holder;
        View view;

        if (convertView == null) {
            holder = ViewHeaderEducationBinding.inflate(LayoutInflater.from(this.context), null, false);
            view = holder.getRoot();

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHeaderEducationBinding) view.getTag();
        }

        EducationModel education = getItem(position);

        // The header shows only the date part of the timestamp of the row it belongs to.
        holder.title.setText(mDateFormatter.format(education.getTimestamp(useDeviceTimezone)));

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        EducationListCellBinding holder;

        View view;

        if (convertView == null) {
            holder = EducationListCellBinding.inflate(LayoutInflater.from(this.context), null, false);
            view = holder.getRoot();
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (EducationListCellBinding) view.getTag();
        }

        final EducationModel education = getItem(position);

        holder.textEducationTitle.setText(education.getTitle());

        Util.setTextOrHide(holder.textEducationLocationContainer, holder.textEducationLocation, education.getLocation());
        Util.setTextOrHide(holder.textEducationBriefDescription, education.getBriefDescription());

        holder.attendingButton.setTag(education);
        // The old listener is removed before setChecked, so restoring a recycled row's checked
        // state does not report a change for the session bound to it earlier.
        holder.attendingButton.setOnCheckedChangeListener(null);
        holder.attendingButton.setChecked(education.isPlanningToAttend());

        holder.startTimeTxt.setText(mTimeFormatter.format(education.getStartDate(useDeviceTimezone)));
        holder.endTimeTxt.setText(mTimeFormatter.format(education.getEndDate(useDeviceTimezone)));

        // Set after the checked state, so only a user toggle reaches the listener, carrying the
        // session bound to this row.
        holder.attendingButton.setOnCheckedChangeListener((buttonView, isChecked) ->
                mListener.setEducationPlanningToAttend(education, isChecked));

        return view;
    }


    /**
     * Filtering runs asynchronously, and the shown list changes only when publishResults runs.
     */
    public void filter(CharSequence keyword){
        filter.filter(keyword);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    /**
     * Expects an already lowercased keyword. It matches a substring in any of the four text fields
     * and checks speaker names only when none of those fields match.
     */
    private boolean appliesCriteria(EducationModel educationModel, String keyword){
        boolean applies =
                educationModel.getTitle().toLowerCase().contains(keyword) ||
                educationModel.getLocation().toLowerCase().contains(keyword) ||
                educationModel.getBriefDescription().toLowerCase().contains(keyword) ||
                educationModel.getFullDescription().toLowerCase().contains(keyword);

        if(!applies){
            for(Speaker speaker : educationModel.getSpeakers()){
                if(speaker.getSpeaker().toLowerCase().contains(keyword)) {
                    applies = true;
                    break;
                }
            }
        }

        return applies;
    }

    private class EducationFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence chars) {
            FilterResults results = new FilterResults();
            ArrayList<EducationModel> filteredList = new ArrayList<>();

            // After setEducations has cleared orig, the list shown now becomes the unfiltered
            // source for this run and later ones.
            if (orig == null){
                orig = educations;
            }

            // A null keyword restores the full list from orig.
            if (chars != null){
                String keyword = chars.toString().toLowerCase();

                if(orig != null && !orig.isEmpty()){
                    // An empty keyword copies every session, so clearing the search text shows the
                    // full list again.
                    if(keyword.isEmpty()){
                        filteredList.addAll(orig);
                    }else{
                        // Example: the keyword "Lab" is lowercased to "lab" and keeps a session
                        // titled "Color Lab Workshop", or one whose speaker name contains "lab".
                        for(EducationModel item : orig){
                            if(appliesCriteria(item, keyword))  {
                                filteredList.add(item);
                            }
                        }
                    }
                }
            } else if (orig != null) {
                filteredList.addAll(orig);
            }

            // Always a fresh list, so orig stays intact for later searches.
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread after performFiltering and replaces only the shown list;
            // orig keeps the full set.
            educations = (ArrayList<EducationModel>)filterResults.values;
            notifyDataSetChanged();
        }
    }
}
