/*
 * Wraps the supplier_dialog layout, holding typed references to its root RelativeLayout and twelve
 * child views: two LinearLayouts, three ImageButtons, one MaterialButton, one ImageView and five
 * TextViews. Both inflate overloads create the layout and then hand it to bind. bind can also be
 * called directly on a view that is already inflated. bind resolves each child by id in a fixed
 * order, and it either returns a fully populated binding or throws, so no field is ever left null.
 * All references are final, so a binding stays tied to the one view tree it was built from; a
 * fresh inflate is needed for a new tree.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class SupplierDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout so callers can add it to a
   * dialog or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bodyDialogFloorPlan;

  @NonNull
  public final ImageButton btnCancelSupplierDialog;

  @NonNull
  public final MaterialButton btnExhibitorDetail;

  @NonNull
  public final ImageButton checkTagToVisit;

  @NonNull
  public final ImageButton checkTagVisited;

  @NonNull
  public final ImageView imageShowLogo;

  @NonNull
  public final TextView textDialogExhibitorBooth;

  @NonNull
  public final TextView textDialogExhibitorPPAINumber;

  @NonNull
  public final TextView textDialogExhibitorSageNumber;

  @NonNull
  public final TextView textDialogExhibitorSubTitle;

  @NonNull
  public final TextView textDialogExhibitorTitle;

  @NonNull
  public final LinearLayout titleRowDialog;

  /**
   * Private, so instances come only from bind, after every argument has been found; the parameter
   * order matches the argument order in bind's final call.
   */
  private SupplierDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bodyDialogFloorPlan, @NonNull ImageButton btnCancelSupplierDialog,
      @NonNull MaterialButton btnExhibitorDetail, @NonNull ImageButton checkTagToVisit,
      @NonNull ImageButton checkTagVisited, @NonNull ImageView imageShowLogo,
      @NonNull TextView textDialogExhibitorBooth, @NonNull TextView textDialogExhibitorPPAINumber,
      @NonNull TextView textDialogExhibitorSageNumber,
      @NonNull TextView textDialogExhibitorSubTitle, @NonNull TextView textDialogExhibitorTitle,
      @NonNull LinearLayout titleRowDialog) {
    this.rootView = rootView;
    this.bodyDialogFloorPlan = bodyDialogFloorPlan;
    this.btnCancelSupplierDialog = btnCancelSupplierDialog;
    this.btnExhibitorDetail = btnExhibitorDetail;
    this.checkTagToVisit = checkTagToVisit;
    this.checkTagVisited = checkTagVisited;
    this.imageShowLogo = imageShowLogo;
    this.textDialogExhibitorBooth = textDialogExhibitorBooth;
    this.textDialogExhibitorPPAINumber = textDialogExhibitorPPAINumber;
    this.textDialogExhibitorSageNumber = textDialogExhibitorSageNumber;
    this.textDialogExhibitorSubTitle = textDialogExhibitorSubTitle;
    this.textDialogExhibitorTitle = textDialogExhibitorTitle;
    this.titleRowDialog = titleRowDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than the parent, while a non-null parent still provides layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.supplier_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the view that
    // was not found. The labelled block lets every check share the single throw below instead of
    // repeating it.
    missingId: {
      id = R.id.bodyDialogFloorPlan;
      LinearLayout bodyDialogFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (bodyDialogFloorPlan == null) {
        break missingId;
      }

      id = R.id.btnCancelSupplierDialog;
      ImageButton btnCancelSupplierDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSupplierDialog == null) {
        break missingId;
      }

      id = R.id.btnExhibitorDetail;
      // The lookup's result type is inferred from this variable, so a view with this id but a
      // different class fails here with ClassCastException rather than returning null.
      MaterialButton btnExhibitorDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnExhibitorDetail == null) {
        break missingId;
      }

      id = R.id.checkTagToVisit;
      ImageButton checkTagToVisit = ViewBindings.findChildViewById(rootView, id);
      if (checkTagToVisit == null) {
        break missingId;
      }

      id = R.id.checkTagVisited;
      ImageButton checkTagVisited = ViewBindings.findChildViewById(rootView, id);
      if (checkTagVisited == null) {
        break missingId;
      }

      id = R.id.imageShowLogo;
      ImageView imageShowLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageShowLogo == null) {
        break missingId;
      }

      id = R.id.textDialogExhibitorBooth;
      TextView textDialogExhibitorBooth = ViewBindings.findChildViewById(rootView, id);
      if (textDialogExhibitorBooth == null) {
        break missingId;
      }

      id = R.id.textDialogExhibitorPPAINumber;
      TextView textDialogExhibitorPPAINumber = ViewBindings.findChildViewById(rootView, id);
      if (textDialogExhibitorPPAINumber == null) {
        break missingId;
      }

      id = R.id.textDialogExhibitorSageNumber;
      TextView textDialogExhibitorSageNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDialogExhibitorSageNumber == null) {
        break missingId;
      }

      id = R.id.textDialogExhibitorSubTitle;
      TextView textDialogExhibitorSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogExhibitorSubTitle == null) {
        break missingId;
      }

      id = R.id.textDialogExhibitorTitle;
      TextView textDialogExhibitorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogExhibitorTitle == null) {
        break missingId;
      }

      id = R.id.titleRowDialog;
      LinearLayout titleRowDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleRowDialog == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new SupplierDialogBinding((RelativeLayout) rootView, bodyDialogFloorPlan,
          btnCancelSupplierDialog, btnExhibitorDetail, checkTagToVisit, checkTagVisited, imageShowLogo,
          textDialogExhibitorBooth, textDialogExhibitorPPAINumber, textDialogExhibitorSageNumber,
          textDialogExhibitorSubTitle, textDialogExhibitorTitle, titleRowDialog);
    }
    // Reports only the first view missing in lookup order; for example, if both checkTagToVisit
    // and titleRowDialog are absent, the message names only checkTagToVisit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
