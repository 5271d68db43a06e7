/*
 * Fills a data-bound form with a CustomSupplier, either a fresh one or one fetched from the
 * service, and sends it back on save. The binding is created in inflateSubView and used right
 * after super.onCreate, so onCreate depends on the layout having been inflated by then. Until a
 * fetched supplier arrives the binding holds no supplier, and save does nothing. The terms pick
 * writes into the same bound object that save sends.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.NewSupplierActivityBinding;
import com.zenvonor.mobile.entities.CustomSupplier;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.BaseDataBindingActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.custom_suppliers.GetCustomSupplierRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.custom_suppliers.SaveCustomSupplierResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A custom supplier of the account, new or loaded by its id ("SUPPLIER_ID"), bound to the form.
 * Save sends it and returns it to the caller as a ListItem in SearchListActivity.EXTRA_RESULT.
 */
public class NewSupplierActivity extends BaseDataBindingActivity {
    public static final String EXTRA_ID = "SUPPLIER_ID";

    /**
     * Set in inflateSubView; null until the layout is inflated.
     */
    private NewSupplierActivityBinding binding;

    @Override
    public View inflateSubView(int layoutResource) {
        View v = super.inflateSubView(layoutResource);
        // Binds the inflated view to its generated binding class, so the layout must be a data
        // binding layout.
        binding = DataBindingUtil.bind(v);
        return v;
    }

    @Override
    public int getContentView() {
        return R.layout.new_supplier_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setCallback(this);
        // 0 is both the default for a missing extra and the marker for a new supplier.
        int id = getIntent().getIntExtra(EXTRA_ID, 0);
        setActionBarTitleText(getString(id == 0 ? R.string.new_supplier_title : R.string.edit_supplier_title));
        if (id == 0) {
            // A new supplier needs no request, so the progress bar is never shown.
            binding.setSupplier(new CustomSupplier());
            return;
        }
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().getCustomSupplier(new GetCustomSupplierRequest(id))
                .enqueue(new ShowErrorCallback<CustomSupplier>(this) {
                    @Override
                    public void onSuccess(Call<CustomSupplier> call, Response<CustomSupplier> response) {
                        setVisibleProgressBar(false);
                        // The form stays empty until this point; a null body leaves no supplier
                        // bound.
                        binding.setSupplier(response.body());
                    }
                });
    }

    @Override
    protected void onNewSearchDialogSelected(SearchDialogButtonType type, SearchEnum value) {
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType type, ListItem item) {
        if (type == SearchListButtonType.TERMS) {
            // Only the terms list is handled; the item's name, not its id, is stored, and a null
            // item clears the terms.
            binding.getSupplier().setTerms(item == null ? null : item.getName());
        }
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType type, ArrayList<ListItem> items) {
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
        // Final so the callback can read the company name after the request returns.
        final CustomSupplier supplier = binding.getSupplier();
        if (supplier == null) {
            return;
        }
        // An empty company name stops the save with an alert and sends nothing.
        if (Util.isEmptyOrNull(supplier.getCompanyName())) {
            AlertHelper.showAlert(this, getString(R.string.new_supplier_company_required));
            return;
        }
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().saveCustomSupplier(supplier).enqueue(new ShowErrorCallback<SaveCustomSupplierResponse>(this) {
            @Override
            public void onSuccess(Call<SaveCustomSupplierResponse> call, Response<SaveCustomSupplierResponse> response) {
                setVisibleProgressBar(false);
                // The result pairs the id from the save response with the company name from the
                // form, so a response id of 42 returns ListItem("42", companyName).
                setResult(RESULT_OK, new Intent().putExtra(SearchListActivity.EXTRA_RESULT,
                        new ListItem(String.valueOf(response.body().getId()), supplier.getCompanyName())));
                finish();
            }
        });
    }
}
