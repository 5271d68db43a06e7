/*
 * Binds the toolbar, list view and text view of the activity_presentation_templates layout to
 * typed fields. inflate creates the view tree, and bind checks and collects the views in a fixed
 * order, failing on the first one not found.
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

public final class ActivityPresentationTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  private ActivityPresentationTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextView empty, @NonNull ListView list) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentationTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentationTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching stays under the caller's control; addView
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_presentation_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentationTemplatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      // empty and list use the framework's android.R.id values rather than app ids, so the layout
      // must declare them as @android:id/empty and @android:id/list. A miss here is reported with
      // an android:id/ resource name.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, android.R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityPresentationTemplatesBinding((LinearLayout) rootView, actionbar, empty,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
