/*
 * Starts camera, recorder and picker intents for the screen and turns each result into a file in
 * the cache folder media before calling the current MediaListener. Camera captures write straight
 * into a file named in advance, whose path survives recreation through the saved state, while
 * picked documents are copied from their content URIs under their display names. Pictures go
 * through convertImageUriToBitmap, which subsamples and rotates them, and reach onBitmapReturned;
 * everything else reaches onFileReturned. The listener set last, often by showSelectImageDialog,
 * receives every later result.
 */
package com.zenvonor.mobile.gui;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.ArrayRes;
import androidx.appcompat.app.AlertDialog;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen that takes photos, videos and audio, or picks pictures and files, and hands each one
 * to its MediaListener as a file in the app's storage.
 */
public class MediaActivity extends BaseActivity {
    /**
     * Longest side in pixels; since subsampling goes in powers of two, decoded pictures usually
     * come out smaller than this.
     */
    private static final int MAX_IMAGE_SIZE = 1600;

    /**
     * A default implementation, so a result arriving before any listener is set still has
     * something to call.
     */
    private MediaListener mMediaListener = new MediaListener.MediaListenerImpl();
    /**
     * Target of the current capture; the capture result is read from this file, not from the
     * returned intent.
     */
    private File mCaptureFile;

    public void setMediaListener(MediaListener mediaListener) {
        mMediaListener = mediaListener;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCaptureFile != null) {
            // Saved because the activity may be recreated while the camera app is in front;
            // without it the result would find no file.
            outState.putString("capture_file", mCaptureFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key gives null and leaves the field as it was.
        String path = savedInstanceState.getString("capture_file");
        if (path != null) {
            mCaptureFile = new File(path);
        }
    }

    public void takePhoto() {
        capture(MediaStore.ACTION_IMAGE_CAPTURE, "jpg", Global.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    public void takeVideo() {
        capture(MediaStore.ACTION_VIDEO_CAPTURE, "mp4", Global.CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE);
    }

    public void takeAudio() {
        // No output file is given, so the recording is read from the URI in the returned intent,
        // like a picked file.
        startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), Global.ACTIVITY_RECORD_AUDIO);
    }

    public void openGallery() {
        openGallery(false);
    }

    public void openGallery(boolean multiple) {
        pick("image/*", multiple, Global.GALLERY_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    public void browseFiles(boolean multiple) {
        pick("*/*", multiple, Global.GALLERY_BROWSE_FILE_ACTIVITY_REQUEST_CODE);
    }

    public void browseVideos(boolean multiple) {
        // Shares the file-browsing request code, so picked videos are copied and returned as plain
        // files, not bitmaps.
        pick("video/*", multiple, Global.GALLERY_BROWSE_FILE_ACTIVITY_REQUEST_CODE);
    }

    public void showSelectImageDialog(MediaListener mediaListener, @ArrayRes int options) {
        showSelectImageDialog(mediaListener, options, false);
    }

    /**
     * Offers the options of the array: the camera and gallery entries act here, any other is
     * handed to the listener by its text.
     */
    public void showSelectImageDialog(MediaListener mediaListener, @ArrayRes int options, boolean multiple) {
        String[] items = getResources().getStringArray(options);
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            // The listener changes only when an item is chosen; dismissing the dialog keeps the
            // previous one.
            setMediaListener(mediaListener);
            // Matched by text, so the array's entries must equal these strings exactly to act
            // here.
            if (items[which].equals(getString(R.string.menu_take_photo))) {
                takePhoto();
            } else if (items[which].equals(getString(R.string.menu_choose_from_gallery))) {
                openGallery(multiple);
            } else {
                mediaListener.onMenuItemClick(items[which]);
            }
        }).show();
    }

    private void capture(String action, String extension, int requestCode) {
        // The timestamp keeps each capture's name distinct; the file itself is written by the app
        // that handles the intent.
        mCaptureFile = new File(mediaFolder(), "capture_" + System.currentTimeMillis() + "." + extension);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Util.getFileUri(this, mCaptureFile));
        // Write access to the URI is granted to whichever app handles the intent.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, requestCode);
    }

    private void pick(String type, boolean multiple, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // With true, the picker may return several documents through ClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results reach no listener.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Global.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                returnBitmap(mCaptureFile);
                break;
            case Global.CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE:
                mMediaListener.onFileReturned(mCaptureFile.getAbsolutePath(), Uri.fromFile(mCaptureFile));
                break;
            case Global.GALLERY_IMAGE_ACTIVITY_REQUEST_CODE:
                // Each copied picture is decoded on its own; one that can't be decoded is skipped
                // without notice.
                for (File file : copyReturnedFiles(data)) {
                    returnBitmap(file);
                }
                break;
            case Global.GALLERY_BROWSE_FILE_ACTIVITY_REQUEST_CODE:
            case Global.ACTIVITY_RECORD_AUDIO:
                for (File file : copyReturnedFiles(data)) {
                    mMediaListener.onFileReturned(file.getAbsolutePath(), Uri.fromFile(file));
                }
                break;
        }
    }

    private void returnBitmap(File file) {
        Bitmap bitmap = convertImageUriToBitmap(file.getAbsolutePath());
        if (bitmap != null) {
            mMediaListener.onBitmapReturned(file.getAbsolutePath(), bitmap, Uri.fromFile(file));
        }
    }

    private File mediaFolder() {
        File folder = new File(getCacheDir(), "media");
        folder.mkdirs();
        return folder;
    }

    /**
     * Copies each picked document into the app's storage under its display name.
     */
    private java.util.List<File> copyReturnedFiles(Intent data) {
        java.util.List<File> files = new java.util.ArrayList<>();
        if (data == null) {
            return files;
        }
        java.util.List<Uri> uris = new java.util.ArrayList<>();
        // ClipData is read first because a multiple selection arrives there; a single pick may
        // come only as getData.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // getName keeps only the last part of the display name, so the copy always lands in
            // the media folder; two documents with the same name map to the same file and the
            // later copy replaces the earlier.
            File file = new File(mediaFolder(), new File(displayName(uri)).getName());
            // A null stream ends in the NullPointerException catch; a failed copy is left out of
            // the list, though its partial file may remain.
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // The loop stops at the end-of-stream value -1 and also on a read of 0 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                files.add(file);
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        return files;
    }

    private String displayName(Uri uri) {
        // Any query failure falls back to the URI's last path segment.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        String last = uri.getLastPathSegment();
        // Without a last segment, a timestamped name is used.
        return last != null ? new File(last).getName() : "file_" + System.currentTimeMillis();
    }

    /**
     * Decodes a picture file scaled down to at most MAX_IMAGE_SIZE pixels a side, turned upright
     * as its EXIF orientation says; null when it can't be read.
     */
    public static Bitmap convertImageUriToBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Example: a 4000 x 3000 photo gives 4000, 2000, then 1000, which is within 1600, so
        // sample size 4 yields about 1000 x 750. An unreadable file reports a size of -1, so the
        // loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        try {
            // Other orientation values, flips included, and an EXIF read that fails all return the
            // bitmap as decoded.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateImage(bitmap, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateImage(bitmap, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateImage(bitmap, 270);
            }
        } catch (IOException ignored) {
        }
        return bitmap;
    }

    public static Bitmap rotateImage(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the rotated pixels; the result is a new bitmap and the source is not
        // recycled.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
