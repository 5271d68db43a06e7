/*
 * Shows an order's line items in a list and edits the order's pricing fields (shipping, tax,
 * discount, additional charges), keeping the displayed totals live. The host activity, cast to
 * OrderAndItemDetailListener in onAttach, supplies the order and its items and handles adding and
 * opening items. loadToUI fills the widgets from the order, widget listeners write edits back into
 * the order and refresh the totals, and saveFields copies widget values into the order before the
 * base class save runs. Move and duplicate actions arrive from the adapter's popup menu and are
 * persisted through the hosting OrderDetailActivity.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.OrderItemAdapter;
import com.zenvonor.mobile.databinding.FragmentOrderDetailItemsBinding;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.entities.TaxType;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

import java.util.List;

/**
 * The adapter's popup-menu callbacks for each item row come back to this fragment.
 */
public class OrderDetailItemsFragment extends FragmentNavigationItemImpl<Order> implements OrderItemAdapter.OnOrderItemPopupMenuItemClickListener {
    private FragmentOrderDetailItemsBinding binding;

    private OrderItemAdapter mAdapter;
    private Order mOrder;
    /**
     * Stays null when the host does not implement OrderAndItemDetailListener, because the cast
     * failure in onAttach is swallowed.
     */
    private OrderAndItemDetailListener mCallback;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_detail_items);
    }

    @Override
    public boolean shouldSave() {
        // Unsaved work exists if the fragment's own flag is set or any single item reports a
        // change; with no order, only the flag counts.
        boolean changed = mHasChanged;
        if (mOrder != null) {
            for (OrderItem item : mOrder.getItems()) {
                changed |= item.hasChanged();
            }
        }
        return changed;
    }

    @Override
    public void saveFields() {
        if (mOrder != null) {
            // Numeric fields are parsed from the widgets, while the discount and shipping charge
            // also keep their raw text.
            mOrder.setAddChgTotal(Util.getDoubleValue(binding.additionalTxt));
            mOrder.setDiscount(binding.discountTxt.getText().toString());
            mOrder.setShipChgTotal(Util.getDoubleValue(binding.shTxt));
            mOrder.setTax(getTaxText());
            mOrder.setTotal(Util.getDoubleValue(binding.totalTxt));

            mOrder.setShipTBD(binding.includeTbdChk.isChecked());
            mOrder.setTaxExempt(binding.exemptChk.isChecked());
            mOrder.setShipTotalAuto(binding.includeRateChk.isChecked());

            mOrder.setShipChg(binding.shTxt.getText().toString());
        }
        // Widget values must reach the order before the base class runs its own save step.
        super.saveFields();
    }

    private String getTaxText(){
        String inputText = binding.taxTxt.getText().toString();

        // For example, input "8.5" becomes "8.5%" in PERCENTAGE mode and stays "8.5" in AMOUNT
        // mode.
        return mOrder.getTaxType() == TaxType.PERCENTAGE ? inputText +"%" : inputText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners are attached once per created view, before any order has been loaded into it.
        binding = FragmentOrderDetailItemsBinding.inflate(getLayoutInflater());

        addListeners();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onAttach having set mCallback, and fills the view with the host's selected
        // order.
        initUI(mCallback.getSelectedOrder());
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            mCallback = (OrderAndItemDetailListener) activity;
        } catch (ClassCastException ignore) {  }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the host's selected order every time the fragment resumes.
        if (mCallback != null)
            initUI(mCallback.getSelectedOrder());
    }

    private void collapseFAB() {
        if (binding.fabmenu.isFabMenuOpen())
            binding.fabmenu.collapseFabMenu();
    }

    private void addListeners() {
        // Auto shipping and TBD shipping exclude each other: checking one clears the other, and
        // the shipping field stays editable only while neither is checked.
        binding.includeRateChk.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                binding.includeTbdChk.setChecked(false);
                // With auto rate on, the shipping total comes from the items' shipping charges and
                // is then shown in the field.
                mOrder.setShipChgTotal(mOrder.getItemsShippingCharge());
            }
            if (mOrder != null) {
                // Setting this text also fires the shipping text listener, which writes the value
                // back into the order and refreshes the totals.
                binding.shTxt.setText(String.valueOf(mOrder.getShipChgTotal()));
            }
            binding.shTxt.setEnabled(!isChecked && !binding.includeTbdChk.isChecked());
            checkIfChanged();
        });
        binding.includeTbdChk.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                binding.includeRateChk.setChecked(false);
                // The cleared text passes through the shipping listener, which sets the order's
                // shipping total from it.
                binding.shTxt.setText("");
            }
            binding.shTxt.setEnabled(!isChecked && !binding.includeRateChk.isChecked());
            checkIfChanged();
        });
        binding.exemptChk.setOnCheckedChangeListener((button, checked) -> {
            // A tax-exempt order has its tax text cleared and the tax field locked.
            if (checked)
                binding.taxTxt.setText("");

            binding.taxTxt.setEnabled(!checked);
            checkIfChanged();
        });
        binding.dollarAmountChck.setOnCheckedChangeListener((button, isChecked) -> {
            // Rewriting the tax field re-triggers the tax listener, so the tax is stored again in
            // the new mode's format.
            binding.taxTypeDecorator.setText(isChecked ? "$" : "%");

            mOrder.setTaxType(isChecked ? TaxType.AMOUNT : TaxType.PERCENTAGE);
            binding.taxTxt.setText(String.valueOf(mOrder.getTaxDoubleValue()));

            updateTotals();
        });

        binding.addFromSearchItem.setOnClickListener((view) -> {
            collapseFAB();

            // Only the search screen is started here; no item is added to the order by this click.
            ProductSearchActivity.startForSearchingItem(getActivity());
        });

        binding.addItemFromScratch.setOnClickListener((view) -> {
            mCallback.addBlankItem();
            collapseFAB();
            checkIfChanged();
        });

        binding.addItemFromFileCenter.setOnClickListener((view) -> {
            mCallback.addItemFromFileCenter();
            collapseFAB();
            checkIfChanged();
        });

        binding.requestCatalog.setOnClickListener((view) -> {
            mCallback.addRequestCatalogItem();
            collapseFAB();
            checkIfChanged();
        });

        binding.shTxt.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit updates the order's shipping total and recomputes the displayed
                // totals.
                if (mOrder != null) {
                    mOrder.setShipChgTotal(Util.getDoubleValue(s.toString()));
                    updateTotals();
                }
                checkIfChanged();
            }
        });

        binding.taxTxt.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

                String inputText = sequence.toString();

                if(mOrder != null) {
                    // percentage taxes are stored with a trailing "%"
                    if (mOrder.getTaxType() == TaxType.PERCENTAGE && !sequence.toString().contains("%"))
                        inputText = inputText +"%";

                    mOrder.setTax(inputText);
                    updateTotals();
                }
                checkIfChanged();
            }
        });

        binding.discountTxt.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOrder != null) {
                    // The numeric discount total is updated live, while saveFields later stores
                    // the raw text through setDiscount.
                    mOrder.setDiscountTotal(Util.getDoubleValue(s.toString()));
                    updateTotals();
                }
                checkIfChanged();
            }
        });

        // These fields need only change tracking; none of them has a listener that writes back to
        // the order.
        addCheckIfTextChangedListeners(List.of(
                binding.additionalTxt,
                binding.totalTxt,
                binding.subtotalPriceTxt,
                binding.subtotalCostTxt,
                binding.profitTxt));
    }

    @Override
    public void loadToUI(Order order) {
        // Without a host or an order, nothing loads and mOrder keeps its previous value.
        if (mCallback == null || order == null)
            return;

        mOrder = order;

        updateAdapter(mCallback.getItems());

        // The list's layout manager, animator and divider are configured on every load.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(mLayoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), mLayoutManager.getOrientation());
        binding.list.addItemDecoration(dividerItemDecoration);

        binding.additionalTxt.setText(String.valueOf(mOrder.getAddChgTotal()));
        binding.discountTxt.setText(mOrder.getDiscount());
        binding.shTxt.setText(String.valueOf(mOrder.getShipChgTotal()));
        binding.taxTxt.setText(String.valueOf(mOrder.getTaxDoubleValue()));
        // Totals are recomputed from the order rather than read from the fields just set.
        updateTotals();

        // Checkboxes are restored after the text fields, so their listeners can adjust the
        // shipping and tax fields that were just filled.
        binding.includeTbdChk.setChecked(mOrder.isShipTBD());
        binding.exemptChk.setChecked(mOrder.isTaxExempt());
        binding.includeRateChk.setChecked(mOrder.isShipTotalAuto());
        // For client-form orders the request-catalog action is hidden from the menu.
        if(mOrder.isClientFormType())
            binding.fabmenu.hideView(binding.requestCatalog);

        binding.dollarAmountChck.setChecked(mOrder.getTaxType() == TaxType.AMOUNT);

        // The additional-charges field is overwritten with the value computed by the order.
        updateAddChg();
    }

    public void updateAdapter(List<OrderItem> items) {
        // Skips the update before the view exists or when no host is attached.
        if (binding == null || mCallback == null)
            return;

        if (mAdapter == null) {
            // The adapter is created once and later given new lists; a card tap saves pending
            // edits before the host opens that item.
            mAdapter = new OrderItemAdapter(items, this);
            mAdapter.context = getContext();
            mAdapter.setOnCardClickListener((view, position) -> {
                saveFields();
                this.mCallback.showItemDetails(mAdapter.getItem(position));
            });
        } else {
            mAdapter.updateItems(items);
        }

        // The empty view is shown only when the adapter holds no items.
        binding.emptyView.setVisibility((mAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
        binding.list.setAdapter(mAdapter);
    }

    /**
     * Assumes the host is an OrderDetailActivity and persists the whole order after each reorder
     * or duplicate.
     */
    private void saveOrder() {
        ((OrderDetailActivity) getActivity()).saveOrderDetails();
    }

    public void moveItemUp(int position) {
        int newPosition = position - 1;

        // The first item cannot move up: position 0 gives -1 and the method returns.
        if (newPosition < 0)
            return;

        mOrder.swapOrderItems(position, newPosition);
        // Marks the change, redraws the whole list, then saves the order.
        mHasChanged = true;
        mAdapter.notifyDataSetChanged();
        saveOrder();
    }

    public void moveItemDown(int position) {
        int newPosition = position + 1;

        // The last item cannot move down: with 3 items, position 2 gives 3, which is not below the
        // count, so the method returns.
        if (newPosition >= mOrder.getItemCnt())
            return;

        mOrder.swapOrderItems(position, newPosition);
        mHasChanged = true;
        mAdapter.notifyDataSetChanged();
        saveOrder();
    }

    public void duplicateItem(int position) {
        mOrder.duplicateItemAt(position);
        mHasChanged = true;
        mAdapter.notifyDataSetChanged();
        saveOrder();
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem, int position) {
        // Menu ids other than these three are ignored.
        switch (menuItem.getItemId()) {
            case R.id.move_up:
                moveItemUp(position);
                break;

            case R.id.duplicate:
                duplicateItem(position);
                break;

            case R.id.move_down:
                moveItemDown(position);
                break;
        }
    }

    private void updateTotals() {
        // Each displayed figure is the order's own computed value, formatted with
        // Util.doubleToString.
        binding.totalTxt.setText(Util.doubleToString(mOrder.getOrderTotal()));
        binding.subtotalPriceTxt.setText(Util.doubleToString(mOrder.getSubtotalPrice()));
        binding.subtotalCostTxt.setText(Util.doubleToString(mOrder.getSubtotalCost()));
        binding.profitTxt.setText(Util.doubleToString(mOrder.getProfit()));
    }

    private void updateAddChg() {
        binding.additionalTxt.setText(Util.doubleToString(mOrder.getAdditionalCharges()));
    }
}
