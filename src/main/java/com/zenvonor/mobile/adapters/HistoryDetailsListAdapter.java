/*
 * Lists presentation history entries as rows showing the formatted time, author and comment,
 * recycling each row's binding through the view tag. It also serves a sticky-header list.
 * getHeaderId returns 0 for every position, so all rows fall under one header. getHeaderView
 * inflates that header fresh on each call.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemPresentationHistoryBinding;
import com.zenvonor.mobile.entities.HistoryDetail;
import com.zenvonor.mobile.utils.DateHelper;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class HistoryDetailsListAdapter extends BaseListAdapter<HistoryDetail> implements StickyListHeadersAdapter {

    public HistoryDetailsListAdapter(Context aContext, List<HistoryDetail> items) {
        super(aContext, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ListitemPresentationHistoryBinding binding;
        if (view == null) {
            binding = ListitemPresentationHistoryBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ListitemPresentationHistoryBinding)view.getTag();
        }
        HistoryDetail history = getItem(position);
        // Timestamps are shown in DateHelper's long date-and-time format.
        binding.timeTxt.setText(DateHelper.formatDate(history.getTimestamp(), DateHelper.LONG_DATE_AND_TIME_FORMAT));
        binding.userTxt.setText(history.getAuthor());
        binding.commentTxt.setText(history.getComment());
        return view;
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        // The passed view is ignored, so no header view is reused.
        return LayoutInflater.from(context).inflate(R.layout.view_presentation_list_header, null);
    }

    @Override
    public long getHeaderId(int position) {
        // One constant id puts every row in a single section.
        return 0;
    }
}
