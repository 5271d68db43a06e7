/*
 * Edits four memo fields of the order, for the supplier, client, factory and internal notes, on
 * one tab of the order detail screen. The order comes from the hosting activity through
 * OrderDetailListener; onActivityCreated fills the fields through initUI, and saveFields copies
 * the text back before the base class save runs.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderDetailNotesBinding;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;

import java.util.List;

public class OrderDetailNotesFragment extends FragmentNavigationItemImpl<Order> {

    private FragmentOrderDetailNotesBinding binding;
    private OrderDetailListener mCallback;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_detail_notes);
    }

    @Override
    public void saveFields() {
        // Skips copying when the activity has no listener or the view has not been created, so
        // only the base class save runs.
        if (mCallback != null && binding != null) {
            Order order = mCallback.getSelectedOrder();
            order.setSuppMemo(binding.notesToSupplierTxt.getText().toString());
            order.setCustMemo(binding.notesToClientTxt.getText().toString());
            order.setFactoryMemo(binding.notesToFactoryTxt.getText().toString());
            order.setInternalMemo(binding.notesTxt.getText().toString());
        }
        super.saveFields();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailNotesBinding.inflate(inflater);

        // Each memo field reports edits through the base class change check.
        addCheckIfTextChangedListeners(List.of(
                binding.notesToSupplierTxt, binding.notesToClientTxt,
                binding.notesToFactoryTxt, binding.notesTxt
        ));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initUI(mCallback.getSelectedOrder());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (OrderDetailListener) context;
        } catch (ClassCastException e) {
            // The Activity does not implement the listener.
        }
    }

    @Override
    public void loadToUI(Order order) {
        // A null order leaves the fields as inflated.
        if (order != null) {
            binding.notesToSupplierTxt.setText(order.getSuppMemo());
            binding.notesToClientTxt.setText(order.getCustMemo());
            binding.notesToFactoryTxt.setText(order.getFactoryMemo());
            binding.notesTxt.setText(order.getInternalMemo());
        }
    }
}
