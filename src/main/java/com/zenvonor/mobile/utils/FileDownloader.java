/*
 * Fetches documents from URLs and opens them in a viewer app. downloadDocument hands a request to
 * the system DownloadManager, which saves into the public Downloads folder and posts a
 * notification when done. openDocument first looks for the file in the given folder and opens it
 * directly. Otherwise it checks connectivity, downloads the file into that folder with
 * DownloadFile and opens it once saved, or shows an alert when offline.
 */
package com.zenvonor.mobile.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;

import java.io.File;

public class FileDownloader {
    public static void downloadDocument(BaseActivity activity, String name, String url, String description) {
        Toast.makeText(activity, R.string.downloading, Toast.LENGTH_SHORT).show();
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        // The name serves both as the notification title and as the file name inside Downloads.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setDescription(description)
                .setVisibleInDownloadsUi(true)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        request.allowScanningByMediaScanner();
        // enqueue returns at once, so the toast above is the only feedback until the system
        // notification appears.
        downloadManager.enqueue(request);
    }

    // Open or download a certain document
    public static void openDocument(BaseActivity activity, File fullPath, String name, String url) {
        // Looks at fullPath/name, the same folder downloadForOpen saves into, so a document
        // downloaded earlier is reused without network access.
        File document = new File(fullPath, name);
        if (document.exists()) {
            openDocument(activity, document.getPath());

        } else {
            // The first action runs when online; the second shows an error alert, passing 3 as its
            // id.
            NetworkHelper.checkInternetConnection(activity,
                    () -> downloadForOpen(activity, fullPath, name, url),
                    () -> AlertHelper.showAlert(
                            activity,
                            R.string.error_title,
                            activity.getString(R.string.document_error_message),
                            3)
            );
        }
    }

    // Downloads a file to open it after
    private static void downloadForOpen(final BaseActivity activity, File fullPath, String name, String url) {
        // A failed download reaches onDownloadError, which does nothing, so this code shows no
        // message for it.
        DownloadFile downloadFile = new DownloadFile(new DownloadFile.DownloadFileListener() {
            /**
             * It’s used for show/hide progress bar.
             */
            @Override
            public void onDownloading(boolean showProgressBar) {
                activity.setVisibleProgressBar(showProgressBar, activity.getString(R.string.loading));
            }

            /**
             * Called after save a new file.
             *
             * @param pathFile Full path where the file was downloaded.
             */
            @Override
            public void onDownloaded(String pathFile) {
                FileDownloader.openDocument(activity, pathFile);
            }

            /**
             * It’s called if something went wrong.
             */
            @Override
            public void onDownloadError() {
                // Do nothing
            }
        }, fullPath);
        downloadFile.setReplaceExistingFile(false);
        downloadFile.execute("1", name, url);
    }

    // Opens a local document with a viewer app
    private static void openDocument(BaseActivity activity, String path) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // The URI from getFileUri is what the viewer receives. The read-grant flag below lets
            // that other app open it.
            Uri uri = Util.getFileUri(activity, file);
            String mimeType = Util.getMimeType(file.getName());

            intent.setDataAndType(uri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Any failure is caught and shown as an error alert with id -1. This covers no app
            // handling the MIME type or a bad path.
            activity.startActivity(intent);
        } catch (Exception e) {
            AlertHelper.showAlert(
                    activity,
                    null,
                    R.string.error_title,
                    activity.getString(R.string.open_document_error),
                    -1);
        }
    }
}
