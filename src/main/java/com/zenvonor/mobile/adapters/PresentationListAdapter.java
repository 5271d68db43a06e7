/*
 * Shows presentations as rows grouped under sticky headers by presentation type. Each row shows
 * the file name, client, quick note, date, an optional id, and unread and total feedback badges,
 * and its text takes a disabled color when the presentation is deleted. Each header shows the
 * type's title and how many items of that type are in the whole list, counted by a full scan each
 * time a header is bound. The options button opens a popup menu chosen by getPopupMenu and passes
 * the picked item and its presentation to the listener. removePresentations and checkAsDeleted
 * change the data and then call notifyDataSetChanged so the rows are redrawn.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.HeaderPresentationBinding;
import com.zenvonor.mobile.databinding.ListitemPresentationBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;

import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class PresentationListAdapter extends BaseListAdapter<Presentation> implements StickyListHeadersAdapter {

    private final OnPresentationPopupMenuItemClickListener mListener;
    /**
     * Whether the id row is shown; the three-argument constructor passes true.
     */
    private final boolean showId;

    public PresentationListAdapter(Context context, List<Presentation> presentations, OnPresentationPopupMenuItemClickListener listener) {
        this(context, presentations, listener, true);
    }

    public PresentationListAdapter(Context context, List<Presentation> presentations, OnPresentationPopupMenuItemClickListener listener,
                                   boolean showId) {
        super(context, presentations);
        this.mListener = listener;
        this.showId = showId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemPresentationBinding binding;
        // A new row stores its binding in the view's tag, and a recycled row reads it back from
        // there, so the cast below holds only for views created by this branch.
        if (convertView == null) {
            binding = ListitemPresentationBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        else binding = (ListitemPresentationBinding) convertView.getTag();

        Presentation presentation = getItem(position);
        binding.filename.setText(presentation.getFilename());
        binding.client.setText(presentation.getClient());
        // An empty or null client or note hides its view, so the row shows no blank line.
        binding.client.setVisibility(Util.isEmptyOrNull(presentation.getClient()) ? View.GONE : View.VISIBLE);
        binding.description.setText(presentation.getQuickNote());
        binding.description.setVisibility(Util.isEmptyOrNull(presentation.getQuickNote()) ? View.GONE : View.VISIBLE);
        binding.date.setText(DateHelper.formatDefaultDate(presentation.getDate()));
        binding.idLayout.setVisibility(showId ? View.VISIBLE : View.GONE);
        binding.id.setText(String.valueOf(presentation.getId()));
        // A zero count uses INVISIBLE, not GONE, so the badge still keeps its space in the layout.
        if (presentation.getUnreadFeedbackCount() > 0) {
            binding.countRed.setVisibility(View.VISIBLE);
            binding.countRed.setText(String.valueOf(presentation.getUnreadFeedbackCount()));
        }
        else binding.countRed.setVisibility(View.INVISIBLE);
        if (presentation.getTotalFeedbackCount() > 0) {
            binding.countBlue.setVisibility(View.VISIBLE);
            binding.countBlue.setText(String.valueOf(presentation.getTotalFeedbackCount()));
        }
        else binding.countBlue.setVisibility(View.INVISIBLE);

        // A single color comes from the deleted flag and is applied to every text view below; the
        // two badges keep their own colors.
        int disabledTextColor = Util.getDisabledTextColor(context, presentation.isDeleted());
        binding.filename.setTextColor(disabledTextColor);
        binding.client.setTextColor(disabledTextColor);
        binding.description.setTextColor(disabledTextColor);
        binding.date.setTextColor(disabledTextColor);
        binding.id.setTextColor(disabledTextColor);
        binding.idLabel.setTextColor(disabledTextColor);

        // With no listener the button is hidden, so the click handler below, which calls
        // mListener, cannot be reached.
        binding.options.setVisibility(mListener == null ? View.GONE : View.VISIBLE);
        // The lambda captures this bind's presentation, and each rebind replaces it, so a recycled
        // row's menu always acts on the item it currently shows.
        binding.options.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.getMenuInflater().inflate(getPopupMenu(presentation), popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                mListener.onMenuItemClick(menuItem, presentation);
                return true;
            });
            popupMenu.show();
        });

        return convertView;
    }

    /**
     * The menu of a row's options button; a screen with more actions gives its own.
     */
    protected int getPopupMenu(Presentation presentation) {
        return presentation.isDeleted() ? R.menu.popup_menu_deleted : R.menu.presentations_popup_menu;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderPresentationBinding binding;
        if (convertView == null) {
            binding = HeaderPresentationBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        else binding = (HeaderPresentationBinding) convertView.getTag();

        Presentation presentation = getItem(position);
        binding.title.setText(presentation.getType().titleResId);

        // For example, with types [A, A, B], the header at position 0 shows 2 and the one at
        // position 2 shows 1.
        int count = getCount(presentation.getType());
        binding.count.setText(String.valueOf(count));

        return convertView;
    }

    /**
     * This overload takes a type and scans every item through the adapter's no-argument
     * getCount(), so each header bind costs time linear in the list size.
     */
    private int getCount(Presentation.PresentationType type) {
        int count = 0;

        for (int i = 0; i < getCount(); i++) {
            Presentation p = getItem(i);
            if (p.getType() == type) count++;
        }

        return count;
    }

    @Override
    public long getHeaderId(int position) {
        Presentation presentation = getItem(position);
        // StickyListHeaders shares one header among consecutive positions with the same id, so a
        // type shows as one group only while its items are next to each other; reordering the
        // enum's constants changes these ids.
        return presentation.getType().ordinal();
    }

    public void removePresentations(Presentation[] presentations) {
        // removeAll matches items with equals and removes every match, including duplicates;
        // entries not in the list are ignored.
        items.removeAll(Arrays.asList(presentations));
        notifyDataSetChanged();
    }

    public void checkAsDeleted(Presentation[] presentations, boolean isDeleted){
        // Changes the given objects in place, so the list reflects the change only if they are the
        // same instances the adapter holds.
        for (Presentation presentation: presentations) presentation.setIsDeleted(isDeleted);
        notifyDataSetChanged();
    }

    public interface OnPresentationPopupMenuItemClickListener {
        void onMenuItemClick(MenuItem menuItem, Presentation p);
    }

}
