/*
 * Lets the user choose whether the multi-factor code goes by text message or by email, sends it,
 * then opens the code entry screen. The available options come from the login response held by
 * LoginActivity, and each option is hidden when its address is empty or null. Confirm sends an
 * MFASendCodeRequest carrying that response's session token. On success the progress bar is hidden
 * and LoginEnterOtpFragment opens with the same code type; errors are left to ShowErrorCallback.
 */
package com.zenvonor.mobile.gui.activities.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.LoginOtpChooseMethodBinding;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.login.MFASendCodeRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.login.SendCodeType;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;

import retrofit2.Call;
import retrofit2.Response;

public class LoginChooseOtpFragment extends BaseLoginFragment {

    private LoginOtpChooseMethodBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginOtpChooseMethodBinding.inflate(inflater);
        binding.btnConfirm.setOnClickListener(v -> executeSendCode());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LoginResponse loginResponse = getLoginActivity().getLoginResponse();
        String mobileNumber = loginResponse.getMfaMobileNum();
        String email = loginResponse.getMfaEmail();

        // With no mobile number, email is checked in advance. If the email is missing too, both
        // options are hidden, yet email stays checked and getType returns EMAIL.
        if(Util.isEmptyOrNull(mobileNumber)){
            binding.radioEmail.setChecked(true);
            binding.radioText.setVisibility(View.GONE);
        }else{
            binding.radioText.setVisibility(View.VISIBLE);
            binding.radioText.setText(getString(R.string.login_otp_text, mobileNumber));
        }

        if(Util.isEmptyOrNull(email)){
            binding.radioEmail.setVisibility(View.GONE);
        }else{
            binding.radioEmail.setVisibility(View.VISIBLE);
            binding.radioEmail.setText(getString(R.string.login_otp_email, email));
        }
    }

    public void executeSendCode() {
        setVisibleProgressBar(true);

        LoginActivity activity = getLoginActivity();

        final SendCodeType type = getType();
        MFASendCodeRequest request = new MFASendCodeRequest(type);

        // The send request reuses the token from the earlier login response, so the MFA call
        // belongs to that login session.
        request.setSessionToken(activity.getLoginResponse().getSessionToken());

        ApiManager.getInstanceService().mfaSendCodeRequest(request).enqueue(new ShowErrorCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);

                goToMFTInputCode(type);
            }
        });
    }

    /**
     * Any state other than a checked email option, including no choice at all, maps to MOBILE.
     */
    private SendCodeType getType() {
        return binding.radioEmail.isChecked() ? SendCodeType.EMAIL : SendCodeType.MOBILE;
    }

    public void goToMFTInputCode(SendCodeType type) {
        // The chosen type is passed on, so a resend from the next screen uses the same channel.
        getLoginActivity().navigateTo(LoginEnterOtpFragment.newInstance(type), true);
    }
}
