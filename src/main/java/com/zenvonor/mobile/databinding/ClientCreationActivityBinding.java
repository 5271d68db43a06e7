/*
 * Binds the client_creation_activity layout, rooted at a RelativeLayout that holds a toolbar and a
 * FrameLayout content container. bind requires actionbar and main_content_container, checked in
 * that order, and throws naming the first one missing. The root is exposed twice: privately as
 * rootLayout through getRoot, and publicly as the rootView field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ClientCreationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FrameLayout mainContentContainer;

  /**
   * Refers to the same object as rootLayout, so binding.rootView == binding.getRoot() holds for
   * every instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ClientCreationActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull MaterialToolbar actionbar, @NonNull FrameLayout mainContentContainer,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.actionbar = actionbar;
    this.mainContentContainer = mainContentContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ClientCreationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientCreationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the view is added to parent below only if attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.client_creation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientCreationActivityBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      // The root needs no lookup, so it adds no missing-id case; this cast and the one below apply
      // to the same object, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ClientCreationActivityBinding((RelativeLayout) rootView, actionbar,
          mainContentContainer, rootView1);
    }
    // Reached only when actionbar or main_content_container was not found; id holds whichever was
    // checked and missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
