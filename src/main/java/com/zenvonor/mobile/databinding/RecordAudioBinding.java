/*
 * Binds the record_audio layout to typed fields: a LinearLayout root with a toolbar, play and
 * record buttons, and a RelativeLayout for the recording area. The private rootView_ returned by
 * getRoot and the public rootView are filled with the same root object. Both inflate overloads
 * inflate without attaching and then call bind. bind checks the four children in order and either
 * returns a complete instance or throws a NullPointerException naming the first missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;

public final class RecordAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * btnPlayAudio and btnRecordAudio share one type, so only their ids keep them apart; swapping
   * the ids in the layout would swap these fields silently.
   */
  @NonNull
  public final FloatingActionButton btnPlayAudio;

  @NonNull
  public final FloatingActionButton btnRecordAudio;

  @NonNull
  public final RelativeLayout layoutRecording;

  /**
   * The same LinearLayout as rootView_, because bind passes one object to both parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  private RecordAudioBinding(@NonNull LinearLayout rootView_, @NonNull MaterialToolbar actionbar,
      @NonNull FloatingActionButton btnPlayAudio, @NonNull FloatingActionButton btnRecordAudio,
      @NonNull RelativeLayout layoutRecording, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.btnPlayAudio = btnPlayAudio;
    this.btnRecordAudio = btnRecordAudio;
    this.layoutRecording = layoutRecording;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root rather than the parent. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAudioBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out of this block with its id left in id.
    missingId: {
      // The lookup order fixes which id is reported when several are missing: actionbar first,
      // layoutRecording last.
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnPlayAudio;
      FloatingActionButton btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.btnRecordAudio;
      FloatingActionButton btnRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAudio == null) {
        break missingId;
      }

      id = R.id.layoutRecording;
      RelativeLayout layoutRecording = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecording == null) {
        break missingId;
      }

      // The cast comes after all four lookups; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new RecordAudioBinding(rootLayout, actionbar, btnPlayAudio, btnRecordAudio,
          layoutRecording, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
