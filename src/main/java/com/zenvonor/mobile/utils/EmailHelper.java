/*
 * Static helpers that build an ACTION_SEND_MULTIPLE intent typed as message/rfc822, fill in
 * subject and body or recipients, and start it. When no installed app can handle the intent, a
 * toast is shown instead.
 */
package com.zenvonor.mobile.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class EmailHelper {

    private static Intent getEmailIntent() {
        Intent mIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        // The rfc822 type restricts the chooser to apps that handle email messages.
        mIntent.setType("message/rfc822");
        return mIntent;
    }

    private static void sendEmailIntent(Context context, Intent mIntent) {
        try {
            context.startActivity(mIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void sendEmail(Context context, String subject, String body) {
        Intent mIntent = getEmailIntent();
        mIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        mIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);

        sendEmailIntent(context, mIntent);
    }

    public static void sendEmailTo(Context context, String supplierEmail, String bccEmail) {
        Intent mIntent = getEmailIntent();
        // Both extras take arrays, here each holding one address.
        mIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{supplierEmail});
        mIntent.putExtra(Intent.EXTRA_BCC, new String[]{bccEmail});

        sendEmailIntent(context, mIntent);
    }
}
