/*
 * A clickable navigation-drawer row made of an icon, a label and a badge. The icon and label come
 * from XML attributes at construction, and callers show a count through the badge.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.MenuDrawerRowBinding;

public class DrawerMenuRow extends LinearLayout {

    private MenuDrawerRowBinding binding;

    public DrawerMenuRow(Context context) {
        super(context);
        init(context, null);
    }

    public DrawerMenuRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawerMenuRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DrawerMenuRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Search relevant info from xml attributes
        setClickable(true);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = MenuDrawerRowBinding.inflate(layoutInflater, this, true);
        if (attrs != null) {
            // Attributes are read by index: 0 is the icon resource and 1 is the label text. When
            // no icon is given the id is 0, which leaves the icon empty. A missing label yields
            // null text.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawerMenuRow);
            int iconDrawableId = a.getResourceId(0, 0);
            binding.menuDrawerIcon.setImageResource(iconDrawableId);
            CharSequence text = a.getString(1);
            binding.menuDrawerLabel.setText(text);
            // Recycling must come after the last read from the TypedArray.
            a.recycle();
        }
    }

    /**
     * Zero hides the badge. Any other value, negative included, shows it; for example, 3 shows
     * "3". The text is updated even when the badge is hidden.
     */
    public void setBadgeNumber(int number) {
        binding.menuDrawerBadge.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
        binding.menuDrawerBadge.setText(String.valueOf(number));
    }
}
