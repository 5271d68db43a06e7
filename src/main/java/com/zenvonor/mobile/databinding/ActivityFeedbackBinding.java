/*
 * Declares the data-binding holder for the feedback layout: six view fields plus a bindable
 * subtitle string. setSubtitleText is abstract, and the binding logic that writes the subtitle to
 * the screen comes from a subclass. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to a deprecated overload. Those overloads inflate
 * R.layout.activity_feedback, or bind an existing view, through ViewDataBinding.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final EditText inputFeedback;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final TextView labelTitle;

  /**
   * Backing value for the subtitle. The subclass setter writes it and getSubtitleText reads it
   * back, and it is null until first set.
   */
  @Bindable
  protected String mSubtitleText;

  /**
   * _localFieldCount is passed to ViewDataBinding and tells it how many observed local fields the
   * binding tracks.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, LinearLayout buttonContainer, MaterialButton buttonOk,
      EditText inputFeedback, TextView labelSubtitle, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonContainer = buttonContainer;
    this.buttonOk = buttonOk;
    this.inputFeedback = inputFeedback;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
  }

  /**
   * The implementation must store the value and schedule a rebind so the subtitle view reflects
   * it.
   */
  public abstract void setSubtitleText(@Nullable String subtitleText);

  @Nullable
  public String getSubtitleText() {
    return mSubtitleText;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which avoids calling the deprecated overload's component
    // parameter directly from callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the feedback layout into root, attaching when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attached form, but with no parent and no attaching, so the result's root is
    // detached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding to resolve the binding registered for activity_feedback. The cast
    // assumes the view was inflated from that layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
