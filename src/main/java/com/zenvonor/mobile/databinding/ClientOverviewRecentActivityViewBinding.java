/*
 * Declares the typed view fields and static factories for the client_overview_recent_activity_view
 * layout on top of ViewDataBinding. The mapping of views is left to a concrete subclass. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent and delegate to the
 * overload that takes one. That overload passes this layout's id to ViewDataBinding and returns
 * the result typed as this class. Callers read the icon, title and timestamp views through the
 * public fields.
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

public abstract class ClientOverviewRecentActivityViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageActivityIcon;

  @NonNull
  public final TextView textTimestamp;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0, and
   * the three views arrive in the order icon, timestamp, title.
   */
  protected ClientOverviewRecentActivityViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageActivityIcon, TextView textTimestamp,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageActivityIcon = imageActivityIcon;
    this.textTimestamp = textTimestamp;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ClientOverviewRecentActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the component installed through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientOverviewRecentActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; attachToParent decides whether
    // the root is added to parent.
    return ViewDataBinding.<ClientOverviewRecentActivityViewBinding>inflateInternal(
        inflater, R.layout.client_overview_recent_activity_view, parent, attachToParent, component);
  }

  @NonNull
  public static ClientOverviewRecentActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientOverviewRecentActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, no parent layout params apply and the caller must add
    // getRoot to a container.
    return ViewDataBinding.<ClientOverviewRecentActivityViewBinding>inflateInternal(
        inflater, R.layout.client_overview_recent_activity_view, null, false, component);
  }

  @NonNull
  public static ClientOverviewRecentActivityViewBinding bind(@NonNull View view) {
    // Same as the two-argument bind below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientOverviewRecentActivityViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the inherited static bind; the cast relies on that id producing a
    // binding of this type.
    return (ClientOverviewRecentActivityViewBinding)bind(component, view, R.layout.client_overview_recent_activity_view);
  }
}
