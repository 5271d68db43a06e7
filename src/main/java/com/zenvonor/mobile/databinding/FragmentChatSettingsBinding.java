/*
 * Binds the fragment_chat_settings layout, whose ScrollView root is the only view exposed. inflate
 * inflates the layout, optionally adds it to parent, and wraps the root through bind, which does
 * no child lookups.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvonor.mobile.R;

public final class FragmentChatSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentChatSettingsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the ScrollView root itself; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSettingsBinding bind(@NonNull View rootView) {
    // No child view is required, so the only check is that a root was given; a null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ScrollView root; any other root type throws ClassCastException.
    return new FragmentChatSettingsBinding((ScrollView) rootView);
  }
}
