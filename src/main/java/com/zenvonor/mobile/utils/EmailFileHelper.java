/*
 * Downloads one or more remote files into the app's storage folder and hands them to another app
 * through an ACTION_SEND_MULTIPLE intent. The email variants set a subject and body. The MMS
 * variants use a caller-given MIME type. Each public call starts an inner AsyncTask. The task
 * shows the host activity's progress bar, downloads each file in order, and builds the intent in
 * the background. It then hides the bar and either reports a connection error or starts the intent
 * on the UI thread. The context must be a BaseListActivity or a BaseActivity, because the task
 * casts it to one of these.
 */
package com.zenvonor.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.BaseListActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmailFileHelper {
    private Context mContext;
    private boolean isListActivity;
    protected File cacheDir;

    public static EmailFileHelper newInstance(Context context) {
        return new EmailFileHelper(context);
    }

    private EmailFileHelper(Context context) {
        this.mContext = context;
        // Checked once here. Every later cast picks BaseListActivity or BaseActivity from this
        // flag.
        this.isListActivity = (context instanceof BaseListActivity);
        this.cacheDir = Util.getStorageFolder(context);
    }

    public void sendEmailWithFile(String fileExtension, String fileUrl, String subject, String body) {
        // The subject travels as the single execute argument and arrives as params[0].
        new DownloadFile(Arrays.asList(fileUrl), Arrays.asList(fileExtension), body).execute(subject);
    }

    public void sendEmailWithFiles(List<String> fileExtensions, List<String> filesUrls, String subject, String body) {
        new DownloadFile(filesUrls, fileExtensions, body).execute(subject);
    }

    public void sendMMSWithFile(String fileExtension, String mimeType, String fileUrl) {
        // MMS sends pass an empty subject and no body, so the intent gets neither a subject nor
        // EXTRA_TEXT.
        new DownloadFile(Arrays.asList(fileUrl), Arrays.asList(fileExtension), mimeType, true).execute("");
    }

    public void sendMMSWithFiles(List<String> fileExtensions, String mimeType, List<String> filesUrls) {
        new DownloadFile(filesUrls, fileExtensions, mimeType, true).execute("");
    }


    /**
     * A separate inner task from the top-level DownloadFile. It reads the outer context and
     * cacheDir directly.
     */
    private class DownloadFile extends AsyncTask<String, Void, String> {
        List<String> paths;
        List<String> extensions;
        String body;
        /**
         * Built in doInBackground and read in onPostExecute. It stays null when any download
         * fails, because the exception comes before it is assigned.
         */
        Intent emailIntent = null;
        /**
         * True selects the MIME type given by the caller. False selects an HTML email with a
         * subject.
         */
        Boolean MMSIntent;
        String mimeType = "";

        public DownloadFile(List<String> paths, List<String> extensions, String body) {
            this.paths = paths;
            this.extensions = extensions;
            MMSIntent = false;
            this.body = body;
        }

        public DownloadFile(List<String> paths, List<String> extensions, String mimeType, boolean mms) {
            this.paths = paths;
            this.extensions = extensions;
            MMSIntent = mms;
            this.mimeType = mimeType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (isListActivity) {
                ((BaseListActivity) mContext).setVisibleProgressBar(true, mContext.getString(R.string.loading));
            } else {
                ((BaseActivity) mContext).setVisibleProgressBar(true, mContext.getString(R.string.loading));
            }
        }

        @Override
        protected void onPostExecute(String url) {
            super.onPostExecute(url);

            if (isListActivity) {
                ((BaseListActivity) mContext).setVisibleProgressBar(false, "");
            } else {
                ((BaseActivity) mContext).setVisibleProgressBar(false, "");
            }

            // An error only triggers onServiceConnectionError. Since emailIntent is still null
            // then, nothing is started.
            if (url != null && url.equals("NO_INTERNET")) {
                if (isListActivity) {
                    ((BaseListActivity) mContext).onServiceConnectionError(null);
                } else {
                    ((BaseActivity) mContext).onServiceConnectionError(null);
                }
            }

            if (emailIntent != null) mContext.startActivity(emailIntent);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Get some attributes
                String subject = params[0];

                ArrayList<Uri> emailUris = new ArrayList<Uri>();
                // paths and extensions are indexed together, so extensions needs at least as many
                // entries as paths. A shorter list throws and yields "NO_INTERNET".
                for (int i = 0; i < paths.size(); i++) {

                    // Get some attributes
                    String urlString = paths.get(i);
                    String fileExtension = extensions.get(i);
                    URL url = new URL(Global.getFileUrl(urlString));

                    // The file name is the URL string's hashCode, so sending the same URL again
                    // reuses the cached file.
                    String fileName = String.valueOf(urlString.hashCode());
                    String filePath = cacheDir.getAbsolutePath() + "/" + fileName + "." + fileExtension;
                    File file = new File(filePath);

                    // A file is fetched when it is missing, and a txt file is fetched every time,
                    // with any old copy deleted first.
                    if (!file.exists() || fileExtension.equals("txt")) {
                        file.delete();
                        URLConnection ucon = url.openConnection();
                        ucon.connect();
                        InputStream is = new BufferedInputStream(url.openStream());
                        OutputStream os = new FileOutputStream(file);

                        try {
                            byte data[] = new byte[1024];
                            int count;
                            while ((count = is.read(data)) != -1) {
                                os.write(data, 0, count);
                            }

                            os.flush();
                            os.close();
                        } catch (Exception e) {
                            // Do not keep an incomplete file in the cache.
                            file.delete();
                            throw e;
                        }
                        is.close();
                    }

                    // Uris are added in the same order as paths, one for each file.
                    emailUris.add(Util.getFileUri(mContext, file));
                }

                emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);

                if (!MMSIntent) {
                    emailIntent.setType("text/html");
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                } else {
                    emailIntent.setType(mimeType);
                }

                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, emailUris);
                // An empty or null body is left out rather than sent as blank text.
                if (body != null && !body.isEmpty()) {
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
                }

                // Any value other than "NO_INTERNET" is treated as success by onPostExecute.
                return "Success";
            } catch (Exception e) {
                e.printStackTrace();
                return "NO_INTERNET";
            }
        }
    }
}
