/*
 * Loads the user's rating of a supplier through SupplierRateManager, shows it in the form, and on
 * save copies the form back into the same SupplierRating before sending it. mRating links the two
 * steps: showRating reads it and save writes into it, so a product attached to the loaded rating
 * is kept and sent again. The last interaction date lives in mLastInteraction and the text field
 * only shows it; every change goes through setLastInteraction so the two stay in step. The product
 * section starts hidden and appears only when the loaded rating has a product.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.SupplierRateBinding;
import com.zenvonor.mobile.entities.SupplierRating;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.managers.SupplierRateManager;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's rating of a supplier ("SUPPLIER_ID"): the overall grade, the three service ratings,
 * the last interaction, an order number, a comment and whether the supplier may see it; a rated
 * product, when the rating has one, gets its own stars and comment.
 */
public class RateSupplierActivity extends BaseActivity {

    private SupplierRateBinding binding;
    /**
     * Read from the intent, 0 when absent; sent with both the load and the save request.
     */
    private int mSupplierId;
    /**
     * Null until the load succeeds; save then starts from a new, empty rating.
     */
    private SupplierRating mRating;
    /**
     * Null when no date is chosen, which the field shows as empty text.
     */
    private Date mLastInteraction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SupplierRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.rate_supplier_title));
        mFinishOnConnectionError = false;

        // The same key as NewSupplierActivity.EXTRA_ID.
        mSupplierId = getIntent().getIntExtra("SUPPLIER_ID", 0);
        // Today includes the current time of day, but only the date part is shown.
        binding.today.setOnClickListener(v -> setLastInteraction(new Date()));
        // The picker starts from the current date, which may be null, and its result goes through
        // setLastInteraction.
        binding.lastInteraction.setOnClickListener(v -> DatePickerFragmentDialog.newInstance(
                new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
                    @Override
                    public Date getDate() {
                        return mLastInteraction;
                    }

                    @Override
                    public void onDateSet(Date date) {
                        setLastInteraction(date);
                    }
                }).show(getSupportFragmentManager()));
        // Hidden here so a rating without a product, or one not yet loaded, shows no product
        // fields.
        binding.productSectionId.setVisibility(View.GONE);

        setVisibleProgressBar(true);
        SupplierRateManager.getInstance().requestGetSupplierRating(new ShowErrorCallback<SupplierRating>(this) {
            @Override
            public void onSuccess(Call<SupplierRating> call, Response<SupplierRating> response) {
                setVisibleProgressBar(false);
                mRating = response.body();
                SupplierRateManager.getInstance().setRating(mRating);
                showRating();
            }
        }, mSupplierId);
    }

    private void setLastInteraction(Date date) {
        mLastInteraction = date;
        binding.lastInteraction.setText(date == null ? "" : DateHelper.formatDate(date, "MMM d, yyyy"));
    }

    private void showRating() {
        SupplierRating.RatingValue grade = mRating.getGlobalRating();
        // RatingValue ids are used as radio button view ids, and save maps the checked id back
        // with fromID; NOTHING clears the group instead.
        if (grade == SupplierRating.RatingValue.NOTHING) {
            binding.supplierRatingGlobalRating.clearCheck();
        } else {
            binding.supplierRatingGlobalRating.check(grade.id);
        }
        binding.supplierRatingCustomerService.setRating(mRating.getCustomerService());
        binding.supplierRatingDelivery.setRating(mRating.getDelivery());
        binding.supplierRatingProblemResolution.setRating(mRating.getProblemResolution());
        setLastInteraction(mRating.getLastInteraction());
        binding.orderNum.setText(mRating.getOrderNum());
        binding.textComment.setText(mRating.getComment());
        binding.buttonShareSupplier.setChecked(mRating.getTellSupplier());
        // Without a product the section stays hidden from onCreate.
        if (mRating.getProduct() != null) {
            binding.productSectionId.setVisibility(View.VISIBLE);
            binding.selectProductButton.setText(mRating.getProduct().getName());
            binding.productRatingBar.setRating(mRating.getProductRating());
            binding.textCommentProduct.setText(mRating.getProductComment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.done) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        // Saving before the load returns sends a new rating built only from the form.
        if (mRating == null) {
            mRating = new SupplierRating();
        }
        // getCheckedRadioButtonId gives -1 when no button is checked.
        SupplierRating.RatingValue grade = SupplierRating.RatingValue.fromID(binding.supplierRatingGlobalRating.getCheckedRadioButtonId());
        // The grade check runs before any field is copied, so a refused save leaves mRating as it
        // was.
        if (grade == SupplierRating.RatingValue.NOTHING) {
            showErrorMessage(getString(R.string.rate_supplier_grade_missing));
            return;
        }
        mRating.setGlobalRating(grade);
        mRating.setCustomerService(binding.supplierRatingCustomerService.getRating());
        mRating.setDelivery(binding.supplierRatingDelivery.getRating());
        mRating.setProblemResolution(binding.supplierRatingProblemResolution.getRating());
        mRating.setLastInteraction(mLastInteraction);
        mRating.setOrderNum(String.valueOf(binding.orderNum.getText()));
        mRating.setComment(String.valueOf(binding.textComment.getText()));
        mRating.setTellSupplier(binding.buttonShareSupplier.isChecked());
        if (mRating.getProduct() != null) {
            // The product rating is stored as a whole number: 3.5 stars round to 4 and 2.4 to 2.
            mRating.setProductRating(Math.round(binding.productRatingBar.getRating()));
            mRating.setProductComment(String.valueOf(binding.textCommentProduct.getText()));
        }

        setVisibleProgressBar(true);
        // The progress bar is hidden and the screen closes with RESULT_OK only in onSuccess.
        SupplierRateManager.getInstance().requestSetSupplierRating(new ShowErrorCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);
                Toast.makeText(RateSupplierActivity.this, R.string.rate_supplier_saved, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        }, mSupplierId, mRating);
    }
}
