/*
 * Binds the row_actionbar_spinner_item layout, a RelativeLayout root with a single text found by
 * the platform id text1, to typed fields. Both inflate overloads inflate without attaching and
 * then pass the root to bind. bind returns the instance when text1 is present, or otherwise throws
 * a NullPointerException naming that id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class RowActionbarSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text1;

  private RowActionbarSpinnerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActionbarSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActionbarSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the item root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_actionbar_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActionbarSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // With one child the block has a single exit: a missing text1 leaves id set to
    // android.R.id.text1 and jumps to the throw.
    missingId: {
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast runs only once text1 is found; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new RowActionbarSpinnerItemBinding((RelativeLayout) rootView, text1);
    }
    // For this layout the message can only name android:id/text1, since that is the one id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
