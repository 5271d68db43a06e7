package com.zenvonor.mobile.gui.activities.payments;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PaymentDetailBinding;
import com.zenvonor.mobile.entities.Payment;
import com.zenvonor.mobile.entities.PaymentActionType;
import com.zenvonor.mobile.entities.PaymentStatus;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.PaymentsManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsReceiptRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.ProcessTransactionUpdateRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.payments.PaymentsReceiptResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.payments.ProcessTransactionResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One transaction, the one PaymentsManager holds as selected: its detail (PayTransDetail), its
 * receipt, and the actions the menu offers for its state (credit, void, unvoid, charge), each sent
 * as a ProcessTransactionUpdateRequest.
 * <br/>
 * Opened from the transaction list, or by PaymentProcessingActivity after a charge with
 * EXTRA_ANOTHER_TRANSACTION, where the "another transaction" button returns RESULT_OK.
 */
public class PaymentDetailActivity extends BaseActivity {

    public static final String EXTRA_ANOTHER_TRANSACTION = "ANOTHER_TRANSACTION";

    private static final int PROMPT_ACTION = 301;

    private PaymentDetailBinding binding;
    private Payment mPayment;
    /**
     * True once the detail reply came; the menu offers actions only then.
     */
    private boolean mDetailLoaded;
    private PaymentActionType mPendingAction;
    private EditText mAmountText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.payment_detail_title));

        binding.btnAnotherTransaction.setVisibility(getIntent().getBooleanExtra(EXTRA_ANOTHER_TRANSACTION, false) ? View.VISIBLE : View.GONE);
        binding.btnAnotherTransaction.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        mPayment = PaymentsManager.getSelectedPayment();
        showPayment(mPayment);
        requestPaymentDetail();
    }

    private void requestPaymentDetail() {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().paymentDetail(new PaymentDetailRequest(mPayment))
                .enqueue(new ShowErrorCallback<Payment>(this) {
                    @Override
                    public void onSuccess(Call<Payment> call, Response<Payment> response) {
                        setVisibleProgressBar(false);
                        mPayment = response.body();
                        PaymentsManager.setSelectedPayment(mPayment);
                        mDetailLoaded = true;
                        showPayment(mPayment);
                        invalidateOptionsMenu();
                    }
                });
    }

    private void showPayment(Payment payment) {
        binding.textTotal.setText(formatAmount(payment.getAmount()));
        Payment.ResponseCode code = payment.getResponseCode();
        binding.imageStatus.setText(code.statusText);
        binding.imageStatus.setTextColor(ContextCompat.getColor(this, code.statusColor));
        binding.textTransactionId.setText(String.valueOf(payment.getTransactionId()));
        binding.textTransactionTimestamp.setText(text(payment.getTransactionTime()));
        binding.textSettlementTimestamp.setText(payment.isSettled() ? text(payment.getSettlementTime()) : getString(R.string.payment_not_settled));
        binding.textStatus.setText(text(payment.getType()));
        binding.textCompany.setText(text(payment.getCompany()));
        binding.textOrderNumber.setText(text(payment.getOrderNumber()));
        binding.textDescription.setText(text(payment.getDescription()));
        binding.textCardName.setText(text(payment.getCardName()));
        binding.textCardType.setText(text(payment.getCardType()));
        binding.textCardNumber.setText(text(payment.getCardNumber()));
        binding.textExpDate.setText(text(payment.getExpDate()));
        binding.textAuthCode.setText(text(payment.getAuthCode()));
        binding.textAvsResponse.setText(text(payment.getAvsResponse()));
        binding.textCscResponse.setText(text(payment.getCscResponse()));
        binding.textMessage.setText(text(payment.getMessage()));
        binding.layoutMessage.setVisibility(Util.isEmptyOrNull(payment.getMessage()) ? View.GONE : View.VISIBLE);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static String formatAmount(double amount) {
        return String.format(Locale.US, "$%.2f", amount);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_payment_detail, menu);
        return true;
    }

    /**
     * The processor takes a void or unvoid only before the batch settles, a credit only after, and
     * a charge only on an approved authorization.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Payment.ResponseCode code = mPayment.getResponseCode();
        boolean approved = mDetailLoaded && code == Payment.ResponseCode.APPROVED;
        boolean authOnly = mPayment.getStatus() == PaymentStatus.AUTH_ONLY;
        boolean settled = mPayment.isSettled();
        PaymentActionType type = mPayment.getTransactionType();
        boolean sale = type == PaymentActionType.SALE || type == PaymentActionType.CHARGE;

        menu.findItem(PaymentActionType.CREDIT.actionId).setVisible(approved && settled && sale && !authOnly);
        menu.findItem(PaymentActionType.VOID.actionId).setVisible(approved && !settled);
        menu.findItem(PaymentActionType.UNVOID.actionId).setVisible(mDetailLoaded && code == Payment.ResponseCode.VOIDED && !settled);
        menu.findItem(PaymentActionType.CHARGE.actionId).setVisible(approved && authOnly && !settled);
        menu.findItem(R.id.receipt).setVisible(mDetailLoaded);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.receipt) {
            requestReceipt();
            return true;
        }
        PaymentActionType action = PaymentActionType.from(item.getItemId());
        if (action != null && action != PaymentActionType.SALE) {
            askForAction(action);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Credit and charge ask for the amount (the transaction's own by default); void and unvoid ask
     * for a confirmation.
     */
    private void askForAction(PaymentActionType action) {
        mPendingAction = action;
        if (action.inputAmount) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_with_edit_text, null, false);
            mAmountText = view.findViewById(R.id.edit_text);
            mAmountText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            mAmountText.setText(String.format(Locale.US, "%.2f", mPayment.getAmount()));
            AlertHelper.showPrompt(this, PROMPT_ACTION, this, action.actionTitle, null, null, null, view);
        } else {
            AlertHelper.showPrompt(this, PROMPT_ACTION, this, action.actionTitle, getString(action.actionMessage));
        }
    }

    @Override
    public void onDialogClosed(int dialogId, int which) {
        if (dialogId == PROMPT_ACTION) {
            if (which == IAlertHelperIds.ALERT_POSITIVE_BUTTON_SELECTED) {
                Double amount = null;
                if (mPendingAction.inputAmount) {
                    amount = Util.getDoubleValue(mAmountText.getText().toString());
                    if (amount <= 0) {
                        showErrorMessage(getString(R.string.payment_invalid_amount));
                        return;
                    }
                }
                processAction(mPendingAction, amount);
            }
        } else {
            super.onDialogClosed(dialogId, which);
        }
    }

    private void processAction(final PaymentActionType action, Double amount) {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().processTransactionUpdate(new ProcessTransactionUpdateRequest(mPayment.getTransactionId(), action, amount))
                .enqueue(new ShowErrorCallback<ProcessTransactionResponse>(this) {
                    @Override
                    public void onSuccess(Call<ProcessTransactionResponse> call, Response<ProcessTransactionResponse> response) {
                        setVisibleProgressBar(false);
                        AlertHelper.showAlert(PaymentDetailActivity.this, getString(action.doneMessage));
                        requestPaymentDetail();
                    }
                });
    }

    private void requestReceipt() {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().paymentReceipt(new PaymentsReceiptRequest(mPayment))
                .enqueue(new ShowErrorCallback<PaymentsReceiptResponse>(this) {
                    @Override
                    public void onSuccess(Call<PaymentsReceiptResponse> call, Response<PaymentsReceiptResponse> response) {
                        setVisibleProgressBar(false);
                        showReceipt(response.body().getReceiptText());
                    }
                });
    }

    private void showReceipt(final String receipt) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.payment_receipt)
                .setMessage(receipt)
                .setPositiveButton(R.string.okButton, null)
                .setNeutralButton(R.string.payment_share, (dialog, which) -> {
                    Intent send = new Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.payment_receipt))
                            .putExtra(Intent.EXTRA_TEXT, receipt);
                    startActivity(Intent.createChooser(send, getString(R.string.payment_share)));
                })
                .show();
    }
}
