/*
 * Shows search results for one chat's messages, fetched page by page from the server, and hands a
 * tapped message back to the host activity as its result. setSearch resets the paging state and
 * requests the first page. The scroll listener asks for another page once the last loaded message
 * is on screen, and each reply is merged into mItems and shown through the adapter. The request
 * callbacks share isExecuting and mRequestGeneration: the flag keeps a single request in flight,
 * and the generation lets a new search ignore replies to an earlier one.
 */
package com.zenvonor.mobile.gui.fragments.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.fragment.app.FragmentActivity;

import com.zenvonor.mobile.adapters.ChatMessagesAdapter;
import com.zenvonor.mobile.databinding.FragmentChatSearchBinding;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.EndlessScrollListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.GetChatSessionRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatSession;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ChatSearchFragment extends BaseFragment implements ChatMessagesAdapter.OnChatMessageListener, EndlessScrollListener.EndlessScrollListenerCallback {
    private SelectionListManager productManager;
    private FragmentChatSearchBinding binding;
    /**
     * Cursor sent with each request. It is zero for a new search, and while it stays zero,
     * scrolling never asks for another page.
     */
    private int mNextId;
    /**
     * Id of the last message in the most recent non-empty page. shouldLoadMore watches for this
     * message to become visible.
     */
    private int mLastLoadedId;
    private int mChatId;
    private ArrayList<ChatMessage> mItems = new ArrayList<>();
    private boolean isExecuting;
    private String mSearchText;
    /**
     * Bumped by every setSearch. Each request captures the value, and a reply whose captured value
     * no longer matches is dropped.
     */
    private int mRequestGeneration;

    public ChatSearchFragment() {
    }

    public static ChatSearchFragment newInstance(int chatId) {
        ChatSearchFragment instance = new ChatSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ChatID", chatId);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Reading the chat id here means newInstance, and any other caller of setArguments, fills
        // mChatId before a request uses it. Bundle.getInt yields 0 when the key is absent.
        this.mChatId = bundle.getInt("ChatID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatSearchBinding.inflate(inflater);
        binding.list.setEmptyView(binding.empty);
        // A tap finishes the host activity with the tapped message as its result, through open.
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            open(getChatMessagesAdapter().getItem(position));
        });
        // A retained instance keeps mItems and the paging cursors across configuration changes.
        setRetainInstance(true);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.list.setOnScrollListener(chatScrollListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (productManager == null) {
            productManager = new SelectionListManager();
        }
        // Only binds mItems to the adapter; no server request starts here, since fetching begins
        // in setSearch.
        loadData();
    }

    public void setSearch(String searchText) {
        // Clears the old results and cursors, so the request below goes out with mNextId 0 and the
        // list is redrawn empty at once.
        mItems.clear();
        mSearchText = searchText;
        mLastLoadedId = 0;
        mNextId = 0;
        loadData();
        // Any reply still pending for the previous search now carries a stale generation and will
        // be ignored.
        mRequestGeneration++;
        // The old request may still hold the flag, and its stale reply will never clear it, so it
        // is cleared here or the new request would be skipped.
        setIsExecuting(false);
        executeGetChatMessagesFromServer();
    }

    public void loadData() {
        // Does nothing until onCreateView has inflated the binding. The first call creates the
        // adapter over mItems; later calls hand it mItems again and refresh it.
        if (binding != null) {
            ChatMessagesAdapter chatMessagesAdapter = getChatMessagesAdapter();
            if (chatMessagesAdapter == null) {
                BaseActivity activity = getBaseActivity();
                chatMessagesAdapter = new ChatMessagesAdapter(activity, mItems, this, true);
                binding.list.setAdapter(chatMessagesAdapter);
            } else {
                chatMessagesAdapter.setData(mItems);
                chatMessagesAdapter.notifyDataSetChanged();
            }
        }
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    private ChatMessagesAdapter getChatMessagesAdapter() {
        return (ChatMessagesAdapter) binding.list.getAdapter();
    }

    @Override
    public void executeSendChatMessageRequest(ChatMessage chatMessage) {
    }

    @Override
    public void onMenuItemClick(MenuItem item, ChatMessage chatMessage) {

    }

    /**
     * isExecuting stops overlapping requests. A scroll-triggered page is dropped while one is in
     * flight, while a new search sets aside the pending reply. Every callback path clears the
     * flag, or paging would stop for good.
     */
    public void executeGetChatMessagesFromServer() {
        if (!isExecuting) {
            setIsExecuting(true);
            // Example: a search for "a" goes out with generation 0, then typing "ab" bumps it to 1
            // and sends a new request; when the "a" reply arrives, 0 != 1, so it neither touches
            // the list nor clears the flag owned by the newer request.
            final int generation = mRequestGeneration;
            BaseActivity activity = getBaseActivity();
            setLoadListVisibleProgressBar(true);
            ApiManager.getInstanceService().getChatSession(new GetChatSessionRequest(getChatId(), mNextId, mSearchText))
                    .enqueue(new AppCallback<ChatSession>(activity) {
                        @Override
                        public void onSuccess(Call<ChatSession> call, Response<ChatSession> response) {
                            if (generation != mRequestGeneration) {
                                return;
                            }
                            loadChatSessionResponse(response.body());
                            setLoadListVisibleProgressBar(false);
                            setIsExecuting(false);

                        }

                        @Override
                        public void onPostServiceError(Call<ChatSession> call, Response<ChatSession> response) {
                            // The base error handling runs before the generation check, so it
                            // happens even for stale replies.
                            super.onPostServiceError(call, response);
                            if (generation != mRequestGeneration) {
                                return;
                            }
                            setLoadListVisibleProgressBar(false);
                            setIsExecuting(false);
                        }

                        @Override
                        public void onConnectionError(Call<ChatSession> call, Throwable throwable) {
                            super.onConnectionError(call, throwable);
                            if (generation != mRequestGeneration) {
                                return;
                            }
                            setLoadListVisibleProgressBar(false);
                            setIsExecuting(false);
                        }
                    });
        }
    }

    private void setIsExecuting(boolean isExecuting) {
        this.isExecuting = isExecuting;
        chatScrollListener.setLoading(isExecuting);
    }

    private int getChatId() {
        return mChatId;
    }

    /**
     * Pushes the session's status to ChatActivity and asks both chat lists to refresh, then merges
     * the messages on the UI thread. That UI work is skipped if the fragment is no longer
     * attached.
     */
    private void loadChatSessionResponse(ChatSession chatSession) {
        ChatActivity.updateStatus(chatSession.getPersonId(), chatSession.getStatus());
        ChatListFragment.sendRefreshBroadcast(false);
        ChatContactsListFragment.sendRefreshBroadcast(false);
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                chatSession.setChatId(getChatId());
                ArrayList<ChatMessage> chatMessages = chatSession.getChatMessages();
                // An empty page leaves the list and mLastLoadedId unchanged but still takes the
                // new cursor below.
                if (!chatMessages.isEmpty()) {
                    ChatMessagesAdapter chatMessagesAdapter = getChatMessagesAdapter();
                    ChatMessage firstVisibleMessage = null;
                    int itemTop = 0;
                    // Remembers the first visible message and its pixel offset, so the list can be
                    // put back at the same spot after the adapter refreshes.
                    if (!chatMessagesAdapter.isEmpty()) {
                        int index = binding.list.getFirstVisiblePosition();
                        firstVisibleMessage = chatMessagesAdapter.getItem(index);
                        View v = binding.list.getChildAt(0);
                        itemTop = v == null ? 0 : (v.getTop() - binding.list.getPaddingTop());
                    }
                    for (ChatMessage chatMessage : chatMessages) {
                        // Messages already present, judged by ChatMessage equality, are not added
                        // a second time when pages overlap.
                        if (!mItems.contains(chatMessage)) {
                            mItems.add(chatMessage);
                        }
                    }
                    mLastLoadedId = chatMessages.get(chatMessages.size() - 1).getChatMessageId();
                    loadData();
                    if (firstVisibleMessage != null) {
                        int indexToDisplay = getChatMessagesAdapter().getItems().indexOf(firstVisibleMessage);
                        // indexOf finds the remembered message in the refreshed list, and
                        // setSelectionFromTop restores it at the same offset from the top.
                        binding.list.setSelectionFromTop(indexToDisplay, itemTop);
                    }
                }
                // The next request continues from this cursor. A zero here stops scroll-triggered
                // loading.
                mNextId = chatSession.getNextMsgToLoad();
            });
        }
    }

    private void setLoadListVisibleProgressBar(boolean bVisibility) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            // The progress bar change is posted to the UI thread, and skipped when no activity is
            // attached.
            activity.runOnUiThread(() -> {
                int visibility = bVisibility ? View.VISIBLE : View.GONE;
                binding.progressBar.setVisibility(visibility);
            });
        }
    }

    private EndlessScrollListener chatScrollListener = new EndlessScrollListener(this) {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        @Override
        public ShouldLoadMoreResult shouldLoadMore(int firstVisibleItemIndex, int visibleItemCount, int totalItemCount) {
            boolean shouldLoadMore = false;
            if (totalItemCount != 0 && mNextId != 0) {
                ChatMessagesAdapter adapter = getChatMessagesAdapter();
                int lastVisibleItem = firstVisibleItemIndex + visibleItemCount;
                for (int i = firstVisibleItemIndex; i < lastVisibleItem; i++) {
                    ChatMessage message = adapter.getItem(i);
                    if (mLastLoadedId == message.getChatMessageId()) {
                        shouldLoadMore = true;
                        break;
                    }
                }
            }
            return new ShouldLoadMoreResult(shouldLoadMore);
        }
    };

    @Override
    public void loadNextPage(Object... args) {
        // Called by the scroll listener. executeGetChatMessagesFromServer itself ignores the call
        // while a request is running.
        this.executeGetChatMessagesFromServer();
    }

    @Override
    public void open(ChatMessage chatMessage) {
        Intent intent = new Intent();
        intent.putExtra("ChatMessage", chatMessage);
        FragmentActivity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
