/*
 * Binds a search results screen inside a LinearLayout root: a toolbar, a ListView under the
 * platform id android.R.id.list, and a match-count TextView. The root is exposed both through
 * getRoot and through the public rootView field. bind checks the three children in order and
 * throws with the first missing id's name, casting the root once partway through for the public
 * field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final ListView list;

  /**
   * This is the root itself, identical to rootView_. It is taken by a cast in bind because
   * findChildViewById does not consider the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textMatchCount;

  private SearchListBinding(@NonNull LinearLayout rootView_, @NonNull MaterialToolbar actionbar,
      @NonNull ListView list, @NonNull LinearLayout rootView,
      @NonNull TextView textMatchCount) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.list = list;
    this.rootView = rootView;
    this.textMatchCount = textMatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // This is the platform list id, so a missing list is reported under the android package name
      // rather than the app's.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even when textMatchCount is also missing, and that id is never
      // reported.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textMatchCount;
      TextView textMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (textMatchCount == null) {
        break missingId;
      }

      // binding.rootView and binding.getRoot() end up as the same object, since both come from
      // casts of the argument.
      return new SearchListBinding((LinearLayout) rootView, actionbar, list, rootView_,
          textMatchCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
