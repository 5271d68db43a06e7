/*
 * Binds the project_workflow layout, a ConstraintLayout root holding an empty-state text and a
 * list, to typed fields. Both inflate overloads inflate without attaching and then pass the root
 * to bind. bind looks up the two children, the empty text first and then the list, and throws a
 * NullPointerException naming the first one absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ProjectWorkflowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  private ProjectWorkflowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root rather than the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.project_workflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectWorkflowBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out of this block with its id left in id.
    missingId: {
      // Looked up before the list, so if both are missing only empty_view appears in the message.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Matched by the platform id; the layout must declare @android:id/list, and a missing list
      // is reported as android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ProjectWorkflowBinding((ConstraintLayout) rootView, emptyView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
