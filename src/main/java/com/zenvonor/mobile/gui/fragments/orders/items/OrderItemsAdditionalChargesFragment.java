/*
 * Shows and edits an order item's additional charges. There are thirteen flagged charge rows, each
 * with a selection checkbox, price and cost. There are also three six-cell grids for quantities,
 * run cost and run price, two custom charges whose names can be edited, and an additional colour
 * count. The parent fragment supplies the selected item through ItemDetailListener, which is
 * obtained in onAttach. onCreateView builds the rows and hooks up listeners, onResume loads the
 * item through initUI into loadToUI, and saveFields writes every field back onto that same item.
 * Every text or checkbox edit goes through checkIfChanged, which marks the item as changed unless
 * the base class's mIgnoreChanges flag is set.
 */
package com.zenvonor.mobile.gui.fragments.orders.items;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderItemAdditionalChargesBinding;
import com.zenvonor.mobile.databinding.TablerowItemAdditionalChargeBinding;
import com.zenvonor.mobile.databinding.TablerowItemCustomChargesBinding;
import com.zenvonor.mobile.databinding.TablerowItemPricingBinding;
import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.entities.OrderItemAddChg;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.gui.fragments.presentations.items.ItemsListeners;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class OrderItemsAdditionalChargesFragment extends FragmentNavigationItemImpl<OrderItem> {
    /**
     * Two decimals, so a cost of 12.5 shows as "12.50"; used for every cost and price field.
     */
    private static final String DOUBLE_FORMAT = "%.2f";
    /**
     * Used only for the quantity grid, whose entries must be integers, since %d rejects
     * floating-point values.
     */
    private static final String INTEGER_FORMAT = "%d";
    private FragmentOrderItemAdditionalChargesBinding binding;
    /**
     * Parent fragment cast in onAttach; stays null when the parent does not implement
     * ItemDetailListener.
     */
    private ItemDetailListener mCallback;
    /**
     * One shared watcher is attached to every price, cost, grid and colour-count field, so any
     * keystroke funnels into checkIfChanged.
     */
    private final TextChangedListener textChangeListener = new TextChangedListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkIfChanged();
        }
    };

    public static OrderItemsAdditionalChargesFragment newInstance() {
        Bundle args = new Bundle();

        OrderItemsAdditionalChargesFragment fragment = new OrderItemsAdditionalChargesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // bindViews runs right after inflation so that row titles and listeners exist before
        // onResume loads values.
        binding = FragmentOrderItemAdditionalChargesBinding.inflate(inflater);
        bindViews();
        return binding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to this tab shows the item's current values,
        // including those written by other tabs.
        initUI(mCallback.getSelectedItem());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Uses the parent fragment rather than the activity, because the detail fragment
            // hosting the tabs is the one implementing ItemDetailListener.
            mCallback = (ItemDetailListener) getParentFragment();
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_item_additional_charges);
    }

    @Override
    public void saveFields() {
        // Without a callback there is no item to write into, so only the base save runs.
        if (mCallback != null) {
            final OrderItem item = mCallback.getSelectedItem();

            // Each additional charge has its own bit in the item's charge flags
            setAddChg(item, binding.setupRow, 2, item::setSetupChg);
            setAddChg(item, binding.screenRow, 4, item::setScreenChg);
            setAddChg(item, binding.dieRow, 8, item::setDieChg);
            setAddChg(item, binding.plateRow, 16, item::setPlateChg);
            setAddChg(item, binding.toolingRow, 32, item::setToolingChg);
            setAddChg(item, binding.resetRow, 64, item::setResetChg);
            setAddChg(item, binding.repeatRow, 128, item::setRepeatChg);
            setAddChg(item, binding.copyRow, 256, item::setCopyChangeChg);
            setAddChg(item, binding.pmsRow, 512, item::setPMSChg);
            setAddChg(item, binding.artRow, 1024, item::setArtChg);
            setAddChg(item, binding.specRow, 2048, item::setSpecChg);
            setAddChg(item, binding.proofRow, 4096, item::setProofChg);
            setAddChg(item, binding.addtlRow, 8192, item::setAddClrChg);

            // Each grid is read as six values in column order, valueTxt1 to valueTxt6. Quantities
            // are parsed as integers; run cost and run price are parsed as doubles.
            item.setQtyGrid(getIntegerGrid(binding.qtyRow));
            item.setAddClrRunCost(getDoubleGrid(binding.costRow));
            item.setAddClrRun(getDoubleGrid(binding.priceRow));
            // Custom charge names come from the row's title text, which loadToUI filled from the
            // item, so they round-trip unchanged unless the title is edited.
            item.setCustomChg1Name(getTitle(binding.custom1Row));
            item.setCustomChg1(getFromView(binding.custom1Row));
            item.setCustomChg2Name(getTitle(binding.custom2Row));
            item.setCustomChg2(getFromView(binding.custom2Row));
            item.setAddClrCnt(Util.getNumericValue(binding.addltColorsTxt.getText().toString()));
        }
        // The base save runs even when no callback was found.
        super.saveFields();
    }

    /**
     * Passes the row's checkbox state with addChgFlag to the item, then hands a new price-and-cost
     * object to the setter, for example item::setDieChg.
     */
    private void setAddChg(OrderItem item, TablerowItemAdditionalChargeBinding row,
                           int addChgFlag, OnOrderItemAddChgSetter setter) {
        setter.set(getFromView(row, item, addChgFlag));
    }

    private void bindViews() {
        bind(binding.setupRow, R.string.order_item_additional_setup_charge);
        bind(binding.screenRow, R.string.order_item_additional_screen_charge);
        bind(binding.dieRow, R.string.order_item_additional_die_charge);
        bind(binding.plateRow, R.string.order_item_additional_plate);
        bind(binding.toolingRow, R.string.order_item_additional_tooling);
        bind(binding.resetRow, R.string.order_item_additional_reset);
        bind(binding.repeatRow, R.string.order_item_additional_repeat);
        bind(binding.copyRow, R.string.order_item_additional_copy);
        bind(binding.pmsRow, R.string.order_item_additional_pms);
        bind(binding.artRow, R.string.order_item_additional_art);
        bind(binding.specRow, R.string.order_item_additional_spec);
        bind(binding.proofRow, R.string.order_item_additional_proof);
        bind(binding.addtlRow, R.string.order_item_additional_color_setup);
        bind(binding.qtyRow, R.string.order_item_general_qty);
        // Quantity cells are numeric, greyed out and disabled, so quantities are shown here but
        // cannot be typed. saveFields still reads them back.
        valuesTextView(binding.qtyRow).forEach(textView -> {
            textView.setBackgroundResource(R.drawable.rounded_gray);
            textView.setInputType(InputType.TYPE_CLASS_NUMBER);
            textView.setEnabled(false);
        });
        bind(binding.priceRow, R.string.order_item_general_price);
        bind(binding.costRow, R.string.order_item_cost);
        // Custom rows get no resource title; their titles come from the item in loadToUI.
        bind(binding.custom1Row);
        bind(binding.custom2Row);
    }

    private void bind(TablerowItemAdditionalChargeBinding binding, final int resId) {
        binding.titleTxt.setText(resId);
        // The checkbox calls checkIfChanged directly, since it has no text for the shared watcher
        // to observe.
        binding.selectRdo.setOnCheckedChangeListener((compoundButton, b) -> checkIfChanged());
        binding.priceTxt.addTextChangedListener(textChangeListener);
        binding.costTxt.addTextChangedListener(textChangeListener);
    }

    private void bind(TablerowItemCustomChargesBinding binding) {
        binding.priceTxt.addTextChangedListener(textChangeListener);
        binding.costTxt.addTextChangedListener(textChangeListener);
    }

    private void bind(TablerowItemPricingBinding binding, final int resId) {
        binding.titleTxt.setText(resId);
        // Attaches the shared watcher to all six grid cells through the base class helper.
        addCheckIfTextChangedListeners(valuesTextView(binding), textChangeListener);
    }

    @Override
    public void loadToUI(OrderItem model) {
        // The flag passed with each row matches the one saveFields uses for that row, so the
        // selection state is read from the same bit it was written to.
        fillViews(binding.setupRow, model.getSetupChg(), model, 2);
        fillViews(binding.screenRow, model.getScreenChg(), model, 4);
        fillViews(binding.dieRow, model.getDieChg(), model, 8);
        fillViews(binding.plateRow, model.getPlateChg(), model, 16);
        fillViews(binding.toolingRow, model.getToolingChg(), model, 32);
        fillViews(binding.resetRow, model.getResetChg(), model, 64);
        fillViews(binding.repeatRow, model.getRepeatChg(), model, 128);
        fillViews(binding.copyRow, model.getCopyChangeChg(), model, 256);
        fillViews(binding.pmsRow, model.getPMSChg(), model, 512);
        fillViews(binding.artRow, model.getArtChg(), model, 1024);
        fillViews(binding.specRow, model.getSpecChg(), model, 2048);
        fillViews(binding.proofRow, model.getProofChg(), model, 4096);
        fillViews(binding.addtlRow, model.getAddClrChg(), model, 8192);
        // Grid values are formatted per element: integers for quantities, two decimals for run
        // cost and price.
        fillViews(binding.qtyRow, model.getQtyGrid(), INTEGER_FORMAT);
        fillViews(binding.costRow, model.getAddClrRunCost(), DOUBLE_FORMAT);
        fillViews(binding.priceRow, model.getAddClrRun(), DOUBLE_FORMAT);
        // Custom names are set as title text, which getTitle later reads back as the name.
        binding.custom1Row.titleTxt.setText(model.getCustomChg1Name());
        fillViews(binding.custom1Row, model.getCustomChg1());
        binding.custom2Row.titleTxt.setText(model.getCustomChg2Name());
        fillViews(binding.custom2Row, model.getCustomChg2());
        // addltColorsTxt receives its watcher here, not in bindViews.
        binding.addltColorsTxt.setText(String.valueOf(model.getAddClrCnt()));
        binding.addltColorsTxt.addTextChangedListener(textChangeListener);
    }

    /**
     * Fixed six-cell order used for both loading and reading a grid; index i of an item's list
     * maps to valueTxt(i+1).
     */
    private List<EditText> valuesTextView(TablerowItemPricingBinding binding) {
        return List.of(binding.valueTxt1, binding.valueTxt2, binding.valueTxt3, binding.valueTxt4, binding.valueTxt5
                , binding.valueTxt6);
    }

    /**
     * Formats cost and price with two decimals and ticks the checkbox when the item reports this
     * row's flag as selected.
     */
    private void fillViews(TablerowItemAdditionalChargeBinding binding, OrderItemAddChg orderItemAddChg,
                           OrderItem orderItem, int addChgFlag) {
        boolean isSelected = orderItem.isAddChgFlagSelected(addChgFlag);
        double cost = orderItemAddChg.getCost();
        double price = orderItemAddChg.getPrice();
        binding.costTxt.setText(String.format(DOUBLE_FORMAT, cost));
        binding.priceTxt.setText(String.format(DOUBLE_FORMAT, price));
        binding.selectRdo.setChecked(isSelected);
    }

    private void fillViews(TablerowItemCustomChargesBinding binding, OrderItemAddChg chg) {
        double cost = chg.getCost();
        double price = chg.getPrice();
        binding.costTxt.setText(String.format(DOUBLE_FORMAT, cost));
        binding.priceTxt.setText(String.format(DOUBLE_FORMAT, price));
    }

    /**
     * A null list leaves the cells untouched. Otherwise element i is written to cell i, so the
     * list must have at most six entries. For example, [10, 50, 100] with "%d" fills the first
     * three cells with "10", "50" and "100" and leaves the last three as they were.
     */
    private void fillViews(TablerowItemPricingBinding binding, List<?> list, String format) {
        if (list != null) {
            List<EditText> textViews = valuesTextView(binding);
            IntStream.range(0, list.size()).forEach(i -> {
                EditText textView = textViews.get(i);
                Object n = list.get(i);
                textView.setText(String.format(format, n));
            });
        }
    }

    public List<Integer> getIntegerGrid(TablerowItemPricingBinding binding) {
        return getGrid(binding, new ItemsListeners.NumericValueGetter());
    }

    public List<Double> getDoubleGrid(TablerowItemPricingBinding binding) {
        return getGrid(binding, new ItemsListeners.DoubleValueGetter());
    }

    /**
     * Applies the getter to each of the six cells in order, so the result always has six entries,
     * one per cell, even when some cells are blank.
     */
    public <T> List<T> getGrid(TablerowItemPricingBinding binding,
                               ItemsListeners.ValueGetter<EditText, T> valueGetter) {
        return valuesTextView(binding).stream()
                .map(valueGetter::getValue)
                .collect(Collectors.toList());
    }

    /**
     * Side effect first: the item's flag is updated from the checkbox, then a new charge is built
     * from the row's text fields.
     */
    private OrderItemAddChg getFromView(TablerowItemAdditionalChargeBinding binding, OrderItem item, int addChgFlag) {
        item.checkAddChgFlag(addChgFlag, binding.selectRdo.isChecked());
        return getFromView(binding);
    }

    private OrderItemAddChg getFromView(TablerowItemCustomChargesBinding binding) {
        // The constructor takes price first, then cost, in both getFromView overloads.
        return new OrderItemAddChg(Util.getDoubleValue(binding.priceTxt), Util.getDoubleValue(binding.costTxt));
    }

    private OrderItemAddChg getFromView(TablerowItemAdditionalChargeBinding binding) {
        return new OrderItemAddChg(Util.getDoubleValue(binding.priceTxt), Util.getDoubleValue(binding.costTxt));
    }

    private String getTitle(TablerowItemCustomChargesBinding binding) {
        return binding.titleTxt.getText().toString();
    }

    /**
     * Marks the selected item as changed and then lets the base class react, but only while
     * mIgnoreChanges is false.
     */
    @Override
    public void checkIfChanged() {
        if (!mIgnoreChanges) {
            mCallback.getSelectedItem().setHasChanged(true);
            super.checkIfChanged();
        }
    }

    /**
     * Lets setAddChg target any of the item's charge setters through a method reference.
     */
    private interface OnOrderItemAddChgSetter {
        void set(OrderItemAddChg item);
    }
}
