/*
 * Shows a tradeshow's education sessions in a list, with an optional sponsor logo, a filter
 * banner, a "coming up" label and a clock label for the show's time zone. setData caches items,
 * search text and search params in fields and can be called before the view exists.
 * onActivityCreated replays the cached values once the binding is inflated. The host must be an
 * EducationListActivity, which supplies the show detail, the clear-filter action and the adapter's
 * listener. A Timer that fires on minute boundaries keeps the clock label current until the label
 * is reset or the fragment is destroyed.
 */
package com.zenvonor.mobile.gui.fragments.tradeshows.education;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.zenvonor.mobile.adapters.EducationListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.EducationListBinding;
import com.zenvonor.mobile.entities.CustomFieldValueModel;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.entities.EducationSearchParams;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationListActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

public class EducationListFragment extends BaseFragment implements FragmentNavigationItem, AdapterView.OnItemClickListener
{
	private static final int SPONSOR_LOGO_MAX_WIDTH = 100;
    private static final String TAB_FILTER = "TAB_FILTER";
    private ArrayList<EducationModel> mItems;
    private EducationListBinding binding;
    private String timezone;
    private String mSearchCriteria;
    private EducationSearchParams mSearchParams;
    private CustomFieldValueModel mTabFilters;
    Timer timezoneLabelTimer;

    /**
     * Maps the show's time zone names to zone IDs. A name not listed here makes get return null,
     * so ZoneId.of throws and the label falls back to the bare name.
     */
    Map<String, String> timeZoneMap = Map.ofEntries(
            Map.entry("Central Time", "America/Chicago"),
            Map.entry("Pacific Time", "America/Los_Angeles"),
            Map.entry("Mountain Time", "America/Denver"),
            Map.entry("Eastern Time", "America/New_York")
    );

    public EducationListFragment() {}

    public static EducationListFragment newInstance(CustomFieldValueModel tabsFilters){
        Bundle arguments = new Bundle();
        arguments.putSerializable(TAB_FILTER, tabsFilters);
        EducationListFragment fragment = new EducationListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args)
    {
        super.setArguments(args);
        // Overriding setArguments sets mTabFilters whenever arguments are attached, including
        // through newInstance, so getTitle can use it.
        mTabFilters = (CustomFieldValueModel) args.getSerializable(TAB_FILTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = EducationListBinding.inflate(inflater);
        binding.btnClearFilter.setOnClickListener(v -> getEducationListActivity().clearFilter());
        binding.list.setEmptyView(binding.textNoHistories);
        binding.list.setOnItemClickListener(this);
        // Retaining the instance keeps mItems, mSearchCriteria and mSearchParams across a
        // configuration change, so onActivityCreated can bind them again to the new view.
        setRetainInstance(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        TradeShowDetailModel showDetail = getTradeshowDetail();
        if (showDetail != null) {
            setTimeZoneLabel(showDetail.getTimeZone());
            if (showDetail.hasEducationSponsor()) {
                displayEducationLogo(showDetail.getEducationLogoUrl(), showDetail.getLastUpdatedTimestamp());
            }
        }
        else
        {
            setTimeZoneLabel(null);
        }
        // Binds whatever setData stored while binding was still null. setData only caches values
        // until the view exists.
        setData(mItems, mSearchCriteria, mSearchParams);
    }

    public void onDestroy() {
        super.onDestroy();
        if (timezoneLabelTimer != null) {
            timezoneLabelTimer.cancel();
            timezoneLabelTimer = null;
        }
    }

    private void setTimeZoneLabel(String timezone) {
        this.timezone = timezone;
        // Any earlier timer is cancelled first, so repeated calls never leave several timers
        // updating the same label.
        if (timezoneLabelTimer != null) {
            timezoneLabelTimer.cancel();
            timezoneLabelTimer = null;
        }
        // The label is hidden when the show has no zone name or the show is set to use the
        // device's own time zone.
        if (Util.isEmptyOrNull(timezone) || getTradeshowDetail().useDeviceTimezone()) {
            binding.timezoneLabel.setVisibility(View.GONE);
            return;
        }
        setTimeZoneLabel();
        // refresh the label at the start of every minute
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        timezoneLabelTimer = new Timer();
        timezoneLabelTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, and the fragment may already be
                // detached. The update is posted to the UI thread only when an activity is still
                // attached.
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(() -> setTimeZoneLabel());
            }
        }, calendar.getTime(), 60 * 1000);
    }

    private void setTimeZoneLabel() {
        String time = "";
        try {
            // Formats the current time in the mapped zone, for example "3:05 PM", giving "3:05 PM
            // Central Time". If the lookup fails, time stays empty and trim drops the leading
            // space, leaving "Central Time".
            time = Instant.now().atZone(ZoneId.of(timeZoneMap.get(timezone)))
                    .format(DateTimeFormatter.ofPattern("h:mm a"));
        }
        catch (Exception e) { }
        String text = (time + " " + timezone).trim();
        binding.timezoneLabel.setVisibility(View.VISIBLE);
        binding.timezoneLabel.setText(text);
    }

    private TradeShowDetailModel getTradeshowDetail()
    {
        return getEducationListActivity().getTradeshowDetail();
    }

    private EducationListActivity getEducationListActivity()
    {
        return (EducationListActivity) getActivity();
    }

    private EducationListAdapter getEducationListAdapter()
    {
        return (EducationListAdapter) binding.list.getAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        TradeShowDetailModel tradeshowDetail = getTradeshowDetail();
        // Passes the tapped session plus the show name and id to the detail screen, using request
        // code 1.
        getActivity().startActivityForResult(new Intent(getActivity(), EducationDetailActivity.class)
                .putExtra(EducationDetailActivity.EXTRA_DATA, getEducationListAdapter().getItem(position))
                .putExtra(EducationDetailActivity.EXTRA_TITLE, tradeshowDetail.getShowName())
                .putExtra("TRADESHOW_ID", tradeshowDetail.getShowId()), 1);
    }

    private void displayEducationLogo(String url, String updated){
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        float densityY = displayMetrics.density;
        // The screen width is scaled by density and the logo width is capped at 100 dp in pixels,
        // with the height set to half the width. For example, with density 2.0 and a screen x of
        // 360, screenWidth is 720 and maxWidth is 200. That gives a 200 by 100 logo.
        int screenWidth = (int) (ActivityHelper.getScreenSize(getContext()).x * densityY);
        int maxWidth = (int) (SPONSOR_LOGO_MAX_WIDTH * densityY);
        int newWidth = Math.min(screenWidth, maxWidth);
        int newHeight = newWidth / 2;
        ImageView logoImageView = new ImageView(getContext());
        binding.imagePanel.addView(logoImageView);
        // The view is added before its layout params are read, because a new ImageView has none
        // until its parent generates them in addView.
        ViewGroup.LayoutParams layoutParams = logoImageView.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newHeight;
        logoImageView.setLayoutParams(layoutParams);
        ImageLoader.getInstance().displayImage(logoImageView, url, updated);
        binding.imagePanel.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the sessions whose end is after now, meaning those not yet finished, in their original
     * order.
     */
    public static List<EducationModel> getUpcomingEvents(List<EducationModel> events, Date now) {
        return events.stream()
                .filter(s -> s.getEndDate(true).after(now))
                .collect(Collectors.toList());
    }

    public void setData(ArrayList<EducationModel> items, String searchCriteria, EducationSearchParams params) {
        mItems = items;
        mSearchCriteria = searchCriteria;
        mSearchParams = params;
        // Without a view or items, the values are only cached for onActivityCreated.
        if (binding == null || mItems == null)
            return;
        Date now = new Date();
        EducationListActivity eventListActivity = getEducationListActivity();
        updateFilterText(params);
        EducationListAdapter adapter = getEducationListAdapter();
        // The adapter is created once. Later calls reuse it through setEducations and filter.
        if (adapter == null)
        {
            adapter = new EducationListAdapter(eventListActivity, mItems, eventListActivity, getTradeshowDetail().useDeviceTimezone());
            binding.list.setAdapter(adapter);
        }
        adapter.setEducations(items);
        adapter.filter(searchCriteria);
        //toggle upcoming event label
        List<EducationModel> upcomingEvents = getUpcomingEvents(adapter.getItems(), now);
        // The label shows only when the first filtered session started before now and at least one
        // session has not yet ended. For example, if the first session started at 9:00, it is now
        // 10:00 and one session ends at 11:00, the label is visible.
        boolean showUpcomingEventLabel = (adapter.getCount() > 0 ? adapter.getItem(0).getStartDate(true).before(now): false) & !upcomingEvents.isEmpty();
        binding.comingUpLabel.setVisibility(showUpcomingEventLabel ? View.VISIBLE : View.GONE);
        //scroll to upcoming event if possible
        if (!upcomingEvents.isEmpty()) {
            // Jumps to the first session that has not ended. Position 0 is skipped because the
            // list already starts there.
            int upcomingPosition = adapter.getItems().indexOf(upcomingEvents.get(0));
            if (upcomingPosition>0)
                binding.list.setSelection(upcomingPosition);
        }
    }

    private void updateFilterText(EducationSearchParams params)
    {
        if (binding != null) {
            // The filter banner appears only for non-null params that are not cleared.
            if (params != null && !params.isCleared()) {
                binding.filterContainer.setVisibility(View.VISIBLE);
                binding.filterDescription.setText(params.getFilterLabel(getContext()));
            }
            else {
                binding.filterContainer.setVisibility(View.GONE);
            }
        }
    }

    public CustomFieldValueModel getTabsFilters() {
        return mTabFilters;
    }

    @Override
    public String getTitle(Context context) {
        // The tab title is the name of the filter passed to newInstance.
        return mTabFilters.name;
    }
}
