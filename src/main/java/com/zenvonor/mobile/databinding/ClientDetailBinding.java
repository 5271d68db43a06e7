/*
 * Binds the views of the client_detail layout to typed fields so callers need no repeated id
 * lookups. The inflate overloads build the layout from resources and pass its root to bind. bind
 * looks up each required child by id and hands the found views to the private constructor. Any
 * absent child aborts with a NullPointerException naming its id. The root must be a LinearLayout,
 * and the view found under the fab id is passed on to PresentationsFabMenuBinding.bind rather than
 * stored directly.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SvgRatingBar;

public final class ClientDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SvgRatingBar accountRating;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FloatingActionButton addNew;

  /**
   * Holds the binding object built from the fab view, not the view itself.
   */
  @NonNull
  public final PresentationsFabMenuBinding fab;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Holds the layout's root LinearLayout, the same instance getRoot returns, since bind passes the
   * root for both arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ViewPager viewPager;

  private ClientDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull SvgRatingBar accountRating, @NonNull MaterialToolbar actionbar,
      @NonNull FloatingActionButton addNew, @NonNull PresentationsFabMenuBinding fab,
      @NonNull ImageView imageLogo, @NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull TextView textCompanyName, @NonNull LinearLayout title,
      @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.accountRating = accountRating;
    this.actionbar = actionbar;
    this.addNew = addNew;
    this.fab = fab;
    this.imageLogo = imageLogo;
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.textCompanyName = textCompanyName;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater takes layout params from parent but does
    // not add the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.client_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if account_rating exists but actionbar does not, the block exits
    // with id equal to R.id.actionbar and the message ends with that resource's full name.
    missingId: {
      id = R.id.account_rating;
      SvgRatingBar accountRating = ViewBindings.findChildViewById(rootView, id);
      if (accountRating == null) {
        break missingId;
      }

      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.add_new;
      FloatingActionButton addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.fab;
      // Kept as a plain View because its children are looked up by
      // PresentationsFabMenuBinding.bind, not here.
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      PresentationsFabMenuBinding binding_fab = PresentationsFabMenuBinding.bind(fab);

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in; this cast throws
      // ClassCastException if that view is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.textCompanyName;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ClientDetailBinding((LinearLayout) rootView, accountRating, actionbar, addNew,
          binding_fab, imageLogo, rootView_, tablayout, textCompanyName, title, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
