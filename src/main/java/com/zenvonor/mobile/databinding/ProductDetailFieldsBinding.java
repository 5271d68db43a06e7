/*
 * Binds the product_detail_fields layout: a LinearLayout root holding a shipping estimator button
 * and seventeen text views, each with a LinearLayout of matching name. inflate() builds the layout
 * and hands its root to bind(). bind() casts the root, then looks up all 35 descendants by id in a
 * fixed order and passes them to the private constructor. The first id with no matching view stops
 * bind() with a NullPointerException that names it. The class only holds references and never
 * changes text, visibility or listeners.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Every view field is final and assigned once. Instances come only from bind(), so a caller that
 * holds one can rely on every field being non-null.
 */
public final class ProductDetailFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind() takes it from the cast root and not from a
   * child lookup. fieldsId and getRoot() therefore return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout fieldsId;

  /**
   * Only a reference is stored here. This class sets no click listener on the button.
   */
  @NonNull
  public final ImageButton shippingEstimator;

  /**
   * Each text view field has a LinearLayout partner whose name adds Layout. A caller can reach the
   * text and its container separately, and this class changes neither.
   */
  @NonNull
  public final TextView textAdditionalCharges;

  @NonNull
  public final LinearLayout textAdditionalChargesLayout;

  @NonNull
  public final TextView textAdditionalInfo;

  @NonNull
  public final LinearLayout textAdditionalInfoLayout;

  @NonNull
  public final TextView textCatalog;

  @NonNull
  public final LinearLayout textCatalogLayout;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final LinearLayout textColorLayout;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final LinearLayout textCommentLayout;

  @NonNull
  public final TextView textCompliance;

  @NonNull
  public final LinearLayout textComplianceLayout;

  @NonNull
  public final TextView textImprint;

  @NonNull
  public final LinearLayout textImprintLayout;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final LinearLayout textKeywordsLayout;

  @NonNull
  public final TextView textLineName;

  @NonNull
  public final LinearLayout textLineNameLayout;

  @NonNull
  public final TextView textOrigin;

  @NonNull
  public final LinearLayout textOriginLayout;

  @NonNull
  public final TextView textPackaging;

  @NonNull
  public final LinearLayout textPackagingLayout;

  @NonNull
  public final TextView textProdTime;

  @NonNull
  public final LinearLayout textProdTimeLayout;

  @NonNull
  public final TextView textSageProductCategory;

  @NonNull
  public final LinearLayout textSageProductCategoryLayout;

  @NonNull
  public final TextView textShipping;

  @NonNull
  public final LinearLayout textShippingLayout;

  @NonNull
  public final TextView textSocialResp;

  @NonNull
  public final LinearLayout textSocialRespLayout;

  @NonNull
  public final TextView textSupplier;

  @NonNull
  public final LinearLayout textSupplierLayout;

  @NonNull
  public final TextView textThemes;

  @NonNull
  public final LinearLayout textThemesLayout;

  /**
   * The parameters alternate between TextView and LinearLayout. Swapping two arguments of the same
   * type in the call at the end of bind() would still compile but would store the wrong views in
   * the fields.
   */
  private ProductDetailFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fieldsId, @NonNull ImageButton shippingEstimator,
      @NonNull TextView textAdditionalCharges, @NonNull LinearLayout textAdditionalChargesLayout,
      @NonNull TextView textAdditionalInfo, @NonNull LinearLayout textAdditionalInfoLayout,
      @NonNull TextView textCatalog, @NonNull LinearLayout textCatalogLayout,
      @NonNull TextView textColor, @NonNull LinearLayout textColorLayout,
      @NonNull TextView textComment, @NonNull LinearLayout textCommentLayout,
      @NonNull TextView textCompliance, @NonNull LinearLayout textComplianceLayout,
      @NonNull TextView textImprint, @NonNull LinearLayout textImprintLayout,
      @NonNull TextView textKeywords, @NonNull LinearLayout textKeywordsLayout,
      @NonNull TextView textLineName, @NonNull LinearLayout textLineNameLayout,
      @NonNull TextView textOrigin, @NonNull LinearLayout textOriginLayout,
      @NonNull TextView textPackaging, @NonNull LinearLayout textPackagingLayout,
      @NonNull TextView textProdTime, @NonNull LinearLayout textProdTimeLayout,
      @NonNull TextView textSageProductCategory,
      @NonNull LinearLayout textSageProductCategoryLayout, @NonNull TextView textShipping,
      @NonNull LinearLayout textShippingLayout, @NonNull TextView textSocialResp,
      @NonNull LinearLayout textSocialRespLayout, @NonNull TextView textSupplier,
      @NonNull LinearLayout textSupplierLayout, @NonNull TextView textThemes,
      @NonNull LinearLayout textThemesLayout) {
    this.rootView = rootView;
    this.fieldsId = fieldsId;
    this.shippingEstimator = shippingEstimator;
    this.textAdditionalCharges = textAdditionalCharges;
    this.textAdditionalChargesLayout = textAdditionalChargesLayout;
    this.textAdditionalInfo = textAdditionalInfo;
    this.textAdditionalInfoLayout = textAdditionalInfoLayout;
    this.textCatalog = textCatalog;
    this.textCatalogLayout = textCatalogLayout;
    this.textColor = textColor;
    this.textColorLayout = textColorLayout;
    this.textComment = textComment;
    this.textCommentLayout = textCommentLayout;
    this.textCompliance = textCompliance;
    this.textComplianceLayout = textComplianceLayout;
    this.textImprint = textImprint;
    this.textImprintLayout = textImprintLayout;
    this.textKeywords = textKeywords;
    this.textKeywordsLayout = textKeywordsLayout;
    this.textLineName = textLineName;
    this.textLineNameLayout = textLineNameLayout;
    this.textOrigin = textOrigin;
    this.textOriginLayout = textOriginLayout;
    this.textPackaging = textPackaging;
    this.textPackagingLayout = textPackagingLayout;
    this.textProdTime = textProdTime;
    this.textProdTimeLayout = textProdTimeLayout;
    this.textSageProductCategory = textSageProductCategory;
    this.textSageProductCategoryLayout = textSageProductCategoryLayout;
    this.textShipping = textShipping;
    this.textShippingLayout = textShippingLayout;
    this.textSocialResp = textSocialResp;
    this.textSocialRespLayout = textSocialRespLayout;
    this.textSupplier = textSupplier;
    this.textSupplierLayout = textSupplierLayout;
    this.textThemes = textThemes;
    this.textThemesLayout = textThemesLayout;
  }

  /**
   * Returns LinearLayout instead of View, which narrows the ViewBinding return type. Callers get
   * the root typed as it was cast in bind().
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent builds layout params for the root. A caller that adds
   * the view somewhere else must supply them.
   */
  @NonNull
  public static ProductDetailFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets it build layout params without attaching.
   * Attaching inside inflate would return the parent instead of the root, so attaching is done
   * with addView. A true attachToParent with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ProductDetailFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each descendant in turn and records its id in id before each lookup. This is how the
   * exception after the labelled block can name the first missing view.
   */
  @NonNull
  public static ProductDetailFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a LinearLayout fails with a
      // ClassCastException before any missing id can be reported.
      LinearLayout fieldsId = (LinearLayout) rootView;

      // findChildViewById returns a value typed by the assignment. A view that has this id but is
      // not an ImageButton causes a ClassCastException here, not a break to the missing-id
      // message.
      id = R.id.shipping_estimator;
      ImageButton shippingEstimator = ViewBindings.findChildViewById(rootView, id);
      if (shippingEstimator == null) {
        break missingId;
      }

      // The pairs are checked one after another, text view first. If textAdditionalCharges is
      // missing, no later id is looked up at all.
      id = R.id.textAdditionalCharges;
      TextView textAdditionalCharges = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalCharges == null) {
        break missingId;
      }

      // Each layout is looked up from rootView independently of its text view. The code does not
      // check that the text view sits inside its layout.
      id = R.id.textAdditionalChargesLayout;
      LinearLayout textAdditionalChargesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalChargesLayout == null) {
        break missingId;
      }

      id = R.id.textAdditionalInfo;
      TextView textAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.textAdditionalInfoLayout;
      LinearLayout textAdditionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfoLayout == null) {
        break missingId;
      }

      id = R.id.textCatalog;
      TextView textCatalog = ViewBindings.findChildViewById(rootView, id);
      if (textCatalog == null) {
        break missingId;
      }

      id = R.id.textCatalogLayout;
      LinearLayout textCatalogLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCatalogLayout == null) {
        break missingId;
      }

      id = R.id.textColor;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.textColorLayout;
      LinearLayout textColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (textColorLayout == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textCommentLayout;
      LinearLayout textCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCommentLayout == null) {
        break missingId;
      }

      // The lookup order decides which id the error names. If both textCompliance and textThemes
      // are missing, only textCompliance is reported.
      id = R.id.textCompliance;
      TextView textCompliance = ViewBindings.findChildViewById(rootView, id);
      if (textCompliance == null) {
        break missingId;
      }

      id = R.id.textComplianceLayout;
      LinearLayout textComplianceLayout = ViewBindings.findChildViewById(rootView, id);
      if (textComplianceLayout == null) {
        break missingId;
      }

      id = R.id.textImprint;
      TextView textImprint = ViewBindings.findChildViewById(rootView, id);
      if (textImprint == null) {
        break missingId;
      }

      id = R.id.textImprintLayout;
      LinearLayout textImprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (textImprintLayout == null) {
        break missingId;
      }

      id = R.id.textKeywords;
      TextView textKeywords = ViewBindings.findChildViewById(rootView, id);
      if (textKeywords == null) {
        break missingId;
      }

      id = R.id.textKeywordsLayout;
      LinearLayout textKeywordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textKeywordsLayout == null) {
        break missingId;
      }

      id = R.id.textLineName;
      TextView textLineName = ViewBindings.findChildViewById(rootView, id);
      if (textLineName == null) {
        break missingId;
      }

      id = R.id.textLineNameLayout;
      LinearLayout textLineNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLineNameLayout == null) {
        break missingId;
      }

      id = R.id.textOrigin;
      TextView textOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textOrigin == null) {
        break missingId;
      }

      id = R.id.textOriginLayout;
      LinearLayout textOriginLayout = ViewBindings.findChildViewById(rootView, id);
      if (textOriginLayout == null) {
        break missingId;
      }

      id = R.id.textPackaging;
      TextView textPackaging = ViewBindings.findChildViewById(rootView, id);
      if (textPackaging == null) {
        break missingId;
      }

      id = R.id.textPackagingLayout;
      LinearLayout textPackagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (textPackagingLayout == null) {
        break missingId;
      }

      id = R.id.textProdTime;
      TextView textProdTime = ViewBindings.findChildViewById(rootView, id);
      if (textProdTime == null) {
        break missingId;
      }

      id = R.id.textProdTimeLayout;
      LinearLayout textProdTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textProdTimeLayout == null) {
        break missingId;
      }

      // Works the same as the other pairs. Both ids are resolved under rootView, and the
      // missing-id message uses the same names, for example id/textSageProductCategory.
      id = R.id.textSageProductCategory;
      TextView textSageProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (textSageProductCategory == null) {
        break missingId;
      }

      id = R.id.textSageProductCategoryLayout;
      LinearLayout textSageProductCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSageProductCategoryLayout == null) {
        break missingId;
      }

      id = R.id.textShipping;
      TextView textShipping = ViewBindings.findChildViewById(rootView, id);
      if (textShipping == null) {
        break missingId;
      }

      id = R.id.textShippingLayout;
      LinearLayout textShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (textShippingLayout == null) {
        break missingId;
      }

      id = R.id.textSocialResp;
      TextView textSocialResp = ViewBindings.findChildViewById(rootView, id);
      if (textSocialResp == null) {
        break missingId;
      }

      id = R.id.textSocialRespLayout;
      LinearLayout textSocialRespLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSocialRespLayout == null) {
        break missingId;
      }

      id = R.id.textSupplier;
      TextView textSupplier = ViewBindings.findChildViewById(rootView, id);
      if (textSupplier == null) {
        break missingId;
      }

      id = R.id.textSupplierLayout;
      LinearLayout textSupplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierLayout == null) {
        break missingId;
      }

      // The last pair is checked here. Reaching this point means the button and sixteen complete
      // pairs, 33 views in all, were found.
      id = R.id.textThemes;
      TextView textThemes = ViewBindings.findChildViewById(rootView, id);
      if (textThemes == null) {
        break missingId;
      }

      // If this is the only view missing, all 34 earlier lookups succeed and the block breaks with
      // id set to textThemesLayout. The message then ends in id/textThemesLayout.
      id = R.id.textThemesLayout;
      LinearLayout textThemesLayout = ViewBindings.findChildViewById(rootView, id);
      if (textThemesLayout == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The root cast is repeated here and
      // gives the same object as fieldsId.
      return new ProductDetailFieldsBinding((LinearLayout) rootView, fieldsId, shippingEstimator,
          textAdditionalCharges, textAdditionalChargesLayout, textAdditionalInfo,
          textAdditionalInfoLayout, textCatalog, textCatalogLayout, textColor, textColorLayout,
          textComment, textCommentLayout, textCompliance, textComplianceLayout, textImprint,
          textImprintLayout, textKeywords, textKeywordsLayout, textLineName, textLineNameLayout,
          textOrigin, textOriginLayout, textPackaging, textPackagingLayout, textProdTime,
          textProdTimeLayout, textSageProductCategory, textSageProductCategoryLayout, textShipping,
          textShippingLayout, textSocialResp, textSocialRespLayout, textSupplier,
          textSupplierLayout, textThemes, textThemesLayout);
    }
    // Converts the numeric id into its resource name of the form package:id/entry. This uses the
    // root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used here to report a missing view. It is not caused by
    // dereferencing null, so callers that catch it should read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
