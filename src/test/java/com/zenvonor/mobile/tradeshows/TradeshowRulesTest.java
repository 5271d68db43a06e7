package com.zenvonor.mobile.tradeshows;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowBadgeActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListActivity;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.managers.TradeshowThumbnailsManager;
import com.zenvonor.mobile.utils.GimbalService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules the tradeshow screens rest on: refused and offline details, what the show's dates
 * allow, the downloaded pictures, the badge after recreation and the beacon threshold.
 */
public class TradeshowRulesTest extends TradeshowScreens {

    /**
     * Reads the platform message view, so it expects a dialog that shows a message; one without it
     * fails with a NullPointerException.
     */
    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** A show the server no longer has: its message, and the empty screen closes with it. */
    @Test
    public void refusedDetailShowsServerMessageAndCloses() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = start(TradeshowDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradeshowDetailActivity.class)
                        .putExtra(TradeshowDetailActivity.TRADESHOW_ID, "399"));
        // Waits for an AlertDialog that is already showing, so the cast on the next line cannot
        // fail on any other dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This show is no longer available.", message(error));

        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the positive button must also finish the detail screen, which has nothing to
        // show for this show.
        waitFor(detail::isFinishing);
    }

    /** Without a connection the show stored on the first visit is shown with its actions. */
    @Test
    public void storedDetailIsShownOffline() {
        signIn("demo", "demo123");
        openDetail("303");
        // The first visit stored show 303, so with the server stopped the second open can only
        // come from storage.
        server.stop();

        TradeshowDetailActivity offline = openDetail("303");
        assertEquals("Regional Supplier Fair", ((TextView) offline.findViewById(R.id.textTradeshowName)).getText().toString());
        assertTrue(actionNames(offline).contains("Register Now"));
    }

    /** Before their opening time the pavilions only tell when they open. */
    @Test
    public void pavilionsBeforeOpeningShowTheirMessage() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("302");
        tap(detail, "Product Pavilions");
        assertEquals("The product pavilions open with the show at 9:00 AM on the first day.",
                message(ShadowDialog.getLatestDialog()));
        // Besides the message, the tap must not start another screen.
        assertEquals(null, Shadows.shadowOf(detail).peekNextStartedActivity());
    }

    /**
     * Map pictures and video thumbnails are kept under the names the lists read them by, and the
     * maps list shows the stored pictures without the server.
     */
    @Test
    public void mapsAndVideoThumbnailsAreStoredAndShownOffline() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("302");
        File maps = TradeshowThumbnailsManager.getDirectory(detail, TradeshowThumbnailsManager.FOLDER_MAPS, "302");
        File videos = TradeshowThumbnailsManager.getDirectory(detail, TradeshowThumbnailsManager.VIDEO_THUMBNAILS, "302");
        // Pictures are stored as "<show>_<n>.png"; waiting for the second of both kinds lets the
        // server stop without cutting a download short.
        waitFor(() -> new File(maps, "302_2.png").exists() && new File(videos, "302_2.png").exists());
        assertTrue(new File(videos, "302_1.png").exists());
        waitFor(() -> ready(detail, "Maps"));
        server.stop();

        // The server is gone, so the list can only show pictures already on disk.
        Activity list = open(detail, "Maps");
        ImageView picture = ((ListView) list.findViewById(android.R.id.list)).getChildAt(0).findViewById(R.id.tradeshow_map_image);
        waitFor(() -> {
            // Moves the clock on each pass so the picture load posted to the main thread can
            // finish.
            elapse(50);
            return picture.getDrawable() instanceof GlideBitmapDrawable;
        });
    }

    /** After recreation the badge's toggle still switches to the pickup code. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myBadgeToggleWorksAfterRecreation() {
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        tap(detail, "My Badge");
        ActivityController<TradeshowBadgeActivity> badge = Robolectric.buildActivity(TradeshowBadgeActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup();
        badge.recreate();
        waitFor(() -> true);

        badge.get().findViewById(R.id.badge_pickup_button).performClick();
        waitFor(() -> badge.get().findViewById(R.id.instructions_text) != null);
        assertEquals("PICKUP-305-45110", ((TextView) badge.get().findViewById(R.id.barcode_text)).getText().toString());
    }

    /** Sightings weaker than the show's threshold are dropped; a strong one places the user. */
    @Test
    public void weakBeaconSightingsAreDropped() throws Exception {
        // Set before sign-in so the configuration the app receives carries the threshold: -85 is
        // weaker than -80 and is dropped, while -70 is kept.
        server.store().config().addProperty("MinBeaconThreshold", -80);
        signIn("demo", "demo123");
        TradeshowDetailActivity detail = openDetail("305");
        ExhibitorListActivity exhibitors = (ExhibitorListActivity) open(detail, "Exhibitors");
        // Exhibitor 7003 must be loaded before the strong sighting can be matched to it.
        waitFor(() -> ExhibitorListManager.getInstance().getExhibitorById(7003) != null);

        sighting("BCN-305-ROW200", -85);
        assertTrue(DataBaseManager.getInstance().getAllBeacons().isEmpty());

        sighting("BCN-305-ROW100", -70);
        waitFor(() -> GimbalService.getLastLocation("305") != null);
        assertEquals(Integer.valueOf(7003), GimbalService.getLastLocation("305").getExhibitorIDs().get(0));
        assertEquals(View.VISIBLE, exhibitors.findViewById(R.id.nearby_exhibitors).getVisibility());
    }
}
