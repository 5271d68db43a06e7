/*
 * Downloads the attachments and opens an e-mail composer with them attached, along with the
 * subject and message. The static createEmailIntent builds the intent: the download path prefers
 * the first app that declares the e-mail category, while the public overload always builds a
 * chooser limited to apps that handle both the send intent and mailto links.
 */
package com.zenvonor.mobile.utils.attachmenttasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A task that downloads the images and attaches them in an e-mail client.
 *
 * The image is attached in a new e-mail in the mail client's window.
 */
public class MailAttachmentTask extends PictureAttachmentTask {
    public MailAttachmentTask(BaseActivity context, ArrayList<String> attachments) {
        super(context, attachments);
    }

    @Override
    protected void doAction(ArrayList<Uri> uris, String subject, String message) {
        Intent intent = createEmailIntent(getContext(), uris, uris.isEmpty() ?
                "text/plain" : "image/*", subject, message, null, true);
        getContext().startActivity(intent);
    }

    private static Intent getEmailIntent(ArrayList<Uri> uris, String mimeType, String subject,
                                         String message, String email) {
        // ACTION_SEND_MULTIPLE is used even for zero or one Uri, and EXTRA_STREAM always carries
        // the whole list.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // A null address leaves the recipient field empty.
        if (email != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read grant lets the receiving app open the attached content Uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * A public entry point that never prefers an e-mail app and always returns a chooser.
     */
    public static Intent createEmailIntent(Context ctx, ArrayList<Uri> uris, String mimeType,
                                           String subject, String message,
                                           String email) {
        return createEmailIntent(ctx, uris, mimeType, subject, message, email, false);
    }

    private static Intent createEmailIntent(Context ctx, ArrayList<Uri> uris, String mimeType,
                                            String subject, String message, String email,
                                            boolean useEmailApp) {
        Intent intent = getEmailIntent(uris, mimeType, subject, message, email);
        PackageManager packageManager = ctx.getPackageManager();
        // Only the first resolved e-mail app is used; if none resolves, the code falls through to
        // the chooser.
        if (useEmailApp) {
            Intent getEmailApp = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_APP_EMAIL);
            List<ResolveInfo> emailApps = packageManager.queryIntentActivities(
                    getEmailApp, 0);
            if (!emailApps.isEmpty()) {
                intent.setPackage(emailApps.get(0)
                        .activityInfo.packageName);
                return intent;
            }
        }

        // Offer only the apps that handle both the send intent and mailto: links.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        List<ResolveInfo> resInfo = packageManager.
                queryIntentActivities(intent, 0);
        List<ResolveInfo> mailToResInfo = packageManager.
                queryIntentActivities(i, 0);
        List<Intent> targets = new ArrayList<>();
        // Keeps the send handlers whose package also handles mailto, in send-handler order. For
        // example, send handlers A, B, C and mailto handlers B, C give targets B and C.
        for (ResolveInfo resInfo1 : resInfo) {
            for (ResolveInfo info : mailToResInfo) {
                if (resInfo1.activityInfo.packageName.equals(
                        info.activityInfo.packageName)) {
                    // Each target gets its own intent, because setPackage on one shared intent
                    // would pin every target to the last package.
                    Intent emailIntent = getEmailIntent(uris,
                            mimeType, subject, message, email);
                    String packageName = resInfo1.activityInfo.packageName;
                    emailIntent.setPackage(packageName);
                    targets.add(emailIntent);
                    // Stops after the first match, so each send handler adds at most one target.
                    break;
                }
            }
        }
        // The first target (or the unfiltered send intent when there is none) becomes the
        // chooser's main intent, and the rest are offered as initial intents.
        Intent chooserIntent = Intent.createChooser(targets.isEmpty() ? intent : targets.remove(0),
                ctx.
                        getString(R.string.email));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                targets.toArray(new Parcelable[0]));
        // The chooser carries the read grant as well as the inner intents.
        chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return chooserIntent;
    }
}
