/*
 * Declares the typed binding for the project_detail_general layout. It holds final references to
 * three checkboxes, a barrier, two text views and an action menu view, plus project and callback
 * variables whose setters subclasses supply and whose getters return what those setters stored.
 * The static inflate and bind factories name that layout and delegate to ViewDataBinding. The
 * shorter overloads fill in DataBindingUtil's default component and, where no parent is given, a
 * null root.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.activities.DataCallbacks;

public abstract class ProjectDetailGeneralBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allowPayments;

  @NonNull
  public final Barrier barrierHorizontalChecks;

  @NonNull
  public final CheckBox enableDashboard;

  @NonNull
  public final TextView projectContactMyPromo;

  @NonNull
  public final ActionMenuView projectContactMyPromoActionButtons;

  @NonNull
  public final TextView projectContactMyPromoLabel;

  @NonNull
  public final CheckBox projectDateCheck;

  /**
   * This is null until a subclass's setProject stores a value. getProject returns it as is.
   */
  @Bindable
  protected Project mProject;

  /**
   * Like mProject, this is written only through the abstract setter and read back by getCallback.
   */
  @Bindable
  protected DataCallbacks.ProjectDetailCallbacks mCallback;

  /**
   * Each view argument is stored as given in a final field. _localFieldCount tells the superclass
   * how many observed fields to track.
   */
  protected ProjectDetailGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allowPayments, Barrier barrierHorizontalChecks, CheckBox enableDashboard,
      TextView projectContactMyPromo, ActionMenuView projectContactMyPromoActionButtons,
      TextView projectContactMyPromoLabel, CheckBox projectDateCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowPayments = allowPayments;
    this.barrierHorizontalChecks = barrierHorizontalChecks;
    this.enableDashboard = enableDashboard;
    this.projectContactMyPromo = projectContactMyPromo;
    this.projectContactMyPromoActionButtons = projectContactMyPromoActionButtons;
    this.projectContactMyPromoLabel = projectContactMyPromoLabel;
    this.projectDateCheck = projectDateCheck;
  }

  /**
   * The subclass decides whether storing a project also marks the binding dirty.
   */
  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  /**
   * The subclass decides how a new callback reaches the views.
   */
  public abstract void setCallback(@Nullable DataCallbacks.ProjectDetailCallbacks callback);

  @Nullable
  public DataCallbacks.ProjectDetailCallbacks getCallback() {
    return mCallback;
  }

  @NonNull
  public static ProjectDetailGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false it comes back
    // detached, and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProjectDetailGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument types the returned binding, which is built for the
    // project_detail_general layout.
    return ViewDataBinding.<ProjectDetailGeneralBinding>inflateInternal(inflater, R.layout.project_detail_general, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProjectDetailGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view gets no layout parameters from a parent.
    return ViewDataBinding.<ProjectDetailGeneralBinding>inflateInternal(inflater, R.layout.project_detail_general, null, false, component);
  }

  public static ProjectDetailGeneralBinding bind(@NonNull View view) {
    // This is for a view that was already inflated from this layout, for example one created by
    // LayoutInflater directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProjectDetailGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the result is cast on the assumption that
    // the view came from project_detail_general.
    return (ProjectDetailGeneralBinding)bind(component, view, R.layout.project_detail_general);
  }
}
