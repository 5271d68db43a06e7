package com.zenvonor.mobile.gui.activities.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Person;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.LookupUserRequest;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Finds a person by email or id to add as a chat contact; the person found is returned as the
 * extra "PersonID" (Person) with RESULT_OK.
 */
public class ChatContactCreateActivity extends BaseActivity {

    private EditText mPersonInfo;

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chat_contact_create;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitleText(getString(R.string.chat_add_contact));
        // Cleared before any request is made, so a failed lookup leaves this form open with the
        // typed text for another try.
        mFinishOnConnectionError = false;

        mPersonInfo = findViewById(R.id.person_info);
        Button add = findViewById(R.id.add_contact);
        // Starts disabled because the field is empty on first show; the helper below ties the
        // button to the field's text.
        add.setEnabled(false);
        Util.setButtonEnabledBasedOnText(this, mPersonInfo, add);
        add.setOnClickListener(v -> lookupUser());
        mPersonInfo.setOnEditorActionListener((v, actionId, event) -> {
            // The Done key obeys the same rule as the button, so an empty field can't be sent from
            // the keyboard. Returning false lets the editor handle the action as usual.
            if (actionId == EditorInfo.IME_ACTION_DONE && add.isEnabled()) {
                lookupUser();
                return true;
            }
            return false;
        });
    }

    private void lookupUser() {
        // Trimmed so spaces around a pasted email or id are not sent.
        String personInfo = mPersonInfo.getText().toString().trim();
        ActivityHelper.hideKeyboard(this);
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().lookupUser(new LookupUserRequest(personInfo))
                .enqueue(new ShowErrorCallback<Person>(this) {
                    @Override
                    public void onSuccess(Call<Person> call, Response<Person> response) {
                        // Posted to the UI thread so the view changes below happen there whatever
                        // thread the callback runs on.
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            Person person = response.body();
                            // Looking up yourself shows an alert and keeps the screen open instead
                            // of returning you as a contact.
                            if (person.getId() == User.getInstance().getPersonId()) {
                                AlertHelper.showAlert(ChatContactCreateActivity.this, getString(R.string.chat_contact_is_you));
                            } else {
                                Intent data = new Intent();
                                // The key says "PersonID", but the value is the whole Person.
                                data.putExtra("PersonID", person);
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        });
                    }
                });
    }
}
