/*
 * Binds the base_layout_activity layout, whose root is a CustomDrawerLayout containing a content
 * FrameLayout and an included menu drawer. bind checks the content frame, takes the drawer layout
 * from the root itself, then finds the menu drawer view and delegates it to
 * MenuDrawerBinding.bind. As a result the menuDrawer field is a nested binding rather than a plain
 * view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.CustomDrawerLayout;

public final class BaseLayoutActivityBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final MenuDrawerBinding menuDrawer;

  private BaseLayoutActivityBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull CustomDrawerLayout drawerLayout,
      @NonNull MenuDrawerBinding menuDrawer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.menuDrawer = menuDrawer;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its resource id kept in id for the error below.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The drawer layout is the root itself, so no lookup can fail here and drawerLayout is the
      // same object as getRoot().
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

      id = R.id.menu_drawer;
      View menuDrawer = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawer == null) {
        break missingId;
      }
      // The included drawer view is handed to its own binding class, so its children are reached
      // through menuDrawer's fields rather than from this class.
      MenuDrawerBinding binding_menuDrawer = MenuDrawerBinding.bind(menuDrawer);

      return new BaseLayoutActivityBinding((CustomDrawerLayout) rootView, contentFrame, drawerLayout,
          binding_menuDrawer);
    }
    // If content_frame is missing, the error names it even when menu_drawer is missing too,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
