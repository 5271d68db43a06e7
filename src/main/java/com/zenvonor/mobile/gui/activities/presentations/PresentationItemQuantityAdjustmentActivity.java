/*
 * Edits the quantity adjustment of one item of the presentation being edited, and applies it on
 * Apply without any server call. The controls are filled from the item's adjustment info text, or
 * from its current quantities and visible columns. Apply checks the entries and builds a new info
 * text. adjust then writes that text into the chosen items' quantity lists and column flags. Info
 * texts are read through PresentationItemPricingAdjustmentActivity.infoValue.
 */
package com.zenvonor.mobile.gui.activities.presentations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PresentationQuantityAdjustmentBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.PresentationManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Adjusts the quantities of the item "presentation_item" (a PresItemID) of the presentation being
 * edited (PresentationManager.getPresentationForOpen()):
 * <ul>
 * <li>"change the first quantity to N" sets the first column's quantity;</li>
 * <li>"only print N columns" shows the first N quantity columns and hides the others;</li>
 * <li>"or more" prints the last quantity shown as "N+".</li>
 * </ul>
 * It can go to every other item of the presentation too, and be the default for the items added
 * later. The adjustment is kept with the item (QtyAdjustInfo) as
 * "ChangeQty=1;Qty=100;OnlyPrint=1;Cols=3;OrMore=0". The items are changed in place; the caller
 * redraws and saves them.
 */
public class PresentationItemQuantityAdjustmentActivity extends BaseActivity {

    /**
     * The number of quantity columns that can be shown. It is also the upper bound for "only print
     * N columns".
     */
    private static final int COLUMNS = 6;

    private PresentationQuantityAdjustmentBinding binding;
    private Presentation mPresentation;
    private PresentationItem mItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PresentationQuantityAdjustmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.presentation_quantity_adjustment_title));

        mPresentation = PresentationManager.getPresentationForOpen();
        mItem = PresentationItemPricingAdjustmentActivity.findItem(mPresentation,
                getIntent().getIntExtra(PresentationItem.PRESENTATION_ITEM, 0));
        if (mItem == null) {
            AlertHelper.showErrorAndFinishActivity(this, R.string.general_error);
            return;
        }
        setActionBarSubTitleText(mItem.getDisplayName(this));
        // "Apply to all items" only makes sense when the presentation has more than one item.
        binding.allowApply.setEnabled(mPresentation.getItems().size() > 1);
        binding.changeQuantity.setOnCheckedChangeListener((button, checked) -> binding.changeQuantityText.setEnabled(checked));
        binding.onlyPrint.setOnCheckedChangeListener((button, checked) -> binding.onlyPrintText.setEnabled(checked));
        loadToUI();
    }

    private void loadToUI() {
        String info = mItem.getQtyAdjustInfo();
        boolean changeQty = "1".equals(value(info, "ChangeQty", "0"));
        String qty = value(info, "Qty", "");
        // With no stored Qty, the field shows the item's current first quantity.
        if (qty.isEmpty() && mItem.getQtys() != null && !mItem.getQtys().isEmpty() && mItem.getQtys().get(0) != null) {
            qty = String.valueOf(mItem.getQtys().get(0));
        }
        binding.changeQuantity.setChecked(changeQty);
        binding.changeQuantityText.setText(qty);
        binding.changeQuantityText.setEnabled(changeQty);

        boolean onlyPrint = "1".equals(value(info, "OnlyPrint", "0"));
        binding.onlyPrint.setChecked(onlyPrint);
        // With no stored Cols, the field shows how many leading columns are visible now.
        binding.onlyPrintText.setText(value(info, "Cols", String.valueOf(shownColumns(mItem))));
        binding.onlyPrintText.setEnabled(onlyPrint);
        binding.orMore.setChecked("1".equals(value(info, "OrMore", "0")));
    }

    /**
     * How many of the first columns are shown now.
     */
    private static int shownColumns(PresentationItem item) {
        int n = 0;
        // Column n's flag is 2 << n, which gives 2, 4, 8, 16, 32 and 64 for columns 1 to 6.
        // Counting stops at the first hidden column. For example, if columns 1 and 2 are visible
        // and 3 is hidden, the result is 2 even when column 4 is visible.
        while (n < COLUMNS && item.isShowPriceVisible(2 << n)) {
            n++;
        }
        return n;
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

    private void apply() {
        int quantity = Util.getNumericValue(binding.changeQuantityText.getText().toString().trim());
        int columns = Util.getNumericValue(binding.onlyPrintText.getText().toString().trim());
        // Each number is checked only when its option is checked. An unused field may hold
        // anything.
        if (binding.changeQuantity.isChecked() && quantity <= 0) {
            AlertHelper.showAlert(this, getString(R.string.presentation_quantity_adjustment_qty_error));
            return;
        }
        // The column count must be between 1 and COLUMNS, and COLUMNS is put into the error text.
        if (binding.onlyPrint.isChecked() && (columns <= 0 || columns > COLUMNS)) {
            AlertHelper.showAlert(this, getString(R.string.presentation_quantity_adjustment_columns_error, COLUMNS));
            return;
        }
        // Negative values from unused fields are stored as 0. For example, "change quantity" off
        // with -5 typed gives Qty=0.
        String info = "ChangeQty=" + (binding.changeQuantity.isChecked() ? 1 : 0) + ";Qty=" + Math.max(quantity, 0)
                + ";OnlyPrint=" + (binding.onlyPrint.isChecked() ? 1 : 0) + ";Cols=" + Math.max(columns, 0)
                + ";OrMore=" + (binding.orMore.isChecked() ? 1 : 0);

        List<PresentationItem> items = new ArrayList<>();
        if (binding.allowApply.isChecked()) {
            // "All items" already includes the adjusted item, so it is not added a second time.
            items.addAll(mPresentation.getItems());
        } else {
            items.add(mItem);
        }
        for (PresentationItem item : items) {
            adjust(item, info);
        }
        if (binding.applyToNew.isChecked()) {
            mPresentation.setDefQtyAdjustInfo(info);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Applies a quantity adjustment info to an item's own lists and flags.
     */
    static void adjust(PresentationItem item, String info) {
        // The first quantity is replaced only when the item has at least one quantity.
        if ("1".equals(value(info, "ChangeQty", "0")) && item.getQtys() != null && !item.getQtys().isEmpty()) {
            item.getQtys().set(0, Util.getNumericValue(value(info, "Qty", "0")));
        }
        if ("1".equals(value(info, "OnlyPrint", "0"))) {
            int columns = Util.getNumericValue(value(info, "Cols", "0"));
            // Columns below the count are shown and the rest hidden. For example, Cols=3 turns on
            // flags 2, 4 and 8 and turns off 16, 32 and 64. OrMore is not read here; it is only
            // kept in the info text.
            for (int i = 0; i < COLUMNS; i++) {
                item.checkShowPriceOption(2 << i, i < columns);
            }
        }
        // The info text is stored even when neither option is on, and the item is always marked
        // changed.
        item.setQtyAdjustInfo(info);
        item.setHasChanged(true);
    }

    private static String value(String info, String key, String def) {
        return PresentationItemPricingAdjustmentActivity.infoValue(info, key, def);
    }
}
