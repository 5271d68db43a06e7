/*
 * Binds the file_properties_layout ConstraintLayout to twelve typed fields: eight TextViews and
 * four Barrier helpers. inflate turns the layout into views and passes the root to bind. bind
 * finds each child by id in alphabetical field order and builds the binding only if none is
 * missing. The root itself is kept only in the private field returned by getRoot.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class FilePropertiesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessedDate;

  @NonNull
  public final TextView accessedLabel;

  /**
   * Barrier is a ConstraintLayout helper view; it is found and held like any other child, so a
   * missing barrier id fails bind just as a missing text view does.
   */
  @NonNull
  public final Barrier createdBarrier;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView createdLabel;

  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final TextView name;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final Barrier updatedBarrier;

  @NonNull
  public final TextView updatedDate;

  @NonNull
  public final TextView updatedLabel;

  /**
   * Reached only from bind once all twelve lookups succeed; the argument order matches the field
   * order, so swapping two TextView arguments would compile and silently misbind them.
   */
  private FilePropertiesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessedDate, @NonNull TextView accessedLabel,
      @NonNull Barrier createdBarrier, @NonNull TextView createdDate,
      @NonNull TextView createdLabel, @NonNull Barrier labelsBarrier, @NonNull TextView name,
      @NonNull Barrier nameBarrier, @NonNull TextView nameLabel, @NonNull Barrier updatedBarrier,
      @NonNull TextView updatedDate, @NonNull TextView updatedLabel) {
    this.rootView = rootView;
    this.accessedDate = accessedDate;
    this.accessedLabel = accessedLabel;
    this.createdBarrier = createdBarrier;
    this.createdDate = createdDate;
    this.createdLabel = createdLabel;
    this.labelsBarrier = labelsBarrier;
    this.name = name;
    this.nameBarrier = nameBarrier;
    this.nameLabel = nameLabel;
    this.updatedBarrier = updatedBarrier;
    this.updatedDate = updatedDate;
    this.updatedLabel = updatedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout params from XML are not applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FilePropertiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the layout's root layout params resolve
   * against it; with attachToParent true, a null parent throws at addView.
   */
  @NonNull
  public static FilePropertiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_properties_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePropertiesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id first; a null result breaks out with id naming that view, and no later
    // view is searched.
    missingId: {
      id = R.id.accessed_date;
      TextView accessedDate = ViewBindings.findChildViewById(rootView, id);
      if (accessedDate == null) {
        break missingId;
      }

      id = R.id.accessed_label;
      TextView accessedLabel = ViewBindings.findChildViewById(rootView, id);
      if (accessedLabel == null) {
        break missingId;
      }

      id = R.id.created_barrier;
      Barrier createdBarrier = ViewBindings.findChildViewById(rootView, id);
      if (createdBarrier == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.created_label;
      TextView createdLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdLabel == null) {
        break missingId;
      }

      id = R.id.labels_barrier;
      Barrier labelsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelsBarrier == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_barrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.updated_barrier;
      Barrier updatedBarrier = ViewBindings.findChildViewById(rootView, id);
      if (updatedBarrier == null) {
        break missingId;
      }

      id = R.id.updated_date;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_label;
      TextView updatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (updatedLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FilePropertiesLayoutBinding((ConstraintLayout) rootView, accessedDate,
          accessedLabel, createdBarrier, createdDate, createdLabel, labelsBarrier, name,
          nameBarrier, nameLabel, updatedBarrier, updatedDate, updatedLabel);
    }
    // For example, if updated_barrier is absent, id still equals R.id.updated_barrier and the
    // message ends with its resource name, package:id/updated_barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
