/*
 * Declares the view references and two bindable variables for the project filter layout: a
 * ProjectDashboardRequest filter and a DataCallbacks handler. The setters are abstract, and the
 * getters return the stored fields. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.activity_project_filter. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ProjectDashboardRequest;
import com.zenvonor.mobile.gui.activities.DataCallbacks;

public abstract class ActivityProjectFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountRepButton;

  @NonNull
  public final TextInputLayout accountRepLabel;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final CheckBox includeAllActive;

  @NonNull
  public final TextInputEditText includeProjectsClosedButton;

  @NonNull
  public final TextInputLayout includeProjectsClosedLabel;

  @NonNull
  public final CheckBox includeRecentlyDeleted;

  @NonNull
  public final TextInputEditText ownerButton;

  @NonNull
  public final TextInputLayout ownerLabel;

  @NonNull
  public final TextInputEditText projectOwnerButton;

  @NonNull
  public final TextInputLayout projectOwnerLabel;

  @NonNull
  public final TextInputEditText statusButton;

  @NonNull
  public final TextInputLayout statusLabel;

  @NonNull
  public final CheckBox viewMyClientsOnly;

  /**
   * Assigning this field directly only changes the stored reference and marks nothing for
   * rebinding; setProjectFilter is the entry point for a new filter.
   */
  @Bindable
  protected ProjectDashboardRequest mProjectFilter;

  /**
   * Same rule as mProjectFilter: assign it through setCallback.
   */
  @Bindable
  protected DataCallbacks mCallback;

  /**
   * The fourteen view arguments are stored in the order given. A caller that swaps two arguments
   * of the same type binds the wrong view without any error.
   */
  protected ActivityProjectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountRepButton, TextInputLayout accountRepLabel,
      MaterialToolbar actionbar, CheckBox includeAllActive,
      TextInputEditText includeProjectsClosedButton, TextInputLayout includeProjectsClosedLabel,
      CheckBox includeRecentlyDeleted, TextInputEditText ownerButton, TextInputLayout ownerLabel,
      TextInputEditText projectOwnerButton, TextInputLayout projectOwnerLabel,
      TextInputEditText statusButton, TextInputLayout statusLabel, CheckBox viewMyClientsOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRepButton = accountRepButton;
    this.accountRepLabel = accountRepLabel;
    this.actionbar = actionbar;
    this.includeAllActive = includeAllActive;
    this.includeProjectsClosedButton = includeProjectsClosedButton;
    this.includeProjectsClosedLabel = includeProjectsClosedLabel;
    this.includeRecentlyDeleted = includeRecentlyDeleted;
    this.ownerButton = ownerButton;
    this.ownerLabel = ownerLabel;
    this.projectOwnerButton = projectOwnerButton;
    this.projectOwnerLabel = projectOwnerLabel;
    this.statusButton = statusButton;
    this.statusLabel = statusLabel;
    this.viewMyClientsOnly = viewMyClientsOnly;
  }

  /**
   * Abstract here, so how a new filter is observed and when the views refresh depends on the
   * subclass.
   */
  public abstract void setProjectFilter(@Nullable ProjectDashboardRequest ProjectFilter);

  /**
   * Returns the last filter stored, or null before any set.
   */
  @Nullable
  public ProjectDashboardRequest getProjectFilter() {
    return mProjectFilter;
  }

  public abstract void setCallback(@Nullable DataCallbacks Callback);

  @Nullable
  public DataCallbacks getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityProjectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_project_filter and returns its binding; a non-null component supplies the
    // binding adapters used while binding.
    return ViewDataBinding.<ActivityProjectFilterBinding>inflateInternal(inflater, R.layout.activity_project_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectFilterBinding>inflateInternal(inflater, R.layout.activity_project_filter, null, false, component);
  }

  @NonNull
  public static ActivityProjectFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_project_filter layout.
    return (ActivityProjectFilterBinding)bind(component, view, R.layout.activity_project_filter);
  }
}
