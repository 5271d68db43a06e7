/*
 * Header view for a client overview: a LinearLayout that inflates the overview_client_header
 * layout into itself and forwards taps on its four contact icons to one optional listener. Each
 * icon's click handler checks the listener when it is tapped, so clicks before
 * setOnContactIconClickListener are ignored and swapping listeners needs no rewiring. Callers set
 * the main contact's name and can hide the message icon.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.OverviewClientHeaderBinding;

public class OverviewClientHeader extends LinearLayout {
    /**
     * May be null; every icon handler checks it before calling.
     */
    private OnContactIconClickListener iconClickListener;

    public OverviewClientHeader(Context context) {
        super(context);
        init(context);
    }

    public OverviewClientHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors run init, so the binding exists whether the view is created in code or
        // inflated from XML.
        init(context);
    }

    private OverviewClientHeaderBinding binding;

    private void init(Context context) {
        // Attached to this view as parent, so the inflated layout becomes the header's content and
        // the binding's views exist before any setter is called.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.overview_client_header, this, true);

        binding.iconCallBizPhone.setOnClickListener((l) -> {
            if (iconClickListener != null) iconClickListener.onCallBizPhone();
        });

        binding.iconCallMainContact.setOnClickListener((l) -> {
            if (iconClickListener != null) iconClickListener.onCallMainContact();
        });

        binding.iconEmail.setOnClickListener((l) -> {
            if (iconClickListener != null) iconClickListener.onEmailContact();
        });

        binding.iconMessage.setOnClickListener((l) -> {
            if (iconClickListener != null) iconClickListener.onMessageContact();
        });
    }

    public void setMainContactName(String name) {
        binding.textMainContactName.setText(name);
    }

    public void showIconMessage(boolean show) {
        // GONE rather than INVISIBLE, so the hidden icon also gives up its space in the row.
        binding.iconMessage.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnContactIconClickListener(OnContactIconClickListener listener) {
        iconClickListener = listener;
    }

    public interface OnContactIconClickListener {
        void onCallBizPhone();
        void onCallMainContact();
        void onEmailContact();
        void onMessageContact();
    }
}
