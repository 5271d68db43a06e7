/*
 * Lets the user pick up to 100 chat contacts from the local database, narrow the list by name
 * through the action-bar search, and ask the server to start a chat with the picked ids.
 * onCreateView wires the list and buttons, and onActivityCreated fills the adapter with contacts
 * sorted by display name. Every row tap goes through onItemClick, which enforces the cap, toggles
 * the selection and keeps the create button and the activity subtitle in step. On a successful
 * create, the chat list is told to refresh from the server and, if the fragment is still attached,
 * the new chat opens and the selector activity finishes.
 */
package com.zenvonor.mobile.gui.fragments.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ChatContactsAdapter;
import com.zenvonor.mobile.databinding.FragmentChatContactsSelectionListBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatContactsSelectorActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts.StartNewChatRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.StartNewChatResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment where the user can select the chat contacts.
 */
public class ChatContactsSelectorListFragment extends BaseFragment {

    /**
     * Maximum number of chat contacts that can be selected.
     **/
    private static final int SELECTION_MAX = 100;

    /**
     * Set in onCreateView; loadData and getChatContactsAdapter dereference it, so they must not
     * run before the view exists.
     */
    private FragmentChatContactsSelectionListBinding binding;

    /**
     * Current search query, replaced on every text change just before the adapter filter is
     * reapplied.
     */
    private String mSearchText = "";

    public static ChatContactsSelectorListFragment newInstance() {
        ChatContactsSelectorListFragment fragment = new ChatContactsSelectorListFragment();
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
        binding = FragmentChatContactsSelectionListBinding.inflate(inflater);
        binding.list.setEmptyView(binding.empty);
        // Create stays disabled until onItemClick leaves at least one contact selected, so an
        // empty selection is never sent.
        binding.btnCreate.setEnabled(false);
        binding.btnCreate.setOnClickListener(v -> {
            // Ids are read from the adapter at click time, so they reflect every toggle made so
            // far.
            ArrayList<Integer> selectedChatContactIds = getChatContactsAdapter().getSelectedIds();
            executeCreateChatGroupRequest(selectedChatContactIds);
        });
        binding.btnCancel.setOnClickListener(v -> getActivity().finish());
        binding.list.setOnItemClickListener((parent, view1, position, id) -> onItemClick(position));
        setHasOptionsMenu(true);
        setRetainInstance(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so binding.list exists when loadData attaches
        // the adapter.
        loadData();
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
                // Only text changes filter the list; submit returns false and adds nothing,
                // because filtering is already live.
                mSearchText = s;
                applyLocalSearch();
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Loads the chat contacts excluding the suggested ones.
     */
    public void loadData() {
        List<ChatContact> chatContacts = DataBaseManager.getInstance().getChatContactsExcludingSuggested();
        // Sorting happens before the adapter is built and before updateSections, so the
        // fast-scroll sections follow name order; String.compareTo is case-sensitive, so "Zoe"
        // sorts before "adam", and every display name must be non-null.
        chatContacts.sort(contactComparator);
        ChatContactsAdapter adapter = new ChatContactsAdapter(getContext(), chatContacts, null, true);
        binding.list.setAdapter(adapter);
        binding.list.setFastScrollEnabled(true);

        // Update the adapter sections with the sorted contacts.
        adapter.updateSections(chatContacts);
    }

    /**
     * Item comparator used for sorting the chat contacts.
     */
    private Comparator<ChatContact> contactComparator = (chatContact1, chatContact2) -> {
        String name1 = chatContact1.getDisplayName();
        String name2 = chatContact2.getDisplayName();
        return name1.compareTo(name2);
    };

    /**
     * Taps on already selected contacts always toggle, so the cap only blocks adding: with 100
     * selected, tapping an unselected contact shows the error, while tapping a selected one drops
     * the count to 99.
     */
    public void onItemClick(int position) {
        ChatContactsSelectorActivity parentActivity = (ChatContactsSelectorActivity) getActivity();
        ChatContactsAdapter adapter = getChatContactsAdapter();
        int selectionCount = adapter.getSelectionCount();
        ChatContact currentChatContact = adapter.getItem(position);
        boolean currentContactSelected = adapter.isSelected(currentChatContact.getPersonId());
        if (selectionCount >= SELECTION_MAX && !currentContactSelected) {
            parentActivity.showErrorMessage(getString(R.string.create_group_max_reached));
        } else {
            adapter.toggleSelected(position);
            // The create button and subtitle are refreshed after every toggle, so they match the
            // adapter's selection count.
            binding.btnCreate.setEnabled(adapter.hasSelection());
            parentActivity.setSubtitle(adapter.getSelectionCount());
        }
    }

    /**
     * Returns the adapter set by loadData; before that it is null.
     */
    private ChatContactsAdapter getChatContactsAdapter() {
        return (ChatContactsAdapter) binding.list.getAdapter();
    }

    private void applyLocalSearch() {
        getChatContactsAdapter().filter(mSearchText);
    }

    /**
     * Executes a request to create the chat group.
     */
    private void executeCreateChatGroupRequest(ArrayList<Integer> chatContactIds) {
        ChatContactsSelectorActivity chatContactsSelectorActivity = (ChatContactsSelectorActivity) getActivity();
        chatContactsSelectorActivity.setVisibleProgressBar(true);
        ApiManager.getInstanceService().startNewChat(new StartNewChatRequest(chatContactIds))
                .enqueue(new ShowErrorCallback<StartNewChatResponse>(chatContactsSelectorActivity) {
                    @Override
                    public void onSuccess(Call<StartNewChatResponse> call, Response<StartNewChatResponse> response) {
                        StartNewChatResponse topicResponse = response.body();
                        // Reads the chat id from the response body, which this code expects to be
                        // present on success.
                        onChatGroupCreated(topicResponse.getChatId());
                    }
                });
    }

    /**
     * Called when the chat group has been created successfully.
     */
    private void onChatGroupCreated(int chatId) {
        ChatContactsSelectorActivity chatContactsSelectorActivity = (ChatContactsSelectorActivity) getActivity();
        // Refreshes from the server, not the DB, because this code does not store the new chat
        // locally; the broadcast is sent before the attachment check so the list updates either
        // way.
        ChatListFragment.sendRefreshBroadcast(true);
        // After back or cancel the fragment is detached: the new chat is listed but not opened.
        if (chatContactsSelectorActivity == null) {
            return;
        }
        // The selector is finished after the chat starts, so it does not remain behind the new
        // chat.
        ChatActivity.start(getContext(), chatId);
        chatContactsSelectorActivity.finish();
    }
}
