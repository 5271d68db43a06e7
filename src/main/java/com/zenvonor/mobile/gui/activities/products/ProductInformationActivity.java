/*
 * Fills a form from the ProductDetail passed in the intent, writes the form back into that object
 * on save, and sends the whole object in one SaveProdPersonalInfoRequest. On success the screen
 * returns RESULT_OK and closes. Nothing is sent before Save; on a failed save the edits stay in
 * the form and in mProduct, and the screen stays open.
 */
package com.zenvonor.mobile.gui.activities.products;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityProductInfoBinding;
import com.zenvonor.mobile.entities.ProductDetail;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.products.SaveProdPersonalInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's own information on a product (EXTRA_PRODUCT): favourite, rating, samples on hand,
 * internal reference, note and the alerts wanted. Save sends all of it.
 */
public class ProductInformationActivity extends BaseActivity {

    public static final String EXTRA_PRODUCT = "EXTRA_PRODUCT";

    private ActivityProductInfoBinding binding;
    private ProductDetail mProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mFinishOnConnectionError = false;

        // The screen needs EXTRA_PRODUCT; the getName call below dereferences it straight away.
        mProduct = (ProductDetail) getIntent().getSerializableExtra(EXTRA_PRODUCT);
        setActionBarTitleText(getString(R.string.product_info_title));
        setActionBarSubTitleText(mProduct.getName());

        binding.favorite.setChecked(mProduct.isPreferredProduct());
        binding.ratingBar.setRating(mProduct.getMyRating());
        // A quantity of zero or less shows as an empty field, not as "0".
        binding.sampleHand.setText(mProduct.getSampleQty() > 0 ? String.valueOf(mProduct.getSampleQty()) : "");
        binding.location.setText(mProduct.getSampleLocation());
        binding.internalRef.setText(mProduct.getInternalRefNum());
        binding.myNote.setText(mProduct.getNote());
        binding.productAlert1.setChecked(mProduct.isAlertUpdate());
        binding.productAlert2.setChecked(mProduct.isAlertPriceChanged());
        binding.productAlert3.setChecked(mProduct.isAlertGoesSpecial());
        binding.productAlert4.setChecked(mProduct.isAlertDiscontinued());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.done) {
            // The screen stays open until the save request succeeds.
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        mProduct.setPreferredProduct(binding.favorite.isChecked());
        // The bar's value is rounded to a whole rating, e.g. 4.5 becomes 5.
        mProduct.setMyRating(Math.round(binding.ratingBar.getRating()));
        // The field may be blank, as onCreate leaves it for a zero quantity, so it is read back
        // through Util.getNumericValue.
        mProduct.setSampleQty(Util.getNumericValue(String.valueOf(binding.sampleHand.getText())));
        mProduct.setSampleLocation(String.valueOf(binding.location.getText()));
        mProduct.setInternalRefNum(String.valueOf(binding.internalRef.getText()));
        mProduct.setNote(String.valueOf(binding.myNote.getText()));
        // The four alert switches map to the same flags, in the same order, as in onCreate.
        mProduct.setAlertUpdate(binding.productAlert1.isChecked());
        mProduct.setAlertPriceChanged(binding.productAlert2.isChecked());
        mProduct.setAlertGoesSpecial(binding.productAlert3.isChecked());
        mProduct.setAlertDiscontinued(binding.productAlert4.isChecked());

        setVisibleProgressBar(true);
        // The whole product goes in the request, not only the fields changed.
        ApiManager.getInstanceService().saveProdPersonalInfo(new SaveProdPersonalInfoRequest(mProduct))
                .enqueue(new ShowErrorCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        setVisibleProgressBar(false);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
