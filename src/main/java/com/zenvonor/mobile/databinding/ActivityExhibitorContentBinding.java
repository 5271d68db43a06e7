/*
 * Wraps the exhibitor content layout and exposes its toolbar and the RecyclerView with id
 * galleryExhibitorTag. The inflate overloads build the tree and defer to bind, which checks the
 * two required children in order. If one is absent, bind throws a NullPointerException naming that
 * id. The root LinearLayout is reachable both through getRoot and through the public rootView
 * field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityExhibitorContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final RecyclerView galleryExhibitorTag;

  /**
   * bind sets this to the same object as root, so although it is marked nullable, it is non-null
   * for every binding built by bind.
   */
  @Nullable
  public final LinearLayout rootView;

  private ActivityExhibitorContentBinding(@NonNull LinearLayout root,
      @NonNull MaterialToolbar actionbar, @NonNull RecyclerView galleryExhibitorTag,
      @Nullable LinearLayout rootView) {
    this.root = root;
    this.actionbar = actionbar;
    this.galleryExhibitorTag = galleryExhibitorTag;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExhibitorContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns the placement of the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the view is added explicitly,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exhibitor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitorContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The id variable tracks the current lookup, so a break leaves it holding the first missing
    // child: actionbar is checked before galleryExhibitorTag.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.galleryExhibitorTag;
      RecyclerView galleryExhibitorTag = ViewBindings.findChildViewById(rootView, id);
      if (galleryExhibitorTag == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view message.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityExhibitorContentBinding((LinearLayout) rootView, actionbar,
          galleryExhibitorTag, rootView1);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
