/*
 * Wraps the home_upcoming_tradeshows layout, which has a CardView root, and holds typed references
 * to two LinearLayout containers and a TextView. The inflate overloads inflate the layout, attach
 * it to a parent only on request, and call bind. bind looks up tradeshowsRecentSearchView,
 * tradeshowsRecentSearchViewTitle and upcoming_tradeshows_view in that order and throws naming the
 * first one that is missing. A returned instance therefore holds non-null references to all three
 * views inside one root.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class HomeUpcomingTradeshowsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field and upcomingTradeshowsView share the same type and are told apart only by their ids
   * in bind.
   */
  @NonNull
  public final LinearLayout tradeshowsRecentSearchView;

  @NonNull
  public final TextView tradeshowsRecentSearchViewTitle;

  @NonNull
  public final LinearLayout upcomingTradeshowsView;

  private HomeUpcomingTradeshowsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout tradeshowsRecentSearchView,
      @NonNull TextView tradeshowsRecentSearchViewTitle,
      @NonNull LinearLayout upcomingTradeshowsView) {
    this.rootView = rootView;
    this.tradeshowsRecentSearchView = tradeshowsRecentSearchView;
    this.tradeshowsRecentSearchViewTitle = tradeshowsRecentSearchViewTitle;
    this.upcomingTradeshowsView = upcomingTradeshowsView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUpcomingTradeshowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUpcomingTradeshowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_upcoming_tradeshows, parent, false);
    // addView is called on parent directly, so a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUpcomingTradeshowsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tradeshowsRecentSearchView;
      LinearLayout tradeshowsRecentSearchView = ViewBindings.findChildViewById(rootView, id);
      if (tradeshowsRecentSearchView == null) {
        break missingId;
      }

      // Example: if the first container is found but this title is missing, id now holds
      // tradeshowsRecentSearchViewTitle. The break sends that id to the throw, and the third
      // lookup never runs.
      id = R.id.tradeshowsRecentSearchViewTitle;
      TextView tradeshowsRecentSearchViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeshowsRecentSearchViewTitle == null) {
        break missingId;
      }

      id = R.id.upcoming_tradeshows_view;
      LinearLayout upcomingTradeshowsView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTradeshowsView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a CardView or the cast
      // throws ClassCastException.
      return new HomeUpcomingTradeshowsBinding((CardView) rootView, tradeshowsRecentSearchView,
          tradeshowsRecentSearchViewTitle, upcomingTradeshowsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
