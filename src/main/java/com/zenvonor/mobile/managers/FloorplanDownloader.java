/*
 * Decides when floor plan data is requested from the server and when its images are downloaded,
 * and opens the floor plan screen once the images exist on disk. requestFloorPlan reloads stored
 * pages and then either reports them as fresh or calls the server. On success it merges the reply
 * and starts a thread that runs the download runnable. openFloorPlan uses that thread's state, the
 * error flag and the image folder to choose between waiting, restarting the download or launching
 * FloorPlanActivity. The constructor also registers the manager on the TradeshowsDetailManager
 * singleton.
 */
package com.zenvonor.mobile.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeshowDetailAction;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.FloorPlanActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowFloorPlanResponse;

import retrofit2.Call;
import retrofit2.Response;

public class FloorplanDownloader {
    static private final long TEN_MINUTES_IN_MILLISECONDS = 10 * 60 * 1000;
    private Runnable loadFloorPlanRunnable;
    private FloorPlanManager mFloorPlanManager;
    private FloorplanDownloaderListener mListener;
    private Thread loadFloorPlanThread;
    private boolean floorplanDownloadError;
    private Context context;

    public FloorplanDownloader(Context context, FloorPlanManager mFloorPlanManager, FloorplanDownloaderListener listener) {
        this.context = context;
        mListener = listener;
        this.mFloorPlanManager = mFloorPlanManager;
        TradeshowsDetailManager.getInstance().floorPlanManager = this.mFloorPlanManager;
        floorplanDownloadError = false;
        // The error flag is set at the start and cleared only after the images are queued and the
        // tradeshow is flagged to clear its web view cache. A thread still running or one that
        // threw therefore reads as an error. Any exception, including one from the tradeshow
        // lookup, is caught and reported to the listener.
        loadFloorPlanRunnable = () -> {
            floorplanDownloadError = true;
            if (mFloorPlanManager != null) {
                try {
                    mListener.onFloorplanImagesPreDownload();
                    mFloorPlanManager.downloadImages(context, mListener);
                    TradeshowsDetailManager tradeshowDetailManager = TradeshowsDetailManager.getInstance();
                    TradeShowDetailModel tradeshow = tradeshowDetailManager.getTradeshowDetail();
                    mFloorPlanManager.updateLastSuccessfulUpdateTime();
                    tradeshow.setClearWebViewCache(true);
                    floorplanDownloadError = false;
                } catch (Exception e) {
                    System.out.println("mFloorPlanManager exception: " + e);
                    mListener.onFloorplanDownloadError();
                    // Sets the interrupt flag on the download thread, which ends right after.
                    Thread.currentThread().interrupt();
                }
            }
        };
    }

    /**
     * True when forced, or when more than 600000 ms have passed since the last success. With no
     * stored success time it is always true.
     */
    private boolean needsRequestFloorPlan(boolean forceDownload) {
        boolean needsRequestFloorPlan;
        needsRequestFloorPlan = forceDownload
                || mFloorPlanManager.getTimeSinceLastSuccessfulUpdate() > TEN_MINUTES_IN_MILLISECONDS;
        Log.d("FloorPlanDownloader", "needsRequestFloorPlan " + needsRequestFloorPlan);
        return needsRequestFloorPlan;
    }

    private void interruptFloorPlanThread() {
        if (loadFloorPlanThread != null && loadFloorPlanThread.isAlive()) {
            loadFloorPlanThread.interrupt();
        }
    }

    private void startLoadFloorPlanThread() {
        loadFloorPlanThread = new Thread(loadFloorPlanRunnable);
        loadFloorPlanThread.start();
    }

    public void loadFloorPlanFromDataBase() {
        // This also replaces loadFloorPlanThread, so while the database load runs, openFloorPlan
        // treats it like a running download and shows the loading dialog.
        loadFloorPlanThread = new Thread(this::loadFloorPlanFromDataBaseSync);
        loadFloorPlanThread.start();
    }

    public void loadFloorPlanFromDataBaseSync() {
        mFloorPlanManager.requestFloorPlanFromDataBase();
    }

    public void openFloorPlan(TradeshowDetailActivity activity, TradeshowDetailAction actionToPerform) {
        // Reads the page from the third space-separated word of the action name: "Floor Plan 2"
        // gives page 2. Fewer words or a non-number fall back to page 1.
        String[] filePath = actionToPerform.getName(activity).split(" ");
        int floorPlanPage = 1;
        try {
            floorPlanPage = Integer.parseInt(filePath[2]);
        } catch (Exception e) {
            // no page number in the action name: open the first page
        }
        // Checks run in order. A running thread means waiting. A finished thread with the error
        // flag set is restarted. A folder with enough files opens the screen. Otherwise a new
        // download starts.
        if (loadFloorPlanThread != null && loadFloorPlanThread.isAlive()) {
            executeShowLoadingFloorplanDialog(activity, actionToPerform);
        } else if (loadFloorPlanThread != null && floorplanDownloadError) {
            startLoadFloorPlanThread();
            executeShowLoadingFloorplanDialog(activity, actionToPerform);
        } else if (mFloorPlanManager.existDirectory(activity)) {
            startFloorplanActivity(activity, floorPlanPage);
        } else {
            interruptFloorPlanThread();
            startLoadFloorPlanThread();
            executeShowLoadingFloorplanDialog(activity, actionToPerform);
        }
    }

    private void executeShowLoadingFloorplanDialog(TradeshowDetailActivity activity, TradeshowDetailAction actionToPerform) {
        activity.executeShowLoadingLoadingDialog(loadFloorPlanThread, actionToPerform);
    }

    private void startFloorplanActivity(Activity activity, int floorPlanPage) {
        TradeshowsDetailManager tradeshowDetailManager = TradeshowsDetailManager.getInstance();
        TradeShowDetailModel tradeShow = tradeshowDetailManager.getTradeshowDetail();
        Intent intent = new Intent(activity, FloorPlanActivity.class);

        intent.putExtra("title", "");
        intent.putExtra("path", mFloorPlanManager.getLocalDirectory(activity));
        intent.putExtra("SHOW_ID_", tradeShow.getShowId());
        intent.putExtra("page", floorPlanPage);
        // The logo extra is added only when the show has a logo.
        if (tradeShow.hasLogo()) {
            intent.putExtra("urlLogo", tradeShow.getLogoUrl());
        }

        activity.startActivity(intent);
    }

    public int getFloorPlanPages() {
        return mFloorPlanManager.getFloorPlanPages();
    }

    /**
     * Makes the next openFloorPlan restart the download, provided a thread was started before.
     */
    public void setError() {
        floorplanDownloadError = true;
    }

    public boolean hasError() {
        return floorplanDownloadError;
    }

    public void requestFloorPlan(boolean forceDownload) {
        // The database reload runs synchronously on the caller's thread before the freshness
        // check.
        loadFloorPlanFromDataBaseSync();
        if (needsRequestFloorPlan(forceDownload)) {
            mListener.onFloorplanNeedsBeRequested();
            // The stored context is cast to BaseActivity, so a context of another type throws
            // ClassCastException here.
            mFloorPlanManager.requestFloorPlan(new AppCallback<TradeshowFloorPlanResponse>((BaseActivity) context) {
                @Override
                public void onSuccess(Call<TradeshowFloorPlanResponse> call, Response<TradeshowFloorPlanResponse> response) {
                    // Reads the body three times without a null check, then starts a new download
                    // thread in place of any previous one.
                    mFloorPlanManager.handleFloorPlanList(response.body().getmFloorPlans(), response.body().getmFloorPlanHTMLVer(), response.body().getmFloorPlanVer());
                    startLoadFloorPlanThread();
                }

                @Override
                public void onServiceError(Call<TradeshowFloorPlanResponse> call, Response<TradeshowFloorPlanResponse> response) {
                    super.onServiceError(call, response);
                    mListener.onFloorplanDownloadError();
                }

                @Override
                public void onConnectionError(Call<TradeshowFloorPlanResponse> call, Throwable t) {
                    super.onConnectionError(call, t);
                    mListener.onFloorplanDownloadError();
                }
            });
        } else {
            mListener.onFloorplanAlreadyDownloaded();
        }
    }

    public interface FloorplanDownloaderListener {
        void onFloorplanNeedsBeRequested();

        void onFloorplanAlreadyDownloaded();

        void onFloorplanImagesPreDownload();

        void onFloorplanDownloadError();

        void onFloorplanServiceProgress(boolean inProgress);

        void onFloorplanImagesDownloaded();
    }
}
