package com.zenvonor.mobile.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zenvonor.mobile.R;

/**
 * Calls or mails a contact through the phone's own apps. An empty number or address does nothing.
 */
public class ContactCommunicationUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void makePhoneCall(Context context, String phoneNumber) {
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) {
            return;
        }
        // ACTION_DIAL needs no call permission, since it only fills in the dialer. fromParts
        // encodes the number, so a '#' is not cut off as a fragment.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber.trim(), null)),
                R.string.no_phone_app);
    }

    public static void sendEmail(Context context, String email) {
        if (email == null || email.trim().isEmpty()) {
            return;
        }
        // SENDTO with a mailto address offers only apps that handle mail.
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email.trim(), null)),
                R.string.no_email_app);
    }

    private static void start(Context context, Intent intent, int errorRes) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, errorRes, Toast.LENGTH_SHORT).show();
        }
    }
}
