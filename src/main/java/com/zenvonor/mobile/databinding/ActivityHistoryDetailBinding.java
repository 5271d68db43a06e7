/*
 * Binds the history detail layout, exposing its toolbar, its description text, a progress bar, and
 * an included block wrapped in a nested ListitemPresentationHistoryBinding. inflate builds the
 * tree from R.layout.activity_history_detail and passes the root to bind. bind finds each required
 * child by id in a fixed order and delegates the included view to the nested binding's own bind.
 * If a lookup returns null, bind throws a NullPointerException naming the first missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextView descriptionTxt;

  /**
   * Nested binding over the included view with id fields. Its children are reached through this
   * object rather than through direct fields here.
   */
  @NonNull
  public final ListitemPresentationHistoryBinding fields;

  @NonNull
  public final ProgressBar loadingIndicator;

  private ActivityHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextView descriptionTxt,
      @NonNull ListitemPresentationHistoryBinding fields,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.descriptionTxt = descriptionTxt;
    this.fields = fields;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in the order actionbar, description_txt, fields, loading_indicator, and id keeps
    // the one being tried so a break reports the first absent view.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.fields;
      // The included root is fetched as a plain View, since callers use it through its binding
      // class rather than its widget type.
      View fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }
      // The nested bind runs before loading_indicator is looked up, so any failure it raises
      // surfaces before a missing progress bar could be reported.
      ListitemPresentationHistoryBinding binding_fields = ListitemPresentationHistoryBinding.bind(fields);

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new ActivityHistoryDetailBinding((LinearLayout) rootView, actionbar, descriptionTxt,
          binding_fields, loadingIndicator);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
