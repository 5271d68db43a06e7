/*
 * Starts the fragment that lists a presentation's feedback and puts it under a header and a fixed
 * note. The presentation's name, if the caller sent one, becomes the subtitle.
 */
package com.zenvonor.mobile.gui.activities.presentations;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityPresentationFeedbackBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailFeedbackFragment;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;

/**
 * All the feedback on the presentation "PresID", item by item (the feedback fragment's
 * PRESENTATION_FEEDBACK); replies are written on each item's feedback tab.
 */
public class PresentationFeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPresentationFeedbackBinding binding = ActivityPresentationFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.feedback_overview));
        String name = getIntent().getStringExtra(Global.FILE_NAME);
        if (!Util.isEmptyOrNull(name)) {
            setActionBarSubTitleText(name);
        }
        binding.feedbackNote.setText(R.string.presentation_feedback_note);

        // A recreated activity gets its fragment back from the fragment manager, so the fragment
        // is added only on the first start. Adding it again would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            // A missing extra gives 0, which the fragment receives as is.
            int presentationId = getIntent().getIntExtra(Presentation.PRES_ID, 0);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, PresentationDetailFeedbackFragment.newInstance(
                            PresentationDetailFeedbackFragment.FeedbackType.PRESENTATION_FEEDBACK, null, presentationId))
                    .commit();
        }
    }

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }
}
