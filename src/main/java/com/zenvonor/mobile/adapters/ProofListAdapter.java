/*
 * Shows proofs in a sticky-header list, one row per proof. Each row has the status text in the
 * status color, a preview image and an options button. The button opens a popup with the proof
 * actions menu and hands the chosen item, together with that row's proof, to the listener supplied
 * at construction.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemArtworkOrProofBinding;
import com.zenvonor.mobile.entities.Proof;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Every row reports header id 0 and an empty header view, so the sticky header list shows no
 * distinct sections.
 */
public class ProofListAdapter extends BaseListAdapter<Proof> implements StickyListHeadersAdapter {

    /**
     * Receives every popup selection and must be non-null, because it is called without a check.
     */
    private final OnProofPopupMenuItemClickListener mListener;

    public ProofListAdapter(Context context, List<Proof> proofs, OnProofPopupMenuItemClickListener listener) {
        super(context, proofs);
        mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemArtworkOrProofBinding binding;
        if (convertView == null) {
            binding = ListitemArtworkOrProofBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListitemArtworkOrProofBinding) convertView.getTag();
        }
        final Proof proof = getItem(position);
        // getStatus() must not return null here, since its text and color resource id are read
        // directly.
        final Proof.ProofStatus status = proof.getStatus();
        binding.nameText.setText(status.text);
        binding.nameText.setTextColor(ContextCompat.getColor(context, status.color));
        // The click listener is replaced on each bind, so after recycling the popup acts on the
        // proof now shown, not the one first bound to the row.
        binding.buttonOptions.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_proof_actions, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                mListener.onMenuItemClick(item, proof);
                // Returning true marks the selection as handled by this menu.
                return true;
            });
            popupMenu.show();
        });
        proof.displayImage(binding.previewImage, true);
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        // Reuses the supplied header view or makes an empty one, so headers never carry content.
        return view != null ? view : new View(context);
    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    public interface OnProofPopupMenuItemClickListener {
        void onMenuItemClick(MenuItem menuItem, Proof proof);
    }
}
