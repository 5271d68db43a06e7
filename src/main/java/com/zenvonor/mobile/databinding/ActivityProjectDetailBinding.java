/*
 * Holds typed references to the views of the project detail layout and builds them either by
 * inflating that layout or by binding an already inflated root. bind looks up each required child
 * by id. If one is absent it throws with that id's resource name, so a layout missing one of these
 * views fails when the binding is created rather than at a later use.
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

public final class ActivityProjectDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FrameLayout containerMain;

  /**
   * Distinct from rootView_: this is the child with id root_view, while getRoot returns the
   * FrameLayout the layout was inflated into.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityProjectDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull FrameLayout containerMain,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.containerMain = containerMain;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view itself, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // id, which the code after the block turns into a resource name for the message.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.container_main;
      FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new ActivityProjectDetailBinding((FrameLayout) rootView, actionbar, containerMain,
          rootViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
