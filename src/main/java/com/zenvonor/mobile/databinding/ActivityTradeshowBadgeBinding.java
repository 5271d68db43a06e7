/*
 * Holds typed references into the activity_tradeshow_badge layout: a toolbar, two MaterialButtons,
 * a MaterialButtonToggleGroup and a FragmentContainerView. bind checks the five views in the order
 * actionbar, badge_pickup_button, fragment_container_view, my_badge_button, toggle_buttons. It
 * builds the binding only if all five are found; otherwise it throws a NullPointerException naming
 * the first missing id. Both inflate methods end in bind, so an instance never has a null field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenvonor.mobile.R;

public final class ActivityTradeshowBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final MaterialButton badgePickupButton;

  /**
   * The container is bound as a plain view; this class places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final MaterialButton myBadgeButton;

  /**
   * bind looks up each button and the group separately under the root, so nothing here checks that
   * the buttons sit inside this group.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtons;

  private ActivityTradeshowBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull MaterialButton badgePickupButton,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull MaterialButton myBadgeButton,
      @NonNull MaterialButtonToggleGroup toggleButtons) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.badgePickupButton = badgePickupButton;
    this.fragmentContainerView = fragmentContainerView;
    this.myBadgeButton = myBadgeButton;
    this.toggleButtons = toggleButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeshowBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeshowBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root even when a parent is given.
    // Attaching to a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_tradeshow_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeshowBadgeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the ID of the missing view.
    int id;
    // A view can be found anywhere below the root, not just among its direct children, as long as
    // its id matches.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.badge_pickup_button;
      MaterialButton badgePickupButton = ViewBindings.findChildViewById(rootView, id);
      if (badgePickupButton == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      // If this lookup fails, id already holds R.id.fragment_container_view, so the message names
      // that view and the two lookups after it never run.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.my_badge_button;
      MaterialButton myBadgeButton = ViewBindings.findChildViewById(rootView, id);
      if (myBadgeButton == null) {
        break missingId;
      }

      id = R.id.toggle_buttons;
      MaterialButtonToggleGroup toggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtons == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new ActivityTradeshowBadgeBinding((LinearLayout) rootView, actionbar,
          badgePickupButton, fragmentContainerView, myBadgeButton, toggleButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
