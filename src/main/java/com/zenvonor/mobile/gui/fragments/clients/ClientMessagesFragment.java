/*
 * Shows one client's message thread and lets the user post to a single contact of that client. The
 * client arrives through updateClientDetails, or is built from a Contact argument, and is held in
 * tempClient until the view exists; InitializeUI then fills the contact selector. Once the view is
 * created, a Handler runnable fetches the client's messages at once and then every 10 seconds
 * until onDestroyView removes it. Each response replaces mData, and applyLocalSearch filters it by
 * selectedContact into the list adapter. Posting needs a specific contact that allows texts, and a
 * successful post triggers a refetch and clears the input.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;

import androidx.fragment.app.FragmentTransaction;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ClientMessagesAdapter;
import com.zenvonor.mobile.adapters.ContactsSelectorAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.FragmentClientMessagesBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientMessage;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.dialogs.FullScreenImageDialogFragment;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FileDownloader;
import com.zenvonor.mobile.utils.Permission;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientMessageListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientMessageSendRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientMessageListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also serves as the adapter's listener, so row menu actions and file taps come back to
 * onMenuItemClick, open and download.
 */
public class ClientMessagesFragment extends BaseFragment implements ClientFragmentBase, FragmentNavigationItem, ClientMessagesAdapter.OnClientMessageListener {
    private FragmentClientMessagesBinding binding;

    private ClientMessageListRequest mParameters;

    /**
     * Client whose messages are polled; requestMessages reads its id on every run of the polling
     * loop.
     */
    private ClientAddressItem tempClient;

    /**
     * Full, unfiltered message list from the latest response; what the list shows is always
     * derived from it by messagesForContact.
     */
    private List<ClientMessage> mData = new ArrayList<>();

    private Handler handler = new Handler();
    /**
     * Re-posts itself on handler, so together they form the polling loop started in onViewCreated.
     */
    private Runnable requestMessagesRunnable;

    /**
     * Null or id 0 means all contacts: every message is shown and posting is blocked.
     */
    private Contact selectedContact;

    public static final String CONTACT_ARGUMENT = "contact_argument";

    public static ClientMessagesFragment newInstance() {
        return new ClientMessagesFragment();
    }

    /**
     * With a fixed contact, onCreateView hides the selector and builds tempClient from the
     * contact's clientId, so the thread opens already filtered to that contact.
     */
    public static ClientMessagesFragment newInstance(Contact contact) {
        ClientMessagesFragment fragment = new ClientMessagesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CONTACT_ARGUMENT, contact);
        fragment.setArguments(bundle);

        return fragment;
    }

    public ClientMessagesFragment() {

    }

    @Override
    public boolean shouldDisplayAddOption() {
        return false;
    }

    @Override
    public void onAddOptionSelected() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClientMessagesBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(CONTACT_ARGUMENT)) {
            binding.contactSelectorLayout.setVisibility(View.GONE);
            selectedContact = (Contact) bundle.getSerializable(CONTACT_ARGUMENT);
            // binding was assigned just above, so this call already sets the compose bar and
            // notice for the given contact.
            updateBottomVisibility();

            // onViewCreated later replays this through updateClientDetails, which starts the first
            // filtered display.
            tempClient = new ClientAddressItem(selectedContact.fullName, selectedContact.clientId);
        }

        binding.list.setEmptyView(binding.empty);
        binding.list.setOnScrollListener(chatScrollListener);

        if (User.getInstance().isChatPressEnterToSend()) {
            binding.composeEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            binding.composeEditText.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            binding.composeEditText.setImeActionLabel(getString(R.string.export_send), EditorInfo.IME_ACTION_SEND);
            binding.composeEditText.setOnEditorActionListener((v, actionId, event) -> {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    handled = true;
                    // A hardware Enter reports both a down and an up event; posting only on
                    // ACTION_DOWN, or on an IME action with no event, sends once per press.
                    // Returning true also keeps the Enter key from reaching the field.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        post();
                    }
                }
                return handled;
            });
        }
        binding.goToBottom.setOnClickListener(v -> {
            goToBottom();
        });
        binding.composeEditText.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text is checked, so whitespace-only input keeps the send button
                // disabled.
                boolean isEnabled = !getInputMessage().isEmpty();
                binding.postBtn.setEnabled(isEnabled);
            }
        });

        binding.postBtn.setOnClickListener(v -> post());

        return binding.getRoot();
    }

    private final AbsListView.OnScrollListener chatScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            updateGoToBottom();
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            updateGoToBottom();
        }
    };

    /**
     * Shows the button only when the list can still scroll down and the adapter's last row is not
     * the last visible position. For example, with 20 messages and row 19 visible but cut off,
     * canScrollVertically is true but 19 equals count - 1, so the button stays hidden.
     */
    public void updateGoToBottom() {
        int lastVisiblePosition = binding.list.getLastVisiblePosition();

        ClientMessagesAdapter adapter = getMessagesAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        boolean shouldShow = binding.list.canScrollVertically(1) && (count - 1 != lastVisiblePosition);

        updateGoToBottom(shouldShow);
    }

    /**
     * Needs a specific contact, meaning non-null with a non-zero id, that has textsAllowed set.
     */
    private boolean hasMessagePermission() {
        return selectedContact != null && selectedContact.id != 0 && selectedContact.textsAllowed;
    }

    private void updateBottomVisibility() {
        // binding stays null until onCreateView, and this runs from setSelectedContact and network
        // callbacks.
        if (binding == null) {
            return;
        }

        boolean isAllContacts = isAllContacts(selectedContact);
        boolean bottomIsVisible = !isAllContacts && hasMessagePermission();

        // The notice text differs between the all-contacts case and a specific contact without
        // permission; the compose bar and the notice are always shown one at a time.
        binding.youCannotPost.setText(isAllContacts ? R.string.you_cannot_post_to_all_contacts : R.string.you_cannot_post_to_this_contact);
        binding.bottomView.setVisibility(bottomIsVisible ? View.VISIBLE : View.GONE);
        binding.youCannotPost.setVisibility(bottomIsVisible ? View.GONE : View.VISIBLE);
    }

    public void updateGoToBottom(boolean visibility) {
        binding.goToBottom.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    private void goToBottom() {
        ClientMessagesAdapter adapter = getMessagesAdapter();
        // With no adapter or no rows the target is position 0.
        int count = adapter == null || adapter.isEmpty() ? 0 : adapter.getCount();
        int pos = Math.max(0, count - 1);

        scrollToPosition(pos);
    }

    private void scrollToPosition(int pos) {
        // A zero-distance smoothScrollBy stops any fling in progress, so the jump from
        // setSelection is not carried away by it before the smooth scroll to the same row.
        binding.list.smoothScrollBy(0, 0);
        binding.list.setSelection(pos);
        binding.list.smoothScrollToPosition(pos);
    }

    private String getInputMessage() {
        return binding.composeEditText.getText().toString().trim();
    }

    private ClientMessagesAdapter getMessagesAdapter() {
        return (ClientMessagesAdapter) binding.list.getAdapter();
    }

    private Contact getSelectedContact() {
        return selectedContact;
    }

    /**
     * Only filters the cached mData; no new request is made, so the result reflects the last poll.
     */
    public void setSelectedContact(Contact selectedContact) {
        this.selectedContact = selectedContact;
        updateSelectedContactName();
        updateBottomVisibility();
        applyLocalSearch();
    }

    /**
     * Returns without feedback when posting is not allowed or the trimmed input is empty.
     */
    private void post() {
        if (!hasMessagePermission()) {
            return;
        }
        String inputMessage = getInputMessage();
        if (inputMessage.isEmpty()) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();
        // The progress bar is hidden by the refetch in onSuccess, because requestMessages passes
        // no listener. The input is cleared only on success, so the text stays if the send fails.
        activity.setVisibleProgressBar(true);
        ApiManager.getInstanceService().clientMessageSend(new ClientMessageSendRequest(getSelectedContact(), inputMessage)).
                enqueue(new ShowErrorCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        requestMessages();
                        binding.composeEditText.setText("");
                    }
                });
    }

    // May be called before the view exists; the client is then kept until onViewCreated
    @Override
    public void updateClientDetails(ClientAddressItem client) {
        // The client argument is always stored here. InitializeUI reads tempClient, so a new
        // client must already be in tempClient.
        this.tempClient = client;
        if (getView() == null) {
            return;
        }

        InitializeUI();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // HACK: Check for data already being given
        if (this.tempClient != null) {
            // Replays the stored client now that binding and the view exist, so InitializeUI can
            // fill the selector.
            updateClientDetails(tempClient);
        }

        requestMessagesRunnable = new Runnable() {
            @Override
            public void run() {
                requestMessages();
                // Reschedules only after starting a fetch, so requests go out every 10 seconds
                // whether or not the previous one has answered.
                handler.postDelayed(this, 10000);
            }
        };
        // The first run is posted with no delay, so messages load as soon as the view is created.
        handler.post(requestMessagesRunnable);

        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the runnable would keep firing and reposting itself after the view is gone.
        handler.removeCallbacks(requestMessagesRunnable);
    }

    private void InitializeUI() {
        // The selector is set up only when the client carries a contact list; the bottom bar and
        // the list are refreshed in either case.
        if (tempClient != null && tempClient.getContactList() != null) {
            binding.contactSelector.setAdapter(new ContactsSelectorAdapter(requireActivity(), tempClient.getContactList()));
            binding.contactSelector.setOnItemClickListener((parent, view1, position, id) -> {
                Contact contact = (Contact) parent.getItemAtPosition(position);
                setSelectedContact(contact);
            });
            updateSelectedContactName();
        }

        updateBottomVisibility();
        applyLocalSearch();
    }

    private void updateSelectedContactName() {
        if (binding != null) {
            // Falls back to the all-contacts label when no contact is selected; the false argument
            // keeps the selector's filter from running on the new text.
            binding.contactSelector.setText(selectedContact != null ? selectedContact.fullName : getString(R.string.all_contacts), false);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.actionbar_label_messages);
    }

    private void requestMessages() {
        // Uses the fragment's own activity and, with no listener, hides its progress bar when the
        // call ends.
        mParameters = new ClientMessageListRequest(tempClient.getId());
        executeGetMessages(null);
    }

    /**
     * Lets a caller fetch messages for any client and receive the outcome; this fragment's mData
     * and list are updated from the same response too.
     */
    public void requestMessages(AppCallback<ClientMessageListResponse> callback, ClientAddressItem item) {
        mParameters = new ClientMessageListRequest(item.getId());
        executeGetMessages(callback);
    }

    private void executeGetMessages(AppCallback<ClientMessageListResponse> serviceListener) {
        // The listener's activity takes precedence, so errors are reported where the caller runs.
        BaseActivity activity = (BaseActivity) (serviceListener != null ? serviceListener.getActivity() : getActivity());

        ApiManager.getInstanceService().clientMessages(mParameters).enqueue(new AppCallback<ClientMessageListResponse>(activity) {
            @Override
            public void onSuccess(Call<ClientMessageListResponse> call, Response<ClientMessageListResponse> response) {
                // Replaces rather than merges, so each poll shows exactly the server's current
                // list.
                mData = response.body().getMessages();

                updateBottomVisibility();
                applyLocalSearch();

                // When a listener is given, it alone decides about the progress bar; otherwise
                // this fragment hides it on success and on both error paths.
                if (serviceListener != null) {
                    serviceListener.onSuccess(call, response);
                } else {
                    activity.setVisibleProgressBar(false);
                }
            }

            @Override
            public void onPostServiceError(Call<ClientMessageListResponse> call, Response<ClientMessageListResponse> response) {
                if (serviceListener != null) {
                    serviceListener.onPostServiceError(call, response);
                } else {
                    activity.setVisibleProgressBar(false);
                }
            }

            @Override
            public void onConnectionError(Call<ClientMessageListResponse> call, Throwable t) {
                if (serviceListener != null) {
                    serviceListener.onConnectionError(call, t);
                } else {
                    activity.setVisibleProgressBar(false);
                }
            }
        });
    }

    private void applyLocalSearch() {
        if (binding == null) {
            return;
        }
        // Filtering always yields a new list, so the adapter never holds mData itself.
        ArrayList<ClientMessage> dataSource = messagesForContact(getSelectedContact());
        // The adapter is created once, with this fragment as its listener, and later runs only
        // swap its data.
        if (getMessagesAdapter() != null) {
            getMessagesAdapter().setData(dataSource);
            getMessagesAdapter().notifyDataSetChanged();
        } else {
            binding.list.setAdapter(new ClientMessagesAdapter(getActivity(), dataSource, this));
        }

        binding.list.setVisibility(!dataSource.isEmpty() ? View.VISIBLE: View.GONE);
        binding.empty.setVisibility(dataSource.isEmpty() ? View.VISIBLE: View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The check is deferred by 500 ms on the list's own queue, so it reads the list after the
        // new configuration has been applied instead of during this callback.
        binding.list.postDelayed(this::updateGoToBottom, 500);
    }

    /**
     * Keeps server order. For example, with five messages of which two satisfy isFrom for the
     * given contact, those two come back in their original order; for all contacts a copy of mData
     * is returned.
     */
    public ArrayList<ClientMessage> messagesForContact(Contact member) {
        if (isAllContacts(member)) {
            return new ArrayList<>(mData);
        }
        ArrayList<ClientMessage> data = new ArrayList<>();
        for (ClientMessage cm: mData) {
            if (cm.isFrom(member)) {
                data.add(cm);
            }
        }
        return data;
    }

    private static boolean isAllContacts(Contact member) {
        return member == null || member.id == 0;
    }

    @Override
    public void onMenuItemClick(MenuItem item, ClientMessage message) {
        int itemId = item.getItemId();
        if (itemId == R.id.download) {
            // Download and open act only on a message that has exactly one file, and then on that
            // first file; other messages ignore these items.
            if (!message.hasOnlyOneFile()) return;
            download(message, message.getFiles().get(0));
        } else if (itemId == R.id.copy) {
            copy(message);
        } else if (itemId == R.id.open) {
            if (!message.hasOnlyOneFile()) return;
            open(message, message.getFiles().get(0));
        }
    }

    @Override
    public void open(ClientMessage message, ClientMessage.ClientMessageFile file) {
        // Only image files are handled; any other file type does nothing here.
        if (file.getFileType() == ClientMessage.ClientMessageFileType.IMAGE) {
            openImage(message, file);
        }
    }

    private void copy(ClientMessage message) {
        Util.copyToClipboard((BaseActivity) getActivity(), message.getText(), R.string.copied_to_clipboard);
    }

    @Override
    public void download(ClientMessage message, ClientMessage.ClientMessageFile file) {
        final BaseActivity activity = (BaseActivity) getActivity();
        // With storage permission the download starts at once; otherwise it starts only after the
        // grant, and a denial shows an alert and hides the progress bar.
        if (activity.checkPermission(Permission.STORAGE)) {
            performActionDownload(message, file);
        } else {
            activity.onRequestPermission(Permission.STORAGE, new Permission.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    performActionDownload(message, file);
                }

                @Override
                public void onPermissionDenied() {
                    AlertHelper.showAlert(activity, getString(R.string.msg_storage_permission));
                    activity.setVisibleProgressBar(false);
                }
            });
        }
    }

    private void performActionDownload(ClientMessage message, ClientMessage.ClientMessageFile file) {
        // The file's own name, its URL and a fixed title string are handed to the downloader.
        FileDownloader.downloadDocument((BaseActivity) getActivity(), getFileName(message, file), file.getFileUrl(), getString(R.string.client_message_image));
    }

    private String getFileName(ClientMessage message, ClientMessage.ClientMessageFile file) {
        return file.getFilename();
    }

    private void openImage(ClientMessage message, ClientMessage.ClientMessageFile file) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The dialog is shown through the child fragment manager under the tag "dialog".
        FullScreenImageDialogFragment newFragment = FullScreenImageDialogFragment.newInstance(getFileName(message, file), file.getImage(false));
        newFragment.show(ft, "dialog");
    }
}
