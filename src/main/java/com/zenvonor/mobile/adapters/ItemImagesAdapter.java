/*
 * Shows a presentation item's images in a list padded to at least six entries with placeholder
 * images, giving the user empty slots. swapImages reorders entries in place and redraws.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.ListitemPresentationItemImageBinding;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.entities.PresentationItemImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemImagesAdapter extends BaseListAdapter<PresentationItemImage> {

    private static final int MIN_NUMBER_OF_ITEM_IMAGES = 6;

    public ItemImagesAdapter(Context aContext, PresentationItem presentationItem, int presentationId) {
        super(aContext, addEmptyItems(presentationItem, presentationId));
    }

    private static List<PresentationItemImage> addEmptyItems(PresentationItem presentationItem, int presentationId) {
        // With no item, the list starts empty and ends as six placeholders. Otherwise placeholders
        // are appended to the list getImages returns.
        List<PresentationItemImage> result = presentationItem == null ? new ArrayList<>() : presentationItem.getImages(presentationId);
        // With 4 images, i runs over 4 and 5, adding two placeholders built with those indexes.
        // With 6 or more images none are added.
        for (int i = result.size(); i < MIN_NUMBER_OF_ITEM_IMAGES; i++) {
            PresentationItemImage emptyImage = new PresentationItemImage(i);
            // Placeholders get the presentation id, like the real images.
            emptyImage.setPresentationId(presentationId);
            result.add(emptyImage);
        }
        return result;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ListitemPresentationItemImageBinding binding;
        if (view == null) {
            binding = ListitemPresentationItemImageBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ListitemPresentationItemImageBinding)view.getTag();
        }
        PresentationItemImage itemImage = getItem(position);
        PresentationItemImage.displayImage(itemImage, binding.image);
        return view;
    }

    public boolean swapImages(int position1, int position2) {
        int size = items.size();
        // Rejects equal positions and any out-of-range index. For example, on 6 entries
        // swapImages(2, 6) returns false and changes nothing.
        if (position1 == position2 || position1 < 0 || position2 < 0 || position1 >= size || position2 >= size) {
            return false;
        }
        Collections.swap(items, position1, position2);
        // The list order changes in place, so the rows must be redrawn.
        notifyDataSetChanged();
        return true;
    }

}
