/*
 * Bottom sheet whose buttons each report one Order.FormType to a BottomSheetListener, plus a copy
 * button and row that appear only when ARG_IS_COPY is true. Every button dismisses the sheet and
 * then calls the listener if there is one. onDismiss also calls the listener, so a button tap
 * reaches it twice: once for the chosen action and once for the dismissal. Closing by other means
 * reaches only onDismiss.
 */
package com.zenvonor.mobile.gui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenvonor.mobile.databinding.DialogOrderBottomSheetBinding;
import com.zenvonor.mobile.entities.Order;

/**
 * Picks the form type of a new order, or of the copy of an order. In copy mode a first button
 * copies the order as it is.
 */
public class OrderBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * onDismiss comes on every close, including after a button; onCopyOrder copies the order
     * unchanged; onCopyOrNewOrder carries the chosen form type.
     */
    public interface BottomSheetListener {
        void onDismiss();

        void onCopyOrder();

        void onCopyOrNewOrder(Order.FormType type);
    }

    private static final String ARG_IS_COPY = "is_copy";

    /**
     * Not saved: a sheet recreated by the system has no listener and its buttons only close it.
     */
    private BottomSheetListener mListener;
    private DialogOrderBottomSheetBinding binding;

    public static OrderBottomSheetDialogFragment newInstance(boolean isCopy, BottomSheetListener listener) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_COPY, isCopy);

        OrderBottomSheetDialogFragment fragment = new OrderBottomSheetDialogFragment();
        fragment.setArguments(args);
        fragment.mListener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogOrderBottomSheetBinding.inflate(inflater, container, false);

        // Missing arguments count as not copying, which hides both the copy row and the copy
        // button.
        boolean isCopy = getArguments() != null && getArguments().getBoolean(ARG_IS_COPY);
        binding.copyLyt.setVisibility(isCopy ? View.VISIBLE : View.GONE);
        binding.copyBtn.setVisibility(isCopy ? View.VISIBLE : View.GONE);
        binding.copyBtn.setOnClickListener(v -> {
            // The sheet closes even when there is no listener, and only the listener call is
            // skipped then.
            dismiss();
            if (mListener != null) {
                mListener.onCopyOrder();
            }
        });

        // Each call ties one button to one form type, so a new form type needs a button in the
        // layout and a line here.
        setFormTypeButton(binding.catalogRequestBtn, Order.FormType.CAT_REQ);
        setFormTypeButton(binding.requestQuoteBtn, Order.FormType.RFQ);
        setFormTypeButton(binding.purchaseBtn, Order.FormType.PO);
        setFormTypeButton(binding.sampleOrderBtn, Order.FormType.SAMPLE);
        setFormTypeButton(binding.customerQuoteBtn, Order.FormType.QUOTE);
        setFormTypeButton(binding.salesOrderBtn, Order.FormType.SO);
        setFormTypeButton(binding.orderAckBtn, Order.FormType.ACK);
        setFormTypeButton(binding.invoiceBtn, Order.FormType.INVOICE);
        setFormTypeButton(binding.packingBtn, Order.FormType.PACK);

        return binding.getRoot();
    }

    /**
     * Captures the type in the click lambda, so each button reports its own type regardless of the
     * order in which the buttons were set up.
     */
    private void setFormTypeButton(View button, Order.FormType type) {
        button.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCopyOrNewOrder(type);
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including back, an outside tap, and the dismiss() calls from
        // the buttons.
        if (mListener != null) {
            mListener.onDismiss();
        }
    }
}
