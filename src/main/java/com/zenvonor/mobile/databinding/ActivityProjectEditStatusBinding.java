/*
 * Declares the view references and the Workflow variable for the project status editing layout,
 * and leaves setWorkflow abstract for ActivityProjectEditStatusBindingImpl. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_project_edit_status. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the thirteen views it is
 * given, so the caller decides which view sits in which field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Project;

public abstract class ActivityProjectEditStatusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final MaterialButton projectStatusClose;

  @NonNull
  public final TextInputEditText projectStatusDate;

  @NonNull
  public final CheckBox projectStatusDateCheck;

  @NonNull
  public final TextInputEditText projectStatusDescription;

  @NonNull
  public final MaterialButton projectStatusSave;

  @NonNull
  public final TextInputEditText projectStatusTime;

  @NonNull
  public final CheckBox projectStatusTimeCheck;

  @NonNull
  public final RadioGroup proofStatusRadiogroup;

  @NonNull
  public final RadioButton radioComplete;

  @NonNull
  public final RadioButton radioIncomplete;

  @NonNull
  public final RadioButton radioNa;

  /**
   * Set it through setWorkflow. Writing the field directly marks nothing dirty and schedules no
   * rebind, so the radio buttons would keep their old state.
   */
  @Bindable
  protected Project.Workflow mWorkflow;

  /**
   * _localFieldCount tells the superclass how many observed objects to reserve slots for. The view
   * arguments must already be cast from the mapped bindings array in this exact order.
   */
  protected ActivityProjectEditStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar actionbar, LinearLayout buttons, MaterialButton projectStatusClose,
      TextInputEditText projectStatusDate, CheckBox projectStatusDateCheck,
      TextInputEditText projectStatusDescription, MaterialButton projectStatusSave,
      TextInputEditText projectStatusTime, CheckBox projectStatusTimeCheck,
      RadioGroup proofStatusRadiogroup, RadioButton radioComplete, RadioButton radioIncomplete,
      RadioButton radioNa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.buttons = buttons;
    this.projectStatusClose = projectStatusClose;
    this.projectStatusDate = projectStatusDate;
    this.projectStatusDateCheck = projectStatusDateCheck;
    this.projectStatusDescription = projectStatusDescription;
    this.projectStatusSave = projectStatusSave;
    this.projectStatusTime = projectStatusTime;
    this.projectStatusTimeCheck = projectStatusTimeCheck;
    this.proofStatusRadiogroup = proofStatusRadiogroup;
    this.radioComplete = radioComplete;
    this.radioIncomplete = radioIncomplete;
    this.radioNa = radioNa;
  }

  /**
   * In ActivityProjectEditStatusBindingImpl this stores the value, marks it dirty and requests a
   * rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setWorkflow(@Nullable Project.Workflow Workflow);

  /**
   * Returns what setWorkflow last stored, or null before any call.
   */
  @Nullable
  public Project.Workflow getWorkflow() {
    return mWorkflow;
  }

  @NonNull
  public static ActivityProjectEditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectEditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectEditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_project_edit_status and returns its binding; a non-null component supplies
    // the binding adapters used while binding.
    return ViewDataBinding.<ActivityProjectEditStatusBinding>inflateInternal(inflater, R.layout.activity_project_edit_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProjectEditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectEditStatusBinding>inflateInternal(inflater, R.layout.activity_project_edit_status, null, false, component);
  }

  @NonNull
  public static ActivityProjectEditStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectEditStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_project_edit_status layout.
    return (ActivityProjectEditStatusBinding)bind(component, view, R.layout.activity_project_edit_status);
  }
}
