package com.zenvonor.mobile.gui.activities.projects;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityProjectNewShipmentBinding;
import com.zenvonor.mobile.entities.ProjectShipping;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;

import java.util.Date;

/**
 * Adds or edits one shipment of a project: "Shipping" (null for a new one) and its
 * "POSITION_ITEM" come back with RESULT_OK. The shipment stays in memory until the project is
 * saved.
 */
public class NewProjectShipmentActivity extends BaseActivity {

    private static final String EXTRA_SHIPPING = "Shipping";
    private static final String EXTRA_POSITION = "POSITION_ITEM";

    private ActivityProjectNewShipmentBinding binding;
    private ProjectShipping mShipping;
    private int mPosition;
    private Date mShipDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectNewShipmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mShipping = (ProjectShipping) getIntent().getSerializableExtra(EXTRA_SHIPPING);
        mPosition = getIntent().getIntExtra(EXTRA_POSITION, -1);
        setActionBarTitleText(getString(mShipping == null ? R.string.project_shipment_new : R.string.project_shipment_edit));
        if (mShipping == null) {
            mShipping = new ProjectShipping();
            mShipDate = new Date();
        } else {
            mShipDate = mShipping.getShipDate();
        }

        binding.createProjectDescription.setText(mShipping.getDescription());
        binding.createProjectCarrier.setText(mShipping.getCarrier());
        binding.createProjectTracking.setText(mShipping.getTracking());
        binding.createProjectDate.setText(DateHelper.formatDate(mShipDate));
        binding.createProjectDate.setOnClickListener(v -> DatePickerFragmentDialog.newInstance(
                new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
                    @Override
                    public Date getDate() {
                        return mShipDate;
                    }

                    @Override
                    public void onDateSet(Date date) {
                        mShipDate = DateHelper.removeTime(date);
                        binding.createProjectDate.setText(DateHelper.formatDate(mShipDate));
                    }
                }).show(getSupportFragmentManager()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_project_shipment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        String description = getText(binding.createProjectDescription);
        if (description.isEmpty()) {
            AlertHelper.showAlert(this, getString(R.string.project_shipment_description_required));
            return;
        }
        mShipping.setDescription(description);
        mShipping.setCarrier(getText(binding.createProjectCarrier));
        mShipping.setTracking(getText(binding.createProjectTracking));
        mShipping.setShipDate(mShipDate);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SHIPPING, mShipping).putExtra(EXTRA_POSITION, mPosition));
        finish();
    }

    private static String getText(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
