/*
 * Holds typed references to the views of the fragement_client_viewpager layout: a LinearLayout
 * root with a floating action button, a FrameLayout container, a TabLayout and a ViewPager. An
 * instance comes either from inflate, which inflates the layout, optionally adds it to a parent
 * and hands the root to bind, or from bind called on a root that is already inflated. bind looks
 * up each child id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;

public final class FragementClientViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addNew;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to construct one, and every field is therefore non-null once
   * an instance exists.
   */
  private FragementClientViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addNew, @NonNull FrameLayout container,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.container = container;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementClientViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementClientViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, which bind needs, while still letting the inflater build layout params that suit
    // parent. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragement_client_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementClientViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // For example, if add_new and container are found but tablayout is not, id is R.id.tablayout
    // and the message ends with a name of the form package:id/tablayout.
    missingId: {
      id = R.id.add_new;
      FloatingActionButton addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragementClientViewpagerBinding((LinearLayout) rootView, addNew, container,
          tablayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
