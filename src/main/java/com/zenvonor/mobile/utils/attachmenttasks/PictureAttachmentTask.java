/*
 * Names each download file in the app's AttachmentDir storage folder from the value of
 * Global.incrementAttachCounter, for example attachment7.jpg. The url and index arguments are not
 * used.
 */
package com.zenvonor.mobile.utils.attachmenttasks;

import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * A task that downloads the pictures to the app's attachment folder.
 */
public abstract class PictureAttachmentTask extends BaseAttachmentTask {
    public PictureAttachmentTask(BaseActivity context, List<String> attachments) {
        super(context, attachments);
    }

    @Override
    protected File getPictureFile(URL url, int i) {
        File folderPath = Util.getStorageFolder
                (getContext(), "/AttachmentDir/");
        File path = new File(folderPath, "/attachment" + Global
                .incrementAttachCounter() + ".jpg");
        return path;
    }
}
