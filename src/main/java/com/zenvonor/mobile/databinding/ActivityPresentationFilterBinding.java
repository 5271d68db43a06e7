/*
 * Exposes the fifteen views of the activity_presentation_filter layout as typed fields. inflate
 * builds the layout and passes its root to bind, which looks up each view by id in a fixed order
 * and builds the binding through the private constructor only when every one is found. The views
 * are one toolbar, nine TextInputEditText fields, three check boxes and two Material buttons.
 * Callers read them from the public final fields, and getRoot gives the LinearLayout root.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ActivityPresentationFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextInputEditText even though its name ends in Button, as are ownerButton,
   * statusButton, fromDateButton and toDateButton, so code using these fields gets edit-text
   * views, not buttons.
   */
  @NonNull
  public final TextInputEditText accountGroupsButton;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText allTextTxt;

  @NonNull
  public final MaterialButton clearFromDate;

  @NonNull
  public final MaterialButton clearToDate;

  @NonNull
  public final TextInputEditText clientTxt;

  @NonNull
  public final TextInputEditText docTxt;

  @NonNull
  public final CheckBox draftCheck;

  @NonNull
  public final TextInputEditText fromDateButton;

  @NonNull
  public final CheckBox includeCheck;

  @NonNull
  public final TextInputEditText ownerButton;

  @NonNull
  public final TextInputEditText referenceTxt;

  @NonNull
  public final TextInputEditText statusButton;

  @NonNull
  public final TextInputEditText toDateButton;

  @NonNull
  public final CheckBox viewCheck;

  /**
   * Takes the views in the alphabetical order of their ids, the same order in which bind looks
   * them up and passes them. Swapping two arguments of the same type would still compile but would
   * bind the wrong view.
   */
  private ActivityPresentationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountGroupsButton, @NonNull MaterialToolbar actionbar,
      @NonNull TextInputEditText allTextTxt, @NonNull MaterialButton clearFromDate,
      @NonNull MaterialButton clearToDate, @NonNull TextInputEditText clientTxt,
      @NonNull TextInputEditText docTxt, @NonNull CheckBox draftCheck,
      @NonNull TextInputEditText fromDateButton, @NonNull CheckBox includeCheck,
      @NonNull TextInputEditText ownerButton, @NonNull TextInputEditText referenceTxt,
      @NonNull TextInputEditText statusButton, @NonNull TextInputEditText toDateButton,
      @NonNull CheckBox viewCheck) {
    this.rootView = rootView;
    this.accountGroupsButton = accountGroupsButton;
    this.actionbar = actionbar;
    this.allTextTxt = allTextTxt;
    this.clearFromDate = clearFromDate;
    this.clearToDate = clearToDate;
    this.clientTxt = clientTxt;
    this.docTxt = docTxt;
    this.draftCheck = draftCheck;
    this.fromDateButton = fromDateButton;
    this.includeCheck = includeCheck;
    this.ownerButton = ownerButton;
    this.referenceTxt = referenceTxt;
    this.statusButton = statusButton;
    this.toDateButton = toDateButton;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the inflater build layout params from parent. The
    // explicit addView below then attaches only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_presentation_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentationFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the first missing view.
    // For example, if every view up to draft_check exists but from_date_button does not, the
    // exception names from_date_button and the remaining lookups never run.
    missingId: {
      id = R.id.account_groups_button;
      TextInputEditText accountGroupsButton = ViewBindings.findChildViewById(rootView, R.id.account_groups_button);
      if (accountGroupsButton == null) {
        break missingId;
      }

      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.all_text_txt;
      TextInputEditText allTextTxt = ViewBindings.findChildViewById(rootView, R.id.all_text_txt);
      if (allTextTxt == null) {
        break missingId;
      }

      id = R.id.clear_from_date;
      MaterialButton clearFromDate = ViewBindings.findChildViewById(rootView, R.id.clear_from_date);
      if (clearFromDate == null) {
        break missingId;
      }

      id = R.id.clear_to_date;
      MaterialButton clearToDate = ViewBindings.findChildViewById(rootView, R.id.clear_to_date);
      if (clearToDate == null) {
        break missingId;
      }

      id = R.id.client_txt;
      TextInputEditText clientTxt = ViewBindings.findChildViewById(rootView, R.id.client_txt);
      if (clientTxt == null) {
        break missingId;
      }

      id = R.id.doc_txt;
      TextInputEditText docTxt = ViewBindings.findChildViewById(rootView, R.id.doc_txt);
      if (docTxt == null) {
        break missingId;
      }

      id = R.id.draft_check;
      CheckBox draftCheck = ViewBindings.findChildViewById(rootView, R.id.draft_check);
      if (draftCheck == null) {
        break missingId;
      }

      id = R.id.from_date_button;
      TextInputEditText fromDateButton = ViewBindings.findChildViewById(rootView, R.id.from_date_button);
      if (fromDateButton == null) {
        break missingId;
      }

      id = R.id.include_check;
      CheckBox includeCheck = ViewBindings.findChildViewById(rootView, R.id.include_check);
      if (includeCheck == null) {
        break missingId;
      }

      id = R.id.owner_button;
      TextInputEditText ownerButton = ViewBindings.findChildViewById(rootView, R.id.owner_button);
      if (ownerButton == null) {
        break missingId;
      }

      id = R.id.reference_txt;
      TextInputEditText referenceTxt = ViewBindings.findChildViewById(rootView, R.id.reference_txt);
      if (referenceTxt == null) {
        break missingId;
      }

      id = R.id.status_button;
      TextInputEditText statusButton = ViewBindings.findChildViewById(rootView, R.id.status_button);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.to_date_button;
      TextInputEditText toDateButton = ViewBindings.findChildViewById(rootView, R.id.to_date_button);
      if (toDateButton == null) {
        break missingId;
      }

      id = R.id.view_check;
      CheckBox viewCheck = ViewBindings.findChildViewById(rootView, R.id.view_check);
      if (viewCheck == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityPresentationFilterBinding((LinearLayout) rootView, accountGroupsButton,
          actionbar, allTextTxt, clearFromDate, clearToDate, clientTxt, docTxt, draftCheck,
          fromDateButton, includeCheck, ownerButton, referenceTxt, statusButton, toDateButton,
          viewCheck);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    // An id unknown to these resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
