/*
 * Holds the views of one inflated client_snapshot_row layout as final fields, so callers read them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind can also be called directly on a view inflated elsewhere. bind looks up each of the six
 * required children by id and only then calls the private constructor, so an instance exists only
 * when every field is non-null.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ClientSnapshotRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNameRow;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDue;

  @NonNull
  public final TextView textSnapshotName;

  @NonNull
  public final TextView textStatus;

  private ClientSnapshotRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNameRow, @NonNull TextView owner,
      @NonNull TextView textDescription, @NonNull TextView textDue,
      @NonNull TextView textSnapshotName, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.imageNameRow = imageNameRow;
    this.owner = owner;
    this.textDescription = textDescription;
    this.textDue = textDue;
    this.textSnapshotName = textSnapshotName;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientSnapshotRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSnapshotRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit the
    // parent's type without adding the view. The add is done below only on request, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.client_snapshot_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSnapshotRowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The lookups run in field order, so when several views are absent the first in this order is
    // reported; with both image_name_row and owner missing, the message names image_name_row.
    missingId: {
      id = R.id.image_name_row;
      ImageView imageNameRow = ViewBindings.findChildViewById(rootView, id);
      if (imageNameRow == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_due;
      TextView textDue = ViewBindings.findChildViewById(rootView, id);
      if (textDue == null) {
        break missingId;
      }

      id = R.id.text_snapshot_name;
      TextView textSnapshotName = ViewBindings.findChildViewById(rootView, id);
      if (textSnapshotName == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new ClientSnapshotRowBinding((LinearLayout) rootView, imageNameRow, owner,
          textDescription, textDue, textSnapshotName, textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
