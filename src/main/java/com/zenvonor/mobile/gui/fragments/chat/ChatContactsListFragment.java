/*
 * Chat contacts screen that lists contacts from the local database, refreshes them from the
 * server, and lets the user add or delete a contact or open a chat with one. Every list update
 * goes through loadData, which rereads the database, sorts the contacts, pushes them into
 * ChatContactsAdapter and reapplies the current search text. Server responses are written to the
 * database first and then trigger that reload. Other screens request reloads through
 * sendRefreshBroadcast, which the receiver registered in onActivityCreated turns into a server
 * fetch or a database reload. The hosting activity must be ChatActivity, whose progress bar and
 * broadcast manager the fragment uses.
 */
package com.zenvonor.mobile.gui.fragments.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.adapters.ChatContactsAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.FragmentChatContactsListBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.Person;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatContactCreateActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatContactsSelectorActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.AddChatContactRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.GetChatContactsListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.RemoveChatContactRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.StartNewChatRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.AddChatContactResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatContactsListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.StartNewChatResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChatContactsListFragment extends BaseFragment implements FragmentNavigationItem, ChatContactsAdapter.OnChatContactPopupMenuItemClickListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private FragmentChatContactsListBinding binding;

    /**
     * Request codes that tell results apart in onActivityResult; only the contact creation result
     * is handled here.
     */
    private static final int CONTACT_CREATE_REQUEST_CODE = 1;
    private static final int GROUP_CREATE_REQUEST_CODE = 2;

    /**
     * Local broadcast actions: one makes the list refetch from the server, the other only rereads
     * the database.
     */
    private static final String ACTION_REFRESH_LIST_FROM_SERVER = "ACTION_REFRESH_CHAT_CONTACT_LIST_FROM_SERVER";
    private static final String ACTION_REFRESH_LIST_FROM_DB = "ACTION_REFRESH_CHAT_CONTACT_LIST_FROM_DB";

    /**
     * Kept so the same receiver instance can be unregistered on re-setup and in onDestroy.
     */
    private BroadcastReceiver mReceiver;

    /**
     * Latest search query; it is reapplied to the adapter after every reload so the filter
     * survives refreshes.
     */
    private String mSearchText = "";

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ChatContactsListFragment newInstance() {
        ChatContactsListFragment fragment = new ChatContactsListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChatContactsListBinding.inflate(inflater);
        // Rows get no dividers, and the empty view appears automatically while the adapter has no
        // items.
        binding.list.setDivider(null);
        binding.list.setEmptyView(binding.empty);

        binding.swipeRefreshView.setOnRefreshListener(this);

        binding.list.setOnItemClickListener(this);

        // Both FAB actions close the expanded FAB menu before leaving the screen, then launch an
        // activity whose result comes back through onActivityResult.
        binding.createChatContact.setOnClickListener(v -> {
            collapseFAB();
            Intent intent = new Intent(getChatActivity(), ChatContactCreateActivity.class);
            startActivityForResult(intent, CONTACT_CREATE_REQUEST_CODE);
        });

        binding.createChatGroup.setOnClickListener(v -> {
            collapseFAB();
            Intent intent = new Intent(getChatActivity(), ChatContactsSelectorActivity.class);
            startActivityForResult(intent, GROUP_CREATE_REQUEST_CODE);
        });

        setHasOptionsMenu(true);
        // The retained instance keeps fields such as mSearchText and mReceiver across
        // configuration changes, while binding is rebuilt by each onCreateView call.
        setRetainInstance(true);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        new FABPaddingHelper(binding.list).setPadding();

        // Cached contacts are shown first from the database. A server fetch then updates them,
        // showing the inline progress bar rather than the swipe spinner.
        loadData();

        executeGetChatContactListFromServer(false);

        setupBroadcastReceiver();
    }

    private void setupBroadcastReceiver() {
        // onActivityCreated can run again on a retained instance, so any previous receiver is
        // removed before a new one is registered. Otherwise each broadcast would trigger duplicate
        // refreshes.
        if (mReceiver != null) {
            getChatActivity().getLocalBroadcastManager().unregisterReceiver(mReceiver);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REFRESH_LIST_FROM_SERVER);
        intentFilter.addAction(ACTION_REFRESH_LIST_FROM_DB);

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ACTION_REFRESH_LIST_FROM_SERVER.equals(action)) {
                    executeGetChatContactListFromServer(false);
                } else if (ACTION_REFRESH_LIST_FROM_DB.equals(action)) {
                    loadData();
                }
            }
        };

        getChatActivity().getLocalBroadcastManager().registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With a retained instance this runs when the hosting activity is finally finished, not on
        // a configuration change.
        getChatActivity().getLocalBroadcastManager().unregisterReceiver(mReceiver);
    }

    /**
     * Static entry point for other screens: true requests a server fetch, false only a database
     * reload. The broadcast goes through the broadcast manager of
     * SageApplication.getApplicationActivity(); when that returns null, the broadcast is silently
     * dropped.
     */
    public static void sendRefreshBroadcast(boolean fromServer) {
        Intent broadcastIntent = new Intent(fromServer ? ACTION_REFRESH_LIST_FROM_SERVER : ACTION_REFRESH_LIST_FROM_DB);
        BaseActivity applicationActivity = SageApplication.getApplicationActivity();
        if (applicationActivity != null) {
            applicationActivity.getLocalBroadcastManager().sendBroadcast(broadcastIntent);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.contacts);
    }

    private void collapseFAB() {
        if (binding.fabmenu.isFabMenuOpen()) {
            binding.fabmenu.collapseFabMenu();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Filtering is live: each keystroke stores the text and refilters the adapter, and the
        // submit action adds no handling of its own.
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchViewMenuItem = menu.findItem(R.id.search);
        SearchView mSearchView = (SearchView) searchViewMenuItem.getActionView();
        mSearchView.setQueryHint(getString(R.string.search_by_name));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mSearchText = newText;
                applyLocalSearch();
                // Returning false leaves the SearchView to perform its default handling.
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    // comparator to order the list: non-suggested contacts first, then by display name
    private Comparator<ChatContact> contactComparator = (lhs, rhs) -> {
        // Example: a suggested Ann against a non-suggested Zoe gives Boolean.compare(true, false)
        // = 1, so Zoe sorts first. Between two contacts with the same flag, String.compareTo is
        // case-sensitive, so Zed comes before bob because uppercase letters have lower code
        // points.
        if (lhs.isSuggested() == rhs.isSuggested()) {
            return lhs.getDisplayName().compareTo(rhs.getDisplayName());
        } else {
            return Boolean.compare(lhs.isSuggested(), rhs.isSuggested());
        }
    };


    @Override
    public void onMenuItemClick(MenuItem item, ChatContact chatContact) {
        if (item.getItemId() == R.id.delete) {
            showDeleteContactMessage(chatContact);
        } else if (item.getItemId() == R.id.add) {
            showAddContactMessage(chatContact);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CONTACT_CREATE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Person personChat = (Person) data.getSerializableExtra("PersonID");

                int personId = personChat.getId();

                // The created person arrives as a serializable extra. A contact already stored for
                // that person id is reused; otherwise a new one is built from the id and name.
                // Either way, the contact is then sent to the server to be added.
                ChatContact contact = DataBaseManager.getInstance().getChatContactWithPersonId(personId);
                if (contact == null) {
                    contact = new ChatContact();
                    contact.setPersonId(personId);
                    contact.setDisplayName(personChat.getName());
                }

                executeAddChatContactRequest(contact);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Get selected contact
        ChatContact selectedChatContact = getChatContactsAdapter().getItem(position);
        // Show contact option, depending if it's a suggested one or not
        if (selectedChatContact.isSuggested()) {
            showAddContactMessage(selectedChatContact);
        } else {
            // Regular contacts go straight to the chat lookup, with no confirmation dialog.
            executeChatIdForContactRequest(selectedChatContact);
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh passes true, so the swipe spinner, not the inline progress bar, tracks
        // the request.
        executeGetChatContactListFromServer(true);
    }

    /**
     * Rereads all contacts from the database and sorts them. The first call with a view creates
     * the adapter, enables fast scroll and builds its sections. Later calls replace the adapter's
     * original and displayed lists, then reapply the search filter.
     */
    public void loadData() {
        // Get the contacts from DB
        List<ChatContact> dbChats = DataBaseManager.getInstance().getAllChatContacts();
        // Order them as needed
        dbChats.sort(contactComparator);

        // The database is read even before the view exists, but nothing is shown until
        // onCreateView has set binding.
        if (binding == null) {
            return;
        }

        ChatContactsAdapter adapter = getChatContactsAdapter();
        if (adapter != null) {
            // Set data & update UI
            adapter.setOrig(dbChats);
            adapter.setData(dbChats);

            applyLocalSearch();
        } else {
            ChatActivity chatActivity = getChatActivity();
            // Create adapter with the data
            adapter = new ChatContactsAdapter(chatActivity, dbChats, this);

            // Set adapter to the view and enable the other list setting stuff
            binding.list.setAdapter(adapter);
            binding.list.setFastScrollEnabled(true);
            // Section indexes for fast scroll are computed from the already sorted list.
            adapter.updateSections(dbChats);
        }
    }

    private ChatActivity getChatActivity() {
        return ((ChatActivity) getActivity());
    }

    /**
     * Returns null until loadData has set the first adapter.
     */
    private ChatContactsAdapter getChatContactsAdapter() {
        return ((ChatContactsAdapter) binding.list.getAdapter());
    }

    /**
     * Called after each query change and after each reload into an existing adapter.
     */
    private void applyLocalSearch() {
        getChatContactsAdapter().filter(mSearchText);
    }

    /**
     * showProgressBar selects the indicator: true drives the swipe refresh spinner, false the
     * inline progress bar. The indicator is shown before the request and hidden on success, on
     * service error and on connection error, after AppCallback's own handling runs.
     */
    private void executeGetChatContactListFromServer(final boolean showProgressBar) {
        final ChatActivity chatActivity = getChatActivity();

        setLoadListVisibleProgressBar(showProgressBar, true);

        ApiManager.getInstanceService().getChatContacts(new GetChatContactsListRequest())
                .enqueue(new AppCallback<ChatContactsListResponse>(chatActivity) {
                    @Override
                    public void onSuccess(Call<ChatContactsListResponse> call, Response<ChatContactsListResponse> response) {
                        loadChatContactsListResponse(response.body());
                        setLoadListVisibleProgressBar(showProgressBar, false);
                    }

                    @Override
                    public void onPostServiceError(Call<ChatContactsListResponse> call, Response<ChatContactsListResponse> response) {
                        super.onPostServiceError(call, response);
                        setLoadListVisibleProgressBar(showProgressBar, false);
                    }

                    @Override
                    public void onConnectionError(Call<ChatContactsListResponse> call, Throwable throwable) {
                        super.onConnectionError(call, throwable);
                        setLoadListVisibleProgressBar(showProgressBar, false);
                    }
                });
    }

    /**
     * Server contacts are written to the database on the UI thread, and the list is then rebuilt
     * from the database, so the screen shows what was stored. Nothing happens once the fragment is
     * no longer attached to an activity.
     */
    private void loadChatContactsListResponse(ChatContactsListResponse chatContactListResponse) {
        ChatActivity chatActivity = getChatActivity();
        if (chatActivity != null) {
            chatActivity.runOnUiThread(() -> {
                ArrayList<ChatContact> serviceContacts = chatContactListResponse.getChatContacts();
                DataBaseManager.getInstance().createChatContacts(serviceContacts);

                loadData();
            });
        }
    }

    /**
     * Confirmation before adding; cancelling or dismissing does nothing.
     */
    private void showAddContactMessage(final ChatContact chatContact) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getChatActivity())
                .setMessage(R.string.chat_contact_add)
                .setCancelable(true)
                .setPositiveButton(R.string.yes, (dialog, which) -> executeAddChatContactRequest(chatContact))
                .setNegativeButton(R.string.cancel, null);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the activity progress bar and adds the contact on the server. On success, it copies
     * the returned contact id onto the same object and stores it in the database.
     */
    private void executeAddChatContactRequest(final ChatContact chatContact) {
        final ChatActivity chatActivity = getChatActivity();

        setVisibleProgressBar(true);

        ApiManager.getInstanceService().addChatContact(new AddChatContactRequest(chatContact))
                .enqueue(new ShowErrorCallback<AddChatContactResponse>(chatActivity) {
                    @Override
                    public void onSuccess(Call<AddChatContactResponse> call, Response<AddChatContactResponse> response) {
                        AddChatContactResponse addChatContactResponse = response.body();
                        chatContact.setContactId(addChatContactResponse.getContactId());
                        addChatContactLocally(chatContact);

                        setVisibleProgressBar(false);
                    }
                });
    }

    /**
     * Stores the contact and reloads the list on the UI thread; nothing happens if the activity is
     * gone.
     */
    private void addChatContactLocally(ChatContact chatContacts) {
        ChatActivity chatActivity = getChatActivity();
        if (chatActivity != null) {
            chatActivity.runOnUiThread(() -> {
                DataBaseManager.getInstance().createChatContact(chatContacts);
                loadData();
            });
        }
    }

    /**
     * Asks the server to start a chat with the contact's person and opens the returned chat id.
     */
    private void executeChatIdForContactRequest(final ChatContact chatContact) {
        final ChatActivity chatActivity = getChatActivity();

        setVisibleProgressBar(true);

        ApiManager.getInstanceService().startNewChat(new StartNewChatRequest(chatContact.getPersonId()))
                .enqueue(new ShowErrorCallback<StartNewChatResponse>(chatActivity) {
                    @Override
                    public void onSuccess(Call<StartNewChatResponse> call, Response<StartNewChatResponse> response) {
                        setVisibleProgressBar(false);
                        StartNewChatResponse chatResponse = response.body();

                        openChat(chatResponse.getChatId());
                    }

                    @Override
                    public boolean onPreShowError() {
                        // In case there is already a chat with this contact on the DB, do nothing and load the chat from the db
                        int contactId = chatContact.getPersonId();
                        // Returns false after opening the stored chat; when no chat is stored, the
                        // decision is left to ShowErrorCallback.
                        Chat chat = DataBaseManager.getInstance().getChatWithPersonId(contactId);
                        if (chat != null) {
                            openChat(chat.getChatId());
                            return false;
                        } else {
                            return super.onPreShowError();
                        }
                    }
                });
    }

    /**
     * Opens ChatActivity for the given chat id, starting it from the hosting ChatActivity.
     */
    private void openChat(int chatId) {
        ChatActivity.start(getChatActivity(), chatId);
    }

    /**
     * Confirmation before removing the contact; No simply closes the dialog.
     */
    private void showDeleteContactMessage(final ChatContact chatContact) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getChatActivity())
                .setMessage(R.string.chat_contact_delete)
                .setCancelable(true)
                .setPositiveButton(R.string.yes, (dialog, which) -> executeDeleteChatContactRequest(chatContact))
                .setNegativeButton(R.string.no, null);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes the contact on the server; the local record is updated only after success.
     */
    private void executeDeleteChatContactRequest(final ChatContact chatContact) {
        final ChatActivity chatActivity = getChatActivity();

        setVisibleProgressBar(true);

        ApiManager.getInstanceService().removeChatContact(new RemoveChatContactRequest(chatContact))
                .enqueue(new ShowErrorCallback<BaseResponse>(chatActivity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        deleteChatContactLocally(chatContact);

                        setVisibleProgressBar(false);
                    }
                });
    }

    /**
     * The contact is not removed from the database: its contact id is reset to 0 and the record is
     * saved again. The list is then reloaded, and a server fetch with the inline progress bar
     * follows.
     */
    private void deleteChatContactLocally(ChatContact chatContact) {
        ChatActivity chatActivity = getChatActivity();
        if (chatActivity != null) {
            chatActivity.runOnUiThread(() -> {
                chatContact.setContactId(0);
                DataBaseManager.getInstance().createChatContact(chatContact);
                loadData();

                executeGetChatContactListFromServer(false);
            });
        }
    }

    /**
     * Uses the hosting activity's screen-wide progress bar, which the add, delete and chat
     * requests share.
     */
    private void setVisibleProgressBar(boolean visible) {
        ChatActivity chatActivity = getChatActivity();
        // Like the list indicator, this does nothing when the activity is detached.
        if (chatActivity != null) {
            chatActivity.setVisibleProgressBar(visible);
        }
    }

    /**
     * On the UI thread, switches the view chosen by showProgressBar: either the swipe layout's
     * refreshing state, or the inline progress bar between VISIBLE and GONE.
     */
    private void setLoadListVisibleProgressBar(boolean showProgressBar, boolean visible) {
        ChatActivity chatActivity = getChatActivity();
        if (chatActivity != null) {
            chatActivity.runOnUiThread(() -> {
                if (showProgressBar) {
                    binding.swipeRefreshView.setRefreshing(visible);
                } else {
                    binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
        }
    }
}
