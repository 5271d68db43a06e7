/*
 * Shows one tradeshow as a header, a grid of action cards and a strip of sponsor logos, and opens
 * the matching screen when a card is tapped. The detail comes through TradeshowsDetailManager;
 * once a show is on screen, startDownloads fetches the floor plan through a FloorplanDownloader
 * and the map images and video thumbnails on two threads of their own. The grid is always rebuilt
 * in full by refreshActions, which reads mTradeshow together with the download state
 * (mFloorplanDownloading and whether each thread is alive), so mTradeshow must be set before it
 * runs. The listener callbacks and the download threads post that rebuild to the UI thread, and a
 * tap on a card that is still loading waits on a helper thread behind the progress bar.
 */
package com.zenvonor.mobile.gui.activities.tradeshows;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.TradeshowActionsAdapter;
import com.zenvonor.mobile.databinding.TradeshowDetailBinding;
import com.zenvonor.mobile.databinding.TradeshowDetailHeaderBinding;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeshowCustomIcon;
import com.zenvonor.mobile.entities.TradeshowDetailAction;
import com.zenvonor.mobile.entities.TradeshowDetailAction.OptionType;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsMyFeedActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorContentActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListActivity;
import com.zenvonor.mobile.managers.FloorPlanManager;
import com.zenvonor.mobile.managers.FloorplanDownloader;
import com.zenvonor.mobile.managers.ProductManager;
import com.zenvonor.mobile.managers.TradeshowThumbnailsManager;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.LogHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowDetailResponse;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One show: its header, the grid of actions the show offers and its sponsors. The detail is shown
 * from the database at once when stored, and refreshed from TradeshowDetail. Floor plan, map
 * images and video thumbnails are fetched in the background; an action whose download still runs
 * shows a loading indicator and, when tapped, waits for it behind the loading dialog.
 */
public class TradeshowDetailActivity extends BaseActivity implements TradeshowActionsAdapter.OnCardClickListener,
        FloorplanDownloader.FloorplanDownloaderListener {

    /**
     * Intent extra holding the show id; onCreate reads it and passes it on to the education,
     * exhibitor list and exhibitor content screens.
     */
    public static final String TRADESHOW_ID = "TRADESHOW_ID";

    /**
     * Prefix of a per-show preference key: for show id "42", getTradeshowMapsKey gives
     * "TradeshowMapsLastDownload_42". The current time in milliseconds is saved under it after a
     * successful download.
     */
    private static final String TRADESHOW_MAPS_KEY = "TradeshowMapsLastDownload_";
    private static final String TRADESHOW_VIDEO_THUMBNAILS_KEY = "TradeshowVideoThumbnailsLastDownload_";
    /**
     * Upper bound of the floor plan image poll in executeShowLoadingLoadingDialog: 60 * 1000 =
     * 60000 ms, which at 200 ms a poll is at most about 300 checks.
     */
    private static final long FLOOR_PLAN_IMAGES_WAIT = 60 * 1000;

    private TradeshowDetailBinding binding;
    private TradeshowDetailHeaderBinding headerBinding;
    private TradeshowActionsAdapter mAdapter;
    /**
     * The adapter is built on this list, and refreshActions clears and refills it in place before
     * notifying the adapter, so the field is never reassigned.
     */
    private final List<TradeshowDetailAction> mActions = new ArrayList<>();

    private String mShowId;
    /**
     * Null until showTradeshow first runs; the error callbacks and onDialogClosed use that null to
     * tell whether anything is on screen.
     */
    private TradeShowDetailModel mTradeshow;
    private FloorplanDownloader mFloorplanDownloader;
    /**
     * Volatile because listener callbacks write it and the waiting thread in
     * executeShowLoadingLoadingDialog polls it, off the UI thread.
     */
    private volatile boolean mFloorplanDownloading;
    /**
     * Kept so that isRunning can stop a second download from starting and can tell whether a
     * tapped card must wait.
     */
    private Thread mMapsThread;
    private Thread mVideoThumbnailsThread;

    /**
     * Preference key of the time the show's map images were last downloaded.
     */
    public static String getTradeshowMapsKey(String showId) {
        return TRADESHOW_MAPS_KEY + showId;
    }

    /**
     * Preference key of the time the show's video thumbnails were last downloaded.
     */
    public static String getTradeshowVideoThumbnailsKey(String showId) {
        return TRADESHOW_VIDEO_THUMBNAILS_KEY + showId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeshowDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        headerBinding = TradeshowDetailHeaderBinding.bind(findViewById(R.id.tradeshow_detail_header));

        mShowId = getIntent().getStringExtra(TRADESHOW_ID);

        mAdapter = new TradeshowActionsAdapter(mActions, this);
        // Five columns on a tablet, three on a phone.
        binding.listTradeshow.setLayoutManager(new GridLayoutManager(this, ActivityHelper.isTablet(this) ? 5 : 3));
        binding.listTradeshow.setAdapter(mAdapter);
        binding.listTradeshow.setNestedScrollingEnabled(false);

        requestTradeshowDetail();
    }

    private void requestTradeshowDetail() {
        TradeshowsDetailManager manager = TradeshowsDetailManager.getInstance();
        // The manager's return value decides what happens next: true shows the progress bar until
        // a callback fires, false shows the manager's current detail at once.
        boolean newRequest = manager.requestTradeshowDetail(this, new AppCallback<TradeshowDetailResponse>(this) {
            @Override
            public void onSuccess(Call<TradeshowDetailResponse> call, Response<TradeshowDetailResponse> response) {
                setVisibleProgressBar(false);
                TradeshowDetailResponse body = response.body();
                // The response goes to the manager first and the screen then reads the manager's
                // copy back, so the screen shows what the manager holds.
                manager.handleTradeshowDetail(body.getTradeShowDetailModel(), body.getMinBeaconThreshold());
                showTradeshow(manager.getTradeshowDetail());
                // Must follow showTradeshow, because startDownloads reads mTradeshow.
                startDownloads();
            }

            @Override
            public void onPostServiceError(Call<TradeshowDetailResponse> call, Response<TradeshowDetailResponse> response) {
                super.onPostServiceError(call, response);
                setVisibleProgressBar(false);
                // A stored show stays on screen; without one there is nothing to show.
                if (mTradeshow == null) {
                    // An error response may have no body; a null or empty message falls back to
                    // the generic detail error.
                    String message = response.body() != null ? response.body().getErrorMessage() : null;
                    showErrorMessage(Util.isEmptyOrNull(message) ? getString(R.string.tradeshow_detail_error) : message);
                }
            }

            @Override
            public void onConnectionError(Call<TradeshowDetailResponse> call, Throwable t) {
                super.onConnectionError(call, t);
                // Offline, the stored show is used as it is, with what it downloaded before.
                if (mTradeshow == null) {
                    showConnectionError(IAlertHelperIds.ID_CONNECTION_ERROR);
                } else {
                    startDownloads();
                }
            }
        }, mShowId);

        if (newRequest) {
            setVisibleProgressBar(true, getString(R.string.loading));
        } else {
            // This path starts no downloads; startDownloads runs only from the success and
            // connection error callbacks.
            showTradeshow(manager.getTradeshowDetail());
        }
    }

    @Override
    public void onDialogClosed(int dialogId, int which) {
        super.onDialogClosed(dialogId, which);
        // The server's error leaves no show to display.
        if (dialogId == IAlertHelperIds.ID_SERVICE_ERROR && mTradeshow == null) {
            finish();
        }
    }

    private void showTradeshow(TradeShowDetailModel tradeshow) {
        // Set first, because refreshActions and the floor plan callbacks read this field.
        mTradeshow = tradeshow;
        setActionBarTitleText(tradeshow.getShowName());

        headerBinding.textTradeshowName.setText(tradeshow.getShowName());
        Util.setTextOrHide(headerBinding.textDates, tradeshow.getShowDates());
        Util.setTextOrHide(headerBinding.textDatesDays, tradeshow.getDayLabel());
        Util.setTextOrHide(headerBinding.textVenue1stLine, tradeshow.getShowVenue());
        Util.setTextOrHide(headerBinding.textVenue2ndLine, tradeshow.getShowCity());
        if (tradeshow.hasLogo()) {
            headerBinding.imageLogoShow.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(headerBinding.imageLogoShow, tradeshow.getLogoUrl(),
                    tradeshow.getLastUpdatedTimestamp());
        } else {
            headerBinding.imageLogoShow.setVisibility(View.GONE);
        }

        // The virtual show card opens the show's online page.
        String vtsLink = tradeshow.getVTSLink();
        binding.visitShow.setVisibility(Util.isEmptyOrNull(vtsLink) ? View.GONE : View.VISIBLE);
        // The listener is set even when the card is hidden, and it uses the link captured here.
        binding.visitShow.setOnClickListener(v -> openUrl(vtsLink));

        // Clears views from an earlier showTradeshow call so that logos are not added twice.
        binding.tradeshowSponsorLogoList.removeAllViews();
        ArrayList<String> sponsorLogos = tradeshow.getSponsorLogosUrls();
        // An empty list hides the whole logo container.
        binding.tradeshowSponsorLogoListContainer.setVisibility(sponsorLogos.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tradeshowSponsorLogoList.setData(new LinkedList<>(sponsorLogos), tradeshow.getLastUpdatedTimestamp());

        refreshActions();
    }

    /**
     * Builds the action grid from what the show offers, in the order of OptionType.
     */
    private void refreshActions() {
        // Order of the cards: SHOW_INFORMATION first, EXHIBITOR_LIST always present, NOTES and
        // VIEW_EXPORT_CONTENT always last, the rest only when offered. For example, a show with
        // education, register now and a three-page floor plan and nothing else gives INFORMATION,
        // SCHEDULE, REGISTER, EXHIBITORS, Floor Plan 1, 2 and 3, NOTES and EXPORT: nine cards, or
        // three rows on a phone.
        TradeShowDetailModel tradeshow = mTradeshow;
        mActions.clear();
        mActions.add(new TradeshowDetailAction(OptionType.SHOW_INFORMATION));
        if (tradeshow.hasEducation()) {
            mActions.add(new TradeshowDetailAction(OptionType.SCHEDULE_EDUCATION, tradeshow.getScheduleTitle()));
        }
        // At most one of these three cards appears; register now wins over badge pickup, and badge
        // pickup wins over my badge.
        if (tradeshow.shouldShowRegisterNow()) {
            mActions.add(new TradeshowDetailAction(OptionType.REGISTER_NOW));
        } else if (tradeshow.shouldShowBadgePickup()) {
            mActions.add(new TradeshowDetailAction(OptionType.BADGE_PICKUP));
        } else if (tradeshow.shouldShowMyBadge()) {
            mActions.add(new TradeshowDetailAction(OptionType.MY_BADGE));
        }
        mActions.add(new TradeshowDetailAction(OptionType.EXHIBITOR_LIST));
        if (tradeshow.hasFloorPlan()) {
            // Several pages give one action each, named "Floor Plan 1", "Floor Plan 2", ...: the
            // FloorplanDownloader reads the page number from the name's third word.
            int pages = mFloorplanDownloader == null ? 0 : mFloorplanDownloader.getFloorPlanPages();
            // With no downloader yet, or after it failed to start, pages is 0 and a single unnamed
            // card appears. The last argument is false while the floor plan is downloading.
            if (pages <= 1) {
                mActions.add(new TradeshowDetailAction(OptionType.FLOOR_PLAN, !mFloorplanDownloading));
            } else {
                for (int page = 1; page <= pages; page++) {
                    String name = getString(R.string.tradeshow_detail_floor_plan) + " " + page;
                    mActions.add(new TradeshowDetailAction(OptionType.FLOOR_PLAN, name, !mFloorplanDownloading));
                }
            }
        }
        if (tradeshow.hasMaps()) {
            // The maps card counts as ready only once the maps thread is no longer alive; the
            // videos card below follows the same rule.
            mActions.add(new TradeshowDetailAction(OptionType.MAPS, !isRunning(mMapsThread)));
        }
        if (!tradeshow.getPavilions().isEmpty()) {
            // Pavilions closed until their activation time only tell when they open.
            boolean blocked = tradeshow.getPavilionActiveDateTime() != null
                    && tradeshow.getPavilionDateTimeLong() > System.currentTimeMillis();
            // For example, with an activation time one hour ahead, the blocked card appears and a
            // tap shows only the inactive message.
            mActions.add(new TradeshowDetailAction(blocked ? OptionType.PRODUCT_PAVILIONS_BLOCKED : OptionType.PRODUCT_PAVILIONS));
        }
        if (tradeshow.hasProducts()) {
            mActions.add(new TradeshowDetailAction(OptionType.ALL_PRODUCTS));
        }
        if (tradeshow.hasWhosHere()) {
            mActions.add(new TradeshowDetailAction(OptionType.WHOS_HERE));
        }
        for (TradeshowCustomIcon customIcon : tradeshow.getCustomIcons()) {
            // The icon itself rides along as the action's params; the CUSTOM case in
            // processActionOnClick casts it back.
            mActions.add(new TradeshowDetailAction(OptionType.CUSTOM, customIcon.getCaption(), customIcon.getResourceIcon(), customIcon));
        }
        if (tradeshow.hasVideos()) {
            mActions.add(new TradeshowDetailAction(OptionType.VIDEOS, !isRunning(mVideoThumbnailsThread)));
        }
        if (tradeshow.hasSocialDiscussion()) {
            mActions.add(new TradeshowDetailAction(OptionType.SOCIAL));
        }
        if (tradeshow.hasChat()) {
            mActions.add(new TradeshowDetailAction(OptionType.CHAT, tradeshow.getChatCaption()));
        }
        mActions.add(new TradeshowDetailAction(OptionType.NOTES));
        mActions.add(new TradeshowDetailAction(OptionType.VIEW_EXPORT_CONTENT));
        // Every caller runs this on the UI thread, directly or through runOnUiThread, as the
        // adapter notification requires.
        mAdapter.notifyDataSetChanged();
    }

    private static boolean isRunning(Thread thread) {
        // A null or finished thread counts as not running, so a new download may start and a tap
        // opens its screen directly.
        return thread != null && thread.isAlive();
    }

    /**
     * Starts the floor plan, map image and video thumbnail downloads the show needs.
     */
    private void startDownloads() {
        TradeShowDetailModel tradeshow = mTradeshow;
        // At most one downloader per activity, since it is created only while the field is null.
        if (tradeshow.hasFloorPlan() && mFloorplanDownloader == null) {
            try {
                mFloorplanDownloader = new FloorplanDownloader(this, new FloorPlanManager(mShowId), this);
                mFloorplanDownloader.requestFloorPlan(false);
            } catch (NumberFormatException e) {
                LogHelper.log("Floor plan: bad show id " + mShowId);
                // After a NumberFormatException the field stays null, so the grid shows one floor
                // plan card and tapping it does nothing.
                mFloorplanDownloader = null;
            }
        }

        // Starts only when maps are offered, the show reports that they need a refresh, and no
        // earlier maps thread is still alive.
        if (tradeshow.hasMaps() && tradeshow.shouldRefreshMaps(this) && !isRunning(mMapsThread)) {
            // The lambda uses the local tradeshow, so the thread keeps working on the show it
            // started with even if mTradeshow is later replaced.
            mMapsThread = new Thread(() -> {
                try {
                    new TradeshowThumbnailsManager(mShowId, TradeshowThumbnailsManager.FOLDER_MAPS)
                            .downloadMapImages(this, tradeshow.getMaps());
                    // Reached only when downloadMapImages returns without throwing, so a failed
                    // download saves no time.
                    Global.savePreference(this, getTradeshowMapsKey(mShowId), System.currentTimeMillis());
                } catch (Exception e) {
                    LogHelper.log("Map images not downloaded: " + e);
                }
                // Runs after success and after failure alike, so the card always leaves its
                // loading state.
                runOnUiThread(this::refreshActions);
            });
            mMapsThread.start();
        }

        if (tradeshow.hasVideos() && tradeshow.shouldRefreshVideoThumbnails(this) && !isRunning(mVideoThumbnailsThread)) {
            mVideoThumbnailsThread = new Thread(() -> {
                try {
                    new TradeshowThumbnailsManager(mShowId, TradeshowThumbnailsManager.VIDEO_THUMBNAILS)
                            .downloadVideoThumbnails(this, tradeshow.getVideos());
                    Global.savePreference(this, getTradeshowVideoThumbnailsKey(mShowId), System.currentTimeMillis());
                } catch (Exception e) {
                    LogHelper.log("Video thumbnails not downloaded: " + e);
                }
                runOnUiThread(this::refreshActions);
            });
            mVideoThumbnailsThread.start();
        }
        // Runs after start(), so the threads just started count as running and their cards show as
        // loading.
        refreshActions();
    }

    /**
     * Shows the loading dialog until the thread ends, then performs the action again. The floor
     * plan also waits for its images, which download after its thread ends, and opens only when
     * they are all in.
     */
    public void executeShowLoadingLoadingDialog(Thread thread, TradeshowDetailAction actionToPerform) {
        // The progress bar goes up on the UI thread before the waiting starts.
        setVisibleProgressBar(true, getString(R.string.loading));
        boolean floorPlan = actionToPerform.type == OptionType.FLOOR_PLAN;
        new Thread(() -> {
            try {
                if (thread != null) {
                    // Waits for the download thread to end; a null thread means there is nothing
                    // to wait for.
                    thread.join();
                }
                // The 60 s count begins only after the join, so it covers just the floor plan
                // images.
                long deadline = System.currentTimeMillis() + FLOOR_PLAN_IMAGES_WAIT;
                // Only the floor plan polls. For example, if the images finish 3.1 s after the
                // join, the loop exits on the poll at about 3.2 s; at the deadline it gives up and
                // the check below decides.
                while (floorPlan && mFloorplanDownloading && System.currentTimeMillis() < deadline) {
                    Thread.sleep(200);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the UI step below still runs.
                Thread.currentThread().interrupt();
            }
            runOnUiThread(() -> {
                // A screen that is already finishing gets no dialog and no new activity.
                if (isFinishing()) {
                    return;
                }
                setVisibleProgressBar(false);
                // The floor plan opens only if the downloader reports no error and the floor plan
                // directory of TradeshowsDetailManager exists.
                if (floorPlan && (mFloorplanDownloader.hasError()
                        || !TradeshowsDetailManager.getInstance().floorPlanManager.existDirectory(this))) {
                    showErrorMessage(getString(R.string.floorplan_download_error));
                } else {
                    // Runs the tap again; by now the maps or videos thread has ended, so that case
                    // opens its list directly.
                    processActionOnClick(actionToPerform);
                }
            });
        }).start();
    }

    @Override
    public void processActionOnClick(TradeshowDetailAction action) {
        switch (action.type) {
            case SHOW_INFORMATION:
                startActivity(new Intent(this, TradeshowSubDetailActivity.class));
                break;
            case SCHEDULE_EDUCATION:
                startActivity(new Intent(this, EducationListActivity.class).putExtra(TRADESHOW_ID, mShowId));
                break;
            case REGISTER_NOW:
                startActivity(new Intent(this, TradeshowRegistrationActivity.class));
                break;
            case BADGE_PICKUP:
            case MY_BADGE:
                startActivity(new Intent(this, TradeshowBadgeActivity.class));
                break;
            case EXHIBITOR_LIST:
                startActivity(new Intent(this, ExhibitorListActivity.class).putExtra(TRADESHOW_ID, mShowId));
                break;
            case FLOOR_PLAN:
                // With no downloader the tap is ignored.
                if (mFloorplanDownloader != null) {
                    mFloorplanDownloader.openFloorPlan(this, action);
                }
                break;
            case MAPS:
                // While the maps thread runs, the tap waits for it behind the progress bar and
                // then comes back here.
                if (isRunning(mMapsThread)) {
                    executeShowLoadingLoadingDialog(mMapsThread, action);
                } else {
                    startActivity(new Intent(this, TradeshowMapsListActivity.class));
                }
                break;
            case PRODUCT_PAVILIONS:
                // The pavilion dialog passes the chosen pavilion ids to searchShowProducts.
                TradeshowsDetailManager.getInstance().showPavilionsDialog(this, this::searchShowProducts);
                break;
            case PRODUCT_PAVILIONS_BLOCKED:
                new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.tradeshow_pavilion_inactive)
                        .setMessage(mTradeshow.getPavilionInactiveMsg())
                        .setPositiveButton(R.string.okButton, null)
                        .show();
                break;
            case ALL_PRODUCTS:
                searchShowProducts(null);
                break;
            case WHOS_HERE:
                startActivity(new Intent(this, WhosHereListActivity.class));
                break;
            case CUSTOM:
                startActivity(new Intent(this, TradeshowCustomPageActivity.class)
                        .putExtra("CustomIcon", (TradeshowCustomIcon) action.getParams()));
                break;
            case VIDEOS:
                if (isRunning(mVideoThumbnailsThread)) {
                    executeShowLoadingLoadingDialog(mVideoThumbnailsThread, action);
                } else {
                    startActivity(new Intent(this, TradeshowVideoListActivity.class));
                }
                break;
            case SOCIAL:
                DiscussionGroup group = new DiscussionGroup();
                // The feed gets a group with only its id set.
                group.setId(mTradeshow.getDiscussionGroupId());
                startActivity(new Intent(this, DiscussionsMyFeedActivity.class).putExtra(DiscussionGroup.DISCUSSION_GROUP, group));
                break;
            case CHAT:
                ChatActivity.start(this, mTradeshow.getChatId());
                break;
            case NOTES:
                startActivity(new Intent(this, TradeshowNotesActivity.class));
                break;
            case VIEW_EXPORT_CONTENT:
                startActivity(new Intent(this, ExhibitorContentActivity.class).putExtra(TRADESHOW_ID, mShowId)
                        .putExtra("NAME", mTradeshow.getShowName()));
                break;
            default:
                break;
        }
    }

    /**
     * Products of the show, or of the given pavilions ("4,7,9"), in the product list.
     */
    private void searchShowProducts(String pavilionIds) {
        ProductSearch criteria = new ProductSearch();
        criteria.setTradeshows(new ListItem(mShowId, mTradeshow.getShowName()));
        // A null value leaves the pavilion filter unset, so all of the show's products are
        // searched.
        if (pavilionIds != null) {
            criteria.pavNumber = pavilionIds;
        }
        new ProductManager().requestSearchProduct(this, criteria, false);
    }

    private void openUrl(String url) {
        try {
            // Any failure here, such as no app able to open the link, shows a message instead of
            // crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            showErrorMessage(getString(R.string.tradeshow_no_app_for_link));
        }
    }

    //region FloorplanDownloaderListener: called from worker threads too, so the grid is rebuilt on the UI thread
    @Override
    public void onFloorplanNeedsBeRequested() {
        setFloorplanDownloading(true);
    }

    @Override
    public void onFloorplanAlreadyDownloaded() {
        setFloorplanDownloading(false);
    }

    @Override
    public void onFloorplanImagesPreDownload() {
        setFloorplanDownloading(true);
    }

    @Override
    public void onFloorplanDownloadError() {
        // Flagged so that opening the floor plan loads it again rather than waiting on it.
        if (mFloorplanDownloader != null) {
            // The error is set before the flag clears, so the waiting thread that stops on the
            // cleared flag already finds hasError true.
            mFloorplanDownloader.setError();
        }
        setFloorplanDownloading(false);
    }

    @Override
    public void onFloorplanServiceProgress(boolean inProgress) {
        setFloorplanDownloading(inProgress);
    }

    @Override
    public void onFloorplanImagesDownloaded() {
        setFloorplanDownloading(false);
    }

    private void setFloorplanDownloading(boolean downloading) {
        // The flag is written on the caller's thread right away, so the polling loop sees it
        // without waiting for the UI thread.
        mFloorplanDownloading = downloading;
        runOnUiThread(() -> {
            // refreshActions reads the show and cannot run before one is set; a finishing screen
            // is not rebuilt.
            if (mTradeshow != null && !isFinishing()) {
                refreshActions();
            }
        });
    }
    //endregion
}
