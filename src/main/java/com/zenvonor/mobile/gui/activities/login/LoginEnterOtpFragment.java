/*
 * Takes the one-time code, checks it with the server and can ask for it to be sent again.
 * newInstance stores the send type in the fragment arguments, and onViewCreated reads it back into
 * a field. Confirm is enabled only while the code field reports itself full. It parses the code as
 * an int and sends an MFAAuthenticateCodeRequest with the session token from LoginActivity's login
 * response; on success the activity is told through onMFAAuthenticated. Resend sends an
 * MFASendCodeRequest for the stored type and shows a toast. Errors from both calls go to
 * ShowErrorCallback.
 */
package com.zenvonor.mobile.gui.activities.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.LoginOtpBinding;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.login.MFAAuthenticateCodeRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.login.MFASendCodeRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.login.SendCodeType;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

public class LoginEnterOtpFragment extends BaseLoginFragment {

    /**
     * Argument key under which newInstance stores the SendCodeType and onViewCreated reads it
     * back.
     */
    private static final String SEND_CODE_TYPE = "send_code_type";
    private LoginOtpBinding binding;
    private SendCodeType type;

    public static LoginEnterOtpFragment newInstance(SendCodeType type) {
        LoginEnterOtpFragment fragment = new LoginEnterOtpFragment();
        Bundle args = new Bundle();
        args.putSerializable(SEND_CODE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginOtpBinding.inflate(inflater);

        binding.otp.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so deleting a digit disables the button again.
                binding.btnConfirm.setEnabled(binding.otp.isFull());
            }
        });

        binding.btnConfirm.setOnClickListener(v -> executeAuthenticateCode());

        binding.btnResend.setOnClickListener(v -> executeSendCode());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The type is read before super.onViewCreated, so it is already set when the base class
        // code runs. It stays null before this point.
        type = (SendCodeType) getArguments().getSerializable(SEND_CODE_TYPE);

        super.onViewCreated(view, savedInstanceState);
    }

    public void executeAuthenticateCode() {
        setVisibleProgressBar(true);

        LoginActivity activity = getLoginActivity();

        MFAAuthenticateCodeRequest request = new MFAAuthenticateCodeRequest(getCode());
        request.setSessionToken(activity.getLoginResponse().getSessionToken());

        ApiManager.getInstanceService().mfaAuthenticateRequest(request).enqueue(new ShowErrorCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);
                // The progress bar is hidden before control passes back to the activity.
                activity.onMFAAuthenticated();
            }
        });
    }

    public void executeSendCode() {
        setVisibleProgressBar(true);

        LoginActivity activity = getLoginActivity();

        MFASendCodeRequest request = new MFASendCodeRequest(getType());
        // The resend uses the same channel chosen on the previous screen, kept in the fragment
        // arguments.
        request.setSessionToken(activity.getLoginResponse().getSessionToken());

        ApiManager.getInstanceService().mfaSendCodeRequest(request).enqueue(new ShowErrorCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);

                Toast.makeText(activity,R.string.code_sent, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private SendCodeType getType() {
        return type;
    }

    /**
     * Integer.parseInt drops leading zeros, so "012345" becomes 12345, and text that is not digits
     * throws NumberFormatException.
     */
    private int getCode() {
        return Integer.parseInt(binding.otp.getText().toString());
    }
}
