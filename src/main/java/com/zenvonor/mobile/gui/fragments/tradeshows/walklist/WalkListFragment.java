/*
 * Shows the walk-list groups of the current trade show, read from the local database, and lets the
 * user create, rename, delete, share, accept, decline, enable, disable or set the default group.
 * Each change is sent to the server first. Only when it succeeds are the local database and the
 * in-memory trade show updated, and then refreshList reloads the list and hides the progress bar
 * that was shown when the request began. When the launching intent sets the selection flag,
 * tapping an enabled group returns its id to the caller and closes the screen. Otherwise the list
 * uses a modal choice mode that deletes one group at a time. The current trade show comes from the
 * TradeshowsDetailManager singleton, and a local broadcast reloads the list while the view exists.
 */
package com.zenvonor.mobile.gui.fragments.tradeshows.walklist;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.WalkListListAdapter;
import com.zenvonor.mobile.databinding.FragmentWalklistBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.walklist.WalkListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.walklist.WalkListShareActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.NetworkOnSucessCallbackInterface;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.AcceptShareWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.CreateWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.DeleteWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.RemoveShareWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.UpdateWalkListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.CreateWalkListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WalkListFragment extends BaseFragment implements WalkListListAdapter.OnWalkListGroupPopupMenuItemClickListener, AbsListView.MultiChoiceModeListener {

    /**
     * Set to true only after a new default group is accepted by the server. Nothing in this class
     * reads it; it is public so that other code can check it.
     */
    public boolean needsToReloadTS = false;
    /**
     * Assigned in onCreateView. Every list access, the broadcast receiver and the progress
     * handling all depend on it, so none of them may run before the view is created.
     */
    private FragmentWalklistBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalklistBinding.inflate(inflater);

        binding.createNewGroup.setOnClickListener(view -> createNewWalkListGroup());

        // Tapping a disabled group goes to enable, which only the owner may do. Tapping an enabled
        // group returns it only in selection mode. When options are shown, a tap on an enabled
        // group does nothing here.
        binding.list.setOnItemClickListener((listView, view, i, l) -> {
            WalkListGroup selectedWalkListGroup = getSelectedWalkListGroup(i);
            if (!selectedWalkListGroup.isEnabled()) enable(selectedWalkListGroup, true);
            else if (!shouldShowOptions()) {
                Intent returnIntent = new Intent();
                // EXTRA_INDEX carries the group's server id, not the row position. The hosting
                // activity passes it back through setResult.
                returnIntent.putExtra(Intent.EXTRA_INDEX, selectedWalkListGroup.getId());
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        new FABPaddingHelper(binding.list).setPadding();

        // The adapter must exist before the choice mode and the empty view are attached to the
        // list.
        updateAdapter();

        if (shouldShowOptions()) {
            // The choice mode is enabled only when options are shown. onItemCheckedStateChanged
            // then narrows it to a single checked row.
            binding.list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
            binding.list.setMultiChoiceModeListener(this);
        }

        // setEmptyView can show the empty view at once if the adapter has no items. Forcing it to
        // GONE keeps it hidden until a later data change makes the list decide again.
        binding.list.setEmptyView(binding.emptyView);
        binding.emptyView.setVisibility(View.GONE);

        // The receiver is registered here and removed in onDestroyView, so it never outlives the
        // binding that refreshList uses.
        registerNotifications();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterNotifications();
    }

    private void registerNotifications() {
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts sent with exactly this action string trigger a reload.
        intentFilter.addAction("ACTION_TRADESHOW_UPDATED");
        ((BaseActivity) getActivity()).getLocalBroadcastManager().registerReceiver(mUpdateReceiver, intentFilter);
    }

    private void unregisterNotifications() {
        ((BaseActivity) getActivity()).getLocalBroadcastManager().unregisterReceiver(mUpdateReceiver);
    }

    @Override
    public boolean shouldShowOptions() {
        // The flag defaults to false, so options are shown unless the caller explicitly asks for
        // selection mode.
        return !getActivity().getIntent().getBooleanExtra(WalkListActivity.KEY_ALLOW_SELECTION, false);
    }

    @Override
    public int getDefaultGroupId() {
        // Falls back to 0 when no trade show is loaded. onDelete and onSetDefault compare group
        // ids against this value.
        TradeShowDetailModel tradeshow = getTradeshow();
        return tradeshow == null ? 0 : tradeshow.getDefaultWalkList();
    }

    @Override
    public void onMenuItemClick(MenuItem item, WalkListGroup group) {
        // Every request needs the trade show's show id, so without a loaded trade show the screen
        // simply closes.
        if (getTradeshow() == null) {
            getActivity().finish();
            return;
        }

        // The chosen action runs only if checkInternetConnection invokes the callback. Decline and
        // remove_share are handled by the same onDecline call.
        NetworkHelper.checkInternetConnection(getContext(), () -> {
            switch (item.getItemId()) {
                case R.id.rename:
                    onRename(group);
                    break;
                case R.id.delete:
                    onDelete(group);
                    break;
                case R.id.set_default:
                    onSetDefault(group);
                    break;
                case R.id.share:
                    onShare(group);
                    break;
                case R.id.decline:
                case R.id.remove_share:
                    onDecline(group);
                    break;
                case R.id.accept:
                    onAccept(group);
                    break;
                case R.id.disable:
                    enable(group, false);
                    break;
                case R.id.enable:
                    enable(group, true);
                    break;
                default:
                    break;
            }
        });
    }

    public void createNewWalkListGroup() {
        // A new group belongs to the current trade show, so without one the screen closes, as it
        // does for the menu actions.
        if (getTradeshow() == null) {
            getActivity().finish();
            return;
        }

        NetworkHelper.checkInternetConnection(getContext(), new NetworkOnSucessCallbackInterface() {
            // The activity is captured when this callback object is built, before the connection
            // check runs. It is then used as the AppCallback's activity.
            BaseActivity activity = (BaseActivity) getActivity();

            @Override
            public void onEvent() {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view_with_edit_text, null, false);
                EditText editText = (EditText) view.findViewById(R.id.edit_text);
                // Capitalises each word of the name being typed.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

                AlertHelper.AlertDialogListener dialogListener = (dialogId, which) -> {
                    // which == 1 is treated as the positive button in every prompt in this class.
                    // Any other value closes the dialog without a request.
                    if (which == 1) {
                        ActivityHelper.hideKeyboard(getContext(), editText);
                        setVisibleProgressBar(true);
                        final WalkListGroup newGroup = new WalkListGroup();
                        newGroup.setName(editText.getText().toString());
                        // Groups created from this screen always let their members be edited.
                        newGroup.setCanEditMembers(true);

                        ApiManager.getInstanceService().createWalkList(new CreateWalkListRequest(newGroup, getTradeshow().getShowId())).enqueue(new AppCallback<CreateWalkListResponse>(activity) {
                            @Override
                            public void onSuccess(Call<CreateWalkListResponse> call, Response<CreateWalkListResponse> response) {
                                response.body().getWalkListId();
                                // The server assigns the id. It must be stored before saving so
                                // that the local row and later requests such as rename or delete
                                // use the server id.
                                newGroup.mId = response.body().getWalkListId();
                                // The group is saved before refreshList, because refreshList
                                // rebuilds the list from the database.
                                updateGroupOnDatabase(newGroup);
                                refreshList();
                            }

                            @Override
                            public void onPostServiceError(Call<CreateWalkListResponse> call, Response<CreateWalkListResponse> response) {
                                super.onPostServiceError(call, response);
                                // On a service error the progress bar is hidden and the response's
                                // status message is shown. On a connection error the bar is only
                                // hidden and the list stays as it was.
                                setVisibleProgressBar(false);
                                AlertHelper.showAlert(getActivity(), response.message());
                            }

                            @Override
                            public void onConnectionError(Call<CreateWalkListResponse> call, Throwable throwable) {
                                super.onConnectionError(call, throwable);
                                setVisibleProgressBar(false);
                            }
                        });
                    }
                };

                // Uses dialog id -1 and the custom view that holds the edit text. The listener
                // above reads the text only when the add button is pressed.
                AlertHelper.showPrompt(getActivity(),
                        -1,
                        dialogListener,
                        getString(R.string.new_walk_list_title),
                        getString(R.string.new_walk_list),
                        getString(R.string.add),
                        getString(R.string.cancelButton),
                        false,
                        view);
            }
        });
    }

    /**
     * Any matching broadcast triggers a full reload from the database, whatever the intent
     * carries.
     */
    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshList();
        }
    };

    /**
     * Every success path ends here. Reloading the adapter before hiding the progress bar means the
     * user never sees the old data without the loading indicator.
     */
    private void refreshList() {
        updateAdapter();
        setVisibleProgressBar(false);
    }

    private void updateAdapter() {
        ListAdapter adapter = binding.list.getAdapter();

        // The first call creates the adapter and passes this fragment as its popup-menu listener.
        // Later calls keep the same adapter and swap its data, so the list does not rebuild its
        // adapter.
        if (!(adapter instanceof WalkListListAdapter)) {
            WalkListListAdapter myAdapter = new WalkListListAdapter(getActivity(), getWalkListsByTradeshow(), this);
            binding.list.setAdapter(myAdapter);
        } else {
            WalkListListAdapter myAdapter = (WalkListListAdapter) adapter;
            myAdapter.setData(getWalkListsByTradeshow());
            myAdapter.notifyDataSetChanged();
        }
    }

    private List<WalkListGroup> getWalkListsByTradeshow() {
        DataBaseManager dataBaseManager = DataBaseManager.getInstance();
        // The trade show passed here may be null when none is loaded; it is handed on unchanged.
        return dataBaseManager.getWalkListsByTradeshow(getTradeshow());
    }

    private void enable(final WalkListGroup group, final boolean enabled) {
        // Only the owner may change the enabled state. Anyone else gets the enable_walk_list_error
        // alert, and no request is sent.
        if (group.isOwner()) {
            setVisibleProgressBar(true);
            UpdateWalkListRequest request = new UpdateWalkListRequest(getTradeshow().getShowId(), group);
            // The request carries the whole group plus the new flag. The local group is changed
            // only in onSuccess, so a failed request leaves the list as it was.
            request.setEnabled(enabled);
            ApiManager.getInstanceService().updateWalklist(request).enqueue(new AppCallback<BaseResponse>((BaseActivity) getActivity()) {
                @Override
                public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                    group.setEnabled(enabled);

                    updateGroupOnDatabase(group);
                    refreshList();
                }

                @Override
                public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                    super.onPostServiceError(call, response);
                    setVisibleProgressBar(false);
                    AlertHelper.showAlert(getActivity(), response.message());
                }

                @Override
                public void onConnectionError(Call<BaseResponse> call, Throwable throwable) {
                    super.onConnectionError(call, throwable);
                    setVisibleProgressBar(false);
                }
            });
        } else {
            AlertHelper.showAlert(getActivity(), getString(R.string.enable_walk_list_error));
        }
    }

    private void onAccept(final WalkListGroup group) {
        // The confirmation prompt appears only when the server supplied a non-empty invite
        // message. Otherwise the share is accepted at once.
        if (!Util.isEmptyOrNull(group.getInviteConfirmationMessage())) {
            AlertHelper.AlertDialogListener alertDialogListener = (dialogId, which) -> {
                if (which == 1) {
                    executeAcceptShareWalkListService(group);
                }
            };

            AlertHelper.showPrompt(getContext(),
                    -1,
                    alertDialogListener,
                    -1,
                    group.getInviteConfirmationMessage(),
                    getString(R.string.okButton),
                    getString(R.string.cancelButton));
        } else executeAcceptShareWalkListService(group);
    }

    private void executeAcceptShareWalkListService(final WalkListGroup group) {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().acceptShareWalkList(new AcceptShareWalkListRequest(group, getTradeshow().getShowId())).enqueue(new AppCallback<BaseResponse>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The joined status, and the name derived from it, change only after the server
                // accepts. They are saved locally before the list is reloaded.
                group.setJoinedAndUpdateNameBasedOnStatus();
                group.setDatabaseId(group.getDatabaseId());
                updateGroupOnDatabase(group);
                refreshList();
                // RESULT_OK is set without data, so the caller can tell that the lists changed.
                // The activity stays open.
                getActivity().setResult(Activity.RESULT_OK);

            }

            @Override
            public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onPostServiceError(call, response);
                setVisibleProgressBar(false);
                AlertHelper.showAlert(getActivity(), response.message());
            }

            @Override
            public void onConnectionError(Call<BaseResponse> call, Throwable throwable) {
                super.onConnectionError(call, throwable);
                setVisibleProgressBar(false);
            }
        });
    }

    private void onDecline(final WalkListGroup group) {
        // The request names the group, the show and the current user's person id. That removes
        // this user from the share, both for declining an invite and for leaving a share.
        RemoveShareWalkListRequest removeShareWalkListRequest = new RemoveShareWalkListRequest(group.getId(), getTradeshow().getShowId(), User.getInstance().getPersonId());

        setVisibleProgressBar(true);
        ApiManager.getInstanceService().removeShareWalkList(removeShareWalkListRequest).enqueue(new AppCallback<BaseResponse>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The group is removed locally only after the server confirms, then the caller is
                // told the lists changed.
                removeGroupOnDatabase(group);
                getActivity().setResult(Activity.RESULT_OK);
                refreshList();
            }

            @Override
            public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onPostServiceError(call, response);
                setVisibleProgressBar(false);
                AlertHelper.showAlert(getActivity(), response.message());
            }

            @Override
            public void onConnectionError(Call<BaseResponse> call, Throwable throwable) {
                super.onConnectionError(call, throwable);
                setVisibleProgressBar(false);
            }
        });
    }

    /**
     * Sharing is handed to a separate screen that is given the group id and name. No result is
     * awaited here.
     */
    private void onShare(WalkListGroup group) {
        Intent intent = new Intent(getActivity(), WalkListShareActivity.class);
        intent.putExtra(WalkListShareActivity.KEY_GROUP_ID, group.getId());
        intent.putExtra(WalkListShareActivity.KEY_GROUP_NAME, group.getName());
        startActivity(intent);
    }

    private void onSetDefault(final WalkListGroup group) {
        int oldDefault = getDefaultGroupId();
        // Choosing set default on the group that is already the default does nothing. For example,
        // if the default id is 7 and the group id is 7, no prompt is shown.
        if (oldDefault != group.getId()) {
            AlertHelper.showPrompt(getActivity(), -1, (dialogId, which) -> {
                if (which == 1) {
                    setVisibleProgressBar(true);

                    UpdateWalkListRequest request = new UpdateWalkListRequest(getTradeshow().getShowId(), group);
                    request.setAsDefault(true);
                    ApiManager.getInstanceService().updateWalklist(request).enqueue(new AppCallback<BaseResponse>((BaseActivity) getActivity()) {
                        @Override
                        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // Only the in-memory trade show gets the new default id; this method
                            // does not write it to the database. The public flag signals that the
                            // trade show should be reloaded.
                            needsToReloadTS = true;
                            getTradeshow().setDefaultWalkList(group.getId());
                            refreshList();
                        }

                        @Override
                        public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                            super.onPostServiceError(call, response);
                            setVisibleProgressBar(false);
                            AlertHelper.showAlert(getActivity(), response.message());
                        }

                        @Override
                        public void onConnectionError(Call<BaseResponse> call, Throwable throwable) {
                            super.onConnectionError(call, throwable);
                            setVisibleProgressBar(false);
                        }
                    });
                }
            }, -1, String.format(getString(R.string.default_walk_list), group.getName()));
        }
    }

    private void onRename(final WalkListGroup group) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view_with_edit_text, null, false);
        final EditText editText = (EditText) view.findViewById(R.id.edit_text);
        // The current name is pre-filled so the user edits it rather than retyping it.
        editText.setText(group.getName());

        AlertHelper.AlertDialogListener dialogListener = (dialogId, which) -> {
            if (which == 1) {
                setVisibleProgressBar(true);

                // The name is read when the confirm button is pressed and captured for onSuccess.
                // The group itself keeps its old name until the server accepts.
                final String name = editText.getText().toString();
                UpdateWalkListRequest request = new UpdateWalkListRequest(getTradeshow().getShowId(), group);
                request.setName(name);
                ApiManager.getInstanceService().updateWalklist(request).enqueue(new AppCallback<BaseResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        group.setName(name);

                        updateGroupOnDatabase(group);
                        refreshList();
                    }

                    @Override
                    public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                        super.onPostServiceError(call, response);
                        setVisibleProgressBar(false);
                        AlertHelper.showAlert(getActivity(), response.message());
                    }

                    @Override
                    public void onConnectionError(Call<BaseResponse> call, Throwable throwable) {
                        super.onConnectionError(call, throwable);
                        setVisibleProgressBar(false);
                    }
                });
            }
        };

        AlertHelper.showPrompt(getActivity(),
                -1,
                dialogListener,
                getString(R.string.rename_walk_list_title),
                getString(R.string.rename_walk_list),
                getString(R.string.rename_confirm_btn_confirm),
                getString(R.string.password_confirm_btn_cancel),
                false,
                view);
    }

    private void onDelete(final WalkListGroup group) {
        // A null group can arrive from the action-mode delete when no row is checked; it is
        // ignored.
        if (group != null) {
            // The default group cannot be deleted. For example, a default id of 12 and a group id
            // of 12 give an alert and no prompt.
            if (group.getId() == getDefaultGroupId()) {
                AlertHelper.showAlert(getActivity(), getString(R.string.delete_default_walk_list_error));
            } else {
                AlertHelper.showPrompt(getActivity(), -1, new AlertHelper.AlertDialogListener() {
                    @Override
                    public void onDialogClosed(int dialogId, int which) {
                        if (which == 1) {
                            setVisibleProgressBar(true);

                            // The request carries the whole group together with the show id. Local
                            // removal waits until onSuccess.
                            ApiManager.getInstanceService().deleteWalkList(new DeleteWalkListRequest(group, getTradeshow().getShowId())).enqueue(new AppCallback<BaseResponse>((BaseActivity) getActivity()) {
                               @Override
                               public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                                   removeGroupOnDatabase(group);
                                   refreshList();
                               }

                               @Override
                               public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                                   super.onPostServiceError(call, response);
                                   setVisibleProgressBar(false);
                                   AlertHelper.showAlert(getActivity(), response.message());
                               }

                               @Override
                               public void onConnectionError(Call<BaseResponse> call, Throwable throwable) {
                                   super.onConnectionError(call, throwable);
                                   setVisibleProgressBar(false);
                               }
                           });
                        }
                    }
                }, -1, getString(R.string.delete_walk_list_group));
            }
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The action bar offers only a delete item while rows are checked.
        getActivity().getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework that the menu needs no change after creation.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            SparseBooleanArray array = binding.list.getCheckedItemPositions();
            WalkListGroup selectedWalkListGroup = null;

            // onItemCheckedStateChanged unchecks the other rows whenever one is checked, so this
            // loop ends with the single checked row's group, or with null if none is checked.
            for (int i = 0; i < array.size(); i++) {
                if (array.valueAt(i)) {
                    selectedWalkListGroup = getSelectedWalkListGroup(array.keyAt(i));
                }
            }

            onDelete(selectedWalkListGroup);
            // The action mode ends straight away. The delete confirmation dialog carries on
            // independently of it.
            mode.finish();
            return true;
        }

        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {}

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        if (checked) {
            // Checking one row unchecks every other row, turning the modal multi-choice into
            // single selection. Unchecking triggers this method with checked false, so it does not
            // recurse into the loop.
            for (int i = 0; i < binding.list.getCount(); i++) {
                if (position != i) {
                    binding.list.setItemChecked(i, false);
                }
            }
        }

        // The title is a fixed string and does not change with the number of checked rows.
        mode.setTitle(R.string.item_selected);
    }

    private TradeShowDetailModel getTradeshow() {
        // This is a shared singleton and may return null. The public entry points check for null
        // before use; the private helpers assume a loaded trade show.
        return TradeshowsDetailManager.getInstance().getTradeshowDetail();
    }

    public void setVisibleProgressBar(boolean visible) {
        // Skipped unless added, because getActivity() and getString need an attached fragment.
        if (isAdded()) ((BaseActivity)getActivity()).setVisibleProgressBar(visible, getString(R.string.loading));
    }

    private void updateTradeshowOnDatabase() {
        TradeshowsDetailManager.getInstance().saveTradeshowDetailToDB();
    }

    /**
     * This is used both for new groups and for renamed, enabled or accepted ones. It writes the
     * group, reloads the trade show's walk list from the database so the in-memory model matches,
     * then saves the trade show.
     */
    private void updateGroupOnDatabase(final WalkListGroup group) {
        TradeShowDetailModel tradeshowDetail = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        // The group must be linked to the current trade show before it is written, so that
        // getWalkListsByTradeshow finds it afterwards.
        group.setModel(tradeshowDetail);
        DataBaseManager databaseManager = DataBaseManager.getInstance();
        databaseManager.createWalkListGroup(group);
        tradeshowDetail.setWalkList(databaseManager.getWalkListsByTradeshow(tradeshowDetail));
        databaseManager.updateTradeShowDetail(tradeshowDetail);
    }

    private void removeGroupOnDatabase(final WalkListGroup group) {
        TradeShowDetailModel tradeshowDetail = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        group.setModel(tradeshowDetail);
        DataBaseManager databaseManager = DataBaseManager.getInstance();
        // List.remove matches by equals, so the in-memory list drops the group only if an equal
        // entry is present. The database row is deleted by id either way.
        tradeshowDetail.getWalkList().remove(group);
        databaseManager.deleteWalkListGroup(group.getId());
        databaseManager.updateTradeShowDetail(tradeshowDetail);
    }

    private WalkListGroup getSelectedWalkListGroup(int index) {
        // The ListView position is used directly as the adapter index, and the item is cast to
        // WalkListGroup.
        return (WalkListGroup) binding.list.getAdapter().getItem(index);
    }

}
