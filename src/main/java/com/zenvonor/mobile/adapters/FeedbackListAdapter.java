/*
 * Binds feedback entries into recycled list rows and forwards each row's close-button tap to a
 * listener, passing the row's position. Client feedback rows get their own padding, background and
 * name colour.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemFeedbackBinding;
import com.zenvonor.mobile.entities.Feedback;

import java.util.List;

public class FeedbackListAdapter extends BaseListAdapter<Feedback> {

    private final OnFeedbackListener mListener;

    public FeedbackListAdapter(Context aContext, List<Feedback> items, OnFeedbackListener listener) {
        super(aContext, items);
        this.mListener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ListitemFeedbackBinding binding;
        // A new row caches its binding as the view tag; recycled rows read it back instead of
        // inflating again.
        if (view == null) {
            binding = ListitemFeedbackBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ListitemFeedbackBinding)view.getTag();
        }
        Feedback feedback = getItem(position);
        // Only CLIENT_FEEDBACK counts; that case hides the padding and uses the client background
        // with sage_red names, while every other type shows the padding and uses the response
        // background with the secondary colour.
        boolean hasFullName = feedback.getType() == Feedback.FeedbackType.CLIENT_FEEDBACK;

        binding.nameTxt.setText(feedback.getAuthor());
        binding.messageHeader.setText(feedback.getHeader());
        binding.messageTxt.setText(feedback.getComment());
        binding.timeTxt.setText(feedback.getTimestampText());

        binding.paddingLyt.setVisibility(hasFullName ? View.GONE : View.VISIBLE);
        binding.contentLyt.setBackgroundColor(context.getResources().getColor(hasFullName ? R.color.feedback_response_client : R.color.feedback_response));
        binding.nameTxt.setTextColor(context.getResources().getColor(hasFullName ? R.color.sage_red : R.color.secondary));

        // Re-set on every bind, so a recycled row reports the position of its current item. A null
        // listener would throw here on the first tap.
        binding.closeBtn.setOnClickListener(v -> mListener.onDeleteClick(position));

        return view;
    }

    /**
     * Receives the adapter position of the row whose close button was tapped.
     */
    public interface OnFeedbackListener {
        void onDeleteClick(int position);
    }
}
