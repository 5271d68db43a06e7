/*
 * Gives typed access to the five views of the fragment_reminders_dialog layout through a data
 * binding object: a confirm button, three reminder text views and a title. Each static inflate or
 * bind overload either supplies DataBindingUtil's default component or takes one from the caller.
 * It then hands off to ViewDataBinding's inflateInternal or bind with this layout's resource id,
 * so each public entry point reduces to one of two ViewDataBinding calls. The fields are final and
 * are filled once by the constructor, which a concrete subclass calls with views it has already
 * located.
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

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public abstract class FragmentRemindersDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView reminder1;

  @NonNull
  public final TextView reminder2;

  @NonNull
  public final TextView reminder3;

  @NonNull
  public final TextView remindersTitle;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding first, then keeps
   * the five views exactly as given; it does no lookup of its own.
   */
  protected FragmentRemindersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, TextView reminder1, TextView reminder2, TextView reminder3,
      TextView remindersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.reminder1 = reminder1;
    this.reminder2 = reminder2;
    this.reminder3 = reminder3;
    this.remindersTitle = remindersTitle;
  }

  @NonNull
  public static FragmentRemindersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reminders_dialog, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRemindersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemindersDialogBinding>inflateInternal(inflater, R.layout.fragment_reminders_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRemindersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so any layout params it would take from a
    // container are not applied and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_reminders_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRemindersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemindersDialogBinding>inflateInternal(inflater, R.layout.fragment_reminders_dialog, null, false, component);
  }

  @NonNull
  public static FragmentRemindersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRemindersDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the result is cast down to this type.
    return (FragmentRemindersDialogBinding)bind(component, view, R.layout.fragment_reminders_dialog);
  }
}
