/*
 * Binds the fonts-and-colors options layout, whose root is a ScrollView, to two ColorPickerLayout
 * fields and a MaterialButton. Callers either inflate through one of the two inflate overloads or
 * call bind on a tree that is already inflated. Both paths end in bind, which resolves three ids
 * in a fixed order. It then either returns a holder with every field set or throws, and a partly
 * filled binding is never returned.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ColorPickerLayout;

public final class PresentationDetailOptionsFontsAndColorsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ColorPickerLayout fontOptionsItemBannerBackgroundColor;

  @NonNull
  public final ColorPickerLayout fontOptionsItemBannerTextColor;

  @NonNull
  public final MaterialButton resetBtn;

  private PresentationDetailOptionsFontsAndColorsBinding(@NonNull ScrollView rootView,
      @NonNull ColorPickerLayout fontOptionsItemBannerBackgroundColor,
      @NonNull ColorPickerLayout fontOptionsItemBannerTextColor,
      @NonNull MaterialButton resetBtn) {
    this.rootView = rootView;
    this.fontOptionsItemBannerBackgroundColor = fontOptionsItemBannerBackgroundColor;
    this.fontOptionsItemBannerTextColor = fontOptionsItemBannerTextColor;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDetailOptionsFontsAndColorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's XML layout
    // parameters. A caller that later adds the root to a container must supply its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailOptionsFontsAndColorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the next step, so that
    // bind sees the ScrollView root itself.
    View root = inflater.inflate(R.layout.presentation_detail_options_fonts_and_colors, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDetailOptionsFontsAndColorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as background colour, then text colour, then reset button, and the first one
    // not found ends the search. For example, if both colour pickers are absent, id stays at
    // font_options_item_banner_background_color, and the text-colour id is never looked up.
    missingId: {
      id = R.id.font_options_item_banner_background_color;
      // The generic result is cast to ColorPickerLayout at this assignment. A view with this id
      // but of another class gives a ClassCastException instead of the missing-id message.
      ColorPickerLayout fontOptionsItemBannerBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (fontOptionsItemBannerBackgroundColor == null) {
        break missingId;
      }

      id = R.id.font_options_item_banner_text_color;
      ColorPickerLayout fontOptionsItemBannerTextColor = ViewBindings.findChildViewById(rootView, id);
      if (fontOptionsItemBannerTextColor == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      return new PresentationDetailOptionsFontsAndColorsBinding((ScrollView) rootView,
          fontOptionsItemBannerBackgroundColor, fontOptionsItemBannerTextColor, resetBtn);
    }
    // getResourceName returns the "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/reset_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
