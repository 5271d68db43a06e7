/*
 * Wraps the inflated fragment_chat_tabs layout, a LinearLayout holding a FrameLayout and a
 * BottomNavigationView, in typed final fields. Callers either call inflate, which builds the view
 * tree and passes it to bind, or call bind on a tree they already have. bind resolves each child
 * by id and builds the instance through the private constructor; the fields are set once and hold
 * no other state.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvonor.mobile.R;

public final class FragmentChatTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Refers to the root itself rather than a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentChatTabsBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout frameContainer, @NonNull BottomNavigationView navigation,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.frameContainer = frameContainer;
    this.navigation = navigation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentChatTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment happens below, while a non-null parent
    // still lets the inflater create layout params for the root; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTabsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id always holds the id being looked up, so after a break the code below reports the first
      // missing view; if navigation is absent, id equals R.id.navigation and the message ends in
      // id/navigation.
      id = R.id.frame_container;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null instead of throwing when the id is absent.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, and only after both children were found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new FragmentChatTabsBinding((LinearLayout) rootView, frameContainer, navigation,
          rootView1);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
