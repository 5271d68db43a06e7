/*
 * Keeps registered screens supplied with exhibitor data: each instance adds its listener to a
 * static listener list and itself to a static updater list, and the first one creates a one-thread
 * scheduler that every two minutes has the most recently added updater refresh from the server. A
 * refresh fetches the trade show detail, then the exhibitor list; ExhibitorListManager stores the
 * result and, if it changed, every listener reloads on the UI thread. Callers must call init after
 * construction to notify listeners and register for the update broadcast, and destroy afterwards,
 * which unregisters and shuts the scheduler down once no listeners remain.
 */
package com.zenvonor.mobile.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ExhibitorListSearchParams;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.LogHelper;
import com.zenvonor.mobile.utils.OfflineHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowDetailResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowExhibitorListResponse;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The ExhibitorUpdater class will be created and initialized on any Activity that needs the
 * updated Exhibitor List.
 * Together, the init and destroy methods allow us to add/remove each Activity to our internal
 * ExhibitorUpdaterListener, and from there we can perform all the regular actions of our service
 * and finally return the response to any registered listeners.
 */
public class ExhibitorUpdater {

    /**
     * Shared by every instance: only one periodic job runs per process. It is shut down once the
     * last listener is removed, and started again by the next updater that is created.
     */
    private static ScheduledExecutorService scheduler;
    /**
     * Changed only while holding the mListeners lock; its last element is the updater the
     * scheduled task refreshes.
     */
    private static final ArrayList<ExhibitorUpdater> sUpdaters = new ArrayList<>();
    private static final int UPDATE_TIME_IN_MINUTES = 2;
    /**
     * Shared by all instances, and a listener is added only once even when several updaters
     * register it.
     */
    private static final ArrayList<ExhibitorUpdaterListener> mListeners = new ArrayList<>();
    /**
     * Static, so each new updater overwrites the show id that every instance's server requests
     * use.
     */
    private static String mShowID;

    private ExhibitorUpdaterListener mThisListener;
    private ExhibitorListManager manager;
    private BroadcastReceiver mReceiver;

    private AppCallback<TradeshowExhibitorListResponse> exhibitorListCallback = new AppCallback<TradeshowExhibitorListResponse>(this.baseActivity) {
        @Override
        public void onSuccess(Call<TradeshowExhibitorListResponse> call,
                              Response<TradeshowExhibitorListResponse> response) {
            // The response is handed to ExhibitorListManager on the callback's thread; the change
            // check runs on a new thread, and requestExhibitorListFromDB moves the listener calls
            // back to the UI thread. Requires response.body() to be non-null.
            ExhibitorListManager.getInstance().handleExhibitorsFromService(response.body().getEducationList(),
                    response.body().getNewLastDownloadTimeStamp());

            new Thread(() -> {
                if (manager.hasChangedInLastRequest()) {
                    requestExhibitorListFromDB(true);
                }
            }).start();
        }

        @Override
        public void onPostServiceError(Call<TradeshowExhibitorListResponse> call, Response<TradeshowExhibitorListResponse> response) {
            super.onPostServiceError(call, response);
        }

        @Override
        public void onConnectionError(Call<TradeshowExhibitorListResponse> call, Throwable t) {
            super.onConnectionError(call, t);

        }
    };

    private BaseActivity baseActivity;

    /**
     * Registers the listener and starts the periodic exhibitor updates if not already running.
     *
     * @param showID - ID of the trade show from which you are requesting exhibitor data
     */
    public ExhibitorUpdater(String showID, ExhibitorUpdaterListener listener, BaseActivity baseActivity) {

        mShowID = showID;
        mThisListener = listener;
        this.baseActivity = baseActivity;

        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
            sUpdaters.add(this);
        }
        manager = ExhibitorListManager.getInstance();

        // Created only when none is running. The task picks the latest updater under the lock,
        // runs canUpdateExhibitors outside it, then checks again under the lock that the updater
        // is still registered and listeners remain before requesting.
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(() -> {
                Util.debugMessage("exec exhibitor updates");
                ExhibitorUpdater current;
                synchronized (mListeners) {
                    current = sUpdaters.isEmpty() ? null : sUpdaters.get(sUpdaters.size() - 1);
                }
                if (current != null && current.canUpdateExhibitors()) {
                    synchronized (mListeners) {
                        if (!mListeners.isEmpty() && sUpdaters.contains(current)) {
                            current.requestExhibitorListFromServer();
                        }
                    }
                }
            }, UPDATE_TIME_IN_MINUTES, UPDATE_TIME_IN_MINUTES, TimeUnit.MINUTES);
        }

    }

    /**
     * True only when the database has no pending content, the device is online, no upload is
     * running and the upload manager reports no pending changes.
     */
    private boolean canUpdateExhibitors() {
        long pendingContentCount = DataBaseManager.getInstance().getAllPendingContentCount();
        boolean isOffline = OfflineHelper.isOffline();
        boolean isUploading = UploadTradeshowContentManager.getInstance().isRunning();
        boolean hasPendingChangesToBeUploaded = UploadTradeshowContentManager.getInstance().hasPendingChangesToBeUploaded();

        return pendingContentCount == 0
                && !isOffline
                && !isUploading
                && !hasPendingChangesToBeUploaded;
    }

    /**
     * Notifies the registered listeners, loading the exhibitors if the listener asks for it,
     * and registers for exhibitor list update broadcasts.
     */
    public void init() {
        requestExhibitorListFromDB(mThisListener.forceQuery());
        registerForNotification();
    }

    /**
     * Pairs with init, which registered mReceiver. Removing the listener removes it for every
     * updater sharing it, and setting scheduler to null lets the next constructor start a new one.
     */
    public void destroy() {
        mThisListener.getLocalBroadcastManager().unregisterReceiver(mReceiver);
        synchronized (mListeners) {
            mListeners.remove(mThisListener);
            sUpdaters.remove(this);
            if (mListeners.isEmpty() && scheduler != null) {
                scheduler.shutdownNow();
                scheduler = null;
            }
        }
    }

    /**
     * Reuses an existing receiver; an "UpdateExhibitorList" broadcast on the listener's
     * LocalBroadcastManager clears the auxiliary exhibitor and reloads every listener.
     */
    private void registerForNotification() {
        // This is our intent filter
        IntentFilter filter = new IntentFilter();
        filter.addAction("UpdateExhibitorList");
        // Instantiate a new BroadcastReceiver
        // Then we override onReceive()
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action.equals("UpdateExhibitorList")) {
                        updateExhibitorData(true);
                    }
                }
            };
        }
        // Then we register the receiver
        mThisListener.getLocalBroadcastManager().registerReceiver(mReceiver, filter);
    }

    public ExhibitorListManager getManager() {
        return manager;
    }

    public void requestExhibitorListFromDB(boolean loadData) {
        requestExhibitorListFromDB(loadData, false);
    }

    /**
     * Notifies every registered listener, not just this updater's, on baseActivity's UI thread, in
     * the order pre-load, loadExhibitors when loadData is true, then post-load.
     */
    public void requestExhibitorListFromDB(boolean loadData, boolean isOffline) {
        baseActivity.runOnUiThread(() -> {
            for (ExhibitorUpdaterListener listener : mListeners) {
                listener.onPreLoadExhibitors(isOffline);
                if (loadData) {
                    listener.loadExhibitors();
                }
                listener.onPostExhibitorsLoaded();
            }

        });
    }

    /**
     * Chains two requests: the exhibitor list is requested only after the trade show detail call
     * succeeds, and its result goes to exhibitorListCallback.
     */
    public void requestExhibitorListFromServer() {
        TradeshowsDetailManager.getInstance().requestTradeshowDetail(baseActivity, new AppCallback<TradeshowDetailResponse>(baseActivity) {
            @Override
            public void onSuccess(Call<TradeshowDetailResponse> call, Response<TradeshowDetailResponse> response) {
                manager.requestExhibitorList(exhibitorListCallback, new ExhibitorListSearchParams(mShowID), false);
            }
        }, mShowID);
    }

    private void updateExhibitorData(boolean clearAuxiliar) {
        LogHelper.log("Update Exhibitor List");
        if (clearAuxiliar) {
            manager.setAuxiliarExhibitor(null);
        }
        requestExhibitorListFromDB(true);
    }

    /**
     * forceQuery decides whether init loads exhibitors, and getLocalBroadcastManager supplies
     * where the update receiver is registered and unregistered.
     */
    public interface ExhibitorUpdaterListener {
        void onPreLoadExhibitors(boolean isOffline);

        void loadExhibitors();

        void onPostExhibitorsLoaded();

        boolean forceQuery();

        LocalBroadcastManager getLocalBroadcastManager();
    }
}
