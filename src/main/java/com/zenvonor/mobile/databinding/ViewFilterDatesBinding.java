/*
 * Exposes the start and end date buttons and the validation message of the date filter layout as
 * typed fields of a data-binding base class. Every inflate and bind overload resolves to a
 * ViewDataBinding helper called with R.layout.view_filter_dates. These overloads use the default
 * binding component unless one is passed in. Because the class is abstract, instances come from a
 * subclass that hands the found views to the protected constructor.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.R;

/**
 * Abstract data-binding base for view_filter_dates (FilterDatesView): the start and end date
 * buttons and the validation message; the Impl subclass does the binding.
 */
public abstract class ViewFilterDatesBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEndingDate;

  @NonNull
  public final Button buttonStartingDate;

  @NonNull
  public final TextView textValidationMessage;

  /**
   * Views are passed in alphabetical order of field name: end button, start button, then message.
   * A subclass must keep that order, or the two buttons end up swapped.
   */
  protected ViewFilterDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonEndingDate, Button buttonStartingDate,
      TextView textValidationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEndingDate = buttonEndingDate;
    this.buttonStartingDate = buttonStartingDate;
    this.textValidationMessage = textValidationMessage;
  }

  @NonNull
  public static ViewFilterDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil.getDefaultComponent(), and the deprecated
    // overload below does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the Impl, attaching only if attachToParent is
    // true.
    return ViewDataBinding.<ViewFilterDatesBinding>inflateInternal(
        inflater, R.layout.view_filter_dates, parent, attachToParent, component);
  }

  @NonNull
  public static ViewFilterDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root comes back unattached and without layout params from
    // a container.
    return ViewDataBinding.<ViewFilterDatesBinding>inflateInternal(
        inflater, R.layout.view_filter_dates, null, false, component);
  }

  @NonNull
  public static ViewFilterDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterDatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind checks the view's tag against this layout before the cast.
    return (ViewFilterDatesBinding)bind(component, view, R.layout.view_filter_dates);
  }
}
