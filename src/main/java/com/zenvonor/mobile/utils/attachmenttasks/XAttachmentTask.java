package com.zenvonor.mobile.utils.attachmenttasks;

import android.content.Intent;
import android.net.Uri;

import com.zenvonor.mobile.gui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A task to share images on Twitter.
 * It will check if the Twitter application is installed - if it isn't,
 * then it will open the Twitter page on Google Play.
 */
public class XAttachmentTask extends SocialAttachmentTask {
    private static final String PACKAGE_NAME = "com.twitter.android";

    public XAttachmentTask(BaseActivity context, List<String> attachments) {
        super(context, attachments, PACKAGE_NAME);
    }

    @Override
    protected String getAction(ArrayList<Uri> uris) {
        // Always ACTION_SEND_MULTIPLE, even for one image. This matches the list that the
        // inherited putAttachments puts in EXTRA_STREAM.
        return Intent.ACTION_SEND_MULTIPLE;
    }
}
