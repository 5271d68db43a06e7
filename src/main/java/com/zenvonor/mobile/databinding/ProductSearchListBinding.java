/*
 * Holds typed references to the views of the product_search_list layout: a toolbar, a sort
 * Spinner, a search row, the RecyclerView product list and a match-count TextView, all under a
 * LinearLayout root. Callers either use an inflate overload, which always ends in bind, or pass an
 * already inflated root to bind directly. bind resolves each child by id once, so later code reads
 * the public final fields instead of repeating lookups, and it fails at once if a required child
 * is absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ProductSearchListBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind passes the one root view for both this and the public rootView field, so
   * the two always refer to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final Spinner btnSortListProduct;

  @NonNull
  public final LinearLayout layoutLineSearch;

  @NonNull
  public final RecyclerView prodlist;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textMatchCount;

  private ProductSearchListBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull Spinner btnSortListProduct,
      @NonNull LinearLayout layoutLineSearch, @NonNull RecyclerView prodlist,
      @NonNull LinearLayout rootView, @NonNull TextView textMatchCount) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.btnSortListProduct = btnSortListProduct;
    this.layoutLineSearch = layoutLineSearch;
    this.prodlist = prodlist;
    this.rootView = rootView;
    this.textMatchCount = textMatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ProductSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no LayoutParams from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply the root's LayoutParams, and bind
    // always receives the layout's own root rather than the parent; attaching, when requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.product_search_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id naming
    // the view that was not found; lookups run in a fixed order and the first absent id is the one
    // reported.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnSortListProduct;
      Spinner btnSortListProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSortListProduct == null) {
        break missingId;
      }

      id = R.id.layoutLineSearch;
      LinearLayout layoutLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineSearch == null) {
        break missingId;
      }

      id = R.id.prodlist;
      RecyclerView prodlist = ViewBindings.findChildViewById(rootView, id);
      if (prodlist == null) {
        break missingId;
      }

      // The root is not looked up by id: it is the view passed in, cast to LinearLayout, so a
      // layout with another root type fails here with a ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textMatchCount;
      TextView textMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (textMatchCount == null) {
        break missingId;
      }

      return new ProductSearchListBinding((LinearLayout) rootView, actionbar, btnSortListProduct,
          layoutLineSearch, prodlist, rootView_, textMatchCount);
    }
    // Reached only through a break; turns the numeric id into its resource name, such as
    // com.zenvonor.mobile:id/prodlist, so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
