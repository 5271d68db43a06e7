/*
 * Wraps a detail layout rooted at a LinearLayout with a toolbar, five TextViews, a CardView, an
 * inner LinearLayout, a ScrollView and one included layout. bind checks each child in order. For
 * the included layout it passes the found view to BottomoptionCellBinding.bind, so the nested
 * holder is built from that subtree. Any absent child stops the walk and throws with its resource
 * name; success returns a holder whose bottomoption field exposes the included layout's own views.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class HistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * Holder for the included layout rather than a plain view, so its children are reached as
   * bottomoption's fields.
   */
  @NonNull
  public final BottomoptionCellBinding bottomoption;

  @NonNull
  public final TextView historyAuthor;

  @NonNull
  public final TextView historyCategory;

  @NonNull
  public final TextView historyDetail;

  @NonNull
  public final TextView historySubject;

  @NonNull
  public final TextView historyTimestamp;

  @NonNull
  public final CardView layoutOpenFile;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView1;

  private HistoryDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar actionbar,
      @NonNull BottomoptionCellBinding bottomoption, @NonNull TextView historyAuthor,
      @NonNull TextView historyCategory, @NonNull TextView historyDetail,
      @NonNull TextView historySubject, @NonNull TextView historyTimestamp,
      @NonNull CardView layoutOpenFile, @NonNull LinearLayout rootLayout,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.bottomoption = bottomoption;
    this.historyAuthor = historyAuthor;
    this.historyCategory = historyCategory;
    this.historyDetail = historyDetail;
    this.historySubject = historySubject;
    this.historyTimestamp = historyTimestamp;
    this.layoutOpenFile = layoutOpenFile;
    this.rootLayout = rootLayout;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; attaching happens below only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.bottomoption;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind.
      View bottomoption = ViewBindings.findChildViewById(rootView, id);
      if (bottomoption == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout's own checks apply before
      // history_author and the rest are examined.
      BottomoptionCellBinding bindingBottomoption = BottomoptionCellBinding.bind(bottomoption);

      id = R.id.history_author;
      TextView historyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (historyAuthor == null) {
        break missingId;
      }

      id = R.id.history_category;
      TextView historyCategory = ViewBindings.findChildViewById(rootView, id);
      if (historyCategory == null) {
        break missingId;
      }

      id = R.id.history_detail;
      TextView historyDetail = ViewBindings.findChildViewById(rootView, id);
      if (historyDetail == null) {
        break missingId;
      }

      id = R.id.history_subject;
      TextView historySubject = ViewBindings.findChildViewById(rootView, id);
      if (historySubject == null) {
        break missingId;
      }

      id = R.id.history_timestamp;
      TextView historyTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (historyTimestamp == null) {
        break missingId;
      }

      id = R.id.layout_open_file;
      CardView layoutOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenFile == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Ten lookups in total, one followed by a nested bind; with both history_detail and
      // scrollView1 absent, history_detail is reported because it is checked earlier.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // bindingBottomoption, not the raw view, goes into the holder, matching the bottomoption
      // field type.
      return new HistoryDetailBinding((LinearLayout) rootView, actionbar, bindingBottomoption,
          historyAuthor, historyCategory, historyDetail, historySubject, historyTimestamp,
          layoutOpenFile, rootLayout, scrollView1);
    }
    // Only reached by a break from inside the block, where id always holds the last id assigned
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
