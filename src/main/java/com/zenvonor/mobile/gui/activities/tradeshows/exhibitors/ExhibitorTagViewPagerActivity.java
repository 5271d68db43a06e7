package com.zenvonor.mobile.gui.activities.tradeshows.exhibitors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ExhibitorPageAdapter;
import com.zenvonor.mobile.adapters.ImageAdapter;
import com.zenvonor.mobile.databinding.ActivityExhibitorViewpagerBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ExhibitorListSearchParams;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeshowContent;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.entities.TradeshowVisitContentList;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors.ExhibitorListFragment;
import com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors.ExhibitorTagFragment;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.managers.UploadTradeshowContentManager;
import com.zenvonor.mobile.scanner.ScannerHelper;
import com.zenvonor.mobile.utils.ExhibitorDecoder;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Pages through exhibitors, one ExhibitorTagFragment each: the list the user came from (with its
 * ExhibitorListFragment list type, filter and search) or the single exhibitor ExhibitorListManager
 * holds as auxiliary (a scanned booth code, the floor plan, a product's pavilion). A page's notes,
 * visited flag and walk lists are sent when it is left; photos, videos and audio taken here are
 * stored and handed to the upload queue.
 */
public class ExhibitorTagViewPagerActivity extends ExhibitorContentShareActivity implements ExhibitorTagFragment.Callbacks {

    private static final int REQUEST_SCAN = 1;
    private static final int REQUEST_CONTENT = 2;
    private static final int THUMBNAIL_SIZE = 96;

    private ActivityExhibitorViewpagerBinding binding;
    private ExhibitorPageAdapter mAdapter;
    private ArrayList<ExhibitorModel> mExhibitors = new ArrayList<>();
    private ImageAdapter mImageAdapter;
    private TradeshowVisitContentList mCurrentContent;
    private String mShowName;
    private boolean mSomethingChanged;

    private final BroadcastReceiver mUploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateContentCount();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExhibitorViewpagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ExhibitorListManager.getInstance().setActivity(this);
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        mShowName = getIntent().getStringExtra("NAME");
        if (mShowName == null && tradeshow != null) {
            mShowName = tradeshow.getShowName();
        }
        setActionBarTitleText(mShowName);

        int position = loadExhibitors();
        if (mExhibitors.isEmpty()) {
            finish();
            return;
        }

        mAdapter = new ExhibitorPageAdapter(getSupportFragmentManager(), mExhibitors, mShowName,
                getIntent().getBooleanExtra("extra.fromPavilion", false));
        binding.vpPager.setAdapter(mAdapter);
        binding.vpPager.setCurrentItem(position);
        binding.vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onExhibitorShown(position);
            }
        });
        binding.imgBackArrow.setOnClickListener(v -> binding.vpPager.setCurrentItem(binding.vpPager.getCurrentItem() - 1));
        binding.imgForwardArrow.setOnClickListener(v -> binding.vpPager.setCurrentItem(binding.vpPager.getCurrentItem() + 1));
        binding.scan.setOnClickListener(v -> ScannerHelper.openScannerActivity(this));
        onExhibitorShown(position);

        setMediaListener(new MediaListener.MediaListenerImpl() {
            @Override
            public void onBitmapReturned(String id, Bitmap bitmap, Uri uri) {
                addContent(Global.FileTypeTradeshow.PICTURE, id,
                        ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE));
            }

            @Override
            public void onFileReturned(String filePath, Uri uri) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionOf(filePath));
                addContent(mime != null && mime.startsWith("video") ? Global.FileTypeTradeshow.VIDEO
                        : Global.FileTypeTradeshow.VOICE_MEMO, filePath, null);
            }
        });

        if (savedInstanceState == null) {
            applyScannedFlags(getIntent().getExtras(), getExhibitorFromAdapter(position));
        }
    }

    /**
     * Fills the pages and returns the one to show first.
     */
    private int loadExhibitors() {
        ExhibitorListManager manager = ExhibitorListManager.getInstance();
        int exhibitorId = getIntent().getIntExtra("EXHIBITOR_ID", 0);
        ExhibitorListFragment.ListType listType = (ExhibitorListFragment.ListType) getIntent().getSerializableExtra(ExhibitorListFragment.LIST_TYPE);
        mExhibitors = new ArrayList<>();
        if (listType != null) {
            ExhibitorListSearchParams params = (ExhibitorListSearchParams) getIntent().getSerializableExtra(ExhibitorListFragment.SEARCH_PARAMS);
            mExhibitors.addAll(manager.getFilteredExhibitorList(listType, params, getIntent().getStringExtra(ExhibitorListFragment.SEARCH_CRITERIA)));
            for (int i = 0; i < mExhibitors.size(); i++) {
                if (mExhibitors.get(i).mId == exhibitorId) {
                    return i;
                }
            }
        }
        if (mExhibitors.isEmpty()) {
            ExhibitorModel exhibitor = manager.getAuxiliarExhibitor();
            if (exhibitor == null || (exhibitorId != 0 && exhibitor.mId != exhibitorId)) {
                exhibitor = manager.getExhibitorById(exhibitorId);
            }
            if (exhibitor == null && exhibitorId != 0) {
                exhibitor = DataBaseManager.getInstance().getExhibitor(exhibitorId);
            }
            if (exhibitor != null) {
                mExhibitors.add(exhibitor);
            }
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLocalBroadcastManager().registerReceiver(mUploadReceiver,
                new IntentFilter("SAGE_Mobile.src.entities.UploadTradeshowContentManager"));
        updateContentCount();
    }

    @Override
    protected void onPause() {
        getLocalBroadcastManager().unregisterReceiver(mUploadReceiver);
        super.onPause();
    }

    private void onExhibitorShown(int position) {
        ExhibitorModel exhibitor = getExhibitorFromAdapter(position);
        if (exhibitor != null) {
            mExhibitorId = exhibitor.mId;
            mExhibitorName = exhibitor.mCompanyName;
        }
        boolean several = mExhibitors.size() > 1;
        binding.relativeNavigationArrows.setVisibility(several ? View.VISIBLE : View.GONE);
        binding.imgBackArrow.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.imgForwardArrow.setVisibility(position < mExhibitors.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        mCurrentContent = exhibitor == null ? null : exhibitor.getContent();
        invalidateOptionsMenu();
    }

    private ExhibitorTagFragment getCurrentFragment() {
        return mAdapter == null ? null : (ExhibitorTagFragment) mAdapter.getCurrentFragment();
    }

    public ExhibitorModel getExhibitorFromAdapter(int position) {
        return mAdapter == null ? null : mAdapter.getExhibitor(position);
    }

    /**
     * A page must be sent when its notes, visited flag, walk lists or content changed.
     */
    public boolean needsToUpdateExhibitor(ExhibitorModel exhibitor, boolean changed, boolean contentChanged, boolean changedIcon) {
        return exhibitor != null && needsToUpdateExhibitorInServer(changed, contentChanged, changedIcon);
    }

    public boolean needsToUpdateExhibitorInServer(boolean changed, boolean contentChanged, boolean changedIcon) {
        return changed || contentChanged || changedIcon;
    }

    public void somethingChanged(ExhibitorModel exhibitor) {
        mSomethingChanged = true;
        setResult(RESULT_OK);
    }

    /**
     * Shows how many taken files still wait for the upload queue.
     */
    public void updateContentCount() {
        long pending = DataBaseManager.getInstance().getAllPendingContentCount();
        setActionBarSubTitleText(pending > 0
                ? getResources().getQuantityString(R.plurals.exhibitor_content_pending, (int) pending, (int) pending) : "");
    }

    @Override
    public void onContentRetrieved(TradeshowVisitContentList content, int index) {
        if (index == binding.vpPager.getCurrentItem()) {
            mCurrentContent = content;
            invalidateOptionsMenu();
        }
    }

    public void createDialogItemMenu(TradeshowVisitContent file, ImageAdapter adapter) {
        mImageAdapter = adapter;
        createDialogItemMenu(file);
    }

    @Override
    protected void onFileDeleted(int id) {
        ExhibitorTagFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onFileDeleted(id);
        }
    }

    @Override
    protected void onNoteCreated(String note) {
        if (mImageAdapter != null) {
            mImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ExhibitorDecoder has put a scanned exhibitor in ExhibitorListManager and its code's extras
     * in this screen's intent: its page is shown, or it becomes the only page.
     */
    public void showAuxiliarExhibitor() {
        ExhibitorModel exhibitor = ExhibitorListManager.getInstance().getAuxiliarExhibitor();
        if (exhibitor == null) {
            return;
        }
        int position = mExhibitors.indexOf(exhibitor);
        if (position == -1) {
            ExhibitorTagFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.updateExhibitorData(false);
            }
            mExhibitors = new ArrayList<>();
            mExhibitors.add(exhibitor);
            mAdapter.setExhibitorList(mExhibitors);
            mAdapter.notifyDataSetChanged();
            position = 0;
        }
        binding.vpPager.setCurrentItem(position);
        onExhibitorShown(position);
        applyScannedFlags(getIntent().getExtras(), exhibitor);
    }

    /**
     * A scanned booth code marks the exhibitor visited, adds its note to the memo and, when asked,
     * puts it on the default walk list. Extras from anywhere else carry none of these.
     */
    private void applyScannedFlags(Bundle extras, ExhibitorModel exhibitor) {
        if (extras == null || exhibitor == null || !extras.containsKey("VISITED_FLAG")) {
            return;
        }
        boolean changed = false;
        if (extras.getBoolean("VISITED_FLAG") && !exhibitor.isVisited()) {
            exhibitor.mVisited = 1;
            changed = true;
        }
        String note = extras.getString("EXHIBITOR_NOTE");
        if (!Util.isEmptyOrNull(note)) {
            if (exhibitor.mMemo == null) {
                exhibitor.mMemo = "";
            }
            exhibitor.setScannedMemoText(note);
            changed = true;
        }
        if (changed) {
            somethingChanged(exhibitor);
            ExhibitorListManager.getInstance().requestTagExhibitor(exhibitor);
        }
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        if (extras.getBoolean("ON_WALKLIST_FLAG") && tradeshow != null && !exhibitor.isOnWalkList()) {
            final int source = extras.getInt("SOURCE_VALUE");
            ExhibitorListManager.getInstance().addExhibitorToWalkList(this, exhibitor, tradeshow.getDefaultWalkList(),
                    new ExhibitorListManager.WalkListListener() {
                        @Override
                        public void onWalkListUpdated() {
                            somethingChanged(exhibitor);
                            ExhibitorTagFragment fragment = getCurrentFragment();
                            if (fragment != null && fragment.getView() != null) {
                                fragment.getView().findViewById(R.id.checkTagToVisit).setActivated(true);
                            }
                        }

                        @Override
                        public int getWalkListSource() {
                            return source;
                        }
                    });
        }
        // Applied once: a later recreation or scan brings its own extras.
        getIntent().removeExtra("VISITED_FLAG");
    }

    private static String extensionOf(String path) {
        int dot = path.lastIndexOf('.');
        return dot == -1 ? "" : path.substring(dot + 1).toLowerCase(Locale.US);
    }

    /**
     * Stores a taken file for the exhibitor on screen, shows it first in its gallery and starts
     * the upload queue, which sends it with tradeshowAddContentMultipart.
     */
    private void addContent(Global.FileTypeTradeshow type, String path, Bitmap thumbnail) {
        ExhibitorTagFragment fragment = getCurrentFragment();
        ExhibitorModel exhibitor = getExhibitorFromAdapter(binding.vpPager.getCurrentItem());
        if (fragment == null || exhibitor == null || path == null || !new File(path).exists()) {
            return;
        }
        String caption = getString(type == Global.FileTypeTradeshow.PICTURE ? R.string.exhibitor_content_picture
                : type == Global.FileTypeTradeshow.VIDEO ? R.string.exhibitor_content_video : R.string.exhibitor_content_audio);

        TradeshowContent content = new TradeshowContent();
        content.setFileType(type);
        content.setExhibitorId(exhibitor.mId);
        content.setFileData(path);
        content.setFileDataThumb(thumbnail);
        content.setFileExtension(extensionOf(path));
        content.setCaption(caption);
        content.setNotes("");

        TradeshowVisitContent visitContent = new TradeshowVisitContent();
        visitContent.setType(type);
        visitContent.setCaption(caption);
        visitContent.setBitmap(thumbnail);
        visitContent.setLocalPath(path);
        visitContent.setExhibitorId(exhibitor.mId);
        visitContent.setExhibitorName(exhibitor.mCompanyName);
        visitContent.setExhibitorBoothNumber(exhibitor.mBoothNumber);

        fragment.addToContentList(visitContent, content);
        exhibitor.mHasContent = 1;
        updateContentCount();
        UploadTradeshowContentManager.getInstance().runServiceNow();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_exhibitor_tag, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.edit).setVisible(mCurrentContent != null && !mCurrentContent.getContentList().isEmpty());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit) {
            ExhibitorModel exhibitor = getExhibitorFromAdapter(binding.vpPager.getCurrentItem());
            if (exhibitor != null) {
                startActivityForResult(new Intent(this, ExhibitorContentActivity.class)
                        .putExtra("EXHIBITOR_ID", exhibitor.mId)
                        .putExtra("NAME", mShowName), REQUEST_CONTENT);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleOnActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
            ExhibitorDecoder.handleCodeScan(data, this, tradeshow == null ? null : tradeshow.getShowId());
        } else if (requestCode == REQUEST_CONTENT) {
            // The content may have been deleted or shared from the content screen.
            ExhibitorTagFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.requestContentList();
            }
        }
    }

    /**
     * The page on screen is sent now, since leaving does not hide it.
     */
    @Override
    protected boolean handleNavigationUp() {
        ExhibitorTagFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.updateExhibitorData(false);
        }
        boolean handled = super.handleNavigationUp();
        if (mSomethingChanged) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_UPDATED_CONTENT, true));
        }
        return handled;
    }
}
