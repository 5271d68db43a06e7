/*
 * Runs the screen for one chat conversation: it shows that chat's messages from the local
 * database, fetches pages from the server as the user scrolls, and lets the user send, edit,
 * delete and open messages and attachments, plus copy, save or email the transcript. Server
 * responses are written to the database first, and loadData then rereads and sorts every message
 * for the list, so the database is the single source the adapter shows. Pending page requests live
 * in mPaginationLoadData, which the scroll listener consults and which each successful fetch
 * updates. A local broadcast receiver refreshes the list, the do-not-disturb button and the typing
 * indicator when the static send methods fire. A repeating timer reports typing status while the
 * user has typed within the last five seconds. Sending only works once a chat session has been
 * loaded and grants read-write permission.
 */
package com.zenvonor.mobile.gui.fragments.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.chip.Chip;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.adapters.ChatMessagesAdapter;
import com.zenvonor.mobile.databinding.FragmentChatDetailBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.entities.ChatQuickMessage;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.gui.activities.ProductSearchSelectorActivity;
import com.zenvonor.mobile.gui.activities.VideoActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatSearchActivity;
import com.zenvonor.mobile.gui.dialogs.FullScreenImageDialogFragment;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.ChatPaginationManager;
import com.zenvonor.mobile.utils.EndlessScrollListener;
import com.zenvonor.mobile.utils.FileDownloader;
import com.zenvonor.mobile.utils.Permission;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.EmptyCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.GetChatSessionRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.GetChatTranscriptRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.RemoveChatMessageRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.SendChatMessageRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.chat.UpdateTypingStatusRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.TextResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.ChatSession;
import com.zenvonor.mobile.webservices.retrofit.responses.chat.SendChatMessageResponse;
import com.zenvonor.mobile.widget.SageEmojIconActions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the adapter's listener for per-message actions, the click target for quick-message
 * chips, the toolbar menu handler and the callback that the endless scroll listener uses to
 * request more pages.
 */
public class ChatDetailFragment extends BaseFragment implements ChatMessagesAdapter.OnChatMessageListener,
        View.OnClickListener, Toolbar.OnMenuItemClickListener, EndlessScrollListener.EndlessScrollListenerCallback {

    /**
     * The limit is 10,000,000 bytes and the checks use a strict less-than, so a file of exactly
     * 10,000,000 bytes is rejected.
     */
    private static final long CHAT_FILE_MAX_LENGTH = 10 * 1000 * 1000;
    /**
     * Request codes that let onActivityResult tell a product-search pick apart from a
     * message-search result.
     */
    private static final int PRODUCT_SEARCH_REQUEST_CODE = 1;
    private static final int MESSAGE_SEARCH_REQUEST_CODE = 2;
    /**
     * Quick-message chip captions are shortened to this many characters by Util.abbreviate before
     * they are shown.
     */
    private static final int MAX_CAPTION_LENGTH = 13;
    /**
     * A quoted reply is kept to this length in total; see reply for how the cut is made.
     */
    private static final int REPLY_MESSAGE_LIMIT = 200;
    /**
     * Serves both as the period of the typing timer and as the window after the last keystroke
     * during which the user still counts as typing.
     */
    private static final long TYPING_UPDATE_TIME = 5000;
    /**
     * Action strings shared by the static send*Broadcast helpers and the receiver built in
     * setupBroadcastReceiver; the two sides must use the same values.
     */
    private static final String ACTION_REFRESH_LIST_FROM_DB = "ACTION_REFRESH_CHAT_MESSAGES_LIST_FROM_DB";
    private static final String ACTION_REFRESH_DND = "ACTION_REFRESH_CHAT_DETAIL_DND_BUTTON";
    private static final String ACTION_REFRESH_IS_TYPING = "ACTION_REFRESH_CHAT_DETAIL_IS_TYPING";

    /**
     * Holds the page requests still to be fetched. loadChatSessionResponse adds entries, a
     * successful fetch removes the one it served, and when the manager is empty onActivityCreated
     * treats the chat as never fetched.
     */
    private final ChatPaginationManager mPaginationLoadData = new ChatPaginationManager();
    /**
     * Orders messages by date, oldest first, and puts messages with no date after all dated ones.
     * Example: a dated message against an undated one returns -1, so the dated one sorts first;
     * two undated messages with genId 3 and 7 sort as 3, then 7.
     */
    private final Comparator<ChatMessage> chatMessagesComparator = (chatMessage, that) -> {
        Date msgDate = chatMessage.getMessageDateTime();
        Date thatDate = that.getMessageDateTime();
        if (msgDate != null && thatDate != null)
            return msgDate.compareTo(thatDate);
        else if (msgDate == null && thatDate != null)
            return 1;
        else if (msgDate != null)
            return -1;
        else
            return Integer.compare(chatMessage.genId, that.genId);
    };
    /**
     * Extends the library's endless-scroll behaviour. setIsExecuting keeps its loading flag in
     * step with the fragment's own request guard.
     */
    private final EndlessScrollListener chatScrollListener = new EndlessScrollListener(this) {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The jump-to-bottom button is re-evaluated whenever the scroll state changes and on
            // every scroll tick, so it appears and disappears as the list moves.
            updateGoToBottom();
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            updateGoToBottom();
        }

        @Override
        public ShouldLoadMoreResult shouldLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Walks the visible rows from top to bottom and asks for a load at the first row whose
            // message id has a pending pagination entry. When the top item of the whole list
            // (position 0) is visible with no entry, it builds a reverse-chronological request
            // starting at that id. Example: rows 0 to 4 are visible and row 0 holds id 120 with no
            // entry, so older messages before 120 are requested. An empty list or no match returns
            // false.
            ChatPaginationManager.ChatPaginationData pageData = null;
            if (totalItemCount != 0) {
                ChatMessagesAdapter adapter = getChatMessagesAdapter();
                for (int i = firstVisibleItem, end = i + visibleItemCount; i < end; i++) {
                    ChatMessage item = adapter.getItem(i);
                    int targetId = item.getChatMessageId();
                    pageData = mPaginationLoadData.get(targetId);
                    if (pageData == null && i == 0)
                        pageData = new ChatPaginationManager.ChatPaginationData(targetId, targetId, GetChatSessionRequest.SortOrder.REVERSE_CHRONOLOGICAL);
                    if (pageData != null) {
                        return new ShouldLoadMoreResult(true, pageData);
                    }
                }
            }
            return new ShouldLoadMoreResult(false);
        }
    };

    private SelectionListManager productManager;
    private PopupWindow popupWindow;
    private Timer mTypingTimer;
    private BroadcastReceiver mReceiver;
    private MenuItem dndButton;

    private List<ChatQuickMessage> quickMessages;
    private long mLastTypeTimestamp;
    private int mChatId;
    private boolean isExecuting;
    private FragmentChatDetailBinding binding;
    private ChatSession mLoadedChatSession;

    /**
     * Expects its first parameter to be the pagination data that shouldLoadMore placed in its
     * result, and starts a server fetch for it.
     */
    @Override
    public void loadNextPage(Object... params) {
        executeGetChatMessagesFromServer((ChatPaginationManager.ChatPaginationData) params[0]);
    }

    /**
     * Stores the chat id under "ChatID"; the setArguments override below reads it back into
     * mChatId.
     */
    public static ChatDetailFragment newInstance(int chatId) {
        ChatDetailFragment fragment = new ChatDetailFragment();
        Bundle args = new Bundle();
        args.putInt("ChatID", chatId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        mChatId = args.getInt("ChatID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view: the empty placeholder appears while the list has no items, the toolbar
        // gets its menu and DND item, and the compose box, post, attach and jump-to-bottom
        // controls are wired up.
        binding = FragmentChatDetailBinding.inflate(inflater);
        binding.list.setEmptyView(binding.empty);

        binding.actionbar.setNavigationOnClickListener(v -> getChatActivity().closeChatOpen());
        binding.actionbar.inflateMenu(R.menu.menu_chat_detail);
        dndButton = binding.actionbar.getMenu().findItem(R.id.dnd);
        updateDNDButton();
        binding.actionbar.setOnMenuItemClickListener(this);

        // Used only when the user's setting asks for Enter to send. Both the IME send action and a
        // hardware Enter key post the message; any other action returns false so the editor
        // handles it normally.
        if (User.getInstance().isChatPressEnterToSend()) {
            binding.composeEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            binding.composeEditText.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            binding.composeEditText.setImeActionLabel(getString(R.string.export_send), EditorInfo.IME_ACTION_SEND);
            binding.composeEditText.setOnEditorActionListener((v, actionId, event) -> {
                boolean handled = false;
                boolean enterPressed = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                if (actionId == EditorInfo.IME_ACTION_SEND || enterPressed) {
                    post();
                    handled = true;
                }
                return handled;
            });
        }
        binding.goToBottom.setOnClickListener(view -> goToBottom());
        // Each edit of the compose box updates the typing state and enables or disables the post
        // button.
        binding.composeEditText.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ChatDetailFragment.this.onTextChanged();
            }
        });
        binding.postBtn.setOnClickListener(view -> post());
        binding.attachBtn.setOnClickListener(view -> showPopupWindow());

        // The instance is retained across configuration changes, so fields such as
        // mPaginationLoadData, productManager and mReceiver survive. onActivityCreated relies on
        // this to skip the first server fetch and to replace rather than duplicate its receiver.
        setRetainInstance(true);

        return binding.getRoot();
    }

    /**
     * In two-pane layout the chat list stays visible beside this screen, so the back arrow is
     * removed; the binding check covers calls made before the view exists.
     */
    public void updateNavigationIcon(boolean showTwoPane) {
        if (binding != null) {
            if (showTwoPane)
                binding.actionbar.setNavigationIcon(null);
            else
                binding.actionbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        }
    }

    /**
     * Refreshes the header from the loaded session or the cached chat. The subtitle is only set
     * when non-empty, so an earlier subtitle stays in place otherwise. When a status logo exists
     * it gets half the default margin on its right and is centred inside its view.
     */
    private void onChatInfoUpdated() {
        updateBottomVisibility();

        binding.actionbar.setTitle(getChatTitle());
        String subtitle = getChatSubtitle();
        if (!Util.isEmptyOrNull(subtitle))
            binding.actionbar.setSubtitle(subtitle);

        Drawable logo = getChatLogo();
        binding.actionbar.setLogo(logo);

        if(logo != null) {
            Resources res = getResources();
            int margin = res.getDimensionPixelSize(R.dimen.default_margin);

            ImageView imageView = getLogoView(binding.actionbar);
            imageView.setPadding(0,0,margin/2, 0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /**
     * The compose area shows only for READ_WRITE and the cannot-post notice only for READ_ONLY, so
     * any other permission hides both. With no session loaded, the current visibility is left
     * unchanged.
     */
    private void updateBottomVisibility() {
        if(mLoadedChatSession != null) {
            binding.bottomView.setVisibility(mLoadedChatSession.getPermission() == Chat.ChatPermission.READ_WRITE
                    ? View.VISIBLE : View.GONE);
            binding.youCannotPost.setVisibility(mLoadedChatSession.getPermission() == Chat.ChatPermission.READ_ONLY
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reads the Toolbar's private logo view through reflection, because Toolbar offers no getter
     * for it; returns null if the field is missing or can't be read.
     */
    private ImageView getLogoView(Toolbar toolbar) {
        ImageView logoImageView = null;
        try {
            Field field = Toolbar.class.getDeclaredField("mLogoView");
            field.setAccessible(true);

            logoImageView = (ImageView) field.get(toolbar);
            return logoImageView;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll listener is attached here, after the view exists, and drives both pagination
        // and the jump-to-bottom button.
        binding.list.setOnScrollListener(chatScrollListener);

        // Keeps an open attachment popup the same size as the bottom bar whenever the layout
        // changes, for example when the keyboard resizes the screen.
        binding.bottomView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (popupWindow != null) {
                int width = binding.bottomView.getWidth();
                int height = binding.bottomView.getHeight();
                popupWindow.update(width, height);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The order matters: the cached session is read from the database first so the header
        // shows at once, the first server fetch runs only for a fresh instance, and loadData then
        // displays the cached messages while the request is in flight.
        super.onActivityCreated(savedInstanceState);

        if (productManager == null) {
            productManager = new SelectionListManager();
        }

        mLoadedChatSession = DataBaseManager.getInstance().getChatSession(this.getChatId());
        onChatInfoUpdated();
        updateIsTyping();
        // Only the newest page is requested here, reverse-chronologically from id 0; older pages
        // follow from the scroll listener as entries are added to mPaginationLoadData.
        if (mPaginationLoadData.isEmpty()) {
            // Loads from server
            DataBaseManager.getInstance().updateNotUploadedMessages();
            executeGetChatMessagesFromServer(new ChatPaginationManager.ChatPaginationData(0, 0,
                    GetChatSessionRequest.SortOrder.REVERSE_CHRONOLOGICAL));
        }
        loadData();
        updateNavigationIcon(getChatActivity().shouldShowTwoPanes());
        setupEmojiEdittext();
        // Handles images inserted from the keyboard. The extension comes from the first MIME type,
        // the stream is read fully and Base64-encoded without line breaks, and the result goes to
        // the same confirmation dialog as gallery images under the name "image.<ext>". Any failure
        // shows a toast instead.
        binding.composeEditText.setOnRichContentListener((inputContentInfo, inputContentType) -> {
            if (inputContentType.getMimeTypeCount() > 0) {
                String fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(inputContentType.getMimeType(0));
                try {
                    ContentResolver cr = getContext().getContentResolver();
                    InputStream stream = cr.openInputStream(inputContentInfo);
                    onImageSelected(Base64.encodeToString(Util.read(stream), Base64.NO_WRAP), "image." + fileExtension);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), R.string.picture_gallery_error_message, Toast.LENGTH_LONG).show();
                }
            }
        });
        setupBroadcastReceiver();
    }

    /**
     * The quick-message chips are rebuilt on every resume, and the typing timer runs only while
     * the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresetMessages();
        startTypingTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        destroyTypingTimer();
    }

    /**
     * Cancelling first ensures at most one timer exists. The task runs at once and then every
     * TYPING_UPDATE_TIME ms on the Timer's own thread, and it sends a request only while isTyping
     * holds.
     */
    public void startTypingTimer() {
        destroyTypingTimer();

        mTypingTimer = new Timer();
        mTypingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                executeUpdateTypingStatusRequest();
            }
        }, 0, TYPING_UPDATE_TIME);
    }

    private void destroyTypingTimer() {
        if (mTypingTimer != null) {
            mTypingTimer.cancel();
            mTypingTimer = null;
        }
    }

    /**
     * Any earlier receiver of this instance is unregistered first, so a retained fragment whose
     * onActivityCreated runs again does not receive each broadcast twice.
     */
    private void setupBroadcastReceiver() {
        if (mReceiver != null) {
            getChatActivity().getLocalBroadcastManager().unregisterReceiver(mReceiver);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH_DND);
        filter.addAction(ACTION_REFRESH_IS_TYPING);
        filter.addAction(ACTION_REFRESH_LIST_FROM_DB);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Actions not listed in the filter never arrive here, and an unmatched action
                // simply falls through the switch.
                switch (intent.getAction()) {
                    case ACTION_REFRESH_DND:
                        updateDNDButton();
                        break;
                    case ACTION_REFRESH_IS_TYPING:
                        updateIsTyping();
                        break;
                    case ACTION_REFRESH_LIST_FROM_DB:
                        ChatDetailFragment.this.loadData();
                        break;
                }
            }
        };

        BaseActivity activity = getChatActivity();
        activity.getLocalBroadcastManager().registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BaseActivity activity = getChatActivity();
        // Unregistered in onDestroy, not onDestroyView, because onActivityCreated replaces any
        // earlier receiver of this instance.
        activity.getLocalBroadcastManager().unregisterReceiver(mReceiver);
    }

    /**
     * Broadcasts go through the current application activity's local broadcast manager; with no
     * such activity the broadcast is dropped without notice.
     */
    private static void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        BaseActivity activity = SageApplication.getApplicationActivity();
        if(activity != null)
            activity.getLocalBroadcastManager().sendBroadcast(intent);
    }

    /**
     * Lets other code ask any open chat detail screen to reread its messages from the database.
     */
    public static void sendRefreshBroadcast() {
        sendBroadcast(ACTION_REFRESH_LIST_FROM_DB);
    }

    public static void sendRefreshDNDBroadcast() {
        sendBroadcast(ACTION_REFRESH_DND);
    }

    public static void sendRefreshIsTypingBroadcast() {
        sendBroadcast(ACTION_REFRESH_IS_TYPING);
    }

    /**
     * Takes the emoji panel's colours from theme attributes, falling back to fixed colours, and
     * passes them as "#" plus the ARGB int in hex, e.g. an opaque grey becomes an eight-digit
     * string starting with "ff".
     */
    private void setupEmojiEdittext() {
        Context context = getContext();
        int iconColor = MaterialColors.getColor(context, R.attr.colorOnSurfaceVariant, context.getResources().getColor(R.color.gray));
        int back_icon_color = MaterialColors.getColor(context, R.attr.colorSurfaceVariant, context.getResources().getColor(R.color.gray));
        int keyboardIconColor = MaterialColors.getColor(context, R.attr.colorOnSurfaceInverse, context.getResources().getColor(R.color.white));
        SageEmojIconActions emojiSelector = new SageEmojIconActions(context, binding.textBox, binding.composeEditText, binding.emojiButton, "#" + Integer.toHexString(iconColor), "#" + Integer.toHexString(back_icon_color), "#" + Integer.toHexString(keyboardIconColor));
        emojiSelector.setIconsIds(R.drawable.ic_action_show_keyboard, R.drawable.ic_action_show_emoji);
        emojiSelector.ShowEmojIcon();
    }

    /**
     * Shows the button only when the list can still scroll down and the last item is not the last
     * visible row. Example: with 50 items and last visible position 40 it shows; at position 49 it
     * hides.
     */
    public void updateGoToBottom() {
        int lastVisiblePosition = binding.list.getLastVisiblePosition();
        ChatMessagesAdapter chatAdapter = getChatMessagesAdapter();
        int count = chatAdapter == null ? 0 : chatAdapter.getCount();
        boolean show = binding.list.canScrollVertically(1) && count - 1 != lastVisiblePosition;
        updateGoToBottom(show);
    }

    public void updateGoToBottom(boolean show) {
        binding.goToBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Targets the last index, or 0 when there is no adapter or it is empty.
     */
    public void goToBottom() {
        ChatMessagesAdapter chatAdapter = getChatMessagesAdapter();
        int position = chatAdapter != null && !chatAdapter.isEmpty() ? chatAdapter.getCount() - 1 : 0;
        position = Math.max(0, position);
        scrollToPosition(position);
    }

    /**
     * Stopping any running fling with a zero smooth scroll first lets setSelection land. The
     * smooth scroll afterwards settles the list on the position.
     */
    private void scrollToPosition(int position) {
        binding.list.smoothScrollBy(0, 0);
        binding.list.setSelection(position);
        binding.list.smoothScrollToPosition(position);
    }

    /**
     * Works on trimmed text, so whitespace alone disables posting and resets the typing state.
     */
    public void onTextChanged() {
        boolean hasText = !getInputMessage().isEmpty();
        updateTyping(hasText);
        binding.postBtn.setEnabled(hasText);
    }

    private String getInputMessage() {
        return binding.composeEditText.getText().toString().trim();
    }

    /**
     * Typing is reset before sending so the timer stops reporting; the input is cleared before the
     * request is sent.
     */
    public void post() {
        String message = getInputMessage();

        if (!message.isEmpty()) {
            resetTyping();
            ChatMessage msg = getNewChatMessage();
            msg.setText(message);
            binding.composeEditText.setText("");
            executeSendChatMessageRequest(msg);
        }
    }

    private ChatMessage getNewChatMessage() {
        return new ChatMessage(getChatId());
    }

    /**
     * A product pick arrives as an ActivityRec under "Data" and is sent as a message; a
     * message-search result is scrolled to; any other code goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PRODUCT_SEARCH_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    ActivityRec rec = (ActivityRec) data.getSerializableExtra("Data");

                    ChatMessage msg = getNewChatMessage();
                    msg.setProductSearch(rec);
                    executeSendChatMessageRequest(msg);
                }
                break;
            case MESSAGE_SEARCH_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    ChatMessage message = (ChatMessage) data.getSerializableExtra(ChatMessage.class.getSimpleName());
                    scrollToMessage(message);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // region Menu
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only copy and email report handled themselves. DND, save and search do their work and
        // then return whatever super.onOptionsItemSelected gives.
        boolean handled = false;

        switch (item.getItemId()) {
            case R.id.copy:
            case R.id.email:
                executeGetChatTranscript(item.getItemId());
                handled = true;
                break;
            case R.id.dnd:
                getChatActivity().executeUpdateChatStatusRequest();
                break;
            case R.id.save:
                saveTranscript();
                break;
            case R.id.search:
                Intent intent = new Intent(getActivity(), ChatSearchActivity.class);
                intent.putExtra("ChatID", this.getChatId());
                startActivityForResult(intent, MESSAGE_SEARCH_REQUEST_CODE);
                break;
        }
        return handled || super.onOptionsItemSelected(item);
    }

    /**
     * Handles the per-message menu: delete removes the message on the server, while discard
     * removes it from the local database only.
     */
    @Override
    public void onMenuItemClick(MenuItem item, ChatMessage message) {
        switch (item.getItemId()){
            case R.id.copy:
                Util.copyToClipboard(getChatActivity(), message.getText(), R.string.copied_to_clipboard);
                break;
            case R.id.delete:
                showDeleteChatMessage(message, true);
                break;
            case R.id.discard:
                showDeleteChatMessage(message, false);
                break;
            // Images, files and videos all end up in downloadFile; a message with none of these is
            // ignored.
            case R.id.download:
                if (message.hasImage()) {
                    downloadImage(message);
                } else if (message.hasFile()) {
                    downloadFile(message);
                }
                else if(message.hasVideo()) {
                    downloadVideo(message);
                }
                break;
            case R.id.edit:
                edit(message);
                break;
            case R.id.open:
                open(message);
                break;
            case R.id.reply:
                reply(message);
                break;
        }
    }

    /**
     * Replaces the compose text with a quote of the message built from a string resource. Text
     * over REPLY_MESSAGE_LIMIT keeps its first limit minus 3 chars plus "...": a 250-char message
     * becomes 197 chars plus the ellipsis, 200 in total.
     */
    private void reply(ChatMessage message) {
        binding.composeEditText.getText().clear();
        String messageText = message.getText();
        if (messageText.length() > REPLY_MESSAGE_LIMIT)
            messageText = messageText.substring(0, REPLY_MESSAGE_LIMIT - 3) + "...";

        binding.composeEditText.getText().insert(0, getString(R.string.chat_reply, messageText));
        ActivityHelper.focusAndShowKeyboard(binding.composeEditText);
    }

    /**
     * Opens a dialog pre-filled with the message text. Send trims the text and resends the same
     * message object with isEditing true; both buttons hide the keyboard and close the dialog.
     */
    private void edit(ChatMessage message) {
        ChatActivity activity = getChatActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_view_with_edit_text, null, false);
        EditText editText = view.findViewById(R.id.edit_text);
        editText.append(message.getText());
        ActivityHelper.toggleKeyboard(activity);
        DialogInterface.OnClickListener onClickListener = (d, w) -> {
            ActivityHelper.hideKeyboard(getContext(), editText);
            d.cancel();
            if (w == DialogInterface.BUTTON_POSITIVE) {
                resetTyping();
                message.setText(editText.getText().toString().trim());
                executeSendChatMessageRequest(message, true);
            }
        };
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.edit)
                .setCancelable(false)
                .setView(view)
                .setPositiveButton(R.string.export_send, onClickListener)
                .setNegativeButton(R.string.cancelButton, onClickListener).create();

        dialog.show();
        final Button positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveBtn.setEnabled(true);
        // While editing, the typing status is updated as well, and Send is disabled whenever the
        // trimmed text is empty.
        editText.addTextChangedListener(new TextWatcher() {
            private boolean hasText() {
                return !editText.getText().toString().trim().isEmpty();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateTyping(hasText());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                positiveBtn.setEnabled(hasText());
            }
        });
    }

    private void downloadImage(ChatMessage message) {
        downloadFile(message);
    }

    private void downloadVideo(ChatMessage message){
        downloadFile(message);
    }

    /**
     * Checks are made in order, so a message with an image opens as an image even if other content
     * flags are set; a message with none of the four does nothing.
     */
    @Override
    public void open(ChatMessage chatMessage) {
        if(chatMessage.hasImage())
            openImage(chatMessage);
        else if(chatMessage.hasVideo())
            openVideo(chatMessage);
        else if(chatMessage.hasFile())
            openFile(chatMessage);
        else if(chatMessage.hasProductSearch())
            openProductSearch(chatMessage);
    }

    /**
     * Shows the image full screen in a child dialog, with the message text as its caption.
     */
    public void openImage(ChatMessage chatMessage) {
        FragmentTransaction fragTrans = getChildFragmentManager().beginTransaction();
        FullScreenImageDialogFragment.newInstance(chatMessage.getText(), chatMessage.getImage(false)).show(fragTrans, "dialog");
    }

    public void openVideo(ChatMessage chatMessage){
        String url = chatMessage.getFileUrl();
        String fileName = chatMessage.getText();
        VideoActivity.openVideo(getActivity(), url, fileName);
    }

    /**
     * Files are kept in a storage folder per chat id; FileDownloader opens the document from that
     * folder, using the URL as its source.
     */
    public void openFile(ChatMessage chatMessage) {
        ChatActivity activity = getChatActivity();
        String file = chatMessage.getText();
        String url = chatMessage.getFileUrl();
        File folder = Util.getChatFilesStorageFolder(activity, getChatId());
        FileDownloader.openDocument(activity, folder, file, url);
    }

    /**
     * The message data must be a decimal integer id; any other string makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void openProductSearch(ChatMessage chatMessage) {
        getChatActivity().requestProductSearchByActivityRecId(Integer.parseInt(chatMessage.getData()));
    }

    /**
     * Asks for a file name for the transcript, pre-filled with a default. The positive button's
     * listener is replaced after show so the dialog stays open when the file already exists; the
     * empty builder listener only creates the buttons. On success the keyboard is hidden, the text
     * is written and the dialog is dismissed.
     */
    public void getTranscriptFileName(String text) {
        BaseActivity activity = getChatActivity();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_view_with_edit_text, null, false);
        EditText editText = dialogView.findViewById(R.id.edit_text);
        editText.setSingleLine();
        editText.setText(getDefaultTranscriptFilename());

        DialogInterface.OnClickListener onClickListener = (d, w) -> {
        };

        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.save_transcript)
                .setMessage(R.string.file_name)
                .setCancelable(false)
                .setView(dialogView)
                .setPositiveButton(R.string.save, onClickListener)
                .setNegativeButton(R.string.cancelButton, onClickListener).create();
        dialog.show();
        final Button positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveBtn.setOnClickListener(view -> {
            File file = createTranscriptFile(editText.getText().toString().trim());
            if (file != null) {
                ActivityHelper.hideKeyboard(activity);
                saveTranscript(text, file);
                dialog.dismiss();
            } else {
                Toast.makeText(activity, R.string.file_already_exists, Toast.LENGTH_LONG).show();
            }
        });
        positiveBtn.setEnabled(true);
        Util.setButtonEnabledBasedOnText(activity, editText, positiveBtn);
    }

    /**
     * Fetches the transcript for saving only once storage permission is held or granted; a refusal
     * shows an explanation and hides the progress bar.
     */
    private void saveTranscript() {
        ChatActivity activity = getChatActivity();
        if (activity.checkPermission(Permission.STORAGE)) {
            executeGetChatTranscript(R.id.save);
        } else {
            activity.onRequestPermission(Permission.STORAGE, new Permission.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    executeGetChatTranscript(R.id.save);
                }

                @Override
                public void onPermissionDenied() {
                    AlertHelper.showAlert(activity, getString(R.string.msg_storage_permission));
                    setVisibleProgressBar(false);
                }
            });
        }
    }

    /**
     * Downloads only once storage permission is held or granted. The grant callback captures the
     * same message, so the download runs once permission arrives.
     */
    private void downloadFile(ChatMessage chat) {
        ChatActivity activity = getChatActivity();
        if (activity.checkPermission(Permission.STORAGE)) {
            performActionDownload(chat);
        } else {
            activity.onRequestPermission(Permission.STORAGE, new Permission.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    performActionDownload(chat);
                }

                @Override
                public void onPermissionDenied() {
                    AlertHelper.showAlert(activity, getString(R.string.msg_storage_permission));
                    setVisibleProgressBar(false);
                }
            });
        }
    }

    /**
     * The message text serves as the file name, and the chat title is passed along to the
     * downloader.
     */
    private void performActionDownload(ChatMessage message) {
        FileDownloader.downloadDocument(getChatActivity(), message.getText(), message.getFileUrl(), this.getChatTitle());
    }

    // endregion
    @Override
    public void onClick(View view) {
        // Each chip's tag is its index into quickMessages; both are rebuilt together in
        // getPresetMessages, so the index stays valid.
        if (view instanceof Chip) {
            int index = (int) view.getTag();
            ChatQuickMessage preset = quickMessages.get(index);
            onPresetMessageSelected(preset.getText());
        }
    }

    public void onAddProductSearchClick() {
        Intent intent = new Intent(getChatActivity(), ProductSearchSelectorActivity.class);
        startActivityForResult(intent, PRODUCT_SEARCH_REQUEST_CODE);
    }

    //region Add Files
    public void onAddFileClick() {
        // The listener is set before the file browser opens so the chosen file comes back to this
        // fragment. Files under CHAT_FILE_MAX_LENGTH are sent; larger ones show an error naming
        // the file.
        ChatActivity activity = getChatActivity();
        activity.setMediaListener(new MediaListener.MediaListenerImpl() {
            @Override
            public void onFileReturned(String filePath, Uri uri) {
                File file = new File(filePath);
                if (file.length() < CHAT_FILE_MAX_LENGTH) {
                    ChatMessage img = getNewChatMessage();
                    img.setFile(file);
                    executeSendChatMessageRequest(img);
                } else {
                    activity.showErrorMessage(getString(R.string.this_file_exceeds, file.getName()));
                }
            }
        });
        activity.browseFiles(true);
    }

    public void onAddVideoClick() {
        // Works the same way as picking a file, but the message carries the file as a video.
        ChatActivity activity = getChatActivity();
        activity.setMediaListener(new MediaListener.MediaListenerImpl(){
            @Override
            public void onFileReturned(String filePath, Uri uri) {
                File file = new File(filePath);
                if(file.length() < CHAT_FILE_MAX_LENGTH) {
                    ChatMessage img = getNewChatMessage();
                    img.setVideo(file);
                    executeSendChatMessageRequest(img);
                }
                else
                    activity.showErrorMessage(getString(R.string.this_file_exceeds, file.getName()));
            }
        });
        activity.browseVideos(true);
    }

    /**
     * Gallery and camera results use the listener built in showPopupWindow, which shows the send
     * confirmation dialog rather than sending straight away.
     */
    public void onAddImageClick(MediaListener mMediaListener) {
        getChatActivity().setMediaListener(mMediaListener);
        getChatActivity().openGallery(true);
    }

    public void onCameraAddClick(MediaListener mMediaListener) {
        getChatActivity().setMediaListener(mMediaListener);
        getChatActivity().takePhoto();
    }
    //endregion

    public void loadData() {
        // Rereads every message of the chat from the database and sorts it on each call. The first
        // call creates the adapter and later calls swap its data, so the adapter object stays the
        // same. Without a view nothing is shown.
        List<ChatMessage> messages = DataBaseManager.getInstance().getAllChatMessages(this.getChatId());
        messages.sort(chatMessagesComparator);
        if(binding != null) {
            ChatMessagesAdapter adapter = getChatMessagesAdapter();
            if (adapter != null) {
                adapter.setData(messages);
                adapter.notifyDataSetChanged();
            } else {
                ChatActivity activity = getChatActivity();
                adapter = new ChatMessagesAdapter(activity, messages, this);
                binding.list.setAdapter(adapter);
            }
        }
    }

    /**
     * Casts the host activity; the result is null while the fragment is detached, which several
     * callers check for.
     */
    private ChatActivity getChatActivity() {
        return (ChatActivity) getActivity();
    }

    private ChatMessagesAdapter getChatMessagesAdapter() {
        return (ChatMessagesAdapter) binding.list.getAdapter();
    }

    private void getPresetMessages() {
        // Clears the chips and rebuilds one per quick message from the user's current list,
        // storing each index as the chip tag for onClick.
        quickMessages = User.getInstance().getChatQuickMessages();
        binding.chips.removeAllViews();
        for (int i = 0; i < quickMessages.size(); i++) {
            String caption = Util.abbreviate(quickMessages.get(i).getCaption(), MAX_CAPTION_LENGTH);
            Chip chip = new Chip(binding.chips.getContext());
            chip.setText(caption);
            chip.setTag(i);
            chip.setOnClickListener(this);
            binding.chips.addView(chip);
        }
    }

    /**
     * With no cursor, or the cursor at the end, the preset is appended, with a space added unless
     * the text is empty or already ends in one: "Hello" plus "thanks" gives "Hello thanks".
     * Otherwise the selection is replaced, so a cursor at 0 in "Hello" gives "thanksHello".
     */
    private void onPresetMessageSelected(String text) {
        String composedText = binding.composeEditText.getText().toString();
        int selectionStart = binding.composeEditText.getSelectionStart();
        int selectionEnd = binding.composeEditText.getSelectionEnd();
        if (selectionStart < 0 || selectionStart == composedText.length()) {
            if (!composedText.endsWith(" ") && !composedText.isEmpty()) {
                binding.composeEditText.append(" ");
            }
            binding.composeEditText.append(text);
        } else {
            binding.composeEditText.getText().replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd), text, 0, text.length());
        }
    }

    /**
     * The menu id captured here picks what is done with the text once it arrives. An empty or null
     * transcript shows an alert instead, and the progress bar is hidden after a successful
     * response.
     */
    private void executeGetChatTranscript(int menuItemId) {
        BaseActivity activity = getChatActivity();
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().getChatTranscript(new GetChatTranscriptRequest(this.getChatId()))
                .enqueue(new ShowErrorCallback<TextResponse>(activity) {
                    @Override
                    public void onSuccess(Call<TextResponse> call, Response<TextResponse> response) {
                        String text = response.body().getText();

                        if (Util.isEmptyOrNull(text)) {
                            AlertHelper.showAlert(activity, getString(R.string.no_transcript_available));
                        } else {
                            switch (menuItemId) {
                                case R.id.copy:
                                    Util.copyToClipboard(activity, text, R.string.transcript_copied);
                                    break;
                                case R.id.save:
                                    getTranscriptFileName(text);
                                    break;
                                case R.id.email:
                                    sendTranscriptByEmail(text);
                                    break;
                            }
                        }

                        setVisibleProgressBar(false);
                    }
                });
    }

    /**
     * Writes the text in the platform's default charset. Any exception shows the not-saved toast
     * instead of the saved one.
     */
    private void saveTranscript(String text, File file) {
        try {
            file.createNewFile();

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(text.getBytes());
            fos.close();

            Toast.makeText(getActivity(), R.string.transcript_saved, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.transcript_not_saved, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns null when a file of that name already exists in the public Downloads folder, which
     * the caller reports as file already exists.
     */
    private File createTranscriptFile(String nameTranscript) {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadsDir, nameTranscript);
        return file.exists() ? null : file;
    }

    /**
     * Builds the default name as the chat title, an underscore, the current time in the
     * yyyyMMdd_HHmmss pattern and ".txt".
     */
    private String getDefaultTranscriptFilename() {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return getChatTitle() + "_" + time + ".txt";
    }

    /**
     * Shares the transcript as plain text through a chooser, with a subject built from the chat
     * title.
     */
    private void sendTranscriptByEmail(String text) {
        BaseActivity activity = getChatActivity();
        String subject = activity.getString(R.string.transcript_email_subject, getChatTitle());
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_email)));
    }

    /**
     * If the message is not in the list yet, the messages from its id onwards are fetched
     * chronologically with goToMessage set, and the callback calls this method again. isExecuting
     * is cleared only after that call, so a message still missing does not start a second request.
     */
    private void scrollToMessage(ChatMessage message) {
        int position = messagePosition(message);
        if (position == -1) {
            executeGetChatMessagesFromServer(new ChatPaginationManager.ChatPaginationData(0,
                    message.getChatMessageId(), GetChatSessionRequest.SortOrder.CHRONOLOGICAL), true);
        } else {
            scrollToPosition(position);
        }
    }

    /**
     * Returns -1 when there is no adapter, it is empty, or indexOf finds no match; Math.max keeps
     * the result from going below -1.
     */
    private int messagePosition(ChatMessage message) {
        ChatMessagesAdapter adapter = getChatMessagesAdapter();
        int position = adapter != null && !adapter.isEmpty() ? adapter.getItems().indexOf(message) : -1;
        return Math.max(-1, position);
    }

    private void executeGetChatMessagesFromServer(@NonNull ChatPaginationManager.ChatPaginationData data) {
        executeGetChatMessagesFromServer(data, false);
    }

    /**
     * Only one page request can be in flight: calls made while one runs are dropped, not queued. A
     * successful fetch removes its pagination entry, while on error the entry stays so a later
     * scroll can retry it. The list spinner is cleared in all three outcomes.
     */
    private void executeGetChatMessagesFromServer(@NonNull ChatPaginationManager.ChatPaginationData data, boolean goToMessage) {
        int targetId = data.getNextId();
        GetChatSessionRequest.SortOrder sortOrder = data.getSortOrder();

        if (!isExecuting) {
            setIsExecuting(true);
            ChatActivity activity = getChatActivity();
            setLoadListVisibleProgressBar(true);
            ApiManager.getInstanceService().getChatSession(new GetChatSessionRequest(getChatId(), targetId, sortOrder))
                    .enqueue(new AppCallback<ChatSession>(activity) {

                        @Override
                        public void onSuccess(Call<ChatSession> call, Response<ChatSession> response) {
                            loadChatSessionResponse(response.body(), sortOrder);
                            setLoadListVisibleProgressBar(false);
                            if (goToMessage) {
                                ChatMessage message = new ChatMessage();
                                message.setChatMessageId(targetId);
                                scrollToMessage(message);
                            }
                            mPaginationLoadData.removeLoadData(data);
                            setIsExecuting(false);
                        }

                        @Override
                        public void onPostServiceError(Call<ChatSession> call, Response<ChatSession> errorResponse) {
                            super.onPostServiceError(call, errorResponse);
                            setLoadListVisibleProgressBar(false);
                            setIsExecuting(false);
                        }

                        @Override
                        public void onConnectionError(Call<ChatSession> call, Throwable t) {
                            super.onConnectionError(call, t);
                            setLoadListVisibleProgressBar(false);
                            setIsExecuting(false);
                        }
                    });
        }
    }

    /**
     * Keeps the scroll listener's loading flag in step, so it stops asking for pages while a
     * request runs.
     */
    private void setIsExecuting(boolean value) {
        isExecuting = value;
        chatScrollListener.setLoading(isExecuting);
    }

    private void updateIsTyping() {
        // Delegates to the activity helper, which updates the typing label and its layout for this
        // chat.
        ChatActivity.updateIsTyping(getContext(), getChatId(), binding.isTyping, binding.isTypingLayout, null);
    }

    /**
     * Falls back from the loaded session's header, to the cached chat's display name, to the
     * generic chat string.
     */
    private String getChatTitle() {
        if (mLoadedChatSession != null)
            return mLoadedChatSession.getHeader();

        Chat chat = DataBaseManager.getInstance().getChat(this.getChatId());
        if (chat != null && chat.getDisplayName() != null)
            return chat.getDisplayName();

        return getString(R.string.chat);
    }

    /**
     * Takes the person id and status from the loaded session, or else from the cached chat when it
     * has a display name. A logo is returned only when the id is positive and a status is known;
     * it comes from the status's drawable resource.
     */
    private Drawable getChatLogo() {
        ChatContact.ChatContactStatus contactStatus = null;
        int personId = 0;
        Drawable logo = null;
        if (mLoadedChatSession != null) {
            contactStatus = mLoadedChatSession.getStatus();
            personId = mLoadedChatSession.getPersonId();
        } else {
            Chat chat = DataBaseManager.getInstance().getChat(getChatId());
            if (chat != null && chat.getDisplayName() != null) {
                personId = chat.getPersonId();
                contactStatus = chat.getChatStatus();
            }
        }
        if (personId > 0 && contactStatus != null) {
            logo = ResourcesCompat.getDrawable(getResources(), contactStatus.resId, requireContext().getTheme());
        }
        return logo;
    }

    private String getChatSubtitle() {
        return mLoadedChatSession != null ? mLoadedChatSession.getSubHeader() : null;
    }

    private int getChatId() {
        return mChatId;
    }

    /**
     * Updates the contact's status and refreshes the chat and contact lists, then on the UI thread
     * stores the session, makes it the loaded one and refreshes the header. New messages are saved
     * with id validation, a follow-up page entry is recorded, and the list is reloaded.
     */
    private void loadChatSessionResponse(ChatSession chatSession, GetChatSessionRequest.SortOrder sortOrder) {
        ChatActivity.updateStatus(chatSession.getPersonId(), chatSession.getStatus());
        ChatListFragment.sendRefreshBroadcast(false);
        ChatContactsListFragment.sendRefreshBroadcast(false);
        ChatActivity activity = getChatActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                chatSession.setChatId(getChatId());
                DataBaseManager.getInstance().createChatSession(chatSession);

                mLoadedChatSession = chatSession;
                onChatInfoUpdated();

                ArrayList<ChatMessage> msgs = chatSession.getChatMessages();
                int nextMessageToLoad = mLoadedChatSession.getNextMsgToLoad();

                if (!msgs.isEmpty()) {
                    ChatMessagesAdapter adapter = getChatMessagesAdapter();
                    ChatMessage anchor = null;
                    int preTop=0;
                    // Before reloading, the first visible message and its pixel offset are
                    // recorded so older messages added above do not shift what the user is
                    // reading.
                    if(!adapter.isEmpty()){
                        anchor = adapter.getItem(binding.list.getFirstVisiblePosition());
                        View v = binding.list.getChildAt(0);
                        preTop = (v != null) ? (v.getTop()-binding.list.getPaddingTop()) : 0;
                    }
                    for (ChatMessage m : msgs) {
                        ChatActivity.saveChatMessageInDatabaseWithIdValidation(m);
                    }
                    int position = 0;
                    // For reverse-chronological pages, the last message in the response seeds the
                    // next entry: with 20 messages, msgs.get(19). For chronological pages an entry
                    // is added from the first message only if the server's next id is already in
                    // the list; otherwise none is added.
                    if (sortOrder == GetChatSessionRequest.SortOrder.REVERSE_CHRONOLOGICAL) {
                        position = msgs.size() - 1;
                    } else {
                        ChatMessage originalMsgReq = new ChatMessage();
                        originalMsgReq.setChatMessageId(nextMessageToLoad);
                        if (messagePosition(originalMsgReq) == -1) position = -1;
                    }
                    if (position != -1) {
                        ChatMessage lastMessageFromServer = msgs.get(position);
                        int targetId = lastMessageFromServer.getChatMessageId();
                        ChatPaginationManager.ChatPaginationData data = new ChatPaginationManager.ChatPaginationData(targetId, nextMessageToLoad, sortOrder);
                        mPaginationLoadData.addLoadData(data);
                    }
                    loadData();
                    // Restores the recorded message at its old offset after the new messages have
                    // been inserted.
                    if (anchor != null) {
                        int newPosition = getChatMessagesAdapter().getItems().indexOf(anchor);
                        binding.list.setSelectionFromTop(newPosition, preTop);
                    }
                }
            });
        }
    }

    private void saveChatMessageInDatabase(ChatMessage message) {
        DataBaseManager.getInstance().createChatMessage(message);
    }

    /**
     * The confirmation is the same in both cases; onServer chooses between a server delete and a
     * local discard.
     */
    private void showDeleteChatMessage(ChatMessage message, boolean onServer) {
        ChatActivity activity = getChatActivity();
        new MaterialAlertDialogBuilder(activity).setMessage(R.string.chat_message_delete).setCancelable(true)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (onServer)
                        executeDeleteChatMessageRequest(message);
                    else
                        discardChatMessageLocally(message);
                })
                .setNegativeButton(R.string.no, null)
                .create().show();
    }

    /**
     * The local copy changes only after the server confirms the delete; failures are left to
     * ShowErrorCallback.
     */
    private void executeDeleteChatMessageRequest(ChatMessage chatMessage) {
        ChatActivity activity = getChatActivity();
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().removeChatMessage(new RemoveChatMessageRequest(chatMessage))
                .enqueue(new ShowErrorCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        deleteChatMessageLocally(chatMessage);
                        setVisibleProgressBar(false);
                    }
                });
    }

    /**
     * Removes the row from the database and reloads, without contacting the server.
     */
    private void discardChatMessageLocally(ChatMessage chatMessage) {
        BaseActivity activity = getChatActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                DataBaseManager.getInstance().deleteChatMessage(chatMessage);
                loadData();
            });
        }
    }

    /**
     * Marks the message deleted rather than removing it, then picks the chat's new last-message
     * preview. The index is taken before the reload and walks back past deleted or not-uploaded
     * messages, stopping at 0. Example: [A uploaded, B uploaded, C just deleted] starts at 2,
     * skips C and uses B. If the walk ends on a deleted message, the preview shows the
     * message-deleted text with that message's date.
     */
    private void deleteChatMessageLocally(ChatMessage chatMessage) {
        BaseActivity activity = getChatActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                ChatMessagesAdapter adapter = getChatMessagesAdapter();
                int index = adapter.getCount() - 1;

                chatMessage.setDeleted(true);
                saveChatMessageInDatabase(chatMessage); // Updating his state in db

                loadData();

                ChatMessage lastMessage = adapter.getItem(index);
                while (index > 0 && (lastMessage.isDeleted() || !lastMessage.isUploaded())) {
                    index--;
                    lastMessage = adapter.getItem(index);
                }

                if (lastMessage.isDeleted()) {
                    DataBaseManager.getInstance().updateLastMessage(getChatId(),
                            getString(R.string.this_message_was_deleted), lastMessage.getMessageDateTime());
                } else {
                    DataBaseManager.getInstance().updateLastMessage(getChatId(), lastMessage);
                }

                ChatListFragment.sendRefreshBroadcast(false);
            });
        }
    }

    private void updateDNDButton() {
        // Delegates to the activity helper, which sets the DND menu item's state.
        ChatActivity.updateDNDButton(getContext(), dndButton);
    }

    /**
     * Runs on the typing timer's thread. A request goes out only within TYPING_UPDATE_TIME ms of
     * the last keystroke, and its result is ignored.
     */
    private void executeUpdateTypingStatusRequest() {
        if (isTyping())
            ApiManager.getInstanceService().updateTypingStatus(new UpdateTypingStatusRequest(getChatId()))
                    .enqueue(new EmptyCallback<>());
    }

    private void resetTyping() {
        // A zero timestamp makes isTyping false, since the current time minus 0 far exceeds the
        // window.
        mLastTypeTimestamp = 0;
    }

    private void setTyping() {
        mLastTypeTimestamp = System.currentTimeMillis();
    }

    /**
     * When typing resumes after a pause the timer is restarted, so the first status goes out at
     * once instead of waiting up to one period. Example: last key 8 s ago, not typing, new key,
     * timer restarted with delay 0.
     */
    private void updateTyping(boolean hasText) {
        if (hasText) {
            boolean wasTyping = isTyping();
            setTyping();
            if (!wasTyping)
                startTypingTimer();
        } else
            resetTyping();
    }

    /**
     * True while no more than TYPING_UPDATE_TIME ms have passed since the last recorded keystroke.
     */
    private boolean isTyping() {
        return System.currentTimeMillis() - mLastTypeTimestamp <= TYPING_UPDATE_TIME;
    }

    @Override
    public void executeSendChatMessageRequest(ChatMessage message) {
        executeSendChatMessageRequest(message, false);
    }

    /**
     * Silently ignored until a session is loaded with READ_WRITE permission. A new message is
     * shown at once as UPLOADING; an edit shows a saving spinner instead. The request is enqueued
     * on the UI thread after that local step.
     */
    public void executeSendChatMessageRequest(ChatMessage chatMessage, boolean isEditing) {
        if (mLoadedChatSession == null || mLoadedChatSession.getPermission() != Chat.ChatPermission.READ_WRITE)
            return;

        BaseActivity activity = getChatActivity();

        activity.runOnUiThread(() -> {
            if (isEditing) {
                activity.setVisibleProgressBar(true, getString(R.string.saving));
            } else {
                chatMessage.setUploadStatus(ChatMessage.ChatMessageStatus.UPLOADING);
                ChatDetailFragment.this.addChatMessageLocally(chatMessage);
            }
            ApiManager.getInstanceService().sendChatMessage(new SendChatMessageRequest(chatMessage))
                    .enqueue(new ShowErrorCallback<SendChatMessageResponse>(activity) {

                        // Saves the new status to the database and reloads the list on the UI
                        // thread, since the list only reflects database contents.
                        private void setNewStatus(ChatMessage.ChatMessageStatus status) {
                            chatMessage.setUploadStatus(status);
                            saveChatMessageInDatabase(chatMessage);
                            activity.runOnUiThread(ChatDetailFragment.this::loadData);
                        }

                        @Override
                        public boolean onPreShowError() {
                            // A failed new message is stored as NOT_UPLOADED and false is returned
                            // instead of the superclass value; a failed edit reloads from the
                            // database, where the edit was never stored.
                            if (!isEditing) {
                                setNewStatus(ChatMessage.ChatMessageStatus.NOT_UPLOADED);
                                return false;
                            } else {
                                ChatDetailFragment.this.loadData();
                                return super.onPreShowError();
                            }
                        }

                        @Override
                        public void onSuccess(Call<SendChatMessageResponse> call, Response<SendChatMessageResponse> response) {
                            // An edit is flagged edited and stored as UPLOADED. A new message gets
                            // the current time, becomes the chat's last message and refreshes the
                            // chat list.
                            if (isEditing) {
                                chatMessage.setEdited(true);
                                setNewStatus(ChatMessage.ChatMessageStatus.UPLOADED);
                            } else {
                                chatMessage.setMessageDateTime(Calendar.getInstance().getTime());
                                DataBaseManager.getInstance().updateLastMessage(getChatId(), chatMessage);

                                ChatListFragment.sendRefreshBroadcast(false);

                                // If the id returned by the server already belongs to a stored
                                // message, the local copy is discarded so the message is not shown
                                // twice; otherwise the local copy takes the server id and is
                                // marked UPLOADED.
                                int genId = response.body().getChatMessageId();
                                if(DataBaseManager.getInstance().getIdForChatMessage(genId)!=0) {
                                    discardChatMessageLocally(chatMessage);
                                }else {
                                    chatMessage.setChatMessageId(genId);
                                    setNewStatus(ChatMessage.ChatMessageStatus.UPLOADED);
                                }
                            }

                            setVisibleProgressBar(false);
                        }
                    });
        });
    }

    private void addChatMessageLocally(ChatMessage chatMessage) {
        // A genId of 0 marks a message not yet stored, so only brand-new messages scroll the list
        // to the bottom.
        boolean newMessage = chatMessage.genId == 0;
        ChatActivity.saveChatMessageInDatabaseWithIdValidation(chatMessage);

        loadData();

        if (newMessage)
            goToBottom();
    }

    /**
     * Null checks cover callbacks that arrive after the fragment has left its activity.
     */
    private void setVisibleProgressBar(boolean visible) {
        ChatActivity activity = getChatActivity();
        if (activity != null)
            activity.setVisibleProgressBar(visible);
    }

    /**
     * Runs on the UI thread because network callbacks call it; the spinner is the one inside the
     * list area, not the activity's.
     */
    private void setLoadListVisibleProgressBar(boolean visible) {
        BaseActivity activity = getChatActivity();
        if (activity != null)
            activity.runOnUiThread(() -> binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The 500 ms delay lets the list lay out for the new configuration before the
        // jump-to-bottom button is checked.
        binding.list.postDelayed(ChatDetailFragment.this::updateGoToBottom, 500);
    }

    public void showPopupWindow() {

        // Inflated without a parent because the popup supplies its own window.
        @SuppressLint("InflateParams") View popUpView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.chat_attach_options_layout, null);

        int width = binding.bottomView.getWidth();
        int height = binding.bottomView.getHeight();

        ActivityHelper.hideKeyboard(getContext(), binding.composeEditText);

        // The focusable popup matches the bottom bar's size, and the negative vertical offset of
        // one bar height places it over the bar.
        popupWindow = new PopupWindow(popUpView, width, height, true);

        popupWindow.showAsDropDown(binding.bottomView, 0, -height, Gravity.BOTTOM | Gravity.LEFT);

        // Gallery and camera results both pass the returned file to the image confirmation dialog.
        MediaListener mediaListener = new MediaListener.MediaListenerImpl() {
            @Override
            public void onBitmapReturned(String filePath, Bitmap bitmap, Uri uri) {
                File file = new File(filePath);
                onImageSelected(file);
            }
        };

        // Each option dismisses the popup before starting its action, so the popup is gone when a
        // picker or activity opens.
        popUpView.findViewById(R.id.add_file).setOnClickListener(v -> {
            popupWindow.dismiss();
            onAddFileClick();
        });

        popUpView.findViewById(R.id.add_product_search).setOnClickListener(v -> {
            popupWindow.dismiss();
            onAddProductSearchClick();
        });

        popUpView.findViewById(R.id.add_image).setOnClickListener(v -> {
            popupWindow.dismiss();
            onAddImageClick(mediaListener);
        });

        popUpView.findViewById(R.id.add_photo).setOnClickListener(v -> {
            popupWindow.dismiss();
            onCameraAddClick(mediaListener);
        });

        popUpView.findViewById(R.id.add_video).setOnClickListener(v -> {
            popupWindow.dismiss();
            onAddVideoClick();
        });

        // Clearing the field on dismiss stops the layout listener from resizing a closed popup.
        popupWindow.setOnDismissListener(() -> popupWindow = null);

        // A touch on the popup's background, outside its option views, closes it.
        popUpView.setOnTouchListener((v, event) -> {
            popupWindow.dismiss();
            return true;
        });
    }

    private void onImageSelected(File file) {
        ChatMessage img = getNewChatMessage();
        img.setImage(file);
        onImageSelected((img));
    }

    private void onImageSelected(String image, String imageName) {
        ChatMessage img = getNewChatMessage();
        img.setImage(image, imageName);
        onImageSelected((img));
    }

    /**
     * Shows a preview of the image and sends the message only when Send is pressed; Cancel drops
     * the message unsent.
     */
    private void onImageSelected(ChatMessage img) {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(getActivity());
        dialog.setTitle(R.string.confirmation);
        dialog.setMessage(R.string.confirm_image_send);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_image, null, false);
        ((ImageView) view.findViewById(R.id.image)).setImageBitmap(img.getImage(true).getBitmap());
        dialog.setView(view);
        dialog.setPositiveButton(R.string.export_send, (di, i) -> executeSendChatMessageRequest(img));
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
    }
}
