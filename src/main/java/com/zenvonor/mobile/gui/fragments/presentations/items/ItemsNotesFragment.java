/*
 * Shows and edits the notes of one presentation item. The host activity, stored in onAttach as
 * PresentationDetailListener, resolves the item from the ID in the arguments during
 * onActivityCreated. loadToUI then fills the notes field and binds its edits to the item's
 * setNotes through ItemsListeners.
 */
package com.zenvonor.mobile.gui.fragments.presentations.items;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PresentationDetailNotesBinding;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailListener;

public class ItemsNotesFragment extends FragmentNavigationItemImpl<PresentationItem> {

    private PresentationDetailListener mCallback;
    private PresentationItem mItem;

    private PresentationDetailNotesBinding binding;


    /**
     * Only the item ID is stored; the item itself is fetched from the host in onActivityCreated.
     */
    public static ItemsNotesFragment newInstance(PresentationItem item) {
        Bundle args = new Bundle();
        ItemsNotesFragment fragment = new ItemsNotesFragment();
        args.putInt("presentation_item", item.getPresItemID());
        fragment.setArguments(args);
        return fragment;
    }

    public ItemsNotesFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mItem = mCallback.getItem(getArguments().getInt("presentation_item"));
        loadToUI(mItem);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Instantiate the Listener so we can send events to the host
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PresentationDetailNotesBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void saveFields() {

    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.items_notes_title);
    }

    @Override
    public void loadToUI(PresentationItem item) {
        if (item != null) {
            binding.notesTxt.setText(item.getNotes());
            // The text is set before the listener is attached, so filling the field is not written
            // back through setNotes.
            ItemsListeners.addListener(mItem, binding.notesTxt, mItem::setNotes);
        }
    }
}
