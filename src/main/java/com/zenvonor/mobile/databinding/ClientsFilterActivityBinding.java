/*
 * Holds the views of one inflated clients_filter_activity layout as thirteen final fields, so
 * callers read them without repeated lookups. Both inflate overloads inflate the layout and pass
 * the root to bind, which can also be used on a view inflated elsewhere. bind checks each required
 * child by id in a fixed order and builds the instance through the private constructor only when
 * all thirteen are found. The first null lookup leaves the labelled block, and a
 * NullPointerException names that id, so a returned binding never has a null field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SvgRatingBar;

public final class ClientsFilterActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a root of another type fails
   * with ClassCastException even after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate lookup from btnAccountStatus. Each has its own id, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextInputLayout accountStatusLayout;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final CheckBox allClientsCheckbox;

  @NonNull
  public final TextInputEditText btnAccountGroups;

  @NonNull
  public final TextInputEditText btnAccountRep;

  @NonNull
  public final TextInputEditText btnAccountStatus;

  @NonNull
  public final SvgRatingBar clientRating;

  @NonNull
  public final CheckBox clientSharedCheckbox;

  @NonNull
  public final CheckBox deletedClientsCheckbox;

  @NonNull
  public final CheckBox potentialCheckbox;

  @NonNull
  public final SeekBar potentialSeek;

  @NonNull
  public final CheckBox ratingCheckbox;

  @NonNull
  public final ScrollView scrollView2;

  private ClientsFilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout accountStatusLayout, @NonNull MaterialToolbar actionbar,
      @NonNull CheckBox allClientsCheckbox, @NonNull TextInputEditText btnAccountGroups,
      @NonNull TextInputEditText btnAccountRep, @NonNull TextInputEditText btnAccountStatus,
      @NonNull SvgRatingBar clientRating, @NonNull CheckBox clientSharedCheckbox,
      @NonNull CheckBox deletedClientsCheckbox, @NonNull CheckBox potentialCheckbox,
      @NonNull SeekBar potentialSeek, @NonNull CheckBox ratingCheckbox,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.accountStatusLayout = accountStatusLayout;
    this.actionbar = actionbar;
    this.allClientsCheckbox = allClientsCheckbox;
    this.btnAccountGroups = btnAccountGroups;
    this.btnAccountRep = btnAccountRep;
    this.btnAccountStatus = btnAccountStatus;
    this.clientRating = clientRating;
    this.clientSharedCheckbox = clientSharedCheckbox;
    this.deletedClientsCheckbox = deletedClientsCheckbox;
    this.potentialCheckbox = potentialCheckbox;
    this.potentialSeek = potentialSeek;
    this.ratingCheckbox = ratingCheckbox;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientsFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientsFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // while leaving the add to the check below.
    View root = inflater.inflate(R.layout.clients_filter_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before any child is
    // looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientsFilterActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The checks follow the field order, so with several children absent only the first in this
    // sequence is reported; if account_status_layout and scrollView2 are both missing, the message
    // names account_status_layout.
    missingId: {
      id = R.id.account_status_layout;
      TextInputLayout accountStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusLayout == null) {
        break missingId;
      }

      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.all_clients_checkbox;
      CheckBox allClientsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allClientsCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_account_groups;
      TextInputEditText btnAccountGroups = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountGroups == null) {
        break missingId;
      }

      id = R.id.btn_account_rep;
      TextInputEditText btnAccountRep = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountRep == null) {
        break missingId;
      }

      id = R.id.btn_account_status;
      TextInputEditText btnAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountStatus == null) {
        break missingId;
      }

      id = R.id.client_rating;
      SvgRatingBar clientRating = ViewBindings.findChildViewById(rootView, id);
      if (clientRating == null) {
        break missingId;
      }

      id = R.id.client_shared_checkbox;
      CheckBox clientSharedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (clientSharedCheckbox == null) {
        break missingId;
      }

      id = R.id.deleted_clients_checkbox;
      CheckBox deletedClientsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deletedClientsCheckbox == null) {
        break missingId;
      }

      id = R.id.potential_checkbox;
      CheckBox potentialCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (potentialCheckbox == null) {
        break missingId;
      }

      id = R.id.potential_seek;
      SeekBar potentialSeek = ViewBindings.findChildViewById(rootView, id);
      if (potentialSeek == null) {
        break missingId;
      }

      id = R.id.rating_checkbox;
      CheckBox ratingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ratingCheckbox == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      return new ClientsFilterActivityBinding((LinearLayout) rootView, accountStatusLayout,
          actionbar, allClientsCheckbox, btnAccountGroups, btnAccountRep, btnAccountStatus,
          clientRating, clientSharedCheckbox, deletedClientsCheckbox, potentialCheckbox,
          potentialSeek, ratingCheckbox, scrollView2);
    }
    // getResourceName maps the int in id to its package:type/entry string, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
