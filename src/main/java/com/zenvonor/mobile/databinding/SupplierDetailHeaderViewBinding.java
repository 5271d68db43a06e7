/*
 * Binds the supplier_detail_header_view layout: a CardView root holding a PreferenceGroupsView and
 * two TextViews. bind takes the root itself as header, then looks up the other three by id in
 * order and throws a NullPointerException naming the first missing one. inflate feeds its newly
 * inflated tree into bind, so both entry points enforce the same checks.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.PreferenceGroupsView;

public final class SupplierDetailHeaderViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same CardView object as the public header field.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts the root into this field, so header and getRoot() are one
   * object.
   */
  @NonNull
  public final CardView header;

  @NonNull
  public final PreferenceGroupsView preferenceGroupsView;

  @NonNull
  public final TextView textSupplierId;

  @NonNull
  public final TextView textSupplierName;

  private SupplierDetailHeaderViewBinding(@NonNull CardView rootView, @NonNull CardView header,
      @NonNull PreferenceGroupsView preferenceGroupsView, @NonNull TextView textSupplierId,
      @NonNull TextView textSupplierName) {
    this.rootView = rootView;
    this.header = header;
    this.preferenceGroupsView = preferenceGroupsView;
    this.textSupplierId = textSupplierId;
    this.textSupplierName = textSupplierName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attachment, if requested, is the addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.supplier_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException ahead of any missing-id report; findChildViewById searches the root's
      // children, and the root itself is taken directly rather than by id.
      CardView header = (CardView) rootView;

      // First id checked, so it is the one reported when all three children are absent.
      id = R.id.preferenceGroupsView;
      PreferenceGroupsView preferenceGroupsView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceGroupsView == null) {
        break missingId;
      }

      id = R.id.textSupplierId;
      TextView textSupplierId = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierId == null) {
        break missingId;
      }

      // If only this view is absent, id stays at R.id.textSupplierName and the exception carries
      // that name.
      id = R.id.textSupplierName;
      TextView textSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierName == null) {
        break missingId;
      }

      // Casts the same root again; rootView and header receive one CardView instance.
      return new SupplierDetailHeaderViewBinding((CardView) rootView, header,
          preferenceGroupsView, textSupplierId, textSupplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
