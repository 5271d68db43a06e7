/*
 * Binds the count_header layout, a RelativeLayout holding two TextViews, along the same
 * inflate-then-bind path as the other bindings. bind looks up textMatchCount and then textTotal,
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class CountHeaderBinding implements ViewBinding {
  /**
   * Only this one field refers to the root. Unlike the contact bindings, there is no public
   * duplicate of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textMatchCount;

  @NonNull
  public final TextView textTotal;

  private CountHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView textMatchCount,
      @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.textMatchCount = textMatchCount;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false when inflating. The root is added to parent only when
   * attachToParent is true, and a null parent in that case throws at addView.
   */
  @NonNull
  public static CountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.count_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // If textMatchCount is missing, id still holds R.id.textMatchCount when the break exits the
    // block. The message then names that ID, and textTotal is never looked up.
    missingId: {
      id = R.id.textMatchCount;
      TextView textMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (textMatchCount == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new CountHeaderBinding((RelativeLayout) rootView, textMatchCount, textTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
