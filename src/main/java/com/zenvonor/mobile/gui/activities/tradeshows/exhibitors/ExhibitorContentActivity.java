package com.zenvonor.mobile.gui.activities.tradeshows.exhibitors;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ImageAdapter;
import com.zenvonor.mobile.databinding.ActivityExhibitorContentBinding;
import com.zenvonor.mobile.databinding.BottomExhibitorTagBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.entities.TradeshowVisitContentList;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.content.ExhibitorContentViewPagerActivity;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.EmailFileHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowVisitContentListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The photos, videos and audio the user took: of one exhibitor ("EXHIBITOR_ID") or of the whole
 * show ("TRADESHOW_ID", with an export by email). A tap opens the viewer, a long press the
 * actions of one file; in select mode several files are shared, deleted or added to the file
 * center together.
 */
public class ExhibitorContentActivity extends ExhibitorContentShareActivity implements
        ImageAdapter.OnContentClickEventListener, ImageAdapter.OnContentCheckedListener {

    public static final String TRADESHOW_ID = "TRADESHOW_ID";
    private static final int REQUEST_VIEW = 1;
    private static final int REQUEST_EXPORT = 2;
    private static final int COLUMNS = 3;

    private ActivityExhibitorContentBinding binding;
    private BottomExhibitorTagBinding bottomBinding;
    private final TradeshowVisitContentList mContent = new TradeshowVisitContentList();
    private ImageAdapter mAdapter;
    private ExhibitorModel mExhibitor;
    private String mShowId;
    private boolean mSelectMode;
    private String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExhibitorContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bottomBinding = BottomExhibitorTagBinding.bind(binding.getRoot().findViewById(R.id.bottomPanel));

        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        mShowId = getIntent().getStringExtra(TRADESHOW_ID);
        if (mShowId == null && tradeshow != null) {
            mShowId = tradeshow.getShowId();
        }
        int exhibitorId = getIntent().getIntExtra("EXHIBITOR_ID", 0);
        if (exhibitorId != 0) {
            mExhibitor = ExhibitorListManager.getInstance().getExhibitorById(exhibitorId);
            if (mExhibitor == null) {
                mExhibitor = DataBaseManager.getInstance().getExhibitor(exhibitorId);
            }
        }
        if (mExhibitor != null) {
            mExhibitorId = mExhibitor.mId;
            mExhibitorName = mExhibitor.mCompanyName;
            mTitle = mExhibitor.mCompanyName;
        } else {
            mTitle = getString(R.string.tradeshow_detail_view_my_content);
        }
        setActionBarTitleText(mTitle);
        if (tradeshow != null) {
            setActionBarSubTitleText(tradeshow.getShowName());
        }

        mAdapter = new ImageAdapter(this, mContent.getContentList(), false);
        mAdapter.setListener(this);
        binding.galleryExhibitorTag.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        binding.galleryExhibitorTag.setAdapter(mAdapter);
        findViewById(android.R.id.empty).setVisibility(View.GONE);

        bottomBinding.buttonShare.setOnClickListener(v -> shareSelected());
        bottomBinding.buttonDeleteFiles.setOnClickListener(v -> {
            ArrayList<TradeshowVisitContent> selected = mContent.getSelectedContent();
            if (!selected.isEmpty()) {
                deleteFiles(selected.toArray(new TradeshowVisitContent[0]));
            }
        });
        bottomBinding.buttonAddFiles.setOnClickListener(v -> addSelectedToFileCenter());
        setSelectMode(false);

        requestContent();
    }

    private void requestContent() {
        setVisibleProgressBar(true, getString(R.string.loading));
        AppCallback<TradeshowVisitContentListResponse> callback = new AppCallback<TradeshowVisitContentListResponse>(this) {
            @Override
            public void onSuccess(Call<TradeshowVisitContentListResponse> call, Response<TradeshowVisitContentListResponse> response) {
                setVisibleProgressBar(false);
                ArrayList<TradeshowVisitContent> files = response.body().getFileList();
                // The server names the exhibitor by id only; the name and booth come from the
                // stored exhibitors.
                for (TradeshowVisitContent file : files) {
                    ExhibitorModel exhibitor = DataBaseManager.getInstance().getExhibitor(file.getExhibitorId());
                    if (exhibitor != null) {
                        file.setExhibitorName(exhibitor.mCompanyName);
                        file.setExhibitorBoothNumber(exhibitor.mBoothNumber);
                    }
                }
                mContent.setContentList(files);
                showContent();
            }

            @Override
            public void onPostServiceError(Call<TradeshowVisitContentListResponse> call, Response<TradeshowVisitContentListResponse> response) {
                setVisibleProgressBar(false);
                if (response.body() != null) {
                    showErrorMessage(response.body().getErrorMessage());
                }
            }
        };
        if (mExhibitor != null) {
            mContent.requestContentList(callback, mExhibitor);
        } else {
            mContent.requestShowContentList(callback, mShowId);
        }
    }

    private void showContent() {
        mAdapter.setData(mContent.getContentList());
        mAdapter.notifyDataSetChanged();
        findViewById(android.R.id.empty).setVisibility(mContent.getContentList().isEmpty() ? View.VISIBLE : View.GONE);
        invalidateOptionsMenu();
    }

    private void setSelectMode(boolean selectMode) {
        mSelectMode = selectMode;
        if (!selectMode) {
            for (TradeshowVisitContent content : mContent.getContentList()) {
                content.setSelected(false);
            }
        }
        mAdapter.setSelectMode(selectMode);
        bottomBinding.bottomPanel.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        invalidateOptionsMenu();
    }

    @Override
    public void onContentClick(int position) {
        ExhibitorContentViewPagerActivity.ExhibitorContentListManager.setCurrentContentList(mContent.getContentList());
        startActivityForResult(new Intent(this, ExhibitorContentViewPagerActivity.class)
                .putExtra("NAME", getIntent().getStringExtra("NAME"))
                .putExtra("CONTENT_INDEX", position)
                .putExtra("POSITION_ITEM", 0), REQUEST_VIEW);
    }

    @Override
    public void onContentLongClick(int position) {
        if (position < mContent.getContentList().size()) {
            TradeshowVisitContent content = mContent.getContentList().get(position);
            mExhibitorId = content.getExhibitorId();
            mExhibitorName = content.getExhibitorName();
            createDialogItemMenu(content);
        }
    }

    @Override
    public void onContentClick(int position, boolean isChecked) {
        if (position < mContent.getContentList().size()) {
            mContent.getContentList().get(position).setSelected(isChecked);
        }
    }

    private void shareSelected() {
        ArrayList<TradeshowVisitContent> selected = mContent.getSelectedContent();
        if (selected.isEmpty()) {
            return;
        }
        ArrayList<String> extensions = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        StringBuilder body = new StringBuilder();
        for (TradeshowVisitContent content : selected) {
            extensions.add(content.getTypeExtention());
            urls.add(content.getFileUrl());
            if (content.getTextNote() != null && !content.getTextNote().isEmpty()) {
                body.append(content.getTextNote()).append('\n');
            }
        }
        EmailFileHelper.newInstance(this).sendEmailWithFiles(extensions, urls, mTitle, body.toString());
    }

    /**
     * Only pictures go to the file center, each named after its exhibitor and the show.
     */
    private void addSelectedToFileCenter() {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> notes = new ArrayList<>();
        for (TradeshowVisitContent content : mContent.getSelectedContent()) {
            if (content.getType() == Global.FileTypeTradeshow.PICTURE && content.getFileId() != 0) {
                ids.add(content.getFileId());
                names.add(Util.checkIfNullOrReturnEmpty(content.getExhibitorName()) + "-" + content.getFileId());
                notes.add(content.getTextNote());
            }
        }
        if (ids.isEmpty()) {
            AlertHelper.showAlert(this, getString(R.string.exhibitor_contents_add_no_images_file_center));
            return;
        }
        Intent intent = new Intent(this, FileCenterListActivity.class);
        intent.putExtra("SEARCH_MODE", false);
        intent.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", ids);
        intent.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_NAME", names);
        intent.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_NOTE", notes);
        intent.putExtra("FILE_CENTER_SERVICE_TYPE", FileCenterListActivity.ServiceType.ADD_FILE);
        startActivityForResult(intent, 105);
    }

    @Override
    protected void onFileDeleted(int id) {
        if (mContent.deleteVisitContent(id)) {
            setResult(RESULT_OK);
            showContent();
        }
    }

    @Override
    protected void onNoteCreated(String note) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_exhibitor_content, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.select).setVisible(!mContent.getContentList().isEmpty());
        menu.findItem(R.id.select).setTitle(mSelectMode ? R.string.cancelButton : R.string.exhibitor_content_select);
        menu.findItem(R.id.export).setVisible(mExhibitor == null && mShowId != null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.select) {
            setSelectMode(!mSelectMode);
            return true;
        } else if (item.getItemId() == R.id.export) {
            startActivityForResult(new Intent(this, ExportContentActivity.class)
                    .putExtra(TRADESHOW_ID, mShowId), REQUEST_EXPORT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleOnActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIEW) {
            if (resultCode == ExhibitorContentViewPagerActivity.RESULT_FILE_DELETED && data != null) {
                onFileDeleted(data.getIntExtra("FILE_ID", 0));
            } else if (data != null && data.getBooleanExtra(EXTRA_UPDATED_CONTENT, false)) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
