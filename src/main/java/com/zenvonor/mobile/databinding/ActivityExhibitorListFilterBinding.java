/*
 * Binds the exhibitor list filter layout, giving typed access to a toolbar, the custom and
 * standard filter containers, the custom filter title, a text input field, and a walk-list
 * container with its Spinner. The inflate overloads inflate
 * R.layout.activity_exhibitor_list_filter detached, attach it if asked, and pass the root to bind.
 * bind resolves all seven children by id in a fixed order and builds the holder only if every one
 * exists. On the first null lookup it throws a NullPointerException naming that id's resource.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ActivityExhibitorListFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout only after every
   * child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final LinearLayout exhibitorCustomFiltersLayout;

  @NonNull
  public final TextView exhibitorCustomFiltersTitle;

  @NonNull
  public final LinearLayout exhibitorStandardFiltersLayout;

  /**
   * A TextInputEditText, so it is handled as an editable text field even though it is named
   * groupsButton.
   */
  @NonNull
  public final TextInputEditText groupsButton;

  @NonNull
  public final LinearLayout walkListLayout;

  /**
   * Spinner inside walkListLayout's id scope. Its adapter and selection are left to the caller.
   */
  @NonNull
  public final Spinner walkListSpinner;

  private ActivityExhibitorListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull LinearLayout exhibitorCustomFiltersLayout,
      @NonNull TextView exhibitorCustomFiltersTitle,
      @NonNull LinearLayout exhibitorStandardFiltersLayout,
      @NonNull TextInputEditText groupsButton, @NonNull LinearLayout walkListLayout,
      @NonNull Spinner walkListSpinner) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.exhibitorCustomFiltersLayout = exhibitorCustomFiltersLayout;
    this.exhibitorCustomFiltersTitle = exhibitorCustomFiltersTitle;
    this.exhibitorStandardFiltersLayout = exhibitorStandardFiltersLayout;
    this.groupsButton = groupsButton;
    this.walkListLayout = walkListLayout;
    this.walkListSpinner = walkListSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitorListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitorListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned value is always the layout root. attachToParent
    // true requires a non-null parent for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_exhibitor_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitorListFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order actionbar, custom filters layout, custom filters title, standard
    // filters layout, groups_button, walk_list_layout, walk_list_spinner. If several are missing,
    // the earliest in this order is the one reported.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.exhibitor_custom_filters_layout;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which sends control to the throw.
      LinearLayout exhibitorCustomFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorCustomFiltersLayout == null) {
        break missingId;
      }

      id = R.id.exhibitor_custom_filters_title;
      TextView exhibitorCustomFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorCustomFiltersTitle == null) {
        break missingId;
      }

      id = R.id.exhibitor_standard_filters_layout;
      LinearLayout exhibitorStandardFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorStandardFiltersLayout == null) {
        break missingId;
      }

      id = R.id.groups_button;
      TextInputEditText groupsButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsButton == null) {
        break missingId;
      }

      id = R.id.walk_list_layout;
      LinearLayout walkListLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkListLayout == null) {
        break missingId;
      }

      id = R.id.walk_list_spinner;
      Spinner walkListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (walkListSpinner == null) {
        break missingId;
      }

      // Every reference passed here is non-null, because each null result broke out of the block
      // before reaching this point.
      return new ActivityExhibitorListFilterBinding((LinearLayout) rootView, actionbar,
          exhibitorCustomFiltersLayout, exhibitorCustomFiltersTitle,
          exhibitorStandardFiltersLayout, groupsButton, walkListLayout, walkListSpinner);
    }
    // The missing id is resolved through the root's resources to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
