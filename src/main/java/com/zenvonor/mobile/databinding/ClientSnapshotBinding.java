/*
 * Binds the client_snapshot layout: a LinearLayout root holding a floating action button, a header
 * row with its text, and a pull-to-refresh list. inflate builds the tree and passes it to bind.
 * bind looks up all four children by id and throws naming the first that is absent. Callers then
 * use the public fields and add getRoot to their container.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

public final class ClientSnapshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addNewActivity;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ListViewPullDownToRefresh listSnapshot;

  @NonNull
  public final TextView txtListHeader;

  /**
   * All five references are fixed at construction; only bind calls this constructor, after every
   * lookup has succeeded.
   */
  private ClientSnapshotBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addNewActivity, @NonNull LinearLayout linearHeader,
      @NonNull ListViewPullDownToRefresh listSnapshot, @NonNull TextView txtListHeader) {
    this.rootView = rootView;
    this.addNewActivity = addNewActivity;
    this.linearHeader = linearHeader;
    this.listSnapshot = listSnapshot;
    this.txtListHeader = txtListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.client_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSnapshotBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id names the first missing view, in the
    // order add_new_activity, linear_header, list_snapshot, txt_list_header.
    missingId: {
      id = R.id.add_new_activity;
      FloatingActionButton addNewActivity = ViewBindings.findChildViewById(rootView, id);
      if (addNewActivity == null) {
        break missingId;
      }

      id = R.id.linear_header;
      // Unlike the root, this LinearLayout is a descendant found by id, so the layout must declare
      // linear_header below the root.
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.list_snapshot;
      ListViewPullDownToRefresh listSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (listSnapshot == null) {
        break missingId;
      }

      id = R.id.txt_list_header;
      TextView txtListHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtListHeader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ClientSnapshotBinding((LinearLayout) rootView, addNewActivity, linearHeader,
          listSnapshot, txtListHeader);
    }
    // getResourceName turns the int id into its resource name, so the exception reports which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
