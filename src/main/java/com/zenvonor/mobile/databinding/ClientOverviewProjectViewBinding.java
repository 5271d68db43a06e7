/*
 * Declares the typed view fields and the static factories for the client_overview_project_view
 * layout on top of ViewDataBinding; a concrete subclass maps the views. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent and delegates
 * to the overload that takes one. That overload calls into ViewDataBinding with this layout's id
 * and returns the binding typed as this class.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.R;

public abstract class ClientOverviewProjectViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it; the subclass passes 0.
   */
  protected ClientOverviewProjectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ClientOverviewProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set through DataBindingUtil, which may be null when none was installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientOverviewProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding mapped to its root;
    // attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<ClientOverviewProjectViewBinding>inflateInternal(
        inflater, R.layout.client_overview_project_view, parent, attachToParent, component);
  }

  @NonNull
  public static ClientOverviewProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientOverviewProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot to a container itself and no
    // parent layout params are applied.
    return ViewDataBinding.<ClientOverviewProjectViewBinding>inflateInternal(
        inflater, R.layout.client_overview_project_view, null, false, component);
  }

  @NonNull
  public static ClientOverviewProjectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientOverviewProjectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's id; the cast relies on that id
    // yielding a binding of this type.
    return (ClientOverviewProjectViewBinding)bind(component, view, R.layout.client_overview_project_view);
  }
}
