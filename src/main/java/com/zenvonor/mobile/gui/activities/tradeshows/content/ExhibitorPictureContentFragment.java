/*
 * Shows one picture from a tradeshow visit in a zoomable image view, with an optional scrollable
 * note beneath it. The picture URL, note and file id are read in onCreate from saved state or from
 * the arguments set by newInstance. They are written back in onSaveInstanceState. The hosting
 * context must implement OnContentInteractionListener. Choosing the menu action passes the host
 * this fragment's index and the fragment itself, so the host can later push a new note back
 * through updateNote.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.content;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.widget.ImageViewTouch;

public class ExhibitorPictureContentFragment extends Fragment implements OnMenuInteractionListener {

    /**
     * Both keys are prefixed with the class's canonical name so they can't clash with other
     * entries in the same bundle.
     */
    private static final String ARG_INDEX = ExhibitorPictureContentFragment.class.getCanonicalName() + ".index";
    private static final String ARG_CONTENT = ExhibitorPictureContentFragment.class.getCanonicalName() + ".content";

    private OnContentInteractionListener mListener;
    private String mUrl;
    private String mNote;
    private TextView mNoteText;
    private int mId;
    private TradeshowVisitContent mContent;


    /**
     * The index is only read back when the menu action is chosen, and then always from the
     * arguments.
     */
    public static ExhibitorPictureContentFragment newInstance(TradeshowVisitContent content, int index) {
        ExhibitorPictureContentFragment fragment = new ExhibitorPictureContentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        args.putParcelable(ARG_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    public ExhibitorPictureContentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred over arguments so that a note changed through updateNote
        // survives recreation. Saved state also holds the content under ARG_CONTENT, so one reader
        // handles both bundles.
        getParamsFromBundle((savedInstanceState != null) ? savedInstanceState : getArguments());
    }

    /**
     * Content, when present, supplies the URL and id. Without content, the loose keys PICTURE,
     * FILE_NOTE and FILE_ID are used, and the id defaults to 0.
     */
    private void getParamsFromBundle(Bundle args) {
        mContent = args.getParcelable(ARG_CONTENT);
        if (mContent != null) {
            mUrl = mContent.getFileUrl();
            // A saved note is newer than the one inside the content.
            mNote = args.containsKey("FILE_NOTE") ? args.getString("FILE_NOTE") : mContent.getTextNote();
            mId = mContent.getFileId();
        } else {
            mUrl = args.getString("PICTURE");
            mNote = args.getString("FILE_NOTE");
            mId = args.getInt("FILE_ID", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.product_picture_touch, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ProgressBar loadingBar = (ProgressBar) view.findViewById(R.id.progressBar);
        ImageViewTouch image = (ImageViewTouch) view.findViewById(R.id.image_touch);
        TextView unloadTextView = (TextView) view.findViewById(R.id.textUnloadImage);
        mNoteText = (TextView) view.findViewById(R.id.textNoteImage);
        ImageLoader.getInstance().displayImage(image, mUrl, loadingBar, unloadTextView);
        // A null note becomes empty so that onNoteCreated can call isEmpty safely and hide the
        // note view.
        if (mNote == null) mNote = "";

        setHasOptionsMenu(true);
        onNoteCreated(mNote);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_more_actions, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action) {
            if (mListener != null) {
                // Returns true only when a host listener is attached. Otherwise the click falls
                // through to the default handling.
                mListener.onMenuClick(getArguments().getInt(ARG_INDEX), this);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The content and the loose values are both stored. On restore, content wins for the URL
        // and id, while FILE_NOTE wins for the note.
        outState.putParcelable(ARG_CONTENT, mContent);
        outState.putString("PICTURE", mUrl);
        outState.putString("FILE_NOTE", mNote);
        outState.putInt("FILE_ID", mId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Attaching to a context that doesn't implement the callback fails at once, with the
            // context named in the exception.
            mListener = (OnContentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that menu clicks after detaching are not sent to a host that is gone.
        mListener = null;
    }

    /**
     * A non-empty note is shown and made scrollable. An empty one is set GONE so it takes no
     * layout space. The note must be non-null, and mNoteText must already be bound in
     * onViewCreated.
     */
    private void onNoteCreated(String note) {
        if (!note.isEmpty()) {
            mNoteText.setVisibility(View.VISIBLE);
            mNoteText.setText(note);
            mNoteText.setMovementMethod(new ScrollingMovementMethod());
        } else {
            mNoteText.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateNote(String note) {
        mNote = note;
        onNoteCreated(note);
    }
}
