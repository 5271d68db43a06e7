/*
 * Wraps the fragment_chat_contacts_list layout, whose FrameLayout root holds two labelled action
 * buttons inside a floating action menu, a sticky-header list with its empty view, a progress
 * layout and a swipe-to-refresh container. inflate turns the layout into views, optionally adds
 * them to parent, and delegates to bind. bind resolves seven child ids in order and stops at the
 * first absent one, turning its id into a readable resource name for the thrown
 * NullPointerException. Callers use the public fields directly and getRoot to get the view they
 * hand to the fragment.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.FloatingActionButtonWithLabel;
import com.zenvonor.mobile.widget.FloatingActionMenu;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentChatContactsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButtonWithLabel createChatContact;

  @NonNull
  public final FloatingActionButtonWithLabel createChatGroup;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final FloatingActionMenu fabmenu;

  @NonNull
  public final StickyListHeadersListView list;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private FragmentChatContactsListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButtonWithLabel createChatContact,
      @NonNull FloatingActionButtonWithLabel createChatGroup, @NonNull FrameLayout empty,
      @NonNull FloatingActionMenu fabmenu, @NonNull StickyListHeadersListView list,
      @NonNull LinearLayout progressBar, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.createChatContact = createChatContact;
    this.createChatGroup = createChatGroup;
    this.empty = empty;
    this.fabmenu = fabmenu;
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
  public static FragmentChatContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout root itself, which bind casts.
    // parent only supplies layout params here, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_chat_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatContactsListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Ids are checked in field order: create_chat_contact, create_chat_group, empty, fabmenu,
    // list, progress_bar, swipe_refresh_view. If only fabmenu is absent, the first three succeed
    // and the message names fabmenu.
    missingId: {
      id = R.id.create_chat_contact;
      // findChildViewById returns its result unchecked; if the view with this id has another type,
      // the assignment throws ClassCastException rather than breaking out.
      FloatingActionButtonWithLabel createChatContact = ViewBindings.findChildViewById(rootView, id);
      if (createChatContact == null) {
        break missingId;
      }

      id = R.id.create_chat_group;
      FloatingActionButtonWithLabel createChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (createChatGroup == null) {
        break missingId;
      }

      // empty and list use the platform ids android.R.id.empty and android.R.id.list, not the
      // app's R ids, so the layout must declare them with the android prefix. They are still
      // required.
      id = android.R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fabmenu;
      FloatingActionMenu fabmenu = ViewBindings.findChildViewById(rootView, id);
      if (fabmenu == null) {
        break missingId;
      }

      id = android.R.id.list;
      StickyListHeadersListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentChatContactsListBinding((FrameLayout) rootView, createChatContact,
          createChatGroup, empty, fabmenu, list, progressBar, swipeRefreshView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
