/*
 * Wraps the rich-text toolbar layout, holding its HorizontalRTToolbar, fifteen
 * RTToolbarImageButton controls and four Spinner controls in public final fields so callers reach
 * them without repeated lookups. inflate builds R.layout.sage_rte_toolbar and hands the root to
 * bind, and bind can also be called on a view that is already inflated. bind looks up each child
 * by id in a fixed order and either returns a complete binding or throws naming the first id it
 * could not find, so an instance never holds a null field. getRoot returns the outer LinearLayout
 * that the caller places in the view tree.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.onegravity.rteditor.toolbar.HorizontalRTToolbar;
import com.onegravity.rteditor.toolbar.RTToolbarImageButton;
import com.zenvonor.mobile.R;

public final class SageRteToolbarBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; bind fills it by casting the view it
   * receives, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRTToolbar rteToolbar;

  @NonNull
  public final RTToolbarImageButton toolbarAlignCenter;

  @NonNull
  public final RTToolbarImageButton toolbarAlignLeft;

  @NonNull
  public final RTToolbarImageButton toolbarAlignRight;

  /**
   * The colour, font and size selectors are plain platform Spinner views, so bind accepts any
   * Spinner subclass found under these ids.
   */
  @NonNull
  public final Spinner toolbarBgcolor;

  @NonNull
  public final RTToolbarImageButton toolbarBold;

  @NonNull
  public final RTToolbarImageButton toolbarBullet;

  @NonNull
  public final RTToolbarImageButton toolbarClear;

  @NonNull
  public final RTToolbarImageButton toolbarDecIndent;

  @NonNull
  public final Spinner toolbarFont;

  @NonNull
  public final Spinner toolbarFontcolor;

  @NonNull
  public final Spinner toolbarFontsize;

  @NonNull
  public final RTToolbarImageButton toolbarIncIndent;

  @NonNull
  public final RTToolbarImageButton toolbarItalic;

  @NonNull
  public final RTToolbarImageButton toolbarLink;

  @NonNull
  public final RTToolbarImageButton toolbarNumber;

  @NonNull
  public final RTToolbarImageButton toolbarRedo;

  @NonNull
  public final RTToolbarImageButton toolbarStrikethrough;

  @NonNull
  public final RTToolbarImageButton toolbarUnderline;

  @NonNull
  public final RTToolbarImageButton toolbarUndo;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null. Many
   * neighbouring parameters share the type RTToolbarImageButton, so the call in bind must keep
   * exactly this order; a swap would still compile but would put the wrong button in a field.
   */
  private SageRteToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRTToolbar rteToolbar, @NonNull RTToolbarImageButton toolbarAlignCenter,
      @NonNull RTToolbarImageButton toolbarAlignLeft,
      @NonNull RTToolbarImageButton toolbarAlignRight, @NonNull Spinner toolbarBgcolor,
      @NonNull RTToolbarImageButton toolbarBold, @NonNull RTToolbarImageButton toolbarBullet,
      @NonNull RTToolbarImageButton toolbarClear, @NonNull RTToolbarImageButton toolbarDecIndent,
      @NonNull Spinner toolbarFont, @NonNull Spinner toolbarFontcolor,
      @NonNull Spinner toolbarFontsize, @NonNull RTToolbarImageButton toolbarIncIndent,
      @NonNull RTToolbarImageButton toolbarItalic, @NonNull RTToolbarImageButton toolbarLink,
      @NonNull RTToolbarImageButton toolbarNumber, @NonNull RTToolbarImageButton toolbarRedo,
      @NonNull RTToolbarImageButton toolbarStrikethrough,
      @NonNull RTToolbarImageButton toolbarUnderline, @NonNull RTToolbarImageButton toolbarUndo) {
    this.rootView = rootView;
    this.rteToolbar = rteToolbar;
    this.toolbarAlignCenter = toolbarAlignCenter;
    this.toolbarAlignLeft = toolbarAlignLeft;
    this.toolbarAlignRight = toolbarAlignRight;
    this.toolbarBgcolor = toolbarBgcolor;
    this.toolbarBold = toolbarBold;
    this.toolbarBullet = toolbarBullet;
    this.toolbarClear = toolbarClear;
    this.toolbarDecIndent = toolbarDecIndent;
    this.toolbarFont = toolbarFont;
    this.toolbarFontcolor = toolbarFontcolor;
    this.toolbarFontsize = toolbarFontsize;
    this.toolbarIncIndent = toolbarIncIndent;
    this.toolbarItalic = toolbarItalic;
    this.toolbarLink = toolbarLink;
    this.toolbarNumber = toolbarNumber;
    this.toolbarRedo = toolbarRedo;
    this.toolbarStrikethrough = toolbarStrikethrough;
    this.toolbarUnderline = toolbarUnderline;
    this.toolbarUndo = toolbarUndo;
  }

  /**
   * Returns the LinearLayout given to bind, which is the view to show or add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout attributes are not applied
   * against any container and the caller must add getRoot() to the view tree.
   */
  @NonNull
  public static SageRteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the parent to the inflater with attach set to false, so the root's layout parameters are
   * built for that parent's type while attachment is left to the step below. When attachToParent
   * is true the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static SageRteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sage_rte_toolbar, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing child the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in alphabetical order, from rte_toolbar through toolbar_undo, and stops at the
   * first one that returns null, so only one missing id is ever reported. For example, a layout
   * lacking both toolbar_bold and toolbar_undo fails naming toolbar_bold. The root must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static SageRteToolbarBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, at any break, it holds the id that just
      // failed; if toolbar_font is absent, id equals R.id.toolbar_font when the block is left.
      id = R.id.rte_toolbar;
      // findChildViewById returns null when no view under the root has the id. The result is cast
      // to the local's type, so a view that has the id but a different class throws
      // ClassCastException here instead of taking the break.
      HorizontalRTToolbar rteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rteToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_align_center;
      RTToolbarImageButton toolbarAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlignCenter == null) {
        break missingId;
      }

      id = R.id.toolbar_align_left;
      RTToolbarImageButton toolbarAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlignLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_align_right;
      RTToolbarImageButton toolbarAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlignRight == null) {
        break missingId;
      }

      id = R.id.toolbar_bgcolor;
      Spinner toolbarBgcolor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBgcolor == null) {
        break missingId;
      }

      id = R.id.toolbar_bold;
      RTToolbarImageButton toolbarBold = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBold == null) {
        break missingId;
      }

      id = R.id.toolbar_bullet;
      RTToolbarImageButton toolbarBullet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBullet == null) {
        break missingId;
      }

      id = R.id.toolbar_clear;
      RTToolbarImageButton toolbarClear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClear == null) {
        break missingId;
      }

      id = R.id.toolbar_dec_indent;
      RTToolbarImageButton toolbarDecIndent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDecIndent == null) {
        break missingId;
      }

      id = R.id.toolbar_font;
      Spinner toolbarFont = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFont == null) {
        break missingId;
      }

      id = R.id.toolbar_fontcolor;
      Spinner toolbarFontcolor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFontcolor == null) {
        break missingId;
      }

      id = R.id.toolbar_fontsize;
      Spinner toolbarFontsize = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFontsize == null) {
        break missingId;
      }

      id = R.id.toolbar_inc_indent;
      RTToolbarImageButton toolbarIncIndent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncIndent == null) {
        break missingId;
      }

      id = R.id.toolbar_italic;
      RTToolbarImageButton toolbarItalic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarItalic == null) {
        break missingId;
      }

      id = R.id.toolbar_link;
      RTToolbarImageButton toolbarLink = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLink == null) {
        break missingId;
      }

      id = R.id.toolbar_number;
      RTToolbarImageButton toolbarNumber = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNumber == null) {
        break missingId;
      }

      id = R.id.toolbar_redo;
      RTToolbarImageButton toolbarRedo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRedo == null) {
        break missingId;
      }

      id = R.id.toolbar_strikethrough;
      RTToolbarImageButton toolbarStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStrikethrough == null) {
        break missingId;
      }

      id = R.id.toolbar_underline;
      RTToolbarImageButton toolbarUnderline = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar_undo;
      RTToolbarImageButton toolbarUndo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUndo == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast happens here, so a wrong root
      // type shows up only once every child is present.
      return new SageRteToolbarBinding((LinearLayout) rootView, rteToolbar, toolbarAlignCenter,
          toolbarAlignLeft, toolbarAlignRight, toolbarBgcolor, toolbarBold, toolbarBullet,
          toolbarClear, toolbarDecIndent, toolbarFont, toolbarFontcolor, toolbarFontsize,
          toolbarIncIndent, toolbarItalic, toolbarLink, toolbarNumber, toolbarRedo,
          toolbarStrikethrough, toolbarUnderline, toolbarUndo);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no throws clause or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
