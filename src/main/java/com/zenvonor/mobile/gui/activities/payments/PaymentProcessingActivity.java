package com.zenvonor.mobile.gui.activities.payments;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PaymentProcessingBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.Payment;
import com.zenvonor.mobile.entities.PaymentProcessingDemoRec;
import com.zenvonor.mobile.entities.PaymentStatus;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.managers.PaymentsManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.UniMagHelper;
import com.zenvonor.mobile.utils.UniMagListener;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.payments.ProcessTransactionRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.payments.ProcessTransactionResponse;

import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Charges a card: the form filled from the client ("ClientDetail", a ClientAddressItem) or the
 * order ("Order") it was opened for, the card typed in or swiped through the uniMag reader, sent
 * as a ProcessTransactionRequest. The processed transaction then opens in PaymentDetailActivity.
 */
public class PaymentProcessingActivity extends BaseActivity implements UniMagListener {

    /**
     * Sent as "Currency".
     */
    public enum CurrencyType {
        @SerializedName("USD")
        USD,
        @SerializedName("CAD")
        CAD
    }

    /**
     * The processor's answer when the same card was charged the same amount a moment ago; the
     * user may send it again with ForceDup.
     */
    public static final int ERROR_DUPLICATE_TRANSACTION = 201;

    private static final int REQUEST_CLIENT = 109;
    private static final int REQUEST_TRANSACTION_DETAIL = 110;
    private static final int PROMPT_DUPLICATE = 302;

    private PaymentProcessingBinding binding;
    private UniMagHelper mUniMagHelper;
    private ProcessTransactionRequest mRequest;

    private int mClientId;
    private int mOrderDocumentId;
    private int mExpMonth;
    private int mExpYear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentProcessingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.payment_processing_title));
        mFinishOnConnectionError = false;

        binding.btnClient.setOnClickListener(v -> {
            Intent intent = new Intent(this, ClientsMainActivity.class);
            intent.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", true);
            startActivityForResult(intent, REQUEST_CLIENT);
        });
        binding.btnExpDate.setOnClickListener(v -> showExpirationDialog());
        binding.clearBtn.setOnClickListener(v -> {
            clearForm();
            fillFromExtras();
        });
        binding.btnProcessTransaction.setOnClickListener(v -> onProcessTransaction());

        fillFromExtras();

        mUniMagHelper = new UniMagHelper(this, this);
        mUniMagHelper.initializeReader();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUniMagHelper.onResume();
    }

    @Override
    protected void onPause() {
        mUniMagHelper.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mUniMagHelper.onDestroy();
        super.onDestroy();
    }

    /**
     * The client or the order the screen was opened for, the account's default currency, and on
     * a demo account the demo card.
     */
    private void fillFromExtras() {
        ClientAddressItem client = (ClientAddressItem) getIntent().getSerializableExtra("ClientDetail");
        if (client != null) {
            setClient(client);
        }
        Order order = (Order) getIntent().getSerializableExtra("Order");
        if (order != null) {
            mClientId = order.getClientId();
            mOrderDocumentId = order.getDocumentId();
            binding.btnClient.setText(order.getClientCompany());
            binding.textCompany.setText(Util.isEmptyOrNull(order.getBtCompany()) ? order.getClientCompany() : order.getBtCompany());
            binding.textCardName.setText(order.getBtAttention());
            binding.textAddress.setText(order.getBtAddressLine1());
            binding.textCity.setText(order.getBtCity());
            binding.textState.setText(order.getBtState());
            binding.textZip.setText(order.getBtPostalCode());
            binding.textCountry.setText(order.getBtCountry());
            binding.textPhone.setText(order.getBtPhone());
            binding.textEmail.setText(order.getBtEmail());
            binding.textOrderNumber.setText(String.valueOf(order.getDocumentId()));
            binding.textAmount.setText(String.format(Locale.US, "%.2f", order.getOrderTotal()));
        }

        boolean cad = CurrencyType.CAD.name().equalsIgnoreCase(User.getInstance().getPaymentProcessingPaymentCurrency());
        binding.radioCurrency.check(cad ? R.id.cad : R.id.usd);

        PaymentProcessingDemoRec demo = User.getInstance().getPaymentProcessing();
        if (User.getInstance().isDemoAccount() && demo != null) {
            binding.textCardNumber.setText(demo.getCardNumber());
            binding.textSecurityCode.setText(demo.getSecurityCode());
            setExpiration(demo.getExpMonth(), demo.getExpYear());
        }
    }

    private void setClient(ClientAddressItem client) {
        mClientId = client.getId();
        binding.btnClient.setText(client.getCompany());
        binding.textCompany.setText(client.getCompany());
        binding.textCardName.setText(client.getMainContactName());
        binding.textEmail.setText(client.getMainContactEmail());
        binding.textPhone.setText(client.getBizPhone());
        binding.textAddress.setText(client.getMAddress());
        binding.textCity.setText(client.getCity());
        binding.textState.setText(client.getState());
        binding.textZip.setText(client.getZip());
        binding.textCountry.setText(client.getCountry());
    }

    private void clearForm() {
        mClientId = 0;
        mOrderDocumentId = 0;
        binding.btnClient.setText("");
        binding.textAmount.setText("");
        binding.textOrderNumber.setText("");
        binding.textDescription.setText("");
        binding.textCompany.setText("");
        binding.textAddress.setText("");
        binding.textCity.setText("");
        binding.textState.setText("");
        binding.textZip.setText("");
        binding.textCountry.setText("");
        binding.textPhone.setText("");
        binding.textEmail.setText("");
        binding.chkEmailReceipt.setChecked(false);
        binding.radioGroup1.check(R.id.radioSale);
        clearCard();
    }

    private void clearCard() {
        binding.textCardNumber.setText("");
        binding.textCardName.setText("");
        binding.textSecurityCode.setText("");
        setExpiration(0, 0);
    }

    private void setExpiration(int month, int year) {
        mExpMonth = month;
        mExpYear = year;
        binding.btnExpDate.setText(month == 0 ? "" : String.format(Locale.US, "%02d/%02d", month, year % 100));
    }

    private void showExpirationDialog() {
        Calendar now = Calendar.getInstance();
        final NumberPicker month = new NumberPicker(this);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(mExpMonth == 0 ? now.get(Calendar.MONTH) + 1 : mExpMonth);
        final NumberPicker year = new NumberPicker(this);
        year.setMinValue(now.get(Calendar.YEAR));
        year.setMaxValue(now.get(Calendar.YEAR) + 15);
        year.setValue(Math.max(mExpYear, now.get(Calendar.YEAR)));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(month);
        layout.addView(year);

        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.payment_exp_date)
                .setView(layout)
                .setPositiveButton(R.string.okButton, (dialog, which) -> setExpiration(month.getValue(), year.getValue()))
                .setNegativeButton(R.string.cancelButton, null)
                .show();
    }

    private void onProcessTransaction() {
        String amount = text(binding.textAmount);
        if (Util.getDoubleValue(amount) <= 0) {
            showErrorMessage(getString(R.string.payment_invalid_amount));
        } else if (text(binding.textCardNumber).isEmpty()) {
            showErrorMessage(getString(R.string.payment_invalid_card_number));
        } else if (mExpMonth == 0) {
            showErrorMessage(getString(R.string.payment_invalid_exp_date));
        } else {
            mRequest = new ProcessTransactionRequest();
            mRequest.setClientId(mClientId);
            mRequest.setOrderDocumentId(mOrderDocumentId);
            mRequest.setOrderNumber(text(binding.textOrderNumber));
            mRequest.setDescription(text(binding.textDescription));
            mRequest.setAmount(amount);
            mRequest.setCurrency(binding.radioCurrency.getCheckedRadioButtonId() == R.id.cad ? CurrencyType.CAD : CurrencyType.USD);
            mRequest.setStatus(binding.radioAuthorization.isChecked() ? PaymentStatus.AUTH_ONLY : PaymentStatus.SALE);
            mRequest.setCardNumber(text(binding.textCardNumber).replaceAll("[^0-9]", ""));
            mRequest.setExpMonth(mExpMonth);
            mRequest.setExpYear(mExpYear);
            mRequest.setSecCode(text(binding.textSecurityCode));
            mRequest.setCardName(text(binding.textCardName));
            mRequest.setCompany(text(binding.textCompany));
            mRequest.setAddress(text(binding.textAddress));
            mRequest.setCity(text(binding.textCity));
            mRequest.setState(text(binding.textState));
            mRequest.setZip(text(binding.textZip));
            mRequest.setCountry(text(binding.textCountry));
            mRequest.setPhone(text(binding.textPhone));
            mRequest.setEmail(text(binding.textEmail));
            mRequest.setSendReceipt(binding.chkEmailReceipt.isChecked());
            processTransaction();
        }
    }

    private static String text(android.widget.TextView view) {
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    private void processTransaction() {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().processTransaction(mRequest).enqueue(new ShowErrorCallback<ProcessTransactionResponse>(this) {
            @Override
            public void onSuccess(Call<ProcessTransactionResponse> call, Response<ProcessTransactionResponse> response) {
                setVisibleProgressBar(false);
                PaymentsManager.setSelectedPayment(new Payment(response.body().getTransId()));
                Intent intent = new Intent(PaymentProcessingActivity.this, PaymentDetailActivity.class);
                intent.putExtra(PaymentDetailActivity.EXTRA_ANOTHER_TRANSACTION, true);
                startActivityForResult(intent, REQUEST_TRANSACTION_DETAIL);
            }

            @Override
            public void showErrorMessage(ProcessTransactionResponse body) {
                if (body.getErrorNumber() == ERROR_DUPLICATE_TRANSACTION) {
                    AlertHelper.showPrompt(PaymentProcessingActivity.this, PROMPT_DUPLICATE, PaymentProcessingActivity.this,
                            R.string.payment_duplicate_title, body.getErrorMessage());
                } else {
                    super.showErrorMessage(body);
                }
            }
        });
    }

    @Override
    public void onDialogClosed(int dialogId, int which) {
        if (dialogId == PROMPT_DUPLICATE) {
            if (which == IAlertHelperIds.ALERT_POSITIVE_BUTTON_SELECTED) {
                mRequest.setForce(true);
                processTransaction();
            }
        } else {
            super.onDialogClosed(dialogId, which);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CLIENT) {
            if (resultCode == RESULT_OK && data != null) {
                ClientAddressItem client = (ClientAddressItem) data.getSerializableExtra("CLIENT_NAME");
                if (client != null) {
                    setClient(client);
                }
            }
        } else if (requestCode == REQUEST_TRANSACTION_DETAIL) {
            // "Another transaction" starts over with an empty form; back keeps the form, e.g. to
            // correct a declined card (the processor asks before charging the same card twice).
            if (resultCode == RESULT_OK) {
                clearForm();
                fillFromExtras();
            }
        }
    }

    // UniMagListener

    /**
     * expDate is the card's YYMM, e.g. "2512" for December 2025.
     */
    @Override
    public void onReceiveMsgCardData(String cardName, String cardNumber, String expDate) {
        binding.textCardNumber.setText(cardNumber);
        binding.textCardName.setText(cardName);
        binding.textSecurityCode.setText("");
        if (expDate != null && expDate.length() == 4) {
            setExpiration(Util.getNumericValue(expDate.substring(2)), 2000 + Util.getNumericValue(expDate.substring(0, 2)));
        }
    }

    @Override
    public void onProcessingCardData(boolean isProcessing) {
        setVisibleProgressBar(isProcessing, getString(R.string.payment_reader_reading));
    }

    @Override
    public void onInvalidCard() {
        clearCard();
    }
}
