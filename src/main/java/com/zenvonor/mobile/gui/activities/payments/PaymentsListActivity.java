/*
 * Shows the payments returned by the payments web service, with tabs for the current batch, the
 * last batch and a search screen. onCreate builds the adapter over paymentList, resets the shared
 * request field and sends it. Selecting a batch tab replaces that request with a fresh one whose
 * search type comes from the tab position, then requests again. The search tab opens
 * PaymentsSearchActivity for a result: a returned request replaces the field and is sent, while a
 * cancel reselects the last batch tab. Tapping a row stores that payment in PaymentsManager and
 * opens the detail screen.
 */
package com.zenvonor.mobile.gui.activities.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.PaymentListAdapter;
import com.zenvonor.mobile.databinding.PaymentListBinding;
import com.zenvonor.mobile.entities.Payment;
import com.zenvonor.mobile.gui.BaseListActivity;
import com.zenvonor.mobile.managers.PaymentsManager;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.payments.PaymentsListResponse;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentsListActivity extends BaseListActivity {


    PaymentListAdapter adapter;
    /**
     * The adapter is built over this exact list instance, so results are cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old rows.
     */
    private ArrayList<Payment> paymentList = new ArrayList<Payment>();
    private TextView textCount;
    private TextView textTotal;
    private PaymentListBinding binding;
    /**
     * Shared by the tab handlers and the search result; whichever last replaced it is what
     * requestPaymentList sends.
     */
    PaymentsListRequest request = new PaymentsListRequest();
    /**
     * Last batch tab chosen; it supplies the search type and is reselected after a cancelled
     * search.
     */
    private Tab previousTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setActionBarTitleText(getString(R.string.transaction_list));
        mFinishOnConnectionError = false;

        adapter = new PaymentListAdapter(this, getPaymentList());

        textCount = findViewById(R.id.textMatchCount);
        textTotal = findViewById(R.id.textTotal);


        setListAdapter(adapter);
        clearSearch();  // will create the object before calling rest of service for list
        requestPaymentList();
        initializeUI();


    }


    private void clearSearch() {
        request = new PaymentsListRequest();
    }

    public void requestPaymentList() {

        setVisibleProgressBar(true);

        Call<PaymentsListResponse> call = ApiManager.getInstanceService().paymentList(request);

        // Only the success path is handled here, where the progress bar is hidden and the list,
        // count and total are refreshed.
        call.enqueue(new ShowErrorCallback<PaymentsListResponse>(this) {
            @Override
            public void onSuccess(Call<PaymentsListResponse> call, Response<PaymentsListResponse> response) {

                setVisibleProgressBar(false);
                PaymentsListResponse paymentsListResposne = response.body();
                Collection<Payment> coll = paymentsListResposne.getPayments();

                paymentList.clear();
                paymentList.addAll(coll);

                // The list may have been hidden when the search tab was selected, so results make
                // it visible again.
                getListView().setVisibility(View.VISIBLE);
                textCount.setVisibility(View.VISIBLE);

                int count = coll.size();

                // The count is passed twice, once to pick the plural form and once as the format
                // argument; with 3 payments the plural form for 3 is chosen and filled with 3.
                textCount.setText(getResources().getQuantityString(R.plurals.payment_numberOfTransactions, count, count));

                textTotal.setVisibility(View.VISIBLE);
                textTotal.setText(getString(R.string.total, paymentsListResposne.getTransactionTotal()));

                adapter.notifyDataSetChanged();



            }
        });


    }

    public ArrayList<Payment> getPaymentList() {
        return paymentList;
    }

    private void initializeUI() {

        final Tab current_batch = binding.tablayout.newTab().setText(getString(R.string.payment_current_batch));
        final Tab last_batch = binding.tablayout.newTab().setText(getString(R.string.payment_last_batch));
        final Tab search = binding.tablayout.newTab().setText(getString(R.string.payment_search));

        this.previousTab = current_batch;

        binding.tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Selecting search does not update previousTab, so a cancelled search can return
                // to the batch tab the user came from.
                if (tab.equals(search)) {
                    getListView().setVisibility(View.INVISIBLE);
                    openPaymentsSearch();
                } else {
                    previousTab = tab;

                    loadPreviousTab();
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
                // Selecting an already selected tab does not call onTabSelected again, so
                // reselecting search reopens the search screen here.
                if (tab.equals(search)) {
                    openPaymentsSearch();
                }
            }
        });
        // The listener is set before the tabs are added, so adding the first tab to the empty
        // layout selects it and fires onTabSelected, sending a batch request for position 0
        // besides the one made in onCreate.
        binding.tablayout.addTab(current_batch);
        binding.tablayout.addTab(last_batch);
        binding.tablayout.addTab(search);
    }

    private void loadPreviousTab() {
        // the tab position selects the batch search type
        clearSearch();
        // Position 0 picks the first SearchType constant and position 1 the second, so the
        // constants' order must match the tab order; the fresh request also drops any filters left
        // from a search.
        request.setSearchType(PaymentsListRequest.SearchType.values()[previousTab.getPosition()]);
        requestPaymentList();

    }

    private void openPaymentsSearch() {
        Intent intent = new Intent(this, PaymentsSearchActivity.class);
        startActivityForResult(intent, Global.ACTIVITY_PAYMENT_SEARCH);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Positions outside the current list are ignored.
        if (position >= 0 && position < paymentList.size()) {

            // The intent carries no extras; the detail screen gets the payment through
            // PaymentsManager's setter.
            PaymentsManager.setSelectedPayment(paymentList.get(position));
            startActivity(new Intent(this, PaymentDetailActivity.class));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case Global.ACTIVITY_PAYMENT_SEARCH:
                if (resultCode == RESULT_OK) {
                    // The returned request replaces the batch request, so the list shows search
                    // results while the search tab stays selected.
                    request = (PaymentsListRequest) intent.getSerializableExtra(PaymentsSearchActivity.RESULT);
                    requestPaymentList();
                } else {
                    // search cancelled: go back to the last batch tab
                    binding.tablayout.selectTab(previousTab);
                }
                break;
        }
    }

}
