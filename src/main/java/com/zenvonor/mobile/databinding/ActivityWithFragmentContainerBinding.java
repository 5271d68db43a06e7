/*
 * Binds the activity_with_fragment_container layout to its toolbar, a FrameLayout container and
 * the root LinearLayout. The root is reachable from both getRoot and the public rootView field.
 * bind looks up actionbar and then container under the root, throwing a NullPointerException that
 * names the first missing id. Only after both are found does it take rootView from the root view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityWithFragmentContainerBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * Bound as a plain FrameLayout; nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout rootView;

  private ActivityWithFragmentContainerBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull FrameLayout container,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.container = container;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWithFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_with_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithFragmentContainerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the ID of the missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast after both lookups, so a root that is not a LinearLayout throws ClassCastException
      // only once both views are found. No id is set for this step.
      LinearLayout rootView0 = (LinearLayout) rootView;

      // rootView and rootView0 are the same object, filling both the private root field and the
      // public rootView field.
      return new ActivityWithFragmentContainerBinding((LinearLayout) rootView, actionbar, container,
          rootView0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
