package com.zenvonor.mobile.gui.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker that opens on the listener's date (today when it has none) and hands the picked day
 * back to it. The time of day of the starting date is kept.
 */
public class DatePickerFragmentDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String TAG = "DatePickerFragmentDialog";

    public interface DatePickerFragmentDialogListener {
        /** The date the picker opens on; null means today. */
        Date getDate();

        void onDateSet(Date date);
    }

    /**
     * Not saved: a dialog recreated by the system (rotation, process death) has no listener, and
     * picking a date in it does nothing.
     */
    private DatePickerFragmentDialogListener mListener;
    /**
     * Holds the starting date from onCreateDialog to onDateSet, so picking a day changes only
     * year, month and day.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    public static DatePickerFragmentDialog newInstance(DatePickerFragmentDialogListener listener) {
        DatePickerFragmentDialog dialog = new DatePickerFragmentDialog();
        dialog.mListener = listener;
        return dialog;
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no listener (after recreation) the picker opens on today.
        Date date = mListener != null ? mListener.getDate() : null;
        mCalendar.setTime(date != null ? date : new Date());
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset is needed.
        return new DatePickerDialog(requireContext(), this, mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // set(year, month, day) leaves hour, minute and second untouched, so the starting date's
        // time of day carries over.
        mCalendar.set(year, month, dayOfMonth);
        if (mListener != null) {
            mListener.onDateSet(mCalendar.getTime());
        }
    }
}
