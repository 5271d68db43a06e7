/*
 * Manages the list of users a walk list is shared with. It loads the shares for the group id in
 * the host activity's intent extras, lets the user invite someone by typed identifier, and removes
 * a share from either an adapter row callback or a single-choice contextual action mode. Inviting
 * chains two calls: lookupUser turns the typed text into a Person, then walkListInvite sends it
 * with the current trade show id. mData is shared with the adapter, so each change to it is
 * followed by notifyDataSetChanged.
 */
package com.zenvonor.mobile.gui.fragments.tradeshows.walklist;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.WalkListUserAdapter;
import com.zenvonor.mobile.databinding.FragmentWalklistusersListBinding;
import com.zenvonor.mobile.entities.Person;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.entities.WalkListUser;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.walklist.WalkListShareActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.LookupUserRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.RemoveShareWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListInviteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListSharesRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.WalkListSharesResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WalkListUsersFragment extends BaseFragment implements AbsListView.MultiChoiceModeListener {

    /**
     * Handed by reference to the adapter and only mutated in place (clear, addAll, add, remove),
     * so the adapter always sees the same list.
     */
    private List<WalkListUser> mData = new ArrayList<>();
    private WalkListUserAdapter mAdapter;
    private FragmentWalklistusersListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalklistusersListBinding.inflate(inflater);

        binding.addNewUser.setOnClickListener(v -> createNewUser());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter's row delete callback goes to deleteUser, the same path used by the
        // contextual delete action.
        mAdapter = new WalkListUserAdapter(getContext(), mData, this::deleteUser);
        // Multiple-modal mode starts the contextual action bar on long press;
        // onItemCheckedStateChanged then narrows the checked rows to one.
        binding.list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        binding.list.setMultiChoiceModeListener(this);
        binding.list.setEmptyView(binding.emptyView);
        new FABPaddingHelper(binding.list).setPadding();
        binding.swipeRefreshView.setOnRefreshListener(this::onRefresh);
        binding.list.setAdapter(mAdapter);

        // The first load shows the blocking progress bar; later loads come from swipe-to-refresh.
        setVisibleProgressBar(true);
        loadData();
    }

    /**
     * Asks for confirmation, then calls removeShareWalkList with the group id, show id and user
     * id. The row is taken out of mData as soon as the call is queued, without waiting for the
     * response, so a server error only shows an alert and the row stays gone until the next load.
     */
    private void deleteUser(WalkListUser user) {
        NetworkHelper.checkInternetConnection(getContext(), () -> {

            AlertHelper.showPrompt(getActivity(), -1, (dialog, which) -> {
                // Only a which value of 1 acts as confirmation; any other button does nothing.
                if(which == 1) {
                    Bundle args = getActivity().getIntent().getExtras();
                    // The show id comes from the TradeshowsDetailManager singleton; with no
                    // current trade show the request cannot be built, so an alert is shown
                    // instead.
                    if (getTradeshow() == null) {
                        AlertHelper.showAlert(getActivity(), getString(R.string.error_share_walklist));
                        return;
                    }

                    setVisibleProgressBar(true);
                    ApiManager.getInstanceService().removeShareWalkList(new RemoveShareWalkListRequest(args.getInt(WalkListShareActivity.KEY_GROUP_ID), getTradeshow().getShowId() ,user.getId())).enqueue(new AppCallback<BaseResponse>((BaseActivity) getActivity()) {
                        @Override
                        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                            setVisibleProgressBar(false);
                        }

                        @Override
                        public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                            super.onPostServiceError(call, response);
                            setVisibleProgressBar(false);
                            AlertHelper.showAlert(getActivity(), response.message());
                        }

                        @Override
                        public void onConnectionError(Call<BaseResponse> call, Throwable cause) {
                            super.onConnectionError(call, cause);
                            setVisibleProgressBar(false);
                        }
                    });

                    mData.remove(user);
                    mAdapter.notifyDataSetChanged();
                }
            }, -1, getString(R.string.delete_walk_list_user));
        });
    }

    /**
     * Fetches the shares for the group id in the host intent extras. The host activity is cast to
     * BaseActivity and its extras are read without a null check.
     */
    private void loadData() {

        Bundle args = getActivity().getIntent().getExtras();
        BaseActivity activity = (BaseActivity) getActivity();

        ApiManager.getInstanceService().walkListShares(new WalkListSharesRequest(args.getInt(WalkListShareActivity.KEY_GROUP_ID))).enqueue(new AppCallback<WalkListSharesResponse>(activity) {
            @Override
            public void onSuccess(Call<WalkListSharesResponse> call, Response<WalkListSharesResponse> response) {
                // Clearing before addAll makes a reload replace the rows, so repeated refreshes do
                // not duplicate entries.
                mData.clear();
                mData.addAll(response.body().getShares());
                mAdapter.notifyDataSetChanged();

                binding.swipeRefreshView.setRefreshing(false);
                setVisibleProgressBar(false);
            }

            @Override
            public void onPostServiceError(Call<WalkListSharesResponse> call, Response<WalkListSharesResponse> response) {
                super.onPostServiceError(call, response);
                binding.swipeRefreshView.setRefreshing(false);
                setVisibleProgressBar(false);

                AlertHelper.showAlert(getActivity(), response.message());
            }

            @Override
            public void onConnectionError(Call<WalkListSharesResponse> call, Throwable cause) {
                super.onConnectionError(call, cause);
                // setVisibleProgressBar(false) also stops the refresh spinner while the fragment
                // is still attached.
                setVisibleProgressBar(false);
            }
        });
    }

    /**
     * After the internet check, shows a dialog with a text field and checkboxes for edit
     * permission and visit-data sync. On confirmation the typed text, even an empty one, goes
     * unchanged to requestUserId.
     */
    public void createNewUser() {
        NetworkHelper.checkInternetConnection(getContext(), () -> {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view_share_walk_list, null, false);
            EditText input = view.findViewById(R.id.edit_text);
            CheckBox isEditablePermission = view.findViewById(R.id.checkbox_allow_editing);
            CheckBox isSyncVisitData = view.findViewById(R.id.checkbox_sync_visit_data);

            AlertHelper.showPrompt(getActivity(), -1, (dialog, which) -> {
                if(which == 1) {
                    String user = input.getText().toString();
                    boolean isEditable = isEditablePermission.isChecked();
                    boolean isSync = isSyncVisitData.isChecked();

                    requestUserId(user, isEditable, isSync);
                }
            }, getString(R.string.new_walk_list_user_title), getString(R.string.new_walk_list_user), getString(R.string.add), getString(R.string.cancelButton), false, view);
        });
    }

    /**
     * First step of an invite. The progress bar turned on here stays visible into
     * requestInvitation, which hides it; each early exit hides it itself.
     */
    private void requestUserId(String user, boolean isEditable, boolean syncVisitData) {
        BaseActivity activity = (BaseActivity) getActivity();

        setVisibleProgressBar(true);
        ApiManager.getInstanceService().lookupUser(new LookupUserRequest(user)).enqueue(new AppCallback<Person>(activity) {
            @Override
            public void onSuccess(Call<Person> call, Response<Person> response) {
                Person person = response.body();

                // Inviting oneself is refused: when the looked-up id equals the signed-in user's
                // person id, an error alert is shown and no invite is sent.
                if(person.getId() != User.getInstance().getPersonId()) {
                    WalkListUser newUser = new WalkListUser();
                    newUser.setName(person.getName());
                    newUser.setId(person.getId());
                    // The sync flag is not stored on WalkListUser; it goes to the invite request
                    // as a separate argument.
                    newUser.allowEditing(isEditable);

                    requestInvitation(newUser, syncVisitData);
                } else {
                    AlertHelper.showAlert(getActivity(), getString(R.string.user_error));
                    setVisibleProgressBar(false);
                }
            }

            @Override
            public void onPostServiceError(Call<Person> call, Response<Person> response) {
                super.onPostServiceError(call, response);
                setVisibleProgressBar(false);

                // On a service error the body can be null; an alert is shown only when the server
                // returned a Person carrying an error message.
                Person person = response.body();
                if (person == null) return;

                final String message = person.getErrorMessage();
                AlertHelper.showAlert(activity, message);
            }

            @Override
            public void onConnectionError(Call<Person> call, Throwable cause) {
                super.onConnectionError(call, cause);
                setVisibleProgressBar(false);
                // Of the calls in this class, only the lookup also asks the activity to show its
                // connection error.
                activity.showConnectionError(0);
            }
        });
    }

    /**
     * Second step of an invite: sends show id, group id, the user's id, the edit flag and the sync
     * flag. The user is added to mData only after the server accepts, so a failed invite leaves
     * the list unchanged.
     */
    private void requestInvitation(final WalkListUser newUser, final boolean syncVisitData) {
        Activity activity = getActivity();
        // The lookup response can arrive after the fragment has left its activity; returning here
        // avoids reading extras from a null activity.
        if (activity == null) {
            return;
        }
        Bundle args = activity.getIntent().getExtras();
        if (getTradeshow() == null) {
            // The progress bar is hidden here because requestUserId left it visible.
            setVisibleProgressBar(false);
            AlertHelper.showAlert(activity, getString(R.string.error_share_walklist));
            return;
        }


        ApiManager.getInstanceService().walkListInvite(new WalkListInviteRequest(getTradeshow().getShowId(), args.getInt(WalkListShareActivity.KEY_GROUP_ID), newUser.mId, newUser.isEditable(), syncVisitData)).enqueue(new AppCallback<BaseResponse>((BaseActivity) activity) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);

                mData.add(newUser);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onPostServiceError(call, response);
                setVisibleProgressBar(false);

                AlertHelper.showAlert(getActivity(), response.message());

            }

            @Override
            public void onConnectionError(Call<BaseResponse> call, Throwable cause) {
                super.onConnectionError(call, cause);
                setVisibleProgressBar(false);
            }
        });
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Puts the delete menu into the contextual bar; returning true lets the action mode start.
        getActivity().getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The menu never changes after creation, so false reports nothing to update.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                // The array can hold positions whose value is false after unchecking, so the loop
                // takes the first position whose value is true; with at most one row checked, that
                // is the selected user.
                SparseBooleanArray selected = binding.list.getCheckedItemPositions();
                WalkListUser user = null;
                for (int i = 0, size = selected.size(); i < size; i++) {
                    if (selected.valueAt(i)) {
                        user = mAdapter.getItem(selected.keyAt(i));
                        break;
                    }
                }

                // Finishing the mode right away closes the contextual bar while the confirmation
                // prompt from deleteUser is shown.
                deleteUser(user);
                mode.finish();
                return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // Only one item can be selected at a time
        if (checked) {
            // Example: with rows 0, 1 and 2 and row 0 checked, checking row 2 unchecks rows 0 and
            // 1. Each setItemChecked(i, false) calls back here with checked false, which skips the
            // loop, so this does not recurse.
            for (int i = 0; i < binding.list.getCount(); i ++) {
                if (position != i) {
                    binding.list.setItemChecked(i, false);
                }
            }
        }
        mode.setTitle(R.string.item_selected);
    }

    public void onRefresh() {
        // The second callback stops the refresh spinner, so a refresh that does not reach loadData
        // does not leave it spinning.
        NetworkHelper.checkInternetConnection(getContext(), () -> loadData(), () -> binding.swipeRefreshView.setRefreshing(false));
    }

    public void setVisibleProgressBar(boolean visible) {
        // Network callbacks can arrive after the fragment is removed; getString and the activity
        // cast would then fail, so the call is dropped.
        if(!isAdded() || isDetached()){
            return;
        }
        ((BaseActivity) getActivity()).setVisibleProgressBar(visible, getString(R.string.loading));

        // Hiding progress also ends any swipe-refresh animation, so each completion path that
        // calls this stops both.
        if (!visible) {
            binding.swipeRefreshView.setRefreshing(false);
        }
    }
    
    /**
     * Read fresh from the singleton on each call; deleteUser and requestInvitation both check it
     * for null before using its show id.
     */
    private TradeShowDetailModel getTradeshow() {
        return TradeshowsDetailManager.getInstance().getTradeshowDetail();
    }
}
