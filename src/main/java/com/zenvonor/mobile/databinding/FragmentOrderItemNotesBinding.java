/*
 * Binds the item-notes layout, whose ScrollView root holds a single TextInputEditText. The inflate
 * overloads lead to bind, which either returns the binding or throws naming notes_txt as missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class FragmentOrderItemNotesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText notesTxt;

  /**
   * Private, so only bind constructs it.
   */
  private FragmentOrderItemNotesBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText notesTxt) {
    this.rootView = rootView;
    this.notesTxt = notesTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; any attaching is the explicit addView that follows, and
    // bind gets the layout root either way.
    View root = inflater.inflate(R.layout.fragment_order_item_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderItemNotesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.notes_txt;
      TextInputEditText notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the root is another type.
      return new FragmentOrderItemNotesBinding((ScrollView) rootView, notesTxt);
    }
    // Only reached when notes_txt was not found, and id is never set to anything else, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
