/*
 * Wraps the create_image layout so callers get typed references to its toolbar, two buttons, image
 * preview and title field instead of looking each one up by id. Either inflate overload builds the
 * view tree and hands it to bind, which resolves every required child and then constructs the
 * binding. bind can also be called directly on a view tree that was inflated elsewhere. Once
 * built, the binding only holds references and does no further lookups.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class CreateImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same LinearLayout here and in the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final MaterialButton btnChoosePicture;

  @NonNull
  public final MaterialButton btnTakePicture;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Not a child found by id: it is the same object as the private rootLayout, exposed publicly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textCreateTitle;

  private CreateImageBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialToolbar actionbar,
      @NonNull MaterialButton btnChoosePicture, @NonNull MaterialButton btnTakePicture,
      @NonNull ImageView imagePreview, @NonNull LinearLayout rootView,
      @NonNull TextInputEditText textCreateTitle) {
    this.rootLayout = rootLayout;
    this.actionbar = actionbar;
    this.btnChoosePicture = btnChoosePicture;
    this.btnTakePicture = btnTakePicture;
    this.imagePreview = imagePreview;
    this.rootView = rootView;
    this.textCreateTitle = textCreateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CreateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to create layout parameters without
    // attaching the view. Attaching is done by the next line, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.create_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so when several views are missing the message names the earliest
    // one, e.g. btnChoosePicture rather than imagePreview.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnChoosePicture;
      MaterialButton btnChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePicture == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      MaterialButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // This cast runs before textCreateTitle is looked up, so a root that is not a LinearLayout
      // fails with ClassCastException even if that field is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textCreateTitle;
      TextInputEditText textCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTitle == null) {
        break missingId;
      }

      return new CreateImageBinding((LinearLayout) rootView, actionbar, btnChoosePicture,
          btnTakePicture, imagePreview, rootLayout, textCreateTitle);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
