/*
 * Wraps the client_offices_fragment layout, whose root is itself a ListView, so binding needs no
 * child lookup. inflate builds the view and hands it to bind. bind casts the root and uses that
 * one object for both getRoot and listOffices.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvonor.mobile.R;

public final class ClientOfficesFragmentBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView listOffices;

  private ClientOfficesFragmentBinding(@NonNull ListView rootView, @NonNull ListView listOffices) {
    this.rootView = rootView;
    this.listOffices = listOffices;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientOfficesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientOfficesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.client_offices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientOfficesFragmentBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a root that is not a ListView fails
    // instead with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list field and the root are the same object, so changes through either reference affect
    // one view.
    ListView listOffices = (ListView) rootView;

    return new ClientOfficesFragmentBinding((ListView) rootView, listOffices);
  }
}
