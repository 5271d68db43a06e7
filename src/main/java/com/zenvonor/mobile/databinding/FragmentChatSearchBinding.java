/*
 * Binds the fragment_chat_search layout, a FrameLayout root with a ListView, its empty view and a
 * progress layout, to typed fields. inflate inflates the layout, adds it to parent when asked, and
 * calls bind. bind requires the three child ids in order and throws NullPointerException naming
 * the first one missing. The root is exposed both through getRoot and through the public rootView
 * field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class FragmentChatSearchBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills it with the same view it stores in the public rootView field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout progressBar;

  /**
   * This field is not found by id; it is the layout root itself and always equals getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  private FragmentChatSearchBinding(@NonNull FrameLayout root, @NonNull FrameLayout empty,
      @NonNull ListView list, @NonNull LinearLayout progressBar, @NonNull FrameLayout rootView) {
    this.root = root;
    this.empty = empty;
    this.list = list;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the layout root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // empty and list use the platform ids android.R.id.empty and android.R.id.list, so the
      // layout must declare them with the android prefix.
      id = android.R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a missing child is reported before
      // a root of the wrong type is.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new FragmentChatSearchBinding((FrameLayout) rootView, empty, list, progressBar,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
