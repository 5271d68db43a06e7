/*
 * Shows and edits the selected presentation's free-text notes in a single text field. onAttach
 * takes the host activity as the PresentationDetailListener, and onActivityCreated passes that
 * listener's selected presentation to initUI. loadToUI copies the presentation's notes into the
 * field, and saveFields writes the field back to the listener's presentation before the inherited
 * save step runs.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PresentationDetailNotesBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;

import java.util.List;

public class PresentationDetailNotesFragment extends FragmentNavigationItemImpl<Presentation> {

    /**
     * Inflated in onCreateView, so loadToUI and saveFields can only run once the view exists.
     */
    private PresentationDetailNotesBinding binding;

    private PresentationDetailListener mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PresentationDetailNotesBinding.inflate(inflater);
        // The notes field is registered with the inherited text-change helper so that edits take
        // part in the base class's change tracking.
        addCheckIfTextChangedListeners(List.of(binding.notesTxt));
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Left null when the host does not implement the listener; saveFields checks for this
            // before using it.
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {
            // The hosting activity does not implement the listener
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initUI(mCallback.getSelectedPresentation());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_notes);
    }

    @Override
    public void loadToUI(Presentation item) {
        binding.notesTxt.setText(item.getNotesText());
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            // toString copies the field's current text, so later typing reaches the presentation
            // only on the next save.
            mCallback.getSelectedPresentation().setNotesText(binding.notesTxt.getText().toString());
        }

        super.saveFields();
    }
}
