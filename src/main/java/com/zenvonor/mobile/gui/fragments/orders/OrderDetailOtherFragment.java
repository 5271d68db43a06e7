/*
 * Edits an order's maximum approved charges, two contact checkboxes and its preferred contact
 * method, on one tab of the order detail screen. The order comes from the hosting activity through
 * OrderDetailListener, and onActivityCreated fills the views through initUI. The ViaType enum
 * converts in both directions between the contact-preference code stored on the order and the
 * radio button that shows it. saveFields writes the views back before the base class save.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderDetailOtherBinding;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class OrderDetailOtherFragment extends FragmentNavigationItemImpl<Order> {

    private FragmentOrderDetailOtherBinding binding;
    private OrderDetailListener mCallback;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_detail_other);
    }

    @Override
    public void saveFields() {
        if (mCallback != null && binding != null) {
            Order order = mCallback.getSelectedOrder();
            // The price field is read as a double through Util.getDoubleValue.
            order.setMaxChgsApproved(Util.getDoubleValue(binding.priceTxt));
            order.setCall4Chgs(binding.contactChk.isChecked());
            order.setDelConfirm(binding.emailChk.isChecked());
            // With no radio button checked the group returns -1, which matches no type, so
            // VIA_TYPE_NONE is used and its empty code is stored.
            order.setContactPref(ViaType.getFromRadioButtonId(binding.options.getCheckedRadioButtonId()).mId);
        }
        super.saveFields();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailOtherBinding.inflate(inflater);

        addCheckIfTextChangedListeners(List.of(binding.priceTxt));
        addCheckIfCheckChangedListeners(List.of(binding.contactChk, binding.emailChk));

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
        // The double is shown through String.valueOf, so 0 appears as "0.0".
        binding.priceTxt.setText(String.valueOf(order.getMaxChgsApproved()));
        ViaType viaType = ViaType.getFromName(order.getContactPref());
        // An unknown, empty or null code maps to VIA_TYPE_NONE and leaves the radio group as it
        // is.
        if (viaType != ViaType.VIA_TYPE_NONE) {
            binding.options.check(viaType.getRadioButtonId());
        }
        // The listener is attached only after the stored value is checked, so loading does not
        // count as a change.
        binding.options.setOnCheckedChangeListener((v, id) -> checkIfChanged());
        binding.contactChk.setChecked(order.isCall4Chgs());
        binding.emailChk.setChecked(order.isDelConfirm());
    }

    /**
     * Pairs each contact preference with its radio button id and the single-letter code stored on
     * the order; VIA_TYPE_NONE uses 0 and an empty code to stand for no choice.
     */
    public enum ViaType {
        VIA_TYPE_NONE(0, ""),
        VIA_TYPE_PHONE(R.id.phone_button, "P"),
        VIA_TYPE_EMAIL(R.id.email_button, "E"),
        VIA_TYPE_FAX(R.id.fax_button, "F");

        private int mRadioButtonId;
        private String mId;

        ViaType(int radioButtonId, String id) {
            mRadioButtonId = radioButtonId;
            mId = id;
        }

        /**
         * Compares codes ignoring case, e.g. "e" gives VIA_TYPE_EMAIL; a null name equals no code
         * and returns VIA_TYPE_NONE.
         */
        public static ViaType getFromName(String name) {
            ViaType viaType = ViaType.VIA_TYPE_NONE;
            for (ViaType type : ViaType.values()) {
                if (type.mId.equalsIgnoreCase(name)) {
                    viaType = type;
                    break;
                }
            }
            return viaType;
        }

        /**
         * Returns the first type whose button id matches, or VIA_TYPE_NONE when none does.
         */
        public static ViaType getFromRadioButtonId(int radioButtonId) {
            ViaType viaType = ViaType.VIA_TYPE_NONE;
            for (ViaType type : ViaType.values()) {
                if (type.mRadioButtonId == radioButtonId) {
                    viaType = type;
                    break;
                }
            }
            return viaType;
        }

        public int getRadioButtonId() {
            return mRadioButtonId;
        }
    }
}
