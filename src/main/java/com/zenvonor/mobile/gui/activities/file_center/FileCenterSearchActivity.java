package com.zenvonor.mobile.gui.activities.file_center;

import android.app.DatePickerDialog;
import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FileCenterSearchBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.FileCenterSearchManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * The file center's search form: a part of the name and a range of dates, kept in
 * FileCenterSearchManager (and in preferences between visits). RESULT_OK asks FileCenterListActivity
 * to search.
 */
public class FileCenterSearchActivity extends BaseActivity {

    private FileCenterSearchBinding binding;
    private final FileCenterSearchManager mSearch = FileCenterSearchManager.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FileCenterSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.file_center_search_title));

        mSearch.recoverFieldData(this);
        showFields();

        binding.btnStartDate.setOnClickListener(v -> pickDate(true));
        binding.btnEndDate.setOnClickListener(v -> pickDate(false));
        binding.btnClear.setOnClickListener(v -> {
            mSearch.clearSearch();
            showFields();
        });
        binding.btnSearch.setOnClickListener(v -> search());
    }

    private void showFields() {
        binding.textFileName.setText(mSearch.getSearchName());
        binding.btnStartDate.setText(DateHelper.formatDate(mSearch.getSearchDateBegin()));
        binding.btnEndDate.setText(DateHelper.formatDate(mSearch.getSearchDateEnd()));
    }

    private void pickDate(final boolean begin) {
        Date date = begin ? mSearch.getSearchDateBegin() : mSearch.getSearchDateEnd();
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        new DatePickerDialog(this, (view, year, month, day) -> {
            Date picked = DateHelper.getDateWithoutTime(year, month, day);
            if (begin) {
                mSearch.setSearchDateBegin(picked);
            } else {
                mSearch.setSearchDateEnd(picked);
            }
            binding.btnStartDate.setText(DateHelper.formatDate(mSearch.getSearchDateBegin()));
            binding.btnEndDate.setText(DateHelper.formatDate(mSearch.getSearchDateEnd()));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void search() {
        mSearch.setSearchName(binding.textFileName.getText() == null ? "" : binding.textFileName.getText().toString().trim());
        Date begin = mSearch.getSearchDateBegin();
        Date end = mSearch.getSearchDateEnd();
        if (begin != null && end != null && begin.after(end)) {
            AlertHelper.showAlert(this, this, R.string.error_title, getString(R.string.date_error), -1);
            return;
        }
        mSearch.saveFieldData(this);
        ActivityHelper.hideKeyboard(this);
        setResult(RESULT_OK);
        finish();
    }
}
