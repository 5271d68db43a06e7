/*
 * Binds the presentation_detail_footer layout, a ScrollView with footer options and two rich-text
 * editors, one for the first page and one for the other pages, each with its own toolbar. inflate
 * builds the tree, and bind finds the ten children in field order. It wraps each toolbar container
 * in SageRteToolbarBinding as soon as that container is found, then passes everything to the
 * private constructor. Any single absent child stops the process with a NullPointerException
 * naming its id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.onegravity.rteditor.RTEditText;
import com.zenvonor.mobile.R;

public final class PresentationDetailFooterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox includeDocumentId;

  @NonNull
  public final CheckBox includePageNumber;

  @NonNull
  public final CheckBox includeReferenceNumber;

  @NonNull
  public final CheckBox printLineAbove;

  @NonNull
  public final RTEditText rtEditTextFirstPage;

  @NonNull
  public final RTEditText rtEditTextOtherPages;

  /**
   * Nested bindings over two distinct container ids, one for each editor.
   */
  @NonNull
  public final SageRteToolbarBinding rteToolbarContainerFirstPage;

  @NonNull
  public final SageRteToolbarBinding rteToolbarContainerOtherPages;

  @NonNull
  public final CheckBox sameAsFirstPage;

  /**
   * A LinearLayout looked up apart from rteToolbarContainerOtherPages; both ids must exist,
   * whatever their nesting.
   */
  @NonNull
  public final LinearLayout toolbarContainerOtherPages;

  private PresentationDetailFooterBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox includeDocumentId, @NonNull CheckBox includePageNumber,
      @NonNull CheckBox includeReferenceNumber, @NonNull CheckBox printLineAbove,
      @NonNull RTEditText rtEditTextFirstPage, @NonNull RTEditText rtEditTextOtherPages,
      @NonNull SageRteToolbarBinding rteToolbarContainerFirstPage,
      @NonNull SageRteToolbarBinding rteToolbarContainerOtherPages, @NonNull CheckBox sameAsFirstPage,
      @NonNull LinearLayout toolbarContainerOtherPages) {
    this.rootView = rootView;
    this.includeDocumentId = includeDocumentId;
    this.includePageNumber = includePageNumber;
    this.includeReferenceNumber = includeReferenceNumber;
    this.printLineAbove = printLineAbove;
    this.rtEditTextFirstPage = rtEditTextFirstPage;
    this.rtEditTextOtherPages = rtEditTextOtherPages;
    this.rteToolbarContainerFirstPage = rteToolbarContainerFirstPage;
    this.rteToolbarContainerOtherPages = rteToolbarContainerOtherPages;
    this.sameAsFirstPage = sameAsFirstPage;
    this.toolbarContainerOtherPages = toolbarContainerOtherPages;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so bind receives the
    // ScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.presentation_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id. Example: if only same_as_first_page is missing, both
   * toolbar bindings have already been built when the check fails, and they are discarded with the
   * other found views as the exception is thrown.
   */
  @NonNull
  public static PresentationDetailFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include_document_id;
      CheckBox includeDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (includeDocumentId == null) {
        break missingId;
      }

      id = R.id.include_page_number;
      CheckBox includePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (includePageNumber == null) {
        break missingId;
      }

      id = R.id.include_reference_number;
      CheckBox includeReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (includeReferenceNumber == null) {
        break missingId;
      }

      id = R.id.print_line_above;
      CheckBox printLineAbove = ViewBindings.findChildViewById(rootView, id);
      if (printLineAbove == null) {
        break missingId;
      }

      id = R.id.rtEditText_first_page;
      // The assignment casts to RTEditText, so a view with this id but of a different class throws
      // ClassCastException instead of the missing-view error.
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
      // Kept as a plain View because only its binding is stored. Its bind runs before the
      // other-pages lookups, so a failure there is raised first.
      View rteToolbarContainerFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (rteToolbarContainerFirstPage == null) {
        break missingId;
      }
      SageRteToolbarBinding binding_rteToolbarContainerFirstPage = SageRteToolbarBinding.bind(rteToolbarContainerFirstPage);

      id = R.id.rte_toolbar_container_other_pages;
      // Handled like the first-page container but under its own id; passing the first-page view
      // here would bind both fields to one toolbar.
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

      id = R.id.toolbar_container_other_pages;
      LinearLayout toolbarContainerOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerOtherPages == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast assumes the layout's top element is a
      // ScrollView.
      return new PresentationDetailFooterBinding((ScrollView) rootView, includeDocumentId,
          includePageNumber, includeReferenceNumber, printLineAbove, rtEditTextFirstPage,
          rtEditTextOtherPages, binding_rteToolbarContainerFirstPage,
          binding_rteToolbarContainerOtherPages, sameAsFirstPage, toolbarContainerOtherPages);
    }
    // getResourceName turns the kept id into its package:type/entry name for the message, for
    // example one ending in id/print_line_above when that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
