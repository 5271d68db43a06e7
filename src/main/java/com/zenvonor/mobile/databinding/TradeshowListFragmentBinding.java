/*
 * Inflates or wraps the tradeshow_list_fragment layout and holds typed references to its search
 * row, filter button, list, empty-state text and nested header. Callers either use inflate, which
 * builds the view tree and passes it to bind, or call bind on an existing tree. Either way bind
 * resolves every required child once, so later code reads fields instead of repeating view
 * lookups.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TradeshowListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final AppCompatImageButton filter;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout searchComponents;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TradeshowHeaderBinding tradeshowHeader;

  private TradeshowListFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull AppCompatImageButton filter, @NonNull ListView list,
      @NonNull LinearLayout searchComponents, @NonNull SearchView searchView,
      @NonNull TradeshowHeaderBinding tradeshowHeader) {
    this.rootView = rootView;
    this.empty = empty;
    this.filter = filter;
    this.list = list;
    this.searchComponents = searchComponents;
    this.searchView = searchView;
    this.tradeshowHeader = tradeshowHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeshowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done separately below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.tradeshow_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break out of this block leaves id naming the
    // first missing view. Lookup order therefore decides which ID the error reports.
    missingId: {
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, android.R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageButton filter = ViewBindings.findChildViewById(rootView, R.id.filter);
      if (filter == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_components;
      LinearLayout searchComponents = ViewBindings.findChildViewById(rootView, R.id.search_components);
      if (searchComponents == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tradeshow_header;
      View tradeshowHeader = ViewBindings.findChildViewById(rootView, R.id.tradeshow_header);
      if (tradeshowHeader == null) {
        break missingId;
      }
      // The header is found as a plain View and wrapped in its own binding, so its inner views are
      // reached through tradeshowHeader rather than through fields here.
      TradeshowHeaderBinding binding_tradeshowHeader = TradeshowHeaderBinding.bind(tradeshowHeader);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new TradeshowListFragmentBinding((LinearLayout) rootView, empty, filter, list,
          searchComponents, searchView, binding_tradeshowHeader);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message, for
    // example android:id/empty when the empty text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
