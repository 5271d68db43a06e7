/*
 * Wraps the file_center_list layout as a ViewBinding. inflate turns the layout resource into a
 * view tree, and bind looks up each required child by id, failing at once if one is absent. The
 * private constructor stores the found views in final fields. Callers use inflate when the tree
 * must be created and bind when a view tree already exists; both paths end in one call to bind.
 * The root FrameLayout is held twice, privately for getRoot and publicly as rootView, and both
 * fields refer to the same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.FloatingActionButtonWithLabel;
import com.zenvonor.mobile.widget.FloatingActionMenu;

public final class FileCenterListBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the cast root in bind, so it is the same object as the public
   * rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FloatingActionMenu addNewFabMenu;

  @NonNull
  public final FloatingActionButton addNewFolder;

  @NonNull
  public final FloatingActionButtonWithLabel addNewFolderFabMenu;

  @NonNull
  public final FloatingActionButtonWithLabel addNoteFabMenu;

  @NonNull
  public final FloatingActionButtonWithLabel addPictureFabMenu;

  @NonNull
  public final RelativeLayout layoutLineSearch;

  @NonNull
  public final ListView list;

  /**
   * Same FrameLayout as rootView_, because bind passes the one root view to both constructor
   * slots.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textSearchCriteria;

  @NonNull
  public final TextView textSortBy;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null when it runs.
   */
  private FileCenterListBinding(@NonNull FrameLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull FloatingActionMenu addNewFabMenu,
      @NonNull FloatingActionButton addNewFolder,
      @NonNull FloatingActionButtonWithLabel addNewFolderFabMenu,
      @NonNull FloatingActionButtonWithLabel addNoteFabMenu,
      @NonNull FloatingActionButtonWithLabel addPictureFabMenu,
      @NonNull RelativeLayout layoutLineSearch, @NonNull ListView list,
      @NonNull FrameLayout rootView, @NonNull TextView textSearchCriteria,
      @NonNull TextView textSortBy) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.addNewFabMenu = addNewFabMenu;
    this.addNewFolder = addNewFolder;
    this.addNewFolderFabMenu = addNewFolderFabMenu;
    this.addNoteFabMenu = addNoteFabMenu;
    this.addPictureFabMenu = addPictureFabMenu;
    this.layoutLineSearch = layoutLineSearch;
    this.list = list;
    this.rootView = rootView;
    this.textSearchCriteria = textSearchCriteria;
    this.textSortBy = textSortBy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the XML root gets no layout params from a container and nothing
   * is attached.
   */
  @NonNull
  public static FileCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false so the parent can supply layout params, then
   * attaches by hand only when asked; attachToParent true with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static FileCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileCenterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still names the missing view; lookups run in order and stop at the first absent
    // one.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.add_new_fab_menu;
      FloatingActionMenu addNewFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (addNewFabMenu == null) {
        break missingId;
      }

      id = R.id.add_new_folder;
      FloatingActionButton addNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (addNewFolder == null) {
        break missingId;
      }

      id = R.id.add_new_folder_fab_menu;
      FloatingActionButtonWithLabel addNewFolderFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (addNewFolderFabMenu == null) {
        break missingId;
      }

      id = R.id.add_note_fab_menu;
      FloatingActionButtonWithLabel addNoteFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (addNoteFabMenu == null) {
        break missingId;
      }

      id = R.id.add_picture_fab_menu;
      FloatingActionButtonWithLabel addPictureFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (addPictureFabMenu == null) {
        break missingId;
      }

      id = R.id.layoutLineSearch;
      RelativeLayout layoutLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineSearch == null) {
        break missingId;
      }

      // The list is found under the platform id android.R.id.list rather than an app id, so the
      // layout must declare it with that framework id.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast, not searched for, because it is the view passed in; a root of another
      // type throws ClassCastException here, before the two text views are checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.textSearchCriteria;
      TextView textSearchCriteria = ViewBindings.findChildViewById(rootView, id);
      if (textSearchCriteria == null) {
        break missingId;
      }

      id = R.id.textSortBy;
      TextView textSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textSortBy == null) {
        break missingId;
      }

      return new FileCenterListBinding((FrameLayout) rootView, actionbar, addNewFabMenu,
          addNewFolder, addNewFolderFabMenu, addNoteFabMenu, addPictureFabMenu, layoutLineSearch,
          list, rootView_, textSearchCriteria, textSortBy);
    }
    // Turns the int id into its full resource name, for example package:id/textSortBy when that
    // view was missing, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
