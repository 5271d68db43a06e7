/*
 * Binds the fragment_client_contacts layout, a LinearLayout root with a ListView, a
 * ListViewPullDownToRefresh widget and a TextView. inflate builds the tree from the layout
 * resource and hands it to bind, which looks up the three children by id in a fixed order and
 * stops at the first one absent. The resulting object only holds final references, so it reflects
 * the views present when bind ran.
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
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

public final class FragmentClientContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * bind checks only that a view of this app widget type exists under pull_refresh_view.
   */
  @NonNull
  public final ListViewPullDownToRefresh pullRefreshView;

  @NonNull
  public final TextView textNoContacts;

  private FragmentClientContactsBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull ListViewPullDownToRefresh pullRefreshView, @NonNull TextView textNoContacts) {
    this.rootView = rootView;
    this.list = list;
    this.pullRefreshView = pullRefreshView;
    this.textNoContacts = textNoContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching happens below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_client_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A framework id rather than an app id, so a missing list is reported as android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pull_refresh_view;
      ListViewPullDownToRefresh pullRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshView == null) {
        break missingId;
      }

      id = R.id.text_no_contacts;
      TextView textNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (textNoContacts == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // all three children exist; a missing child is reported first.
      return new FragmentClientContactsBinding((LinearLayout) rootView, list, pullRefreshView,
          textNoContacts);
    }
    // id still holds the last attempted lookup; with list present but text_no_contacts missing,
    // the message names text_no_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
