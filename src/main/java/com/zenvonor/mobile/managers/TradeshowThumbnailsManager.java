/*
 * Downloads tradeshow map images and video thumbnails into a per-show folder under the app's
 * storage folder. The folder name joins a folder prefix and the show id, and each image file is
 * resolved inside it with a check that its name can't point outside the folder. Maps are
 * downloaded on every call. A video thumbnail is downloaded only when the video's timestamp is
 * newer than a last-update time stored in preferences under a key from TradeshowDetailActivity.
 */
package com.zenvonor.mobile.managers;

import android.content.Context;

import com.zenvonor.mobile.entities.TradeshowMap;
import com.zenvonor.mobile.entities.TradeshowVideo;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class TradeshowThumbnailsManager {

    /**
     * Folder prefixes passed as folderName; combined with a show id, for example "/Maps" and "42"
     * give "/Maps_42".
     */
    public static final String VIDEO_THUMBNAILS = "/VideoThumbnails";
    public static final String FOLDER_MAPS = "/Maps";

    private final String mShowId;
    public final String mFolderName;

    public TradeshowThumbnailsManager(String showId, String folderName) {
        mShowId = showId;
        mFolderName = folderName;
    }

    public static File getDirectory(Context context, String folderName, String showId) {
        // Example: folderName "/VideoThumbnails" and showId "7" give "/VideoThumbnails_7" under
        // the storage folder.
        String thumbnailsPath = String.format("%s_%s", folderName, showId);
        File path = new File(Util.getStorageFolder(context), thumbnailsPath);
        // The result of mkdir is ignored; it creates only the last level, and createDirectory
        // follows up with mkdirs.
        path.mkdir();
        return path;
    }

    public static File getImageFile(File directory, String imageName) {
        File file = new File(directory, imageName);
        try {
            // Canonical paths resolve ".." and links. The trailing separator stops a sibling
            // folder such as "Maps_42x" from passing a prefix check against "Maps_42". Example:
            // the name "../a.png" resolves outside the folder and is rejected.
            String basePath = directory.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                throw new IllegalArgumentException("Invalid image name: " + imageName);
            }
        } catch (IOException e) {
            // A failure to resolve a canonical path is reported as the same
            // IllegalArgumentException, with the cause attached.
            throw new IllegalArgumentException("Invalid image name: " + imageName, e);
        }
        return file;
    }

    //region THUMBNAILS
    private File createDirectory(Context context) {
        File path = getDirectory(context, mFolderName, mShowId);
        // mkdirs also creates any missing parent folders.
        path.mkdirs();

        return path;
    }

    public void downloadMapImages(Context context, ArrayList<TradeshowMap> maps) throws Exception {
        File outputDir = createDirectory(context);
        for (TradeshowMap map : maps) {
            // An invalid name or a failed download ends the whole loop with an exception; files
            // already written stay on disk.
            File outputFile = getImageFile(outputDir, map.getImageName());
            String imageUrl = map.getImageUrl();
            Util.downloadFile(imageUrl, outputFile);
        }
    }

    public void downloadVideoThumbnails(Context context, ArrayList<TradeshowVideo> videos) throws Exception {
        File outputDir = createDirectory(context);
        // Milliseconds of the last thumbnail update for this show; this method reads it but
        // doesn't change it.
        long lastUpdate = Global.getPreferenceLong(context, TradeshowDetailActivity.getTradeshowVideoThumbnailsKey(mShowId));

        for (TradeshowVideo video : videos) {
            // Example: with a stored value of 1000, videos with timestamps 900 and 1500 give a
            // download only for the second one.
            if (video.getTimestamp().getTime() > lastUpdate) {
                File outputFile = getImageFile(outputDir, video.getImageName());
                String imageUrl = video.getImageUrl();
                Util.downloadFile(imageUrl, outputFile);
            }
        }
    }
    //endregion
}
