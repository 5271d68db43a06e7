package com.zenvonor.mobile.gui.activities.tradeshows.education;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.DocumentsListAdapter;
import com.zenvonor.mobile.databinding.EducationDetailBinding;
import com.zenvonor.mobile.databinding.EducationSpeakerCellBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.Document;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.entities.Speaker;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.EducationListManager;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One education session: time, place, track, speakers, description and documents, with the
 * user's attending choice, notes and rating. The attending choice is sent at once; the notes when
 * the screen is left. The session comes back to the caller under EXTRA_DATA.
 */
public class EducationDetailActivity extends BaseActivity {

    public static final String EXTRA_DATA = "extra.data";
    public static final String EXTRA_TITLE = "extra.title";
    private static final int REQUEST_RATING = 2;

    private EducationDetailBinding binding;
    private EducationModel mEducation;
    private String mShowId;
    private boolean mChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EducationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mEducation = (EducationModel) getIntent().getSerializableExtra(EXTRA_DATA);
        mShowId = getIntent().getStringExtra("TRADESHOW_ID");
        if (savedInstanceState != null && savedInstanceState.getSerializable(EXTRA_DATA) != null) {
            mEducation = (EducationModel) savedInstanceState.getSerializable(EXTRA_DATA);
        }
        if (mEducation == null) {
            finish();
            return;
        }
        setActionBarTitleText(getIntent().getStringExtra(EXTRA_TITLE));

        binding.planningToAttend.setOnClickListener(v -> setPlanningToAttend(!mEducation.isPlanningToAttend()));
        binding.btnAddToCalendar.setOnClickListener(v -> addToCalendar());
        binding.ratingsContainer.setOnClickListener(v -> startActivityForResult(new Intent(this, EducationRatingActivity.class)
                .putExtra(EXTRA_DATA, mEducation), REQUEST_RATING));
        binding.list.setEmptyView(binding.emptyView);
        binding.list.setOnItemClickListener((parent, view, position, id) ->
                openDocument(mEducation.getDocuments().get(position)));

        showEducation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_DATA, mEducation);
    }

    private boolean useDeviceTimezone() {
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        return tradeshow != null && tradeshow.useDeviceTimezone();
    }

    private void showEducation() {
        boolean deviceTimezone = useDeviceTimezone();
        Date start = mEducation.getStartDate(deviceTimezone);
        Date end = mEducation.getEndDate(deviceTimezone);

        binding.textEducationTitle.setText(mEducation.getTitle());
        binding.textEducationDate.setText(DateHelper.formatDate(start, "EEEE, MMMM dd"));
        binding.textEducationTime.setText(getString(R.string.education_time_range,
                DateHelper.formatDate(start, "h:mm a"), DateHelper.formatDate(end, "h:mm a")));
        Util.setTextOrHide(binding.textEducationLocationContainer, binding.textEducationLocation, mEducation.getLocation());
        Util.setTextOrHide(binding.trackContainer, binding.textEducationTrack, mEducation.getTrack());

        binding.speakerContainer.removeAllViews();
        for (Speaker speaker : mEducation.getSpeakers()) {
            EducationSpeakerCellBinding cell = EducationSpeakerCellBinding.inflate(LayoutInflater.from(this), binding.speakerContainer, true);
            cell.textEducationSpeaker.setText(speaker.getSpeaker());
            Util.setTextOrHide(cell.textEducationSpeakerTitle, speaker.getSpeakerTitle());
            if (Util.isEmptyOrNull(speaker.getSpeakerHeadshot())) {
                cell.headshot.setVisibility(View.GONE);
                cell.speakerIcon.setVisibility(View.VISIBLE);
            } else {
                cell.speakerIcon.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(cell.headshot, speaker.getSpeakerHeadshot());
            }
        }
        binding.speakerContainer.setVisibility(mEducation.getSpeakers().isEmpty() ? View.GONE : View.VISIBLE);

        String description = Util.isEmptyOrNull(mEducation.getFullDescription())
                ? mEducation.getBriefDescription() : mEducation.getFullDescription();
        binding.webViewPlaceholder.setVisibility(Util.isEmptyOrNull(description) ? View.GONE : View.VISIBLE);
        binding.webView.loadDataWithBaseURL(null, description == null ? "" : description, "text/html", "UTF-8", null);

        binding.textEducationNotes.setText(mEducation.getNotes());

        ArrayList<Document> documents = mEducation.getDocuments();
        binding.list.setAdapter(new DocumentsListAdapter(this, documents, position -> openDocument(documents.get(position))));
        Util.setListViewHeightBasedOnChildren(binding.list);

        showPlanningToAttend();
        showRating();
    }

    private void showPlanningToAttend() {
        binding.planningToAttend.setText(getString(mEducation.isPlanningToAttend()
                ? R.string.education_attending : R.string.education_plan_to_attend));
    }

    private void showRating() {
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        boolean showRatings = tradeshow != null && tradeshow.shouldShowEducationRating();
        binding.ratingLayout.setVisibility(showRatings ? View.VISIBLE : View.GONE);
        binding.ratingBar.setRating(mEducation.getRatingAverage());
        binding.textRating.setText(getResources().getQuantityString(R.plurals.education_rating_count,
                mEducation.getRatingCount(), mEducation.getRatingCount()));
        binding.textView.setText(getString(mEducation.getRatingStarsArray() == null || mEducation.getRatingStarsArray().length == 0
                ? R.string.education_rate_session : R.string.education_edit_rating));
    }

    private void setPlanningToAttend(boolean attending) {
        mEducation.setIsPlanningToAttend(attending);
        showPlanningToAttend();
        sendTag();
    }

    /**
     * The session is stored as not uploaded first; the upload queue retries it if the request
     * fails.
     */
    private void sendTag() {
        mEducation.setNotes(binding.textEducationNotes.getText().toString());
        DataBaseManager.getInstance().updateEducationToDb(mEducation, 1);
        final EducationModel education = mEducation;
        EducationListManager.requestTagEducation(new AppCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                DataBaseManager.getInstance().updateEducationToDb(education, 0);
            }
        }, education);
        mChanged = true;
    }

    private void addToCalendar() {
        boolean deviceTimezone = useDeviceTimezone();
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mEducation.getStartDateLong(deviceTimezone))
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, mEducation.getEndDateLong(deviceTimezone))
                .putExtra(CalendarContract.Events.TITLE, mEducation.getTitle())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, mEducation.getLocation())
                .putExtra(CalendarContract.Events.DESCRIPTION, mEducation.getBriefDescription());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AlertHelper.showAlert(this, getString(R.string.education_no_calendar));
        }
    }

    private void openDocument(Document document) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Global.getFileUrl(document.getDocumentUrl(mShowId, mEducation.getEducationId())))));
        } catch (ActivityNotFoundException e) {
            AlertHelper.showAlert(this, getString(R.string.education_no_viewer));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RATING && resultCode == RESULT_OK && data != null) {
            EducationModel rated = (EducationModel) data.getSerializableExtra(EXTRA_DATA);
            if (rated != null) {
                mEducation.setRatingFields(rated);
                mChanged = true;
                showRating();
            }
        }
    }

    /**
     * Changed notes are sent on the way out; the session goes back to the list either way.
     */
    @Override
    protected boolean handleNavigationUp() {
        String notes = binding.textEducationNotes.getText().toString();
        if (!Objects.equals(notes, mEducation.getNotes() == null ? "" : mEducation.getNotes())) {
            sendTag();
        }
        if (mChanged) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA, mEducation));
        }
        return false;
    }
}
