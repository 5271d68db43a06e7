package com.zenvonor.mobile.gui.fragments.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderDetailBillToBinding;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

public class OrderDetailBillToFragment extends FragmentNavigationItemImpl<Order> {

    private FragmentOrderDetailBillToBinding binding;

    private OrderDetailListener mCallback; //Parent Activity

    public OrderDetailBillToFragment() {
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_detail_bill_to);
    }

    @Override
    public void saveFields() {
        // The binding check acts as a guard that the view binding exists before fields are read
        // back into the order.
        if (mCallback != null && binding != null) {
            Order order = mCallback.getSelectedOrder();

            order.setBtAttention(binding.attention.getText().toString());
            order.setBtCompany(binding.company.getText().toString());
            order.setBtAddressLine1(binding.address1.getText().toString());
            order.setBtAddressLine2(binding.address2.getText().toString());
            order.setBtCity(binding.city.getText().toString());
            order.setBtState(binding.state.getText().toString());
            order.setBtPostalCode(binding.zip.getText().toString());
            order.setBtCountry(binding.country.getText().toString());
            order.setBtPhone(binding.phone.getText().toString());
            order.setBtFax(binding.fax.getText().toString());
            order.setBtEmail(binding.email.getText().toString());
        }

        // The base save runs even when nothing was copied.
        super.saveFields();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailBillToBinding.inflate(getLayoutInflater());
        addListeners();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initUI(mCallback.getSelectedOrder());
    }

    // Only attempt to load the UI in case this is the selected section
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mCallback != null) {
            initUI(mCallback.getSelectedOrder());
        }
    }

    // This method is called when the fragment is associated with an activity.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (OrderDetailListener) context;
        } catch (ClassCastException ignored) {

        }
    }

    public void onClearClick() { //All of the Bill To fields are blank.
        Order ord = mCallback.getSelectedOrder();
        // The order is changed first and the UI is refilled after, so the fields show the cleared
        // values.
        ord.clearBillTo();
        checkIfChanged();

        initUI(ord); //Reset the UI
    }

    public void onPasteClick() { //Clone the client info details into the Bill To address
        Order ord = mCallback.getSelectedOrder();
        // Client details are copied into the order before initUI reloads them into the fields.
        ord.copyClientToBillTo();
        checkIfChanged();

        initUI(ord); //Reset the UI
    }

    @Override
    public void loadToUI(Order order) {
        if (order != null) {
            binding.attention.setText(order.getBtAttention());
            binding.company.setText(order.getBtCompany());
            binding.address1.setText(order.getBtAddressLine1());
            binding.address2.setText(order.getBtAddressLine2());
            binding.city.setText(order.getBtCity());
            binding.state.setText(order.getBtState());
            binding.zip.setText(order.getBtPostalCode());
            binding.country.setText(order.getBtCountry());
            binding.phone.setText(order.getBtPhone());
            binding.fax.setText(order.getBtFax());
            binding.email.setText(order.getBtEmail());

            // The paste button appears only for client-form orders. It is enabled only while the
            // order has a client.
            boolean clientFormType = order.isClientFormType();
            binding.pasteBtn.setVisibility(clientFormType ? View.VISIBLE : View.GONE);
            updatePasteBtnEnabled();
        }
    }

    private void updatePasteBtnEnabled() {
        Order order = mCallback.getSelectedOrder();
        if (binding.pasteBtn != null)
            binding.pasteBtn.setEnabled(order != null && order.getClient() != null);
    }

    private void addListeners() {
        binding.clearBtn.setOnClickListener(v -> onClearClick());

        binding.pasteBtn.setOnClickListener(v -> onPasteClick());

        binding.company.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                // Only edits made while the field has focus are written back, so setText calls in
                // loadToUI don't write values into the order. checkIfChanged still runs for every
                // change.
                if (binding.company.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtCompany(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.attention.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.attention.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtAttention(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.address1.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.address1.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtAddressLine1(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.address2.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.address2.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtAddressLine2(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.city.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.city.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtCity(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.state.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.state.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtState(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.zip.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.zip.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtPostalCode(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.country.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.country.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtCountry(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.email.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.email.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtEmail(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.phone.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.phone.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtPhone(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.fax.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int since, int before, int count) {

                if (binding.fax.hasFocus()) { //This is probably not needed.  Use as a safety figure.
                    mCallback.getSelectedOrder().setBtFax(s.toString());
                }
                checkIfChanged();
            }
        });
    }
}
