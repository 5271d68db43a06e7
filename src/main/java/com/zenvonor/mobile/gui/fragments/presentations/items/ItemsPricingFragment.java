/*
 * Shows a presentation item's pricing grid of six columns and keeps the item and its views in
 * step. Edits typed into the quantity, catalog price, sell price, cost and price-code fields are
 * copied back into the item's lists, and the derived rows (discount, additional charge, total,
 * tax, per-piece total, profit, margin) are recomputed and written out by fillViews. While
 * fillViews writes, the mIgnoreTextChange guard is set, so those writes are not read back as
 * edits. When the item uses its price code for cost, costs come from an asynchronous server call
 * whose reply refreshes the cost and profit rows.
 */
package com.zenvonor.mobile.gui.fragments.presentations.items;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ItemsPricingFragmentBinding;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationDetailActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationItemPricingAdjustmentActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationItemQuantityAdjustmentActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailListener;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.utils.widget_listeners.AfterTextChangedListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresCalcCostsRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresCalcCostsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ItemsPricingFragment extends FragmentNavigationItemImpl<PresentationItem> {
    /**
     * Argument key for the tax rate; the advanced-visibility key below is a preference key. Both
     * are prefixed with the class's canonical name.
     */
    public static final String PRESENTATION_RATE = ItemsPricingFragment.class.getCanonicalName().concat("_rate");
    public static final String SHOW_ADVANCED_FLAG = ItemsPricingFragment.class.getCanonicalName().concat("_show_advanced");

    private ItemsPricingFragmentBinding binding;
    private PresentationDetailListener mCallback;
    private PresentationItem mItem;
    private double mTaxRate;
    /**
     * True while fillViews writes to views; every text and check listener here returns early while
     * it is set, so computed values shown on screen are not taken as user input.
     */
    private boolean mIgnoreTextChange;
    /**
     * Each list holds one grid row of six views, where list index 0 to 5 matches the column index
     * in the item's lists; createArrays must run before any of them is used.
     */
    List<EditText> mQuantityViews;
    List<CheckBox> mShowColumnViews;
    List<EditText> mCatalogViews;
    List<EditText> mSellViews;
    List<EditText> mDiscountViews;
    List<EditText> mAdditionalChgViews;
    List<EditText> mTotalViews;
    List<EditText> mTaxViews;
    List<EditText> mTotalPcViews;
    List<EditText> mCostViews;
    List<EditText> mProfitViews;
    List<EditText> mTotalProfitViews;
    List<EditText> mMarginProfitViews;
    /**
     * Only the item id goes into the arguments; onActivityCreated fetches the item again from the
     * host by that id, so the host must still be able to resolve it.
     */
    public static ItemsPricingFragment newInstance(PresentationItem item, double tax) {
        Bundle args = new Bundle();
        ItemsPricingFragment fragment = new ItemsPricingFragment();
        args.putInt("presentation_item", item.getPresItemID());
        args.putDouble(PRESENTATION_RATE, tax);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ItemsPricingFragmentBinding.inflate(inflater);
        createArrays();

        // Flips the saved preference and applies it at once, so the choice also holds the next
        // time the fragment is built.
        binding.advanceBtn.setOnClickListener(v -> {
            boolean visible = SystemPreferencesHelper.getPreferenceBool(getContext(), SHOW_ADVANCED_FLAG);
            SystemPreferencesHelper.savePreference(getContext(), SHOW_ADVANCED_FLAG, !visible);
            setAdvancedVisibility(!visible);
        });

        return binding.getRoot();
    }

    private void createArrays() {
        mShowColumnViews = List.of(binding.check1, binding.check2, binding.check3, binding.check4, binding.check5, binding.check6);
        mQuantityViews = List.of(binding.quantityTxt1, binding.quantityTxt2, binding.quantityTxt3, binding.quantityTxt4, binding.quantityTxt5, binding.quantityTxt6);
        mCatalogViews = List.of(binding.catalogTxt1, binding.catalogTxt2, binding.catalogTxt3, binding.catalogTxt4, binding.catalogTxt5, binding.catalogTxt6);
        mSellViews = List.of(binding.sellPriceTxt1, binding.sellPriceTxt2, binding.sellPriceTxt3, binding.sellPriceTxt4, binding.sellPriceTxt5, binding.sellPriceTxt6);
        mDiscountViews = List.of(binding.discountTxt1, binding.discountTxt2, binding.discountTxt3, binding.discountTxt4, binding.discountTxt5, binding.discountTxt6);
        mAdditionalChgViews = List.of(binding.additionalChgTxt1, binding.additionalChgTxt2, binding.additionalChgTxt3, binding.additionalChgTxt4, binding.additionalChgTxt5, binding.additionalChgTxt6);
        mTotalViews = List.of(binding.totalTxt1, binding.totalTxt2, binding.totalTxt3, binding.totalTxt4, binding.totalTxt5, binding.totalTxt6);
        mTaxViews = List.of(binding.taxTxt1, binding.taxTxt2, binding.taxTxt3, binding.taxTxt4, binding.taxTxt5, binding.taxTxt6);
        mTotalPcViews = List.of(binding.totalPcTxt1, binding.totalPcTxt2, binding.totalPcTxt3, binding.totalPcTxt4, binding.totalPcTxt5, binding.totalPcTxt6);
        mCostViews = List.of(binding.costTxt1, binding.costTxt2, binding.costTxt3, binding.costTxt4, binding.costTxt5, binding.costTxt6);
        mProfitViews = List.of(binding.profitTxt1, binding.profitTxt2, binding.profitTxt3, binding.profitTxt4, binding.profitTxt5, binding.profitTxt6);
        mTotalProfitViews = List.of(binding.totalProfitTxt1, binding.totalProfitTxt2, binding.totalProfitTxt3, binding.totalProfitTxt4, binding.totalProfitTxt5, binding.totalProfitTxt6);
        mMarginProfitViews = List.of(binding.marginProfitTxt1, binding.marginProfitTxt2, binding.marginProfitTxt3, binding.marginProfitTxt4, binding.marginProfitTxt5, binding.marginProfitTxt6);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mCallback is set in onAttach; if the host does not implement PresentationDetailListener
        // it is still null here.
        mItem = mCallback.getItem(getArguments().getInt("presentation_item"));
        mTaxRate = getArguments().getDouble(PRESENTATION_RATE);
        initUI(mItem);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a PresentationDetailListener is ignored here, leaving mCallback
            // null.
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {

        }
    }
    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.items_pricing_title);
    }

    private void addListeners() {
        binding.reverseGridBtn.setOnClickListener(v -> {
            // Reverses the item's grid columns in memory, marks the fragment changed and refills
            // every view from the item.
            mItem.reverseGridComponents();
            mHasChanged= true;
            loadToUI(mItem);
        });
        binding.adjustPricingBtn.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), PresentationItemPricingAdjustmentActivity.class)
                .putExtra("presentation_item", mItem.getPresItemID()), Global.ACTIVITY_PRESENTATION_PRICE_OR_QUANTITY_ADJUSTMENT));
        binding.adjustQuantitiesBtn.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), PresentationItemQuantityAdjustmentActivity.class)
                .putExtra("presentation_item", mItem.getPresItemID()), Global.ACTIVITY_PRESENTATION_PRICE_OR_QUANTITY_ADJUSTMENT));
        // When checked, cost is computed by the server from the price code, so the cost fields are
        // greyed and disabled; when unchecked they become editable again.
        binding.calculateBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mItem != null && mItem.isUsePrCodeForCost() != isChecked) {
                mItem.setUsePrCodeForCost(isChecked);
                mItem.setHasChanged(true);
            }
            if (isChecked && !mIgnoreTextChange) calculateAllValues();

            mCostViews.forEach(v -> {
                v.setBackgroundResource(isChecked ? R.drawable.rounded_gray : R.drawable.rounded_border_gray);
                v.setEnabled(!isChecked);
            });
        });
        mShowColumnViews.forEach(c -> c.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!mIgnoreTextChange && mItem != null) {
                // A checkbox without an Integer tag falls back to tag 0.
                int tag = c.getTag() instanceof Integer ? (Integer) c.getTag() : 0;

                if (mItem.isShowPriceVisible(tag) != isChecked) {
                    mItem.checkShowPriceOption(tag, isChecked);
                    mItem.setHasChanged(true);
                }
            }
        }));
        // Catalog and sell price edits run the full recalculation, including the server cost call;
        // quantity and cost edits only refresh the derived rows. The item's lists are captured
        // now, so later edits write into these same list objects.
        addListener(mCatalogViews, mItem.getCatPrcs(), new ItemsListeners.DoubleValueGetter(), true);
        addListener(mSellViews, mItem.getSellPrcs(), new ItemsListeners.DoubleValueGetter(), true);
        addListener(mQuantityViews, mItem.getQtys(), new ItemsListeners.NumericValueGetter(), false);
        addListener(mCostViews, mItem.getCosts(), new ItemsListeners.DoubleValueGetter(), false);
        binding.priceCodeTxt.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each price-code change marks the item changed and recalculates, which also
                // requests new costs from the server when the price code is used for cost.
                if (!mIgnoreTextChange && mItem != null) {
                    mItem.setPriceCode(s.toString());
                    mItem.setHasChanged(true);
                    calculateAllValues();
                }
            }
        });
    }

    @Override
    public void loadToUI(PresentationItem item) {
        // Input rows are filled first, then derived values are computed from the item, and only
        // then is the checkbox set; if that turns it on, its listener runs a second full
        // recalculation.
        if (item != null) {
            addListeners();
            fillViewsWithIntegerValues(mQuantityViews, item.getQtys());
            fillViewsWithValue(mCatalogViews, item.getCatPrcs());
            updateSellPricesView(item);
            binding.priceCodeTxt.setText(mItem.getPriceCode());
            fillViewsWithValue(mCostViews, item.getCosts());
            calculateAllValues();
            binding.calculateBtn.setChecked(item.isUsePrCodeForCost());
            fillCheckBoxes();
            item.calculateAdditionalCharges();
        }
        // The advanced rows are always shown on tablets; on phones they follow the saved
        // preference.
        setAdvancedVisibility(SystemPreferencesHelper.getPreferenceBool(getContext(), SHOW_ADVANCED_FLAG) || ActivityHelper.isTablet(getContext()));
    }

    public void updateSellPricesView(PresentationItem item) {
        fillViewsWithValue(mSellViews, item.getSellPrcs());
    }

    private void fillCheckBoxes() {
        // Column one gets tag 2 and each next column doubles it: 2, 4, 8, 16, 32, 64. The same
        // value is passed to isShowPriceVisible and checkShowPriceOption.
        int index = 2;
        for (CheckBox c : mShowColumnViews) {
            c.setTag(index);
            c.setChecked(mItem.isShowPriceVisible(index));
            index *= 2;
        }
    }

    /**
     * Derived rows are refreshed at once; when the price code drives cost, the cost arrives later
     * and refreshes profits a second time.
     */
    private void calculateAllValues() {
        calculateDisableFields();
        calculateCost();
    }
    private void calculateTotals(double tax) {
        // Per-piece totals are computed from the totals, so calculateTotal must run first.
        calculateTotal(tax);
        calculateTotalPc();
    }

    private void calculateTotal(double tax) {
        if (mItem.getSellPrcs() != null) {
            for (int index = 0; index < mItem.getSellPrcs().size(); index++) {
                mItem.calculateTotal(index, tax);
            }
            fillViewsWithValue(mTotalViews, mItem.getTotals());
        }
    }

    private void calculateTotalPc() {
        if (mItem.getTotals() != null) {
            for (int i = 0; i < mItem.getTotals().size(); i++) {
                mItem.calculateTotalPc(i);
            }
            fillViewsWithValue(mTotalPcViews, mItem.getTotalPerPcs());
        }
    }

    private void calculateDiscount() {
        if (mItem.getDiscounts() != null) {
            for (int i = 0; i < mItem.getDiscounts().size(); i++) {
                mItem.calculateDiscount(i);
            }
            fillViewsWithValue(mDiscountViews, mItem.getDiscounts());
        }
    }

    private void calculateCost() {
        // With the price code off, costs stay as the user entered them and no request is sent.
        if (mItem.isUsePrCodeForCost()) {
            ApiManager.getInstanceService().presentationCost(new PresCalcCostsRequest(mItem))
                    .enqueue(new AppCallback<PresCalcCostsResponse>((BaseActivity) getActivity()) {
                        @Override
                        public void onSuccess(Call<PresCalcCostsResponse> call, Response<PresCalcCostsResponse> response) {
                            // Assumes a non-null body. The response overwrites the item's whole
                            // cost list.
                            // The existing list is refilled in place, because the cost watchers
                            // hold a reference to it.
                            ArrayList<Double> costs = mItem.getCosts();
                            if (costs != null) {
                                costs.clear();
                                costs.addAll(response.body().getCalcCosts());
                            } else {
                                mItem.setCosts(response.body().getCalcCosts());
                            }
                            fillViewsWithValue(mCostViews, mItem.getCosts());
                            // Profits depend on cost, so they are recomputed once the new costs
                            // are in.
                            calculateProfits();
                        }
                    });
        }
    }

    private void calculateDisableFields() {
        // Recomputes every derived row from the item's current inputs without a network call;
        // quantity and cost edits use this lighter path.
        calculateDiscount();
        fillViewsWithValue(mDiscountViews, mItem.getDiscounts());
        fillViewsWithValue(mAdditionalChgViews, mItem.getAddChgTotals());
        calculateTotals(mTaxRate);
        calculateProfits();
        fillViewsWithValue(mTaxViews, mItem.getTaxTotals());
    }

    private void calculateProfits() {
        // The same profit list feeds the total-profit row, so both rows come from the same
        // numbers.
        ArrayList<Double> profits = mItem.calculateProfit();
        fillViewsWithValue(mProfitViews, profits);
        fillViewsWithValue(mTotalProfitViews, mItem.calculateTotalProfit(profits));
        fillViewsWithPercentage(mMarginProfitViews, mItem.calculateProfitMargin());
    }

    private void fillViewsWithIntegerValues(List<EditText> views, ArrayList<Integer> values) {
        fillViews(views, values,"%d");
    }

    private void fillViewsWithValue(List<EditText> views, ArrayList<Double> values) {
        fillViews(views, values,"%.2f");
    }

    private void fillViewsWithPercentage(List<EditText> views, ArrayList<Double> values) {
        // Percent pattern: a margin value of 25.0 shows as "25.0%"; the value is not multiplied by
        // 100 here.
        fillViews(views, values,"%.1f%%");
    }

    private void fillViews(List<EditText> views, ArrayList<?> values, String pattern) {
        // Records whether this call set the guard, so a nested fill leaves it set for the outer
        // caller and only the outermost call clears it.
        boolean shouldChange = !mIgnoreTextChange;

        if (shouldChange) mIgnoreTextChange = true;

        // With no values, sell prices or quantities the views are left unchanged; otherwise the
        // quantity and sell price lists need an entry for each of the six views.
        if (values != null && mItem.getSellPrcs() != null && mItem.getQtys() != null) {
            int index = 0;
            int valueIndex = 0;

            for (EditText v : views) {
                Integer qty = mItem.getQtys().get(index);
                // shown directly when the column has both a sell price and a quantity
                boolean isShow = mItem.getSellPrcs().get(index) != 0.0 && qty != 0;

                // When the column has no sell price or quantity, the view shows its own value only
                // if that value is positive, and is blank otherwise.
                valueIndex = index;
                if (!isShow && valueIndex < values.size()) {
                    // For example, sell price 0.0, quantity 100 and value 12.5 show "12.50", while
                    // value 0.0 shows blank; with sell price 3.0 and quantity 100, a value of 0.0
                    // still shows "0.00".
                    isShow = values.get(valueIndex) instanceof Number && ((Number) values.get(valueIndex)).doubleValue() > 0;
                }

                // String.format uses the device's default locale, so decimals may appear with a
                // comma.
                if (isShow && valueIndex < values.size()) {
                    // Each view shows the value at its own column index, so values never shift
                    // between columns.
                    v.setText(String.format(pattern, values.get(valueIndex)));
                    valueIndex++;
                } else {
                    v.setText("");
                }
                index++;
            }
        }

        if (shouldChange) mIgnoreTextChange = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after either adjustment screen whatever the result code, so a cancelled adjustment
        // still refreshes and saves; the host must be a PresentationDetailActivity.
        if(requestCode == Global.ACTIVITY_PRESENTATION_PRICE_OR_QUANTITY_ADJUSTMENT) {
            updateSellPricesView(mItem);
            calculateAllValues();
            ((PresentationDetailActivity) getActivity()).savePresentationDetails();
        }
    }

    private void setAdvancedVisibility(boolean visible) {
        binding.advanceLyt.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.advanceBtn.setText(visible ? R.string.price_less_button : R.string.price_advanced_button);
    }

    /**
     * Builds one watcher shared by a row. A change in any of its views re-reads all of them, by
     * index through getter, into values, so values needs at least as many entries as the row has
     * views.
     */
    private <T> void addListener(List<EditText> list, List<T> values, ItemsListeners.ValueGetter<EditText, T> getter, boolean refreshAll) {
        AfterTextChangedListener textChangedListener = new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!mIgnoreTextChange && mItem != null) {
                    for (int index = 0; index < list.size(); index++) {
                        values.set(index, getter.getValue(list.get(index)));
                    }

                    mItem.setHasChanged(true);

                    // refreshAll also triggers the server cost call when the price code drives
                    // cost.
                    if (refreshAll) {
                        calculateAllValues();
                    } else {

                        calculateDisableFields();
                    }
                }
            }
        };
        list.forEach(v -> v.addTextChangedListener(textChangedListener));
    }

}
