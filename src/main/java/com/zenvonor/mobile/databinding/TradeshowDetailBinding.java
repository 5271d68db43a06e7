/*
 * Binds the tradeshow_detail layout, a LinearLayout with a toolbar, a RecyclerView, a
 * SponsorLogoContainer and two CardViews. The inflate overloads defer to bind. bind resolves the
 * five children in order, casting the root between the second and third lookups, and throws with
 * the first missing view's resource name. The root is stored twice, as the private rootView_
 * returned by getRoot and as the public rootView field, both the same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SponsorLogoContainer;

public final class TradeshowDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; same object as the public rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * Only the view is bound here; its adapter and layout manager are left to callers.
   */
  @NonNull
  public final RecyclerView listTradeshow;

  /**
   * Filled from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * If the view with this id is not a SponsorLogoContainer, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SponsorLogoContainer tradeshowSponsorLogoList;

  /**
   * A CardView field separate from tradeshowSponsorLogoList; bind does not check how the two are
   * nested.
   */
  @NonNull
  public final CardView tradeshowSponsorLogoListContainer;

  @NonNull
  public final CardView visitShow;

  private TradeshowDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull RecyclerView listTradeshow,
      @NonNull LinearLayout rootView,
      @NonNull SponsorLogoContainer tradeshowSponsorLogoList,
      @NonNull CardView tradeshowSponsorLogoListContainer, @NonNull CardView visitShow) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.listTradeshow = listTradeshow;
    this.rootView = rootView;
    this.tradeshowSponsorLogoList = tradeshowSponsorLogoList;
    this.tradeshowSponsorLogoListContainer = tradeshowSponsorLogoListContainer;
    this.visitShow = visitShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TradeshowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.tradeshow_detail, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the missing view. For example, if visitShow is absent, the four earlier
    // lookups succeeded and the root cast passed, so the message names visitShow.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.listTradeshow;
      RecyclerView listTradeshow = ViewBindings.findChildViewById(rootView, id);
      if (listTradeshow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after actionbar and
      // listTradeshow were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tradeshowSponsorLogoList;
      SponsorLogoContainer tradeshowSponsorLogoList = ViewBindings.findChildViewById(rootView, id);
      if (tradeshowSponsorLogoList == null) {
        break missingId;
      }

      id = R.id.tradeshowSponsorLogoListContainer;
      CardView tradeshowSponsorLogoListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tradeshowSponsorLogoListContainer == null) {
        break missingId;
      }

      id = R.id.visitShow;
      CardView visitShow = ViewBindings.findChildViewById(rootView, id);
      if (visitShow == null) {
        break missingId;
      }

      // Passes the same root object for both rootView_ and rootView.
      return new TradeshowDetailBinding((LinearLayout) rootView, actionbar, listTradeshow, rootView_,
          tradeshowSponsorLogoList, tradeshowSponsorLogoListContainer, visitShow);
    }
    // Reached only via a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
