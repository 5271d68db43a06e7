/*
 * Wraps the inflated items colors and imprint layout, exposing its two text inputs, imprint_txt
 * and info_txt, under a ScrollView root. Both inflate overloads end in bind, which either returns
 * a binding with both views or throws, naming the first missing id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ItemsColorsAndImprintFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText imprintTxt;

  @NonNull
  public final TextInputEditText infoTxt;

  private ItemsColorsAndImprintFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText imprintTxt, @NonNull TextInputEditText infoTxt) {
    this.rootView = rootView;
    this.imprintTxt = imprintTxt;
    this.infoTxt = infoTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsColorsAndImprintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsColorsAndImprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.items_colors_and_imprint_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsColorsAndImprintFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.imprint_txt;
      TextInputEditText imprintTxt = ViewBindings.findChildViewById(rootView, id);
      if (imprintTxt == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextInputEditText infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast needs the view passed in to be a
      // ScrollView.
      return new ItemsColorsAndImprintFragmentBinding((ScrollView) rootView, imprintTxt, infoTxt);
    }
    // Runs only after a break, so id is imprint_txt if that view is missing, and info_txt
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
