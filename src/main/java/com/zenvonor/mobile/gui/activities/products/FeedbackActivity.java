package com.zenvonor.mobile.gui.activities.products;

import android.os.Bundle;
import android.widget.Toast;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityFeedbackBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.FeedbackManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the user's comment on an idea wizard result ("EXTRA_REQUEST_ID"); the subtitle
 * ("EXTRA_SUBTITLE") tells whether the user found it helpful.
 */
public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding binding;

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mFinishOnConnectionError = false;
        binding.setSubtitleText(getIntent().getStringExtra("EXTRA_SUBTITLE"));
        binding.executePendingBindings();

        final String requestId = getIntent().getStringExtra("EXTRA_REQUEST_ID");
        binding.buttonCancel.setOnClickListener(v -> finish());
        binding.buttonOk.setOnClickListener(v -> {
            String comment = binding.inputFeedback.getText().toString().trim();
            if (comment.isEmpty()) {
                binding.inputFeedback.setError(getString(R.string.feedback_empty_error));
                return;
            }
            setVisibleProgressBar(true);
            new FeedbackManager().sendFeedback(new ShowErrorCallback<BaseResponse>(this) {
                @Override
                public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                    setVisibleProgressBar(false);
                    Toast.makeText(FeedbackActivity.this, R.string.feedback_sent, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }, comment, requestId);
        });
    }
}
