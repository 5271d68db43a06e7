/*
 * Sends a discussion-group invitation as two chained server calls. The typed email or id is first
 * resolved to a person, and only then is that person's id sent together with the group's id. The
 * progress bar goes up before the lookup and comes down only when the invitation succeeds, so it
 * stays visible across both calls. Clearing the field afterwards lets the same screen invite
 * another person.
 */
package com.zenvonor.mobile.gui.activities.discussions;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityDiscussionInviteBinding;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.entities.Person;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.LookupUserRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionGroupInviteRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionMessageResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Invites a person, by email or id, to the discussion group of the extra "discussionGroup".
 */
public class DiscussionsInviteActivity extends BaseActivity {

    private ActivityDiscussionInviteBinding binding;
    private DiscussionGroup mGroup;

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscussionInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Turns off the base activity's finish-on-connection-error flag, so a failed lookup or
        // invite leaves this screen and its typed text in place.
        mFinishOnConnectionError = false;

        mGroup = (DiscussionGroup) getIntent().getSerializableExtra(DiscussionGroup.DISCUSSION_GROUP);
        setActionBarTitleText(getString(R.string.discussion_invite_title));
        // Without the extra, the subtitle is left empty.
        setActionBarSubTitleText(mGroup == null ? null : mGroup.getName());
        binding.instructionsBottomText.setText(R.string.discussion_invite_instructions);
        // Starts disabled; the helper on the next line then ties the button's enabled state to the
        // text in the email-or-id field.
        binding.invite.setEnabled(false);
        Util.setButtonEnabledBasedOnText(this, binding.memberEmailOrId, binding.invite);
        binding.invite.setOnClickListener(v -> invite());
    }

    /**
     * Finds the person first, then invites them.
     */
    private void invite() {
        // Trimmed, so surrounding spaces are not sent to the lookup.
        String personInfo = binding.memberEmailOrId.getText().toString().trim();
        ActivityHelper.hideKeyboard(this);
        setVisibleProgressBar(true);
        // Only the success override is written here, so the invite step runs only after a
        // successful lookup; ShowErrorCallback is left to deal with failures.
        ApiManager.getInstanceService().lookupUser(new LookupUserRequest(personInfo))
                .enqueue(new ShowErrorCallback<Person>(this) {
                    @Override
                    public void onSuccess(Call<Person> call, Response<Person> response) {
                        // The looked-up person is handed to the second call on the UI thread.
                        runOnUiThread(() -> executeInvite(response.body()));
                    }
                });
    }

    private void executeInvite(Person person) {
        // Pairs the group from the intent with the id of the person the server returned, never
        // with the raw typed text.
        ApiManager.getInstanceService().discussionGroupInvite(new DiscussionGroupInviteRequest(mGroup.getId(), person.getId()))
                .enqueue(new ShowErrorCallback<DiscussionMessageResponse>(this) {
                    @Override
                    public void onSuccess(Call<DiscussionMessageResponse> call, Response<DiscussionMessageResponse> response) {
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            // Empties the field so the next person can be typed.
                            binding.memberEmailOrId.setText("");
                            String message = response.body().getResponseMessage();
                            // The server's own message wins; a null or empty one falls back to a
                            // local text built with the invited person's name.
                            AlertHelper.showAlert(DiscussionsInviteActivity.this, Util.isEmptyOrNull(message)
                                    ? getString(R.string.discussion_invitation_sent, person.getName()) : message);
                        });
                    }
                });
    }
}
