/*
 * Binds the views of the client_address_book_cell layout, whose root must be a LinearLayout, to
 * typed final fields so callers reach them without further lookups. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds the seven required children in a fixed order
 * and either builds the binding or throws naming the first id it could not find. The private
 * constructor is reached only through bind, and the fields never change after it runs.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClientAddressBookCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clientAddressBookOptions;

  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final ImageView isProspect;

  @NonNull
  public final LinearLayout isProspectAndName;

  @NonNull
  public final TextView textCompany;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private ClientAddressBookCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clientAddressBookOptions, @NonNull CircleImageView imageLogo,
      @NonNull ImageView isProspect, @NonNull LinearLayout isProspectAndName,
      @NonNull TextView textCompany, @NonNull TextView textName, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.clientAddressBookOptions = clientAddressBookOptions;
    this.imageLogo = imageLogo;
    this.isProspect = isProspect;
    this.isProspectAndName = isProspectAndName;
    this.textCompany = textCompany;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientAddressBookCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientAddressBookCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params and the view is added
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.client_address_book_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientAddressBookCellBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id on the failing view; for example,
    // if the options button is found but image_logo is absent, the message names image_logo.
    missingId: {
      id = R.id.client_address_book_options;
      ImageButton clientAddressBookOptions = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressBookOptions == null) {
        break missingId;
      }

      id = R.id.image_logo;
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.isProspect;
      ImageView isProspect = ViewBindings.findChildViewById(rootView, id);
      if (isProspect == null) {
        break missingId;
      }

      id = R.id.isProspectAndName;
      LinearLayout isProspectAndName = ViewBindings.findChildViewById(rootView, id);
      if (isProspectAndName == null) {
        break missingId;
      }

      id = R.id.textCompany;
      TextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type fails with
      // ClassCastException here, after all seven children were found.
      return new ClientAddressBookCellBinding((LinearLayout) rootView, clientAddressBookOptions,
          imageLogo, isProspect, isProspectAndName, textCompany, textName, textPhone);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
