/*
 * Wraps a layout whose single root view is a MaterialDivider and exposes it through getRoot, with
 * no child lookups. inflate creates the view and passes it to bind, which only checks for null and
 * casts.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.zenvonor.mobile.R;

public final class LayoutDividerSectionsBinding implements ViewBinding {
  @NonNull
  private final MaterialDivider rootView;

  private LayoutDividerSectionsBinding(@NonNull MaterialDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below so the binding is
    // returned either way. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_divider_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerSectionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the root is any view type other than
    // MaterialDivider.
    return new LayoutDividerSectionsBinding((MaterialDivider) rootView);
  }
}
