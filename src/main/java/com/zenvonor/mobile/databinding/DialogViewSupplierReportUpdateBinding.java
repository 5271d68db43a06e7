/*
 * Binds the supplier-report-update dialog layout, whose root is a ScrollView holding one required
 * TextInputEditText. inflate builds the tree and calls bind, which either returns a holder with
 * the root and that field or throws naming the missing view.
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

public final class DialogViewSupplierReportUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editText;

  private DialogViewSupplierReportUpdateBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewSupplierReportUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent, so the caller attaches getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewSupplierReportUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here instead of by the inflater, so that bind always receives the layout
    // root itself; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_view_supplier_report_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewSupplierReportUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the search so that the message below can name it if the edit text is
      // absent.
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // A root of any type other than ScrollView fails this cast with ClassCastException.
      return new DialogViewSupplierReportUpdateBinding((ScrollView) rootView, editText);
    }
    // For example, if edit_text is missing, the message becomes "Missing required view with ID: "
    // followed by the package:id/edit_text style name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
