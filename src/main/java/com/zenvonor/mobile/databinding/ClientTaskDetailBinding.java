/*
 * Holds the parts of one inflated client_task_detail layout as eighteen final fields: seventeen
 * child views and one nested TaskClientInfoViewBinding for the sub-layout found under infoView.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only after every lookup succeeds.
 * The first lookup that returns null ends the labelled block, and the method throws a
 * NullPointerException carrying that view's resource name, so no instance is ever built with a
 * null field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SvgRatingBar;

public final class ClientTaskDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of another
   * type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final MaterialButton btnCompleteTask;

  @NonNull
  public final TextInputEditText btnResult;

  @NonNull
  public final CheckBox checkReschedule;

  @NonNull
  public final CheckBox checkUpdateLastContact;

  /**
   * A binding object rather than a view, built from the child with id infoView. Its root view is
   * reached through that binding's getRoot, and its inner views through its own fields.
   */
  @NonNull
  public final TaskClientInfoViewBinding infoView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SeekBar taskAccountPotential;

  @NonNull
  public final SvgRatingBar taskAccountRating;

  @NonNull
  public final TextView textAssignedTo;

  @NonNull
  public final TextInputEditText textCompleteTaskNotes;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView textNotes;

  @NonNull
  public final TextView textPriority;

  @NonNull
  public final TextView textProject;

  @NonNull
  public final TextView textSpecificTime;

  @NonNull
  public final TextView textSubject;

  private ClientTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull MaterialButton btnCompleteTask,
      @NonNull TextInputEditText btnResult, @NonNull CheckBox checkReschedule,
      @NonNull CheckBox checkUpdateLastContact, @NonNull TaskClientInfoViewBinding infoView,
      @NonNull ScrollView scrollView1, @NonNull SeekBar taskAccountPotential,
      @NonNull SvgRatingBar taskAccountRating, @NonNull TextView textAssignedTo,
      @NonNull TextInputEditText textCompleteTaskNotes, @NonNull TextView textContact,
      @NonNull TextView textDueDate, @NonNull TextView textNotes, @NonNull TextView textPriority,
      @NonNull TextView textProject, @NonNull TextView textSpecificTime,
      @NonNull TextView textSubject) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnCompleteTask = btnCompleteTask;
    this.btnResult = btnResult;
    this.checkReschedule = checkReschedule;
    this.checkUpdateLastContact = checkUpdateLastContact;
    this.infoView = infoView;
    this.scrollView1 = scrollView1;
    this.taskAccountPotential = taskAccountPotential;
    this.taskAccountRating = taskAccountRating;
    this.textAssignedTo = textAssignedTo;
    this.textCompleteTaskNotes = textCompleteTaskNotes;
    this.textContact = textContact;
    this.textDueDate = textDueDate;
    this.textNotes = textNotes;
    this.textPriority = textPriority;
    this.textProject = textProject;
    this.textSpecificTime = textSpecificTime;
    this.textSubject = textSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater create layout params matching the
    // parent's type without adding the view, which keeps the add under this method's control.
    View root = inflater.inflate(R.layout.client_task_detail, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientTaskDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The checks follow the field order, so when several children are absent the earliest one in
    // this sequence is reported; with actionbar and text_subject both missing, the message names
    // actionbar.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_complete_task;
      MaterialButton btnCompleteTask = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteTask == null) {
        break missingId;
      }

      id = R.id.btn_result;
      TextInputEditText btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.check_reschedule;
      CheckBox checkReschedule = ViewBindings.findChildViewById(rootView, id);
      if (checkReschedule == null) {
        break missingId;
      }

      id = R.id.check_update_last_contact;
      CheckBox checkUpdateLastContact = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateLastContact == null) {
        break missingId;
      }

      id = R.id.infoView;
      // Kept as a plain View because only the nested binding is stored; its concrete type is left
      // to that binding's own bind.
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Any exception it throws propagates out
      // of this method, and later ids such as scrollView1 are then never checked.
      TaskClientInfoViewBinding binding_infoView = TaskClientInfoViewBinding.bind(infoView);

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.task_account_potential;
      SeekBar taskAccountPotential = ViewBindings.findChildViewById(rootView, id);
      if (taskAccountPotential == null) {
        break missingId;
      }

      id = R.id.task_account_rating;
      SvgRatingBar taskAccountRating = ViewBindings.findChildViewById(rootView, id);
      if (taskAccountRating == null) {
        break missingId;
      }

      id = R.id.text_assigned_to;
      TextView textAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (textAssignedTo == null) {
        break missingId;
      }

      id = R.id.text_complete_task_notes;
      TextInputEditText textCompleteTaskNotes = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteTaskNotes == null) {
        break missingId;
      }

      id = R.id.text_contact;
      TextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_due_date;
      TextView textDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textDueDate == null) {
        break missingId;
      }

      id = R.id.text_notes;
      TextView textNotes = ViewBindings.findChildViewById(rootView, id);
      if (textNotes == null) {
        break missingId;
      }

      id = R.id.text_priority;
      TextView textPriority = ViewBindings.findChildViewById(rootView, id);
      if (textPriority == null) {
        break missingId;
      }

      id = R.id.text_project;
      TextView textProject = ViewBindings.findChildViewById(rootView, id);
      if (textProject == null) {
        break missingId;
      }

      id = R.id.text_specific_time;
      TextView textSpecificTime = ViewBindings.findChildViewById(rootView, id);
      if (textSpecificTime == null) {
        break missingId;
      }

      id = R.id.text_subject;
      TextView textSubject = ViewBindings.findChildViewById(rootView, id);
      if (textSubject == null) {
        break missingId;
      }

      return new ClientTaskDetailBinding((LinearLayout) rootView, actionbar, btnCompleteTask,
          btnResult, checkReschedule, checkUpdateLastContact, binding_infoView, scrollView1,
          taskAccountPotential, taskAccountRating, textAssignedTo, textCompleteTaskNotes,
          textContact, textDueDate, textNotes, textPriority, textProject, textSpecificTime,
          textSubject);
    }
    // getResourceName turns the int id held in id into its package:type/entry string, so a missing
    // text_due_date is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
