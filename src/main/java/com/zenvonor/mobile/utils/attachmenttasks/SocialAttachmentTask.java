package com.zenvonor.mobile.utils.attachmenttasks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zenvonor.mobile.gui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A task to share images with another application.
 * It will check if the application is installed - if it isn't,
 * then it will open the app on Google Play.
 */
public abstract class SocialAttachmentTask extends PictureAttachmentTask {
    final String packageName;

    public SocialAttachmentTask(BaseActivity context,
                                List<String> attachments, String packageName) {
        super(context, attachments);
        this.packageName = packageName;
    }

    @Override
    protected String doInBackground(String... params) {
        // The install check runs before any download. When the app is missing, nothing is
        // downloaded, and null keeps the error alert from showing.
        if (verifyAppInstalled()) {
            return super.doInBackground(params);
        }
        // If the app isn't installed, returning null to avoid
        // an error.
        return null;
    }

    @Override
    protected void doAction(ArrayList<Uri> uris, String subject, String message) {
        Intent intent = new Intent();
        intent.setAction(getAction(uris));
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        intent.setAction(getAction(uris));
        try {
            // If attaching fails, it is only logged, and the message text is still shared.
            putAttachments(uris, intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType(getType());
        startIntent(intent);
    }

    protected void startIntent(Intent intent) {
        getContext().startActivity(intent);
    }

    protected void putAttachments(ArrayList<Uri> uris, Intent intent) {
        intent.putExtra(Intent.EXTRA_STREAM, uris);
    }

    protected String getType() {
        return "image/jpeg";
    }

    protected String getAction(ArrayList<Uri> uris) {
        // Zero or one URI gives ACTION_SEND; two or more give ACTION_SEND_MULTIPLE.
        return uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent
                .ACTION_SEND;
    }

    private void openOnPlayStore() {
        // Opening the Google Play page for the app.
        if (packageName != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is added for this activity start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            getContext().startActivity(intent);
        }
    }

    /**
     * When the package is missing, this opens its store page and returns false. A null package
     * always passes.
     */
    public boolean verifyAppInstalled() {
        if (packageName == null) {
            // No specific app is required.
            return true;
        }
        try {
            getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            openOnPlayStore();
            return false;
        }
        return true;
    }
}
