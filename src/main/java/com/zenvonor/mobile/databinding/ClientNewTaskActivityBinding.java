/*
 * Binds the client_new_task_activity layout, rooted in a LinearLayout, to typed references for
 * sixteen required child views. These are a toolbar, eight text input fields, two radio buttons
 * with a radio group, a rating bar, a seek bar and two text views. Either inflate overload builds
 * the tree and passes its root to bind, which looks each view up by ID and throws a
 * NullPointerException naming the first one absent. A built instance therefore has every field set
 * to a view found in the tree, and the object holds no state beyond those references.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.LinearRadioGroup;
import com.zenvonor.mobile.widget.SvgRatingBar;

/**
 * The constructor is private, so instances come only from bind, reached directly or through the
 * inflate methods.
 */
public final class ClientNewTaskActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * Typed as TextInputEditText, like the other btn fields; a view of an unrelated type under this
   * ID makes bind throw ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final TextInputEditText btnAssignedTo;

  @NonNull
  public final TextInputEditText btnDueDate;

  @NonNull
  public final TextInputEditText btnPriority;

  @NonNull
  public final TextInputEditText btnProject;

  @NonNull
  public final TextInputEditText btnSubject;

  @NonNull
  public final TextInputEditText btnTime;

  /**
   * The two radio buttons and radioGroupTime are looked up separately, so each field refers to its
   * own view found by its own ID.
   */
  @NonNull
  public final RadioButton checkAnyTime;

  @NonNull
  public final RadioButton checkSpecificTime;

  @NonNull
  public final TextView clientPotentialTitle;

  /**
   * SvgRatingBar comes from the app's widget package; because its type is fixed here, the view at
   * client_rating must be that class or a subclass.
   */
  @NonNull
  public final SvgRatingBar clientRating;

  @NonNull
  public final TextView clientRatingTitle;

  @NonNull
  public final SeekBar potentialSeek;

  @NonNull
  public final LinearRadioGroup radioGroupTime;

  @NonNull
  public final TextInputEditText taskBtnContact;

  @NonNull
  public final TextInputEditText textNotes;

  private ClientNewTaskActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText btnAssignedTo,
      @NonNull TextInputEditText btnDueDate, @NonNull TextInputEditText btnPriority,
      @NonNull TextInputEditText btnProject, @NonNull TextInputEditText btnSubject,
      @NonNull TextInputEditText btnTime, @NonNull RadioButton checkAnyTime,
      @NonNull RadioButton checkSpecificTime, @NonNull TextView clientPotentialTitle,
      @NonNull SvgRatingBar clientRating, @NonNull TextView clientRatingTitle,
      @NonNull SeekBar potentialSeek, @NonNull LinearRadioGroup radioGroupTime,
      @NonNull TextInputEditText taskBtnContact, @NonNull TextInputEditText textNotes) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnAssignedTo = btnAssignedTo;
    this.btnDueDate = btnDueDate;
    this.btnPriority = btnPriority;
    this.btnProject = btnProject;
    this.btnSubject = btnSubject;
    this.btnTime = btnTime;
    this.checkAnyTime = checkAnyTime;
    this.checkSpecificTime = checkSpecificTime;
    this.clientPotentialTitle = clientPotentialTitle;
    this.clientRating = clientRating;
    this.clientRatingTitle = clientRatingTitle;
    this.potentialSeek = potentialSeek;
    this.radioGroupTime = radioGroupTime;
    this.taskBtnContact = taskBtnContact;
    this.textNotes = textNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientNewTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater resolves no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientNewTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach, so bind receives the inflated root, not the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.client_new_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientNewTaskActivityBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share one labeled block; a failed check jumps past the constructor to
    // the error path with id still set.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_assigned_to;
      TextInputEditText btnAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignedTo == null) {
        break missingId;
      }

      id = R.id.btn_due_date;
      TextInputEditText btnDueDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDueDate == null) {
        break missingId;
      }

      id = R.id.btn_priority;
      TextInputEditText btnPriority = ViewBindings.findChildViewById(rootView, id);
      if (btnPriority == null) {
        break missingId;
      }

      id = R.id.btn_project;
      TextInputEditText btnProject = ViewBindings.findChildViewById(rootView, id);
      if (btnProject == null) {
        break missingId;
      }

      id = R.id.btn_subject;
      TextInputEditText btnSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnSubject == null) {
        break missingId;
      }

      id = R.id.btn_time;
      TextInputEditText btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.check_any_time;
      RadioButton checkAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (checkAnyTime == null) {
        break missingId;
      }

      id = R.id.check_specific_time;
      RadioButton checkSpecificTime = ViewBindings.findChildViewById(rootView, id);
      if (checkSpecificTime == null) {
        break missingId;
      }

      id = R.id.client_potential_title;
      TextView clientPotentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientPotentialTitle == null) {
        break missingId;
      }

      id = R.id.client_rating;
      SvgRatingBar clientRating = ViewBindings.findChildViewById(rootView, id);
      if (clientRating == null) {
        break missingId;
      }

      id = R.id.client_rating_title;
      TextView clientRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientRatingTitle == null) {
        break missingId;
      }

      id = R.id.potential_seek;
      SeekBar potentialSeek = ViewBindings.findChildViewById(rootView, id);
      if (potentialSeek == null) {
        break missingId;
      }

      id = R.id.radio_group_time;
      LinearRadioGroup radioGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTime == null) {
        break missingId;
      }

      id = R.id.task_btn_contact;
      TextInputEditText taskBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (taskBtnContact == null) {
        break missingId;
      }

      id = R.id.text_notes;
      TextInputEditText textNotes = ViewBindings.findChildViewById(rootView, id);
      if (textNotes == null) {
        break missingId;
      }

      // Reached only when all sixteen views exist; a root of any type other than LinearLayout
      // throws ClassCastException at this cast.
      return new ClientNewTaskActivityBinding((LinearLayout) rootView, actionbar, btnAssignedTo,
          btnDueDate, btnPriority, btnProject, btnSubject, btnTime, checkAnyTime, checkSpecificTime,
          clientPotentialTitle, clientRating, clientRatingTitle, potentialSeek, radioGroupTime,
          taskBtnContact, textNotes);
    }
    // For example, if the toolbar and all btn_ fields are found but check_any_time is missing, id
    // still holds R.id.check_any_time, and getResourceName gives the full name used in the
    // message. Because lookups follow alphabetical ID order, that view is also the one reported
    // when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
