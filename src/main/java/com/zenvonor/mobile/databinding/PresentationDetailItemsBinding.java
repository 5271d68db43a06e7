/*
 * Holds typed references to the five views that bind finds in the presentation_detail_items
 * layout, whose root must be a FrameLayout. The inflate overloads build the layout and pass its
 * root to bind. bind finds each child by id and either returns a binding with every field non-null
 * or throws, naming the first id not found.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.FloatingActionButtonWithLabel;
import com.zenvonor.mobile.widget.FloatingActionMenu;

public final class PresentationDetailItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButtonWithLabel addBlankItem;

  @NonNull
  public final FloatingActionButtonWithLabel addFromFileCenter;

  @NonNull
  public final FloatingActionButtonWithLabel addFromSearchItem;

  @NonNull
  public final FloatingActionMenu fabmenu;

  @NonNull
  public final GridView gridview;

  private PresentationDetailItemsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButtonWithLabel addBlankItem,
      @NonNull FloatingActionButtonWithLabel addFromFileCenter,
      @NonNull FloatingActionButtonWithLabel addFromSearchItem,
      @NonNull FloatingActionMenu fabmenu, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.addBlankItem = addBlankItem;
    this.addFromFileCenter = addFromFileCenter;
    this.addFromSearchItem = addFromSearchItem;
    this.fabmenu = fabmenu;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.presentation_detail_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDetailItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is add_blank_item, add_from_file_center, add_from_search_item, fabmenu,
    // gridview, so if both fabmenu and gridview are absent the error names fabmenu.
    missingId: {
      id = R.id.add_blank_item;
      FloatingActionButtonWithLabel addBlankItem = ViewBindings.findChildViewById(rootView, id);
      if (addBlankItem == null) {
        break missingId;
      }

      id = R.id.add_from_file_center;
      FloatingActionButtonWithLabel addFromFileCenter = ViewBindings.findChildViewById(rootView, id);
      if (addFromFileCenter == null) {
        break missingId;
      }

      id = R.id.add_from_search_item;
      FloatingActionButtonWithLabel addFromSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (addFromSearchItem == null) {
        break missingId;
      }

      id = R.id.fabmenu;
      // FloatingActionMenu and FloatingActionButtonWithLabel are checked only for presence here;
      // no listener or state is set on them.
      FloatingActionMenu fabmenu = ViewBindings.findChildViewById(rootView, id);
      if (fabmenu == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new PresentationDetailItemsBinding((FrameLayout) rootView, addBlankItem,
          addFromFileCenter, addFromSearchItem, fabmenu, gridview);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
