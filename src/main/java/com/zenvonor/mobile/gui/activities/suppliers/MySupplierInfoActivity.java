/*
 * Edits the user's own record for one supplier, loaded as a SupplierInfo by a Retrofit call for
 * SUPPLIER_ID. The pay terms request and the info call run side by side. The pay terms answer
 * arrives through onServiceExecuted, which refills the drop-down, and the info answer goes through
 * showInfo(). showInfo() copies every field into the views, maps group ids to names, and picks a
 * radio button per price type. save() writes the views back into the same mInfo, posts it, and
 * finishes with RESULT_OK on success. Marking all products as favourites or not is a separate call
 * that leaves mInfo untouched.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.SupplierMyInfoBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.entities.SupplierInfo;
import com.zenvonor.mobile.gui.activities.BaseDataBindingActivity;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SupplierFavoriteProductsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SupplierGetInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's own information on a supplier ("SUPPLIER_ID"): rep and account, notes, catalog on
 * hand, alerts, preference groups, pay terms and the prices to show; it can also mark all the
 * supplier's products as favourites or not. Save sends it all; the supplier detail reloads on
 * return.
 */
public class MySupplierInfoActivity extends BaseDataBindingActivity {

    private SupplierMyInfoBinding binding;
    /**
     * This is 0 when the extra is absent.
     */
    private int mSupplierId;
    /**
     * It stays null until the load succeeds, and save() does nothing while it is null.
     */
    private SupplierInfo mInfo;
    private final ArrayList<ListItem> mPrefGroups = new ArrayList<>();
    private final SelectionListManager mSelectionListManager = new SelectionListManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SupplierMyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.my_supplier_info_title));
        mFinishOnConnectionError = false;
        mSupplierId = getIntent().getIntExtra("SUPPLIER_ID", 0);

        binding.supplierYearButton.setOnClickListener(v ->
                binding.supplierTextCatalogYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        binding.groupsButton.setOnClickListener(v ->
                onClickButtonSearch(SearchListButtonType.PREFERENCE, "", new ArrayList<>(mPrefGroups)));
        binding.supplierSetAllAsFavorites.setOnClickListener(v -> setAllFavorites(true));
        binding.supplierSetAllAsNotFavorites.setOnClickListener(v -> setAllFavorites(false));

        // The pay terms list fills the drop-down; the info is asked for after it.
        mSelectionListManager.requestPayTermsList(this);
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().getSupplierInfo(new SupplierGetInfoRequest(mSupplierId))
                .enqueue(new ShowErrorCallback<SupplierInfo>(this) {
                    @Override
                    public void onSuccess(Call<SupplierInfo> call, Response<SupplierInfo> response) {
                        setVisibleProgressBar(false);
                        // The loaded record is kept, and save() sends this same object back after
                        // updating it.
                        mInfo = response.body();
                        showInfo();
                    }
                });
    }

    @Override
    public void onServiceExecuted(com.zenvonor.mobile.webservices.JSONServiceTask service) {
        super.onServiceExecuted(service);
        // Only the names fill the drop-down, and save() stores the chosen text, so pay terms
        // travel by name.
        List<String> terms = new ArrayList<>();
        for (ListItem item : SelectionListManager.getPayTermsList()) {
            terms.add(item.getName());
        }
        binding.paymentSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, terms));
    }

    private void showInfo() {
        binding.supplierTextName.setText(mInfo.getTextName());
        binding.supplierTextPhone.setText(mInfo.getTextPhone());
        binding.supplierTextEmail.setText(mInfo.getTextEmail());
        binding.supplierTextCustomerNum.setText(mInfo.getTextCustomerNum());
        binding.getUpdates.setChecked(mInfo.getGetOrderStatusUpdates());
        binding.supplierTextPersonalId.setText(mInfo.getTextPersonalId());
        binding.supplierTextNotes.setText(mInfo.getTextNotes());
        // A year of 0 or less shows an empty field.
        binding.supplierTextCatalogYear.setText(mInfo.getTextCatalogYear() > 0 ? String.valueOf(mInfo.getTextCatalogYear()) : "");
        binding.supplierExcludeFromSearches.setChecked(mInfo.getExcludeFromSearches());
        binding.supplierAlertInformationChanged.setChecked(mInfo.getAlertInformationChanged());
        binding.supplierAlertSpecialPosted.setChecked(mInfo.getAlertSpecialPosted());
        binding.supplierAlertProductChanges.setChecked(mInfo.getAlertProductChanges());
        binding.supplierAlertPricingChanges.setChecked(mInfo.getAlertPricingChanges());
        binding.supplierAlertOrderTrackingChanges.setChecked(mInfo.getAlertOrderTrackingChanges());
        binding.supplierShortNote.setText(mInfo.getShortNote());
        binding.supplierDetailedNote.setText(mInfo.getDetailedNotes());
        // Passing false sets the text without filtering the drop-down's entries.
        binding.paymentSpinner.setText(mInfo.getPayTerms(), false);

        mPrefGroups.clear();
        for (String id : mInfo.getPrefGroups()) {
            // Empty ids are skipped so no blank group appears.
            if (!id.isEmpty()) {
                mPrefGroups.add(new ListItem(id, prefGroupName(id)));
            }
        }
        binding.groupsButton.setText(Util.getSeparated(mPrefGroups, ", ", ", "));

        String netPercent = percentText(mInfo.getNetPricesPercentage());
        SupplierInfo.PriceType netType = mInfo.getNetPricingType();
        // PLUS and LESS each check their button and fill its percent field; any other type falls
        // back to standard net prices.
        if (netType == SupplierInfo.PriceType.PRICES_PLUS) {
            check(binding.netRadioGroup, binding.netPricesPlus, binding.netPricesPlusText, netPercent);
        } else if (netType == SupplierInfo.PriceType.PRICES_LESS) {
            check(binding.netRadioGroup, binding.netPricesLess, binding.netPricesLessText, netPercent);
        } else {
            binding.netRadioGroup.check(binding.standardNetPrices.getId());
        }

        String sellPercent = percentText(mInfo.getSellPricingPercentage());
        SupplierInfo.PriceType sellType = mInfo.getSellPricingType();
        if (sellType == SupplierInfo.PriceType.PRICES_PLUS) {
            check(binding.sellRadioGroup, binding.catalogPricesPlus, binding.catalogPricesPlusText, sellPercent);
        } else if (sellType == SupplierInfo.PriceType.PRICES_LESS) {
            check(binding.sellRadioGroup, binding.catalogPricesLess, binding.catalogPricesLessText, sellPercent);
        } else if (sellType == SupplierInfo.PriceType.END_PRICES_LESS) {
            // A loaded END or NEXT type always lands on the first of its two buttons, even though
            // save() accepts either button.
            check(binding.sellRadioGroup, binding.endQtyPricingLess1, binding.endQtyPricingLessText1, sellPercent);
        } else if (sellType == SupplierInfo.PriceType.NEXT_PRICES_LESS) {
            check(binding.sellRadioGroup, binding.nextQtyPricingLess1, binding.nextQtyPricingLessText1, sellPercent);
        } else {
            binding.sellRadioGroup.check(binding.standardCatalogPrices.getId());
        }
    }

    private static void check(com.zenvonor.mobile.widget.LinearRadioGroup group, RadioButton button, EditText text, String value) {
        group.check(button.getId());
        text.setText(value);
    }

    private static String percentText(double value) {
        // Zero gives an empty field, a whole number drops its decimals, and other values print in
        // full: 5.0 gives "5" and 2.5 gives "2.5".
        return value == 0 ? "" : (value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value));
    }

    private static String prefGroupName(String id) {
        for (ListItem item : SelectionListManager.getPrefGroupLabels()) {
            if (id.equals(item.getID())) {
                return item.getName();
            }
        }
        // When no label matches, the raw id is shown as the name.
        return id;
    }

    /**
     * This call only toggles the products' favourite flags on the server; the form and mInfo are
     * unchanged, and a toast confirms the result.
     */
    private void setAllFavorites(final boolean favorite) {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().setSupplierFavoriteProducts(new SupplierFavoriteProductsRequest(mSupplierId, favorite))
                .enqueue(new ShowErrorCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        setVisibleProgressBar(false);
                        Toast.makeText(MySupplierInfoActivity.this, favorite ? R.string.supplier_products_favorites_set
                                : R.string.supplier_products_favorites_cleared, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onNewSearchDialogSelected(SearchDialogButtonType type, SearchEnum value) {
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType type, ListItem item) {
        // A single pick is wrapped in a list, and a null pick becomes an empty list, which clears
        // the groups.
        ArrayList<ListItem> items = new ArrayList<>();
        if (item != null) {
            items.add(item);
        }
        onNewSearchListSelected(type, items);
    }

    @Override
    protected void onNewSearchListSelected(SearchListButtonType type, ArrayList<ListItem> items) {
        if (type == SearchListButtonType.PREFERENCE) {
            mPrefGroups.clear();
            if (items != null) {
                mPrefGroups.addAll(items);
            }
            binding.groupsButton.setText(Util.getSeparated(mPrefGroups, ", ", ", "));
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
        // There is nothing to save until the record has loaded.
        if (mInfo == null) {
            return;
        }
        mInfo.setTextName(text(binding.supplierTextName));
        mInfo.setTextPhone(text(binding.supplierTextPhone));
        mInfo.setTextEmail(text(binding.supplierTextEmail));
        mInfo.setTextCustomerNum(text(binding.supplierTextCustomerNum));
        mInfo.setGetOrderStatusUpdates(binding.getUpdates.isChecked());
        mInfo.setTextPersonalId(text(binding.supplierTextPersonalId));
        mInfo.setTextNotes(text(binding.supplierTextNotes));
        // The catalog year text becomes a number again through Util.getNumericValue.
        mInfo.setTextCatalogYear(Util.getNumericValue(text(binding.supplierTextCatalogYear)));
        mInfo.setExcludeFromSearches(binding.supplierExcludeFromSearches.isChecked());
        mInfo.setAlertInformationChanged(binding.supplierAlertInformationChanged.isChecked());
        mInfo.setAlertSpecialPosted(binding.supplierAlertSpecialPosted.isChecked());
        mInfo.setAlertProductChanges(binding.supplierAlertProductChanges.isChecked());
        mInfo.setAlertPricingChanges(binding.supplierAlertPricingChanges.isChecked());
        mInfo.setAlertOrderTrackingChanges(binding.supplierAlertOrderTrackingChanges.isChecked());
        mInfo.setShortNote(text(binding.supplierShortNote));
        mInfo.setDetailedNotes(text(binding.supplierDetailedNote));
        // The pay terms are saved as the drop-down's trimmed text.
        mInfo.setPayTerms(text(binding.paymentSpinner));
        List<String> groupIds = new ArrayList<>();
        for (ListItem group : mPrefGroups) {
            groupIds.add(group.getID());
        }
        // The ids are saved in the order the groups are shown.
        mInfo.setPrefGroups(groupIds);

        // Any net button other than plus or less, or none checked, saves STANDARD with a 0
        // percentage.
        int net = binding.netRadioGroup.getCheckedRadioButtonId();
        if (net == binding.netPricesPlus.getId()) {
            setNet(SupplierInfo.PriceType.PRICES_PLUS, binding.netPricesPlusText);
        } else if (net == binding.netPricesLess.getId()) {
            setNet(SupplierInfo.PriceType.PRICES_LESS, binding.netPricesLessText);
        } else {
            mInfo.setNetPricingType(SupplierInfo.PriceType.STANDARD);
            mInfo.setNetPricesPercentage(0);
        }

        // Six sell buttons map to four types: the END and NEXT types each have two buttons, and
        // each button has its own percent field.
        int sell = binding.sellRadioGroup.getCheckedRadioButtonId();
        if (sell == binding.catalogPricesPlus.getId()) {
            setSell(SupplierInfo.PriceType.PRICES_PLUS, binding.catalogPricesPlusText);
        } else if (sell == binding.catalogPricesLess.getId()) {
            setSell(SupplierInfo.PriceType.PRICES_LESS, binding.catalogPricesLessText);
        } else if (sell == binding.endQtyPricingLess1.getId()) {
            setSell(SupplierInfo.PriceType.END_PRICES_LESS, binding.endQtyPricingLessText1);
        } else if (sell == binding.endQtyPricingLess2.getId()) {
            setSell(SupplierInfo.PriceType.END_PRICES_LESS, binding.endQtyPricingLessText2);
        } else if (sell == binding.nextQtyPricingLess1.getId()) {
            setSell(SupplierInfo.PriceType.NEXT_PRICES_LESS, binding.nextQtyPricingLessText1);
        } else if (sell == binding.nextQtyPricingLess2.getId()) {
            setSell(SupplierInfo.PriceType.NEXT_PRICES_LESS, binding.nextQtyPricingLessText2);
        } else {
            mInfo.setSellPricingType(SupplierInfo.PriceType.STANDARD);
            mInfo.setSellPricingPercentage(0);
        }

        setVisibleProgressBar(true);
        ApiManager.getInstanceService().saveSupplierInfo(mInfo).enqueue(new ShowErrorCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);
                // RESULT_OK is set only after the server accepts the save; a failed save leaves
                // the screen open.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void setNet(SupplierInfo.PriceType type, EditText percent) {
        mInfo.setNetPricingType(type);
        // The percentage is parsed from the field's trimmed text.
        mInfo.setNetPricesPercentage(Util.getDoubleValue(text(percent)));
    }

    private void setSell(SupplierInfo.PriceType type, EditText percent) {
        mInfo.setSellPricingType(type);
        mInfo.setSellPricingPercentage(Util.getDoubleValue(text(percent)));
    }

    private static String text(android.widget.TextView view) {
        // Every saved text is trimmed of surrounding spaces.
        return String.valueOf(view.getText()).trim();
    }

}
