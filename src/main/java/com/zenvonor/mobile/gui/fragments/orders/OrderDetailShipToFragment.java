/*
 * Edits the ship-to address of the order that the host activity currently holds. The screen has
 * eleven text fields, a drop-ship checkbox and a residential checkbox, plus buttons that clear the
 * ship-to or fill it from the order's client or bill-to data. The fragment keeps no order of its
 * own: every read goes through getSelectedOrder to the host's OrderDetailListener, which onAttach
 * sets. Edits reach the order in two ways. Text and checkbox listeners write each change at once,
 * and saveFields copies every widget back in one pass. The view must be inflated in onCreateView
 * before addListeners or loadToUI touch the binding.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderDetailShipToBinding;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

public class OrderDetailShipToFragment extends FragmentNavigationItemImpl<Order> {

    /**
     * View binding created in onCreateView. It stays null until then, which saveFields and
     * updatePasteBtnEnabled check for.
     */
    private FragmentOrderDetailShipToBinding binding;
    /**
     * Host activity cast in onAttach. It stays null when the host does not implement
     * OrderDetailListener, and then saveFields skips the copy and setUserVisibleHint skips the
     * reload.
     */
    private OrderDetailListener mCallback;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_detail_ship_to);
    }

    /**
     * Copies every widget value into the selected order in one pass, overwriting what the
     * listeners wrote. The copy runs only when both the callback and the view exist, but
     * super.saveFields runs in every case.
     */
    @Override
    public void saveFields() {
        if (mCallback != null && binding != null) {
            Order order = getSelectedOrder();

            order.setStAttention(binding.attention.getText().toString());
            order.setStAddressLine1(binding.address1.getText().toString());
            order.setStCompany(binding.company.getText().toString());
            order.setStAddressLine2(binding.address2.getText().toString());
            order.setStCity(binding.city.getText().toString());
            order.setStState(binding.state.getText().toString());
            order.setStPostalCode(binding.zip.getText().toString());
            order.setStCountry(binding.country.getText().toString());
            order.setStPhone(binding.phone.getText().toString());
            order.setStFax(binding.fax.getText().toString());
            order.setStEmail(binding.email.getText().toString());
            order.setDropShipToClient(binding.dropToCheck.isChecked());
            order.setResidentialAddress(binding.addressCheck.isChecked());
        }

        super.saveFields();
    }

    /**
     * Listeners are attached right after inflation because addListeners dereferences the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailShipToBinding.inflate(inflater);
        addListeners();
        return binding.getRoot();
    }

    /**
     * The fields are first filled here, after onAttach has set mCallback, so getSelectedOrder has
     * a host to ask.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initUI(getSelectedOrder());
    }

    /**
     * Reloads the fields from the shared order each time the fragment becomes visible, so changes
     * made to that order while it was hidden are shown. The callback guard skips the reload before
     * onAttach has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && mCallback != null) {
            initUI(getSelectedOrder());
        }
    }

    /**
     * A host that is not an OrderDetailListener leaves mCallback null instead of failing the
     * attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (OrderDetailListener) context;
        } catch (final ClassCastException e) { /* Do nothing */ }
    }

    /**
     * Does nothing for a null order. Each setChecked call fires the checked-change listener from
     * addListeners when the box's state changes, and that listener sets the email and fax row
     * visibility. Each setText fires its field's text listener, which writes back to the order
     * only when that field has focus.
     */
    @Override
    public void loadToUI(Order order) {
        if (order != null) {
            binding.attention.setText(order.getStAttention());
            binding.address1.setText(order.getStAddressLine1());
            binding.company.setText(order.getStCompany());
            binding.address2.setText(order.getStAddressLine2());
            binding.city.setText(order.getStCity());
            binding.state.setText(order.getStState());
            binding.zip.setText(order.getStPostalCode());
            binding.country.setText(order.getStCountry());
            binding.phone.setText(order.getStPhone());
            binding.fax.setText(order.getStFax());
            binding.email.setText(order.getStEmail());

            binding.dropToCheck.setChecked(order.isDropShipToClient());
            binding.addressCheck.setChecked(order.isResidentialAddress());
            updatePasteBtnEnabled();
        }
    }

    /**
     * The paste button copies the client into the ship-to, so it is enabled only when there is a
     * selected order with a client. With no binding yet the call does nothing.
     */
    private void updatePasteBtnEnabled() {
        Order order = getSelectedOrder();
        if (binding != null)
            binding.pasteBtn.setEnabled(order != null && order.getClient() != null);
    }

    /**
     * Each button edits the shared order directly, then calls checkIfChanged and initUI(order) so
     * the fields are redisplayed from the changed order.
     */
    private void addListeners() {
        binding.clearBtn.setOnClickListener(v -> {
            Order order = getSelectedOrder();
            order.clearShipTo();
            checkIfChanged();
            initUI(order);
        });

        binding.pasteBtn.setOnClickListener(v -> {
            Order order = getSelectedOrder();
            order.copyClientToShipTo();
            checkIfChanged();
            initUI(order);
        });

        binding.copyBtn.setOnClickListener(v -> {
            Order order = getSelectedOrder();
            order.copyBillToShipTo();
            checkIfChanged();
            initUI(order);
        });

        // The hasFocus guard writes to the order only edits made in the focused field, so setText
        // calls from loadToUI, which fire this same listener, are not written back. checkIfChanged
        // runs on every change either way. The text listeners below follow the same pattern, each
        // with its own field and setter.
        binding.company.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.company.hasFocus()) {
                    getSelectedOrder().setStCompany(s.toString());
                }
                checkIfChanged();
            }
        });
        binding.attention.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.attention.hasFocus()) {
                    getSelectedOrder().setStAttention(s.toString());
                }
                checkIfChanged();
            }
        });

        binding.address1.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.address1.hasFocus()) {
                    getSelectedOrder().setStAddressLine1(s.toString());
                }
                checkIfChanged();
            }
        });

        binding.address2.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.address2.hasFocus()) {
                    getSelectedOrder().setStAddressLine2(s.toString());
                }
                checkIfChanged();
            }
        });

        binding.city.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.city.hasFocus()) {
                    getSelectedOrder().setStCity(s.toString());
                }
                checkIfChanged();
            }
        });

        binding.state.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.state.hasFocus()) {
                    getSelectedOrder().setStState(s.toString());
                }
                checkIfChanged();
            }
        });

        binding.zip.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.zip.hasFocus()) {
                    getSelectedOrder().setStPostalCode(s.toString());
                }
                checkIfChanged();
            }
        });

        binding.country.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.country.hasFocus()) {
                    getSelectedOrder().setStCountry(s.toString());
                }
                checkIfChanged();
            }
        });

        binding.email.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.email.hasFocus()) {
                    getSelectedOrder().setStEmail(s.toString());
                }
                checkIfChanged();
            }
        });

        binding.phone.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.phone.hasFocus()) {
                    getSelectedOrder().setStPhone(s.toString());
                }
                checkIfChanged();
            }
        });

        binding.fax.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.fax.hasFocus()) {
                    getSelectedOrder().setStFax(s.toString());
                }
                checkIfChanged();
            }
        });

        // When the box is checked, the email row is removed from the layout (GONE) and the fax row
        // is hidden but keeps its space (INVISIBLE). Unchecking shows both again.
        binding.dropToCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Order order = getSelectedOrder();
            if (order != null) {
                order.setDropShipToClient(isChecked);
            }

            binding.emailLyt.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.faxLyt.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);

            checkIfChanged();
        });

        binding.addressCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getSelectedOrder().setResidentialAddress(isChecked);
            checkIfChanged();
        });
    }

    /**
     * Asks the host on every call instead of caching, so each caller sees whatever order the host
     * holds now. It needs onAttach to have set mCallback first.
     */
    public Order getSelectedOrder() {
        return mCallback.getSelectedOrder();
    }
}
