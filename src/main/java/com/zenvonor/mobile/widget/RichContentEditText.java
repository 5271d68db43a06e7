package com.zenvonor.mobile.widget;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Text field that also accepts images from the keyboard (GIFs, stickers) and from paste or drag.
 * Each image arrives at the listener as a content URI with its description (MIME types); plain
 * text is still inserted as usual.
 */
public class RichContentEditText extends AppCompatEditText {

    /**
     * Only images go to the listener; these types also tell the keyboard which content the field
     * accepts.
     */
    private static final String[] MIME_TYPES = {"image/*"};

    public interface OnRichContentListener {
        void onRichContent(Uri contentUri, ClipDescription description);
    }

    public RichContentEditText(Context context) {
        super(context);
    }

    public RichContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null listener turns image input off again.
     */
    public void setOnRichContentListener(OnRichContentListener listener) {
        if (listener == null) {
            // Dropping the listener also drops the MIME types, so keyboards stop offering images.
            ViewCompat.setOnReceiveContentListener(this, null, null);
            return;
        }
        ViewCompat.setOnReceiveContentListener(this, MIME_TYPES, (view, payload) -> {
            // Items with a URI go to the listener and the rest is returned. Either half of the
            // split is null when it is empty.
            Pair<ContentInfoCompat, ContentInfoCompat> split = payload.partition(item -> item.getUri() != null);
            ContentInfoCompat uriContent = split.first;
            if (uriContent != null) {
                ClipData clip = uriContent.getClip();
                for (int i = 0; i < clip.getItemCount(); i++) {
                    // Every item shares the clip's single description.
                    listener.onRichContent(clip.getItemAt(i).getUri(), clip.getDescription());
                }
            }
            // Whatever is not a URI (text) goes back to the platform to be inserted.
            return split.second;
        });
    }
}
