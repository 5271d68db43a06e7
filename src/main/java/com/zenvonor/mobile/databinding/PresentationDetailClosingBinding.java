/*
 * Binds the presentation_detail_closing layout, a ScrollView holding title, printing and signature
 * inputs, closing-image controls, a rich-text editor and its toolbar. inflate creates the view
 * tree and passes it to bind. bind looks up each required child by id in a fixed order and wraps
 * the toolbar container in its own SageRteToolbarBinding. Only then does it build the instance
 * through the private constructor. Every field is final and set once, so the binding keeps the
 * views found at bind time; if a child is later replaced, the field still refers to the old one.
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.onegravity.rteditor.RTEditText;
import com.zenvonor.mobile.R;

public final class PresentationDetailClosingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout closingImageContainer;

  @NonNull
  public final MaterialButton eraseBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioButton imageRadio;

  @NonNull
  public final RadioButton leaveRadio;

  @NonNull
  public final RadioButton noSignatureRadio;

  @NonNull
  public final TextInputEditText printingTxt;

  @NonNull
  public final CheckBox putMessageCkb;

  @NonNull
  public final RTEditText rtEditText;

  /**
   * A nested binding built from the rte_toolbar_container view, not the view itself.
   */
  @NonNull
  public final SageRteToolbarBinding rteToolbarContainer;

  @NonNull
  public final MaterialButton selectBtn;

  @NonNull
  public final CheckBox showCkb;

  @NonNull
  public final CheckBox showSignatureCkb;

  @NonNull
  public final TextInputEditText sigTxt;

  /**
   * Found separately from sigTxt; both ids must resolve, even if sigTxt sits inside this
   * container.
   */
  @NonNull
  public final TextInputLayout sigTxtContainer;

  @NonNull
  public final MaterialAutoCompleteTextView signatureSpinner;

  @NonNull
  public final RadioGroup signatureTypeRadiogroup;

  @NonNull
  public final RadioButton textRadio;

  @NonNull
  public final TextInputEditText titleTxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PresentationDetailClosingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout closingImageContainer, @NonNull MaterialButton eraseBtn,
      @NonNull ImageView image, @NonNull RadioButton imageRadio, @NonNull RadioButton leaveRadio,
      @NonNull RadioButton noSignatureRadio, @NonNull TextInputEditText printingTxt,
      @NonNull CheckBox putMessageCkb, @NonNull RTEditText rtEditText,
      @NonNull SageRteToolbarBinding rteToolbarContainer, @NonNull MaterialButton selectBtn,
      @NonNull CheckBox showCkb, @NonNull CheckBox showSignatureCkb, @NonNull TextInputEditText sigTxt,
      @NonNull TextInputLayout sigTxtContainer,
      @NonNull MaterialAutoCompleteTextView signatureSpinner,
      @NonNull RadioGroup signatureTypeRadiogroup, @NonNull RadioButton textRadio,
      @NonNull TextInputEditText titleTxt) {
    this.rootView = rootView;
    this.closingImageContainer = closingImageContainer;
    this.eraseBtn = eraseBtn;
    this.image = image;
    this.imageRadio = imageRadio;
    this.leaveRadio = leaveRadio;
    this.noSignatureRadio = noSignatureRadio;
    this.printingTxt = printingTxt;
    this.putMessageCkb = putMessageCkb;
    this.rtEditText = rtEditText;
    this.rteToolbarContainer = rteToolbarContainer;
    this.selectBtn = selectBtn;
    this.showCkb = showCkb;
    this.showSignatureCkb = showSignatureCkb;
    this.sigTxt = sigTxt;
    this.sigTxtContainer = sigTxtContainer;
    this.signatureSpinner = signatureSpinner;
    this.signatureTypeRadiogroup = signatureTypeRadiogroup;
    this.textRadio = textRadio;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView the binding was built from, the same object passed to bind.
    return rootView;
  }

  @NonNull
  public static PresentationDetailClosingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout_ attributes
    // are not applied until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to compute layout params; attaching is a separate step, so
    // the root handed to bind is the layout's ScrollView, not the parent.
    View root = inflater.inflate(R.layout.presentation_detail_closing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and the first absent child stops the search,
   * so only one missing id is ever reported. Example: with closing_image_container and image both
   * absent, the first check exits, the error names closing_image_container, and image is never
   * searched.
   */
  @NonNull
  public static PresentationDetailClosingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closing_image_container;
      // The result is cast to the declared type on assignment, so a child with this id but a
      // different widget class fails with ClassCastException rather than the missing-view error.
      LinearLayout closingImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (closingImageContainer == null) {
        break missingId;
      }

      id = R.id.erase_btn;
      MaterialButton eraseBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_radio;
      RadioButton imageRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageRadio == null) {
        break missingId;
      }

      id = R.id.leave_radio;
      RadioButton leaveRadio = ViewBindings.findChildViewById(rootView, id);
      if (leaveRadio == null) {
        break missingId;
      }

      id = R.id.no_signature_radio;
      RadioButton noSignatureRadio = ViewBindings.findChildViewById(rootView, id);
      if (noSignatureRadio == null) {
        break missingId;
      }

      id = R.id.printing_txt;
      TextInputEditText printingTxt = ViewBindings.findChildViewById(rootView, id);
      if (printingTxt == null) {
        break missingId;
      }

      id = R.id.put_message_ckb;
      CheckBox putMessageCkb = ViewBindings.findChildViewById(rootView, id);
      if (putMessageCkb == null) {
        break missingId;
      }

      id = R.id.rtEditText;
      // Typed as RTEditText from the rteditor library; the layout must declare that class at this
      // id for the cast to hold.
      RTEditText rtEditText = ViewBindings.findChildViewById(rootView, id);
      if (rtEditText == null) {
        break missingId;
      }

      id = R.id.rte_toolbar_container;
      // Looked up as a plain View because only its binding is stored. It goes to
      // SageRteToolbarBinding.bind before the next lookup, so any failure inside that call
      // surfaces before the remaining ids are checked.
      View rteToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rteToolbarContainer == null) {
        break missingId;
      }
      SageRteToolbarBinding binding_rteToolbarContainer = SageRteToolbarBinding.bind(rteToolbarContainer);

      id = R.id.select_btn;
      MaterialButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.show_ckb;
      CheckBox showCkb = ViewBindings.findChildViewById(rootView, id);
      if (showCkb == null) {
        break missingId;
      }

      id = R.id.show_signature_ckb;
      CheckBox showSignatureCkb = ViewBindings.findChildViewById(rootView, id);
      if (showSignatureCkb == null) {
        break missingId;
      }

      id = R.id.sig_txt;
      TextInputEditText sigTxt = ViewBindings.findChildViewById(rootView, id);
      if (sigTxt == null) {
        break missingId;
      }

      id = R.id.sig_txt_container;
      TextInputLayout sigTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (sigTxtContainer == null) {
        break missingId;
      }

      id = R.id.signature_spinner;
      MaterialAutoCompleteTextView signatureSpinner = ViewBindings.findChildViewById(rootView, id);
      if (signatureSpinner == null) {
        break missingId;
      }

      id = R.id.signature_type_radiogroup;
      RadioGroup signatureTypeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (signatureTypeRadiogroup == null) {
        break missingId;
      }

      id = R.id.text_radio;
      RadioButton textRadio = ViewBindings.findChildViewById(rootView, id);
      if (textRadio == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextInputEditText titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root cast assumes the layout's top
      // element is a ScrollView.
      return new PresentationDetailClosingBinding((ScrollView) rootView, closingImageContainer,
          eraseBtn, image, imageRadio, leaveRadio, noSignatureRadio, printingTxt, putMessageCkb,
          rtEditText, binding_rteToolbarContainer, selectBtn, showCkb, showSignatureCkb, sigTxt,
          sigTxtContainer, signatureSpinner, signatureTypeRadiogroup, textRadio, titleTxt);
    }
    // getResourceName turns the kept id into a package:type/entry name, for example one ending in
    // id/erase_btn when that button is absent, and that name is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
