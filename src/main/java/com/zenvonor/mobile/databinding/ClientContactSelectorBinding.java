/*
 * Binds the three required views of the client_contact_selector layout, rooted at a LinearLayout,
 * to final fields. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up image_logo, isProspect and textCompany in that order and throws a NullPointerException
 * naming the first one absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClientContactSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final ImageView isProspect;

  @NonNull
  public final TextView textCompany;

  private ClientContactSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageLogo, @NonNull ImageView isProspect,
      @NonNull TextView textCompany) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.isProspect = isProspect;
    this.textCompany = textCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root carries no container
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.client_contact_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientContactSelectorBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // A break leaves id on the lookup that failed; passing all three checks returns before the
    // throw is reached.
    missingId: {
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

      id = R.id.textCompany;
      TextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new ClientContactSelectorBinding((LinearLayout) rootView, imageLogo, isProspect,
          textCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
