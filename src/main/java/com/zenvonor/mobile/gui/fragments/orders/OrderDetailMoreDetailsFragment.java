/*
 * Shows and edits an order's salesperson, shipping, payment, terms, reference and date fields on
 * one tab of the order detail screen, reaching the order through the hosting activity's
 * OrderDetailListener. onCreateView inflates the binding and wires the click and change listeners,
 * then onActivityCreated sets visibility by the order's form type, starts the remote list loads
 * and calls initUI to fill the views through loadToUI. Picker buttons open SearchListActivity with
 * request code 97, or REQUEST_PAY_METHODS for payment methods, and onActivityResult writes the
 * pick back to the views and sometimes straight into the order. saveFields copies every view value
 * into the order before the base class save runs.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderDetailMoreDetailsBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.payments.PaymentProcessingActivity;
import com.zenvonor.mobile.gui.dialogs.DatePickerFragmentDialog;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.NoFilterArrayAdapter;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class OrderDetailMoreDetailsFragment extends FragmentNavigationItemImpl<Order> {
    /**
     * Request code for the payment method picker, which keeps its results apart from the 97 code
     * the other pickers share in onActivityResult.
     */
    private static final int REQUEST_PAY_METHODS = 1;

    /**
     * Null until onCreateView inflates the layout.
     */
    private FragmentOrderDetailMoreDetailsBinding binding;
    private OrderDetailListener mCallback;
    /**
     * Created in onActivityCreated, sent with each SearchListActivity intent, and replaced by the
     * instance returned in onActivityResult.
     */
    private SelectionListManager mSelectionManager;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_detail_more_details);
    }

    @Override
    public void saveFields() {
        // The binding check skips the fields before onCreateView has run. Without a callback the
        // order is left alone and only the base class save runs.
        if (mCallback != null && binding != null) {
            Order order = mCallback.getSelectedOrder();
            if (order.isClientFormType()) {
                order.setSalesperson(binding.salespersonButton.getText().toString());
            } else {
                order.setSalesperson(binding.salespersonAuto.getText().toString());
            }
            order.setSalesperson(binding.salespersonAuto.getText().toString());
            order.setShipVia(binding.shipViaBtn.getText().toString());
            order.setPayMethod(binding.payBtn.getText().toString());
            order.setShippingAcct(binding.shippingAccountAuto.getText().toString());
            order.setTerms(binding.termsButton.getText().toString());
            order.setPONumber(binding.refTxt.getText().toString());

            String shipDateString = binding.dateButton.getText().toString();
            // Empty button text stores a null date instead of parsing an empty string; the need-by
            // date below follows the same rule.
            order.setShipDate(shipDateString.isEmpty() ? null : DateHelper.convertToDate(shipDateString));
            String needInHandsByString = binding.needByButton.getText().toString();
            order.setNeedInHandsBy(needInHandsByString.isEmpty() ? null : DateHelper.convertToDate(needInHandsByString));
            order.setPaid(binding.paidCheck.isChecked());
            order.setRushRequested(binding.rushCheck.isChecked());
        }
        super.saveFields();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners are wired before the root view is returned, so each button already responds
        // when the tab is first shown.
        binding = FragmentOrderDetailMoreDetailsBinding.inflate(getLayoutInflater());
        addListeners();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSelectionManager = new SelectionListManager();

        Order order = mCallback.getSelectedOrder();

        if (order != null) {
            // Client-form orders pick the salesperson from a list through a button, get the charge
            // button, and have shipping accounts loaded as suggestions; other orders type the
            // salesperson into the auto-complete field.
            if (order.isClientFormType()) {
                binding.salespersonAutoLayout.setVisibility(View.GONE);
                binding.salespersonButtonLayout.setVisibility(View.VISIBLE);
                binding.chargeBtn.setVisibility(View.VISIBLE);
                loadSelectionList(binding.shippingAccountAuto, "ShipAccts", "ShipAccts");
            } else {
                binding.chargeBtn.setVisibility(View.GONE);
                binding.salespersonAutoLayout.setVisibility(View.VISIBLE);
                binding.salespersonButtonLayout.setVisibility(View.GONE);
            }
        }

        // The callback runs after the pay terms arrive and reads the order again at that point. It
        // stores the index of the first entry whose name equals the order's terms, e.g. terms
        // matching the entry at index 2 store 2. With no match the stored index is left as it was.
        mSelectionManager.recoverPayTermsList(getContext(), new ServiceListener.EmptyServiceListener() {
            @Override
            public void onServiceExecuted(JSONServiceTask serviceTask) {
                Order order = mCallback.getSelectedOrder();
                if (order != null) {
                    ArrayList<ListItem> payTermsList =  SelectionListManager.getPayTermsList();
                    for (int i = 0; i < payTermsList.size(); i++) {
                        if (payTermsList.get(i).getName().equals(order.getTerms())) {
                            // Mark the order's current terms as the selected entry
                            SelectionListManager.setSelectedPayTerms(i);
                            break;
                        }
                    }
                }
            }
        });

        // Runs straight away without waiting for the pay terms load above.
        initUI(mCallback.getSelectedOrder());
    }

    /**
     * Asks the manager to load the list named by typeStr and responseTag; once it arrives, each
     * item's name is copied in iteration order into an array that becomes the view's adapter, so
     * an empty list gives no suggestions.
     */
    public void loadSelectionList(AutoCompleteTextView view, String typeStr, String responseTag) {
        Activity activity = getActivity();

        mSelectionManager.loadSelectionList(activity, new ServiceListener.EmptyServiceListener() {
            @Override
            public void onServiceExecuted(JSONServiceTask serviceTask) {
                String[] shipAccts = new String[mSelectionManager.getSelectionList().size()];
                int index = 0;

                Iterator<ListItem> it = mSelectionManager.getSelectionList().iterator();

                while (it.hasNext()) {
                    shipAccts[index] = it.next().getName();
                    index++;
                }

                NoFilterArrayAdapter adapter = new NoFilterArrayAdapter<String>(activity, shipAccts);
                view.setAdapter(adapter);
            }
        }, typeStr, responseTag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the activity does not implement the listener, mCallback stays null.
            mCallback = (OrderDetailListener) context;
        } catch (ClassCastException e) {
            // The Activity does not implement the listener.
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored and leave the views and order unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 97) {
                // Takes the manager returned by the list screen so the selections made there are
                // kept for the next picker launch.
                mSelectionManager = (SelectionListManager) data.getSerializableExtra("PRODUCT_LIST_MANAGER");
                int type = data.getIntExtra("key.type", -1);

                // 18 is the key.type sent by the terms button. An index of -1 means nothing was
                // picked, which clears both the button text and the order's terms.
                if (type == 18) {
                    if (SelectionListManager.getSelectedPayTerms() != -1) {
                        ListItem listItem = SelectionListManager.getPayTermsList().get(SelectionListManager.getSelectedPayTerms());
                        binding.termsButton.setText(listItem.getName());
                        mCallback.getSelectedOrder().setTerms(listItem.getName());
                    } else {
                        binding.termsButton.setText("");
                        mCallback.getSelectedOrder().setTerms(null);
                    }
                } else {
                    // 16 comes from the salesperson button. Only the first selected rep is used,
                    // and it is written to both salesperson views so whichever is visible shows
                    // it; with no selection the views show the none-selected text while the order
                    // gets null.
                    if (type == 16) {
                        if (!SelectionListManager.getSelectedAccountReps().isEmpty()) {
                            ListItem listItem = SelectionListManager.getAccountRepList().get(SelectionListManager.getSelectedAccountReps().get(0));
                            binding.salespersonButton.setText(listItem.getName());
                            binding.salespersonAuto.setText(listItem.getName());
                            mCallback.getSelectedOrder().setSalesperson(listItem.getName());
                        } else {
                            binding.salespersonAuto.setText(R.string.orders_filter_none_selected);
                            binding.salespersonButton.setText(R.string.orders_filter_none_selected);
                            mCallback.getSelectedOrder().setSalesperson(null);
                        }
                    } else if (type == 29) {
                        // 29 comes from the ship-via button. Only the button text changes here,
                        // and only when the result came from the ship-via array; the order picks
                        // it up in saveFields.
                        String result = data.getStringExtra("key.result");
                        int listRes = data.getIntExtra("key.list_res", 0);

                        if (result != null && listRes == R.array.order_ship_via) {
                            binding.shipViaBtn.setText(result);
                        }
                    }
                }

                // Any result under code 97 runs the change check, whichever type it was.
                checkIfChanged();
            } else if (requestCode == REQUEST_PAY_METHODS) {
                // A null result clears the payment method text.
                ListItem pm = (ListItem) data.getSerializableExtra("key.result");
                binding.payBtn.setText(pm != null ? pm.getName() : "");
                checkIfChanged();
            }
        }
    }

    private void addListeners() {
        binding.dateButton.setOnClickListener(v -> onDateClick());

        binding.needByButton.setOnClickListener(v -> onNeedByDateClick());

        // Clearing empties the ship date in the view and the order at once, without waiting for
        // saveFields.
        binding.shippingClearBtn.setOnClickListener(v -> {
            binding.dateButton.setText("");
            mCallback.getSelectedOrder().setShipDate(null);
        });

        binding.termsButton.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), SearchListActivity.class)
                .putExtra("key.type", 18)
                .putExtra("PRODUCT_LIST_MANAGER", mSelectionManager), 97));

        // Sends the current salesperson text as key.result along with key.listType 1.
        binding.salespersonButton.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), SearchListActivity.class)
                .putExtra("key.type", 16)
                .putExtra("PRODUCT_LIST_MANAGER", mSelectionManager)
                .putExtra("key.result", binding.salespersonButton.getText())
                .putExtra("key.listType", 1), 97));

        binding.shipViaBtn.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), SearchListActivity.class)
                .putExtra("key.type", 29)
                .putExtra("key.title_res", R.string.orders_details_ship_via)
                .putExtra("key.list_res", R.array.order_ship_via)
                .putExtra("PRODUCT_LIST_MANAGER", mSelectionManager)
                .putExtra("key.result", binding.shipViaBtn.getText()), 97));

        binding.payBtn.setOnClickListener(v -> {
            SearchListActivity.SearchParams searchParams = new SearchListActivity.SearchParams();
            searchParams.setTitle(getString(R.string.orders_details_pay_method));
            searchParams.setSelectedText(binding.payBtn.getText().toString());
            searchParams.setTypeStr("PayMethods");
            searchParams.setResponseTag("PayMethods");
            ActivityHelper.showSelectionList(this, searchParams, REQUEST_PAY_METHODS);
        });

        binding.needByClearBtn.setOnClickListener(v -> {
            binding.needByButton.setText("");
            mCallback.getSelectedOrder().setNeedInHandsBy(null);
        });

        // Opens payment processing with the order as an extra only when the current user has it
        // enabled; otherwise an alert is shown instead.
        binding.chargeBtn.setOnClickListener(view -> {
            if (User.getInstance().hasPaymentProcessing()) {
                Intent intent = new Intent(getActivity(), PaymentProcessingActivity.class);
                intent.putExtra("Order", mCallback.getSelectedOrder());
                startActivity(intent);
            } else {
                AlertHelper.showAlert(getActivity(), getString(R.string.no_payment_processing));
            }
        });

        // Only the free-text fields and the checkboxes get change listeners here; the picker
        // buttons run checkIfChanged from their result paths.
        addCheckIfTextChangedListeners(List.of(binding.refTxt, binding.salespersonAuto, binding.shippingAccountAuto));
        binding.paidCheck.setOnCheckedChangeListener((v, isChecked) -> checkIfChanged());
        binding.rushCheck.setOnCheckedChangeListener((v, isChecked) -> checkIfChanged());

    }

    public void onDateClick() {
        // The dialog opens on the order's current ship date through getDate; onDateSet writes both
        // the formatted text and the date to the order, then runs the change check.
        DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
            @Override
            public Date getDate() {
                return mCallback.getSelectedOrder().getShipDate();
            }

            @Override
            public void onDateSet(Date date) {
                binding.dateButton.setText(DateHelper.formatDate(date));
                mCallback.getSelectedOrder().setShipDate(date);
                checkIfChanged();
            }
        }).show(getFragmentManager());
    }

    public void onNeedByDateClick() {
        // Same flow as onDateClick, but for the need-in-hands-by date.
        DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.DatePickerFragmentDialogListener() {
            @Override
            public Date getDate() {
                return mCallback.getSelectedOrder().getNeedInHandsBy();
            }

            @Override
            public void onDateSet(Date date) {
                String dateStr = DateHelper.formatDate(date);
                binding.needByButton.setText(dateStr);
                mCallback.getSelectedOrder().setNeedInHandsBy(date);
                checkIfChanged();
            }
        }).show(getFragmentManager());
    }

    @Override
    public void loadToUI(Order order) {
        // The salesperson is written to both the auto-complete and the button so either layout
        // shows it; null dates below show as empty text.
        binding.salespersonAuto.setText(order.getSalesperson());
        binding.salespersonButton.setText(order.getSalesperson());
        binding.dateButton.setText(order.getShipDate() == null ? "" : DateHelper.formatDate(order.getShipDate()));
        binding.needByButton.setText(order.getNeedInHandsBy() != null ? DateHelper.formatDate(order.getNeedInHandsBy()) : "");
        binding.shipViaBtn.setText(order.getShipVia());
        binding.payBtn.setText(order.getPayMethod());
        binding.shippingAccountAuto.setText(order.getShippingAcct());
        binding.termsButton.setText(order.getTerms());
        binding.paidCheck.setChecked(order.isPaid());
        binding.rushCheck.setChecked(order.isRushRequested());
        binding.refTxt.setText(order.getPONumber());
    }
}
