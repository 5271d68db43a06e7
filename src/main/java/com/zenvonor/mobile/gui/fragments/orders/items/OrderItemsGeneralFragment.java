/*
 * Edits the general fields of the selected order item: quantity, item and supplier numbers,
 * description, and, for items whose type is not 1, colour, size and imprint. Quantity edits
 * recalculate price and cost on the item as the user types and refresh the parent's save button.
 * Every other edit marks the item changed and also refreshes the button. saveFields copies all
 * fields back and recomputes extended totals. canSave requires non-blank quantity, item number and
 * description.
 */
package com.zenvonor.mobile.gui.fragments.orders.items;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderItemGeneralBinding;
import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

import java.util.List;

public class OrderItemsGeneralFragment extends FragmentNavigationItemImpl<OrderItem> {
    private FragmentOrderItemGeneralBinding binding;
    /**
     * Parent detail fragment, set in onAttach; stays null if the parent does not implement
     * ItemDetailListener.
     */
    private ItemDetailListener mCallback;

    public static OrderItemsGeneralFragment newInstance() {
        Bundle args = new Bundle();

        OrderItemsGeneralFragment fragment = new OrderItemsGeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderItemGeneralBinding.inflate(inflater);
        // Quantity gets its own watcher because, besides marking changes, it recomputes price and
        // cost on each edit.
        binding.qtyTxt.addTextChangedListener(new OnItemsGeneralFragmentTextChange() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String qty = s.toString();
                // Empty text skips the recalculation, leaving the item's price and cost as they
                // were.
                if (!qty.isEmpty()) {
                    OrderItem item = mCallback.getSelectedItem();
                    if (item != null) {
                        try {
                            // Text that is not a number, such as "-" typed alone, throws
                            // NumberFormatException and is ignored, so price and cost stay at the
                            // last valid quantity.
                            item.calculatePriceAndCost(Double.parseDouble(qty));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                // Runs even for empty text, so the parent can re-evaluate saving when the quantity
                // is cleared.
                mCallback.updateSaveItemButton();
                // The superclass call also marks the item as changed.
                super.onTextChanged(s, start, before, count);
            }
        });
        // One shared watcher covers the remaining text fields; each keystroke marks the item
        // changed and refreshes the save button.
        OnItemsGeneralFragmentTextChange listener = new OnItemsGeneralFragmentTextChange();
        addCheckIfTextChangedListeners(List.of(
                binding.itemTxt,
                binding.suppTxt,
                binding.descriptionTxt,
                binding.colorTxt,
                binding.sizeTxt,
                binding.imprintTxt), listener);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the fields from the parent's selected item once the activity exists.
        initUI(mCallback.getSelectedItem());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mCallback = (ItemDetailListener) getParentFragment();
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_item_general);
    }

    @Override
    public void saveFields() {
        // Nothing is written unless both the callback and the selected item exist; the base save
        // runs either way.
        if (mCallback != null) {
            OrderItem item = mCallback.getSelectedItem();
            if (item != null) {
                item.setQty(Util.getNumericValue(binding.qtyTxt.getText().toString()));
                // Called after setQty, so the extended totals are recomputed only once the new
                // quantity is stored.
                item.calculateExtPriceAndExtCost();
                // Colour, size and imprint are saved even when they are hidden for type 1 items.
                item.setItemNum(binding.itemTxt.getText().toString());
                item.setSuppItemNum(binding.suppTxt.getText().toString());
                item.setDescription(binding.descriptionTxt.getText().toString());
                item.setColor(binding.colorTxt.getText().toString());
                item.setSize(binding.sizeTxt.getText().toString());
                item.setImprintInfo(binding.imprintTxt.getText().toString());
            }
        }
        super.saveFields();
    }

    @Override
    public void loadToUI(OrderItem model) {
        if (model != null) {
            List<TextInputEditText> list = List.of(binding.colorTxt, binding.sizeTxt, binding.imprintTxt);
            // Type 1 items hide colour, size and imprint, matching the detail fragment's omission
            // of the additional charges tab for that type.
            int visibility = model.getType() != 1 ? View.VISIBLE : View.GONE;
            list.forEach(textView -> textView.setVisibility(visibility));
            // Setting the quantity text fires the quantity watcher, so loading also calls
            // calculatePriceAndCost on the item.
            binding.qtyTxt.setText(String.valueOf(model.getQty()));
            binding.itemTxt.setText(model.getItemNum());
            binding.suppTxt.setText(model.getSuppItemNum());
            binding.descriptionTxt.setText(model.getDescription());
            binding.colorTxt.setText(model.getColor());
            binding.sizeTxt.setText(model.getSize());
            binding.imprintTxt.setText(model.getImprintInfo());
        }
    }

    public boolean canSave() {
        // All three fields must hold non-blank text; for example, a quantity of "  " fails.
        return hasText(binding.qtyTxt) && hasText(binding.itemTxt) && hasText(binding.descriptionTxt);
    }

    public boolean hasText(EditText editText) {
        // Trimming makes whitespace-only text count as empty.
        return !editText.getText().toString().trim().isEmpty();
    }

    @Override
    public void checkIfChanged() {
        // Unlike the additional charges tab, this tolerates a null selected item.
        if (!mIgnoreChanges) {
            OrderItem item = mCallback.getSelectedItem();
            if (item != null) {
                item.setHasChanged(true);
            }
            super.checkIfChanged();
        }
    }

    /**
     * Base watcher for this tab: marks changes and refreshes the parent's save button on each text
     * change.
     */
    private class OnItemsGeneralFragmentTextChange extends TextChangedListener {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkIfChanged();
            mCallback.updateSaveItemButton();
        }
    }
}
