package com.zenvonor.mobile.utils.attachmenttasks;

import android.content.Intent;
import android.net.Uri;

import com.zenvonor.mobile.gui.BaseActivity;

import java.util.ArrayList;

/**
 * A task to share images on Instagram.
 * It will check if the Instagram application is installed - if it isn't,
 * then it will open the Instagram page on Google Play.
 */
public class InstagramAttachmentTask extends SocialAttachmentTask {

    private static final String PACKAGE_NAME = "com.instagram" +
            ".android";

    public InstagramAttachmentTask(BaseActivity context,
                                   ArrayList<String> attachments) {
        super(context, attachments, PACKAGE_NAME);
    }

    @Override
    protected void putAttachments(ArrayList<Uri> uris, Intent intent) {
        // One image goes in EXTRA_STREAM as a single Uri, and several as the list. This matches
        // the inherited action: ACTION_SEND for one, ACTION_SEND_MULTIPLE for more.
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, uris);
        }
    }
}
