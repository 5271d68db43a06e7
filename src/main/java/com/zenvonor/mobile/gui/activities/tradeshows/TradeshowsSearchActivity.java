/*
 * Runs a trade show search form: dates picked in a dialog, a zip code, a radius and three size
 * checkboxes, with the form state kept in a shared TradeshowsListManager. Each checkbox or text
 * change calls checkAllFields, which decides whether Search and Clear are enabled. On Search, the
 * dates are checked, the form is copied into the manager and a request is sent. A success callback
 * hands the list to the manager, builds a readable "Search Criteria" summary, returns RESULT_OK
 * and finishes. Year, month and day live in the manager's fields, while mBeginDate and mEndDate
 * hold the short form of a picked date.
 */
package com.zenvonor.mobile.gui.activities.tradeshows;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.TradeshowBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.TradeshowsListManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowSearchRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowSearchResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TradeshowsSearchActivity extends BaseActivity {

    private TradeshowBinding binding;
    /**
     * Obtained in onCreate for the SEARCH type; it holds the picked date parts, the saved filters
     * and the search criteria text across screens.
     */
    TradeshowsListManager manager;

    /**
     * Short "M/D/YY" form set by updateDisplay. An empty string means no start date was picked,
     * and the summary and the date check rely on that.
     */
    private String mBeginDate = "";
    private String mEndDate = "";
    /**
     * Tells the dialog callbacks and updateDisplay which date (start or end) they act on. It must
     * be set before showDialog or updateDisplay runs.
     */
    private boolean mIsStartDate;

    static final int DATE_DIALOG_ID = 0;
    private static final String DATE_SEPARATOR = "/";
    /**
     * Indexed by Calendar's 0-based month, so months[0] is "Jan".
     */
    private String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    private final AppCallback<TradeshowSearchResponse> searchResponseAppCallback = new AppCallback<>(this) {
        @Override
        public void onSuccess(Call<TradeshowSearchResponse> call, Response<TradeshowSearchResponse> response) {
            // Runs only after a successful response: the list goes to the manager before the
            // summary is built, because the summary reads the manager's zip code and radius.
            manager.handleTradeshowList(response.body().getShowList());
            setVisibleProgressBar(false);
            TradeshowsSearchActivity.this.setEnableButtonsSearch(true);

            StringBuilder criteriaExtra = new StringBuilder();
            if (!mBeginDate.isEmpty()) {
                append(criteriaExtra, binding.dates.btnStartDate.getText().toString());
            }
            if (!mEndDate.isEmpty()) {
                // Only the start date can be in the builder at this point, so a non-empty builder
                // turns the two dates into a range such as "Jan 5, YYYY - Jan 9, YYYY".
                if (!criteriaExtra.toString().isEmpty())
                    criteriaExtra.append(!mBeginDate.isEmpty() ? " - " : ", ");

                criteriaExtra.append(binding.dates.btnEndDate.getText().toString());
            }
            if (!manager.getZipCode().isEmpty()) {
                append(criteriaExtra, manager.getZipCode());
            }
            final String milesExtra = manager.getRadius();
            if (!milesExtra.isEmpty()) {
                // Gives "1 mile" for exactly "1" and "25 miles" for "25".
                String milesText = milesExtra.equals("1") ? " mile" : " miles";
                append(criteriaExtra, milesExtra + milesText);
            }

            final boolean isSizeFewer100Checked = binding.spinnerSizeFewer100.isChecked();
            final boolean isSizeBetween100500Checked = binding.spinnerSizeBetween100500.isChecked();
            final boolean isSizeMore500Checked = binding.spinnerSizeMore500.isChecked();

            // When all three sizes are checked no size text is added, as the filter then leaves
            // size open. Any two checked use one combined string resource, and a single one uses
            // that checkbox's own label.
            if (!(isSizeFewer100Checked && isSizeBetween100500Checked && isSizeMore500Checked)) {
                if (isSizeFewer100Checked && isSizeBetween100500Checked) {
                    append(criteriaExtra, getString(R.string.tradeshow_filter_up_to_500));
                } else if (isSizeFewer100Checked && isSizeMore500Checked) {
                    append(criteriaExtra, getString(R.string.tradeshow_filter_less_than_100_more_than_500));
                } else if (isSizeBetween100500Checked && isSizeMore500Checked) {
                    append(criteriaExtra, getString(R.string.tradeshow_filter_more_than_100));
                } else {
                    if (isSizeFewer100Checked) {
                        append(criteriaExtra, binding.spinnerSizeFewer100.getText());
                    }
                    if (isSizeBetween100500Checked) {
                        append(criteriaExtra, binding.spinnerSizeBetween100500.getText());
                    }
                    if (isSizeMore500Checked) {
                        append(criteriaExtra, binding.spinnerSizeMore500.getText());
                    }
                }
            }

            // For example, with only an end date, radius "1" and only the first size checked, this
            // gives "Search Criteria: <end date>, 1 mile, <first size label>".
            String searchCriteria = "Search Criteria: " + criteriaExtra;
            manager.setSearchCriteria(searchCriteria);
            // Returns the activity's own launching intent as the result data.
            TradeshowsSearchActivity.this.setResult(RESULT_OK, TradeshowsSearchActivity.this.getIntent());

            TradeshowsSearchActivity.this.finish();
        }

        @Override
        public void onPostServiceError(Call<TradeshowSearchResponse> call, Response<TradeshowSearchResponse> response) {
            super.onPostServiceError(call, response);
            setVisibleProgressBar(false);
        }

        @Override
        public void onConnectionError(Call<TradeshowSearchResponse> call, Throwable throwable) {
            super.onConnectionError(call, throwable);
            setVisibleProgressBar(false);
            TradeshowsSearchActivity.this.setEnableButtonsSearch(true);
            // mFinishOnConnectionError is set false in onCreate, so the form stays open after this
            // error and the buttons are enabled again for a retry.
            showConnectionError(0);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeshowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        addListeners();
        // Must be set after the listeners are added, because the date button listener reads the
        // manager that is assigned next.
        mFinishOnConnectionError = false;
        manager = TradeshowsListManager.getInstance(TradeshowSearchRequest.SearchType.SEARCH);
        // Get the current date into data
        Calendar currentCal = Calendar.getInstance();
        // set current year
        if (manager.mStartYear == 0) {
            manager.mStartYear = currentCal.get(Calendar.YEAR);
        }
        // The month is filled only when month and day are both zero, since month 0 is a valid
        // January. A stored January 15 (month 0, day 15) keeps its month.
        if (manager.mStartMonth == 0 && manager.mStartDay == 0) {
            manager.mStartMonth = currentCal.get(Calendar.MONTH);
        }
        if (manager.mStartDay == 0) {
            manager.mStartDay = currentCal.get(Calendar.DAY_OF_MONTH);
        }
        if (manager.mEndYear == 0) {
            manager.mEndYear = currentCal.get(Calendar.YEAR);
        }
        if (manager.mEndMonth == 0 && manager.mEndDay == 0) {
            manager.mEndMonth = currentCal.get(Calendar.MONTH);
        }
        if (manager.mEndDay == 0) {
            manager.mEndDay = currentCal.get(Calendar.DAY_OF_MONTH);
        }
        // The saved bundle restores the date strings and button labels first. recoveryData, run
        // through InitializeUI, then shows the manager's saved dates over them when the manager
        // has any.
        if (savedInstanceState != null) {
            mBeginDate = savedInstanceState.getString("mBeginDate", mBeginDate);
            binding.dates.btnStartDate.setText(savedInstanceState.getString("mBeginDateButton"));
            mEndDate = savedInstanceState.getString("mEndDate", mEndDate);
            binding.dates.btnEndDate.setText(savedInstanceState.getString("mEndDateButton"));
        }
        InitializeUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mBeginDate", mBeginDate);
        outState.putString("mEndDate", mEndDate);
        outState.putString("mBeginDateButton", binding.dates.btnStartDate.getText().toString());
        outState.putString("mEndDateButton", binding.dates.btnEndDate.getText().toString());
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The platform builds this dialog once per id and caches it, so the date it is built with
        // is used only the first time.
        switch (id) {
            case DATE_DIALOG_ID:
                if (mIsStartDate) {
                    return new DatePickerDialog(this, mDateSetListener, manager.mStartYear, manager.mStartMonth, manager.mStartDay);
                } else {
                    return new DatePickerDialog(this, mDateSetListener, manager.mEndYear, manager.mEndMonth, manager.mEndDay);
                }
        }
        return null;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        switch (id) {
            case DATE_DIALOG_ID:
                // Runs before each display of the cached dialog, moving it to the start or end
                // date picked by mIsStartDate.
                if (mIsStartDate) {
                    ((DatePickerDialog) dialog).updateDate(manager.mStartYear, manager.mStartMonth, manager.mStartDay);
                } else
                    ((DatePickerDialog) dialog).updateDate(manager.mEndYear, manager.mEndMonth, manager.mEndDay);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels without result data and skips the criteria handling.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onServiceExecuted(JSONServiceTask jsonTask) {
        setEnableButtonsSearch(true);
        StringBuilder criteriaExtra = new StringBuilder();
        if (!mBeginDate.isEmpty()) {
            append(criteriaExtra, binding.dates.btnStartDate.getText().toString());
        }
        if (!mEndDate.isEmpty()) {
            if (!criteriaExtra.toString().isEmpty())
                criteriaExtra.append(!mBeginDate.isEmpty() ? " - " : ", ");

            criteriaExtra.append(binding.dates.btnEndDate.getText().toString());
        }
        if (!manager.getZipCode().isEmpty()) {
            append(criteriaExtra, manager.getZipCode());
        }
        final String milesExtra = manager.getRadius();
        if (!milesExtra.isEmpty()) {
            String milesText = milesExtra.equals("1") ? " mile" : " miles";
            append(criteriaExtra, milesExtra + milesText);
        }

        final boolean isSizeFewer100Checked = binding.spinnerSizeFewer100.isChecked();
        final boolean isSizeBetween100500Checked = binding.spinnerSizeBetween100500.isChecked();
        final boolean isSizeMore500Checked = binding.spinnerSizeMore500.isChecked();

        if (!(isSizeFewer100Checked && isSizeBetween100500Checked && isSizeMore500Checked)) {
            if (isSizeFewer100Checked && isSizeBetween100500Checked) {
                append(criteriaExtra, getString(R.string.tradeshow_filter_up_to_500));
            } else if (isSizeFewer100Checked && isSizeMore500Checked) {
                append(criteriaExtra, getString(R.string.tradeshow_filter_less_than_100_more_than_500));
            } else if (isSizeBetween100500Checked && isSizeMore500Checked) {
                append(criteriaExtra, getString(R.string.tradeshow_filter_more_than_100));
            } else {
                if (isSizeFewer100Checked) {
                    append(criteriaExtra, binding.spinnerSizeFewer100.getText());
                }
                if (isSizeBetween100500Checked) {
                    append(criteriaExtra, binding.spinnerSizeBetween100500.getText());
                }
                if (isSizeMore500Checked) {
                    append(criteriaExtra, binding.spinnerSizeMore500.getText());
                }
            }
        }

        String searchCriteria = "Search Criteria: " + criteriaExtra;
        this.getIntent().putExtra("SEARCH_MODE", searchCriteria);
        manager.setSearchCriteria(searchCriteria);
        setResult(RESULT_OK, this.getIntent());

        finish();
    }

    /**
     * Adds the ", " separator only when the builder already has text, so the first item has no
     * leading comma: "a", then "a, b".
     */
    public void append(StringBuilder sb, CharSequence value) {
        if (!sb.toString().isEmpty())
            sb.append(", ");

        sb.append(value);
    }

    @Override
    public void onServiceProgress(JSONServiceTask jsonTask, boolean showLoading) {
        // Shows or hides the loading indicator as the task reports; this one does not change the
        // buttons.
        setVisibleProgressBar(showLoading, getString(R.string.loading));
    }

    @Override
    public void onServiceConnectionError(JSONServiceTask jsonTask) {
        setEnableButtonsSearch(true);
        super.onServiceConnectionError(jsonTask);
    }

    @Override
    public void onDialogClosed(int requestCode, int resultCode) {
        super.onDialogClosed(requestCode, resultCode);
        setEnableButtonsSearch(true);
    }

    private void InitializeUI() {
        recoveryData();
        ActivityHelper.hideKeyboard(this);
    }

    /**
     * Restores the saved search fields from the manager into the form
     */
    private void recoveryData() {
        // Display the saved start date
        mIsStartDate = true;
        // updateDisplay writes to the button chosen by mIsStartDate, so the flag is set to true
        // before the start date and to false before the end date. It ends false.
        if (manager.getStartDate() != null && !manager.getStartDate().isEmpty()) {
            updateDisplay(manager.mStartYear, manager.mStartMonth, manager.mStartDay);
        }
        mIsStartDate = false;
        // Display the saved end date
        if (manager.getEndDate() != null && !manager.getEndDate().isEmpty()) {
            updateDisplay(manager.mEndYear, manager.mEndMonth, manager.mEndDay);
        }
        binding.textSearchZip.setText(manager.getZipCode());
        binding.textRadiusMiles.setText(manager.getRadius());
        // Keys 1, 2 and 4 match the ones saveFields writes for the three checkboxes.
        binding.spinnerSizeFewer100.setChecked(manager.getTradeshowSize(1));
        binding.spinnerSizeBetween100500.setChecked(manager.getTradeshowSize(2));
        binding.spinnerSizeMore500.setChecked(manager.getTradeshowSize(4));

        // Restoring the text and checkboxes may already have fired the listeners. This call sets
        // the button state either way.
        checkAllFields();
    }

    private void addListeners() {
        // Every checkbox and text change recomputes the button state, so Search and Clear follow
        // the form.
        CompoundButton.OnCheckedChangeListener onCheck = (buttonView, isChecked) -> TradeshowsSearchActivity.this.checkAllFields();
        List.of(binding.spinnerSizeFewer100, binding.spinnerSizeBetween100500, binding.spinnerSizeMore500)
                .forEach(box -> box.setOnCheckedChangeListener(onCheck));

        TextChangedListener textWatcher = new TextChangedListener(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TradeshowsSearchActivity.this.checkAllFields();
            }
        };
        List.of(binding.textSearchZip, binding.textRadiusMiles).forEach(text -> text.addTextChangedListener(textWatcher));

        View.OnClickListener onClick = v -> {
            // Both date buttons share this listener. The button id sets mIsStartDate before
            // showDialog, and onCreateDialog and onPrepareDialog read it.
            mIsStartDate = v.getId() == R.id.btn_start_date ? true : false;

            showDialog(DATE_DIALOG_ID);
        };
        List.of(binding.dates.btnEndDate, binding.dates.btnStartDate).forEach(text -> text.setOnClickListener(onClick));
        binding.buttons.btnSearch.setOnClickListener(v -> onClickButtonSearch());
        binding.buttons.btnClear.setOnClickListener(v -> onClickButtonClean());
    }

    /**
     * Enables the search and clear buttons depending on the entered filters
     */
    public void checkAllFields() {
        String stringEndDate = getString(R.string.end_date);
        String stringStartDate = getString(R.string.start_date);

        String strEndDate = binding.dates.btnEndDate.getText().toString();
        String strStartDate = binding.dates.btnStartDate.getText().toString();

        final boolean isSizeFewer100Checked = binding.spinnerSizeFewer100.isChecked();
        final boolean isSizeBetween100500Checked = binding.spinnerSizeBetween100500.isChecked();
        final boolean isSizeMore500Checked = binding.spinnerSizeMore500.isChecked();

        boolean enableClear = false;
        // Clear is enabled when the zip or radius has text. Failing that, it is enabled when
        // either date button shows any text or any size box is unchecked.
        if (binding.textSearchZip.length() > 0 || binding.textRadiusMiles.length() > 0) {
            enableClear = true;
        } else {
            if (!"".equals(strEndDate) | stringEndDate.equals(strEndDate)
                    | !"".equals(strStartDate) | stringStartDate.equals(strStartDate)
                    || !isSizeFewer100Checked || !isSizeBetween100500Checked || !isSizeMore500Checked) {

                enableClear = true;
            }
        }

        // Search also needs at least one size box checked. For example, empty text fields and date
        // labels with all three boxes checked disable both buttons, while leaving only the third
        // box checked enables both.
        setEnableButtonsSearch(enableClear && (isSizeFewer100Checked || isSizeBetween100500Checked || isSizeMore500Checked), enableClear);
    }

    /**
     * Shows the given date on the start or end date button and keeps its short form
     */
    private void updateDisplay(int year, int month, int day) {

        // An all-zero date clears only the button label and leaves mBeginDate and mEndDate
        // unchanged.
        if (year == 0 && month == 0 && day == 0) {
            if (mIsStartDate) {
                binding.dates.btnStartDate.setText("");
            } else {
                binding.dates.btnEndDate.setText("");
            }
        } else {
            StringBuilder monthDayYear = new StringBuilder();
            // For month index 2 and day 7 this gives "Mar 7, " followed by the year, and the short
            // form becomes "3/7/" plus the year's third and fourth digits. The year must have at
            // least four digits for substring(2, 4).
            monthDayYear.append(months[month]).append(" ").append(day).append(", ").append(year);

            StringBuilder formatDate = new StringBuilder();
            // Month is 0 based so add 1
            formatDate.append(month + 1).append(DATE_SEPARATOR).append(day).append(DATE_SEPARATOR).append(String.valueOf(year).substring(2, 4));

            if (mIsStartDate) {

                binding.dates.btnStartDate.setText(monthDayYear.toString());
                mBeginDate = formatDate.toString();
            } else {

                binding.dates.btnEndDate.setText(monthDayYear.toString());
                mEndDate = formatDate.toString();
            }

        }

    }

    /**
     * The callback received when the user "sets" the date in the dialog
     */
    private final DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        // Stores the chosen parts in the manager before updating the label, so later dialogs and
        // isCorrectDates use them. checkAllFields then refreshes the buttons.
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            if (mIsStartDate) {
                // Monitor the current date selection
                manager.mStartYear = year;
                manager.mStartMonth = month;
                manager.mStartDay = day;

                // Display the current date
                updateDisplay(manager.mStartYear, manager.mStartMonth, manager.mStartDay);

            } else {
                // Monitor the current date selection
                manager.mEndYear = year;
                manager.mEndMonth = month;
                manager.mEndDay = day;

                // Display the current date
                updateDisplay(manager.mEndYear, manager.mEndMonth, manager.mEndDay);
            }
            checkAllFields();
        }
    };

    /**
     * Resets the form to its empty state: blank dates and text, all sizes checked and manager
     * fields cleared. The setText and setChecked calls can fire the listeners, which recompute the
     * buttons.
     */
    public void onClickButtonClean() {
        binding.dates.btnEndDate.setText("");
        binding.dates.btnStartDate.setText("");
        binding.textSearchZip.setText("");
        binding.textRadiusMiles.setText("");
        mEndDate = "";
        mBeginDate = "";
        binding.spinnerSizeFewer100.setChecked(true);
        binding.spinnerSizeBetween100500.setChecked(true);
        binding.spinnerSizeMore500.setChecked(true);
        manager.clearFields();
        manager.setSearchCriteria("");
    }

    private boolean isCorrectDates() {
        // A date is compared only when one is picked; the year, month and day fields alone
        // always carry defaults from onCreate.
        Date startDate = mBeginDate.isEmpty() ?
                null : new GregorianCalendar(manager.mStartYear, manager.mStartMonth, manager.mStartDay).getTime();
        // An empty mEndDate means no end date, so no range check is made.
        Date endDate = mEndDate.isEmpty() ?
                null : new GregorianCalendar(manager.mEndYear, manager.mEndMonth, manager.mEndDay).getTime();
        // after() is strict, so equal start and end dates pass. Only a start later than the end
        // shows the alert and blocks the search.
        if (startDate != null && endDate != null && startDate.after(endDate)) {
            AlertHelper.showAlert(this, this, R.string.error_title, getString(R.string.date_error), -1);
            return false;
        }
        return true;
    }

    public void onClickButtonSearch() {
        // The search runs only in the first callback, and the second callback does nothing. Inside
        // it, the buttons are disabled so a second tap cannot send another request, and the
        // callbacks enable them again.
        NetworkHelper.checkInternetConnection(this, () -> {
            if (TradeshowsSearchActivity.this.isCorrectDates()) {
                TradeshowsSearchActivity.this.setVisibleProgressBar(true, getString(R.string.loading));
                TradeshowsSearchActivity.this.setEnableButtonsSearch(false);
                // The form is copied into the manager before requestTradeshows, so the manager
                // holds the current values when the request starts.
                TradeshowsSearchActivity.this.saveFields();

                manager.requestTradeshows(searchResponseAppCallback);
            }
        }, () -> {
        });
    }

    private void setEnableButtonsSearch(boolean buttonSearch, boolean buttonClear) {
        binding.buttons.btnSearch.setEnabled(buttonSearch);
        binding.buttons.btnClear.setEnabled(buttonClear);
    }

    /**
     * Sets Search and Clear to the same state.
     */
    private void setEnableButtonsSearch(boolean enabled) {
        setEnableButtonsSearch(enabled, enabled);
    }

    private void saveFields() {
        // The dates go to the manager in the short "M/D/YY" form, or as an empty string when none
        // was picked.
        manager.setStartDate(mBeginDate.trim());
        manager.setEndDate(mEndDate.trim());
        manager.setZipCode(binding.textSearchZip.getText().toString().trim());
        manager.setRadius(binding.textRadiusMiles.getText().toString().trim());
        manager.setTradeshowSize(1, binding.spinnerSizeFewer100.isChecked());
        manager.setTradeshowSize(2, binding.spinnerSizeBetween100500.isChecked());
        manager.setTradeshowSize(4, binding.spinnerSizeMore500.isChecked());
    }
}
