/*
 * Holds the discussion feed for the current group and search text in a static singleton, and
 * offers static helpers for actions on a single post. loadDiscussionList wraps the caller's
 * callback. On success it builds image and search placeholder lists for every post and comment,
 * caches the posts with a timestamp, hides the progress bar and forwards the result; on either
 * error it hides the bar and forwards. The other helpers open DiscussionsAddPostActivity to
 * comment or edit, send a like or unlike, or collect a report-abuse comment in a dialog and send
 * it.
 */
package com.zenvonor.mobile.managers;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.DiscussionComment;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.entities.DiscussionPostImage;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsAddPostActivity;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionPostReportAbuseRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionsFeedRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveDiscussionPostRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SetDiscussionPostLikeStatusRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionsFeedResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DiscussionListManager {
    private static DiscussionListManager sInstance;

    /**
     * The group id and search text are sent with the next feed request; mSearchText is null until
     * resetInstance or setSearchText assigns it.
     */
    private int mGroupId;
    private List<DiscussionPost> mData = new ArrayList<>();
    /**
     * Milliseconds since the epoch of the last successful feed load; it is 0 when no load has
     * succeeded or after resetInstance.
     */
    private long mLastUpdate;
    private String mSearchText;

    public static DiscussionListManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiscussionListManager();
        }

        return sInstance;
    }

    /**
     * Clears the state in place rather than dropping the singleton, so references already obtained
     * from getInstance stay valid.
     */
    public void resetInstance() {
        mGroupId = 0;
        mData.clear();
        mLastUpdate = 0;
        mSearchText = "";
    }

    public void loadDiscussionList(AppCallback<DiscussionsFeedResponse> callback, BaseActivity activity) {
        AppCallback<DiscussionsFeedResponse> responseAppCallback = new AppCallback<DiscussionsFeedResponse>(activity) {
            @Override
            public void onSuccess(Call<DiscussionsFeedResponse> call, Response<DiscussionsFeedResponse> response) {
                // Placeholders are built before mData is replaced and before the caller's callback
                // runs, so the cached posts already carry their image and search lists when the
                // caller reads them.
                for (DiscussionPost post : response.body().getPosts()) {
                    loadPicsAndSearches(post);

                    for (DiscussionComment comment : post.getComments()) {
                        loadPicsAndSearches(comment);
                    }
                }

                activity.toggleProgressBar(false);

                // The cached list is replaced by the response's list, not merged with it, so posts
                // from an earlier load are discarded.
                mData = response.body().getPosts();
                mLastUpdate = System.currentTimeMillis();

                callback.onSuccess(call, response);
            }

            @Override
            public void onPostServiceError(Call<DiscussionsFeedResponse> call, Response<DiscussionsFeedResponse> response) {
                // super runs first, so the base error handling happens before the progress bar is
                // hidden and the caller is told.
                super.onPostServiceError(call, response);

                activity.toggleProgressBar(false);

                callback.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<DiscussionsFeedResponse> call, Throwable t) {
                super.onConnectionError(call, t);

                activity.toggleProgressBar(false);

                callback.onConnectionError(call, t);
            }
        };

        DiscussionsFeedRequest request = new DiscussionsFeedRequest(mGroupId, mSearchText);
        ApiManager.getInstanceService().discussionsFeed(request).enqueue(responseAppCallback);
    }

    /**
     * Called with both posts and comments, so DiscussionPost must be a DiscussionComment subtype.
     * Builds one image entry per picture index and one SearchData per search index. For example, a
     * picCount of 3 and a searchCount of 0 give images 0, 1 and 2 and an empty search list.
     */
    private void loadPicsAndSearches(DiscussionComment comment) {
        List<DiscussionPostImage> images = new ArrayList<>();
        int picCount = comment.getPicCount();

        for (int i = 0; i < picCount; i++) {
            DiscussionPostImage image = new DiscussionPostImage(comment.getMessageId(), i);
            image.setHasImage(true);
            // Every image of one comment gets the same timestamp, the comment's modified
            // timestamp.
            image.setTimestamp(comment.getModifiedTimestamp());

            images.add(image);
        }

        comment.setImages(images);

        int searchCount = comment.getSearchCount();
        List<SaveDiscussionPostRequest.SearchData> searches = new ArrayList<>();

        for (int i = 0; i < searchCount; i++) {
            searches.add(new SaveDiscussionPostRequest.SearchData(i));
        }

        comment.setSearches(searches);
    }

    public List<DiscussionPost> getData() {
        return mData;
    }

    public long getLastUpdateTime() {
        return mLastUpdate;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setSearchText(String searchText) {
        mSearchText = searchText;
    }

    /**
     * Opens the editor with action 2 and request code 100; the result arrives in the activity's
     * onActivityResult.
     */
    public static void onPostComment(Activity activity, DiscussionPost post) {
        Intent intent = new Intent(activity, DiscussionsAddPostActivity.class);
        intent.putExtra(DiscussionsAddPostActivity.EXTRA_POST, post);
        intent.putExtra(DiscussionsAddPostActivity.EXTRA_ACTION, 2);

        activity.startActivityForResult(intent, 100);
    }

    /**
     * Uses the static baseActivity field for the callback, so that field must be set before this
     * is called. A successful response is ignored, errors go only through the base AppCallback
     * handling, and no progress bar is shown.
     */
    public static void onChangeLikeStatus(int messageId, boolean isLikeAction) {
        AppCallback<BaseResponse> discussionPostLikeStatusCallback = new AppCallback<BaseResponse>(baseActivity) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {

            }

            @Override
            public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                super.onConnectionError(call, t);
            }
        };

        SetDiscussionPostLikeStatusRequest.LikeStatus status = isLikeAction ?
                SetDiscussionPostLikeStatusRequest.LikeStatus.LIKE :
                SetDiscussionPostLikeStatusRequest.LikeStatus.UNLIKE;

        SetDiscussionPostLikeStatusRequest request = new SetDiscussionPostLikeStatusRequest(messageId, status);
        ApiManager.getInstanceService().setDiscussionPostLikeStatus(request).enqueue(discussionPostLikeStatusCallback);
    }

    /**
     * Same as onPostComment but with action 1 and the comment to edit as the extra.
     */
    public static void onPostEdit(Activity activity, DiscussionComment comment) {
        Intent intent = new Intent(activity, DiscussionsAddPostActivity.class);
        intent.putExtra(DiscussionsAddPostActivity.EXTRA_POST, comment);
        intent.putExtra(DiscussionsAddPostActivity.EXTRA_ACTION, 1);

        activity.startActivityForResult(intent, 100);
    }

    public static void onReportAbuse(BaseActivity activity, int messageId) {
        // Inflated with a null root and without attaching, since setView gives the view its
        // parent.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_view_with_edit_text, null, false);
        EditText editText = view.findViewById(R.id.edit_text);

        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.discussion_post_comment)
                .setView(view)
                .setPositiveButton(R.string.export_send, (dialogInterface, i) -> {
                    ActivityHelper.hideKeyboard(activity);

                    executeReportAbuse(activity, editText.getText().toString(), messageId);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();

        dialog.show();

        // The positive button is fetched after show() because AlertDialog creates its buttons only
        // when shown. It starts disabled so an empty report cannot be sent.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setEnabled(false);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enabled only when the trimmed text is non-empty: "  " keeps it disabled and "
                // spam " enables it, yet the untrimmed text is what gets sent.
                positiveButton.setEnabled(!editText.getText().toString().trim().isEmpty());
            }
        });
    }

    /**
     * Shows the progress bar before enqueueing and hides it on success and on both error paths; a
     * success has no other effect.
     */
    private static void executeReportAbuse(BaseActivity activity, String comment, int messageId) {
        activity.toggleProgressBar(true);

        AppCallback<BaseResponse> callback = new AppCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                activity.toggleProgressBar(false);
            }

            @Override
            public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onPostServiceError(call, response);

                activity.toggleProgressBar(false);
            }

            @Override
            public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                super.onConnectionError(call, t);

                activity.toggleProgressBar(false);
            }
        };

        DiscussionPostReportAbuseRequest request = new DiscussionPostReportAbuseRequest(messageId, comment);
        ApiManager.getInstanceService().discussionPostReportAbuse(request).enqueue(callback);
    }

    /**
     * Shared by onChangeLikeStatus for its callback; it stays null until some caller assigns it.
     */
    public static BaseActivity baseActivity;
}
