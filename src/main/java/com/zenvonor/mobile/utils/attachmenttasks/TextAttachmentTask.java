package com.zenvonor.mobile.utils.attachmenttasks;

import android.net.Uri;

import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.SMSHelper;

import java.util.ArrayList;

/**
 * A task that downloads the images and sends them with the message as a text message.
 */
public class TextAttachmentTask extends PictureAttachmentTask {
    public TextAttachmentTask(BaseActivity context, ArrayList<String> attachments) {
        super(context, attachments);
    }

    @Override
    protected void doAction(ArrayList<Uri> uris, String subject, String message) {
        // The subject is dropped; only the images and message text are passed to SMSHelper.
        SMSHelper.sendSMSWithAttachments(getContext(), uris, message);
    }
}
