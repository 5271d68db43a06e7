/*
 * Shows a pair of buttons that each launch FeedbackActivity, passing a subtitle that depends on
 * which button was tapped, plus the current request ID. The ID is kept in a field that is set from
 * outside through setRequestID. It is read only when a button is clicked, so it can be set or
 * changed any time before the tap.
 */
package com.zenvonor.mobile.gui.fragments.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentHelpfulButtonsBinding;
import com.zenvonor.mobile.gui.activities.products.FeedbackActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;

public class HelpfulButtonsFragment extends BaseFragment {

    private FragmentHelpfulButtonsBinding binding;
    /**
     * Starts as an empty string, so the extra is never null when no ID was supplied.
     */
    private String requestID = "";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentHelpfulButtonsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupButtonListeners();
    }

    private void setupButtonListeners() {
        // Both listeners build the same intent and differ only in the subtitle string resource.
        binding.buttonHelpful.setOnClickListener(view -> {
            final Intent intent = new Intent(getActivity(), FeedbackActivity.class);
            intent.putExtra("EXTRA_SUBTITLE", getString(R.string.positive_feedback_subtitle));
            intent.putExtra("EXTRA_REQUEST_ID", this.requestID);
            startActivity(intent);
        });

        binding.buttonNotHelpful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                intent.putExtra("EXTRA_SUBTITLE", getString(R.string.negative_feedback_subtitle));
                intent.putExtra("EXTRA_REQUEST_ID", requestID);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone; the listeners are bound again by the next
        // onViewCreated.
        binding = null;
    }

    public void setRequestID(final String requestID) {
        this.requestID = requestID;
    }
}
