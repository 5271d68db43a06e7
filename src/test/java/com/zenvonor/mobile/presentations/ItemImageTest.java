/*
 * Covers the picture bar on an item's Main tab in two ways: picking one of the product's own
 * pictures through ProductImagesActivity and saving it, and opening the virtual sample. Both go
 * through imageAction, which fires a menu item of the bar directly. The tests then check the
 * started intents, the result intents and the fake server's presentationImages records.
 */
package com.zenvonor.mobile.presentations;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.VDSActivity;
import com.zenvonor.mobile.gui.activities.presentations.ProductImagesActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An item's picture: one of the product's pictures picked on the item's Main
 * tab, and the virtual sample of the picture.
 */
public class ItemImageTest extends Screens {

    /** Picks an action of the Main tab's picture bar. */
    private static void imageAction(Fragment main, int id) {
        // performIdentifierAction runs the item's action as a tap would, without needing the bar's
        // item views to be laid out; idle then lets the posted work run and any dialog appear.
        ActionMenuView bar = main.getView().findViewById(R.id.image_action_buttons);
        ((MenuBuilder) bar.getMenu()).performIdentifierAction(id, 0);
        idle();
    }

    @Test
    public void aPictureOfTheProductBecomesTheItemsPictureAndIsSaved() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        Fragment main = tab(section(editor, "Recycled Cotton Tote"), "Main");
        imageAction(main, R.id.upload);
        choose(dialog(), "Product images");
        waitFor(() -> Shadows.shadowOf(editor).peekNextStartedActivity() != null);
        Activity images = next(editor);
        assertTrue(images instanceof ProductImagesActivity);
        RecyclerView grid = images.findViewById(R.id.images_gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        idle();
        grid.getChildAt(0).performClick();
        // The picked cell's result carries the product's ID in EXTRA_TEXT, and returnTo hands that
        // result back to the editor.
        assertTrue(Shadows.shadowOf(images).getResultIntent().getStringExtra(Intent.EXTRA_TEXT).contains("20003"));
        returnTo(editor, images);

        // The picture loads under the progress dialog, then shows as the item's picture.
        waitWhileTimePasses(() -> !loading());
        clickMenu(editor, R.id.save);
        // Exactly one image record is saved, tied to the tote, which is the entry at index 1 of
        // stored presentation 7001's Items.
        waitFor(() -> server.store().all("presentationImages").size() == 1);
        assertEquals(stored(7001).getAsJsonArray("Items").get(1).getAsJsonObject().get("PresItemID").getAsInt(),
                server.store().all("presentationImages").get(0).get("PresItemID").getAsInt());
    }

    /**
     * Robolectric keeps dismissed dialogs in getShownDialogs, so each one is checked with
     * isShowing; any ProgressDialog still showing means the picture is still loading.
     */
    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theVirtualSampleOpensOnTheItemsPicture() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        Fragment main = tab(section(editor, "Insulated Steel Bottle 20 oz"), "Main");
        imageAction(main, R.id.vds);
        waitFor(() -> Shadows.shadowOf(editor).peekNextStartedActivity() != null);
        Intent vds = Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(VDSActivity.class.getName(), vds.getComponent().getClassName());
        assertEquals("Insulated Steel Bottle 20 oz", vds.getStringExtra("title"));
        assertTrue(vds.getStringExtra("url").contains("MApp_PresVDS"));
        // Both extras default to the opposite of the asserted value, so a missing extra fails
        // instead of passing by default.
        assertFalse(vds.getBooleanExtra("show_drawer", true));
        assertTrue(vds.getBooleanExtra("show_exit_confirmation", false));
    }
}
