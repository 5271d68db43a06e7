/*
 * Gives typed access to the views of the fragment_clients_main layout, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each view by id, stops at the first missing required view, and otherwise fills the final fields
 * once through the private constructor. Two of the four views are optional and may be null when
 * the inflated layout variant leaves them out.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvonor.mobile.R;

public final class FragmentClientsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView clientNavHostFragment;

  /**
   * Null when the inflated layout variant has no detail_container view, so callers must check it
   * before use.
   */
  @Nullable
  public final FrameLayout detailContainer;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Like detailContainer, this is null in layout variants without a snapshot_button view.
   */
  @Nullable
  public final TextView snapshotButton;

  private FragmentClientsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView clientNavHostFragment,
      @Nullable FrameLayout detailContainer, @NonNull BottomNavigationView navigation,
      @Nullable TextView snapshotButton) {
    this.rootView = rootView;
    this.clientNavHostFragment = clientNavHostFragment;
    this.detailContainer = detailContainer;
    this.navigation = navigation;
    this.snapshotButton = snapshotButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // off here and done by addView below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_clients_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup first stores its id, so id always holds the id last tried. A break out
    // of this block therefore leaves the code after it naming the exact view that was missing. The
    // optional lookups never set id, because they never break.
    missingId: {
      id = R.id.client_nav_host_fragment;
      FragmentContainerView clientNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (clientNavHostFragment == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      FrameLayout detailContainer = ViewBindings.findChildViewById(rootView, R.id.detail_container);

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextView snapshotButton = ViewBindings.findChildViewById(rootView, R.id.snapshot_button);

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentClientsMainBinding((RelativeLayout) rootView, clientNavHostFragment,
          detailContainer, navigation, snapshotButton);
    }
    // If navigation is missing, for example, id is still R.id.navigation, and getResourceName
    // gives a name in package:id/navigation form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
