/*
 * Lets the user pick a supplier for the host's selected order and shows that supplier's phone,
 * toll-free number, email and note. The pick button opens a search list with the current supplier
 * passed as selected. onActivityResult takes the chosen item and shows its name and id at once. It
 * then requests the supplier details from the web service, and on success stores them on the order
 * and reloads the view. The name field's tag holds the supplier id as an Integer and mSupplier
 * holds the loaded details; saveFields writes both to the order.
 */
package com.zenvonor.mobile.gui.fragments.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FragmentOrderDetailSupplierInfoBinding;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderSupplierInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderSupplierInfoResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailSupplierInformationFragment extends FragmentNavigationItemImpl<Order> {

    private OrderDetailListener mCallback;

    /**
     * Request code that onActivityResult matches to recognise the supplier search list's result.
     */
    private static final int REQUEST_SUPPLIERS = 1;

    private OrderSupplierInfoResponse mSupplier;
    private FragmentOrderDetailSupplierInfoBinding binding;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.order_detail_supplier);
    }

    /**
     * Writes the current details and the id from the name field's tag to the order. The tag is 0
     * after the supplier was cleared. super.saveFields runs whether or not a host callback exists.
     */
    @Override
    public void saveFields() {
        if (mCallback != null) {
            Order order = mCallback.getSelectedOrder();
            order.setSupplier(mSupplier);
            order.setSupplierId((Integer) binding.supplierTxt.getTag());
        }
        super.saveFields();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initUI(mCallback.getSelectedOrder());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailSupplierInfoBinding.inflate(inflater);
        binding.clientSelectBtn.setOnClickListener(v -> onSupplierSelectClick());
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (OrderDetailListener) context;
        } catch (final ClassCastException e) { /* Do nothing */ }
    }

    /**
     * Builds the current selection from the name field. With tag 42 the ListItem gets id "42", and
     * with no tag its id is empty. The list is asked for type "OMSuppliers" with list type 1,
     * under REQUEST_SUPPLIERS.
     */
    void onSupplierSelectClick() {
        Integer tag = (Integer) binding.supplierTxt.getTag();
        String id = tag == null ? "" : String.valueOf(tag);

        ListItem item = new ListItem(id, binding.supplierTxt.getText().toString());
        ArrayList<ListItem> selected = new ArrayList<>();
        selected.add(item);

        SearchListActivity.SearchParams params = new SearchListActivity.SearchParams();
        params.setTitle(getString(R.string.order_supplier));
        params.setSelectedItems(selected);
        params.setTypeStr("OMSuppliers");
        params.setResponseTag("OMSuppliers");
        params.setListType(1);
        ActivityHelper.showSelectionList(OrderDetailSupplierInformationFragment.this, params, REQUEST_SUPPLIERS);
    }

    /**
     * A null Intent counts as no item. checkIfChanged runs for every result with this request
     * code, cancelled ones included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SUPPLIERS) {
            ListItem item = data == null ? null : (ListItem) data.getSerializableExtra("key.result");
            // A cancelled pick keeps the current supplier. A confirmed result with no item clears it.
            if (resultCode == Activity.RESULT_OK && item != null) {
                setSupplierInfo(item.getName(), Util.getNumericValue(item.getID()));
                loadSupplierDetails(item.getID());
            } else if (resultCode == Activity.RESULT_OK) {
                cleanSupplierDetails();
            }
            checkIfChanged();
        }
    }

    /**
     * Hides the three contact rows, blanks the note, drops mSupplier and sets an empty name with
     * tag 0, so a later saveFields stores no supplier and id 0.
     */
    private void cleanSupplierDetails() {
        binding.phoneLyt.setVisibility(View.GONE);
        binding.tollFreeLyt.setVisibility(View.GONE);
        binding.emailLyt.setVisibility(View.GONE);
        binding.noteTxt.setText("");
        mSupplier = null;
        setSupplierInfo("", 0);
    }

    /**
     * The id must be a decimal integer string, since Integer.parseInt throws otherwise; "42"
     * requests supplier 42. On success the response body and that id are written to the selected
     * order, and loadToUI redisplays the order, which also refreshes mSupplier.
     */
    private void loadSupplierDetails(String id) {
        BaseActivity activity = (BaseActivity)getActivity();
        final int suppId = Integer.parseInt(id);

        ApiManager.getInstanceService()
                .orderSupplierInfo(new OrderSupplierInfoRequest(suppId))
                .enqueue(new AppCallback<OrderSupplierInfoResponse>(activity) {

                    @Override
                    public void onSuccess(Call<OrderSupplierInfoResponse> call,
                                          Response<OrderSupplierInfoResponse> response) {
                        mCallback.getSelectedOrder().setSupplier(response.body());
                        mCallback.getSelectedOrder().setSupplierId(suppId);
                        loadToUI(mCallback.getSelectedOrder());
                    }
                });
    }


    /**
     * Each contact row is shown only when its value is non-empty. The name field gets the
     * supplier's company, with the order's supplier id as its tag. An order without supplier
     * details goes through cleanSupplierDetails, which also resets the tag to 0.
     */
    @Override
    public void loadToUI(Order order) {
        mSupplier = order.getSupplier();
        int id = order.getSupplierId();
        if (mSupplier != null) {
            binding.phoneLyt.setVisibility(mSupplier.getTel().isEmpty() ? View.GONE : View.VISIBLE);
            binding.phoneTxt.setText(mSupplier.getTel());
            binding.tollFreeLyt.setVisibility(mSupplier.getTollFreeTel().isEmpty() ? View.GONE : View.VISIBLE);
            binding.tollFreeTxt.setText(mSupplier.getTollFreeTel());
            binding.emailLyt.setVisibility(mSupplier.getEmail().isEmpty() ? View.GONE : View.VISIBLE);
            binding.emailTxt.setText(mSupplier.getEmail());
            setSupplierInfo(mSupplier.getCompany(), id);
            binding.noteTxt.setText(Util.isEmptyOrNull(mSupplier.getNote()) ? "" : mSupplier.getNote());
        } else {
            cleanSupplierDetails();
        }
    }

    private void setSupplierInfo(String name, int id) {
        binding.supplierTxt.setText(name);
        binding.supplierTxt.setTag(id);
    }
}
