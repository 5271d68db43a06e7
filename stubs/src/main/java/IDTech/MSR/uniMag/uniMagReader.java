// Stand-in for the IDTech uniMag card reader library (a device): a reader that is plugged into the
// headset jack. No reader is attached here, so the reader never connects, never reads a card and
// never calls its uniMagReaderMsg listener; swiping and auto-configuration refuse to start.
package IDTech.MSR.uniMag;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class uniMagReader {
    private static final String TAG = "uniMagReader";

    private final uniMagReaderMsg mListener;
    private final Context mContext;
    private boolean mVerbose;
    private boolean mRegistered;
    private String mXmlPath;

    public uniMagReader(uniMagReaderMsg listener, Context context) {
        mListener = listener;
        mContext = context;
    }

    public void setVerboseLoggingEnable(boolean enable) {
        mVerbose = enable;
    }

    public void setXMLFileNameWithPath(String path) {
        mXmlPath = path;
    }

    /** True when a configuration file was named and exists; its content is not used. */
    public boolean loadingConfigurationXMLFile(boolean updateAutomatically) {
        boolean found = mXmlPath != null && new File(mXmlPath).exists();
        log("configuration file " + (found ? mXmlPath : "not found"));
        return found;
    }

    /** Starts listening for a reader being attached; none ever is. */
    public void registerListen() {
        mRegistered = true;
        log("listening; no reader attached");
    }

    public void unregisterListen() {
        mRegistered = false;
    }

    public void release() {
        mRegistered = false;
    }

    /** False: there is no connected reader to swipe on. */
    public boolean startSwipeCard() {
        log("startSwipeCard: no reader connected");
        return false;
    }

    public void stopSwipeCard() {
    }

    public boolean isSwipeCardRunning() {
        return false;
    }

    /** False: auto-configuration needs a connected reader. */
    public boolean startAutoConfig(boolean useSavedProfile) {
        log("startAutoConfig: no reader connected");
        return false;
    }

    private void log(String message) {
        if (mVerbose) {
            Log.d(TAG, message);
        }
    }
}
