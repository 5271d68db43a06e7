/*
 * Binds a toolbar layout whose root is a MaterialToolbar that contains a Spinner. inflate builds
 * the tree and calls bind, which stores the toolbar twice, as the root and as actionbar, and looks
 * up the spinner. Callers use actionbar or getRoot(), both the same object, to install the
 * toolbar, and optionsNav to fill the spinner.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class DiscussionFeedActionbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Holds the same toolbar that getRoot() returns; it comes from a cast of the root, not from a
   * search.
   */
  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final Spinner optionsNav;

  private DiscussionFeedActionbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar actionbar, @NonNull Spinner optionsNav) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.optionsNav = optionsNav;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionFeedActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the toolbar detached; the caller must add it to a parent or set it up as the action
    // bar.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionFeedActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches, so the root returned
    // is always the toolbar; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discussion_feed_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionFeedActionbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The toolbar is the root itself, so it cannot be found by searching beneath the root; a
      // cast supplies it, and a root of another type throws ClassCastException.
      MaterialToolbar actionbar = (MaterialToolbar) rootView;

      // Only the spinner is looked up, so it is the only id the exception below can name.
      id = R.id.options_nav;
      Spinner optionsNav = ViewBindings.findChildViewById(rootView, id);
      if (optionsNav == null) {
        break missingId;
      }

      return new DiscussionFeedActionbarBinding((MaterialToolbar) rootView, actionbar, optionsNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
