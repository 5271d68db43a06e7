/*
 * Binds fragment_client_messages_contacts_list, a FrameLayout root with a SwipeRefreshLayout, a
 * ListView, a FrameLayout under android:id/empty and a LinearLayout named progress_bar. inflate
 * turns the resource into a tree and passes it to bind, which finds the four children in order and
 * builds the instance, or throws a NullPointerException naming the first child it cannot find.
 * getRoot returns a FrameLayout here, unlike the LinearLayout and ScrollView roots of the other
 * bindings.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class FragmentClientMessagesContactsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private FragmentClientMessagesContactsListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout empty, @NonNull ListView list, @NonNull LinearLayout progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.progressBar = progressBar;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientMessagesContactsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, and callers that
    // add it later supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientMessagesContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_client_messages_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientMessagesContactsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Both framework ids are checked first; if the empty view is missing the message reads
      // android:id/empty.
      id = android.R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      // SwipeRefreshLayout is checked last, so a layout lacking it fails only after empty, list
      // and progress_bar were found.
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only when all four lookups succeed.
      return new FragmentClientMessagesContactsListBinding((FrameLayout) rootView, empty, list,
          progressBar, swipeRefreshView);
    }
    // Reached only by break, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
