/*
 * Holds typed references to the views of the presentation_detail_share layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and then call bind, and bind can also be
 * given a tree that already exists. bind looks up each child view by id and passes it to the
 * private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * binding, so every public field is non-null once an instance exists. The fields are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class PresentationDetailShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox alertClientFeedback;

  @NonNull
  public final CheckBox alertClientOpen;

  @NonNull
  public final CheckBox allowFeedback;

  @NonNull
  public final CheckBox buyNowCapability;

  @NonNull
  public final CheckBox daysFromPresentation;

  /**
   * Flow is a ConstraintLayout helper rather than an ordinary widget, but it is looked up and
   * required here the same way as the other children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final CheckBox linkAutoExpires;

  @NonNull
  public final EditText presentationCrmDaysAfterShared;

  @NonNull
  public final TextView presentationCrmDaysAfterSharedLabel;

  @NonNull
  public final EditText presentationCrmDaysNotOpened;

  @NonNull
  public final TextView presentationCrmDaysNotOpenedLabel;

  @NonNull
  public final EditText presentationExpiresOnDatePicker;

  @NonNull
  public final EditText presentationExpiresOnDays;

  @NonNull
  public final CheckBox presentationOn;

  @NonNull
  public final CheckBox presentationShareFollowUpOpen;

  @NonNull
  public final CheckBox presentationShareFollowUpShare;

  @NonNull
  public final CheckBox showInSageWs;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without checking again.
   */
  private PresentationDetailShareBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox alertClientFeedback, @NonNull CheckBox alertClientOpen,
      @NonNull CheckBox allowFeedback, @NonNull CheckBox buyNowCapability,
      @NonNull CheckBox daysFromPresentation, @NonNull Flow flow, @NonNull Flow flow2,
      @NonNull ImageView helpIcon, @NonNull CheckBox linkAutoExpires,
      @NonNull EditText presentationCrmDaysAfterShared,
      @NonNull TextView presentationCrmDaysAfterSharedLabel,
      @NonNull EditText presentationCrmDaysNotOpened,
      @NonNull TextView presentationCrmDaysNotOpenedLabel,
      @NonNull EditText presentationExpiresOnDatePicker,
      @NonNull EditText presentationExpiresOnDays, @NonNull CheckBox presentationOn,
      @NonNull CheckBox presentationShareFollowUpOpen,
      @NonNull CheckBox presentationShareFollowUpShare, @NonNull CheckBox showInSageWs) {
    this.rootView = rootView;
    this.alertClientFeedback = alertClientFeedback;
    this.alertClientOpen = alertClientOpen;
    this.allowFeedback = allowFeedback;
    this.buyNowCapability = buyNowCapability;
    this.daysFromPresentation = daysFromPresentation;
    this.flow = flow;
    this.flow2 = flow2;
    this.helpIcon = helpIcon;
    this.linkAutoExpires = linkAutoExpires;
    this.presentationCrmDaysAfterShared = presentationCrmDaysAfterShared;
    this.presentationCrmDaysAfterSharedLabel = presentationCrmDaysAfterSharedLabel;
    this.presentationCrmDaysNotOpened = presentationCrmDaysNotOpened;
    this.presentationCrmDaysNotOpenedLabel = presentationCrmDaysNotOpenedLabel;
    this.presentationExpiresOnDatePicker = presentationExpiresOnDatePicker;
    this.presentationExpiresOnDays = presentationExpiresOnDays;
    this.presentationOn = presentationOn;
    this.presentationShareFollowUpOpen = presentationShareFollowUpOpen;
    this.presentationShareFollowUpShare = presentationShareFollowUpShare;
    this.showInSageWs = showInSageWs;
  }

  /**
   * Returns the same ScrollView that bind received, narrowed from View to its actual class, as the
   * top of the bound tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PresentationDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach always false, so parent only supplies layout
   * parameters for the root; attaching, when asked, is done afterwards by addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PresentationDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presentation_detail_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout without one of the required ids fails
    // here rather than at the first use of a field.
    return bind(root);
  }

  /**
   * Looks up the required children in declaration order, storing the current id before each
   * lookup; the first one not found breaks out of the labeled block to the throw below, so later
   * ids are never checked. For example, if both help_icon and show_in_sage_ws were absent, the
   * exception would name help_icon only.
   */
  @NonNull
  public static PresentationDetailShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.alert_client_feedback;
      CheckBox alertClientFeedback = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFeedback == null) {
        break missingId;
      }

      id = R.id.alert_client_open;
      CheckBox alertClientOpen = ViewBindings.findChildViewById(rootView, id);
      if (alertClientOpen == null) {
        break missingId;
      }

      id = R.id.allow_feedback;
      CheckBox allowFeedback = ViewBindings.findChildViewById(rootView, id);
      if (allowFeedback == null) {
        break missingId;
      }

      id = R.id.buy_now_capability;
      CheckBox buyNowCapability = ViewBindings.findChildViewById(rootView, id);
      if (buyNowCapability == null) {
        break missingId;
      }

      id = R.id.days_from_presentation;
      CheckBox daysFromPresentation = ViewBindings.findChildViewById(rootView, id);
      if (daysFromPresentation == null) {
        break missingId;
      }

      // Both Flow helpers are required: a layout that lacks either one makes bind throw, as for
      // any other missing view.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.link_auto_expires;
      CheckBox linkAutoExpires = ViewBindings.findChildViewById(rootView, id);
      if (linkAutoExpires == null) {
        break missingId;
      }

      id = R.id.presentation_crm_days_after_shared;
      EditText presentationCrmDaysAfterShared = ViewBindings.findChildViewById(rootView, id);
      if (presentationCrmDaysAfterShared == null) {
        break missingId;
      }

      id = R.id.presentation_crm_days_after_shared_label;
      TextView presentationCrmDaysAfterSharedLabel = ViewBindings.findChildViewById(rootView, id);
      if (presentationCrmDaysAfterSharedLabel == null) {
        break missingId;
      }

      id = R.id.presentation_crm_days_not_opened;
      EditText presentationCrmDaysNotOpened = ViewBindings.findChildViewById(rootView, id);
      if (presentationCrmDaysNotOpened == null) {
        break missingId;
      }

      id = R.id.presentation_crm_days_not_opened_label;
      TextView presentationCrmDaysNotOpenedLabel = ViewBindings.findChildViewById(rootView, id);
      if (presentationCrmDaysNotOpenedLabel == null) {
        break missingId;
      }

      id = R.id.presentation_expires_on_date_picker;
      EditText presentationExpiresOnDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (presentationExpiresOnDatePicker == null) {
        break missingId;
      }

      id = R.id.presentation_expires_on_days;
      EditText presentationExpiresOnDays = ViewBindings.findChildViewById(rootView, id);
      if (presentationExpiresOnDays == null) {
        break missingId;
      }

      id = R.id.presentation_on;
      CheckBox presentationOn = ViewBindings.findChildViewById(rootView, id);
      if (presentationOn == null) {
        break missingId;
      }

      id = R.id.presentation_share_follow_up_open;
      CheckBox presentationShareFollowUpOpen = ViewBindings.findChildViewById(rootView, id);
      if (presentationShareFollowUpOpen == null) {
        break missingId;
      }

      id = R.id.presentation_share_follow_up_share;
      CheckBox presentationShareFollowUpShare = ViewBindings.findChildViewById(rootView, id);
      if (presentationShareFollowUpShare == null) {
        break missingId;
      }

      id = R.id.show_in_sage_ws;
      CheckBox showInSageWs = ViewBindings.findChildViewById(rootView, id);
      if (showInSageWs == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view, which is what makes the @NonNull
      // annotations on the fields hold; the unchecked cast fails with ClassCastException if the
      // root is not a ScrollView.
      return new PresentationDetailShareBinding((ScrollView) rootView, alertClientFeedback,
          alertClientOpen, allowFeedback, buyNowCapability, daysFromPresentation, flow, flow2,
          helpIcon, linkAutoExpires, presentationCrmDaysAfterShared,
          presentationCrmDaysAfterSharedLabel, presentationCrmDaysNotOpened,
          presentationCrmDaysNotOpenedLabel, presentationExpiresOnDatePicker,
          presentationExpiresOnDays, presentationOn, presentationShareFollowUpOpen,
          presentationShareFollowUpShare, showInSageWs);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null;
    // getResourceName turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
