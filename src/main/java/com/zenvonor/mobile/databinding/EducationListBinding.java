/*
 * Wraps the education list layout and gives typed references to its filter controls, labels, image
 * panel, sticky-header list, separator and empty-list text. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves each child by id in a fixed order, reports only the
 * first missing one, and otherwise builds an instance whose fields are all non-null. The list is
 * the one child found through a platform id rather than an app id.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class EducationListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It must be a LinearLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClearFilter;

  @NonNull
  public final TextView comingUpLabel;

  @NonNull
  public final TextView filterBy;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView filterDescription;

  @NonNull
  public final LinearLayout imagePanel;

  @NonNull
  public final StickyListHeadersListView list;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textNoHistories;

  @NonNull
  public final TextView timezoneLabel;

  /**
   * Only bind calls this, after all ten children have been found.
   */
  private EducationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClearFilter, @NonNull TextView comingUpLabel,
      @NonNull TextView filterBy, @NonNull LinearLayout filterContainer,
      @NonNull TextView filterDescription, @NonNull LinearLayout imagePanel,
      @NonNull StickyListHeadersListView list, @NonNull View separator,
      @NonNull TextView textNoHistories, @NonNull TextView timezoneLabel) {
    this.rootView = rootView;
    this.btnClearFilter = btnClearFilter;
    this.comingUpLabel = comingUpLabel;
    this.filterBy = filterBy;
    this.filterContainer = filterContainer;
    this.filterDescription = filterDescription;
    this.imagePanel = imagePanel;
    this.list = list;
    this.separator = separator;
    this.textNoHistories = textNoHistories;
    this.timezoneLabel = timezoneLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, but with parent supplied for layout params. Attaching is then
    // done by hand only when requested.
    View root = inflater.inflate(R.layout.education_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path below can name the first absent
    // view.
    int id;
    // Each null result breaks to the code after this labeled block, bypassing the constructor
    // call.
    missingId: {
      id = R.id.btn_clear_filter;
      ImageButton btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.coming_up_label;
      TextView comingUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (comingUpLabel == null) {
        break missingId;
      }

      id = R.id.filter_by;
      TextView filterBy = ViewBindings.findChildViewById(rootView, id);
      if (filterBy == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_description;
      TextView filterDescription = ViewBindings.findChildViewById(rootView, id);
      if (filterDescription == null) {
        break missingId;
      }

      id = R.id.image_panel;
      LinearLayout imagePanel = ViewBindings.findChildViewById(rootView, id);
      if (imagePanel == null) {
        break missingId;
      }

      // Uses the framework's android.R.id.list, not an app id. If the list is absent, the error
      // message reads android:id/list.
      id = android.R.id.list;
      StickyListHeadersListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_no_histories;
      TextView textNoHistories = ViewBindings.findChildViewById(rootView, id);
      if (textNoHistories == null) {
        break missingId;
      }

      id = R.id.timezone_label;
      TextView timezoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (timezoneLabel == null) {
        break missingId;
      }

      return new EducationListBinding((LinearLayout) rootView, btnClearFilter, comingUpLabel,
          filterBy, filterContainer, filterDescription, imagePanel, list, separator,
          textNoHistories, timezoneLabel);
    }
    // getResourceName turns the stored int id back into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
