/*
 * Shows the user's chats from the local database, kept in sync with the server, with name search,
 * pull-to-refresh and a per-chat popup to rename, delete or leave. When attached it first shows
 * the DB copy, then fetches the server list, merges unread flags from the DB, stores the result
 * and reloads the list. The same server fetch, or a DB-only reload, can be triggered from anywhere
 * through sendRefreshBroadcast, which reaches the receiver registered on the host's local
 * broadcast manager. Every change ends in loadData, which sorts chats and either updates the
 * existing adapter, reapplying the current search, or creates it. Rename and remove go to the
 * server first and change the DB only after success; the host is assumed to be a ChatActivity,
 * which also tracks the open chat.
 */
package com.zenvonor.mobile.gui.fragments.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.adapters.ChatAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.FragmentChatListBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.GetChatListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.RemoveChatRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.RenameChatRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatListResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment that displays a list of chats.
 */
public class ChatListFragment extends BaseFragment implements FragmentNavigationItem, ChatAdapter.OnChatPopupMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Action used in the broadcast that will refresh the list of chats from the server.
     */
    private static final String ACTION_REFRESH_LIST_FROM_SERVER = "pushNotificationAction_refreshchats";

    /**
     * Action used in the broadcast that will refresh the list of chats stored locally.
     */
    private static final String ACTION_REFRESH_LIST_FROM_DB = "ACTION_REFRESH_CHAT_CONTACT_LIST_FROM_DB";

    /**
     * Null until onCreateView; loadData checks for that, while getChatAdapter and
     * setLoadListVisibleProgressBar assume the view exists.
     */
    private FragmentChatListBinding binding;

    /**
     * Kept so the same receiver can be unregistered when it is replaced or when the fragment is
     * destroyed.
     */
    private BroadcastReceiver mReceiver;

    /**
     * Reapplied by loadData after each reload, so an active search survives data refreshes.
     */
    private String mSearchText = "";

    public static ChatListFragment newInstance() {
        ChatListFragment fragment = new ChatListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatListBinding.inflate(inflater);
        binding.list.setEmptyView(binding.empty);
        binding.swipeRefreshView.setOnRefreshListener(this);
        // Positions come from the adapter, so after a search the tapped row maps to the filtered
        // item, not the full list.
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            Chat selectedChat = getChatAdapter().getItem(position);
            ChatActivity.start(getChatActivity(), selectedChat.getChatId());
        });
        setHasOptionsMenu(true);
        setRetainInstance(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the DB copy appears at once, the server fetch then runs with the plain
        // progress bar, and the receiver is registered last.
        loadData();
        executeGetChatListFromServer(false);
        setupBroadcastReceiver();
    }

    private void setupBroadcastReceiver() {
        // Removes an earlier receiver, so at most one from this fragment is registered and each
        // broadcast triggers a single refresh.
        if (mReceiver != null) {
            getChatActivity().getLocalBroadcastManager().unregisterReceiver(mReceiver);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH_LIST_FROM_SERVER);
        filter.addAction(ACTION_REFRESH_LIST_FROM_DB);
        mReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Broadcast refreshes use the plain progress bar rather than the swipe indicator,
                // since the user did not pull.
                if (ACTION_REFRESH_LIST_FROM_SERVER.equals(action)) {
                    executeGetChatListFromServer(false);
                } else if (ACTION_REFRESH_LIST_FROM_DB.equals(action)) {
                    loadData();
                }
            }
        };
        getChatActivity().getLocalBroadcastManager().registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered in onActivityCreated, replacing any earlier one,
        // and is released here to stop refreshes after the fragment is gone.
        getChatActivity().getLocalBroadcastManager().unregisterReceiver(mReceiver);
    }

    /**
     * Sends a broadcast to refresh the list of chats.
     *
     * @param refreshFromServer If true the list is refreshed from the server, otherwise from the local DB.
     */
    public static void sendRefreshBroadcast(boolean refreshFromServer) {
        // true maps to the server action, false to the DB action handled by this fragment's
        // receiver.
        String broadcastAction = refreshFromServer ? ACTION_REFRESH_LIST_FROM_SERVER : ACTION_REFRESH_LIST_FROM_DB;
        Intent intent = new Intent(broadcastAction);
        // The broadcast goes through the current application activity; when there is none it is
        // silently dropped.
        BaseActivity baseActivity = SageApplication.getApplicationActivity();
        if (baseActivity != null) {
            baseActivity.getLocalBroadcastManager().sendBroadcast(intent);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.menu_chat);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_by_name));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                mSearchText = s;
                applyLocalSearch();
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onMenuItemClick(MenuItem item, Chat chat) {
        int itemId = item.getItemId();
        if (itemId == R.id.delete || itemId == R.id.leave) {
            showDeleteChatMessage(chat, itemId == R.id.leave);
        } else if (itemId == R.id.rename) {
            renameChatGroup(chat);
        }
    }

    @Override
    public void onRefresh() {
        // A user pull shows progress on the swipe layout instead of the separate progress bar.
        executeGetChatListFromServer(true);
    }

    /**
     * Loads all the chats stored in the DB.
     */
    public void loadData() {
        // The DB is read and sorted even when binding is null, but then nothing is shown.
        List<Chat> chats = DataBaseManager.getInstance().getAllChats();
        chats.sort(chatComparator);
        if (binding != null) {
            ChatAdapter adapter = getChatAdapter();
            if (adapter != null) {
                // Original and displayed data are both set to the sorted list, then
                // applyLocalSearch narrows the displayed rows to the current query; a newly
                // created adapter is not filtered here.
                adapter.setOrig(chats);
                adapter.setData(chats);
                applyLocalSearch();
            } else {
                ChatActivity chatActivity = getChatActivity();
                adapter = new ChatAdapter(chatActivity, chats, this);
                binding.list.setAdapter(adapter);
            }
        }
    }

    private ChatActivity getChatActivity() {
        return (ChatActivity) getActivity();
    }

    private ChatAdapter getChatAdapter() {
        return (ChatAdapter) binding.list.getAdapter();
    }

    private void applyLocalSearch() {
        getChatAdapter().filter(mSearchText);
    }

    /**
     * Item comparator used for sorting the chats.
     */
    private Comparator<Chat> chatComparator = (chat1, chat2) -> {
        if (chat1.hasUnreadMessages() == chat2.hasUnreadMessages()) {
            Date messageDate1 = chat1.getLastMessageDate();
            Date messageDate2 = chat2.getLastMessageDate();
            if (messageDate1 != null && messageDate2 != null) {
                return messageDate2.compareTo(messageDate1);
            } else if (messageDate1 == null && messageDate2 != null) {
                return 1;
            } else if (messageDate1 != null) {
                return -1;
            }
            return chat1.getDisplayName().compareTo(chat2.getDisplayName());
        }
        // Boolean.compare(chat2, chat1) is reversed on purpose: chat1 unread and chat2 read gives
        // compare(false, true) = -1, placing chat1 first.
        return Boolean.compare(chat2.hasUnreadMessages(), chat1.hasUnreadMessages());
    };

    /**
     * Executes a request to the server to obtain the list of chats for the current user.
     *
     * @param showRefreshView If true a refresh swipe layout is shown.
     */
    private void executeGetChatListFromServer(boolean showRefreshView) {
        setLoadListVisibleProgressBar(showRefreshView, true);
        ChatActivity chatActivity = getChatActivity();
        setLoadListVisibleProgressBar(showRefreshView, true);
        ApiManager.getInstanceService().getChatList(new GetChatListRequest())
                .enqueue(new AppCallback<ChatListResponse>(chatActivity) {
                    @Override
                    public void onSuccess(Call<ChatListResponse> call, Response<ChatListResponse> response) {
                        // The list is loaded before the indicator is hidden.
                        loadChatListResponse(response.body());
                        setLoadListVisibleProgressBar(showRefreshView, false);
                    }

                    @Override
                    public void onPostServiceError(Call<ChatListResponse> call, Response<ChatListResponse> response) {
                        super.onPostServiceError(call, response);
                        setLoadListVisibleProgressBar(showRefreshView, false);
                    }

                    @Override
                    public void onConnectionError(Call<ChatListResponse> call, Throwable t) {
                        super.onConnectionError(call, t);
                        setLoadListVisibleProgressBar(showRefreshView, false);
                    }
                });
    }

    /**
     * Loads the chats stored in the response.
     */
    private void loadChatListResponse(ChatListResponse response) {
        // If the fragment is detached, the response is dropped entirely and the DB is not updated;
        // otherwise the merge and reload are posted to the UI thread, where the adapter is
        // changed.
        ChatActivity chatActivity = getChatActivity();
        if (chatActivity != null) {
            chatActivity.runOnUiThread(() -> {
                int chatIdOpen = chatActivity.getOpenChatId();
                boolean chatIdOpenExists = false;
                DataBaseManager dbManager = DataBaseManager.getInstance();
                ArrayList<Chat> serviceChats = response.getChats();
                // Besides merging flags, the loop records whether the chat currently open in the
                // activity is still in the server list.
                for (Chat serviceChat : serviceChats) {
                    int chatId = serviceChat.getChatId();
                    if (chatIdOpen == chatId) {
                        chatIdOpenExists = true;
                    }
                    // Update has unread messages from local DB, but if there's no local info set
                    // hasUnreadMessages from the service.
                    Boolean hasUnreadMessages = dbManager.hasUnreadMessages(serviceChat);
                    // A null from the DB means there is no local information, so the server's flag
                    // is kept; otherwise the local value wins.
                    serviceChat.setHasUnreadMessages(hasUnreadMessages == null ? serviceChat.hasUnreadMessages() : hasUnreadMessages);
                }
                // Send chat list to DB.
                dbManager.createChats(serviceChats);
                // loadData reads back from the DB rather than using serviceChats, so the list
                // shows what was stored and is re-sorted.
                loadData();

                // If the chat where the user is does not exist anymore, close the chat and
                // return to the chat list view.
                if (!chatIdOpenExists) {
                    chatActivity.closeChatOpen();
                }
            });
        }
    }

    /**
     * Shows a dialog so the user can choose the name for the chat group.
     */
    private void renameChatGroup(Chat chat) {
        // The field is prefilled with append, which leaves the cursor after the current name, and
        // the dialog is not cancelable, so only its two buttons close it.
        final ChatActivity activity = getChatActivity();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_view_with_edit_text, null, false);
        EditText editText = dialogView.findViewById(R.id.edit_text);
        editText.append(chat.getDisplayName());
        ActivityHelper.toggleKeyboard(activity);
        // Both buttons share this listener: the keyboard is hidden and the dialog dismissed either
        // way, but only the positive button sends the trimmed name.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            ActivityHelper.hideKeyboard(getContext(), editText);
            dialog.cancel();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                executeRenameChatRequest(chat, editText.getText().toString().trim());
            }
        };
        final AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.rename_chat_header)
                .setMessage(R.string.rename_chat_description)
                .setCancelable(false)
                .setView(dialogView)
                .setPositiveButton(R.string.rename, dialogClickListener)
                .setNegativeButton(R.string.cancelButton, dialogClickListener)
                .create();
        dialog.show();

        // getButton is called after show because AlertDialog buttons do not exist before the
        // dialog is shown; the button starts enabled since the field already holds the current
        // name.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setEnabled(true);
        Util.setButtonEnabledBasedOnText(activity, editText, positiveButton);
    }

    /**
     * Executes a request to rename chat.
     */
    private void executeRenameChatRequest(Chat chat, String newName) {
        // The activity-wide progress bar is used here; on failure ShowErrorCallback handles the
        // response and this code does not hide the bar.
        final ChatActivity chatActivity = getChatActivity();
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().renameChat(new RenameChatRequest(chat, newName))
                .enqueue(new ShowErrorCallback<BaseResponse>(chatActivity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        renameChatLocally(chat, newName);
                        setVisibleProgressBar(false);
                    }
                });
    }

    /**
     * Renames the chat locally.
     */
    private void renameChatLocally(Chat chat, String newName) {
        // Updates both the in-memory chat and the DB row before reloading, so the list shows the
        // new name at once.
        final ChatActivity chatActivity = getChatActivity();
        if (chatActivity != null) {
            chatActivity.runOnUiThread(() -> {
                chat.setDisplayName(newName);
                DataBaseManager.getInstance().renameChat(chat.getChatId(), newName);
                loadData();
            });
        }
    }

    /**
     * Shows a dialog to confirm if the chat should be deleted or exit.
     */
    private void showDeleteChatMessage(Chat chat, boolean leaveGroup) {
        // A null negative listener just dismisses the dialog; only Yes sends the request.
        new MaterialAlertDialogBuilder(getChatActivity())
                .setMessage(leaveGroup ? R.string.chat_leave : R.string.chat_delete)
                .setCancelable(true)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> executeDeleteChatRequest(chat, leaveGroup))
                .setNegativeButton(R.string.no, null)
                .create()
                .show();
    }

    /**
     * Executes a request to delete or exit the chat.
     */
    private void executeDeleteChatRequest(Chat chat, boolean leaveGroup) {
        // Same pattern as rename: the server is asked first and local deletion happens only in
        // onSuccess.
        final ChatActivity chatActivity = getChatActivity();
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().removeChat(new RemoveChatRequest(chat, leaveGroup))
                .enqueue(new ShowErrorCallback<BaseResponse>(chatActivity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        deleteChatLocally(chat, leaveGroup);
                        setVisibleProgressBar(false);
                    }
                });
    }

    /**
     * Deletes the chat locally.
     */
    private void deleteChatLocally(Chat chat, boolean leaveGroup) {
        final ChatActivity chatActivity = getChatActivity();
        if (chatActivity != null) {
            chatActivity.runOnUiThread(() -> {
                // The open chat is closed before its DB data is removed, so the activity is not
                // left showing a deleted chat.
                if (chatActivity.isChatOpen(chat.getChatId())) {
                    chatActivity.closeChatOpen();
                }
                DataBaseManager.getInstance().deleteChat(chat, leaveGroup);
                loadData();
            });
        }
    }

    /**
     * Checks for a null activity because server callbacks can arrive after the fragment has been
     * detached.
     */
    private void setVisibleProgressBar(boolean enableProgressBar) {
        ChatActivity chatActivity = getChatActivity();
        if (chatActivity != null) {
            chatActivity.setVisibleProgressBar(enableProgressBar);
        }
    }

    /**
     * The swipe indicator and the progress bar are switched separately, so turning one off never
     * affects the other; the change is posted to the UI thread.
     */
    private void setLoadListVisibleProgressBar(boolean showRefreshView, boolean enableProgressBar) {
        ChatActivity chatActivity = getChatActivity();
        if (chatActivity != null) {
            chatActivity.runOnUiThread(() -> {
                if (showRefreshView) {
                    binding.swipeRefreshView.setRefreshing(enableProgressBar);
                } else {
                    binding.progressBar.setVisibility(enableProgressBar ? View.VISIBLE : View.GONE);
                }
            });
        }
    }
}
