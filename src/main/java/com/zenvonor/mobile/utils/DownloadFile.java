/*
 * Downloads one file into a cache folder on a background thread and reports progress to a listener
 * on the UI thread. doInBackground takes string parameters in a fixed order: a numeric file type,
 * an extension, a URL and, for type 0, a file name. It returns the saved path, or the sentinel
 * "NO_INTERNET" on any exception. onPostExecute reports an error at once, but reports success only
 * after a 2-second delay.
 */
package com.zenvonor.mobile.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFile extends AsyncTask<String, Void, String> {
    public interface DownloadFileListener {
        void onDownloading(boolean downloading);

        void onDownloaded(String filePath);

        void onDownloadError();
    }

    public static class EmptyDownloadListener implements DownloadFileListener {

        @Override
        public void onDownloadError() {
        }

        @Override
        public void onDownloading(boolean downloading) {
        }

        @Override
        public void onDownloaded(String filePath) {
        }
    }

    /**
     * Milliseconds to wait before reporting a successful download.
     */
    private static final int DELAY_TIME = 2000;
    private static final int CONNECTION_TIME_OUT = 10000;
    private static final int READ_TIME_OUT = 60000;

    private DownloadFileListener mListener;
    private File mCacheDir;
    /**
     * When false, a file already at the target path is returned without being downloaded again.
     */
    private boolean mReplaceExistingFile = true;

    public DownloadFile(Context context, DownloadFileListener listener) {
        this(listener, Util.getStorageFolder(context));
    }

    public DownloadFile(DownloadFileListener listener, File cacheDir) {
        mListener = listener;
        mCacheDir = cacheDir;
    }

    public void setReplaceExistingFile(boolean mReplaceExistingFile) {
        this.mReplaceExistingFile = mReplaceExistingFile;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the listener sees downloading=true
        // first.
        mListener.onDownloading(true);
    }

    @Override
    protected void onPostExecute(final String filePath) {
        LogHelper.debug(getClass(), "file has been downloaded " + filePath);
        // The error path clears the downloading state at once, without the delay used for success.
        if (filePath != null && filePath.equals("NO_INTERNET")) {
            mListener.onDownloading(false);
            mListener.onDownloadError();
            return;
        }

        // A Handler created here binds to the main looper, because onPostExecute runs on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mListener.onDownloading(false);
                mListener.onDownloaded(filePath);
            }
        }, DELAY_TIME);
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Check type of file
            String filePath = "";
            // A non-numeric type, or fewer than three params, throws inside the try and ends as
            // "NO_INTERNET".
            int fileType = Integer.parseInt(params[0]);
            String fileExtension = params[1];
            String urlString = params[2];

            // Only spaces are encoded, for example "a b.pdf" becomes "a%20b.pdf".
            if (urlString != null && urlString.contains(" ")) {
                urlString = urlString.replaceAll(" ", "%20");
            }
            URL url = new URL(Global.getFileUrl(urlString));
            LogHelper.log("DownloadFile: " + url);
            // Type 0 builds "<dir>/<params[3]>.<ext>". Type 1 uses params[1] as the whole file
            // name. Any other type leaves filePath empty.
            if (fileType == 0) {
                String fileName = params[3];
                filePath = mCacheDir.getAbsolutePath() + "/" + fileName + "." + fileExtension;
            } else if (fileType == 1) {
                String fileName = params[1];
                filePath = mCacheDir.getAbsolutePath() + "/" + fileName;
            }

            File file = new File(filePath);
            // A txt file counts as existing even when absent, so it is always downloaded again
            // unless replacement is off, in which case its path is returned without a download.
            if (file.exists() || fileExtension.equals("txt")) {
                if (!mReplaceExistingFile) return filePath;
                file.delete();
            }
            URLConnection ucon = url.openConnection();
            ucon.setConnectTimeout(CONNECTION_TIME_OUT);
            ucon.setReadTimeout(READ_TIME_OUT);
            ucon.connect();
            InputStream is = new BufferedInputStream(ucon.getInputStream());
            OutputStream os = new FileOutputStream(file);

            // The body is copied in 1024-byte chunks until read returns -1.
            byte data[] = new byte[1024];
            int count;
            try {
                while ((count = is.read(data)) != -1) {
                    os.write(data, 0, count);
                }

                os.flush();
            } catch (Exception e) {
                // On a copy failure the partial file is deleted and the exception is rethrown, so
                // the outer catch returns the error sentinel.
                os.close();
                file.delete();
                throw e;
            }
            os.close();
            is.close();

            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.stackTrace(getClass(), e);
            return "NO_INTERNET";
        }
    }
}
