/*
 * Binds the menu_drawer layout, whose root ScrollView is also the left drawer, and wraps its one
 * required child in a nested MenuDrawerNormalBinding. Both inflate overloads end in bind, which
 * finds that child, binds it, and throws NullPointerException naming the resource if the child is
 * absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class MenuDrawerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView leftDrawer;

  @NonNull
  public final MenuDrawerNormalBinding menuDrawerNormal;

  private MenuDrawerBinding(@NonNull ScrollView rootView, @NonNull ScrollView leftDrawer,
      @NonNull MenuDrawerNormalBinding menuDrawerNormal) {
    this.rootView = rootView;
    this.leftDrawer = leftDrawer;
    this.menuDrawerNormal = menuDrawerNormal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent as false, so parent only supplies layout parameters;
    // attaching is done just below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the drawer, so it is cast rather than looked up; a root that is not a
      // ScrollView throws ClassCastException.
      ScrollView leftDrawer = (ScrollView) rootView;

      id = R.id.menu_drawer_normal;
      View menuDrawerNormal = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerNormal == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there and names the missing row's ID, not
      // this one.
      MenuDrawerNormalBinding binding_menuDrawerNormal = MenuDrawerNormalBinding.bind(menuDrawerNormal);

      return new MenuDrawerBinding((ScrollView) rootView, leftDrawer, binding_menuDrawerNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
