/*
 * Binds the file_center_search layout: a toolbar, two buttons, three TextInputEditText fields and
 * a ScrollView under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * resolves each id in a fixed order and builds the binding only when all seven children are found.
 * The root is stored twice, privately for getRoot and publicly as rootView.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class FileCenterSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final MaterialButton btnClear;

  /**
   * Typed as a TextInputEditText, as is btnStartDate, so callers get a text field's API from it.
   */
  @NonNull
  public final TextInputEditText btnEndDate;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final TextInputEditText btnStartDate;

  /**
   * Same LinearLayout object as the private rootView_ returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollPayment;

  @NonNull
  public final TextInputEditText textFileName;

  private FileCenterSearchBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull MaterialButton btnClear,
      @NonNull TextInputEditText btnEndDate, @NonNull MaterialButton btnSearch,
      @NonNull TextInputEditText btnStartDate, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollPayment, @NonNull TextInputEditText textFileName) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.btnClear = btnClear;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.rootView = rootView;
    this.scrollPayment = scrollPayment;
    this.textFileName = textFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FileCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call; attaching happens only through addView,
   * which needs parent to be non-null.
   */
  @NonNull
  public static FileCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_center_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileCenterSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and the block is left at the first null, so at most one
    // missing id is reported even if several views are absent.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_end_date;
      TextInputEditText btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      TextInputEditText btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      // Cast rather than looked up, since it is the view passed in; this happens before
      // scrollPayment and textFileName are checked, so a root that is not a LinearLayout fails
      // first with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.scrollPayment;
      ScrollView scrollPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollPayment == null) {
        break missingId;
      }

      id = R.id.textFileName;
      TextInputEditText textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      return new FileCenterSearchBinding((LinearLayout) rootView, actionbar, btnClear, btnEndDate,
          btnSearch, btnStartDate, rootView_, scrollPayment, textFileName);
    }
    // id still holds the value set just before the failed lookup, for example R.id.btn_search, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
