/*
 * Binds the incoming-call layout: a FrameLayout root with ten required children, including two
 * ExtendedFloatingActionButton fields, three ConstraintLayout Guideline objects, a CircleImageView
 * and a ProgressBar. Either inflate overload creates the tree from R.layout.activity_incoming_call
 * and hands it to bind. bind resolves the children one id at a time and fails on the first that is
 * absent. On success, the private constructor stores the root and every child in final fields that
 * callers read directly.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenvonor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityIncomingCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ExtendedFloatingActionButton fabAccept;

  @NonNull
  public final ExtendedFloatingActionButton fabDismiss;

  /**
   * A Guideline is a View, so bind finds and requires it like any other child; a layout without it
   * fails to bind.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final CircleImageView photoThumb;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityIncomingCallBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull TextView description,
      @NonNull ExtendedFloatingActionButton fabAccept,
      @NonNull ExtendedFloatingActionButton fabDismiss, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineTop,
      @NonNull CircleImageView photoThumb, @NonNull ProgressBar progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.description = description;
    this.fabAccept = fabAccept;
    this.fabDismiss = fabDismiss;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineTop = guidelineTop;
    this.photoThumb = photoThumb;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams shape the root while false defers attaching; addView
    // then attaches exactly once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check jumps past the constructor call to the throw below with id still set; if
    // fabAccept is missing, the lookups for fabDismiss through title never run.
    missingId: {
      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fabAccept;
      // findChildViewById is generic, so the local's declared type sets the cast; a view with this
      // id but another class throws ClassCastException on assignment instead of yielding null.
      ExtendedFloatingActionButton fabAccept = ViewBindings.findChildViewById(rootView, id);
      if (fabAccept == null) {
        break missingId;
      }

      id = R.id.fabDismiss;
      ExtendedFloatingActionButton fabDismiss = ViewBindings.findChildViewById(rootView, id);
      if (fabDismiss == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.photo_thumb;
      CircleImageView photoThumb = ViewBindings.findChildViewById(rootView, id);
      if (photoThumb == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout comes last, so a root of another class passes every
      // lookup and then throws ClassCastException.
      return new ActivityIncomingCallBinding((FrameLayout) rootView, buttonsLayout, description,
          fabAccept, fabDismiss, guidelineBottom, guidelineMiddle, guidelineTop, photoThumb,
          progress, title);
    }
    // The message names the resource behind id, the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
