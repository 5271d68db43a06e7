/*
 * Shares the message through the system chooser as a plain-text ACTION_SEND, with the first
 * downloaded file as its stream.
 */
package com.zenvonor.mobile.utils.attachmenttasks;

import android.content.Intent;
import android.net.Uri;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A task that shares the More Apps message with other applications.
 */
public class ShareMoreAppsAttachmentTask extends SocialAttachmentTask {

    public ShareMoreAppsAttachmentTask(BaseActivity context, List<String> attachments) {
        // A null package name makes the install check pass and leaves the intent without a target
        // package.
        super(context, attachments, null);
    }

    @Override
    protected String getAction(ArrayList<Uri> uris) {
        return Intent.ACTION_SEND;
    }

    @Override
    protected String getType() {
        return "text/plain";
    }

    @Override
    protected void putAttachments(ArrayList<Uri> uris, Intent intent) {
        // On an empty list get(0) throws; the parent doAction catches it and sends the text
        // without a stream.
        intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
    }

    @Override
    protected void startIntent(Intent intent) {
        // Wraps the intent in a chooser titled with the share string.
        getContext().startActivity(Intent.createChooser(intent, getContext
                ().getString(R.string.share)));
    }
}
