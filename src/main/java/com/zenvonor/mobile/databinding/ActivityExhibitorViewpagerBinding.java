/*
 * Binds the exhibitor pager layout: a toolbar, back and forward ImageButtons inside a
 * navigation-arrow container, a floating scan button and a ViewPager, all under a RelativeLayout
 * root. inflate builds the tree from R.layout.activity_exhibitor_viewpager and hands it to bind.
 * bind resolves the children in a fixed order, casting the root partway through, and only then
 * constructs the holder. A missing child raises a NullPointerException naming the first absent id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;

public final class ActivityExhibitorViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final ImageButton imgBackArrow;

  @NonNull
  public final ImageButton imgForwardArrow;

  /**
   * Container holding the arrows. It is looked up separately from the two ImageButtons, so all
   * three ids must exist.
   */
  @NonNull
  public final RelativeLayout relativeNavigationArrows;

  /**
   * Filled by bind with the same object as root, so it is non-null for every binding bind returns.
   */
  @Nullable
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton scan;

  @NonNull
  public final ViewPager vpPager;

  private ActivityExhibitorViewpagerBinding(@NonNull RelativeLayout root,
      @NonNull MaterialToolbar actionbar, @NonNull ImageButton imgBackArrow,
      @NonNull ImageButton imgForwardArrow, @NonNull RelativeLayout relativeNavigationArrows,
      @Nullable RelativeLayout rootView, @NonNull FloatingActionButton scan,
      @NonNull ViewPager vpPager) {
    this.root = root;
    this.actionbar = actionbar;
    this.imgBackArrow = imgBackArrow;
    this.imgForwardArrow = imgForwardArrow;
    this.relativeNavigationArrows = relativeNavigationArrows;
    this.rootView = rootView;
    this.scan = scan;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExhibitorViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitorViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when asked, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exhibitor_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitorViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is reassigned before each lookup. After a break it names the first child not found,
    // checked in the order actionbar, img_back_arrow, img_forward_arrow,
    // relative_navigation_arrows, scan, vpPager.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.img_back_arrow;
      ImageButton imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.img_forward_arrow;
      ImageButton imgForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardArrow == null) {
        break missingId;
      }

      id = R.id.relative_navigation_arrows;
      RelativeLayout relativeNavigationArrows = ViewBindings.findChildViewById(rootView, id);
      if (relativeNavigationArrows == null) {
        break missingId;
      }

      // The root cast falls after the four arrow-related lookups and before scan. A root that is
      // not a RelativeLayout throws ClassCastException here, before scan or vpPager is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.scan;
      FloatingActionButton scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as the public rootView, and both refer to
      // the same object.
      return new ActivityExhibitorViewpagerBinding((RelativeLayout) rootView, actionbar,
          imgBackArrow, imgForwardArrow, relativeNavigationArrows, rootView1, scan, vpPager);
    }
    // Turns the stored integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
