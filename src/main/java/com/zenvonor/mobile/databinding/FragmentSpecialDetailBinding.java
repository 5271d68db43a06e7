/*
 * Binds the views of the fragment_special_detail layout to typed fields, so callers reach each one
 * directly instead of looking it up. Both inflate methods build the view tree and hand its root to
 * bind. bind searches under that root for every required view in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names it. The root must be a ScrollView,
 * and it is both returned by getRoot and stored as scrollView. Every field is set once in the
 * private constructor, and bind rejects nulls before calling it, so no field is ever null.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class FragmentSpecialDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ScrollView because bind casts the root to that class,
   * so a layout with any other root type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ListView listOptions;

  @NonNull
  public final LinearLayout personalIdLayout;

  /**
   * The reg* and special* groups each hold one price-code view plus six price and six quantity
   * views, numbered 1 to 6 to match IDs such as reg_price_col3 and reg_qty_col3.
   */
  @NonNull
  public final TextView regPriceCode;

  @NonNull
  public final TextView regPriceCol1;

  @NonNull
  public final TextView regPriceCol2;

  @NonNull
  public final TextView regPriceCol3;

  @NonNull
  public final TextView regPriceCol4;

  @NonNull
  public final TextView regPriceCol5;

  @NonNull
  public final TextView regPriceCol6;

  @NonNull
  public final TextView regQtyCol1;

  @NonNull
  public final TextView regQtyCol2;

  @NonNull
  public final TextView regQtyCol3;

  @NonNull
  public final TextView regQtyCol4;

  @NonNull
  public final TextView regQtyCol5;

  @NonNull
  public final TextView regQtyCol6;

  /**
   * Not a separate child: bind stores the root view itself here, so scrollView and getRoot()
   * return the same object.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to the ID spc_price_code rather than a special_* ID; renaming that ID in the layout
   * changes this field's name and breaks its callers.
   */
  @NonNull
  public final TextView spcPriceCode;

  @NonNull
  public final TextView specialPriceCol1;

  @NonNull
  public final TextView specialPriceCol2;

  @NonNull
  public final TextView specialPriceCol3;

  @NonNull
  public final TextView specialPriceCol4;

  @NonNull
  public final TextView specialPriceCol5;

  @NonNull
  public final TextView specialPriceCol6;

  @NonNull
  public final TextView specialQtyCol1;

  @NonNull
  public final TextView specialQtyCol2;

  @NonNull
  public final TextView specialQtyCol3;

  @NonNull
  public final TextView specialQtyCol4;

  @NonNull
  public final TextView specialQtyCol5;

  @NonNull
  public final TextView specialQtyCol6;

  @NonNull
  public final LinearLayout supplierInfo;

  @NonNull
  public final TextView textLineName;

  @NonNull
  public final LinearLayout textLinesLayout;

  @NonNull
  public final TextView textPersonalID;

  @NonNull
  public final TextView textSageNum;

  @NonNull
  public final TextView textSpecialAdditionalInformation;

  @NonNull
  public final TextView textSpecialOfferAppliesTo;

  @NonNull
  public final TextView textSpecialOfferExpires;

  @NonNull
  public final TextView textSpecialOfferSpecialID;

  @NonNull
  public final TextView textSpecialOfferTitle;

  @NonNull
  public final TextView textSpecialOfferType;

  @NonNull
  public final TextView textSupplier;

  @NonNull
  public final LinearLayout textSupplierLayout;

  /**
   * Private, so bind is the only way to get an instance; every parameter is a view that bind has
   * already found, and because most share the type TextView, swapping two arguments at the call
   * site would still compile but wire the wrong views.
   */
  private FragmentSpecialDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView imageview,
      @NonNull ListView listOptions, @NonNull LinearLayout personalIdLayout,
      @NonNull TextView regPriceCode, @NonNull TextView regPriceCol1, @NonNull TextView regPriceCol2,
      @NonNull TextView regPriceCol3, @NonNull TextView regPriceCol4, @NonNull TextView regPriceCol5,
      @NonNull TextView regPriceCol6, @NonNull TextView regQtyCol1, @NonNull TextView regQtyCol2,
      @NonNull TextView regQtyCol3, @NonNull TextView regQtyCol4, @NonNull TextView regQtyCol5,
      @NonNull TextView regQtyCol6, @NonNull ScrollView scrollView, @NonNull TextView spcPriceCode,
      @NonNull TextView specialPriceCol1, @NonNull TextView specialPriceCol2,
      @NonNull TextView specialPriceCol3, @NonNull TextView specialPriceCol4,
      @NonNull TextView specialPriceCol5, @NonNull TextView specialPriceCol6,
      @NonNull TextView specialQtyCol1, @NonNull TextView specialQtyCol2,
      @NonNull TextView specialQtyCol3, @NonNull TextView specialQtyCol4,
      @NonNull TextView specialQtyCol5, @NonNull TextView specialQtyCol6,
      @NonNull LinearLayout supplierInfo, @NonNull TextView textLineName,
      @NonNull LinearLayout textLinesLayout, @NonNull TextView textPersonalID,
      @NonNull TextView textSageNum, @NonNull TextView textSpecialAdditionalInformation,
      @NonNull TextView textSpecialOfferAppliesTo, @NonNull TextView textSpecialOfferExpires,
      @NonNull TextView textSpecialOfferSpecialID, @NonNull TextView textSpecialOfferTitle,
      @NonNull TextView textSpecialOfferType, @NonNull TextView textSupplier,
      @NonNull LinearLayout textSupplierLayout) {
    // References are stored as given with no checks here, since bind has already ruled out nulls.
    this.rootView = rootView;
    this.imageview = imageview;
    this.listOptions = listOptions;
    this.personalIdLayout = personalIdLayout;
    this.regPriceCode = regPriceCode;
    this.regPriceCol1 = regPriceCol1;
    this.regPriceCol2 = regPriceCol2;
    this.regPriceCol3 = regPriceCol3;
    this.regPriceCol4 = regPriceCol4;
    this.regPriceCol5 = regPriceCol5;
    this.regPriceCol6 = regPriceCol6;
    this.regQtyCol1 = regQtyCol1;
    this.regQtyCol2 = regQtyCol2;
    this.regQtyCol3 = regQtyCol3;
    this.regQtyCol4 = regQtyCol4;
    this.regQtyCol5 = regQtyCol5;
    this.regQtyCol6 = regQtyCol6;
    this.scrollView = scrollView;
    this.spcPriceCode = spcPriceCode;
    this.specialPriceCol1 = specialPriceCol1;
    this.specialPriceCol2 = specialPriceCol2;
    this.specialPriceCol3 = specialPriceCol3;
    this.specialPriceCol4 = specialPriceCol4;
    this.specialPriceCol5 = specialPriceCol5;
    this.specialPriceCol6 = specialPriceCol6;
    this.specialQtyCol1 = specialQtyCol1;
    this.specialQtyCol2 = specialQtyCol2;
    this.specialQtyCol3 = specialQtyCol3;
    this.specialQtyCol4 = specialQtyCol4;
    this.specialQtyCol5 = specialQtyCol5;
    this.specialQtyCol6 = specialQtyCol6;
    this.supplierInfo = supplierInfo;
    this.textLineName = textLineName;
    this.textLinesLayout = textLinesLayout;
    this.textPersonalID = textPersonalID;
    this.textSageNum = textSageNum;
    this.textSpecialAdditionalInformation = textSpecialAdditionalInformation;
    this.textSpecialOfferAppliesTo = textSpecialOfferAppliesTo;
    this.textSpecialOfferExpires = textSpecialOfferExpires;
    this.textSpecialOfferSpecialID = textSpecialOfferSpecialID;
    this.textSpecialOfferTitle = textSpecialOfferTitle;
    this.textSpecialOfferType = textSpecialOfferType;
    this.textSupplier = textSupplier;
    this.textSupplierLayout = textSupplierLayout;
  }

  /**
   * Returns the root passed at construction, the view to add to a window or return as content; it
   * is the same object as the public scrollView field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the XML root have nothing to resolve
   * against and are dropped, and the result is left unattached.
   */
  @NonNull
  public static FragmentSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while
    // attachToRoot stays false because with true the inflater returns the parent rather than the
    // new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_special_detail, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true; with null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws for a missing view, the root stays added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one from inflate; the lookup order below decides
   * which ID is reported when several views are missing at once.
   */
  @NonNull
  public static FragmentSpecialDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id always holds the ID most recently tried; finishing the block returns a binding, so the
    // code after it runs only after a break, with id naming the view that was not found.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Example: if imageview is found but list_options is not, the break leaves id as
      // R.id.list_options, and the exception message ends with that resource's name, in a form
      // such as ...:id/list_options.
      id = R.id.list_options;
      ListView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.personal_id_layout;
      LinearLayout personalIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalIdLayout == null) {
        break missingId;
      }

      id = R.id.reg_price_code;
      TextView regPriceCode = ViewBindings.findChildViewById(rootView, id);
      if (regPriceCode == null) {
        break missingId;
      }

      id = R.id.reg_price_col1;
      TextView regPriceCol1 = ViewBindings.findChildViewById(rootView, id);
      if (regPriceCol1 == null) {
        break missingId;
      }

      id = R.id.reg_price_col2;
      TextView regPriceCol2 = ViewBindings.findChildViewById(rootView, id);
      if (regPriceCol2 == null) {
        break missingId;
      }

      id = R.id.reg_price_col3;
      TextView regPriceCol3 = ViewBindings.findChildViewById(rootView, id);
      if (regPriceCol3 == null) {
        break missingId;
      }

      id = R.id.reg_price_col4;
      TextView regPriceCol4 = ViewBindings.findChildViewById(rootView, id);
      if (regPriceCol4 == null) {
        break missingId;
      }

      id = R.id.reg_price_col5;
      TextView regPriceCol5 = ViewBindings.findChildViewById(rootView, id);
      if (regPriceCol5 == null) {
        break missingId;
      }

      id = R.id.reg_price_col6;
      TextView regPriceCol6 = ViewBindings.findChildViewById(rootView, id);
      if (regPriceCol6 == null) {
        break missingId;
      }

      id = R.id.reg_qty_col1;
      TextView regQtyCol1 = ViewBindings.findChildViewById(rootView, id);
      if (regQtyCol1 == null) {
        break missingId;
      }

      id = R.id.reg_qty_col2;
      TextView regQtyCol2 = ViewBindings.findChildViewById(rootView, id);
      if (regQtyCol2 == null) {
        break missingId;
      }

      id = R.id.reg_qty_col3;
      TextView regQtyCol3 = ViewBindings.findChildViewById(rootView, id);
      if (regQtyCol3 == null) {
        break missingId;
      }

      id = R.id.reg_qty_col4;
      TextView regQtyCol4 = ViewBindings.findChildViewById(rootView, id);
      if (regQtyCol4 == null) {
        break missingId;
      }

      id = R.id.reg_qty_col5;
      TextView regQtyCol5 = ViewBindings.findChildViewById(rootView, id);
      if (regQtyCol5 == null) {
        break missingId;
      }

      id = R.id.reg_qty_col6;
      TextView regQtyCol6 = ViewBindings.findChildViewById(rootView, id);
      if (regQtyCol6 == null) {
        break missingId;
      }

      // The root is cast rather than looked up; this cast runs only after the preceding 16 lookups
      // succeed, so a layout that is missing one of those views gets a NullPointerException before
      // any ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.spc_price_code;
      TextView spcPriceCode = ViewBindings.findChildViewById(rootView, id);
      if (spcPriceCode == null) {
        break missingId;
      }

      id = R.id.special_price_col1;
      TextView specialPriceCol1 = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceCol1 == null) {
        break missingId;
      }

      id = R.id.special_price_col2;
      TextView specialPriceCol2 = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceCol2 == null) {
        break missingId;
      }

      id = R.id.special_price_col3;
      TextView specialPriceCol3 = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceCol3 == null) {
        break missingId;
      }

      id = R.id.special_price_col4;
      TextView specialPriceCol4 = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceCol4 == null) {
        break missingId;
      }

      id = R.id.special_price_col5;
      TextView specialPriceCol5 = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceCol5 == null) {
        break missingId;
      }

      id = R.id.special_price_col6;
      TextView specialPriceCol6 = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceCol6 == null) {
        break missingId;
      }

      id = R.id.special_qty_col1;
      TextView specialQtyCol1 = ViewBindings.findChildViewById(rootView, id);
      if (specialQtyCol1 == null) {
        break missingId;
      }

      id = R.id.special_qty_col2;
      TextView specialQtyCol2 = ViewBindings.findChildViewById(rootView, id);
      if (specialQtyCol2 == null) {
        break missingId;
      }

      id = R.id.special_qty_col3;
      TextView specialQtyCol3 = ViewBindings.findChildViewById(rootView, id);
      if (specialQtyCol3 == null) {
        break missingId;
      }

      id = R.id.special_qty_col4;
      TextView specialQtyCol4 = ViewBindings.findChildViewById(rootView, id);
      if (specialQtyCol4 == null) {
        break missingId;
      }

      id = R.id.special_qty_col5;
      TextView specialQtyCol5 = ViewBindings.findChildViewById(rootView, id);
      if (specialQtyCol5 == null) {
        break missingId;
      }

      id = R.id.special_qty_col6;
      TextView specialQtyCol6 = ViewBindings.findChildViewById(rootView, id);
      if (specialQtyCol6 == null) {
        break missingId;
      }

      id = R.id.supplierInfo;
      LinearLayout supplierInfo = ViewBindings.findChildViewById(rootView, id);
      if (supplierInfo == null) {
        break missingId;
      }

      id = R.id.textLineName;
      TextView textLineName = ViewBindings.findChildViewById(rootView, id);
      if (textLineName == null) {
        break missingId;
      }

      id = R.id.textLinesLayout;
      LinearLayout textLinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinesLayout == null) {
        break missingId;
      }

      id = R.id.textPersonalID;
      TextView textPersonalID = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalID == null) {
        break missingId;
      }

      id = R.id.textSageNum;
      TextView textSageNum = ViewBindings.findChildViewById(rootView, id);
      if (textSageNum == null) {
        break missingId;
      }

      id = R.id.textSpecialAdditionalInformation;
      TextView textSpecialAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.textSpecialOfferAppliesTo;
      TextView textSpecialOfferAppliesTo = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialOfferAppliesTo == null) {
        break missingId;
      }

      id = R.id.textSpecialOfferExpires;
      TextView textSpecialOfferExpires = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialOfferExpires == null) {
        break missingId;
      }

      id = R.id.textSpecialOfferSpecialID;
      TextView textSpecialOfferSpecialID = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialOfferSpecialID == null) {
        break missingId;
      }

      id = R.id.textSpecialOfferTitle;
      TextView textSpecialOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialOfferTitle == null) {
        break missingId;
      }

      id = R.id.textSpecialOfferType;
      TextView textSpecialOfferType = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialOfferType == null) {
        break missingId;
      }

      id = R.id.textSupplier;
      TextView textSupplier = ViewBindings.findChildViewById(rootView, id);
      if (textSupplier == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means all 43 views, the root included, are
      // non-null.
      id = R.id.textSupplierLayout;
      LinearLayout textSupplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierLayout == null) {
        break missingId;
      }

      // The root is cast again for the first parameter, giving the same object as scrollView; the
      // 44 arguments must stay in the constructor's parameter order.
      return new FragmentSpecialDetailBinding((ScrollView) rootView, imageview, listOptions,
          personalIdLayout, regPriceCode, regPriceCol1, regPriceCol2, regPriceCol3, regPriceCol4,
          regPriceCol5, regPriceCol6, regQtyCol1, regQtyCol2, regQtyCol3, regQtyCol4, regQtyCol5,
          regQtyCol6, scrollView, spcPriceCode, specialPriceCol1, specialPriceCol2,
          specialPriceCol3, specialPriceCol4, specialPriceCol5, specialPriceCol6, specialQtyCol1,
          specialQtyCol2, specialQtyCol3, specialQtyCol4, specialQtyCol5, specialQtyCol6,
          supplierInfo, textLineName, textLinesLayout, textPersonalID, textSageNum,
          textSpecialAdditionalInformation, textSpecialOfferAppliesTo, textSpecialOfferExpires,
          textSpecialOfferSpecialID, textSpecialOfferTitle, textSpecialOfferType, textSupplier,
          textSupplierLayout);
    }
    // Turns the numeric ID into its resource name so the message shows a readable ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
