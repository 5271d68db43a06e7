/*
 * Edits the price adjustment of one item of the presentation being edited. The item is taken from
 * the shared presentation, and its adjustment type, values and info text fill the controls. Apply
 * builds one PriceAdjustFields from the controls. It sends a PresCalcPrices request for the item
 * and, if chosen, for the other selected items, one after another. Each reply writes the new
 * prices into the checked columns of that item's own sell-price list. The info text is parsed and
 * built by infoValue and getFields, and PresentationItemQuantityAdjustmentActivity reuses
 * infoValue and findItem.
 */
package com.zenvonor.mobile.gui.activities.presentations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.PresentationItemAdapter;
import com.zenvonor.mobile.databinding.PresentationPriceAdjustmentBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.entities.PriceAdjustFields;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.PresentationManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresCalcPricesRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresCalcPricesResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Adjusts the sell prices of the item "presentation_item" (a PresItemID) of the presentation being
 * edited (PresentationManager.getPresentationForOpen()): the server works the prices out from the
 * catalog prices, the price code and the costs (PresCalcPrices), and the columns checked here take
 * them. The same adjustment can go to other items of the presentation, and be the default for the
 * items added later. The items are changed in place; the caller redraws and saves them.
 * <p>
 * The adjustment info kept with the prices (PriceAdjustInfo) is "Cols=111111;Round=2;Sync=0": the
 * columns it applies to (1 = adjusted), the decimals of the prices and "keep synchronized".
 */
public class PresentationItemPricingAdjustmentActivity extends BaseActivity {

    /**
     * Six price columns, one per check box check1 to check6. The Cols text holds one character per
     * column.
     */
    private static final int COLUMNS = 6;
    private static final int DEFAULT_DECIMALS = 2;

    private PresentationPriceAdjustmentBinding binding;
    private Presentation mPresentation;
    private PresentationItem mItem;
    /**
     * Every item of the presentation except the one being adjusted, in presentation order. These
     * are the items the adjustment can also be applied to.
     */
    private final List<PresentationItem> mOtherItems = new ArrayList<>();
    private PresentationItemAdapter mOtherItemsAdapter;
    private List<CheckBox> mColumnChecks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PresentationPriceAdjustmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.presentation_price_adjustment_title));

        mPresentation = PresentationManager.getPresentationForOpen();
        mItem = findItem(mPresentation, getIntent().getIntExtra(PresentationItem.PRESENTATION_ITEM, 0));
        // There is no item when no presentation is open or no item has the given ID; a missing
        // extra means ID 0. The screen then shows an error and closes, and the return stops setup.
        if (mItem == null) {
            AlertHelper.showErrorAndFinishActivity(this, R.string.general_error);
            return;
        }
        setActionBarSubTitleText(mItem.getDisplayName(this));
        mColumnChecks = List.of(binding.check1, binding.check2, binding.check3, binding.check4, binding.check5, binding.check6);

        for (PresentationItem item : mPresentation.getItems()) {
            // Items are compared by PresItemID, so only the adjusted item is left out.
            if (item.getPresItemID() != mItem.getPresItemID()) {
                mOtherItems.add(item);
            }
        }
        mOtherItemsAdapter = new PresentationItemAdapter(this, mOtherItems);
        binding.allowApplyList.setAdapter(mOtherItemsAdapter);
        binding.allowApplyList.setOnItemClickListener((parent, view, position, id) -> mOtherItemsAdapter.toggleSelection(mOtherItems.get(position)));
        // With no other items, the "apply to others" option cannot be checked.
        binding.allowApply.setEnabled(!mOtherItems.isEmpty());
        binding.allowApply.setOnCheckedChangeListener((button, checked) -> showOtherItems(checked));
        binding.checkAll.setOnClickListener(v -> mOtherItemsAdapter.selectAll());
        binding.uncheckAll.setOnClickListener(v -> mOtherItemsAdapter.selectNone());
        binding.checkAllColumns.setOnClickListener(v -> checkColumns(true));
        binding.uncheckAllColumns.setOnClickListener(v -> checkColumns(false));
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> enableFields(checkedId));

        loadToUI();
        // The list of other items stays hidden until "apply to others" is checked.
        showOtherItems(false);
    }

    /**
     * Returns the first item with the given PresItemID, or null when the presentation is null or
     * nothing matches.
     */
    static PresentationItem findItem(Presentation presentation, int presItemId) {
        if (presentation != null) {
            for (PresentationItem item : presentation.getItems()) {
                if (item.getPresItemID() == presItemId) {
                    return item;
                }
            }
        }
        return null;
    }

    private void loadToUI() {
        // An item with no adjustment type yet is shown as CATALOG_PRICES.
        Presentation.PresentationPriceAdjustType type = mItem.getPriceAdjustType() == null
                ? Presentation.PresentationPriceAdjustType.CATALOG_PRICES : mItem.getPriceAdjustType();
        binding.radioGroup.check(type.mRadioButtonId);
        setText(type.mTextPercentId, mItem.getPriceAdjustPercent());
        setText(type.mTextFixedId, mItem.getPriceAdjustFixed());
        enableFields(type.mRadioButtonId);

        String info = mItem.getPriceAdjustInfo();
        String columns = infoValue(info, "Cols", null);
        for (int i = 0; i < COLUMNS; i++) {
            // A column without a Cols character is checked only when the item has a positive
            // quantity there. For example, with no Cols and quantities [100, 250, 0], checks 1 and
            // 2 are on. With Cols="101", checks 1 and 3 are on and 2 is off, while 4 to 6 follow
            // the quantities.
            boolean hasColumn = mItem.getQtys() != null && i < mItem.getQtys().size() && mItem.getQtys().get(i) != null
                    && mItem.getQtys().get(i) > 0;
            mColumnChecks.get(i).setChecked(columns == null || columns.length() <= i ? hasColumn : columns.charAt(i) == '1');
        }
        // Missing values fall back to 2 decimals and Sync=0.
        binding.roundPricing.setText(infoValue(info, "Round", String.valueOf(DEFAULT_DECIMALS)));
        binding.keepSynchronized.setChecked("1".equals(infoValue(info, "Sync", "0")));
    }

    /**
     * Only the fields of the checked adjustment can be typed in.
     */
    private void enableFields(int checkedId) {
        // A type's field ID of 0 means that type has no such field; those IDs are skipped.
        for (Presentation.PresentationPriceAdjustType type : Presentation.PresentationPriceAdjustType.values()) {
            boolean enabled = type.mRadioButtonId == checkedId;
            for (int id : new int[]{type.mTextPercentId, type.mTextFixedId}) {
                if (id != 0) {
                    findViewById(id).setEnabled(enabled);
                }
            }
        }
    }

    private void showOtherItems(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.allowApplyList.setVisibility(visibility);
        binding.checkAll.setVisibility(visibility);
        binding.uncheckAll.setVisibility(visibility);
    }

    private void checkColumns(boolean checked) {
        for (CheckBox check : mColumnChecks) {
            check.setChecked(checked);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_presentation_adjustment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.apply) {
            apply();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private PriceAdjustFields getFields() {
        // The adjustment type comes from the checked radio button.
        Presentation.PresentationPriceAdjustType type =
                Presentation.PresentationPriceAdjustType.getFromId(binding.radioGroup.getCheckedRadioButtonId());
        StringBuilder columns = new StringBuilder();
        for (CheckBox check : mColumnChecks) {
            columns.append(check.isChecked() ? '1' : '0');
        }
        String round = binding.roundPricing.getText().toString().trim();
        // For example, checks 1 and 2 on, an empty decimals field and Sync off give
        // "Cols=110000;Round=2;Sync=0".
        String info = "Cols=" + columns + ";Round=" + (round.isEmpty() ? DEFAULT_DECIMALS : round)
                + ";Sync=" + (binding.keepSynchronized.isChecked() ? 1 : 0);
        // The percent and fixed values are read only from the fields of the chosen type. A missing
        // field gives "".
        return new PriceAdjustFields(type, fieldText(type.mTextPercentId), fieldText(type.mTextFixedId), info);
    }

    /**
     * Prices this item, then each other item checked, one request after the other; the screen
     * closes when the last one is priced.
     */
    private void apply() {
        PriceAdjustFields fields = getFields();
        // The adjusted item always goes first, followed by the other items selected, when that
        // option is checked.
        List<PresentationItem> items = new ArrayList<>();
        items.add(mItem);
        if (binding.allowApply.isChecked()) {
            items.addAll(mOtherItemsAdapter.getSelectedItems());
        }
        if (binding.applyToNew.isChecked()) {
            // The default for new items is set before any request is sent. It stays set even if
            // pricing stops partway.
            mPresentation.setDefPriceAdjust(fields);
        }
        setVisibleProgressBar(true);
        priceItems(fields, items, 0);
    }

    /**
     * Each request is sent only after the previous one succeeded, through onSuccess calling
     * priceItems with index + 1. When index reaches the list's size, the result is set and the
     * screen closes. If a request does not reach onSuccess, the chain stops there: items already
     * priced keep their new prices and the screen stays open.
     */
    private void priceItems(final PriceAdjustFields fields, final List<PresentationItem> items, final int index) {
        if (index >= items.size()) {
            setVisibleProgressBar(false);
            setResult(RESULT_OK);
            finish();
            return;
        }
        final PresentationItem item = items.get(index);
        ApiManager.getInstanceService().presentationCalcPrices(new PresCalcPricesRequest(fields, item))
                .enqueue(new ShowErrorCallback<PresCalcPricesResponse>(this) {
                    @Override
                    public void onSuccess(Call<PresCalcPricesResponse> call, Response<PresCalcPricesResponse> response) {
                        // The prices are written first, using this adjustment's Cols. Then the
                        // adjustment is stored on the item and the item is marked changed.
                        setSellPrices(item, response.body().sellPrices, fields.getPriceAdjustInfo());
                        item.setPriceAdjust(fields);
                        item.setHasChanged(true);
                        priceItems(fields, items, index + 1);
                    }
                });
    }

    /**
     * The columns the adjustment applies to take the new prices; the others keep theirs. The
     * item's own list is changed, as the pricing tab's fields write into that list.
     */
    static void setSellPrices(PresentationItem item, List<Double> prices, String info) {
        // A reply without prices leaves the item's prices as they were.
        if (prices == null) {
            return;
        }
        // With no Cols value, every column takes the new price.
        String columns = infoValue(info, "Cols", "");
        ArrayList<Double> sell = item.getSellPrcs();
        if (sell == null) {
            sell = new ArrayList<>();
            item.setSellPrcs(sell);
        }
        for (int i = 0; i < prices.size(); i++) {
            // For example, Cols="101", old prices [10, 20, 30] and new prices [11, 21, 31, 41]
            // give [11, 20, 31, 41]. Column 2 keeps its price, and the fourth column is added
            // because the old list was shorter.
            boolean adjusted = columns.length() <= i || columns.charAt(i) == '1';
            if (i >= sell.size()) {
                sell.add(prices.get(i));
            } else if (adjusted) {
                sell.set(i, prices.get(i));
            }
        }
    }

    /**
     * A value of an adjustment info text "Key=value;Key=value", or def.
     */
    static String infoValue(String info, String key, String def) {
        if (info != null) {
            for (String part : info.split(";")) {
                // Parts are split on ";" and keys compared trimmed and ignoring case; the first
                // match wins. For "Cols=111;Round=2", the key "round" gives "2". A part with no
                // "=", or with "=" first, never matches.
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(key)) {
                    return part.substring(eq + 1).trim();
                }
            }
        }
        return def;
    }

    /**
     * View ID 0 means the adjustment type has no such field, so nothing is set.
     */
    private void setText(int viewId, String text) {
        if (viewId != 0) {
            ((EditText) findViewById(viewId)).setText(text);
        }
    }

    private String fieldText(int viewId) {
        if (viewId == 0) {
            return "";
        }
        EditText editText = findViewById(viewId);
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
