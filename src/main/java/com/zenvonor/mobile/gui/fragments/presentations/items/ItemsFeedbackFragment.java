/*
 * Shows a comment box for one presentation item, posts the typed text as feedback on that item,
 * and hosts a nested fragment that lists the item's existing feedback. The host activity supplies
 * the selected presentation and the item through PresentationDetailListener, which is captured in
 * onAttach. newInstance stores only the item ID, which onActivityCreated turns back into the item
 * before setupFeedbackFragment adds the child list. Both post buttons go through postNewComment,
 * which sends a PresAddFeedbackRequest via ApiManager and, on success, asks the child list to
 * reload and clears the input.
 */
package com.zenvonor.mobile.gui.fragments.presentations.items;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.ItemsFeedbackFragmentBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailFeedbackFragment;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailListener;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresAddFeedbackRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

public class ItemsFeedbackFragment extends BaseFragment implements FragmentNavigationItem {

    /**
     * Resolved in onActivityCreated from the ID in the arguments; postNewComment reads its ID, so
     * posting relies on that step having run.
     */
    private PresentationItem mPresentationItem;
    private PresentationDetailListener mCallback;
    /**
     * Child list placed in R.id.container; kept so a successful post can ask it to reload.
     */
    private PresentationDetailFeedbackFragment mFeedbackFragment;
    private ItemsFeedbackFragmentBinding binding;


    /**
     * Only the item's ID goes into the arguments, under "presentation_item"; the item itself is
     * fetched from the host activity in onActivityCreated.
     */
    public static ItemsFeedbackFragment newInstance(PresentationItem presItem) {

        Bundle bundle = new Bundle();

        ItemsFeedbackFragment fragment = new ItemsFeedbackFragment();
        bundle.putInt("presentation_item", presItem.getPresItemID());
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ItemsFeedbackFragmentBinding.inflate(inflater);

        // Keeps both post buttons disabled while the comment is blank; for example "   " trims to
        // empty and disables them.
        binding.commendTxt.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isClickable = !s.toString().trim().isEmpty();
                binding.postBtn.setEnabled(isClickable);
                binding. postEmailBtn.setEnabled(isClickable);
            }
        });

        binding.postBtn.setOnClickListener((view -> postNewComment(false)));
        // Sending with email goes ahead only when the selected presentation has a non-null,
        // non-blank email; otherwise an alert is shown and nothing is sent.
        binding.postEmailBtn.setOnClickListener(view -> {
            Presentation pres = mCallback.getSelectedPresentation();
            if (pres != null && pres.getEmail() != null && !pres.getEmail().trim().isEmpty())
                postNewComment(true);
            else
                AlertHelper.showAlert(getContext(), getString(R.string.send_feedback_no_email_error));
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses mCallback, which onAttach sets before this lifecycle step runs.
        int itemID = getArguments().getInt("presentation_item");
        mPresentationItem = mCallback.getItem(itemID);

        setupFeedbackFragment();
    }


    @Override
    public String getTitle(Context context) { return context.getString(R.string.items_feedback_title); }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // When the context does not implement the listener, the cast failure is ignored and
        // mCallback stays null.
        try{
            mCallback = (PresentationDetailListener)context;
        }catch(ClassCastException e)
        {
            //swallow exception
        }
    }

    /**
     * Does nothing while no presentation is selected. It first looks for a child already in
     * R.id.container, so a fragment restored by the child manager is reused instead of a second
     * one being created, and it adds the fragment only when it is not already added.
     */
    private void setupFeedbackFragment(){
        Presentation presentation = mCallback.getSelectedPresentation();
        if(presentation != null){
            if(mFeedbackFragment == null)
                mFeedbackFragment = (PresentationDetailFeedbackFragment) getChildFragmentManager().findFragmentById(R.id.container);
            if(mFeedbackFragment == null){
                mFeedbackFragment = PresentationDetailFeedbackFragment.newInstance(PresentationDetailFeedbackFragment.FeedbackType.ITEM_FEEDBACK,
                                                                                    mPresentationItem, presentation.getId());
            }

            if(!mFeedbackFragment.isAdded()){
                getChildFragmentManager().beginTransaction().add(R.id.container, mFeedbackFragment, null).commit();

            }
        }
    }

    /**
     * Returns silently when no presentation is selected. The progress bar is shown before the call
     * but hidden only in onSuccess; failures are left to ShowErrorCallback.
     */
    private void postNewComment(boolean email){

        String comment = binding.commendTxt.getText().toString().trim();
        Presentation selectedPres = mCallback.getSelectedPresentation();
        if (selectedPres == null)
            return;

        BaseActivity activity = (BaseActivity)getActivity();
        activity.setVisibleProgressBar(true);

        PresAddFeedbackRequest request = new PresAddFeedbackRequest(selectedPres.getId(), mPresentationItem.getPresItemID(),
                                                                          comment, email);
        Call<BaseResponse> call = ApiManager.getInstanceService().presentationAddFeedback(request);
        call.enqueue(new ShowErrorCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Reloading the child list makes the new comment appear; clearing the text then
                // disables both buttons again through the text watcher.
                if(mFeedbackFragment != null)
                    mFeedbackFragment.requestFeedback();

                binding.commendTxt.setText("");
                activity.setVisibleProgressBar(false);
            }
        });
    }
}
