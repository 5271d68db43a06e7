/*
 * Holds typed references to the nineteen DrawerMenuRow entries of the menu_drawer_normal layout,
 * under a ScrollView root. inflate creates the layout and hands its root to bind. bind searches
 * the root's descendants for every row in a fixed order and, only when all are present, builds the
 * immutable binding through the private constructor. The first absent row stops the search and is
 * reported by resource name in a NullPointerException, so later rows are never checked.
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
import com.zenvonor.mobile.widget.DrawerMenuRow;

public final class MenuDrawerNormalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public row field is final and set once in the constructor, so none is null after a
   * successful bind.
   */
  @NonNull
  public final DrawerMenuRow menuItemChat;

  @NonNull
  public final DrawerMenuRow menuItemClients;

  @NonNull
  public final DrawerMenuRow menuItemDecorators;

  @NonNull
  public final DrawerMenuRow menuItemDiscussions;

  @NonNull
  public final DrawerMenuRow menuItemFiles;

  @NonNull
  public final DrawerMenuRow menuItemHelp;

  @NonNull
  public final DrawerMenuRow menuItemHome;

  @NonNull
  public final DrawerMenuRow menuItemLogout;

  @NonNull
  public final DrawerMenuRow menuItemOrders;

  @NonNull
  public final DrawerMenuRow menuItemPayments;

  @NonNull
  public final DrawerMenuRow menuItemPresentations;

  @NonNull
  public final DrawerMenuRow menuItemProducts;

  @NonNull
  public final DrawerMenuRow menuItemProjects;

  @NonNull
  public final DrawerMenuRow menuItemPublications;

  @NonNull
  public final DrawerMenuRow menuItemSettings;

  @NonNull
  public final DrawerMenuRow menuItemSpecials;

  @NonNull
  public final DrawerMenuRow menuItemSuppliers;

  @NonNull
  public final DrawerMenuRow menuItemTradeshows;

  @NonNull
  public final DrawerMenuRow menuItemVds;

  /**
   * Private so instances come only from bind, which passes only views it has found, none of them
   * null.
   */
  private MenuDrawerNormalBinding(@NonNull ScrollView rootView,
      @NonNull DrawerMenuRow menuItemChat, @NonNull DrawerMenuRow menuItemClients,
      @NonNull DrawerMenuRow menuItemDecorators, @NonNull DrawerMenuRow menuItemDiscussions,
      @NonNull DrawerMenuRow menuItemFiles, @NonNull DrawerMenuRow menuItemHelp,
      @NonNull DrawerMenuRow menuItemHome, @NonNull DrawerMenuRow menuItemLogout,
      @NonNull DrawerMenuRow menuItemOrders, @NonNull DrawerMenuRow menuItemPayments,
      @NonNull DrawerMenuRow menuItemPresentations, @NonNull DrawerMenuRow menuItemProducts,
      @NonNull DrawerMenuRow menuItemProjects, @NonNull DrawerMenuRow menuItemPublications,
      @NonNull DrawerMenuRow menuItemSettings, @NonNull DrawerMenuRow menuItemSpecials,
      @NonNull DrawerMenuRow menuItemSuppliers, @NonNull DrawerMenuRow menuItemTradeshows,
      @NonNull DrawerMenuRow menuItemVds) {
    this.rootView = rootView;
    this.menuItemChat = menuItemChat;
    this.menuItemClients = menuItemClients;
    this.menuItemDecorators = menuItemDecorators;
    this.menuItemDiscussions = menuItemDiscussions;
    this.menuItemFiles = menuItemFiles;
    this.menuItemHelp = menuItemHelp;
    this.menuItemHome = menuItemHome;
    this.menuItemLogout = menuItemLogout;
    this.menuItemOrders = menuItemOrders;
    this.menuItemPayments = menuItemPayments;
    this.menuItemPresentations = menuItemPresentations;
    this.menuItemProducts = menuItemProducts;
    this.menuItemProjects = menuItemProjects;
    this.menuItemPublications = menuItemPublications;
    this.menuItemSettings = menuItemSettings;
    this.menuItemSpecials = menuItemSpecials;
    this.menuItemSuppliers = menuItemSuppliers;
    this.menuItemTradeshows = menuItemTradeshows;
    this.menuItemVds = menuItemVds;
  }

  /**
   * Returns the same ScrollView that was handed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDrawerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDrawerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here; the attachToParent flag only decides the addView
    // call below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.menu_drawer_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDrawerNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single failure exit. Each lookup stores its resource ID in id
    // before searching, so any break leaves id holding exactly the row that was missing. The label
    // and the String missingId below can share a name because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      id = R.id.menu_item_chat;
      // findChildViewById returns its result as the assigned type, so a view with this ID that is
      // not a DrawerMenuRow throws ClassCastException rather than taking the missing path.
      DrawerMenuRow menuItemChat = ViewBindings.findChildViewById(rootView, id);
      if (menuItemChat == null) {
        break missingId;
      }

      id = R.id.menu_item_clients;
      DrawerMenuRow menuItemClients = ViewBindings.findChildViewById(rootView, id);
      if (menuItemClients == null) {
        break missingId;
      }

      id = R.id.menu_item_decorators;
      DrawerMenuRow menuItemDecorators = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDecorators == null) {
        break missingId;
      }

      id = R.id.menu_item_discussions;
      DrawerMenuRow menuItemDiscussions = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDiscussions == null) {
        break missingId;
      }

      id = R.id.menu_item_files;
      DrawerMenuRow menuItemFiles = ViewBindings.findChildViewById(rootView, id);
      if (menuItemFiles == null) {
        break missingId;
      }

      id = R.id.menu_item_help;
      DrawerMenuRow menuItemHelp = ViewBindings.findChildViewById(rootView, id);
      if (menuItemHelp == null) {
        break missingId;
      }

      // For example, if only the home row were absent, the six earlier lookups succeed, id becomes
      // menu_item_home here, and the message ends with that ID's full package:type/entry name from
      // getResourceName.
      id = R.id.menu_item_home;
      DrawerMenuRow menuItemHome = ViewBindings.findChildViewById(rootView, id);
      if (menuItemHome == null) {
        break missingId;
      }

      id = R.id.menu_item_logout;
      DrawerMenuRow menuItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLogout == null) {
        break missingId;
      }

      id = R.id.menu_item_orders;
      DrawerMenuRow menuItemOrders = ViewBindings.findChildViewById(rootView, id);
      if (menuItemOrders == null) {
        break missingId;
      }

      id = R.id.menu_item_payments;
      DrawerMenuRow menuItemPayments = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPayments == null) {
        break missingId;
      }

      id = R.id.menu_item_presentations;
      DrawerMenuRow menuItemPresentations = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPresentations == null) {
        break missingId;
      }

      id = R.id.menu_item_products;
      DrawerMenuRow menuItemProducts = ViewBindings.findChildViewById(rootView, id);
      if (menuItemProducts == null) {
        break missingId;
      }

      id = R.id.menu_item_projects;
      DrawerMenuRow menuItemProjects = ViewBindings.findChildViewById(rootView, id);
      if (menuItemProjects == null) {
        break missingId;
      }

      id = R.id.menu_item_publications;
      DrawerMenuRow menuItemPublications = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPublications == null) {
        break missingId;
      }

      id = R.id.menu_item_settings;
      DrawerMenuRow menuItemSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSettings == null) {
        break missingId;
      }

      id = R.id.menu_item_specials;
      DrawerMenuRow menuItemSpecials = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSpecials == null) {
        break missingId;
      }

      id = R.id.menu_item_suppliers;
      DrawerMenuRow menuItemSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSuppliers == null) {
        break missingId;
      }

      id = R.id.menu_item_tradeshows;
      DrawerMenuRow menuItemTradeshows = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTradeshows == null) {
        break missingId;
      }

      id = R.id.menu_item_vds;
      DrawerMenuRow menuItemVds = ViewBindings.findChildViewById(rootView, id);
      if (menuItemVds == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups succeed; the root is cast to ScrollView here, so a
      // different root type throws ClassCastException after the searches.
      return new MenuDrawerNormalBinding((ScrollView) rootView, menuItemChat, menuItemClients,
          menuItemDecorators, menuItemDiscussions, menuItemFiles, menuItemHelp, menuItemHome,
          menuItemLogout, menuItemOrders, menuItemPayments, menuItemPresentations, menuItemProducts,
          menuItemProjects, menuItemPublications, menuItemSettings, menuItemSpecials,
          menuItemSuppliers, menuItemTradeshows, menuItemVds);
    }
    // Runs only after a break; getResourceName turns the numeric id into its readable name, and an
    // id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
