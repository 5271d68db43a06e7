// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: its file name helper, as Util.getMimeType uses it.
package com.onegravity.rteditor.utils.io;

public final class FilenameUtils {
    private FilenameUtils() {
    }

    /** The text after the last '.' of the last path segment; "" when there is none (or for null). */
    public static String getExtension(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        int separator = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        return dot > separator ? filename.substring(dot + 1) : "";
    }
}
