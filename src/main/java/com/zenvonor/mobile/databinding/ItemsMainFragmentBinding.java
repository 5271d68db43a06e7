/*
 * Wraps the view tree of items_main_fragment in one object with nineteen typed fields: name,
 * number and category inputs, a rich-text editor and its toolbar, an image gallery with a
 * current-image view and action menu, move controls, two check boxes and several buttons. inflate
 * builds the tree and hands its root to bind, which looks up each required view in a fixed order.
 * The toolbar subtree has a binding class of its own, so bind wraps it in that and exposes the
 * result instead of a bare view. Any absent view stops bind with an exception naming it.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.onegravity.rteditor.RTEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.GalleryNoScrollOnClick;

public final class ItemsMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout actionMenuContainer;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final MaterialButton enhance;

  /**
   * Typed as the androidx.appcompat ActionMenuView, not the framework android.widget one; the
   * layout must use the same class or the assignment cast in bind fails.
   */
  @NonNull
  public final ActionMenuView imageActionButtons;

  @NonNull
  public final GalleryNoScrollOnClick imagesGridview;

  @NonNull
  public final TextView itemIndex;

  @NonNull
  public final MaterialButton itemMainDelete;

  @NonNull
  public final MaterialButton itemMainViewProductDetail;

  @NonNull
  public final TextInputEditText mainItemCategory;

  @NonNull
  public final TextInputEditText mainItemName;

  @NonNull
  public final TextInputEditText mainItemNum;

  @NonNull
  public final MaterialButton makePrimaryLabel;

  @NonNull
  public final LinearLayout moveButtons;

  @NonNull
  public final ImageView moveDown;

  @NonNull
  public final ImageView moveUp;

  @NonNull
  public final RTEditText rtEditText;

  /**
   * Holds a binding object rather than a view, so callers reach the toolbar's children through its
   * fields; its view is not among this class's direct fields.
   */
  @NonNull
  public final SageRteToolbarBinding rteToolbarContainer;

  @NonNull
  public final CheckBox showThisItem;

  @NonNull
  public final CheckBox thisItemPageBreak;

  /**
   * Private, so instances come only from bind once every view and the nested toolbar binding
   * exist. Several arguments share a type, so their positional order must match the field
   * assignments exactly.
   */
  private ItemsMainFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout actionMenuContainer, @NonNull ImageView currentImage,
      @NonNull MaterialButton enhance, @NonNull ActionMenuView imageActionButtons,
      @NonNull GalleryNoScrollOnClick imagesGridview, @NonNull TextView itemIndex,
      @NonNull MaterialButton itemMainDelete, @NonNull MaterialButton itemMainViewProductDetail,
      @NonNull TextInputEditText mainItemCategory, @NonNull TextInputEditText mainItemName,
      @NonNull TextInputEditText mainItemNum, @NonNull MaterialButton makePrimaryLabel,
      @NonNull LinearLayout moveButtons, @NonNull ImageView moveDown, @NonNull ImageView moveUp,
      @NonNull RTEditText rtEditText, @NonNull SageRteToolbarBinding rteToolbarContainer,
      @NonNull CheckBox showThisItem, @NonNull CheckBox thisItemPageBreak) {
    this.rootView = rootView;
    this.actionMenuContainer = actionMenuContainer;
    this.currentImage = currentImage;
    this.enhance = enhance;
    this.imageActionButtons = imageActionButtons;
    this.imagesGridview = imagesGridview;
    this.itemIndex = itemIndex;
    this.itemMainDelete = itemMainDelete;
    this.itemMainViewProductDetail = itemMainViewProductDetail;
    this.mainItemCategory = mainItemCategory;
    this.mainItemName = mainItemName;
    this.mainItemNum = mainItemNum;
    this.makePrimaryLabel = makePrimaryLabel;
    this.moveButtons = moveButtons;
    this.moveDown = moveDown;
    this.moveUp = moveUp;
    this.rtEditText = rtEditText;
    this.rteToolbarContainer = rteToolbarContainer;
    this.showThisItem = showThisItem;
    this.thisItemPageBreak = thisItemPageBreak;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The ScrollView root that hosts the whole item form.
    return rootView;
  }

  @NonNull
  public static ItemsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added by hand when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.items_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id left at the view that was not found, which the
    // code after the block reports.
    missingId: {
      id = R.id.action_menu_container;
      LinearLayout actionMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuContainer == null) {
        break missingId;
      }

      id = R.id.current_image;
      ImageView currentImage = ViewBindings.findChildViewById(rootView, id);
      if (currentImage == null) {
        break missingId;
      }

      id = R.id.enhance;
      MaterialButton enhance = ViewBindings.findChildViewById(rootView, id);
      if (enhance == null) {
        break missingId;
      }

      id = R.id.image_action_buttons;
      // The result of findChildViewById is cast on assignment, so a view of the wrong class under
      // this id throws ClassCastException instead of the missing-view error.
      ActionMenuView imageActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (imageActionButtons == null) {
        break missingId;
      }

      id = R.id.images_gridview;
      // Must be this app's own GalleryNoScrollOnClick class in the layout, for the same casting
      // reason.
      GalleryNoScrollOnClick imagesGridview = ViewBindings.findChildViewById(rootView, id);
      if (imagesGridview == null) {
        break missingId;
      }

      id = R.id.item_index;
      TextView itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      id = R.id.item_main_delete;
      MaterialButton itemMainDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemMainDelete == null) {
        break missingId;
      }

      id = R.id.item_main_view_product_detail;
      MaterialButton itemMainViewProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemMainViewProductDetail == null) {
        break missingId;
      }

      id = R.id.main_item_category;
      TextInputEditText mainItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (mainItemCategory == null) {
        break missingId;
      }

      id = R.id.main_item_name;
      TextInputEditText mainItemName = ViewBindings.findChildViewById(rootView, id);
      if (mainItemName == null) {
        break missingId;
      }

      id = R.id.main_item_num;
      TextInputEditText mainItemNum = ViewBindings.findChildViewById(rootView, id);
      if (mainItemNum == null) {
        break missingId;
      }

      id = R.id.make_primary_label;
      MaterialButton makePrimaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (makePrimaryLabel == null) {
        break missingId;
      }

      id = R.id.move_buttons;
      LinearLayout moveButtons = ViewBindings.findChildViewById(rootView, id);
      if (moveButtons == null) {
        break missingId;
      }

      id = R.id.move_down;
      ImageView moveDown = ViewBindings.findChildViewById(rootView, id);
      if (moveDown == null) {
        break missingId;
      }

      id = R.id.move_up;
      ImageView moveUp = ViewBindings.findChildViewById(rootView, id);
      if (moveUp == null) {
        break missingId;
      }

      // This id is spelled rtEditText in camel case, unlike the other ids, so the layout has to
      // keep exactly that spelling.
      id = R.id.rtEditText;
      RTEditText rtEditText = ViewBindings.findChildViewById(rootView, id);
      if (rtEditText == null) {
        break missingId;
      }

      id = R.id.rte_toolbar_container;
      // Looked up as a plain View because it is only checked for existence here, and the null test
      // comes first so the nested binding never receives null.
      View rteToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rteToolbarContainer == null) {
        break missingId;
      }
      // The toolbar subtree is bound midway through the sequence, so any exception from
      // SageRteToolbarBinding.bind propagates before show_this_item and this_item_page_break are
      // checked.
      SageRteToolbarBinding binding_rteToolbarContainer = SageRteToolbarBinding.bind(rteToolbarContainer);

      id = R.id.show_this_item;
      CheckBox showThisItem = ViewBindings.findChildViewById(rootView, id);
      if (showThisItem == null) {
        break missingId;
      }

      id = R.id.this_item_page_break;
      CheckBox thisItemPageBreak = ViewBindings.findChildViewById(rootView, id);
      if (thisItemPageBreak == null) {
        break missingId;
      }

      // Casts the root to ScrollView; a layout with another root type fails here even after all
      // children were found.
      return new ItemsMainFragmentBinding((ScrollView) rootView, actionMenuContainer, currentImage,
          enhance, imageActionButtons, imagesGridview, itemIndex, itemMainDelete,
          itemMainViewProductDetail, mainItemCategory, mainItemName, mainItemNum, makePrimaryLabel,
          moveButtons, moveDown, moveUp, rtEditText, binding_rteToolbarContainer, showThisItem,
          thisItemPageBreak);
    }
    // getResourceName gives the package:type/entry name of the last id tried, so the message
    // points at the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
