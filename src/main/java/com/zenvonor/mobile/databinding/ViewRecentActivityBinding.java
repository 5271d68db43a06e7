/*
 * Binds the recent-activity layout's views to typed fields so callers can use them without their
 * own id lookups. Callers get an instance from inflate, which builds the layout and hands the new
 * root to bind, or from bind on a root that is already inflated. bind looks up four child views by
 * id in a fixed order. If any is absent, it throws a NullPointerException naming the first missing
 * id, so a returned binding never holds a null view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Instances come only from the static factories, because the constructor is private.
 */
public final class ViewRecentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyRecentActivity;

  @NonNull
  public final ListView recentActivityListview;

  @NonNull
  public final TextView recentActivityNote;

  @NonNull
  public final LinearLayout recentActivityNoteLayout;

  private ViewRecentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyRecentActivity, @NonNull ListView recentActivityListview,
      @NonNull TextView recentActivityNote, @NonNull LinearLayout recentActivityNoteLayout) {
    this.rootView = rootView;
    this.emptyRecentActivity = emptyRecentActivity;
    this.recentActivityListview = recentActivityListview;
    this.recentActivityNote = recentActivityNote;
    this.recentActivityNoteLayout = recentActivityNoteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to that parent, while attaching stays the separate step below.
    View root = inflater.inflate(R.layout.view_recent_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecentActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if both the empty text and the list are missing, the message
    // names empty_recent_activity.
    missingId: {
      id = R.id.empty_recent_activity;
      TextView emptyRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecentActivity == null) {
        break missingId;
      }

      id = R.id.recent_activity_listview;
      ListView recentActivityListview = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityListview == null) {
        break missingId;
      }

      id = R.id.recent_activity_note;
      TextView recentActivityNote = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityNote == null) {
        break missingId;
      }

      id = R.id.recent_activity_note_layout;
      LinearLayout recentActivityNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityNoteLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even after all four lookups succeed.
      return new ViewRecentActivityBinding((LinearLayout) rootView, emptyRecentActivity,
          recentActivityListview, recentActivityNote, recentActivityNoteLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
