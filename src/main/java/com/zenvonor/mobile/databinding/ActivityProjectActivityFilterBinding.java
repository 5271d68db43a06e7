/*
 * Declares the data-binding class for the activity_project_activity_filter layout. It holds the
 * toolbar and the workflow step TextInputLayout as final fields, plus two @Bindable variables: a
 * ProjectActivityListRequest filter and a DataCallbacks callback. The setters are abstract and the
 * getters return the stored fields. The static inflate and bind methods go through ViewDataBinding
 * and DataBindingUtil to obtain the concrete instance.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.DataCallbacks;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest;

public abstract class ActivityProjectActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputLayout workflowStepLayout;

  /**
   * Null until assigned; getProjectFilter returns this field as is, so it is null on a fresh
   * binding unless a setter stored a value.
   */
  @Bindable
  protected ProjectActivityListRequest mProjectFilter;

  @Bindable
  protected DataCallbacks mCallback;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
   * fields from it. The two views come from the layout already inflated at _root.
   */
  protected ActivityProjectActivityFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar actionbar, TextInputLayout workflowStepLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.workflowStepLayout = workflowStepLayout;
  }

  public abstract void setProjectFilter(@Nullable ProjectActivityListRequest projectFilter);

  @Nullable
  public ProjectActivityListRequest getProjectFilter() {
    return mProjectFilter;
  }

  public abstract void setCallback(@Nullable DataCallbacks callback);

  @Nullable
  public DataCallbacks getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityProjectActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot is passed straight through to
    // the inflation here rather than handled with a separate addView.
    return ViewDataBinding.<ActivityProjectActivityFilterBinding>inflateInternal(inflater, R.layout.activity_project_activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectActivityFilterBinding>inflateInternal(inflater, R.layout.activity_project_activity_filter, null, false, component);
  }

  public static ActivityProjectActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectActivityFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind, which is keyed by the layout id, to
    // this class.
    return (ActivityProjectActivityFilterBinding)bind(component, view, R.layout.activity_project_activity_filter);
  }
}
