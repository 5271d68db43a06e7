/*
 * Binds the row_actionbar_spinner layout, a LinearLayout root with two texts found by the platform
 * ids text1 and title, to typed fields. Both inflate overloads inflate without attaching and then
 * pass the root to bind. bind looks up text1 first and title second, and throws a
 * NullPointerException naming the first one missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class RowActionbarSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private RowActionbarSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView text1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActionbarSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row root has no container layout params until placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActionbarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root, not the parent, reaches bind. attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_actionbar_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActionbarSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out of this block with its id left in id.
    missingId: {
      // Both ids come from android.R, so the layout must use @android:id/text1 and
      // @android:id/title. A missing text1 is reported as android:id/text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root of another type throws ClassCastException.
      return new RowActionbarSpinnerBinding((LinearLayout) rootView, text1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
