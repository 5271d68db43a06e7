/*
 * Drives an IDTech uniMag magnetic-stripe reader and turns its callbacks into calls on a
 * UniMagListener. initializeReader copies the bundled XML configuration to app storage and loads
 * it on a background thread; the reader then reports connection, processing, card data, timeouts
 * and failures through the uniMagReaderMsg methods. Track text is parsed with regular expressions
 * into shared fields, which Runnables posted to a Handler pass to the listener, and after each
 * swipe a timer re-arms swiping. A settings observer, registered in onResume and removed in
 * onDestroy, warns when media volume drops while the reader is connected.
 */
package com.zenvonor.mobile.utils;

import IDTech.MSR.XMLManager.StructConfigParameters;
import IDTech.MSR.uniMag.uniMagReader;
import IDTech.MSR.uniMag.uniMagReaderMsg;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UniMagHelper implements uniMagReaderMsg{

    /**
     * Set when a dialog is shown and cleared only by its OK button, so doShowMessage drops
     * messages while one is open.
     */
    private boolean mIsShowingDialog;

    private UniMagListener listener;
    private Context context;
    // uniMag reader
    private uniMagReader myUniMagReader = null;

    /**
     * Last parsed card fields, written in the reader callbacks and read only when
     * doUpdateInformation runs, so a later swipe can overwrite them before an earlier post runs.
     */
    String cardNumber = "";
    String cardName = "";
    String expirationDate = "";

    public UniMagHelper(Context context, UniMagListener listener) {
        this.listener = listener;
        this.context = context;
        this.settingsContentObserver = new SettingsContentObserver( handler, (AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    }

    /**
     * isReaderConnected gates swipe restarts and the volume warning; isProcessing is true from
     * onReceiveMsgProcessingCardData until parsing, timeout handling or disconnect ends it.
     */
    private boolean isReaderConnected = false;
    private boolean isProcessing = false;

    /**
     * Stops and releases the reader if one was created, then removes the settings observer that
     * onResume registered.
     */
    public void onDestroy() {
        if (myUniMagReader != null) {
            myUniMagReader.stopSwipeCard();
            myUniMagReader.unregisterListen();
            myUniMagReader.release();
        }
        context.getApplicationContext().getContentResolver().unregisterContentObserver(settingsContentObserver);
    }

    /**
     * Releases any earlier reader first so repeated calls leave one registered listener, then
     * builds a new one bound to this helper.
     */
    public void initializeReader() {
        if (myUniMagReader != null) {
            myUniMagReader.unregisterListen();
            myUniMagReader.release();
            myUniMagReader = null;
        }
        myUniMagReader = new uniMagReader(this, context);
        String newXMLPath;
        myUniMagReader.setVerboseLoggingEnable(true);
        newXMLPath = getConfigurationFileFromRaw();
        // A failed copy yields a null path, and a path whose file does not exist is also turned
        // into null before it reaches the reader.
        if (!isFileExist(newXMLPath)) {
            newXMLPath = null;
        }

        final String xmlPath = newXMLPath;

        // Loading the configuration and registering the listener happen on a new thread, so they
        // may finish after initializeReader returns.
        new Thread(() -> {
            try {
                myUniMagReader.setXMLFileNameWithPath(xmlPath);
                myUniMagReader.loadingConfigurationXMLFile(true);
                myUniMagReader.registerListen();

            } catch (Exception ex) {
            }

        }).start();
    }

    public void onPause() {

        if (myUniMagReader != null) {
            myUniMagReader.stopSwipeCard();
        }
    }

    /**
     * Swiping restarts here only if the reader was already reported connected; otherwise
     * onReceiveMsgConnected starts it.
     */
    public void onResume() {

        if (myUniMagReader != null) {
            if (isReaderConnected) {
                myUniMagReader.startSwipeCard();
            }
        }
        context.getApplicationContext().getContentResolver().registerContentObserver( Settings.System.CONTENT_URI, true, settingsContentObserver );
    }

    private String getConfigurationFileFromRaw() {
        return getXMLFileFromRaw("idt_unimagcfg_default.xml");
    }

    /**
     * Create XML file from RAW file by file name.
     *
     * @param name="idt_unimagcfg_default.xml"
     * @return "the file's path and filename."
     */
    private String getXMLFileFromRaw(String name) {

        String destination;

        try {


            InputStream inputStream = context.getResources().openRawResource(R.raw.idt_unimagcfg_default);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            context.deleteFile(name);
            FileOutputStream stream = context.openFileOutput(name,
                    Context.MODE_PRIVATE);
            stream.write(buffer);

            stream.close();

            File files = context.getFilesDir();
            destination = files.getParent() + File.separator + files.getName();
            destination = destination + File.separator + "idt_unimagcfg_default.xml";

        } catch (Exception ex) {
            ex.printStackTrace();
            destination = null;
        }

        return destination;
    }

    /**
     * Schedules one swipe start 2000 ms later on a new Timer thread; it is skipped if a card is
     * being processed or no reader exists at that moment.
     */
    private void startSwipe() {
        Timer timer=new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                if (myUniMagReader != null && !isProcessing) {
                    myUniMagReader.startSwipeCard();
                }
            }
        };
        timer.schedule(task,2000);
    }

    /**
     * Created without a Looper argument, it posts to the thread that constructs this helper, so
     * dialogs and listener calls run there.
     */
    private Handler handler = new Handler();
    /**
     * Read only when doShowMessage runs, so a newer message set before the post runs replaces the
     * older text.
     */
    private String messageText = null;
    private Runnable doShowMessage = new Runnable() {
        @Override
        public void run() {
            if (!mIsShowingDialog) {
                showDialog(messageText);
            }
        }
    };

    private Runnable doUpdateInvalidInformation = new Runnable() {
        @Override
        public void run() {
            try {
                listener.onInvalidCard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Runnable doUpdateInformation = new Runnable() {
        @Override
        public void run() {
            try {
                listener.onReceiveMsgCardData(cardName, cardNumber, expirationDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Runnable doUpdateStatus = new Runnable() {
        @Override
        public void run() {
            try {
                listener.onProcessingCardData(isProcessing);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Marks a dialog as open before building it; only the OK button clears the mark.
     */
    private void showDialog(String uText) {
        try{
            mIsShowingDialog = true;

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setTitle(R.string.application_name);
            builder.setMessage(uText);
            builder.setPositiveButton(R.string.okButton, (dialog, which) -> {
                mIsShowingDialog = false;
                dialog.dismiss();
            });
            AlertDialog alert = builder.create();
            alert.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Clears the card fields, notifies the listener, then shows the retry message and reports
     * processing as finished; the posts run in this order on the handler.
     */
    private void processInvalidCard(){
        cardNumber = "";
        cardName = "";
        expirationDate = "";
        handler.post(doUpdateInvalidInformation);

        isProcessing = false;
        messageText = "Unable to read your card. Please try again.";
        handler.post(doShowMessage);
        handler.post(doUpdateStatus);
    }

    /**
     * Parses track text into number, name and four-digit date. For %B1234^DOE/JOHN^2512 the first
     * pattern gives number 1234, name JOHN DOE and date 2512; for %B1234^ACME CORP^2512, which has
     * no slash, the second pattern gives name ACME CORP. When neither matches, the swipe is
     * treated as invalid.
     */
    @Override
    public void onReceiveMsgCardData(byte flagByte, byte[] cardData) {

        System.out.println("onReceiveMsgCardData");

        String rawData = new String(cardData);
        Pattern pattern1 = Pattern.compile("%B(\\d+)\\^([^\\/]+)\\/([^\\^]+)\\^(\\d{4})");
        Matcher matcher1 = pattern1.matcher(rawData);
        if (matcher1.find()) {
            cardNumber = matcher1.group(1);
            if (matcher1.groupCount() >= 4){
                // Group 3 follows the slash and group 2 precedes it, so the name becomes the part
                // after the slash, a space, then the part before it.
                cardName = matcher1.group(3) + " " + matcher1.group(2);
                expirationDate = matcher1.group(4);
            } else if (matcher1.groupCount() == 3){
                cardName = matcher1.group(2);
                expirationDate = matcher1.group(3);
            }
        } else {
            Pattern pattern2 = Pattern.compile("%B(\\d+)\\^([^\\^]+)\\^(\\d{4})");
            Matcher matcher2 = pattern2.matcher(rawData);
            if (matcher2.find()) {
                cardNumber = matcher2.group(1);
                if (matcher2.groupCount() >= 3){
                    cardName = matcher2.group(2);
                    expirationDate = matcher2.group(3);
                }
            } else {
                processInvalidCard();
                startSwipe();
                return;
            }
        }

        // Collapse runs of whitespace into a single space
        cardName = cardName.replaceAll("\\s+", " ");

        handler.post(doUpdateInformation);

        // isProcessing is cleared before the status post, and doUpdateStatus reads it only when it
        // runs.
        isProcessing = false;
        handler.post(doUpdateStatus);

        startSwipe();
    }

    @Override
    public void onReceiveMsgConnected() {
        isReaderConnected = true;

        // Starts swiping at once on connect; later restarts go through the delayed startSwipe.
        myUniMagReader.startSwipeCard();

        System.out.println("onReceiveMsgConnected");
    }

    @Override
    public void onReceiveMsgDisconnected() {
        isReaderConnected = false;
        isProcessing = false;

        if (myUniMagReader.isSwipeCardRunning()) {
            myUniMagReader.stopSwipeCard();
        }
        handler.post(doUpdateStatus);


        System.out.println("onReceiveMsgDisconnected");
    }

    @Override
    public void onReceiveMsgTimeout(String timeoutMessage) {

        System.out.println("onReceiveMsgTimeout");

        // A timeout in the middle of processing counts as an unreadable card.
        if (isProcessing) {
            processInvalidCard();
        }

        // Re-arms swiping only while connected and when the reader reports no swipe running, so an
        // active swipe is not restarted.
        if (isReaderConnected && !myUniMagReader.isSwipeCardRunning()) {
            startSwipe();
        }
    }

    @Override
    public void onReceiveMsgToConnect() {
        System.out.println("onReceiveMsgToConnect");
    }

    @Override
    public void onReceiveMsgToSwipeCard() {

        System.out.println("onReceiveMsgToSwipeCard");
    }

    @Override
    public void onReceiveMsgProcessingCardData() {

        isProcessing = true;
        System.out.println("onReceiveMsgProcessingCardData");

        handler.post(doUpdateStatus);
    }

    @Override
    public void onReceiveMsgToCalibrateReader() {

        System.out.println("onReceiveMsgToCalibrateReader");
    }

    @Override
    public void onReceiveMsgSDCardDFailed(String failureMessage) {
        // The failure text is shown in a dialog unless one is already open.
        messageText = failureMessage;
        handler.post(doShowMessage);
    }

    @Override
    public boolean getUserGrant(int grantType, String grantMessage) {
        Log.d("Demo Info getUserGrant:", grantMessage);

        // Grant types 0, 1, 2 and 4 are accepted; any other type is refused.
        switch (grantType) {
            case 0:
                return true;
            case 1:
            case 2:
            case 4:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onReceiveMsgFailureInfo(int failureIndex, String failureInfo) {
        myUniMagReader.startAutoConfig(false);
    }

    private boolean isFileExist(String path){
        if(path==null)
            return false;
        File f=new File(path);
        return f.exists();

    }

    @Override
    public void onReceiveMsgAutoConfigCompleted(StructConfigParameters parameters) {
        System.out.println("onReceiveMsgAutoConfigCompleted");
    }

    @Override
    public void onReceiveMsgAutoConfigProgress(int progress) {
        System.out.println("onReceiveMsgAutoConfigProgress");
    }

    @Override
    public void onReceiveMsgAutoConfigProgress(int progress, double result, String profileName) {
        System.out.println("onReceiveMsgAutoConfigProgress");
    }


    /**
     * Warns about low media volume. volume starts at the stream maximum and then holds the last
     * seen level, and a warning is posted only while connected when the level fell from that value
     * to below maximum. With maximum 15: 15 to 10 warns, 10 to 12 does not, 12 to 8 warns.
     */
    public class SettingsContentObserver extends ContentObserver {
        private AudioManager mAudioManager;
        private float volume;
        public SettingsContentObserver( Handler handler, AudioManager audioManager) {
            // Passing the handler makes onChange run on the handler's thread, the same one that
            // runs doShowMessage.
            super(handler);
            mAudioManager = audioManager;
            volume = mAudioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC );
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            float currentVolume = mAudioManager.getStreamVolume( AudioManager.STREAM_MUSIC );
            if (isReaderConnected && currentVolume < volume && currentVolume < mAudioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC )) {
                messageText = "Volume too low. Please maximize volume.";
                handler.post(doShowMessage);
            }
            // Every change updates the baseline, whether or not a warning was posted.
            volume = currentVolume;

            System.out.println("Volume" + volume);

        }
    }
    private SettingsContentObserver settingsContentObserver;

    @Override
    public void onReceiveMsgCommandResult(int commandId, byte[] data) {
        System.out.println("onReceiveMsgAutoConfigProgress");
    }
}
