package com.zenvonor.mobile.gui.dialogs;

import android.os.Bundle;

import com.zenvonor.mobile.entities.DiscussionPostImage;
import com.zenvonor.mobile.entities.Image;

/**
 * A picture of a discussion post or comment over the whole screen, in its large size.
 */
public class FullScreenDiscussionPostImageDialogFragment extends FullScreenImageDialogFragment {

    public static FullScreenDiscussionPostImageDialogFragment newInstance(DiscussionPostImage image) {
        // Only the URL is overridden, pointing at the large size of the post picture.
        Image large = new Image() {
            @Override
            public String getImageUrl() {
                return image.getLargeImageUrl();
            }
        };
        // Without a picture, the parent stores no URL and shows the not-pictured placeholder.
        large.setHasImage(image.hasImage());
        // The parent's arguments carry the name and the URL to show.
        Bundle args = FullScreenImageDialogFragment.newInstance("image_" + (image.getIndex() + 1) + ".jpg", large).getArguments();
        // Only the arguments are taken over. This fragment's mImage stays null, so it loads the
        // large URL through ImageLoader.
        FullScreenDiscussionPostImageDialogFragment fragment = new FullScreenDiscussionPostImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
