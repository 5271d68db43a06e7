/*
 * Declares the typed view fields and two bindable variables, a Proof and a
 * ProjectNewProofActivity, for the project_detail_new_proof layout within the data binding
 * framework. setProof and setActivity are abstract and left to a subclass, while the getters here
 * read back the protected fields. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Proof;
import com.zenvonor.mobile.gui.activities.projects.ProjectNewProofActivity;

/**
 * Extends ViewDataBinding, which receives the binding component, root view and local field count
 * through the constructor.
 */
public abstract class ProjectDetailNewProofBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final RadioButton approvedRadio;

  @NonNull
  public final LinearLayout checkboxesLayout;

  @NonNull
  public final TextInputEditText clientResponse;

  @NonNull
  public final TextInputLayout clientResponseInput;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final AppCompatImageButton editOnVds;

  @NonNull
  public final LinearLayout editingButtons;

  @NonNull
  public final MaterialButton fromFileCenter;

  @NonNull
  public final MaterialButton fromGallery;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final RadioButton notApprovedRadio;

  @NonNull
  public final TextInputLayout noteInput;

  @NonNull
  public final CheckBox notifyClientCheck;

  @NonNull
  public final ImageView proofImage;

  @NonNull
  public final TextInputEditText proofName;

  @NonNull
  public final TextInputEditText proofNote;

  @NonNull
  public final RadioGroup proofStatusRadiogroup;

  @NonNull
  public final CheckBox resendEmail;

  @NonNull
  public final AppCompatImageButton saveToDevice;

  @NonNull
  public final RadioButton viewedRadio;

  @NonNull
  public final RadioButton waitingRadio;

  /**
   * Proof used by the layout's expressions. It stays null until a value is assigned, and getProof
   * returns it as is.
   */
  @Bindable
  protected Proof mProof;

  /**
   * Activity reference exposed to the layout's expressions. It stays null until assigned, and
   * getActivity returns it unchanged.
   */
  @Bindable
  protected ProjectNewProofActivity mActivity;

  /**
   * Protected, so only subclasses build it. _localFieldCount is forwarded to ViewDataBinding
   * unchanged, and the view arguments are stored as given without null checks here.
   */
  protected ProjectDetailNewProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, MaterialToolbar actionbar, RadioButton approvedRadio,
      LinearLayout checkboxesLayout, TextInputEditText clientResponse,
      TextInputLayout clientResponseInput, AppCompatImageButton delete,
      AppCompatImageButton editOnVds, LinearLayout editingButtons, MaterialButton fromFileCenter,
      MaterialButton fromGallery, TextInputLayout nameInput, RadioButton notApprovedRadio,
      TextInputLayout noteInput, CheckBox notifyClientCheck, ImageView proofImage,
      TextInputEditText proofName, TextInputEditText proofNote, RadioGroup proofStatusRadiogroup,
      CheckBox resendEmail, AppCompatImageButton saveToDevice, RadioButton viewedRadio,
      RadioButton waitingRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.actionbar = actionbar;
    this.approvedRadio = approvedRadio;
    this.checkboxesLayout = checkboxesLayout;
    this.clientResponse = clientResponse;
    this.clientResponseInput = clientResponseInput;
    this.delete = delete;
    this.editOnVds = editOnVds;
    this.editingButtons = editingButtons;
    this.fromFileCenter = fromFileCenter;
    this.fromGallery = fromGallery;
    this.nameInput = nameInput;
    this.notApprovedRadio = notApprovedRadio;
    this.noteInput = noteInput;
    this.notifyClientCheck = notifyClientCheck;
    this.proofImage = proofImage;
    this.proofName = proofName;
    this.proofNote = proofNote;
    this.proofStatusRadiogroup = proofStatusRadiogroup;
    this.resendEmail = resendEmail;
    this.saveToDevice = saveToDevice;
    this.viewedRadio = viewedRadio;
    this.waitingRadio = waitingRadio;
  }

  /**
   * Left to a subclass. getProof reads only mProof, so it reflects whatever the implementation
   * stores there.
   */
  public abstract void setProof(@Nullable Proof proof);

  @Nullable
  public Proof getProof() {
    return mProof;
  }

  /**
   * Left to a subclass. getActivity reads only mActivity, so it reflects whatever the
   * implementation stores there.
   */
  public abstract void setActivity(@Nullable ProjectNewProofActivity activity);

  @Nullable
  public ProjectNewProofActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component. attachToRoot is passed straight through, so when it is true the
   * inflated view is added to root.
   */
  @NonNull
  public static ProjectDetailNewProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component. It always inflates
   * project_detail_new_proof, whatever root is given.
   */
  @Deprecated
  @NonNull
  public static ProjectDetailNewProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectDetailNewProofBinding>inflateInternal(inflater, R.layout.project_detail_new_proof, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ProjectDetailNewProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ProjectDetailNewProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectDetailNewProofBinding>inflateInternal(inflater, R.layout.project_detail_new_proof, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  @NonNull
  public static ProjectDetailNewProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectDetailNewProofBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which layout the view came from. The result is cast
    // back to this abstract type.
    return (ProjectDetailNewProofBinding)bind(component, view, R.layout.project_detail_new_proof);
  }
}
