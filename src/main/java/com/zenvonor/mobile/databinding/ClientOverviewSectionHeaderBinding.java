/*
 * Declares the header text field and the static factories for the client_overview_section_header
 * layout on top of ViewDataBinding, leaving view mapping to a concrete subclass. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent and forward to the overload
 * that takes one. That overload passes this layout's id to ViewDataBinding and casts the result to
 * this class.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.R;

public abstract class ClientOverviewSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeader;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
   */
  protected ClientOverviewSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeader = textHeader;
  }

  @NonNull
  public static ClientOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the component installed through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the root joins parent only
    // when attachToParent is true.
    return ViewDataBinding.<ClientOverviewSectionHeaderBinding>inflateInternal(
        inflater, R.layout.client_overview_section_header, parent, attachToParent, component);
  }

  @NonNull
  public static ClientOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params apply and the caller attaches getRoot itself.
    return ViewDataBinding.<ClientOverviewSectionHeaderBinding>inflateInternal(
        inflater, R.layout.client_overview_section_header, null, false, component);
  }

  @NonNull
  public static ClientOverviewSectionHeaderBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientOverviewSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to the inherited static bind; the cast assumes the binding found for
    // it is of this type.
    return (ClientOverviewSectionHeaderBinding)bind(component, view, R.layout.client_overview_section_header);
  }
}
