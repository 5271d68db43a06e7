/*
 * Collects search criteria for the payments list in a data-bound form and returns them as a
 * PaymentsListRequest. The request is restored from a saved preference, or created with the SEARCH
 * type, bound to the layout, and then edited through the callback methods: date pickers, clean,
 * batch-day choice and perform search. Every exit through setResult first saves the form as JSON,
 * then finishes either cancelled or with the request attached under RESULT. Batch days come from a
 * web service call and are kept in fields, then reused until they are older than
 * MINUTES_TIME_OUT_TTL minutes.
 */
package com.zenvonor.mobile.gui.activities.payments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PaymentSearchBinding;
import com.zenvonor.mobile.entities.BaseSearchEntity;
import com.zenvonor.mobile.entities.Batch;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.activities.BaseDataBindingActivity;
import com.zenvonor.mobile.gui.activities.DataCallbacks;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentBatchListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.payments.PaymentBatchListResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentsSearchActivity extends BaseDataBindingActivity implements JSONElements, DataCallbacks.PaymentsSearchCallbacks, Serializable {
    /**
     * Index i of mBatchArray is the label of entry i here, so a dialog choice maps straight back
     * to its Batch.
     */
    public ArrayList<Batch> mBatchDateList;
    private String[] mBatchArray;
    /**
     * Time the batch list was last loaded, compared by checkTimeToLiveData to decide whether to
     * reload.
     */
    public Date mLastDate;
    private PaymentsListRequest mRequest;
    public static final int MINUTES_TIME_OUT_TTL = 1;
    public static final String RESULT = "PaymentsSearchActivity.RESULT";
    private static final String SAVED_PAYMENT = "PaymentsSearchActivity.SAVED_PAYMENT";
    private PaymentSearchBinding pBinding;



    @Override
    public View inflateSubView(int layoutResource) {
        View v = super.inflateSubView(layoutResource);
        // onCreate uses pBinding right after super.onCreate, so the base onCreate must have called
        // this by then.
        pBinding = DataBindingUtil.bind(v);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFinishOnConnectionError = false;

        // Runs before binding so the layout shows the restored request rather than an empty one.
        recoverFieldData();

        pBinding.setRequest(mRequest);
        pBinding.setCallback(this);

    }

    @Override
    protected void onNewSearchDialogSelected(SearchDialogButtonType button, SearchEnum selected) {
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType button, ListItem selected) {
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType button, ArrayList<ListItem> selected) {
    }

    @Override
    public void onClickRecentSearchesButton() {
    }

    @Override
    public void onBackPressed() {
        // Back finishes through setResult, so the entered criteria are saved even when the search
        // is cancelled.
        setResult(false);
    }

    private void setResult(boolean returnData) {
        // Saving before either branch means the form reopens with the same criteria after both
        // cancel and search.
        saveFieldData();
        if (!returnData) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            // The request travels as a Serializable extra; PaymentsListActivity reads it back with
            // getSerializableExtra and a cast.
            intent.putExtra(RESULT, mRequest);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void executeBatchListService() {
        setVisibleProgressBar(true);
        PaymentBatchListRequest requestPay = new PaymentBatchListRequest();
        Call<PaymentBatchListResponse> paymentBatchCall = ApiManager.getInstanceService().payBatchList(requestPay);
        PaymentBatchListCallback paymentBatchCallback = new PaymentBatchListCallback(this);
        paymentBatchCall.enqueue(paymentBatchCallback);
    }

    @Override
    public void onClickOtherFilters(View view, BaseSearchEntity entity) {
    }

    private void recoverFieldData() {
        String json = Global.getPreference(this, SAVED_PAYMENT);
        // A missing or empty preference gives a new request of type SEARCH; otherwise the saved
        // JSON is parsed back into a request.
        mRequest = Util.isEmptyOrNull(json) ? new PaymentsListRequest(PaymentsListRequest.SearchType.SEARCH) : GsonHelper.getGson().fromJson(json, PaymentsListRequest.class);
        // The saved form also holds the token of the session it was saved in; search in this one.
        mRequest.setSessionToken(User.getInstance().getSessionToken());
    }

    private void saveFieldData() {
        Global.savePreference(this, SAVED_PAYMENT, GsonHelper.getGson().toJson(mRequest));
    }

    @Override
    public int getContentView() {
        return R.layout.payment_search;
    }

    private class PaymentBatchListCallback extends ShowErrorCallback<PaymentBatchListResponse> {

        PaymentBatchListCallback(PaymentsSearchActivity activity) {
            super(activity);
        }

        @Override
        public void onSuccess(Call<PaymentBatchListResponse> call, Response<PaymentBatchListResponse> response) {
            setVisibleProgressBar(false);

            PaymentBatchListResponse r = response.body();
            mBatchDateList = r.getBatchList();

            // Labels are copied from each batch's mDateText in list order, keeping the two arrays
            // aligned.
            mBatchArray = new String[getBatchDateList().size()];
            for (int i = 0; i < mBatchArray.length; i++) {
                mBatchArray[i] = mBatchDateList.get(i).mDateText;
            }

            // Stamps the load time so later batch clicks can reuse this list for a short while.
            mLastDate = new Date();

            // After a load the dialog opens at once, so one click both fetches and shows the batch
            // days.
            showBatchDayDialog();
        }
    }

    //PaymentsSearchCallbacks

    @Override
    public void onDatePick(final boolean begin) {

        PaymentsListRequest paymentsListRequest = mRequest;
        final Date date = begin ? paymentsListRequest.getSearchDateBegin() : paymentsListRequest.getSearchDateEnd();

        // With no date set yet, the picker starts at today.
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH and the picker's month are both zero-based, so the values pass through
        // unchanged.
        DatePickerDialog datePicker = new DatePickerDialog(this, (datePickerView, mYear, mMonth, mDay) -> {

            Calendar c1 = Calendar.getInstance();
            // Only the date fields are set; the time of day stays at the moment of picking, so
            // choosing a day at 14:30 stores that day at 14:30.
            c1.set(mYear, mMonth, mDay);
            Date date1 = c1.getTime();
            if (begin) {
                mRequest.setSearchDateBegin(date1);
            } else {
                mRequest.setSearchDateEnd(date1);
            }
        }, year, month, day);

        datePicker.show();
    }

    @Override
    public void onClickButtonClean() {
        mRequest.clean();
    }

    @Override
    public void onClickButtonBatch() {
        // The list is null before the first load and may be empty if the service returned no
        // batches; both cases trigger a load.
        if (getBatchDateList() == null || getBatchDateList().isEmpty()) {
            executeBatchListService();
        } else {
            checkTimeToLiveData();
        }
    }

    @Override
    public void onClickButtonPerformSearch() {
        // Dates are checked before the card, so only the first failing check is reported.
        if (mRequest.areDatesValid()) {
            if (mRequest.isCardValid()) {
                ActivityHelper.hideKeyboard(this);
                setVisibleProgressBar(true);
                // setResult saves the form, attaches the request and finishes the activity.
                setResult(true);
            } else {
                AlertHelper.showAlert(this, this, R.string.error_title, getString(R.string.card_error), -1);
            }
        } else {
            AlertHelper.showAlert(this, this, R.string.error_title, getString(R.string.date_error), -1);
        }
    }

    //INTERNALS
    private void checkTimeToLiveData() {
        Date currentDate = new Date();
        long diff = DateHelper.minutesDiff(mLastDate, currentDate);

        // The cache is reused while the difference is 0 or 1 minute; from 2 minutes on the batch
        // list is fetched again.
        if (diff > MINUTES_TIME_OUT_TTL) {
            executeBatchListService();
        } else {
            showBatchDayDialog();
        }
    }

    private void showBatchDayDialog() {
        new MaterialAlertDialogBuilder(this)
                .setTitle("Batch Day")
                .setItems(mBatchArray, (dialog, which) -> {
                    // which is the tapped row's index in mBatchArray, which is also its index in
                    // the batch list.
                    Batch selectedDate = getBatchDateList().get(which);
                    mRequest.setSearchBatchDay(selectedDate);
                }).create().show();
    }

    private ArrayList<Batch> getBatchDateList() {
        return mBatchDateList;
    }
}
