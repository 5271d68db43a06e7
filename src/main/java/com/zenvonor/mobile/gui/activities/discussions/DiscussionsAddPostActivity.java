package com.zenvonor.mobile.gui.activities.discussions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.AddPostGroupsAdapter;
import com.zenvonor.mobile.adapters.DiscussionPostImagesAdapter;
import com.zenvonor.mobile.databinding.ActivityDiscussionAddPostBinding;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.DiscussionComment;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.entities.DiscussionPostImage;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.gui.activities.ProductSearchSelectorActivity;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.DiscussionsGroupListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveDiscussionPostRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.discussions.DiscussionsGroupListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Writes a discussion post, a comment on one, or edits either, with pictures and saved product
 * searches attached. RESULT_OK once saved or deleted.
 * <ul>
 * <li>New post: EXTRA_GROUP, the group to preselect (id 0 or none: the user picks one);</li>
 * <li>EXTRA_ACTION 1 with EXTRA_POST: edits that post or comment;</li>
 * <li>EXTRA_ACTION 2 with EXTRA_POST: comments on that post.</li>
 * </ul>
 * When editing, the pictures and searches already there are sent first, in their order, each
 * marked deleted or kept; new ones follow.
 */
public class DiscussionsAddPostActivity extends MediaActivity implements DiscussionPostImagesAdapter.OnCardClickListener {

    public static final String EXTRA_GROUP = DiscussionGroup.DISCUSSION_GROUP;
    public static final String EXTRA_POST = DiscussionPost.DISCUSSION_POST;
    public static final String EXTRA_ACTION = "discussion_action";

    public static final int ACTION_NEW_POST = 0;
    public static final int ACTION_EDIT = 1;
    public static final int ACTION_COMMENT = 2;

    private static final int PRODUCT_SEARCH_REQUEST_CODE = 1;

    private ActivityDiscussionAddPostBinding binding;
    private int mAction;
    private DiscussionComment mPost;
    private DiscussionGroup mPreselectedGroup;
    private DiscussionGroup mSelectedGroup;
    private final ArrayList<DiscussionGroup> mGroups = new ArrayList<>();
    private AddPostGroupsAdapter mGroupsAdapter;

    /**
     * What the grid shows: the kept pictures and searches of the edited message, then new ones.
     */
    private final List<DiscussionPostImage> mImages = new ArrayList<>();
    private final List<SaveDiscussionPostRequest.SearchData> mSearches = new ArrayList<>();
    /**
     * Indexes of the edited message's pictures and searches the user removed.
     */
    private final List<Integer> mRemovedImages = new ArrayList<>();
    private final List<Integer> mRemovedSearches = new ArrayList<>();
    private DiscussionPostImagesAdapter mImagesAdapter;

    @Override
    protected boolean shouldDisableDrawerMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscussionAddPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mFinishOnConnectionError = false;

        Intent intent = getIntent();
        mAction = intent.getIntExtra(EXTRA_ACTION, ACTION_NEW_POST);
        mPost = (DiscussionComment) intent.getSerializableExtra(EXTRA_POST);
        mPreselectedGroup = (DiscussionGroup) intent.getSerializableExtra(EXTRA_GROUP);
        if (mPost == null) {
            mAction = ACTION_NEW_POST;
        }

        binding.imagesGridview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mImagesAdapter = new DiscussionPostImagesAdapter(new ArrayList<>(), new ArrayList<>(), true);
        mImagesAdapter.setOnCardClickListener(this);
        binding.imagesGridview.setAdapter(mImagesAdapter);

        binding.discussionPostBrowse.setOnClickListener(v -> addPicture());
        binding.discussionPostInsertProductSearch.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ProductSearchSelectorActivity.class), PRODUCT_SEARCH_REQUEST_CODE));

        switch (mAction) {
            case ACTION_EDIT:
                setActionBarTitleText(getString(mPost instanceof DiscussionPost ? R.string.discussion_edit_post : R.string.discussion_edit_comment));
                binding.discussionGroupsLayout.setVisibility(View.GONE);
                binding.discussionPostTopic.setVisibility(mPost instanceof DiscussionPost ? View.VISIBLE : View.GONE);
                binding.discussionPostTopic.setText(mPost.getTitle());
                binding.discussionPostComment.setText(mPost.getContent());
                if (mPost.getImages() != null) {
                    mImages.addAll(mPost.getImages());
                }
                if (mPost.getSearches() != null) {
                    mSearches.addAll(mPost.getSearches());
                }
                break;
            case ACTION_COMMENT:
                setActionBarTitleText(getString(R.string.discussion_new_comment));
                binding.discussionGroupsLayout.setVisibility(View.GONE);
                binding.discussionPostTopic.setVisibility(View.GONE);
                binding.discussionPostComment.setHint(R.string.discussion_comment_hint);
                break;
            default:
                setActionBarTitleText(getString(R.string.discussion_new_post));
                mGroupsAdapter = new AddPostGroupsAdapter(this, mGroups);
                binding.discussionGroups.setAdapter(mGroupsAdapter);
                binding.discussionGroups.setOnItemClickListener((parent, view, position, id) -> {
                    mSelectedGroup = mGroupsAdapter.getItem(position);
                    binding.discussionGroupsLayout.setError(null);
                });
                loadGroups();
                break;
        }
        updateImages();
    }

    /**
     * The groups the user may post in.
     */
    private void loadGroups() {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().discussionsGroupList(new DiscussionsGroupListRequest(true))
                .enqueue(new ShowErrorCallback<DiscussionsGroupListResponse>(this) {
                    @Override
                    public void onSuccess(Call<DiscussionsGroupListResponse> call, Response<DiscussionsGroupListResponse> response) {
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            mGroups.clear();
                            for (DiscussionGroup group : response.body().getGroups()) {
                                if (group.canPost() && !group.isInvitationPending()) {
                                    mGroups.add(group);
                                }
                            }
                            mGroupsAdapter.notifyDataSetChanged();
                            int index = mPreselectedGroup == null || mPreselectedGroup.getId() == 0 ? -1 : mGroups.indexOf(mPreselectedGroup);
                            if (index < 0 && mGroups.size() == 1) {
                                index = 0;
                            }
                            if (index >= 0) {
                                mSelectedGroup = mGroups.get(index);
                                binding.discussionGroups.setText(mSelectedGroup.getName(), false);
                            }
                        });
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discussion_add_post, menu);
        menu.findItem(R.id.delete).setVisible(mAction == ACTION_EDIT);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.save) {
            save();
            return true;
        } else if (item.getItemId() == R.id.delete) {
            new MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.discussion_delete_confirmation)
                    .setPositiveButton(R.string.yes, (dialog, which) -> executeSave(buildParameters(true)))
                    .setNegativeButton(R.string.no, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        ActivityHelper.hideKeyboard(this);
        boolean valid = true;
        if (mAction == ACTION_NEW_POST && mSelectedGroup == null) {
            binding.discussionGroupsLayout.setError(getString(R.string.discussion_pick_group));
            valid = false;
        }
        if (binding.discussionPostTopic.getVisibility() == View.VISIBLE && text(binding.discussionPostTopic.getText()).isEmpty()) {
            binding.discussionPostTopic.setError(getString(R.string.discussion_enter_topic));
            valid = false;
        }
        if (text(binding.discussionPostComment.getText()).isEmpty()) {
            binding.discussionPostComment.setError(getString(R.string.discussion_enter_message));
            valid = false;
        }
        if (valid) {
            executeSave(buildParameters(false));
        }
    }

    private static String text(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }

    private SaveDiscussionPostRequest.SavePostParameters buildParameters(boolean delete) {
        SaveDiscussionPostRequest.SavePostParameters parameters = new SaveDiscussionPostRequest.SavePostParameters();
        List<SaveDiscussionPostRequest.PicData> pics = new ArrayList<>();
        List<SaveDiscussionPostRequest.SearchData> searches = new ArrayList<>();
        switch (mAction) {
            case ACTION_EDIT:
                parameters.setMsgId(mPost.getMessageId());
                parameters.setGroupId(mPost.getGroupId());
                parameters.setParentId(mPost.getParentId());
                // The message's own pictures and searches come first, by their index.
                for (int i = 0; mPost.getImages() != null && i < mPost.getImages().size(); i++) {
                    SaveDiscussionPostRequest.PicData pic = new SaveDiscussionPostRequest.PicData();
                    pic.setIsDeleted(mRemovedImages.contains(i));
                    pics.add(pic);
                }
                for (int i = 0; mPost.getSearches() != null && i < mPost.getSearches().size(); i++) {
                    SaveDiscussionPostRequest.SearchData search = new SaveDiscussionPostRequest.SearchData(i);
                    search.setIsDeleted(mRemovedSearches.contains(i));
                    searches.add(search);
                }
                break;
            case ACTION_COMMENT:
                parameters.setGroupId(mPost.getGroupId());
                parameters.setParentId(mPost.getMessageId());
                break;
            default:
                parameters.setGroupId(mSelectedGroup == null ? 0 : mSelectedGroup.getId());
                break;
        }
        parameters.setTitle(binding.discussionPostTopic.getVisibility() == View.VISIBLE
                ? text(binding.discussionPostTopic.getText()) : "");
        parameters.setMessage(text(binding.discussionPostComment.getText()));
        for (DiscussionPostImage image : mImages) {
            if (image.getImageFilePath() != null) {
                SaveDiscussionPostRequest.PicData pic = new SaveDiscussionPostRequest.PicData();
                pic.setFilename(image.getImageFilePath());
                pics.add(pic);
            }
        }
        for (SaveDiscussionPostRequest.SearchData search : mSearches) {
            if (search.getRecentActivityId() != 0) {
                searches.add(search);
            }
        }
        parameters.setPics(delete ? new ArrayList<>() : pics);
        parameters.setSearches(delete ? new ArrayList<>() : searches);
        parameters.setDeleted(delete);
        return parameters;
    }

    private void executeSave(SaveDiscussionPostRequest.SavePostParameters parameters) {
        setVisibleProgressBar(true, getString(R.string.saving));
        ApiManager.getInstanceService().saveDiscussionPost(new SaveDiscussionPostRequest(parameters))
                .enqueue(new ShowErrorCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        runOnUiThread(() -> {
                            setVisibleProgressBar(false);
                            setResult(RESULT_OK);
                            finish();
                        });
                    }
                });
    }

    // region Pictures and searches

    private void addPicture() {
        showSelectImageDialog(new MediaListener.MediaListenerImpl() {
            @Override
            public void onBitmapReturned(String path, Bitmap bitmap, Uri uri) {
                DiscussionPostImage image = new DiscussionPostImage();
                image.setImage(bitmap);
                image.setImageFilePath(path);
                mImages.add(image);
                updateImages();
            }
        }, R.array.array_select_an_image, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PRODUCT_SEARCH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ActivityRec rec = (ActivityRec) data.getSerializableExtra("Data");
            if (rec != null) {
                SaveDiscussionPostRequest.SearchData search = new SaveDiscussionPostRequest.SearchData();
                search.setRecentActivityId(rec.getRecID());
                mSearches.add(search);
                updateImages();
            }
        }
    }

    private void updateImages() {
        mImagesAdapter.setImages(new ArrayList<>(mImages), new ArrayList<>(mSearches));
        binding.imagesGridview.setVisibility(mImages.isEmpty() && mSearches.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDeletePicture(int position) {
        DiscussionPostImage image = mImages.remove(position);
        if (image.getImageFilePath() == null) {
            mRemovedImages.add(image.getIndex());
        }
        updateImages();
    }

    @Override
    public void onDeleteSearch(int position) {
        SaveDiscussionPostRequest.SearchData search = mSearches.remove(position);
        if (search.getRecentActivityId() == 0) {
            mRemovedSearches.add(search.getIndex());
        }
        updateImages();
    }

    @Override
    public void onShowFullPicture(DiscussionPostImage image) {
    }

    @Override
    public void onOpenSearch(int position) {
    }

    // endregion
}
