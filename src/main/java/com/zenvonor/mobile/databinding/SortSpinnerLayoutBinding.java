/*
 * Binds the sort_spinner_layout layout, whose only required child is the platform's text1
 * TextView. inflate creates the tree and bind finds text1 beneath the root. bind returns a
 * binding, or throws a NullPointerException with the id's resource name if text1 is absent.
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

public final class SortSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  private SortSpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root; addView then
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sort_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // The id comes from android.R rather than the app's R, so the layout must use the platform
      // id for this view to be found.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SortSpinnerLayoutBinding((LinearLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
