/*
 * Binds the views of the presentation_detail_header layout into typed final fields, so callers
 * reach each widget without repeated lookups. Either inflate overload builds the view tree from
 * that layout and passes its root to bind. bind finds every required child by ID, wraps the two
 * toolbar containers in their own SageRteToolbarBinding objects, and hands everything to the
 * private constructor. Most fields come in first-page and other-pages pairs, plus a few single
 * views. After construction an instance holds nothing else, and getRoot returns the ScrollView at
 * the top of the tree.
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
import com.onegravity.rteditor.RTEditText;
import com.zenvonor.mobile.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Every field is final and set once there.
 */
public final class PresentationDetailHeaderBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the bound tree, kept private and exposed through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialAutoCompleteTextView alignmentOptionsFirstPage;

  @NonNull
  public final MaterialAutoCompleteTextView alignmentOptionsOtherPages;

  @NonNull
  public final MaterialButton eraseBtnFirstPage;

  @NonNull
  public final MaterialButton eraseBtnOtherPages;

  @NonNull
  public final ImageView imageFirstPage;

  @NonNull
  public final ImageView imageOtherPages;

  @NonNull
  public final LinearLayout imageOtherPagesLayout;

  @NonNull
  public final RadioButton printHeaderSameLineFirstPage;

  @NonNull
  public final RadioButton printHeaderSameLineOtherPages;

  @NonNull
  public final RadioButton printHeaderUnderLogoFirstPage;

  @NonNull
  public final RadioButton printHeaderUnderLogoOtherPages;

  @NonNull
  public final RadioGroup printLogoNextToHeaderFirstPage;

  @NonNull
  public final RadioGroup printLogoNextToHeaderOtherPages;

  @NonNull
  public final RTEditText rtEditTextFirstPage;

  @NonNull
  public final RTEditText rtEditTextOtherPages;

  /**
   * Holds a nested binding rather than a View: bind wraps the found container with
   * SageRteToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final SageRteToolbarBinding rteToolbarContainerFirstPage;

  /**
   * Second nested toolbar binding, built the same way from a separate container, so the two pages'
   * toolbars are independent objects.
   */
  @NonNull
  public final SageRteToolbarBinding rteToolbarContainerOtherPages;

  /**
   * Unpaired: only one such checkbox is bound, unlike most fields, which exist once per page
   * variant.
   */
  @NonNull
  public final CheckBox sameAsFirstPage;

  @NonNull
  public final MaterialButton selectBtnFirstPage;

  @NonNull
  public final MaterialButton selectBtnOtherPages;

  @NonNull
  public final MaterialAutoCompleteTextView sizeOptionsFirstPage;

  @NonNull
  public final MaterialAutoCompleteTextView sizeOptionsOtherPages;

  @NonNull
  public final LinearLayout toolbarContainerOtherPages;

  /**
   * Also unpaired; only a first-page version of this checkbox is bound.
   */
  @NonNull
  public final CheckBox useMyContactInfoFirstPage;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs, so every
   * argument is already non-null here.
   */
  private PresentationDetailHeaderBinding(@NonNull ScrollView rootView,
      @NonNull MaterialAutoCompleteTextView alignmentOptionsFirstPage,
      @NonNull MaterialAutoCompleteTextView alignmentOptionsOtherPages,
      @NonNull MaterialButton eraseBtnFirstPage, @NonNull MaterialButton eraseBtnOtherPages,
      @NonNull ImageView imageFirstPage, @NonNull ImageView imageOtherPages,
      @NonNull LinearLayout imageOtherPagesLayout,
      @NonNull RadioButton printHeaderSameLineFirstPage,
      @NonNull RadioButton printHeaderSameLineOtherPages,
      @NonNull RadioButton printHeaderUnderLogoFirstPage,
      @NonNull RadioButton printHeaderUnderLogoOtherPages,
      @NonNull RadioGroup printLogoNextToHeaderFirstPage,
      @NonNull RadioGroup printLogoNextToHeaderOtherPages, @NonNull RTEditText rtEditTextFirstPage,
      @NonNull RTEditText rtEditTextOtherPages,
      @NonNull SageRteToolbarBinding rteToolbarContainerFirstPage,
      @NonNull SageRteToolbarBinding rteToolbarContainerOtherPages, @NonNull CheckBox sameAsFirstPage,
      @NonNull MaterialButton selectBtnFirstPage, @NonNull MaterialButton selectBtnOtherPages,
      @NonNull MaterialAutoCompleteTextView sizeOptionsFirstPage,
      @NonNull MaterialAutoCompleteTextView sizeOptionsOtherPages,
      @NonNull LinearLayout toolbarContainerOtherPages, @NonNull CheckBox useMyContactInfoFirstPage) {
    this.rootView = rootView;
    this.alignmentOptionsFirstPage = alignmentOptionsFirstPage;
    this.alignmentOptionsOtherPages = alignmentOptionsOtherPages;
    this.eraseBtnFirstPage = eraseBtnFirstPage;
    this.eraseBtnOtherPages = eraseBtnOtherPages;
    this.imageFirstPage = imageFirstPage;
    this.imageOtherPages = imageOtherPages;
    this.imageOtherPagesLayout = imageOtherPagesLayout;
    this.printHeaderSameLineFirstPage = printHeaderSameLineFirstPage;
    this.printHeaderSameLineOtherPages = printHeaderSameLineOtherPages;
    this.printHeaderUnderLogoFirstPage = printHeaderUnderLogoFirstPage;
    this.printHeaderUnderLogoOtherPages = printHeaderUnderLogoOtherPages;
    this.printLogoNextToHeaderFirstPage = printLogoNextToHeaderFirstPage;
    this.printLogoNextToHeaderOtherPages = printLogoNextToHeaderOtherPages;
    this.rtEditTextFirstPage = rtEditTextFirstPage;
    this.rtEditTextOtherPages = rtEditTextOtherPages;
    this.rteToolbarContainerFirstPage = rteToolbarContainerFirstPage;
    this.rteToolbarContainerOtherPages = rteToolbarContainerOtherPages;
    this.sameAsFirstPage = sameAsFirstPage;
    this.selectBtnFirstPage = selectBtnFirstPage;
    this.selectBtnOtherPages = selectBtnOtherPages;
    this.sizeOptionsFirstPage = sizeOptionsFirstPage;
    this.sizeOptionsOtherPages = sizeOptionsOtherPages;
    this.toolbarContainerOtherPages = toolbarContainerOtherPages;
    this.useMyContactInfoFirstPage = useMyContactInfoFirstPage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that was passed to bind, typed as ScrollView through a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static PresentationDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, so the parent only
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.presentation_detail_header, parent, false);
    // When attachToParent is true the root becomes the last child of parent, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDetailHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed.
    int id;
    // The labeled block gives one failure exit: every null check breaks out of it, and only a full
    // pass reaches the return inside.
    missingId: {
      // Each step assigns id before its lookup; that order is what lets the error path report the
      // right name.
      id = R.id.alignment_options_first_page;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // ID. Assigning the generic result to this type casts it, so a view of another class fails
      // here with ClassCastException.
      MaterialAutoCompleteTextView alignmentOptionsFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (alignmentOptionsFirstPage == null) {
        break missingId;
      }

      id = R.id.alignment_options_other_pages;
      MaterialAutoCompleteTextView alignmentOptionsOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (alignmentOptionsOtherPages == null) {
        break missingId;
      }

      id = R.id.erase_btn_first_page;
      MaterialButton eraseBtnFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtnFirstPage == null) {
        break missingId;
      }

      id = R.id.erase_btn_other_pages;
      MaterialButton eraseBtnOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtnOtherPages == null) {
        break missingId;
      }

      id = R.id.image_first_page;
      ImageView imageFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstPage == null) {
        break missingId;
      }

      id = R.id.image_other_pages;
      ImageView imageOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (imageOtherPages == null) {
        break missingId;
      }

      id = R.id.image_other_pages_layout;
      LinearLayout imageOtherPagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageOtherPagesLayout == null) {
        break missingId;
      }

      id = R.id.print_header_same_line_first_page;
      RadioButton printHeaderSameLineFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (printHeaderSameLineFirstPage == null) {
        break missingId;
      }

      id = R.id.print_header_same_line_other_pages;
      RadioButton printHeaderSameLineOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (printHeaderSameLineOtherPages == null) {
        break missingId;
      }

      id = R.id.print_header_under_logo_first_page;
      RadioButton printHeaderUnderLogoFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (printHeaderUnderLogoFirstPage == null) {
        break missingId;
      }

      id = R.id.print_header_under_logo_other_pages;
      RadioButton printHeaderUnderLogoOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (printHeaderUnderLogoOtherPages == null) {
        break missingId;
      }

      id = R.id.print_logo_next_to_header_first_page;
      RadioGroup printLogoNextToHeaderFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (printLogoNextToHeaderFirstPage == null) {
        break missingId;
      }

      id = R.id.print_logo_next_to_header_other_pages;
      RadioGroup printLogoNextToHeaderOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (printLogoNextToHeaderOtherPages == null) {
        break missingId;
      }

      id = R.id.rtEditText_first_page;
      RTEditText rtEditTextFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (rtEditTextFirstPage == null) {
        break missingId;
      }

      id = R.id.rtEditText_other_pages;
      RTEditText rtEditTextOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (rtEditTextOtherPages == null) {
        break missingId;
      }

      id = R.id.rte_toolbar_container_first_page;
      // Found as a plain View, because its typed children are bound separately by
      // SageRteToolbarBinding on the next step.
      View rteToolbarContainerFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (rteToolbarContainerFirstPage == null) {
        break missingId;
      }
      // Delegates the container's children to the nested binding's bind. This runs before the
      // other-pages container is looked up.
      SageRteToolbarBinding binding_rteToolbarContainerFirstPage = SageRteToolbarBinding.bind(rteToolbarContainerFirstPage);

      id = R.id.rte_toolbar_container_other_pages;
      // Same pattern for the other-pages container, yielding a second, separate nested binding.
      View rteToolbarContainerOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (rteToolbarContainerOtherPages == null) {
        break missingId;
      }
      SageRteToolbarBinding binding_rteToolbarContainerOtherPages = SageRteToolbarBinding.bind(rteToolbarContainerOtherPages);

      id = R.id.same_as_first_page;
      CheckBox sameAsFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (sameAsFirstPage == null) {
        break missingId;
      }

      id = R.id.select_btn_first_page;
      MaterialButton selectBtnFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (selectBtnFirstPage == null) {
        break missingId;
      }

      id = R.id.select_btn_other_pages;
      MaterialButton selectBtnOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (selectBtnOtherPages == null) {
        break missingId;
      }

      id = R.id.size_options_first_page;
      MaterialAutoCompleteTextView sizeOptionsFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (sizeOptionsFirstPage == null) {
        break missingId;
      }

      id = R.id.size_options_other_pages;
      MaterialAutoCompleteTextView sizeOptionsOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (sizeOptionsOtherPages == null) {
        break missingId;
      }

      id = R.id.toolbar_container_other_pages;
      LinearLayout toolbarContainerOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerOtherPages == null) {
        break missingId;
      }

      id = R.id.use_my_contact_info_first_page;
      CheckBox useMyContactInfoFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (useMyContactInfoFirstPage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root itself to be a
      // ScrollView; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new PresentationDetailHeaderBinding((ScrollView) rootView, alignmentOptionsFirstPage,
          alignmentOptionsOtherPages, eraseBtnFirstPage, eraseBtnOtherPages, imageFirstPage,
          imageOtherPages, imageOtherPagesLayout, printHeaderSameLineFirstPage,
          printHeaderSameLineOtherPages, printHeaderUnderLogoFirstPage,
          printHeaderUnderLogoOtherPages, printLogoNextToHeaderFirstPage,
          printLogoNextToHeaderOtherPages, rtEditTextFirstPage, rtEditTextOtherPages,
          binding_rteToolbarContainerFirstPage, binding_rteToolbarContainerOtherPages, sameAsFirstPage,
          selectBtnFirstPage, selectBtnOtherPages, sizeOptionsFirstPage, sizeOptionsOtherPages,
          toolbarContainerOtherPages, useMyContactInfoFirstPage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name appended, instead of leaving any field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
