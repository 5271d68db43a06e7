/*
 * Shows and edits the free-text notes of the order item selected in the parent fragment. The
 * parent fragment is taken as the ItemDetailListener in onAttach, and that listener supplies the
 * item when the view is first filled. saveFields copies the notes back onto the item. Typing in
 * the notes field reaches checkIfChanged, which flags the item as changed.
 */
package com.zenvonor.mobile.gui.fragments.orders.items;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderItemNotesBinding;
import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;

import java.util.List;

public class OrderItemsNotesFragment extends FragmentNavigationItemImpl<OrderItem> {

    private ItemDetailListener mCallback;
    private FragmentOrderItemNotesBinding binding;

    /**
     * Uses an empty argument Bundle, because the item comes from the parent listener and not from
     * arguments.
     */
    public static OrderItemsNotesFragment newInstance() {
        Bundle args = new Bundle();
        OrderItemsNotesFragment fragment = new OrderItemsNotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers the notes field for text-change tracking, so edits end up in checkIfChanged
        // below.
        binding = FragmentOrderItemNotesBinding.inflate(inflater);
        addCheckIfTextChangedListeners(List.of(binding.notesTxt));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onAttach, so the parent listener is already resolved here; the UI is filled
        // once, from the item the parent currently has selected.
        initUI(mCallback.getSelectedItem());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casts the parent fragment, not the host activity. If the parent is not an
            // ItemDetailListener, the exception is swallowed and mCallback stays null.
            mCallback = (ItemDetailListener) getParentFragment();
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_item_notes);
    }


    @Override
    public void saveFields() {
        // Without a listener nothing is written back, but the inherited saveFields still runs.
        if (mCallback != null) {
            OrderItem item = mCallback.getSelectedItem();
            item.setNotes(binding.notesTxt.getText().toString());
        }
        super.saveFields();
    }

    @Override
    public void loadToUI(OrderItem obj) {
        binding.notesTxt.setText(obj.getNotes());
    }

    @Override
    public void checkIfChanged() {
        // When the inherited mIgnoreChanges flag is set, edits are not flagged on the item.
        if (!mIgnoreChanges) {
            mCallback.getSelectedItem().setHasChanged(true);
            super.checkIfChanged();
        }
    }
}
