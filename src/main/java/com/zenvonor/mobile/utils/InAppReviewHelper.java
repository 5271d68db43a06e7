package com.zenvonor.mobile.utils;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Helper functions for In App Reviews
 */
public class InAppReviewHelper {
    private static final String REVIEW_DATE = "com.zenvonor.mobile.utils.InAppReviewHelper.REVIEW_DATE";
    /**
     * Four months of average length; this sum uses ONE_MONTH_IN_MILLISECONDS, which is declared
     * after it.
     */
    private static final long TIME_FROM_LAST_UPDATE = 4 * InAppReviewHelper.ONE_MONTH_IN_MILLISECONDS;
    /**
     * An average month, 30.4375 days: 30.4375 × 86,400,000 = 2,629,800,000 ms.
     */
    private static final long ONE_MONTH_IN_MILLISECONDS = 2629800000L;

    private static final int NUMBER_OF_TRIES = 3;
    /**
     * Held in memory only, so it returns to zero when the process restarts and the count starts
     * again.
     */
    private static int COUNTER = 0;

    /**
     * Update the last date the user reviewed
     */
    private static void updateLastReview(Activity activity, long dateInMilliseconds) {
        SystemPreferencesHelper.savePreference(activity, getId(), dateInMilliseconds);
    }

    /**
     * Method used to provide the user an in app review dialog once enough time has passed since the last review
     * and this method has been called more than NUMBER_OF_TRIES times.
     */
    public static void reviewAppInPlayStore(Activity activity) {
        long currentTime = System.currentTimeMillis();
        long lastReview = SystemPreferencesHelper.getPreferenceLong(activity, getId());

        // On first use, the stored date is set two months in the past, so the prompt becomes due
        // two months later instead of four.
        if (lastReview == 0) {
            // initialize the preference
            updateLastReview(activity, currentTime + (-2 * ONE_MONTH_IN_MILLISECONDS));
        }
        else if (currentTime - lastReview > TIME_FROM_LAST_UPDATE) {
            // see if we display the dialog
            if (++COUNTER > NUMBER_OF_TRIES) {
                // offer the user to review the app
                ReviewManager manager = ReviewManagerFactory.create(activity);
                // The date is updated only after a successful review flow, so a failed request
                // leaves the prompt due on later calls.
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // We can get the ReviewInfo object
                        ReviewInfo reviewInfo = task.getResult();

                        // use this flow to finish setting up and launch the review UI.
                        Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);

                        // The date set here is the time of the call that started the flow, not the
                        // time the flow finished.
                        flow.addOnCompleteListener(launchTask -> {
                            // The flow has finished. The API does not indicate whether the user reviewed or not, or even
                            // whether the review dialog was shown. Thus, no matter the result, we continue our app flow.

                            // update the new date for the next call
                            updateLastReview(activity, currentTime);
                        });
                    }
                });
            }
        }
    }

    private static String getId() {
        return REVIEW_DATE;
    }
}
