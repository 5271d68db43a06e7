/*
 * Holds references to four text input fields inside a ScrollView-rooted layout built from
 * R.layout.fragment_order_detail_notes. Both inflate overloads build the tree and pass it to bind.
 * bind looks up each id and calls the private constructor only when all four are present;
 * otherwise it throws with the name of the first missing id.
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

public final class FragmentOrderDetailNotesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText notesToClientTxt;

  @NonNull
  public final TextInputEditText notesToFactoryTxt;

  @NonNull
  public final TextInputEditText notesToSupplierTxt;

  @NonNull
  public final TextInputEditText notesTxt;

  /**
   * Private so that every instance comes from bind with all four fields already checked as
   * non-null.
   */
  private FragmentOrderDetailNotesBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText notesToClientTxt, @NonNull TextInputEditText notesToFactoryTxt,
      @NonNull TextInputEditText notesToSupplierTxt, @NonNull TextInputEditText notesTxt) {
    this.rootView = rootView;
    this.notesToClientTxt = notesToClientTxt;
    this.notesToFactoryTxt = notesToFactoryTxt;
    this.notesToSupplierTxt = notesToSupplierTxt;
    this.notesTxt = notesTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so root remains the layout's
    // ScrollView rather than parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_detail_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order client, factory, supplier, then general notes. For example, if
   * only notes_txt is absent, the first three succeed and id is R.id.notes_txt when the break
   * runs.
   */
  @NonNull
  public static FragmentOrderDetailNotesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notes_to_client_txt;
      TextInputEditText notesToClientTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesToClientTxt == null) {
        break missingId;
      }

      id = R.id.notes_to_factory_txt;
      TextInputEditText notesToFactoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesToFactoryTxt == null) {
        break missingId;
      }

      id = R.id.notes_to_supplier_txt;
      TextInputEditText notesToSupplierTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesToSupplierTxt == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      TextInputEditText notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      // Runs only after all four lookups pass; the cast throws ClassCastException if the layout
      // root is not a ScrollView.
      return new FragmentOrderDetailNotesBinding((ScrollView) rootView, notesToClientTxt,
          notesToFactoryTxt, notesToSupplierTxt, notesTxt);
    }
    // The resource name (package:id/entry) replaces the bare integer, so the exception message
    // identifies which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
