/*
 * Declares the view fields and factory methods for the client overview task row, while
 * ViewClientOverviewTaskBindingImpl supplies the concrete constructor call and binding logic.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.view_client_overview_task. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The five view fields are final and set only at
 * construction.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.R;

/**
 * Abstract data-binding base for view_client_overview_task (one task row of the client overview:
 * subject, owner, due date, details and priority icon); the Impl subclass does the binding.
 */
public abstract class ViewClientOverviewTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePriority;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView textOwner;

  @NonNull
  public final TextView textSubject;

  /**
   * Parameters arrive in alphabetical order of field name. The Impl passes bindings[5] down to
   * bindings[1], so imagePriority comes from slot 5 and textSubject from slot 1 of its id map.
   */
  protected ViewClientOverviewTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePriority, TextView textDetails,
      TextView textDueDate, TextView textOwner, TextView textSubject) {
    // _localFieldCount is the number of observable fields the binding tracks, and the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePriority = imagePriority;
    this.textDetails = textDetails;
    this.textDueDate = textDueDate;
    this.textOwner = textOwner;
    this.textSubject = textSubject;
  }

  @NonNull
  public static ViewClientOverviewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, which decides whether to attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClientOverviewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the Impl, attaching only if attachToParent is
    // true.
    return ViewDataBinding.<ViewClientOverviewTaskBinding>inflateInternal(
        inflater, R.layout.view_client_overview_task, parent, attachToParent, component);
  }

  @NonNull
  public static ViewClientOverviewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClientOverviewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root with no layout params from a container.
    return ViewDataBinding.<ViewClientOverviewTaskBinding>inflateInternal(
        inflater, R.layout.view_client_overview_task, null, false, component);
  }

  @NonNull
  public static ViewClientOverviewTaskBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the deprecated overload for the layout check and
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClientOverviewTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind checks the view's tag against this layout before the cast.
    return (ViewClientOverviewTaskBinding)bind(component, view, R.layout.view_client_overview_task);
  }
}
