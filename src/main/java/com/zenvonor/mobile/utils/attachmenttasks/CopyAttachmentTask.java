/*
 * Downloads the attachments into the app's attachment folder and puts only the first downloaded
 * file on the clipboard as a Uri clip labelled with the subject. The extra product id list passed
 * to the constructor is not stored.
 */
package com.zenvonor.mobile.utils.attachmenttasks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.zenvonor.mobile.gui.BaseActivity;

import java.util.ArrayList;

/**
 * A task that downloads images and copies the first one to the clipboard.
 */
public class CopyAttachmentTask extends PictureAttachmentTask {
    public CopyAttachmentTask(BaseActivity context, ArrayList<String>
            attachments, ArrayList<Integer> productsIds) {
        super(context, attachments);
    }

    @Override
    protected void doAction(final ArrayList<Uri> uris, String subject,
                            String message) {
        // A null or empty list copies nothing and shows nothing.
        if (uris != null && !uris.isEmpty()) {
            // doAction runs on the background thread, so the clipboard work is posted to the UI
            // thread.
            getContext().runOnUiThread(() -> {
                ContentResolver contentResolver = getContext()
                        .getContentResolver();
                // The resolver lets ClipData look up the content type of the Uri; any later files
                // stay downloaded but are not copied.
                ClipData clipData = ClipData.newUri(contentResolver,
                        subject, uris.get(0));
                ClipboardManager clipboardManager = (ClipboardManager)
                        getContext().
                        getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(clipData);
            });
        }
    }
}
