/*
 * Binds fragment_client_details, a LinearLayout screen with a toolbar, rating bar, logo,
 * company-name text, tab layout, view pager and floating button, plus an included fab layout
 * exposed through a PresentationsFabMenuBinding. inflate creates the tree and passes it to bind,
 * which runs nine id lookups in alphabetical order of field name, hands the included layout to
 * PresentationsFabMenuBinding.bind, and casts the root. One missing view aborts with a
 * NullPointerException naming it, and no partial binding is returned.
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

public final class FragmentClientDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SvgRatingBar accountRating;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FloatingActionButton addNew;

  /**
   * A nested binding rather than a View, wrapping the child found under R.id.fab.
   */
  @NonNull
  public final PresentationsFabMenuBinding fab;

  @NonNull
  public final ImageView imageLogo;

  /**
   * The root itself, taken from the same cast as rootView_, not from an id lookup.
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

  private FragmentClientDetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull SvgRatingBar accountRating, @NonNull MaterialToolbar actionbar,
      @NonNull FloatingActionButton addNew, @NonNull PresentationsFabMenuBinding fab,
      @NonNull ImageView imageLogo, @NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull TextView textCompanyName, @NonNull LinearLayout title,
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
  public static FragmentClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attachment is done below on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_client_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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
      // Found as a plain View; its typed children are reached through the nested binding created
      // next.
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      // Binds the included layout before image_logo is looked up, so any exception from this call
      // comes before the later lookups run.
      PresentationsFabMenuBinding binding_fab = PresentationsFabMenuBinding.bind(fab);

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The cast sits mid-sequence but feeds only the constructor; a root that is not a
      // LinearLayout throws ClassCastException here, before tablayout and the views after it are
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // This id is camelCase, unlike most others here; the R.id field follows the layout's id name
      // exactly, so renaming it in the XML changes this line.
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

      // Argument order must follow the constructor: the first cast becomes rootView_ behind
      // getRoot and the local rootView_ becomes the public rootView field, so both refer to the
      // same object.
      return new FragmentClientDetailsBinding((LinearLayout) rootView, accountRating, actionbar,
          addNew, binding_fab, imageLogo, rootView_, tablayout, textCompanyName, title, viewPager);
    }
    // Reached only through break; id then names the first absent view, for example R.id.tablayout
    // when every view looked up before it exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
