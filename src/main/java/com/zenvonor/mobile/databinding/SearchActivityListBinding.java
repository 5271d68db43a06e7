/*
 * Binds a search list screen inside a LinearLayout root: a toolbar, a floating add button, a
 * clear-selection button, and a ListView that uses the platform id android.R.id.list. bind checks
 * the four children in order and throws with the first missing id's name. The root is exposed
 * twice, privately as rootView_ behind getRoot and publicly as the field rootView, and both refer
 * to the same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;

public final class SearchActivityListBinding implements ViewBinding {
  /**
   * Holds the root for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which names the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final MaterialButton btnSearchClearSelection;

  @NonNull
  public final ListView list;

  /**
   * The same LinearLayout object as rootView_. bind takes it by casting the root, not by id
   * lookup, since findChildViewById only searches below the root.
   */
  @NonNull
  public final LinearLayout rootView;

  private SearchActivityListBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull FloatingActionButton add,
      @NonNull MaterialButton btnSearchClearSelection, @NonNull ListView list,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.add = add;
    this.btnSearchClearSelection = btnSearchClearSelection;
    this.list = list;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SearchActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.add;
      FloatingActionButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.btnSearchClearSelection;
      MaterialButton btnSearchClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchClearSelection == null) {
        break missingId;
      }

      // android.R.id.list is the platform id, not an app id, so a missing list is reported under
      // the android package name.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast yields the root itself, so no null check follows. A root that is not a
      // LinearLayout throws ClassCastException at this line.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root goes in twice, once cast directly and once through the local, so binding.rootView
      // == binding.getRoot().
      return new SearchActivityListBinding((LinearLayout) rootView, actionbar, add,
          btnSearchClearSelection, list, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
