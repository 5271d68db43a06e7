/*
 * Wraps the feedback layout's view tree in one object with a typed field for the comment input,
 * the frame container and the two post buttons. Both inflate overloads build the tree from
 * items_feedback_fragment and pass its root to bind. bind finds each required child in a fixed
 * order and returns the wrapper only when all four are present; otherwise it throws with the
 * resource name of the first one absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ItemsFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText commendTxt;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialButton postBtn;

  @NonNull
  public final MaterialButton postEmailBtn;

  private ItemsFeedbackFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText commendTxt, @NonNull FrameLayout container,
      @NonNull MaterialButton postBtn, @NonNull MaterialButton postEmailBtn) {
    this.rootView = rootView;
    this.commendTxt = commendTxt;
    this.container = container;
    this.postBtn = postBtn;
    this.postEmailBtn = postEmailBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, while a non-null parent still
    // supplies layout params for the root; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.items_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsFeedbackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was missing. For example,
    // if commend_txt is found but container is not, id equals R.id.container when the block exits.
    missingId: {
      id = R.id.commend_txt;
      TextInputEditText commendTxt = ViewBindings.findChildViewById(rootView, id);
      if (commendTxt == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.post_btn;
      MaterialButton postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.post_email_btn;
      MaterialButton postEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (postEmailBtn == null) {
        break missingId;
      }

      return new ItemsFeedbackFragmentBinding((LinearLayout) rootView, commendTxt, container,
          postBtn, postEmailBtn);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
