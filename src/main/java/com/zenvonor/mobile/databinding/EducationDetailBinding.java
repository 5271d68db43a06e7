/*
 * Binds the education detail screen: a LinearLayout root with a toolbar, buttons, rating views,
 * text fields, a list, a scroll view and a WebView with a placeholder frame. inflate builds the
 * tree from its layout and passes it to bind. bind looks up 22 required views one by one and
 * throws at the first one missing. On success it packs them, with the root, into an immutable
 * holder. The root is stored twice: privately as root, which getRoot() returns, and publicly as
 * rootView.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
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

public final class EducationDetailBinding implements ViewBinding {
  /**
   * Backs getRoot(); it refers to the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final MaterialButton btnAddToCalendar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final MaterialButton planningToAttend;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final LinearLayout ratingsContainer;

  /**
   * Holds the same LinearLayout as root, set by a cast of the view passed to bind rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout speakerContainer;

  @NonNull
  public final TextView textEducationDate;

  @NonNull
  public final TextView textEducationLocation;

  @NonNull
  public final LinearLayout textEducationLocationContainer;

  @NonNull
  public final TextInputEditText textEducationNotes;

  @NonNull
  public final TextView textEducationTime;

  @NonNull
  public final TextView textEducationTitle;

  @NonNull
  public final TextView textEducationTrack;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout trackContainer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewPlaceholder;

  private EducationDetailBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar actionbar,
      @NonNull MaterialButton btnAddToCalendar, @NonNull TextView emptyView, @NonNull ListView list,
      @NonNull MaterialButton planningToAttend, @NonNull SvgRatingBar ratingBar,
      @NonNull LinearLayout ratingLayout, @NonNull LinearLayout ratingsContainer,
      @NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout speakerContainer, @NonNull TextView textEducationDate,
      @NonNull TextView textEducationLocation,
      @NonNull LinearLayout textEducationLocationContainer,
      @NonNull TextInputEditText textEducationNotes, @NonNull TextView textEducationTime,
      @NonNull TextView textEducationTitle, @NonNull TextView textEducationTrack,
      @NonNull TextView textRating, @NonNull TextView textView,
      @NonNull LinearLayout trackContainer, @NonNull WebView webView,
      @NonNull FrameLayout webViewPlaceholder) {
    this.root = root;
    this.actionbar = actionbar;
    this.btnAddToCalendar = btnAddToCalendar;
    this.emptyView = emptyView;
    this.list = list;
    this.planningToAttend = planningToAttend;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratingsContainer = ratingsContainer;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.speakerContainer = speakerContainer;
    this.textEducationDate = textEducationDate;
    this.textEducationLocation = textEducationLocation;
    this.textEducationLocationContainer = textEducationLocationContainer;
    this.textEducationNotes = textEducationNotes;
    this.textEducationTime = textEducationTime;
    this.textEducationTitle = textEducationTitle;
    this.textEducationTrack = textEducationTrack;
    this.textRating = textRating;
    this.textView = textView;
    this.trackContainer = trackContainer;
    this.webView = webView;
    this.webViewPlaceholder = webViewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent and left unattached, so the caller must add getRoot() to
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root and never the parent;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.education_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The 22 lookups run in a fixed order, and each stores its id first, so the exception always
    // names the first missing view in that order, not every missing one.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnAddToCalendar;
      MaterialButton btnAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This id comes from the platform's android.R and not from the app's R; the layout's
      // ListView must use that platform id, or this lookup returns null.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.planning_to_attend;
      MaterialButton planningToAttend = ViewBindings.findChildViewById(rootView, id);
      if (planningToAttend == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ratings_container;
      LinearLayout ratingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingsContainer == null) {
        break missingId;
      }

      // The cast of the root sits between lookups: if actionbar through ratings_container are all
      // found but the root is not a LinearLayout, a ClassCastException is thrown here before
      // scrollView is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speaker_container;
      LinearLayout speakerContainer = ViewBindings.findChildViewById(rootView, id);
      if (speakerContainer == null) {
        break missingId;
      }

      id = R.id.textEducationDate;
      TextView textEducationDate = ViewBindings.findChildViewById(rootView, id);
      if (textEducationDate == null) {
        break missingId;
      }

      id = R.id.textEducationLocation;
      TextView textEducationLocation = ViewBindings.findChildViewById(rootView, id);
      if (textEducationLocation == null) {
        break missingId;
      }

      id = R.id.textEducationLocationContainer;
      LinearLayout textEducationLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (textEducationLocationContainer == null) {
        break missingId;
      }

      id = R.id.textEducationNotes;
      TextInputEditText textEducationNotes = ViewBindings.findChildViewById(rootView, id);
      if (textEducationNotes == null) {
        break missingId;
      }

      id = R.id.textEducationTime;
      TextView textEducationTime = ViewBindings.findChildViewById(rootView, id);
      if (textEducationTime == null) {
        break missingId;
      }

      id = R.id.textEducationTitle;
      TextView textEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEducationTitle == null) {
        break missingId;
      }

      id = R.id.textEducationTrack;
      TextView textEducationTrack = ViewBindings.findChildViewById(rootView, id);
      if (textEducationTrack == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.track_container;
      LinearLayout trackContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewPlaceholder;
      FrameLayout webViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (webViewPlaceholder == null) {
        break missingId;
      }

      // The first argument and rootView_ are casts of the same view, so root and rootView end up
      // holding one object.
      return new EducationDetailBinding((LinearLayout) rootView, actionbar, btnAddToCalendar,
          emptyView, list, planningToAttend, ratingBar, ratingLayout, ratingsContainer, rootView_,
          scrollView, speakerContainer, textEducationDate, textEducationLocation,
          textEducationLocationContainer, textEducationNotes, textEducationTime, textEducationTitle,
          textEducationTrack, textRating, textView, trackContainer, webView, webViewPlaceholder);
    }
    // For example, if every view through track_container is found but webView is missing, id still
    // holds R.id.webView. The message then ends in a name of the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
