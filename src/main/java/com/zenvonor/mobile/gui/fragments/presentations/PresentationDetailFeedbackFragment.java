/*
 * Lists feedback comments fetched from the server, either for a whole presentation or for one
 * presentation item, and lets the user delete a comment. newInstance stores the feedback type,
 * item and presentation id as arguments, and onActivityCreated reads them back. requestFeedback
 * asks the server for the list and shows progress on the swipe-refresh view; on success it
 * replaces mData and rebuilds the adapter. A delete asks for confirmation, sends a delete request,
 * and on success removes the entry from mData locally instead of fetching again.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.FeedbackListAdapter;
import com.zenvonor.mobile.databinding.PresentationFeedbackFragmentBinding;
import com.zenvonor.mobile.entities.Feedback;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresDeleteFeedbackRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresFeedbackRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresFeedbackResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PresentationDetailFeedbackFragment extends BaseFragment implements FeedbackListAdapter.OnFeedbackListener {

    /**
     * Item id sent in the request when feedback for the whole presentation is wanted rather than
     * for one item.
     */
    private static final int REQUEST_PRESENTATION_FEEDBACK = 0;

    public static final String
            KEY_TYPE = PresentationDetailFeedbackFragment.class.getCanonicalName() + ".type",
            PRESENTATION_ID = PresentationDetailFeedbackFragment.class.getCanonicalName() + ".presid";

    private FeedbackType mFeedbackType;

    private PresentationItem mPresentationItem;
    private int mPresentationId;

    private List<Feedback> mData;

    private FeedbackListAdapter mAdapter;
    private PresentationFeedbackFragmentBinding binding;

    public PresentationDetailFeedbackFragment() {
    }

    public static PresentationDetailFeedbackFragment newInstance(FeedbackType obj, PresentationItem item, int presentationId) {
        PresentationDetailFeedbackFragment fragment = new PresentationDetailFeedbackFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, obj);
        // The item is stored even for presentation-wide feedback, where requestFeedback does not
        // read it.
        args.putSerializable("presentation_item", item);
        // The int is boxed to an Integer here and unboxed again when read in onActivityCreated.
        args.putSerializable(PRESENTATION_ID, presentationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PresentationFeedbackFragmentBinding.inflate(inflater);
        // Pull-to-refresh runs the same fetch again.
        binding.swipeRefreshView.setOnRefreshListener(this::requestFeedback);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFeedbackType = (FeedbackType) getArguments().getSerializable(KEY_TYPE);
        mPresentationItem = (PresentationItem) getArguments().getSerializable("presentation_item");
        mPresentationId = (Integer) getArguments().getSerializable(PresentationDetailFeedbackFragment.PRESENTATION_ID);
        setupView();
        // When mData is already held, for example because the view was rebuilt, the list is
        // rebuilt from it without a new request.
        if (isAdded() && mData == null) {
            requestFeedback();
        } else {
            setupFeedbackList();
        }

    }

    private void setProgress(boolean val) {
        binding.swipeRefreshView.setRefreshing(val);
    }

    public void requestFeedback() {
        int itemId;
        if (mFeedbackType == FeedbackType.PRESENTATION_FEEDBACK) {
            // Presentation-wide feedback is requested with item id 0; item feedback uses the
            // item's own id.
            itemId = REQUEST_PRESENTATION_FEEDBACK;
        } else {
            itemId = mPresentationItem.getPresItemID();
        }
        setProgress(true);
        // The host activity must be a BaseActivity. All three outcomes (success, service error and
        // connection error) stop the refresh spinner, the error paths doing so after the base
        // handling.
        ApiManager.getInstanceService().presentationItemFeedback(new PresFeedbackRequest(mPresentationId, itemId)).enqueue(new AppCallback<PresFeedbackResponse>((BaseActivity) getActivity()) {

            @Override
            public void onSuccess(Call<PresFeedbackResponse> call, Response<PresFeedbackResponse> res) {
                // Replaces the whole list with the server's list and builds a new adapter over it.
                mData = res.body().getFeedbackList();
                setupFeedbackList();
                setProgress(false);
            }

            @Override
            public void onPostServiceError(Call<PresFeedbackResponse> call, Response<PresFeedbackResponse> res) {
                super.onPostServiceError(call, res);
                setProgress(false);
            }

            @Override
            public void onConnectionError(Call<PresFeedbackResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                setProgress(false);
            }

        });
    }

    private void setupView() {
        if (mFeedbackType == FeedbackType.PRESENTATION_FEEDBACK) {
            // Only presentation-wide feedback changes the title; item feedback keeps the layout's
            // own title.
            binding.titleTxt.setText(R.string.feedback_overview);
        }
    }

    private void setupFeedbackList() {
        mAdapter = new FeedbackListAdapter(getContext(), mData, this);
        binding.list.setAdapter(mAdapter);
        // The empty view is shown when the list has no entries.
        binding.list.setEmptyView(binding.feedbackEmpty);
    }

    @Override
    public void onDeleteClick(int position) {
        AlertHelper.showPrompt(getActivity(), -1, (dialog, which) -> {
            // Only a prompt result of 1 deletes; any other value leaves the comment in place.
            if (which == 1) {
                deleteFeedback(position);
            }
        }, -1, getString(R.string.delete_comment_message));
    }

    private void deleteFeedback(int position) {
        // The entry at the tapped position is sent in the request, and the same position is
        // removed from mData on success.
        Feedback item = mData.get(position);
        BaseActivity activity = (BaseActivity) getActivity();
        // Shows the activity-wide progress bar, which onSuccess hides again.
        activity.setVisibleProgressBar(true);
        ApiManager.getInstanceService().presentationDeleteFeedback(new PresDeleteFeedbackRequest(item))
                .enqueue(new ShowErrorCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Removes the entry locally and tells the adapter to redraw, rather than
                        // refetching the list.
                        mData.remove(position);
                        mAdapter.notifyDataSetChanged();
                        activity.setVisibleProgressBar(false);
                    }
                });
    }

    /**
     * PRESENTATION_FEEDBACK asks with item id 0 and shows the overview title; ITEM_FEEDBACK asks
     * with the presentation item's id.
     */
    public enum FeedbackType {
        PRESENTATION_FEEDBACK, ITEM_FEEDBACK
    }

}
