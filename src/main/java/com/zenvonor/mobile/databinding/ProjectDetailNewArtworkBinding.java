/*
 * Holds typed references to the views of the project_detail_new_artwork layout, so callers reach
 * them without repeated lookups. The inflate overloads inflate that layout and pass the root to
 * bind. bind looks up fourteen child views by ID in a fixed order and builds the binding only when
 * every lookup succeeds. Otherwise it throws an exception naming the first ID it could not find.
 * The root must be a LinearLayout, because bind casts it to one.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;

/**
 * Every view field is final and is set once in the private constructor, so an instance never
 * changes which views it points to.
 */
public final class ProjectDetailNewArtworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final AppCompatImageView artworkImage;

  @NonNull
  public final TextInputEditText artworkName;

  @NonNull
  public final TextInputEditText artworkNote;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final AppCompatImageButton editOnVds;

  @NonNull
  public final LinearLayout editingButtons;

  @NonNull
  public final MaterialButton fromClientLogos;

  @NonNull
  public final MaterialButton fromFileCenter;

  @NonNull
  public final MaterialButton fromGallery;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputLayout noteInput;

  @NonNull
  public final AppCompatImageButton saveToDevice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ProjectDetailNewArtworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtons, @NonNull MaterialToolbar actionbar,
      @NonNull AppCompatImageView artworkImage, @NonNull TextInputEditText artworkName,
      @NonNull TextInputEditText artworkNote, @NonNull AppCompatImageButton delete,
      @NonNull AppCompatImageButton editOnVds, @NonNull LinearLayout editingButtons,
      @NonNull MaterialButton fromClientLogos, @NonNull MaterialButton fromFileCenter,
      @NonNull MaterialButton fromGallery, @NonNull TextInputLayout nameInput,
      @NonNull TextInputLayout noteInput, @NonNull AppCompatImageButton saveToDevice) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.actionbar = actionbar;
    this.artworkImage = artworkImage;
    this.artworkName = artworkName;
    this.artworkNote = artworkNote;
    this.delete = delete;
    this.editOnVds = editOnVds;
    this.editingButtons = editingButtons;
    this.fromClientLogos = fromClientLogos;
    this.fromFileCenter = fromFileCenter;
    this.fromGallery = fromGallery;
    this.nameInput = nameInput;
    this.noteInput = noteInput;
    this.saveToDevice = saveToDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ProjectDetailNewArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate and attaches by hand, so root is always the layout's
   * own root view rather than the parent, and bind receives the LinearLayout. When attachToParent
   * is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ProjectDetailNewArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.project_detail_new_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailNewArtworkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, and the block is left
    // normally only by the return. For example, if artwork_note is absent, id equals
    // R.id.artwork_note when the break runs, and the later lookups for delete through
    // save_to_device are never made.
    missingId: {
      id = R.id.action_buttons;
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.artwork_image;
      AppCompatImageView artworkImage = ViewBindings.findChildViewById(rootView, id);
      if (artworkImage == null) {
        break missingId;
      }

      id = R.id.artwork_name;
      TextInputEditText artworkName = ViewBindings.findChildViewById(rootView, id);
      if (artworkName == null) {
        break missingId;
      }

      id = R.id.artwork_note;
      TextInputEditText artworkNote = ViewBindings.findChildViewById(rootView, id);
      if (artworkNote == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_on_vds;
      AppCompatImageButton editOnVds = ViewBindings.findChildViewById(rootView, id);
      if (editOnVds == null) {
        break missingId;
      }

      id = R.id.editing_buttons;
      LinearLayout editingButtons = ViewBindings.findChildViewById(rootView, id);
      if (editingButtons == null) {
        break missingId;
      }

      id = R.id.from_client_logos;
      MaterialButton fromClientLogos = ViewBindings.findChildViewById(rootView, id);
      if (fromClientLogos == null) {
        break missingId;
      }

      id = R.id.from_file_center;
      MaterialButton fromFileCenter = ViewBindings.findChildViewById(rootView, id);
      if (fromFileCenter == null) {
        break missingId;
      }

      id = R.id.from_gallery;
      MaterialButton fromGallery = ViewBindings.findChildViewById(rootView, id);
      if (fromGallery == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.note_input;
      TextInputLayout noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.save_to_device;
      AppCompatImageButton saveToDevice = ViewBindings.findChildViewById(rootView, id);
      if (saveToDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. It happens only
      // after all fourteen lookups have succeeded.
      return new ProjectDetailNewArtworkBinding((LinearLayout) rootView, actionButtons, actionbar,
          artworkImage, artworkName, artworkNote, delete, editOnVds, editingButtons,
          fromClientLogos, fromFileCenter, fromGallery, nameInput, noteInput, saveToDevice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
