/*
 * A compound view with two buttons that show a start and an end date as four-digit year, two-digit
 * month and two-digit day; they start at now and thirty days before now. Tapping a button opens a
 * DatePickerDialog seeded from that button's Calendar. Picking a date changes that same Calendar
 * in place, refreshes the button text and calls the optional listener. Callers read the dates
 * through the getters and can show or hide a validation message.
 */
package com.zenvonor.mobile.managers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ViewFilterDatesBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FilterDatesView extends LinearLayout {

    private ViewFilterDatesBinding binding;

    /**
     * These initial instances are replaced in setupInitialDates during construction, before any
     * click handler can read them.
     */
    private Calendar startingDate = Calendar.getInstance();
    private Calendar endingDate = Calendar.getInstance();

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private OnDateChangeListener dateChangeListener;

    public interface OnDateChangeListener {
        void onDateChanged();
    }

    public FilterDatesView(Context context) {
        super(context);
        init(context);
    }

    public FilterDatesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.dateChangeListener = onDateChangeListener;
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's children.
        // binding must be set here before setupInitialDates writes to its buttons.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_filter_dates, this, true);
        setupInitialDates();
        setupDatePickers();
    }

    /**
     * Returns the live Calendar rather than a copy. Later picker choices show through a reference
     * the caller already holds, and a caller's changes alter this view's state without updating
     * the button text.
     */
    public Calendar getStartingDate() {
        return startingDate;
    }

    public Calendar getEndingDate() {
        return endingDate;
    }

    private void setupInitialDates() {
        endingDate = Calendar.getInstance();
        setButtonDate(binding.buttonEndingDate, endingDate);

        startingDate = Calendar.getInstance();
        // add rolls back across month and year boundaries. Both Calendars keep the current time of
        // day.
        startingDate.add(Calendar.DAY_OF_MONTH, -30);
        setButtonDate(binding.buttonStartingDate, startingDate);
    }

    private void setupDatePickers() {
        binding.buttonStartingDate.setOnClickListener(view -> showDatePicker(startingDate,
                (datePicker, year, month, dayOfMonth) -> {
                    // The month arrives zero-based from the dialog, matching Calendar.set, and the
                    // time of day already in the Calendar is kept. Nothing here checks that the
                    // start stays before the end.
                    startingDate.set(year, month, dayOfMonth);
                    setButtonDate(binding.buttonStartingDate, startingDate);
                    if (dateChangeListener != null) {
                        dateChangeListener.onDateChanged();
                    }
                }));

        binding.buttonEndingDate.setOnClickListener(view -> showDatePicker(endingDate,
                (datePicker, year, month, dayOfMonth) -> {
                    endingDate.set(year, month, dayOfMonth);
                    setButtonDate(binding.buttonEndingDate, endingDate);
                    if (dateChangeListener != null) {
                        dateChangeListener.onDateChanged();
                    }
                }));
    }

    private void setButtonDate(Button button, Calendar calendar) {
        button.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * Calendar.MONTH is zero-based, as DatePickerDialog expects, so the values pass through
     * unchanged.
     */
    private void showDatePicker(Calendar calendar, DatePickerDialog.OnDateSetListener onDateSetListener) {
        new DatePickerDialog(getContext(), onDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setValidationMessage(String message) {
        binding.textValidationMessage.setText(message);
        // An empty message hides the text with GONE, so it takes no layout space. A null message
        // throws NullPointerException at isEmpty.
        binding.textValidationMessage.setVisibility(message.isEmpty() ? GONE : VISIBLE);
    }
}
