/*
 * Keeps typed references to the toolbar, the contact and venue rows, the map container, the notes
 * area and their text views in the tradeshow_sub_detail layout, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind looks up the twenty required children by id in a fixed order: it either finds
 * all of them and stores them in a new instance, or stops at the first missing one and throws. The
 * constructor is private, so the static methods are the only way to get an instance, and every
 * field is final and set exactly once.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class TradeshowSubDetailBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final LinearLayout layoutShowEmail;

  @NonNull
  public final LinearLayout layoutShowFax;

  @NonNull
  public final LinearLayout layoutShowPhone;

  @NonNull
  public final LinearLayout layoutShowURL;

  @NonNull
  public final LinearLayout layoutVenueAddress;

  @NonNull
  public final LinearLayout layoutVenuePhone;

  /**
   * A FrameLayout distinct from the LinearLayout in mapFragmentContainerLayout below; both are
   * required, so a layout that drops either one fails in bind.
   */
  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final LinearLayout mapFragmentContainerLayout;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final LinearLayout notesTxtLayout;

  @NonNull
  public final TextView textExhibitsOpen;

  @NonNull
  public final TextView textShowEmail;

  @NonNull
  public final TextView textShowFax;

  @NonNull
  public final TextView textShowPhone;

  @NonNull
  public final TextView textShowURL;

  @NonNull
  public final TextView textVenueAddress;

  @NonNull
  public final TextView textVenueAddress2;

  @NonNull
  public final TextView textVenueCountry;

  @NonNull
  public final TextView textVenuePhone;

  private TradeshowSubDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar actionbar,
      @NonNull LinearLayout layoutShowEmail, @NonNull LinearLayout layoutShowFax,
      @NonNull LinearLayout layoutShowPhone, @NonNull LinearLayout layoutShowURL,
      @NonNull LinearLayout layoutVenueAddress, @NonNull LinearLayout layoutVenuePhone,
      @NonNull FrameLayout mapFragmentContainer, @NonNull LinearLayout mapFragmentContainerLayout,
      @NonNull TextView notesTxt, @NonNull LinearLayout notesTxtLayout,
      @NonNull TextView textExhibitsOpen, @NonNull TextView textShowEmail,
      @NonNull TextView textShowFax, @NonNull TextView textShowPhone, @NonNull TextView textShowURL,
      @NonNull TextView textVenueAddress, @NonNull TextView textVenueAddress2,
      @NonNull TextView textVenueCountry, @NonNull TextView textVenuePhone) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.layoutShowEmail = layoutShowEmail;
    this.layoutShowFax = layoutShowFax;
    this.layoutShowPhone = layoutShowPhone;
    this.layoutShowURL = layoutShowURL;
    this.layoutVenueAddress = layoutVenueAddress;
    this.layoutVenuePhone = layoutVenuePhone;
    this.mapFragmentContainer = mapFragmentContainer;
    this.mapFragmentContainerLayout = mapFragmentContainerLayout;
    this.notesTxt = notesTxt;
    this.notesTxtLayout = notesTxtLayout;
    this.textExhibitsOpen = textExhibitsOpen;
    this.textShowEmail = textShowEmail;
    this.textShowFax = textShowFax;
    this.textShowPhone = textShowPhone;
    this.textShowURL = textShowURL;
    this.textVenueAddress = textVenueAddress;
    this.textVenueAddress2 = textVenueAddress2;
    this.textVenueCountry = textVenueCountry;
    this.textVenuePhone = textVenuePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeshowSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no LayoutParams from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root rather than
    // the parent; bind needs that root. The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.tradeshow_sub_detail, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on a detached or freshly attached root, so any exception from bind leaves a
    // view that is either discarded or already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TradeshowSubDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The block is left only by the return at its end or by a break; reaching the code after it
    // means id still holds the id of the child that was not found.
    missingId: {
      // The lookup order decides which id is reported when several children are absent. For
      // example, if both layoutShowFax and textShowFax are missing, the break at layoutShowFax
      // fires first and only that name appears in the message.
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.layoutShowEmail;
      LinearLayout layoutShowEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowEmail == null) {
        break missingId;
      }

      id = R.id.layoutShowFax;
      LinearLayout layoutShowFax = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowFax == null) {
        break missingId;
      }

      id = R.id.layoutShowPhone;
      LinearLayout layoutShowPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowPhone == null) {
        break missingId;
      }

      id = R.id.layoutShowURL;
      LinearLayout layoutShowURL = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowURL == null) {
        break missingId;
      }

      // The resource id is in snake case while the field is camel case, so searching for the field
      // name alone will not find this id in the layout.
      id = R.id.layout_venue_address;
      LinearLayout layoutVenueAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutVenueAddress == null) {
        break missingId;
      }

      id = R.id.layoutVenuePhone;
      LinearLayout layoutVenuePhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutVenuePhone == null) {
        break missingId;
      }

      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.map_fragment_container_layout;
      LinearLayout mapFragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      TextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.notes_txt_layout;
      LinearLayout notesTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesTxtLayout == null) {
        break missingId;
      }

      id = R.id.textExhibitsOpen;
      TextView textExhibitsOpen = ViewBindings.findChildViewById(rootView, id);
      if (textExhibitsOpen == null) {
        break missingId;
      }

      id = R.id.textShowEmail;
      TextView textShowEmail = ViewBindings.findChildViewById(rootView, id);
      if (textShowEmail == null) {
        break missingId;
      }

      id = R.id.textShowFax;
      TextView textShowFax = ViewBindings.findChildViewById(rootView, id);
      if (textShowFax == null) {
        break missingId;
      }

      id = R.id.textShowPhone;
      TextView textShowPhone = ViewBindings.findChildViewById(rootView, id);
      if (textShowPhone == null) {
        break missingId;
      }

      id = R.id.textShowURL;
      TextView textShowURL = ViewBindings.findChildViewById(rootView, id);
      if (textShowURL == null) {
        break missingId;
      }

      id = R.id.textVenueAddress;
      TextView textVenueAddress = ViewBindings.findChildViewById(rootView, id);
      if (textVenueAddress == null) {
        break missingId;
      }

      id = R.id.textVenueAddress2;
      TextView textVenueAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (textVenueAddress2 == null) {
        break missingId;
      }

      id = R.id.textVenueCountry;
      TextView textVenueCountry = ViewBindings.findChildViewById(rootView, id);
      if (textVenueCountry == null) {
        break missingId;
      }

      id = R.id.textVenuePhone;
      TextView textVenuePhone = ViewBindings.findChildViewById(rootView, id);
      if (textVenuePhone == null) {
        break missingId;
      }

      // The root is cast only after all twenty children have been found. A root that is not a
      // LinearLayout therefore throws ClassCastException here instead of the missing-view message.
      return new TradeshowSubDetailBinding((LinearLayout) rootView, actionbar, layoutShowEmail,
          layoutShowFax, layoutShowPhone, layoutShowURL, layoutVenueAddress, layoutVenuePhone,
          mapFragmentContainer, mapFragmentContainerLayout, notesTxt, notesTxtLayout,
          textExhibitsOpen, textShowEmail, textShowFax, textShowPhone, textShowURL, textVenueAddress,
          textVenueAddress2, textVenueCountry, textVenuePhone);
    }
    // getResourceName yields the package:type/entry form. For example, if textVenueCountry is
    // absent, the message ends in ":id/textVenueCountry", preceded by the app's resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind either returns a complete instance or throws here, it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
