package com.zenvonor.mobile.gui.activities.tradeshows.content;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ExhibitorMediaPlayerFragment extends Fragment implements MediaPlayer.OnPreparedListener, View.OnTouchListener,
        MediaPlayer.OnCompletionListener, SurfaceHolder.Callback {

    /**
     * Argument keys are prefixed with the canonical class name.
     */
    private static final String ARG_POSITION = ExhibitorMediaPlayerFragment.class.getCanonicalName() + ".position";
    private static final String ARG_CONTENT = ExhibitorMediaPlayerFragment.class.getCanonicalName() + ".content";

    /**
     * Applies only to opening the connection; reads from the stream have no timeout set here.
     */
    private static final int CONNECTION_TIMEOUT = 5000;   // time in milliseconds

    DownloadFilesTask mDownloadFilesTask;
    private SurfaceHolder holder;
    TradeshowVisitContent mContent;
    private ImageButton mPlayButton;
    private ImageButton mBackButton;
    private ProgressBar mProgressBar;
    private TextView mErrorMessage;

    private int mPosition;
    private File mFile;
    private MediaPlayer mMediaPlayer;
    private boolean mIsLoading;
    private boolean mOnError;
    private SurfaceView mPreview;
    private static final String TAG = ExhibitorMediaPlayerFragment.class.getCanonicalName();
    /**
     * Set by onPrepared or by the non-video branch of prepareMediaPlayer, and cleared when the
     * player is released. start() prepares instead of playing while it is false.
     */
    private boolean mIsPrepared = false;
    private OnContentInteractionListener mListener;
    private LinearLayout mBarMedia;
    /**
     * Flipped on every touch event the surface delivers.
     */
    private boolean isVisibleBar;
    /**
     * Keys for this fragment's own saved state.
     */
    private String ARG_START_ON_PAUSE = "arg.startOnPause";
    private String ARG_RESUME_PLAYBACK_AT = "arg.resumePlaybackAt";
    /**
     * Restored playback position in milliseconds, read in onActivityCreated and applied in
     * onPrepared.
     */
    private int mResumePlaybackAt = 0;
    private boolean mStartOnPause = false;
    /**
     * Reset to NONE when the view is created and when the player is released.
     */
    private PlaybackState mCurrentState;

    public ExhibitorMediaPlayerFragment() {
    }

    /**
     * Content and page position go into the arguments, so a fragment recreated by the pager gets
     * them back in onCreate.
     */
    public static ExhibitorMediaPlayerFragment newInstance(TradeshowVisitContent content, int position) {

        ExhibitorMediaPlayerFragment fragment = new ExhibitorMediaPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CONTENT, content);
        bundle.putInt(ARG_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mContent = getArguments().getParcelable(ARG_CONTENT);
            mPosition = getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.media_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCurrentState = PlaybackState.NONE;
        mBarMedia = view.findViewById(R.id.barMedia);
        mPreview = view.findViewById(R.id.surface);
        mPlayButton = view.findViewById(R.id.media_play_btn);
        mBackButton = view.findViewById(R.id.media_back_btn);
        mProgressBar = view.findViewById(R.id.progressBar);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        isVisibleBar = false;
        mPreview.setOnTouchListener(this);
        mErrorMessage.setVisibility(View.GONE);

        // Play button transitions: NONE goes through resume, which also requires a loaded file;
        // PLAYING pauses; PAUSE starts again.
        mPlayButton.setOnClickListener(v -> {
            if (mMediaPlayer != null) {
                if (mCurrentState == PlaybackState.NONE) {
                    mPlayButton.setImageResource(android.R.drawable.ic_media_pause);
                    resume();
                } else {
                    if (mCurrentState == PlaybackState.PLAYING) {
                        pause();
                        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
                    } else if (mCurrentState == PlaybackState.PAUSE) {
                        start();
                        mPlayButton.setImageResource(android.R.drawable.ic_media_pause);
                    }
                }
            }
        });

        // Restarts from the beginning and plays.
        mBackButton.setOnClickListener(v -> {
            if (mMediaPlayer != null) {
                mMediaPlayer.seekTo(0);
                start();
                mPlayButton.setImageResource(android.R.drawable.ic_media_pause);
            }
        });

        // Clears the stored position each time the view is created. onPrepared then replaces it
        // with the restored position before seeking.
        mContent.setLastMediaPosition(0);
        holder = mPreview.getHolder();
        // surfaceCreated is where loading begins, so nothing loads until the surface exists.
        holder.addCallback(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_more_actions, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Passes no note listener, so notes created from this menu are not forwarded to this
        // fragment.
        if (id == R.id.action && mListener != null) {
            mListener.onMenuClick(mPosition, null);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void playVideo(String path) {
        // Cancels any earlier download before a new one starts.
        doCleanUp();
        mDownloadFilesTask = new DownloadFilesTask();
        mDownloadFilesTask.execute(path);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onPrepared called " + mPosition);
        mIsPrepared = true;
        setVisibleProgressBar(false);
        // Traced: with 12000 saved, the content's position becomes 12000 and is reported to the
        // activity, and the seek below goes to 12000 ms. With nothing saved, both are 0.
        setMediaPosition(mResumePlaybackAt);
        mMediaPlayer.seekTo(mContent.getLastMediaPosition());
        // If the state was saved while not playing, the media bar is shown and playback waits for
        // the user.
        if (!mStartOnPause) {
            resume();
        } else {
            isVisibleBar = true;
            mBarMedia.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
        Log.d(TAG, "surfaceChanged called " + mPosition);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed called " + mPosition);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated called " + mPosition);
        String path = mContent.getFileUrl();
        if (path != null) {
            if (path.startsWith("file://")) {
                mFile = new File(mContent.getLocalPath());
                prepareMediaPlayer();
            } else {
                playVideo(path);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
        doCleanUp();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager calls this as pages become current. Each time the page becomes visible a new
        // player is created, and the previous one was released when the page was hidden. Voice
        // memos keep the media bar shown. A download in progress shows the spinner instead of
        // starting playback.
        if (isVisibleToUser) {
            mMediaPlayer = new MediaPlayer();
            if (mBarMedia != null) {
                mBarMedia.setVisibility(mContent.getType() == Global.FileTypeTradeshow.VOICE_MEMO ? View.VISIBLE : View.GONE);
            }
            if (mIsLoading) {
                setVisibleProgressBar(true);
            } else {
                this.resume();
            }
        } else {
            releaseAll();
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            mListener = (OnContentInteractionListener) activity;
        } catch (ClassCastException e) {
            // Fails fast if the host activity does not implement the callback interface.
            throw new ClassCastException(activity + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Releases the player and cancels any download once the fragment leaves its activity.
        releaseAll();
    }

    private void releaseAll() {
        releaseMediaPlayer();
        doCleanUp();
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mIsPrepared = false;
            // The player is stopped, reset and released, then dropped. The state goes back to
            // NONE, so the next play request goes through resume.
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = PlaybackState.NONE;
        }
    }

    private void doCleanUp() {
        if (mDownloadFilesTask != null) {
            // cancel(true) interrupts the background thread. onPostExecute also checks
            // isCancelled, so a cancelled download never reaches prepare.
            mDownloadFilesTask.cancel(true);
        }
    }

    enum PlaybackState {
        NONE, PLAYING, PAUSE
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        isVisibleBar = !isVisibleBar;
        // Visibility is applied only on ACTION_DOWN, using the flag just flipped. Returning false
        // leaves the event unconsumed.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            mBarMedia.setVisibility(isVisibleBar ? View.VISIBLE : View.GONE);
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // After completion the state, the icon and the stored position (0) are reset. The next
        // play press goes NONE, then resume, then start, and restarts playback.
        mCurrentState = PlaybackState.NONE;
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        setMediaPosition(0);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Writes the position onto this fragment's content and copies it into the activity's shared
     * list entry.
     */
    private void setMediaPosition(int position) {
        mContent.setLastMediaPosition(position);
        if (mListener != null) {
            mListener.onMediaPaused(mContent, mPosition);
        }
    }

    private void start() {
        Log.v(TAG, "On start" + mPosition);
        // Does nothing when there is no player, when the page is hidden or when already playing.
        // If the player is not prepared, it prepares instead; for non-video content,
        // prepareMediaPlayer calls start again once ready.
        if (mMediaPlayer != null && this.getUserVisibleHint() && mCurrentState != PlaybackState.PLAYING) {
            setVisibleProgressBar(false);
            if (mIsPrepared) {
                mMediaPlayer.start();
                mCurrentState = PlaybackState.PLAYING;
                mPlayButton.setImageResource(android.R.drawable.ic_media_pause);
            } else {
                mPlayButton.setImageResource(android.R.drawable.ic_media_play);
                prepareMediaPlayer();
            }
        }
    }

    private void resume() {
        // mFile stays null until a local path or the download has set it, so resume waits for
        // loading.
        if (mMediaPlayer != null && this.getUserVisibleHint() && mFile != null) {
            try {
                start();
            } catch (Exception e) {
                showError();
            }
        }
    }

    private void pause() {
        if(mMediaPlayer != null && mCurrentState != PlaybackState.PAUSE) {
            mMediaPlayer.pause();
            // The position stored is the current playback time in milliseconds.
            setMediaPosition(mMediaPlayer.getCurrentPosition());
            mCurrentState = PlaybackState.PAUSE;
        }
    }

    private void downloadMediaFile(String mediaFile) throws Exception {
        File dir = Util.getTradeshowStorageFolder(getActivity());
        mIsLoading = true;
        // The cache name is the decimal String.hashCode of the URL plus ".mp4", so the same URL
        // maps to the same file across runs. A negative hash gives a name such as "-12345.mp4".
        String idxName = String.valueOf(mediaFile.hashCode());
        File file = new File(dir, idxName + ".mp4");
        // Assigned before any bytes are fetched.
        mFile = file;
        // A cached file is used whatever its size; a download that fails partway deletes its
        // file, so it is fetched again.
        if (!file.exists()) {
            URL url = new URL(mediaFile);
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setConnectTimeout(CONNECTION_TIMEOUT);
            connection.connect();

            InputStream input = new BufferedInputStream(connection.getInputStream());
            FileOutputStream output = new FileOutputStream(file);
            byte[] data = new byte[8192];
            int count;

            try {
                // read returns -1 at end of stream, which ends the loop. It never returns 0 for
                // this non-empty buffer.
                while ((count = input.read(data)) > 0) {
                    output.write(data, 0, count);
                }
            } catch (IOException e) {
                try {
                    // The stream is closed before the partial file is deleted. The original
                    // IOException is then rethrown to doInBackground.
                    output.close();
                } catch (IOException ignored) {
                }
                file.delete();
                throw e;
            }

            try {
                input.close();
                connection.disconnect();
                output.close();
            } catch (IOException e) {
                Log.e(TAG, "error: " + e.getMessage(), e);
            }
        }
        Log.e(TAG, "file exists: " + file.exists() + " - " + mPosition + " " + file.length());
        mIsLoading = false;
        mOnError = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records whether the restored fragment should wait paused instead of starting.
        if (mCurrentState != PlaybackState.PLAYING) {
            outState.putBoolean(ARG_START_ON_PAUSE, true);
        } else {
            outState.putBoolean(ARG_START_ON_PAUSE, false);
        }
        // Pausing first stores the current position on the content, so the value saved next is up
        // to date. With no player, the last stored position is saved.
        pause();
        outState.putInt(ARG_RESUME_PLAYBACK_AT, mContent.getLastMediaPosition());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Consumed by onPrepared after the restored fragment's player is prepared.
            mResumePlaybackAt = savedInstanceState.getInt(ARG_RESUME_PLAYBACK_AT);
            mStartOnPause = savedInstanceState.getBoolean(ARG_START_ON_PAUSE);
        }
    }

    private class DownloadFilesTask extends AsyncTask<String, Void, Void> {

        /**
         * The failure lambdas are posted to the main thread before doInBackground returns, so they
         * run ahead of onPostExecute, which then sees false.
         */
        private boolean mSuccess = true;

        @Override
        protected Void doInBackground(String... urls) {
            String url = urls[0];
            try {
                downloadMediaFile(url);
            } catch (ConnectException e) {
                FragmentActivity activity = getActivity();
                // Error UI is shown only while the page is visible and still attached.
                if (ExhibitorMediaPlayerFragment.this.getUserVisibleHint() && activity != null) {
                    activity.runOnUiThread(() -> {
                        setVisibleProgressBar(false);
                        ((BaseActivity) activity).onServiceConnectionError(null);
                        mSuccess = false;
                    });
                }
            } catch (Exception e) {
                Log.e(TAG, "error: " + e.getMessage(), e);
                FragmentActivity activity = getActivity();
                if (ExhibitorMediaPlayerFragment.this.getUserVisibleHint() && activity != null) {
                    activity.runOnUiThread(() -> {
                        showError();
                        mSuccess = false;
                    });
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Preparing is skipped when the download failed or was cancelled.
            if (mSuccess && !isCancelled()) {
                try {
                    prepareMediaPlayer();
                } catch (Exception e) {
                    Log.e(TAG, "error: " + e.getMessage(), e);
                    setVisibleProgressBar(false);
                    showError();
                }
            }
        }
    }

    public void setVisibleProgressBar(boolean visible) {
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void prepareMediaPlayer() {
        if (mMediaPlayer != null) {
            try {
                mOnError = false;
                mPlayButton.setEnabled(true);
                mBackButton.setEnabled(true);
                // Requires mFile to be set by surfaceCreated or by the download.
                final String path = mFile.getAbsolutePath();
                // Resetting lets the same player be prepared again after an earlier data source.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(path);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setDisplay(holder);
                // Synchronous prepare on the calling thread. setVideoSize below needs the
                // dimensions it provides.
                mMediaPlayer.prepare();
                setVideoSize();
                mMediaPlayer.setOnCompletionListener(this);
                mMediaPlayer.setOnPreparedListener(this);
                // Types other than VIDEO are marked prepared here, show the bar and start at once.
                // Videos wait for onPrepared.
                if (mContent.getType() != Global.FileTypeTradeshow.VIDEO) {
                    mIsPrepared = true;
                    mBarMedia.setVisibility(View.VISIBLE);
                    start();
                }
            } catch (Exception e) {
                showError();
            }
        }
    }

    private void setVideoSize() {
        // Traced: a 1920x1080 video (1.78) on a 1080x1920 screen (0.56) is wider than the screen,
        // so width 1080 and height 607. With no video track both sizes are 0, the ratio is NaN,
        // the else branch runs and the width becomes 0.
        float videoProportion = (float) mMediaPlayer.getVideoWidth() / (float) mMediaPlayer.getVideoHeight();
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;

        ViewGroup.LayoutParams lp = mPreview.getLayoutParams();
        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }

        // Matches the surface buffer to the computed layout size.
        holder.setFixedSize(lp.width, lp.height);
        mPreview.setLayoutParams(lp);
    }

    private void showError() {
        mErrorMessage.setVisibility(View.VISIBLE);
        setVisibleProgressBar(false);
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        // Buttons stay disabled until prepareMediaPlayer enables them again.
        mPlayButton.setEnabled(false);
        mBackButton.setEnabled(false);
    }
}
