/*
 * Wraps the exhibitor content pager layout, exposing its toolbar, its ViewPager and its
 * RelativeLayout root. inflate builds the tree from R.layout.activity_exhibitor_content_viewpager
 * and passes it to bind. bind checks the toolbar, casts the root, then checks the pager, throwing
 * a NullPointerException that names the first missing id. The root is kept privately for getRoot
 * and also published as rootView.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityExhibitorContentViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * bind always passes the same cast root as the private root field, so this is non-null for
   * bindings it creates despite the annotation.
   */
  @Nullable
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager vpPager;

  private ActivityExhibitorContentViewpagerBinding(@NonNull RelativeLayout root,
      @NonNull MaterialToolbar actionbar, @Nullable RelativeLayout rootView,
      @NonNull ViewPager vpPager) {
    this.root = root;
    this.actionbar = actionbar;
    this.rootView = rootView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExhibitorContentViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for an unparented, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitorContentViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it by hand
    // after inflating detached.
    View root = inflater.inflate(R.layout.activity_exhibitor_content_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitorContentViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException after actionbar is found but before vpPager is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The same root object fills both the private root and the public rootView fields.
      return new ActivityExhibitorContentViewpagerBinding((RelativeLayout) rootView, actionbar,
          rootView1, vpPager);
    }
    // id still holds the last id attempted, which is the first missing one, and it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
