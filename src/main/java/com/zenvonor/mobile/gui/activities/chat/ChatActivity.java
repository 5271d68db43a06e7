package com.zenvonor.mobile.gui.activities.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.ActivityChatDashboardBinding;
import com.zenvonor.mobile.databinding.FragmentChatTabsBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.fragments.chat.ChatContactsListFragment;
import com.zenvonor.mobile.gui.fragments.chat.ChatDetailFragment;
import com.zenvonor.mobile.gui.fragments.chat.ChatListFragment;
import com.zenvonor.mobile.gui.fragments.chat.ChatSettingsFragment;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.NotificationHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.EmptyCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.ChatLeavingRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.ChatPollRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.ToggleDNDStatusRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatPollResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Chat home: the chats, contacts and settings tabs, and the open conversation beside them on
 * tablets or in their place on phones. While shown it polls the server for new messages, contact
 * statuses, typing notices and the user's do-not-disturb state, stores them and asks the lists to
 * refresh.
 * <p>
 * Started with the int extra "ChatID", it opens that chat.
 */
public class ChatActivity extends MediaActivity {

    public static final String EXTRA_CHAT_ID = "ChatID";

    private static final long POLL_INTERVAL = 5000;
    private static final String TAG_TAB = "chat_tab_";
    private static final String TAG_DETAIL = "chat_detail";
    private static final String STATE_TAB = "selected_tab";
    private static final String STATE_OPEN_CHAT = "open_chat";

    private static final int[] TAB_ICONS = {R.drawable.ic_chat_bubble, R.drawable.ic_placeholder_person,
            android.R.drawable.ic_menu_preferences};

    /**
     * The user's own do-not-disturb state, as the last poll or toggle left it.
     */
    private static boolean sMyDND;

    /**
     * Names of the people typing in each chat, by chat id, as the last poll reported them.
     */
    private static final Map<Integer, List<String>> sTyping = new HashMap<>();

    private ActivityChatDashboardBinding binding;
    private FragmentChatTabsBinding tabsBinding;
    private final Fragment[] mTabs = new Fragment[3];
    private int mSelectedTab;
    private int mOpenChatId;

    private final Handler mPollHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPollRunnable = this::executeChatPollRequest;
    private boolean mPolling;
    private String mLastPollTimestamp;

    /**
     * Opens the chat, in this screen when it is the caller, else by starting it.
     */
    public static void start(Context context, int chatId) {
        if (context instanceof ChatActivity) {
            ((ChatActivity) context).openChat(chatId);
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra(EXTRA_CHAT_ID, chatId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionbarNoChat.setTitle(R.string.chat);

        tabsBinding = FragmentChatTabsBinding.inflate(getLayoutInflater(), binding.containerMain, true);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Menu navigationMenu = tabsBinding.navigation.getMenu();
        for (int i = 0; i < mTabs.length; i++) {
            Fragment tab = fm.findFragmentByTag(TAG_TAB + i);
            if (tab == null) {
                tab = newTab(i);
                ft.add(R.id.frame_container, tab, TAG_TAB + i);
            }
            mTabs[i] = tab;
            navigationMenu.add(Menu.NONE, i, i, ((FragmentNavigationItem) tab).getTitle(this)).setIcon(TAB_ICONS[i]);
        }
        ft.commitNow();

        if (savedInstanceState != null) {
            mSelectedTab = savedInstanceState.getInt(STATE_TAB, 0);
            mOpenChatId = savedInstanceState.getInt(STATE_OPEN_CHAT, 0);
        }
        tabsBinding.navigation.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        tabsBinding.navigation.setSelectedItemId(mSelectedTab);
        showTab(mSelectedTab);
        updatePanes();

        if (savedInstanceState == null) {
            openChat(getIntent().getIntExtra(EXTRA_CHAT_ID, 0));
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return ChatListFragment.newInstance();
            case 1:
                return ChatContactsListFragment.newInstance();
            default:
                return ChatSettingsFragment.newInstance();
        }
    }

    private void showTab(int index) {
        mSelectedTab = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            if (i == index) {
                ft.show(mTabs[i]);
            } else {
                ft.hide(mTabs[i]);
            }
        }
        ft.commitNowAllowingStateLoss();
        setActionBarTitleText(((FragmentNavigationItem) mTabs[index]).getTitle(this));
        invalidateOptionsMenu();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openChat(intent.getIntExtra(EXTRA_CHAT_ID, 0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, mSelectedTab);
        outState.putInt(STATE_OPEN_CHAT, mOpenChatId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPolling();
    }

    @Override
    protected void onPause() {
        stopPolling();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            // Tells the server the user left the chat screen, so others see the new status.
            ApiManager.getInstanceService().chatLeaving(new ChatLeavingRequest()).enqueue(new EmptyCallback<>());
        }
        super.onDestroy();
    }

    // region Open chat

    /**
     * Shows the chat beside the lists on tablets, in their place on phones. 0 does nothing.
     */
    public void openChat(int chatId) {
        if (chatId == 0) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (chatId != mOpenChatId || fm.findFragmentByTag(TAG_DETAIL) == null) {
            mOpenChatId = chatId;
            fm.beginTransaction()
                    .replace(R.id.container_detail, ChatDetailFragment.newInstance(chatId), TAG_DETAIL)
                    .commitNowAllowingStateLoss();
        }
        // The chat is being read: its unread mark and notification go.
        DataBaseManager.getInstance().updateHasUnreadMessages(chatId, false);
        NotificationManagerCompat.from(this).cancel(chatId);
        ChatListFragment.sendRefreshBroadcast(false);
        updatePanes();
    }

    public int getOpenChatId() {
        return mOpenChatId;
    }

    public boolean isChatOpen(int chatId) {
        return mOpenChatId != 0 && mOpenChatId == chatId;
    }

    /**
     * Closes the open chat, if any, and shows the lists again.
     */
    public void closeChatOpen() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment detail = fm.findFragmentByTag(TAG_DETAIL);
        mOpenChatId = 0;
        if (detail != null) {
            fm.beginTransaction().remove(detail).commitNowAllowingStateLoss();
        }
        updatePanes();
    }

    public boolean shouldShowTwoPanes() {
        return ActivityHelper.isTablet(this);
    }

    private void updatePanes() {
        boolean open = mOpenChatId != 0;
        if (shouldShowTwoPanes()) {
            binding.actionbar.setVisibility(View.VISIBLE);
            binding.containerMain.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.containerDetail.setVisibility(open ? View.VISIBLE : View.GONE);
            binding.containerEmpty.setVisibility(open ? View.GONE : View.VISIBLE);
        } else {
            // The open chat has its own toolbar.
            binding.actionbar.setVisibility(open ? View.GONE : View.VISIBLE);
            binding.containerMain.setVisibility(open ? View.GONE : View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
            binding.containerDetail.setVisibility(open ? View.VISIBLE : View.GONE);
            binding.containerEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean handleNavigationUp() {
        if (!shouldShowTwoPanes() && mOpenChatId != 0) {
            closeChatOpen();
            return true;
        }
        return false;
    }

    // endregion

    /**
     * Opens the product search saved in the activity record that a chat message points to.
     */
    public void requestProductSearchByActivityRecId(int activityRecId) {
        ProductSearchActivity.openRecentActivitySearch(this, activityRecId);
    }

    // region Do not disturb

    /**
     * Turns the user's do-not-disturb state the other way.
     */
    public void executeUpdateChatStatusRequest() {
        final boolean newValue = !sMyDND;
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().toggleDNDStatus(new ToggleDNDStatusRequest(newValue))
                .enqueue(new ShowErrorCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        runOnUiThread(() -> {
                            sMyDND = newValue;
                            setVisibleProgressBar(false);
                            ChatDetailFragment.sendRefreshDNDBroadcast();
                        });
                    }
                });
    }

    /**
     * Shows the do-not-disturb state on its menu item, checked when on.
     */
    public static void updateDNDButton(Context context, MenuItem dndButton) {
        if (dndButton == null || context == null) {
            return;
        }
        dndButton.setCheckable(true);
        dndButton.setChecked(sMyDND);
        dndButton.setTitle(context.getString(R.string.menu_dnd));
    }

    // endregion

    // region Status and typing

    public static void updateStatus(int personId, ChatContact.ChatContactStatus status) {
        if (personId > 0 && status != null) {
            DataBaseManager.getInstance().updateStatus(personId, status, null);
        }
    }

    /**
     * Shows who is typing in the chat in place of its last message (when given).
     */
    public static void updateIsTyping(Context context, int chatId, TextView isTyping, View isTypingLayout, TextView lastMessage) {
        List<String> names = sTyping.get(chatId);
        boolean typing = names != null && !names.isEmpty();
        if (typing) {
            isTyping.setText(context.getString(R.string.chat_is_typing, TextUtils.join(", ", names)));
        }
        isTypingLayout.setVisibility(typing ? View.VISIBLE : View.GONE);
        if (lastMessage != null) {
            lastMessage.setVisibility(typing ? View.GONE : View.VISIBLE);
        }
    }

    // endregion

    /**
     * Saves a message over the stored copy with the same server id, if any, instead of adding a
     * second one.
     */
    public static void saveChatMessageInDatabaseWithIdValidation(ChatMessage message) {
        DataBaseManager db = DataBaseManager.getInstance();
        if (message.genId == 0 && message.getChatMessageId() != 0) {
            message.genId = db.getIdForChatMessage(message.getChatMessageId());
        }
        db.createChatMessage(message);
    }

    // region Polling

    private void startPolling() {
        if (!mPolling) {
            mPolling = true;
            mPollHandler.post(mPollRunnable);
        }
    }

    private void stopPolling() {
        mPolling = false;
        mPollHandler.removeCallbacks(mPollRunnable);
        sTyping.clear();
    }

    private void scheduleNextPoll() {
        mPollHandler.removeCallbacks(mPollRunnable);
        if (mPolling) {
            mPollHandler.postDelayed(mPollRunnable, POLL_INTERVAL);
        }
    }

    private void executeChatPollRequest() {
        ArrayList<Integer> chatIds = new ArrayList<>();
        for (Chat chat : DataBaseManager.getInstance().getAllChats()) {
            chatIds.add(chat.getChatId());
        }
        ApiManager.getInstanceService().chatPoll(new ChatPollRequest(mLastPollTimestamp, chatIds, mOpenChatId))
                .enqueue(new AppCallback<ChatPollResponse>(this) {
                    @Override
                    public void onSuccess(Call<ChatPollResponse> call, Response<ChatPollResponse> response) {
                        runOnUiThread(() -> {
                            onChatPollResponse(response.body());
                            scheduleNextPoll();
                        });
                    }

                    @Override
                    public void onPostServiceError(Call<ChatPollResponse> call, Response<ChatPollResponse> response) {
                        super.onPostServiceError(call, response);
                        runOnUiThread(ChatActivity.this::scheduleNextPoll);
                    }

                    @Override
                    public void onConnectionError(Call<ChatPollResponse> call, Throwable t) {
                        // Polls fail quietly and are tried again later.
                        logConnectionError(call);
                        runOnUiThread(ChatActivity.this::scheduleNextPoll);
                    }
                });
    }

    private void onChatPollResponse(ChatPollResponse response) {
        DataBaseManager db = DataBaseManager.getInstance();
        mLastPollTimestamp = response.getPollTimestamp();

        if (sMyDND != response.getMyDND()) {
            sMyDND = response.getMyDND();
            ChatDetailFragment.sendRefreshDNDBroadcast();
        }

        for (ChatPollResponse.ChatContactStatusRec status : response.getStatuses()) {
            if (status.mChatStatus != null) {
                db.updateStatus(status.mPersonId, status.mChatStatus, status.mLastSeen);
            }
        }

        for (Chat chat : response.getChats()) {
            // Chats read on this device stay read.
            Boolean unread = db.hasUnreadMessages(chat);
            chat.setHasUnreadMessages(!isChatOpen(chat.getChatId())
                    && (unread == null ? chat.hasUnreadMessages() : unread || chat.hasUnreadMessages()));
            db.createChat(chat);
        }

        for (ChatMessage message : response.getChatMessages()) {
            boolean isNew = db.getIdForChatMessage(message.getChatMessageId()) == 0;
            saveChatMessageInDatabaseWithIdValidation(message);
            int chatId = message.getChatId();
            Chat chat = db.getChat(chatId);
            Date lastDate = chat == null ? null : chat.getLastMessageDate();
            if (isNew && !message.isDeleted() && (lastDate == null || message.getMessageDateTime() == null
                    || !message.getMessageDateTime().before(lastDate))) {
                db.updateLastMessage(chatId, message);
            }
            if (isNew && !message.isMine() && !isChatOpen(chatId)) {
                db.updateHasUnreadMessages(chatId, true);
                showNotification(message);
            }
        }

        sTyping.clear();
        for (ChatPollResponse.Typing typing : response.getChatTyping()) {
            List<String> names = sTyping.get(typing.mChatId);
            if (names == null) {
                names = new ArrayList<>();
                sTyping.put(typing.mChatId, names);
            }
            names.add(typing.mName);
        }

        ChatListFragment.sendRefreshBroadcast(false);
        ChatContactsListFragment.sendRefreshBroadcast(false);
        ChatDetailFragment.sendRefreshBroadcast();
        ChatDetailFragment.sendRefreshIsTypingBroadcast();
    }

    /**
     * A message from someone else in a chat that isn't open, unless the user asked not to be
     * disturbed. One notification per chat; its inline reply goes back to that chat.
     */
    private void showNotification(ChatMessage message) {
        if (sMyDND) {
            return;
        }
        NotificationHelper.ChatNotificationParams params = new NotificationHelper.ChatNotificationParams(
                NotificationHelper.NotificationType.CHAT, message.getText(), String.valueOf(message.getChatId()));
        String author = message.getAuthorName();
        if (!TextUtils.isEmpty(author)) {
            params.setPerson(new androidx.core.app.Person.Builder().setName(author).build());
        }
        NotificationHelper.showStatusBarNotification(this, message.getChatId(), params);
    }

    // endregion
}
