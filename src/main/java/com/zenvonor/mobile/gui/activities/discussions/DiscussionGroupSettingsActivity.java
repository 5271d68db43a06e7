/*
 * Edits a discussion group's admin settings on one screen and saves them with a single request.
 * onCreate takes the group from the intent or makes a blank one and wires the moderator and member
 * lists to their adapters. It then shows the group and, for an existing group, fetches its current
 * settings; those are copied into mGroup and redrawn. Moderator changes stay local until save,
 * while removing or banning a member is sent at once and shown in the list only after it succeeds.
 * save copies the form into mGroup, executeSave sends it with a delete flag, and success closes
 * the screen.
 */
package com.zenvonor.mobile.gui.activities.discussions;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.DiscussionGroupMemberAdapter;
import com.zenvonor.mobile.databinding.ActivityDiscussionGroupSettingsBinding;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.entities.Person;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.LookupUserRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionGroupRemoveMemberRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.GetGroupAdminSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveGroupAdminSettingsRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.GetGroupAdminSettingsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.SaveGroupAdminSettingsResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Creates a discussion group (extra "discussionGroup" null) or administers one: name,
 * description, who can join, what members may do, the moderators, and removing or banning
 * members. RESULT_OK once the group is saved or deleted.
 */
public class DiscussionGroupSettingsActivity extends BaseActivity {

    private ActivityDiscussionGroupSettingsBinding binding;
    /**
     * The group being edited: server settings are copied into it on load and the form into it on
     * save.
     */
    private DiscussionGroup mGroup;
    /**
     * Fixed in onCreate. It hides the member section and the Delete menu item and skips loading.
     */
    private boolean mIsNew;
    /**
     * Each adapter keeps its own selected row; NONE_SELECTED means no selection, which disables
     * the matching buttons.
     */
    private DiscussionGroupMemberAdapter mModeratorsAdapter;
    private DiscussionGroupMemberAdapter mMembersAdapter;

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscussionGroupSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mFinishOnConnectionError = false;

        mGroup = (DiscussionGroup) getIntent().getSerializableExtra(DiscussionGroup.DISCUSSION_GROUP);
        // A missing extra means a new group, and the blank DiscussionGroup supplies the first form
        // values.
        mIsNew = mGroup == null;
        if (mIsNew) {
            mGroup = new DiscussionGroup();
        }
        setActionBarTitleText(mIsNew ? getString(R.string.discussion_new_group) : mGroup.getName());

        mModeratorsAdapter = new DiscussionGroupMemberAdapter(this, new ArrayList<>());
        binding.discussionGroupModerators.setAdapter(mModeratorsAdapter);
        // Tapping a row selects it and refreshes the buttons, which act on that selection.
        binding.discussionGroupModerators.setOnItemClickListener((parent, view, position, id) -> {
            mModeratorsAdapter.setSelectedPosition(position);
            updateButtons();
        });
        mMembersAdapter = new DiscussionGroupMemberAdapter(this, new ArrayList<>());
        binding.discussionGroupMembers.setAdapter(mMembersAdapter);
        binding.discussionGroupMembers.setOnItemClickListener((parent, view, position, id) -> {
            mMembersAdapter.setSelectedPosition(position);
            updateButtons();
        });

        binding.discussionGroupModeratorAdd.setOnClickListener(v -> addModerator());
        // Removing a moderator is local; it reaches the server only with the next save.
        binding.discussionGroupModeratorDelete.setOnClickListener(v -> {
            mModeratorsAdapter.removeSelectedPosition();
            updateLists();
        });
        binding.discussionGroupMemberDelete.setOnClickListener(v -> removeSelectedMember(DiscussionGroupRemoveMemberRequest.ACTION_TYPE_REMOVE));
        binding.discussionGroupMemberBan.setOnClickListener(v -> removeSelectedMember(DiscussionGroupRemoveMemberRequest.ACTION_TYPE_BAN));

        // The form is shown at once from the intent's group and redrawn when loadSettings returns.
        showGroup();
        if (!mIsNew) {
            loadSettings();
        }
    }

    private void showGroup() {
        binding.discussionGroupName.setText(mGroup.getName());
        binding.discussionGroupDescription.setText(mGroup.getDescription());
        binding.discussionGroupWhoCanAccessEveryone.setChecked(mGroup.isAccessEveryone());
        binding.discussionGroupWhoCanAccessMyCompany.setChecked(mGroup.isAccessCompany());
        binding.discussionGroupWhoCanAccessSpecificPeople.setChecked(mGroup.isAccessPeople());
        binding.discussionGroupPermisionsCreatePost.setChecked(mGroup.isMembersCanPost());
        binding.discussionGroupPermisionsCommentPost.setChecked(mGroup.isMembersCanComment());
        binding.discussionGroupPermisionsInvite.setChecked(mGroup.isMembersCanInvite());
        // The adapters get copies, so list edits leave mGroup's lists alone until save copies the
        // moderators back.
        mModeratorsAdapter.setData(new ArrayList<>(mGroup.getModeratorsList()));
        mMembersAdapter.setData(new ArrayList<>(mGroup.getMembersList()));
        // Selections are reset on every redraw, because an old row index may now point at a
        // different person.
        mModeratorsAdapter.setSelectedPosition(mModeratorsAdapter.NONE_SELECTED);
        mMembersAdapter.setSelectedPosition(mMembersAdapter.NONE_SELECTED);
        updateLists();
    }

    private void loadSettings() {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().getGroupAdminSettings(new GetGroupAdminSettingsRequest(mGroup))
                .enqueue(new ShowErrorCallback<GetGroupAdminSettingsResponse>(this) {
                    @Override
                    public void onSuccess(Call<GetGroupAdminSettingsResponse> call, Response<GetGroupAdminSettingsResponse> response) {
                        // Views are touched, so the update runs on the UI thread.
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            GetGroupAdminSettingsResponse settings = response.body();
                            mGroup.setName(settings.getName());
                            mGroup.setDescription(settings.getDescription());
                            mGroup.setAccessEveryone(settings.isAccessEveryone());
                            // The server's acct-group access value is stored although the form has
                            // no control for it, so save sends it back unchanged.
                            mGroup.setAccessAcctGroup(settings.isAccessAcctGroup());
                            mGroup.setAccessCompany(settings.isAccessCompany());
                            mGroup.setAccessPeople(settings.isAccessPeople());
                            mGroup.setMembersCanPost(settings.isMembersCanPost());
                            mGroup.setMembersCanComment(settings.isMembersCanComment());
                            mGroup.setMembersCanInvite(settings.isMembersCanInvite());
                            mGroup.setModeratorsList(settings.getModerators());
                            mGroup.setMembersList(settings.getMembers());
                            showGroup();
                        });
                    }
                });
    }

    private void updateLists() {
        // Runs after every list change. The heights are set in posted tasks, which run after the
        // views are laid out.
        updateButtons();
        // The lists sit in the scroll view, so they are made tall enough for all their rows.
        binding.discussionGroupModerators.post(() -> setListViewHeightBasedOnChildren(binding.discussionGroupModerators, 0));
        binding.discussionGroupMembers.post(() -> setListViewHeightBasedOnChildren(binding.discussionGroupMembers, 0));
        // A new group has no members yet.
        findViewById(R.id.discussion_group_members_section).setVisibility(mIsNew ? View.GONE : View.VISIBLE);
    }

    private void updateButtons() {
        binding.discussionGroupModeratorDelete.setEnabled(mModeratorsAdapter.hasSelectedPosition());
        binding.discussionGroupMemberDelete.setEnabled(mMembersAdapter.hasSelectedPosition());
        binding.discussionGroupMemberBan.setEnabled(mMembersAdapter.hasSelectedPosition());
        // The button reads Unban when the selected member is already banned, but the same
        // ACTION_TYPE_BAN request is sent either way.
        binding.discussionGroupMemberBan.setText(mMembersAdapter.isBannedSelectedPosition()
                ? R.string.discussion_unban : R.string.discussion_ban);
    }

    /**
     * Looks the typed email or id up and adds that person to the moderators.
     */
    private void addModerator() {
        // A null field counts as empty, and trimming makes spaces alone count as empty too.
        String personInfo = binding.discussionGroupModeratorEmailOrId.getText() == null ? ""
                : binding.discussionGroupModeratorEmailOrId.getText().toString().trim();
        if (personInfo.isEmpty()) {
            binding.discussionGroupModeratorEmailOrId.setError(getString(R.string.discussion_enter_email_or_login));
            return;
        }
        ActivityHelper.hideKeyboard(this);
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().lookupUser(new LookupUserRequest(personInfo))
                .enqueue(new ShowErrorCallback<Person>(this) {
                    @Override
                    public void onSuccess(Call<Person> call, Response<Person> response) {
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            Person person = response.body();
                            // A person already among the moderators is not added twice; the input
                            // field is cleared either way.
                            if (!mModeratorsAdapter.contains(person)) {
                                mModeratorsAdapter.add(person);
                            }
                            binding.discussionGroupModeratorEmailOrId.setText("");
                            updateLists();
                        });
                    }
                });
    }

    private void removeSelectedMember(int actionType) {
        // Does nothing without a selection; the delete and ban buttons are disabled then too.
        if (!mMembersAdapter.hasSelectedPosition()) {
            return;
        }
        // The member is read now, but the reply updates whatever row is selected when it arrives.
        Person member = mMembersAdapter.getItem(mMembersAdapter.getSelectedPosition());
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().discussionGroupRemoveMember(new DiscussionGroupRemoveMemberRequest(mGroup.getId(), member.getId(), actionType))
                .enqueue(new ShowErrorCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            // A ban toggles the row's banned flag rather than removing the row, so
                            // a second press unbans; a remove drops the row.
                            if (actionType == DiscussionGroupRemoveMemberRequest.ACTION_TYPE_BAN) {
                                mMembersAdapter.toogleBannedSelectedPosition();
                            } else {
                                mMembersAdapter.removeSelectedPosition();
                            }
                            updateLists();
                        });
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discussion_add_post, menu);
        // Delete is offered only for an existing group.
        menu.findItem(R.id.delete).setVisible(!mIsNew);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.save) {
            save();
            return true;
        } else if (item.getItemId() == R.id.delete) {
            new MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.discussion_group_delete_confirmation)
                    .setPositiveButton(R.string.yes, (dialog, which) -> executeSave(true))
                    .setNegativeButton(R.string.no, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        ActivityHelper.hideKeyboard(this);
        // A group name is required; an empty or all-space name stops the save with an error on the
        // field.
        String name = binding.discussionGroupName.getText() == null ? "" : binding.discussionGroupName.getText().toString().trim();
        if (name.isEmpty()) {
            binding.discussionGroupName.setError(getString(R.string.discussion_enter_group_name));
            return;
        }
        mGroup.setName(name);
        mGroup.setDescription(binding.discussionGroupDescription.getText() == null ? ""
                : binding.discussionGroupDescription.getText().toString().trim());
        mGroup.setAccessEveryone(binding.discussionGroupWhoCanAccessEveryone.isChecked());
        mGroup.setAccessCompany(binding.discussionGroupWhoCanAccessMyCompany.isChecked());
        mGroup.setAccessPeople(binding.discussionGroupWhoCanAccessSpecificPeople.isChecked());
        mGroup.setMembersCanPost(binding.discussionGroupPermisionsCreatePost.isChecked());
        mGroup.setMembersCanComment(binding.discussionGroupPermisionsCommentPost.isChecked());
        mGroup.setMembersCanInvite(binding.discussionGroupPermisionsInvite.isChecked());
        // Only moderators are taken from the lists. Members are sent as mGroup holds them, since
        // removals and bans were already sent one by one.
        mGroup.setModeratorsList(new ArrayList<>(mModeratorsAdapter.getItems()));
        executeSave(false);
    }

    private void executeSave(boolean delete) {
        // Shows "saving" text for both save and delete, since both go through here.
        setVisibleProgressBar(true, getString(R.string.saving));
        ApiManager.getInstanceService().saveGroupAdminSettings(new SaveGroupAdminSettingsRequest(mGroup, delete))
                .enqueue(new ShowErrorCallback<SaveGroupAdminSettingsResponse>(this) {
                    @Override
                    public void onSuccess(Call<SaveGroupAdminSettingsResponse> call, Response<SaveGroupAdminSettingsResponse> response) {
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            // The caller gets the same result for a save and a delete, so it can
                            // only tell that the group changed.
                            setResult(RESULT_OK);
                            finish();
                        });
                    }
                });
    }
}
