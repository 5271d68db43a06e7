/*
 * Lists file center files, each with a thumbnail and an options button that opens a popup menu
 * built for the file's type. The chosen menu item is handed, together with the file, to the
 * listener. Products load their thumbnail URL, pictures load the file URL FileCenterManager builds
 * from the id, and other types show their resource image. setIsOnEditMode hides the options
 * button; it triggers no refresh, so the change appears when rows are next bound.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.MenuCompat;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FileCenterListCellBinding;
import com.zenvonor.mobile.entities.File;
import com.zenvonor.mobile.entities.FileType;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;
import com.zenvonor.mobile.managers.FileCenterManager;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.List;

/**
 * Raw element type: every item must be a File, because getView casts each one.
 */
public class FileCenterFileAdapter extends BaseListAdapter {

    private final OnFileCenterItemClickListener mListener;
    private boolean mIsOnEditMode = false;

    public FileCenterFileAdapter(Context aContext, List<?> items, OnFileCenterItemClickListener listener) {
        super(aContext, items);
        this.mListener = listener;
    }

    public View getView(int position, View view, ViewGroup parent) {
        FileCenterListCellBinding binding;
        if (view == null) {
            binding = FileCenterListCellBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (FileCenterListCellBinding)view.getTag();
        }
        File file = (File) getItem(position);

        binding.textName.setText(file.getName());
        binding.options.setTag(position);

        if (file.getType() == FileType.PRODUCT) {
            String url = file.getThumbnailUrl();
            ImageLoader.getInstance().displayImage(binding.imageIco, url, file.getResourceImage());
        } else if (file.getType() == FileType.PICTURE) {
            String url = FileCenterManager.getURLFile(file.getId());
            ImageLoader.getInstance().displayImage(binding.imageIco, url, file.getResourceImage());
        } else {
            ImageLoader.getInstance().setImageResource(binding.imageIco, file.getResourceImage());
        }

        // Hidden in edit mode and for files whose id is zero or negative. For example, id 0 hides
        // the button even outside edit mode.
        binding.options.setVisibility((mIsOnEditMode || (file.getId() <= 0)) ? View.GONE : View.VISIBLE);
        // The listener captures this bind's file, so a recycled row opens the menu for its current
        // file.
        binding.options.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            Menu menu = popupMenu.getMenu();

            // Type-specific entries are inflated first and the shared options after them.
            // Presentations and products get their own block, and every other type gets only the
            // shared options. Group dividers separate the blocks.
            if (file.getType() == FileType.PRESENTATION) {
                menuInflater.inflate(R.menu.menu_file_center_presentations, menu);

            } else if (file.getType() == FileType.PRODUCT) {
                menuInflater.inflate(R.menu.menu_file_center_product_contextual_options, menu);
                // For products, the add-to entries are adjusted right after the product menu is
                // inflated, before the shared options are added.
                FileCenterListActivity.showAddToIfExistingOrderOrPresentation(menu);
            }
            menuInflater.inflate(R.menu.menu_file_center_options, menu);
            MenuCompat.setGroupDividerEnabled(menu, true);

            // Runs after all inflation, so it can adjust entries from every block.
            FileCenterListActivity.showFileOptionDependingOnType(menu, file);

            // The listener's boolean becomes the popup's handled result.
            popupMenu.setOnMenuItemClickListener(menuItem ->
                mListener.onFileCenterMenuItemClick(menuItem, file)
            );
            popupMenu.show();
        });
        return view;
    }

    public void setIsOnEditMode(boolean isOnEditMode) {
        mIsOnEditMode = isOnEditMode;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public interface OnFileCenterItemClickListener {
        /**
         * Return true when the item was handled, as PopupMenu expects.
         */
        boolean onFileCenterMenuItemClick(MenuItem item, File file);
    }
}
