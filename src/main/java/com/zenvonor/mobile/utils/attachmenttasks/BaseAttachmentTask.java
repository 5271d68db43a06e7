/*
 * Downloads each attachment path over an HTTP GET into a file chosen by the subclass, collects a
 * Uri for each file, then passes the list with the subject and message to the subclass's doAction.
 * onPreExecute shows the activity's loading progress bar, doInBackground does both the downloads
 * and the action off the UI thread, and onPostExecute hides the bar and shows an alert only when a
 * non-null error string comes back. Subclasses supply getPictureFile and doAction and may override
 * getFileUri.
 */
package com.zenvonor.mobile.utils.attachmenttasks;

import android.net.Uri;
import android.os.AsyncTask;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A task that downloads the attachments and then takes some action with them.
 */
public abstract class BaseAttachmentTask extends AsyncTask<String, String, String> {

    /**
     * Remote attachment paths, resolved to URLs through Global.getFileUrl; a null list means
     * nothing is downloaded.
     */
    private List<String> mAttachments;
    private BaseActivity mBaseContext;

    public BaseAttachmentTask(BaseActivity context, List<String> attachments) {
        mBaseContext = context;
        mAttachments = attachments;
    }

    @Override
    protected String doInBackground(String... params) {
        // Subject and message are optional positional params; when they are missing, they become
        // empty strings.
        String subject = params.length >= 1 ? params[0] : "";
        String message = params.length >= 2 ? params[1] : "";
        ArrayList<Uri> uris = new ArrayList<>();
        try {
            // With a null list, doAction still runs, with an empty Uri list.
            if (mAttachments != null) {
                for (int i = 0; i < mAttachments.size(); i++) {
                    // A failure on any item stops the loop, so later items are not fetched and
                    // doAction is not called.
                    Uri uri = downloadImage(mAttachments, i);
                    uris.add(uri);
                }
            }
            // Runs on the background thread, so subclasses post UI work themselves, as
            // CopyAttachmentTask does with runOnUiThread.
            doAction(uris, subject, message);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            // A non-null result is how onPostExecute tells failure from success.
            return "An error occurred downloading the files.";
        }
    }

    private Uri downloadImage(List<String> attachments, int i) throws
            IOException {
        URL url = new URL(Global.getFileUrl(attachments.get(i)));
        File path = getPictureFile(url, i);
        // Any earlier file at this path is removed so the download starts from an empty file.
        if (path.exists()) {
            path.delete();
        }
        path.createNewFile();
        FileOutputStream output = new FileOutputStream(path);
        HttpURLConnection connection = (HttpURLConnection) url.
                openConnection();
        connection.setRequestMethod("GET");
        connection.setDoOutput(false);
        connection.connect();
        InputStream input = connection.getInputStream();
        int byteMappingRead = 0;
        byte[] byteMapping = new byte[2048];
        // Copies in 2048-byte chunks until read returns -1 at end of stream.
        while ((byteMappingRead = input.read(byteMapping)) > 0) {
            output.write(byteMapping, 0, byteMappingRead);
        }
        output.close();
        // The Uri is built only after the output is closed, so it points at the complete file.
        Uri uri = getFileUri(path);
        return uri;
    }

    /**
     * The default builds the Uri through Util.getFileUri with the activity; SaveAttachmentTask
     * overrides it to return a plain file Uri.
     */
    protected Uri getFileUri(File path) {
        return Util.getFileUri(getContext(), path);
    }

    protected BaseActivity getContext() {
        return mBaseContext;
    }

    protected abstract void doAction(ArrayList<Uri> uris, String subject,
                                     String message);

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        BaseActivity context = getContext();
        context.setVisibleProgressBar(true, context.getString(R.string
                .loading));
    }

    @Override
    protected void onPostExecute(String result) {
        BaseActivity context = getContext();
        context.setVisibleProgressBar(false, context.getString(R.string
                .loading));
        // Null means success, so no alert is shown.
        if (result != null) {
            AlertHelper.showAlert(context, result);
        }
    }

    /**
     * Called once per attachment index, before that download; if the returned file already exists,
     * it is deleted and recreated.
     */
    protected abstract File getPictureFile(URL url, int i);
}
