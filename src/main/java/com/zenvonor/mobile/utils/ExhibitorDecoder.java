/*
 * Interprets the text of a scanned code. Text starting with '{' is a flag command, and the only
 * one recognized mails a database copy to support once storage permission is granted. Any other
 * text is parsed into a Bundle whose EXHIBITOR_ID or SUPPLIER_ID key picks an exhibitor. That
 * exhibitor is then opened in ExhibitorTagViewPagerActivity, or shown on the floor plan when
 * scanned from there. Failures raise an alert through the activity, which must implement
 * AlertHelper.AlertDialogListener, and the flag path also needs
 * Permission.OnRequestPermissionListener. Static fields keep the last visited exhibitor scanned
 * and when it was recorded.
 */
package com.zenvonor.mobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.dbutils.DatabaseHelper;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.activities.tradeshows.FloorPlanActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorTagViewPagerActivity;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.scanner.ScannerHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class ExhibitorDecoder {

    private static final String SUPPORT_EMAIL = "support@vendor.example";
    /**
     * Compared with the text after the leading '{' is removed and trimmed, so "{ 94" matches.
     */
    private static final String SEND_DATABASE_CODE = "94";

    /**
     * Static, so the value is shared by every caller until setLastScannedExhibitor replaces it.
     */
    private static ExhibitorModel mLastScannedVisitedExhibitor;
    private static long mLastScannedTimestamp;

    public static void handleCodeScan(Intent data, Activity context, String eventDbName) {
        String contents = ScannerHelper.getContentsFromScannedData(data);
        if (contents != null) {
            // Only the first character decides the route: '{' means a flag command, and anything
            // else is treated as an exhibitor link.
            if (contents.charAt(0) == '{') {
                scanFlag(contents, context);
            } else {
                scanExhibitor(contents, context, eventDbName);
            }
        } else {
            showExhibitorNotFoundError(context);
        }
    }

    private static void scanExhibitor(String contents, Activity context, String eventDbName) {
        ExhibitorModel exhibitor = null;
        Bundle extras = Util.parseUrl(contents);

        // EXHIBITOR_ID is checked before SUPPLIER_ID, so it wins when both are present.
        if (extras.containsKey("EXHIBITOR_ID")) {
            int exhibitorId = extras.getInt("EXHIBITOR_ID");
            exhibitor = ExhibitorListManager.getInstance().getObjectForExhibitorIdFromDB(eventDbName, exhibitorId);
            // An ID not found in the database still opens a placeholder model holding only mId, so
            // this branch never shows the not-found alert.
            if (exhibitor == null) {
                exhibitor = new ExhibitorModel();
                exhibitor.mId = exhibitorId;
            }
        } else if (extras.containsKey("SUPPLIER_ID")) {
            String sageNumber = extras.getString("SUPPLIER_ID");
            exhibitor = ExhibitorListManager.getInstance().getObjectForSageNumberFromDB(eventDbName, sageNumber);
            if (exhibitor != null) {
                // The resolved ID is written back so the opened screen gets EXHIBITOR_ID from
                // either kind of code.
                extras.putInt("EXHIBITOR_ID", exhibitor.mId);
            }
        }

        if (exhibitor != null) {
            ExhibitorListManager.getInstance().setAuxiliarExhibitor(exhibitor);
            Intent intent = new Intent(context, ExhibitorTagViewPagerActivity.class);
            intent.putExtras(extras);

            // When already on the exhibitor screen, the extras are merged into its own intent and
            // it refreshes in place instead of opening a second copy.
            if (context instanceof ExhibitorTagViewPagerActivity) {
                context.getIntent().putExtras(intent);
                ((ExhibitorTagViewPagerActivity) context).showAuxiliarExhibitor();
            } else {
                context.startActivityForResult(intent, 108);
            }

            // Only codes carrying a true VISITED_FLAG update the last-scanned record.
            if (extras.getBoolean("VISITED_FLAG", false)) {
                setLastScannedExhibitor(exhibitor);
            }
        } else {
            showExhibitorNotFoundError(context);
        }
    }

    public static void handleFloorplanCodeScan(Intent intent, Activity context, ArrayList<ExhibitorModel> floorplanExhibitors) {
        String contents = ScannerHelper.getContentsFromScannedData(intent);
        if (contents != null) {
            if (contents.charAt(0) == '{') {
                scanFlag(contents, context);
            } else {
                Bundle extras = Util.parseUrl(contents);
                int exhibitorIndex = -1;
                if (extras.containsKey("EXHIBITOR_ID")) {
                    int exhibitorId = extras.getInt("EXHIBITOR_ID");
                    // Returns an index into floorplanExhibitors, and a negative value means no
                    // match.
                    exhibitorIndex = ExhibitorListManager.getInstance().getIdForExhibitorId(floorplanExhibitors, exhibitorId);
                } else if (extras.containsKey("SUPPLIER_ID")) {
                    String sageNumber = extras.getString("SUPPLIER_ID");
                    exhibitorIndex = ExhibitorListManager.getInstance().getIdForSageNumber(floorplanExhibitors, sageNumber);
                }

                if (exhibitorIndex >= 0) {
                    // The flag defaults to false. The activity must be a FloorPlanActivity here.
                    boolean visitedFlag = extras.getBoolean("VISITED_FLAG");
                    ((FloorPlanActivity) context).goToExhibitorAt(floorplanExhibitors.get(exhibitorIndex), visitedFlag);
                } else {
                    showExhibitorNotFoundError(context);
                }
            }
        } else {
            showExhibitorNotFoundError(context);
        }
    }

    private static void scanFlag(String contents, final Activity context) {
        // Removes the '{' and surrounding whitespace before comparing with the known code.
        contents = contents.substring(1).trim();

        if (contents.contentEquals(SEND_DATABASE_CODE)) {
            // The Handler posts to the current thread's looper and runs the send 500 ms later.
            new Handler().postDelayed(() -> {
                onSendDatabaseSupportCode(context);
            }, 500);
        } else {
            showExhibitorNotFoundError(context);
        }
    }

    private static void onSendDatabaseSupportCode(final Activity context) {
        // The activity must implement this listener, or the cast throws.
        final Permission.OnRequestPermissionListener permissionListener = (Permission.OnRequestPermissionListener) context;
        if (permissionListener.checkPermission(Permission.STORAGE)) {
            sendDatabaseByEmail(context);
        } else {
            permissionListener.onRequestPermission(Permission.STORAGE, new Permission.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    sendDatabaseByEmail(context);
                }

                @Override
                public void onPermissionDenied() {

                }
            });
        }
    }

    public static void sendDatabaseByEmail(final Activity context) {
        // When the copy returns null, nothing is sent and no message is shown.
        File db = DatabaseHelper.copyDBToSDCard();

        if (db != null) {
            Uri attachmentUri = Util.getFileUri(context, db);
            // The uppercased login fills both the subject and the body template.
            String login = User.getInstance().getLogin().toUpperCase();
            String subject = context.getString(R.string.database_email_subject, login);
            Date firstInstall = new Date(Util.getAppFirstInstallTime(context));
            Date lastUpdate = new Date(Util.getAppLastUpdateTime(context));
            String text = context.getString(R.string.database_email_text, login, "12.0.300",
                Build.VERSION.RELEASE, Build.MODEL, Util.prepareDateForService(firstInstall), Util.prepareDateForService(lastUpdate));

            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SUPPORT_EMAIL});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(attachmentUri)));
            // The text is put as a one-element list, matching the list form used for the stream
            // extra.
            intent.putExtra(Intent.EXTRA_TEXT, new ArrayList<>(Arrays.asList(text)));
            // Lets the receiving app read the attachment Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivityForResult(intent, Global.ACTIVITY_SEND_DATABASE_REQUEST);
        }
    }

    public static void setLastScannedExhibitor(ExhibitorModel exhibitor) {
        mLastScannedVisitedExhibitor = exhibitor;
        // Records the time in epoch milliseconds, read back through getLastScannedTimestamp.
        mLastScannedTimestamp = System.currentTimeMillis();
    }

    private static void showExhibitorNotFoundError(Activity context) {
        AlertHelper.showAlert(context, ((AlertHelper.AlertDialogListener) context), R.string.error_title, context.getString(R.string.error_scan_supplier), -1);
    }

    public static long getLastScannedTimestamp() {
        return mLastScannedTimestamp;
    }

    public static ExhibitorModel getLastScannedVisitedExhibitor() {
        return mLastScannedVisitedExhibitor;
    }
}
