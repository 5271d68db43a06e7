package com.zenvonor.mobile.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zenvonor.mobile.R;

import java.util.ArrayList;

/**
 * Hands a text message to the messaging app; the user picks the recipient and sends it there.
 */
public class SMSHelper {

    public static void sendSMS(Context context, String message) {
        // smsto: with no number lets only messaging apps answer and leaves the recipient for the
        // user to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        startMessagingApp(context, intent);
    }

    /**
     * Sends the images as a picture message; the uris must be readable by other apps (the app's
     * FileProvider).
     */
    public static void sendSMSWithAttachments(Context context, ArrayList<Uri> uris, String message) {
        // One uri goes as a single stream and more go as a list; an empty list still takes the
        // multiple path, with no attachment.
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        // The text goes under both keys, since messaging apps differ in which one they read.
        intent.putExtra("sms_body", message);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // Lets the receiving app open the content uris without a permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startMessagingApp(context, intent);
    }

    private static void startMessagingApp(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_sms_app, Toast.LENGTH_SHORT).show();
        }
    }
}
