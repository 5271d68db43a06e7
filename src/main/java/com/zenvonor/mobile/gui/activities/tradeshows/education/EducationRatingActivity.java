/*
 * Lets the user rate one education session against the current trade show's questions and send the
 * rating. onCreate builds one star row per star question and one text row per text question. It
 * fills each row by position from the session's saved answers. submit reads the rows back in that
 * same order into fresh arrays, stores them and the anonymous flag on the session, and sends the
 * session. Only after the server accepts it is the session written to the local database and
 * returned to the caller.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.education;

import android.content.Intent;
import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityEducationRatingBinding;
import com.zenvonor.mobile.databinding.EducationRatingBarBinding;
import com.zenvonor.mobile.databinding.EducationRatingTextBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.entities.RatingStarQuestion;
import com.zenvonor.mobile.entities.RatingTextQuestion;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.EducationListManager;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Rates one education session: a star bar for each of the show's star questions, a text field
 * for each text question, and whether the rating is anonymous. Submit sends it with
 * tradeshowTagEducation and returns the session under EducationDetailActivity.EXTRA_DATA.
 */
public class EducationRatingActivity extends BaseActivity {

    private ActivityEducationRatingBinding binding;
    private EducationModel mEducation;
    /**
     * Holds the star rows in the show's question order; submit relies on row i here being answer i
     * of the session's star array.
     */
    private final List<EducationRatingBarBinding> mStarRows = new ArrayList<>();
    /**
     * Holds the text rows in question order, read back by index in submit just as the star rows
     * are.
     */
    private final List<EducationRatingTextBinding> mTextRows = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEducationRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without a session there is nothing to rate. The return is needed because finish() alone
        // does not stop the rest of onCreate from running.
        mEducation = (EducationModel) getIntent().getSerializableExtra(EducationDetailActivity.EXTRA_DATA);
        if (mEducation == null) {
            finish();
            return;
        }
        setActionBarTitleText(getString(R.string.education_rate_session));
        binding.ratingTitle.setText(mEducation.getTitle());

        // If no trade show detail is loaded, no rows are built, and submit then leaves the saved
        // answers untouched.
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        int[] stars = mEducation.getRatingStarsArray();
        String[] texts = mEducation.getRatingTextsArray();
        if (tradeshow != null) {
            int i = 0;
            for (RatingStarQuestion question : tradeshow.getRatingStarQuestions()) {
                EducationRatingBarBinding row = EducationRatingBarBinding.inflate(getLayoutInflater(), binding.educationRatingBars, true);
                row.title.setText(question.text);
                // Saved stars are matched to questions by position, and missing entries start at
                // 0. For example, three questions and a saved {4, 2} show 4, 2 and 0 stars.
                row.ratingBar.setRating(stars != null && i < stars.length ? stars[i] : 0);
                mStarRows.add(row);
                i++;
            }
            i = 0;
            for (RatingTextQuestion question : tradeshow.getRatingTextQuestions()) {
                EducationRatingTextBinding row = EducationRatingTextBinding.inflate(getLayoutInflater(), binding.educationRatingTexts, true);
                row.textReviewInput.setHint(question.text);
                // Text answers pair with questions by position in the same way, and a missing
                // answer starts empty.
                row.textReview.setText(texts != null && i < texts.length ? texts[i] : "");
                mTextRows.add(row);
                i++;
            }
        }
        binding.userSwitch.setChecked(mEducation.isAnonymousRating());
        binding.submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        int[] stars = new int[mStarRows.size()];
        for (int i = 0; i < stars.length; i++) {
            // The bar may report half stars, so the value is rounded to an int: 3.5 becomes 4 and
            // 2.4 becomes 2.
            stars[i] = Math.round(mStarRows.get(i).ratingBar.getRating());
        }
        String[] texts = new String[mTextRows.size()];
        for (int i = 0; i < texts.length; i++) {
            // Surrounding spaces are dropped, so a blank answer is sent as an empty string.
            texts[i] = mTextRows.get(i).textReview.getText().toString().trim();
        }
        // With no rows at all, the session keeps its earlier answers instead of having them
        // replaced by empty arrays.
        if (!mStarRows.isEmpty() || !mTextRows.isEmpty()) {
            mEducation.setRatingStars(stars);
            mEducation.setRatingTexts(texts);
        }
        // The anonymous flag is always taken from the switch, even when there are no question
        // rows.
        mEducation.setAnonymousRating(binding.userSwitch.isChecked());

        // The progress bar stays up until one of the callbacks below answers.
        setVisibleProgressBar(true, getString(R.string.loading));
        EducationListManager.requestTagEducation(new AppCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);
                // The local copy changes only after the server accepts the rating, so a failed
                // send leaves the stored session as it was.
                DataBaseManager.getInstance().updateEducationToDb(mEducation, 0);
                // The caller gets the updated session back under the same extra key it used to
                // pass the session in.
                setResult(RESULT_OK, new Intent().putExtra(EducationDetailActivity.EXTRA_DATA, mEducation));
                finish();
            }

            @Override
            public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);
                // The server's error text is shown only when the reply has a body; otherwise the
                // progress bar just closes.
                if (response.body() != null) {
                    showErrorMessage(response.body().getErrorMessage());
                }
            }

            @Override
            public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                showConnectionError(0);
            }
        }, mEducation);
    }
}
