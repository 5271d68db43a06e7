/*
 * Binds the attach-file order screen: a LinearLayout root with eleven required children. These are
 * a toolbar, three TextInputEditText fields, a locate-file container, an ImageView preview with
 * its RelativeLayout container and label, a progress bar, a select button and an error TextView.
 * inflate creates the tree from R.layout.activity_order_attach_file and passes it to bind. bind
 * resolves each child by id in a fixed order and throws on the first that is absent. Otherwise the
 * private constructor stores all the references in final fields, and getRoot returns the root.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ActivityOrderAttachFileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputEditText filename;

  @NonNull
  public final TextInputEditText locateFile;

  /**
   * Looked up from the root like every other field, not from inside another bound view.
   */
  @NonNull
  public final LinearLayout locateFileContainer;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final TextView previewLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton selectFile;

  @NonNull
  public final TextView textImageError;

  /**
   * Reached only from bind, after every lookup has returned non-null, so each field is set once
   * and never null.
   */
  private ActivityOrderAttachFileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText description,
      @NonNull TextInputEditText filename, @NonNull TextInputEditText locateFile,
      @NonNull LinearLayout locateFileContainer, @NonNull ImageView preview,
      @NonNull RelativeLayout previewContainer, @NonNull TextView previewLabel,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton selectFile,
      @NonNull TextView textImageError) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.description = description;
    this.filename = filename;
    this.locateFile = locateFile;
    this.locateFileContainer = locateFileContainer;
    this.preview = preview;
    this.previewContainer = previewContainer;
    this.previewLabel = previewLabel;
    this.progressBar = progressBar;
    this.selectFile = selectFile;
    this.textImageError = textImageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps the layout params from its own XML, and the
    // caller must add it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAttachFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the inflated root itself rather than parent;
    // attaching happens in the next step and throws NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.activity_order_attach_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAttachFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for all eleven failures, so only the first absent id
    // reaches the throw; if preview and select_file are both absent, the message names preview.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.filename;
      TextInputEditText filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.locate_file;
      TextInputEditText locateFile = ViewBindings.findChildViewById(rootView, id);
      if (locateFile == null) {
        break missingId;
      }

      id = R.id.locate_file_container;
      LinearLayout locateFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (locateFileContainer == null) {
        break missingId;
      }

      id = R.id.preview;
      // ViewBindings.findChildViewById searches every level below the root, so nesting between
      // preview and previewContainer does not affect whether either is found.
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_container;
      RelativeLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_label;
      TextView previewLabel = ViewBindings.findChildViewById(rootView, id);
      if (previewLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_file;
      MaterialButton selectFile = ViewBindings.findChildViewById(rootView, id);
      if (selectFile == null) {
        break missingId;
      }

      id = R.id.textImageError;
      TextView textImageError = ViewBindings.findChildViewById(rootView, id);
      if (textImageError == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all lookups; a root of another class
      // throws ClassCastException, not the missing-view error.
      return new ActivityOrderAttachFileBinding((LinearLayout) rootView, actionbar, description,
          filename, locateFile, locateFileContainer, preview, previewContainer, previewLabel,
          progressBar, selectFile, textImageError);
    }
    // The full resource name replaces the raw integer, so the message identifies the missing view
    // without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
