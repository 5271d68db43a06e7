/*
 * Gives typed access to the two text views of a workflow step row. inflate inflates
 * listitem_project_workflow and passes the root to bind. bind looks up workflow_date and then
 * workflow_name beneath that root and builds the binding only if both exist, otherwise it throws
 * naming the missing one.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Binding for a workflow step row: step name and a colored due-date label.
 */
public final class ListitemProjectWorkflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workflowDate;

  @NonNull
  public final TextView workflowName;

  /**
   * Private, and bind is the only caller, so both text views are known to be non-null when they
   * are stored.
   */
  private ListitemProjectWorkflowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workflowDate, @NonNull TextView workflowName) {
    this.rootView = rootView;
    this.workflowDate = workflowDate;
    this.workflowName = workflowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemProjectWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemProjectWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_project_workflow, parent, false);
    // parent must be non-null here, since attaching with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemProjectWorkflowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    // If both views are missing, only workflow_date is reported, because it is checked first and
    // the break happens at once.
    missingId: {
      id = R.id.workflow_date;
      TextView workflowDate = ViewBindings.findChildViewById(rootView, id);
      if (workflowDate == null) {
        break missingId;
      }

      id = R.id.workflow_name;
      TextView workflowName = ViewBindings.findChildViewById(rootView, id);
      if (workflowName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListitemProjectWorkflowBinding((LinearLayout) rootView, workflowDate,
          workflowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
