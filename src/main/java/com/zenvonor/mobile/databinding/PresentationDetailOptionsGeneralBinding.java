/*
 * Gives typed access to the ten input views of the general options layout, whose root is a
 * ScrollView. These are six RadioButtons, a RadioGroup, a CheckBox, the language
 * MaterialAutoCompleteTextView and the app's own NumberPicker. Both inflate overloads create the
 * tree and pass its root to bind. bind resolves every id before building anything, so a caller
 * gets either a holder with all ten fields non-null or a NullPointerException naming the first id
 * it could not find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.NumberPicker;

public final class PresentationDetailOptionsGeneralBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton compareRadio;

  @NonNull
  public final NumberPicker itemsPerWebPage;

  @NonNull
  public final MaterialAutoCompleteTextView language;

  /**
   * The group and its radio buttons are exposed as separate fields. Each button is found by its
   * own id anywhere under the root, not through this group.
   */
  @NonNull
  public final RadioGroup layoutStyleGroup;

  @NonNull
  public final RadioButton pictureRadio;

  @NonNull
  public final RadioButton showRadio;

  @NonNull
  public final RadioButton standardRadio;

  @NonNull
  public final RadioButton summaryRadio;

  @NonNull
  public final RadioButton tileRadio;

  @NonNull
  public final CheckBox translateProdInfo;

  /**
   * Parameters follow the alphabetical order of the id names, the same order as the fields and the
   * lookups in bind. Five parameters share the RadioButton type, so inserting a new view at a
   * different position in the call would swap buttons without any compile error.
   */
  private PresentationDetailOptionsGeneralBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton compareRadio, @NonNull NumberPicker itemsPerWebPage,
      @NonNull MaterialAutoCompleteTextView language, @NonNull RadioGroup layoutStyleGroup,
      @NonNull RadioButton pictureRadio, @NonNull RadioButton showRadio,
      @NonNull RadioButton standardRadio, @NonNull RadioButton summaryRadio,
      @NonNull RadioButton tileRadio, @NonNull CheckBox translateProdInfo) {
    this.rootView = rootView;
    this.compareRadio = compareRadio;
    this.itemsPerWebPage = itemsPerWebPage;
    this.language = language;
    this.layoutStyleGroup = layoutStyleGroup;
    this.pictureRadio = pictureRadio;
    this.showRadio = showRadio;
    this.standardRadio = standardRadio;
    this.summaryRadio = summaryRadio;
    this.tileRadio = tileRadio;
    this.translateProdInfo = translateProdInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDetailOptionsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not generated. The returned root
    // must be given parameters when it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailOptionsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so the tree's own ScrollView root is the one that
    // reaches bind.
    View root = inflater.inflate(R.layout.presentation_detail_options_general, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDetailOptionsGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id names, and id is overwritten just before each one.
    // The break therefore reports the first absent id in that order. If picture_radio and
    // tile_radio are both missing, the search stops at picture_radio with id still set to it.
    missingId: {
      id = R.id.compare_radio;
      RadioButton compareRadio = ViewBindings.findChildViewById(rootView, id);
      if (compareRadio == null) {
        break missingId;
      }

      id = R.id.items_per_web_page;
      // NumberPicker here is the app's own widget class from com.zenvonor.mobile.widget, so the view
      // in the layout must be that class or a subclass.
      NumberPicker itemsPerWebPage = ViewBindings.findChildViewById(rootView, id);
      if (itemsPerWebPage == null) {
        break missingId;
      }

      id = R.id.language;
      // The assignment casts the generic result. A view with this id that is not a
      // MaterialAutoCompleteTextView throws ClassCastException instead of the missing-id message.
      MaterialAutoCompleteTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.layout_style_group;
      RadioGroup layoutStyleGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleGroup == null) {
        break missingId;
      }

      id = R.id.picture_radio;
      RadioButton pictureRadio = ViewBindings.findChildViewById(rootView, id);
      if (pictureRadio == null) {
        break missingId;
      }

      id = R.id.show_radio;
      RadioButton showRadio = ViewBindings.findChildViewById(rootView, id);
      if (showRadio == null) {
        break missingId;
      }

      id = R.id.standard_radio;
      RadioButton standardRadio = ViewBindings.findChildViewById(rootView, id);
      if (standardRadio == null) {
        break missingId;
      }

      id = R.id.summary_radio;
      RadioButton summaryRadio = ViewBindings.findChildViewById(rootView, id);
      if (summaryRadio == null) {
        break missingId;
      }

      id = R.id.tile_radio;
      RadioButton tileRadio = ViewBindings.findChildViewById(rootView, id);
      if (tileRadio == null) {
        break missingId;
      }

      id = R.id.translate_prod_info;
      CheckBox translateProdInfo = ViewBindings.findChildViewById(rootView, id);
      if (translateProdInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a ScrollView, even
      // when every child id was found.
      return new PresentationDetailOptionsGeneralBinding((ScrollView) rootView, compareRadio,
          itemsPerWebPage, language, layoutStyleGroup, pictureRadio, showRadio, standardRadio,
          summaryRadio, tileRadio, translateProdInfo);
    }
    // The message carries the "package:type/entry" name from getResourceName, for example
    // "<package>:id/picture_radio", which shows the missing view in logs without mapping the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
