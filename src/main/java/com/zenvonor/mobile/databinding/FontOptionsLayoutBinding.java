/*
 * Binds the font_options_layout LinearLayout to a ColorPickerLayout, a Spinner, an EditText and a
 * title TextView. inflate builds the tree and calls bind, which resolves the four ids in order. If
 * any cannot be found, bind throws and names the first missing one; otherwise the private
 * constructor stores the views.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ColorPickerLayout;

public final class FontOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fetches this app widget by id like the platform views, so the view under
   * font_options_color must be a ColorPickerLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ColorPickerLayout fontOptionsColor;

  @NonNull
  public final Spinner fontOptionsFont;

  @NonNull
  public final EditText fontOptionsSize;

  @NonNull
  public final TextView fontOptionsTitle;

  private FontOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerLayout fontOptionsColor, @NonNull Spinner fontOptionsFont,
      @NonNull EditText fontOptionsSize, @NonNull TextView fontOptionsTitle) {
    this.rootView = rootView;
    this.fontOptionsColor = fontOptionsColor;
    this.fontOptionsFont = fontOptionsFont;
    this.fontOptionsSize = fontOptionsSize;
    this.fontOptionsTitle = fontOptionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only provides layout params; with true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static FontOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontOptionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result leaves id pointing at the missing view
    // when the block is left.
    missingId: {
      id = R.id.font_options_color;
      ColorPickerLayout fontOptionsColor = ViewBindings.findChildViewById(rootView, id);
      if (fontOptionsColor == null) {
        break missingId;
      }

      id = R.id.font_options_font;
      Spinner fontOptionsFont = ViewBindings.findChildViewById(rootView, id);
      if (fontOptionsFont == null) {
        break missingId;
      }

      id = R.id.font_options_size;
      EditText fontOptionsSize = ViewBindings.findChildViewById(rootView, id);
      if (fontOptionsSize == null) {
        break missingId;
      }

      id = R.id.font_options_title;
      TextView fontOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontOptionsTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException after all
      // four lookups pass.
      return new FontOptionsLayoutBinding((LinearLayout) rootView, fontOptionsColor,
          fontOptionsFont, fontOptionsSize, fontOptionsTitle);
    }
    // For example, a missing size field gives a message ending in package:id/font_options_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
