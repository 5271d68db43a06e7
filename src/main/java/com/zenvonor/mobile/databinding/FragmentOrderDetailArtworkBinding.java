/*
 * Binds the fragment_order_detail_artwork layout: a FrameLayout holding a RecyclerView list, an
 * empty-state text, and a floating action menu with three labelled buttons for adding artwork.
 * Either inflate overload feeds the new tree to bind. bind requires all six views, checks them in
 * a fixed order, and throws on the first one absent. getRoot returns the FrameLayout root.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.FloatingActionButtonWithLabel;
import com.zenvonor.mobile.widget.FloatingActionMenu;

public final class FragmentOrderDetailArtworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButtonWithLabel addFromFileCenter;

  @NonNull
  public final FloatingActionButtonWithLabel addLocal;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionMenu fabmenu;

  @NonNull
  public final FloatingActionButtonWithLabel fromClientLogos;

  @NonNull
  public final RecyclerView list;

  private FragmentOrderDetailArtworkBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButtonWithLabel addFromFileCenter,
      @NonNull FloatingActionButtonWithLabel addLocal, @NonNull TextView empty,
      @NonNull FloatingActionMenu fabmenu,
      @NonNull FloatingActionButtonWithLabel fromClientLogos, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.addFromFileCenter = addFromFileCenter;
    this.addLocal = addLocal;
    this.empty = empty;
    this.fabmenu = fabmenu;
    this.fromClientLogos = fromClientLogos;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only for layout params. Attachment is done by addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_order_detail_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailArtworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is add_from_file_center, add_local, empty, fabmenu, from_client_logos,
    // list. The first miss in that order ends the block, and only that id is reported.
    missingId: {
      id = R.id.add_from_file_center;
      FloatingActionButtonWithLabel addFromFileCenter = ViewBindings.findChildViewById(rootView, id);
      if (addFromFileCenter == null) {
        break missingId;
      }

      id = R.id.add_local;
      FloatingActionButtonWithLabel addLocal = ViewBindings.findChildViewById(rootView, id);
      if (addLocal == null) {
        break missingId;
      }

      // The empty-state text uses the platform id android.R.id.empty, so its absence is reported
      // as android:id/empty.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fabmenu;
      FloatingActionMenu fabmenu = ViewBindings.findChildViewById(rootView, id);
      if (fabmenu == null) {
        break missingId;
      }

      id = R.id.from_client_logos;
      FloatingActionButtonWithLabel fromClientLogos = ViewBindings.findChildViewById(rootView, id);
      if (fromClientLogos == null) {
        break missingId;
      }

      // The list is a RecyclerView, yet it uses the platform list id. The lookup takes its type
      // from the assignment, so a view of another class under this id throws ClassCastException
      // rather than giving null.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // All six lookups succeeded. A root that is not a FrameLayout throws ClassCastException at
      // this cast.
      return new FragmentOrderDetailArtworkBinding((FrameLayout) rootView, addFromFileCenter,
          addLocal, empty, fabmenu, fromClientLogos, list);
    }
    // id still holds the last id tried. For a missing fabmenu, for example, the message ends in
    // the resource name for id/fabmenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
