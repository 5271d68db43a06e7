/*
 * Data-binding holder for the project_detail_finish layout, combining one bindable Project
 * variable with three views exposed as final fields: a generate button, a send-thank-you-note
 * button and a text field for the note. The views arrive through the constructor and stay fixed
 * once a binding exists, while the Project can be replaced through setProject. Every inflate and
 * bind overload ends in ViewDataBinding with this layout id, with DataBindingUtil's default
 * component used when none is passed.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Project;

public abstract class ProjectDetailFinishBinding extends ViewDataBinding {
  /**
   * Views with ids in the layout are handed to the constructor and kept final, so callers can
   * attach listeners or read the note text directly without findViewById.
   */
  @NonNull
  public final MaterialButton generate;

  @NonNull
  public final MaterialButton sendThankYouNoteButton;

  @NonNull
  public final TextInputEditText thankYouNoteEditText;

  @Bindable
  protected Project mProject;

  /**
   * The three views are assigned right after super(...), so they are set before the binding
   * reaches any caller; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ProjectDetailFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton generate, MaterialButton sendThankYouNoteButton,
      TextInputEditText thankYouNoteEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generate = generate;
    this.sendThankYouNoteButton = sendThankYouNoteButton;
    this.thankYouNoteEditText = thankYouNoteEditText;
  }

  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  @NonNull
  public static ProjectDetailFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null when none has been set, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ProjectDetailFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates project_detail_finish and returns its concrete binding, with root
    // and attachToRoot behaving as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_detail_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ProjectDetailFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the binding's root view comes back detached.
    return ViewDataBinding.<ProjectDetailFinishBinding>inflateInternal(inflater, R.layout.project_detail_finish, null, false, component);
  }

  @NonNull
  public static ProjectDetailFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ProjectDetailFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the layout id selects which
    // binding is created for the view.
    return (ProjectDetailFinishBinding)bind(component, view, R.layout.project_detail_finish);
  }
}
