package com.zenvonor.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.FloatingActionButtonWithLabelBinding;

/**
 * A floating action button paired with a text label that acts as one control. The whole row is
 * clickable, and a tap anywhere on it is forwarded to the button through performClick. Click
 * listeners and the clickable flag are passed on to the button, so listener handling for both the
 * button and the row lives on the button alone.
 */
public class FloatingActionButtonWithLabel extends LinearLayout {

    private FloatingActionButtonWithLabelBinding binding;

    public FloatingActionButtonWithLabel(Context context) {
        super(context);
        init(context, null);
    }

    public FloatingActionButtonWithLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FloatingActionButtonWithLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FloatingActionButtonWithLabel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Search relevant info from xml attributes
        setClickable(true);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = FloatingActionButtonWithLabelBinding.inflate(layoutInflater, this, true);
        if (attrs != null) {
            // Index 0 is the icon resource and index 1 is the label text. A missing icon gives id
            // 0.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButtonWithLabel);
            int iconDrawableId = a.getResourceId(0, 0);
            binding.fab.setImageResource(iconDrawableId);
            CharSequence text = a.getString(1);
            binding.label.setText(text);
            a.recycle();
        }
        // Handle click and dispatch it to the fab
        super.setOnClickListener(switchView -> binding.fab.performClick());
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // binding is null when init calls this before inflating, hence the check.
        if (binding != null)
            binding.fab.setClickable(clickable);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The listener goes to the button, so it receives both direct taps on the button and taps
        // elsewhere on the row forwarded by performClick.
        binding.fab.setOnClickListener(l);
    }
}
