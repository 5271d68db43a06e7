/*
 * Takes an order's artwork tab through adding and removing attachments, then checks what the
 * server stores once the order is saved. Each flow uses the same hand-off. The tab's button makes
 * the detail screen request the attach screen, and the test starts that screen with the captured
 * intent. The test feeds it picker results through Ui.result, saves it and returns its result to
 * the detail. Nothing reaches the server until the detail's own save, so every check waits on the
 * order's Attachments array.
 */
package com.zenvonor.mobile.orders;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.orders.OrderAttachFileActivity;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.fragments.orders.OrderDetailArtworkFragment;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static com.zenvonor.mobile.orders.OrderScreens.open;
import static com.zenvonor.mobile.orders.OrderScreens.stored;
import static com.zenvonor.mobile.orders.OrderScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The order's attachments: a picture of the device, a file center file, removal.
 */
public class OrderAttachmentsTest extends AppTest {

    @Before
    public void signIn() {
        signIn("demo", "demo123");
    }

    /**
     * Reads the Attachments array of the order that the server holds for docId, afresh on every
     * call, so each wait sees the newest state.
     */
    private JsonArray attachments(int docId) {
        return stored(server, docId).getAsJsonArray("Attachments");
    }

    @Test
    public void aPictureOfTheDeviceIsAttached() throws Exception {
        OrderDetailActivity detail = open(6001);
        tab(detail, OrderDetailArtworkFragment.class).getView().findViewById(R.id.add_local).performClick();
        // The intent the detail asked to start is kept so that the attach screen starts with it
        // and its result goes back under the same request.
        Intent request = Ui.requested(detail);
        OrderAttachFileActivity attach = start(OrderAttachFileActivity.class, request);
        attach.findViewById(R.id.select_file).performClick();
        Ui.choose(attach.getString(R.string.menu_choose_from_gallery));
        Intent gallery = Ui.requested(attach);
        // A real 40 by 40 PNG is written to the cache directory so that the gallery's file URI has
        // readable image data behind it.
        File png = new File(attach.getCacheDir(), "navy-logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Ui.result(attach, gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The name shown comes from the picked file.
        assertEquals("navy-logo.png", ((TextView) attach.findViewById(R.id.filename)).getText().toString());
        Ui.menu(attach, R.id.save);
        // The attach screen's result is only handed to the detail here; the server sees nothing
        // yet.
        Ui.result(detail, request, attach);

        Ui.menu(detail, R.id.save);
        waitFor(() -> attachments(6001).size() == 1);
        assertEquals("navy-logo.png", attachments(6001).get(0).getAsJsonObject().get("Filename").getAsString());
        // A positive FileRecID means the server made a file record for the uploaded data.
        assertTrue(attachments(6001).get(0).getAsJsonObject().get("FileRecID").getAsInt() > 0);
    }

    @Test
    public void aFilePickedAfterAPictureIsTheOneAttached() throws Exception {
        OrderDetailActivity detail = open(6001);
        tab(detail, OrderDetailArtworkFragment.class).getView().findViewById(R.id.add_local).performClick();
        Intent request = Ui.requested(detail);
        OrderAttachFileActivity attach = start(OrderAttachFileActivity.class, request);
        attach.findViewById(R.id.select_file).performClick();
        Ui.choose(attach.getString(R.string.menu_choose_from_gallery));
        Intent gallery = Ui.requested(attach);
        File png = new File(attach.getCacheDir(), "navy-logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Ui.result(attach, gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // A second pick, made after the picture, must replace it rather than add a second
        // attachment.
        attach.findViewById(R.id.select_file).performClick();
        Ui.choose(attach.getString(R.string.order_attach_browse_files));
        Intent browse = Ui.requested(attach);
        File sheet = new File(attach.getCacheDir(), "tote-spec.pdf");
        try (FileOutputStream out = new FileOutputStream(sheet)) {
            // 8192 bytes is 8192 / 1024 = 8 KB, the size checked below.
            out.write(new byte[8192]);
        }
        Ui.result(attach, browse, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        Ui.menu(attach, R.id.save);
        Ui.result(detail, request, attach);

        Ui.menu(detail, R.id.save);
        waitFor(() -> attachments(6001).size() == 1);
        // The server counts the size from the uploaded data: the 8 KB sheet, not the picture.
        assertEquals(8, attachments(6001).get(0).getAsJsonObject().get("FileSizeKb").getAsInt());
    }

    @Test
    public void anAttachmentNeedsAFileFirst() {
        OrderDetailActivity detail = open(6001);
        tab(detail, OrderDetailArtworkFragment.class).getView().findViewById(R.id.add_local).performClick();
        OrderAttachFileActivity attach = start(OrderAttachFileActivity.class, Ui.requested(detail));
        // Saving with no file picked shows a message and leaves the screen open, so no result goes
        // back to the detail.
        Ui.menu(attach, R.id.save);
        assertEquals(attach.getString(R.string.order_attach_select_file_first), Ui.message());
        assertTrue(!attach.isFinishing());
    }

    @Test
    public void aFileCenterFileIsAttached() {
        OrderDetailActivity detail = open(6001);
        tab(detail, OrderDetailArtworkFragment.class).getView().findViewById(R.id.add_from_file_center).performClick();
        // The file center returns the file it was asked to pick.
        Ui.result(detail, Ui.requested(detail), Activity.RESULT_OK, new Intent()
                .putExtra("FILE_ID", 1002).putExtra("FILE_NAME", "Recycled Cotton Tote").putExtra("FILE_NOTE", "Catalog shot"));
        Ui.menu(detail, R.id.save);
        waitFor(() -> attachments(6001).size() == 1);
        // FILE_ID is stored as PCFileID and FILE_NOTE as Description.
        assertEquals(1002, attachments(6001).get(0).getAsJsonObject().get("PCFileID").getAsInt());
        assertEquals("Catalog shot", attachments(6001).get(0).getAsJsonObject().get("Description").getAsString());
    }

    @Test
    public void removeTakesTheAttachmentOff() {
        // Order 6002 starts with one attachment, acme_logo.png.
        OrderDetailActivity detail = open(6002);
        RecyclerView list = tab(detail, OrderDetailArtworkFragment.class).getView().findViewById(android.R.id.list);
        // Ui.idle lets the list lay out its rows first; before that, getChildAt(0) may have
        // nothing to return.
        Ui.idle();
        list.getChildAt(0).performClick();
        Intent request = Ui.requested(detail);
        OrderAttachFileActivity attach = start(OrderAttachFileActivity.class, request);
        assertEquals("acme_logo.png", ((TextView) attach.findViewById(R.id.filename)).getText().toString());
        // Delete ends the attach screen with a result. The attachment leaves the server only on
        // the detail's save.
        Ui.menu(attach, R.id.delete);
        Ui.result(detail, request, attach);
        Ui.menu(detail, R.id.save);
        waitFor(() -> attachments(6002).size() == 0);
    }

    @Test
    public void afterASaveTheTabShowsTheAttachmentsTheOrderHolds() {
        OrderDetailActivity detail = open(6002);
        List<?> before = detail.getSelectedOrder().getAttachments();
        Ui.menu(detail, R.id.save);
        // The reference check waits for the order's attachments list to be replaced by the
        // reloaded one, not for its contents to change.
        waitFor(() -> detail.getSelectedOrder().getAttachments() != before);
        RecyclerView list = tab(detail, OrderDetailArtworkFragment.class).getView().findViewById(android.R.id.list);
        Ui.idle();
        list.getChildAt(0).performClick();
        Intent request = Ui.requested(detail);
        OrderAttachFileActivity attach = start(OrderAttachFileActivity.class, request);
        Ui.menu(attach, R.id.delete);
        Ui.result(detail, request, attach);
        // Deleting from the reloaded list empties the adapter. That shows the tab is bound to the
        // list the saved order now holds, not the one from before the save.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
