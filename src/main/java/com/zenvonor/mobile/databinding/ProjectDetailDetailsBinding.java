/*
 * Declares the data-binding contract for the project_detail_details layout: two bindable
 * variables, a Project and a ProjectDetailCallbacks, read through getters and written through
 * abstract setters. No views are exposed as fields, so callers interact with the layout only by
 * setting these variables and using getRoot(). Every inflate and bind overload funnels into
 * ViewDataBinding with the layout id, supplying DataBindingUtil's default component when none is
 * given, and the object returned is the concrete binding for that layout.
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

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.activities.DataCallbacks;

public abstract class ProjectDetailDetailsBinding extends ViewDataBinding {
  @Bindable
  protected DataCallbacks.ProjectDetailCallbacks mCallback;

  @Bindable
  protected Project mProject;

  protected ProjectDetailDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing the value and refreshing the views is left to the concrete binding class;
   * getProject only reads mProject.
   */
  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  public abstract void setCallback(@Nullable DataCallbacks.ProjectDetailCallbacks callback);

  @Nullable
  public DataCallbacks.ProjectDetailCallbacks getCallback() {
    return mCallback;
  }

  @NonNull
  public static ProjectDetailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns the component set through setDefaultComponent,
    // or null if none was set, and is forwarded to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ProjectDetailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates project_detail_details and returns the binding the data binding
    // library builds for that layout id; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_detail_details, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ProjectDetailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the returned binding's root view is not attached to any
    // parent.
    return ViewDataBinding.<ProjectDetailDetailsBinding>inflateInternal(inflater, R.layout.project_detail_details, null, false, component);
  }

  @NonNull
  public static ProjectDetailDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ProjectDetailDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) returns the base ViewDataBinding, hence the cast; the layout id
    // tells it which binding to build for the given view.
    return (ProjectDetailDetailsBinding)bind(component, view, R.layout.project_detail_details);
  }
}
