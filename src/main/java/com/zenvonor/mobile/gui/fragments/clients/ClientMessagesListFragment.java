/*
 * Lists the contacts found in the client messages, one row per contact with a count of that
 * contact's messages, and opens a contact's thread in ClientMessagesListActivity when tapped.
 * Loads run at view creation, on resume, on swipe and after mark-all-as-read; each sends a request
 * with no client id, keeps the result in mData and groups it into Contact rows. mData also decides
 * whether the mark-all-as-read item is visible and which messages a tap marks read. The swipe
 * indicator or the progress bar shows the load, depending on how it began.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ContactsSelectorAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.FragmentClientMessagesContactsListBinding;
import com.zenvonor.mobile.entities.ClientMessage;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientMessagesListActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.EmptyCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientMessageListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientMessageMarkAsReadRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientMessageListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClientMessagesListFragment extends BaseFragment implements FragmentNavigationItem {

    private FragmentClientMessagesContactsListBinding binding;
    /**
     * Null until the first successful load; updateMarkAllAsReadItemVisibility treats null like an
     * empty list.
     */
    private List<ClientMessage> mData;
    private MenuItem markAllAsReadItem;

    public static ClientMessagesListFragment newInstance() {
        return new ClientMessagesListFragment();
    }

    public ClientMessagesListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClientMessagesContactsListBinding.inflate(getLayoutInflater());

        binding.list.setEmptyView(binding.empty);

        // A swipe passes true, so its load is shown by the swipe spinner instead of the progress
        // bar.
        binding.swipeRefreshView.setOnRefreshListener(() -> executeGetMessages(true));

        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            Contact contact = (Contact) parent.getItemAtPosition(position);

            // Sends one mark-read request for each cached message of the tapped contact. For
            // example, three messages from that contact send three requests, none of them awaited
            // before the thread opens.
            for (ClientMessage message: mData) {
                if (message.getContactId() == contact.id) {
                    markOneAsRead(message.getMsgId());
                }
            }

            BaseActivity parentActivity = (BaseActivity) getActivity();
            // The client and contact ids are passed as strings.
            parentActivity.startActivity(new Intent(parentActivity, ClientMessagesListActivity.class)
                    .putExtra(ClientMessagesListActivity.CONTACT_NAME, contact.fullName)
                    .putExtra(ClientMessagesListActivity.CLIENT_ID, String.valueOf(contact.clientId))
                    .putExtra(ClientMessagesListActivity.CONTACT_ID, String.valueOf(contact.id)));
        });

        executeGetMessages(false);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // binding is null until onCreateView, so a resume before the view exists does not load;
        // later resumes, such as coming back from a thread, refresh the rows.
        if (binding != null) {
            executeGetMessages(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_client_messages, menu);

        // Kept so every later load can update the item; it is null until the menu is created,
        // hence the check in updateMarkAllAsReadItemVisibility.
        markAllAsReadItem = menu.findItem(R.id.action_mark_all_as_read);
        updateMarkAllAsReadItemVisibility();
    }

    private void updateMarkAllAsReadItemVisibility() {
        if (markAllAsReadItem != null) {
            // The item is visible only while the last load returned at least one message.
            boolean hasItems = mData != null && !mData.isEmpty();
            markAllAsReadItem.setVisible(hasItems);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_mark_all_as_read) {
            markAllAsRead();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void markOneAsRead(int messageId) {
        // Fire-and-forget: EmptyCallback handles the reply, and the rows are not reloaded here.
        ApiManager.getInstanceService().markClientMessagesAsRead(new ClientMessageMarkAsReadRequest(messageId))
                .enqueue(new EmptyCallback<>());
    }

    private void markAllAsRead() {
        final BaseActivity activity = (BaseActivity) getActivity();
        activity.setVisibleProgressBar(true);
        // The request is built with 0 instead of a message id. Success hides the progress bar and
        // reloads the rows; both error paths run the base handling and then hide it.
        ApiManager.getInstanceService().markClientMessagesAsRead(new ClientMessageMarkAsReadRequest(0))
                .enqueue(new AppCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        activity.setVisibleProgressBar(false);
                        executeGetMessages(false);
                    }

                    @Override
                    public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                        super.onPostServiceError(call, response);
                        activity.setVisibleProgressBar(false);
                    }

                    @Override
                    public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                        super.onConnectionError(call, t);
                        activity.setVisibleProgressBar(false);
                    }
                });
    }

    private void setProgressBarVisibility(boolean visibility, boolean fromSwipe) {
        // Swipe loads use the swipe spinner, all other loads use the progress bar.
        if (fromSwipe) {
            binding.swipeRefreshView.setRefreshing(visibility);
        } else {
            binding.progressBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    private void executeGetMessages(boolean fromSwipe) {
        final BaseActivity activity = (BaseActivity) getActivity();

        setProgressBarVisibility(true, fromSwipe);

        // Unlike the thread screen, this request carries no client id.
        ApiManager.getInstanceService().clientMessages(new ClientMessageListRequest()).enqueue(new AppCallback<ClientMessageListResponse>(activity) {
            @Override
            public void onSuccess(Call<ClientMessageListResponse> call, Response<ClientMessageListResponse> response) {
                ArrayList<Contact> data = new ArrayList<>();

                mData = response.body().getMessages();
                // Grouping relies on Contact.equals through contains and indexOf. For example,
                // messages from A, B, A give rows A with count 2 and B with count 1, in order of
                // first appearance.
                for (ClientMessage message: mData) {
                    Contact contact = new Contact();
                    contact.id = message.getContactId();
                    // Every row is marked as allowing texts, regardless of the message.
                    contact.textsAllowed = true;
                    contact.clientId = message.getClientId();
                    contact.fullName = message.getAuthorName();
                    if (!data.contains(contact)) {
                        contact.newMsgCount = 1;
                        data.add(contact);
                    } else {
                        Contact existingContact = data.get(data.indexOf(contact));
                        existingContact.newMsgCount++;
                    }
                }

                ContactsSelectorAdapter adapter = new ContactsSelectorAdapter(activity, data, false);
                // A new adapter replaces the old one on each load, so rows always match the latest
                // response.
                binding.list.setAdapter(adapter);

                updateMarkAllAsReadItemVisibility();
                setProgressBarVisibility(false, fromSwipe);
            }

            @Override
            public void onPostServiceError(Call<ClientMessageListResponse> call, Response<ClientMessageListResponse> response) {
                // Both error paths run the base handling first and then stop whichever indicator
                // this load started.
                super.onPostServiceError(call, response);
                setProgressBarVisibility(false, fromSwipe);
            }

            @Override
            public void onConnectionError(Call<ClientMessageListResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                setProgressBarVisibility(false, fromSwipe);
            }
        });
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.actionbar_label_messages);
    }
}
