package com.zenvonor.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.gui.activities.tradeshows.FloorPlanActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowCustomPageActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowMapImageActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowMapsListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowNotesActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowRegistrationActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowSubDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowVideoListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowsListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowsSearchActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.WhosHereListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.content.ExhibitorContentViewPagerActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationFilterActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.education.EducationRatingActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorContentActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorContentShareActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorInformationActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListFilterActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorTagViewPagerActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExportContentActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.walklist.WalkListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.walklist.WalkListShareActivity;
import com.zenvonor.mobile.managers.UploadTradeshowContentManager;

import java.util.ArrayList;

/**
 * Helper class for getting and setting offline mode
 */

public class OfflineHelper {
    /**
     * Requests waiting on the offline dialog; guarded by locking on the list itself.
     */
    private static final ArrayList<OfflineInterface> listeners = new ArrayList<>();
    private static boolean sIsShowingNotification;

    /**
     * Flag to identify when the network is in offline mode, useful for Trade Shows pages
     */
    private static boolean isOffline;

    /**
     * If offline AND if current screen is a tradeshow package page.
     */
    public static boolean isOfflineAndTradeshowPage() {
        // Reads the current activity, so the result depends on which screen is on top.
        return isTradeshowPage(SageApplication.getApplicationActivity()) && isOffline();
    }

    /**
     * If offline mode is on
     */
    public static boolean isOffline() {
        return isOffline;
    }

    /**
     * Verify whether or not the page is a tradeshow page, the tradeshow list or the tradeshow search page
     */
    public static boolean isTradeshowPageOrTradeshowList(Activity activity) {
        boolean tradeshowPage = isTradeshowPage(activity);

        // if on the tradeshow list page
        tradeshowPage |= activity instanceof TradeshowsListActivity;

        // if on the search results page
        tradeshowPage |= activity instanceof TradeshowsSearchActivity;

        return tradeshowPage;
    }

    /**
     * Check if you are in the Trade Shows section page.
     *
     * @param activity to check if is the current page.
     * @return If activity is a tradeshow page.
     */
    public static boolean isTradeshowPage(Activity activity) {
        // Verify if the current page is targeted for offline mode
        if (activity != null) {
            Class<?> clazz = activity.getClass();

            // add all Tradeshow pages here
            Class<?>[] tradeshowPages = new Class<?>[]{EducationDetailActivity.class, EducationFilterActivity.class, EducationListActivity.class, EducationRatingActivity.class,
                    ExhibitorContentActivity.class,
					ExhibitorContentViewPagerActivity.class,
					ExhibitorContentShareActivity.class, ExhibitorInformationActivity.class, ExhibitorListActivity.class,
                    ExhibitorListFilterActivity.class, ExhibitorTagViewPagerActivity.class, ExportContentActivity.class,
                    FloorPlanActivity.class, TradeshowMapImageActivity.class, TradeshowMapsListActivity.class,
                    TradeshowNotesActivity.class, TradeshowSubDetailActivity.class, TradeshowRegistrationActivity.class,
                    TradeshowDetailActivity.class, WhosHereListActivity.class, TradeshowCustomPageActivity.class,
                    TradeshowVideoListActivity.class,
                    WalkListActivity.class, WalkListShareActivity.class};

            for (Class<?> tradeshow : tradeshowPages) {
                // isAssignableFrom also matches subclasses of the listed pages.
                if (tradeshow.isAssignableFrom(clazz)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Sets Offline Mode to what is passed in
     *
     * @param offline - Boolean of offline status
     */
    public static void setOfflineTo(boolean offline) {
        SageApplication appContext = SageApplication.getContext();
        // When the app is in the background the call is ignored and the offline flag keeps its old
        // value.
        if (Global.isAppOnForeground(appContext)) {
            boolean changed = isOffline != offline;
            isOffline = offline;

            // start the service now!
            if (!isOffline) {
                // Going back online starts the pending tradeshow upload straight away.
                UploadTradeshowContentManager.getInstance().runServiceNow();
            }

            // broadcast to anyone listening on tradeshow package
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(appContext);
            // This broadcast goes out on every foreground call, even when the state did not
            // change.
            Intent intent = new Intent("SAGE_Mobile.src.entities.UploadTradeshowContentManager");
            localBroadcastManager.sendBroadcast(intent);

            // broadcast offline to who is in the tradeshow package
            if (changed) {
                // Sent only when the offline state actually flipped.
                intent = new Intent("ACTION_EXHIBITOR_CONTENT");
                localBroadcastManager.sendBroadcast(intent);
            }
        }
    }

    private static synchronized void addListener(OfflineInterface httpRequest) {
        synchronized (listeners) {
            listeners.add(httpRequest);
        }
    }

    public static void showOfflineNotification(final OfflineInterface httpRequest) {
        showOfflineNotification(httpRequest, R.string.offline_mode_message);
    }

    public static void showOfflineNotification(final OfflineInterface httpRequest, final int offlineMessage) {
        // Each request is queued even when the dialog is already showing, so it is cancelled by
        // that dialog's button.
        addListener(httpRequest);

        // display notification ONLY if it's not showing already
        if (!sIsShowingNotification) {
            SageApplication.getApplicationActivity().runOnUiThread(() -> {
                LogHelper.log("Current activity: " + SageApplication.getApplicationActivity().getLocalClassName());

                // Set inside the UI runnable, so two calls in quick succession can both pass the
                // check and queue two dialogs.
                sIsShowingNotification = true;

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(SageApplication.getApplicationActivity());

                /*When the user has no connection, dismissing the dialog should cancel the HTTP request and we should not display the downloaded data*/
                builder.setCancelable(false);
                builder.setMessage(offlineMessage);
                // Every queued request is cancelled and the list cleared; processPendingRequests
                // is never called from here.
                builder.setNeutralButton(R.string.okButton, (dialog, which) -> {
                    sIsShowingNotification = false;

                    synchronized (listeners) {
                        for (OfflineInterface item : listeners) {
                            if (item != null) {
                                item.cancelPendingRequests();
                            }
                        }

                        listeners.clear();
                    }
                });

                try {
                    // Showing can fail when the activity is finishing; the flag then stays true
                    // until resetValues.
                    builder.show();
                }
                catch (Exception ex) {
                    // do nothing
                }
            });
        }
    }

    /**
     * Clears the dialog flag and the queue without cancelling the queued requests.
     */
    public static synchronized void resetValues() {
        sIsShowingNotification = false;

        synchronized (listeners) {
            listeners.clear();
        }
    }

    public static void checkInternetConnection(Context context, NetworkOnSucessCallbackInterface onSuccess, NetworkOnFailureCallbackInterface onFailure) {
        // if offline, display the offline message
        if (OfflineHelper.isOffline()) {
            // While offline, onSuccess never runs through this path; pressing the button calls
            // onFailure.
            OfflineHelper.showOfflineNotification(new OfflineInterface() {
                @Override
                public void processPendingRequests() {
                    onSuccess.onEvent();
                }

                @Override
                public void cancelPendingRequests() {
                    onFailure.onEvent();
                }
            });
        }
        else if (NetworkHelper.isOnline(context)) {
            onSuccess.onEvent();
        }
        else {
            // onFailure runs before the alert is shown; both callbacks must be non-null.
            onFailure.onEvent();

            AlertHelper.showAlert(context, null, R.string.connection_error_title,
                    context.getString(R.string.connection_error), -1);
        }
    }
}
