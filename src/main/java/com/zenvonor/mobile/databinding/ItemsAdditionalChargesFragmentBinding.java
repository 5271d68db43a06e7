/*
 * Wraps the inflated items additional charges layout and holds typed references to its 39 views,
 * with a ScrollView as the root. Callers get an instance from either inflate overload or from bind
 * on a view they already have. Both inflate overloads end in bind, which looks up every view by id
 * in a fixed order. The finished object keeps only final references and does no further work on
 * them. If any view is missing, no binding is built, and bind throws with the resource name of the
 * first id it could not find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.AdditionalChargeView;
import com.zenvonor.mobile.widget.AdditionalQuantityChargeView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has all of
 * its view fields set to non-null views.
 */
public final class ItemsAdditionalChargesFragmentBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each AdditionalChargeView field ending in ChargeTxt is a custom widget from this app, found
   * under its own snake_case id such as addtl_charge_txt.
   */
  @NonNull
  public final AdditionalChargeView addtlChargeTxt;

  @NonNull
  public final AdditionalChargeView artChargeTxt;

  @NonNull
  public final MaterialButton clearBtn;

  @NonNull
  public final EditText colorsValue;

  @NonNull
  public final AdditionalChargeView copyChargeTxt;

  /**
   * Five editable custom columns, customColumn1 to customColumn5, are found by the ids
   * custom_column1 to custom_column5.
   */
  @NonNull
  public final EditText customColumn1;

  @NonNull
  public final EditText customColumn2;

  @NonNull
  public final EditText customColumn3;

  @NonNull
  public final EditText customColumn4;

  @NonNull
  public final EditText customColumn5;

  @NonNull
  public final AdditionalChargeView dieChargeTxt;

  @NonNull
  public final MaterialButton estimatorBtn;

  @NonNull
  public final CheckBox includeAddltChargesChk;

  @NonNull
  public final TextInputEditText notesTxt;

  @NonNull
  public final AdditionalChargeView plateChargeTxt;

  @NonNull
  public final AdditionalChargeView pmsChargeTxt;

  @NonNull
  public final TextInputEditText priceTxt;

  @NonNull
  public final AdditionalChargeView proofChargeTxt;

  @NonNull
  public final AdditionalChargeView repeatChargeTxt;

  @NonNull
  public final AdditionalChargeView resetChargeTxt;

  /**
   * Seven AdditionalQuantityChargeView rows are bound one by one as row1 to row7, not as an array,
   * so code that walks them has to name each field.
   */
  @NonNull
  public final AdditionalQuantityChargeView row1;

  @NonNull
  public final AdditionalQuantityChargeView row2;

  @NonNull
  public final AdditionalQuantityChargeView row3;

  @NonNull
  public final AdditionalQuantityChargeView row4;

  @NonNull
  public final AdditionalQuantityChargeView row5;

  @NonNull
  public final AdditionalQuantityChargeView row6;

  @NonNull
  public final AdditionalQuantityChargeView row7;

  @NonNull
  public final AdditionalChargeView screenChargeTxt;

  @NonNull
  public final AdditionalChargeView setupChargeTxt;

  @NonNull
  public final AdditionalChargeView specChargeTxt;

  @NonNull
  public final MaterialButton tagBtn;

  /**
   * Six title views, titleColumn1 to titleColumn6, are bound here, which is one more than the five
   * customColumn inputs.
   */
  @NonNull
  public final TextView titleColumn1;

  @NonNull
  public final TextView titleColumn2;

  @NonNull
  public final TextView titleColumn3;

  @NonNull
  public final TextView titleColumn4;

  @NonNull
  public final TextView titleColumn5;

  @NonNull
  public final TextView titleColumn6;

  @NonNull
  public final AdditionalChargeView toolingChargeTxt;

  @NonNull
  public final MaterialButton untagBtn;

  private ItemsAdditionalChargesFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AdditionalChargeView addtlChargeTxt, @NonNull AdditionalChargeView artChargeTxt,
      @NonNull MaterialButton clearBtn, @NonNull EditText colorsValue,
      @NonNull AdditionalChargeView copyChargeTxt, @NonNull EditText customColumn1,
      @NonNull EditText customColumn2, @NonNull EditText customColumn3,
      @NonNull EditText customColumn4, @NonNull EditText customColumn5,
      @NonNull AdditionalChargeView dieChargeTxt, @NonNull MaterialButton estimatorBtn,
      @NonNull CheckBox includeAddltChargesChk, @NonNull TextInputEditText notesTxt,
      @NonNull AdditionalChargeView plateChargeTxt, @NonNull AdditionalChargeView pmsChargeTxt,
      @NonNull TextInputEditText priceTxt, @NonNull AdditionalChargeView proofChargeTxt,
      @NonNull AdditionalChargeView repeatChargeTxt, @NonNull AdditionalChargeView resetChargeTxt,
      @NonNull AdditionalQuantityChargeView row1, @NonNull AdditionalQuantityChargeView row2,
      @NonNull AdditionalQuantityChargeView row3, @NonNull AdditionalQuantityChargeView row4,
      @NonNull AdditionalQuantityChargeView row5, @NonNull AdditionalQuantityChargeView row6,
      @NonNull AdditionalQuantityChargeView row7, @NonNull AdditionalChargeView screenChargeTxt,
      @NonNull AdditionalChargeView setupChargeTxt, @NonNull AdditionalChargeView specChargeTxt,
      @NonNull MaterialButton tagBtn, @NonNull TextView titleColumn1,
      @NonNull TextView titleColumn2, @NonNull TextView titleColumn3,
      @NonNull TextView titleColumn4, @NonNull TextView titleColumn5,
      @NonNull TextView titleColumn6, @NonNull AdditionalChargeView toolingChargeTxt,
      @NonNull MaterialButton untagBtn) {
    // Plain field assignments: the views are stored as given and are not checked or changed.
    this.rootView = rootView;
    this.addtlChargeTxt = addtlChargeTxt;
    this.artChargeTxt = artChargeTxt;
    this.clearBtn = clearBtn;
    this.colorsValue = colorsValue;
    this.copyChargeTxt = copyChargeTxt;
    this.customColumn1 = customColumn1;
    this.customColumn2 = customColumn2;
    this.customColumn3 = customColumn3;
    this.customColumn4 = customColumn4;
    this.customColumn5 = customColumn5;
    this.dieChargeTxt = dieChargeTxt;
    this.estimatorBtn = estimatorBtn;
    this.includeAddltChargesChk = includeAddltChargesChk;
    this.notesTxt = notesTxt;
    this.plateChargeTxt = plateChargeTxt;
    this.pmsChargeTxt = pmsChargeTxt;
    this.priceTxt = priceTxt;
    this.proofChargeTxt = proofChargeTxt;
    this.repeatChargeTxt = repeatChargeTxt;
    this.resetChargeTxt = resetChargeTxt;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.screenChargeTxt = screenChargeTxt;
    this.setupChargeTxt = setupChargeTxt;
    this.specChargeTxt = specChargeTxt;
    this.tagBtn = tagBtn;
    this.titleColumn1 = titleColumn1;
    this.titleColumn2 = titleColumn2;
    this.titleColumn3 = titleColumn3;
    this.titleColumn4 = titleColumn4;
    this.titleColumn5 = titleColumn5;
    this.titleColumn6 = titleColumn6;
    this.toolingChargeTxt = toolingChargeTxt;
    this.untagBtn = untagBtn;
  }

  /**
   * Returns the same ScrollView that bind received, so a fragment can return it as its content
   * view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent the layout root gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemsAdditionalChargesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsAdditionalChargesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. Inflating with the
    // parent still builds layout params for the root from that parent, and the view is then added
    // by hand below.
    View root = inflater.inflate(R.layout.items_additional_charges_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after it has been added to the parent, so a missing id fails only once the
    // parent already holds the root.
    return bind(root);
  }

  /**
   * Checks the ids in alphabetical order of field name and stops at the first view it cannot find.
   * If clear_btn is absent, for example, addtl_charge_txt and art_charge_txt are found first, then
   * the lookup for clear_btn returns null and the error names clear_btn.
   */
  @NonNull
  public static ItemsAdditionalChargesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The return inside this block is reached only when all 39 lookups succeed. So the two
    // statements after the block run only after a break, with id holding the failing resource id.
    missingId: {
      // id is set before each lookup so that, on a break, the error reports exactly the id whose
      // lookup returned null.
      id = R.id.addtl_charge_txt;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. The result is cast to the declared type, so a view with this id but of another
      // class fails with a ClassCastException, not a null.
      AdditionalChargeView addtlChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (addtlChargeTxt == null) {
        break missingId;
      }

      id = R.id.art_charge_txt;
      AdditionalChargeView artChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (artChargeTxt == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      MaterialButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.colors_value;
      EditText colorsValue = ViewBindings.findChildViewById(rootView, id);
      if (colorsValue == null) {
        break missingId;
      }

      id = R.id.copy_charge_txt;
      AdditionalChargeView copyChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyChargeTxt == null) {
        break missingId;
      }

      id = R.id.custom_column1;
      EditText customColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (customColumn1 == null) {
        break missingId;
      }

      id = R.id.custom_column2;
      EditText customColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (customColumn2 == null) {
        break missingId;
      }

      id = R.id.custom_column3;
      EditText customColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (customColumn3 == null) {
        break missingId;
      }

      id = R.id.custom_column4;
      EditText customColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (customColumn4 == null) {
        break missingId;
      }

      id = R.id.custom_column5;
      EditText customColumn5 = ViewBindings.findChildViewById(rootView, id);
      if (customColumn5 == null) {
        break missingId;
      }

      id = R.id.die_charge_txt;
      AdditionalChargeView dieChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dieChargeTxt == null) {
        break missingId;
      }

      id = R.id.estimator_btn;
      MaterialButton estimatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (estimatorBtn == null) {
        break missingId;
      }

      id = R.id.include_addlt_charges_chk;
      CheckBox includeAddltChargesChk = ViewBindings.findChildViewById(rootView, id);
      if (includeAddltChargesChk == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      TextInputEditText notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.plate_charge_txt;
      AdditionalChargeView plateChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (plateChargeTxt == null) {
        break missingId;
      }

      id = R.id.pms_charge_txt;
      AdditionalChargeView pmsChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (pmsChargeTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextInputEditText priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.proof_charge_txt;
      AdditionalChargeView proofChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (proofChargeTxt == null) {
        break missingId;
      }

      id = R.id.repeat_charge_txt;
      AdditionalChargeView repeatChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (repeatChargeTxt == null) {
        break missingId;
      }

      id = R.id.reset_charge_txt;
      AdditionalChargeView resetChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (resetChargeTxt == null) {
        break missingId;
      }

      // The seven row lookups follow the same pattern. Each needs its own id in the layout, or
      // bind stops at the first one missing.
      id = R.id.row1;
      AdditionalQuantityChargeView row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      AdditionalQuantityChargeView row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      AdditionalQuantityChargeView row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      AdditionalQuantityChargeView row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.row5;
      AdditionalQuantityChargeView row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.row6;
      AdditionalQuantityChargeView row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.row7;
      AdditionalQuantityChargeView row7 = ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
        break missingId;
      }

      id = R.id.screen_charge_txt;
      AdditionalChargeView screenChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (screenChargeTxt == null) {
        break missingId;
      }

      id = R.id.setup_charge_txt;
      AdditionalChargeView setupChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (setupChargeTxt == null) {
        break missingId;
      }

      id = R.id.spec_charge_txt;
      AdditionalChargeView specChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (specChargeTxt == null) {
        break missingId;
      }

      id = R.id.tag_btn;
      MaterialButton tagBtn = ViewBindings.findChildViewById(rootView, id);
      if (tagBtn == null) {
        break missingId;
      }

      id = R.id.title_column1;
      TextView titleColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (titleColumn1 == null) {
        break missingId;
      }

      id = R.id.title_column2;
      TextView titleColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (titleColumn2 == null) {
        break missingId;
      }

      id = R.id.title_column3;
      TextView titleColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (titleColumn3 == null) {
        break missingId;
      }

      id = R.id.title_column4;
      TextView titleColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (titleColumn4 == null) {
        break missingId;
      }

      id = R.id.title_column5;
      TextView titleColumn5 = ViewBindings.findChildViewById(rootView, id);
      if (titleColumn5 == null) {
        break missingId;
      }

      id = R.id.title_column6;
      TextView titleColumn6 = ViewBindings.findChildViewById(rootView, id);
      if (titleColumn6 == null) {
        break missingId;
      }

      id = R.id.tooling_charge_txt;
      AdditionalChargeView toolingChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolingChargeTxt == null) {
        break missingId;
      }

      // untag_btn is the last lookup, so reaching the return needs every earlier id to be present
      // as well.
      id = R.id.untag_btn;
      MaterialButton untagBtn = ViewBindings.findChildViewById(rootView, id);
      if (untagBtn == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ScrollView. Any other root type throws a
      // ClassCastException here, even when all the children were found.
      return new ItemsAdditionalChargesFragmentBinding((ScrollView) rootView, addtlChargeTxt,
          artChargeTxt, clearBtn, colorsValue, copyChargeTxt, customColumn1, customColumn2,
          customColumn3, customColumn4, customColumn5, dieChargeTxt, estimatorBtn,
          includeAddltChargesChk, notesTxt, plateChargeTxt, pmsChargeTxt, priceTxt, proofChargeTxt,
          repeatChargeTxt, resetChargeTxt, row1, row2, row3, row4, row5, row6, row7,
          screenChargeTxt, setupChargeTxt, specChargeTxt, tagBtn, titleColumn1, titleColumn2,
          titleColumn3, titleColumn4, titleColumn5, titleColumn6, toolingChargeTxt, untagBtn);
    }
    // getResourceName turns the int id into a readable name of the form package:id/clear_btn,
    // which makes the message point at the layout entry and not at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that name, not by
    // returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
