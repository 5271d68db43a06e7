package com.zenvonor.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A LinearLayout that works as a RadioGroup for radio buttons placed anywhere inside it, also in
 * nested rows (a RadioGroup only groups its direct children). Checking one unchecks the others.
 */
public class LinearRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(LinearRadioGroup group, int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mListener;

    /**
     * Only a button turning checked drives check(). Unchecking, and the changes setButtonChecked
     * makes itself, are ignored, so check() does not recurse.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = (button, isChecked) -> {
        if (!mProtectFromCheckedChange && isChecked) {
            check(button.getId());
        }
    };

    public LinearRadioGroup(Context context) {
        super(context);
    }

    public LinearRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflation fills a nested row before adding it here, so its buttons are all found at once.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        track(child);
    }

    /**
     * Walks the subtree depth first, once per child added here. Buttons added later to a nested
     * row that is already attached are not tracked.
     */
    private void track(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // setButtonChecked finds buttons by id, so a button without one gets a generated id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            // A button checked in the layout becomes the selection. If several are checked, the
            // last one walked wins and the earlier ones are unchecked.
            if (button.isChecked()) {
                check(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                track(group.getChildAt(i));
            }
        }
    }

    /**
     * Checks the button with this id and unchecks the one checked before; View.NO_ID clears the
     * selection.
     */
    public void check(int id) {
        // Checking the current id again does nothing and fires no listener. NO_ID always passes,
        // so clearCheck notifies even when nothing was checked.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        setButtonChecked(mCheckedId, false);
        setButtonChecked(id, true);
        mCheckedId = id;
        if (mListener != null) {
            mListener.onCheckedChanged(this, id);
        }
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    private void setButtonChecked(int id, boolean checked) {
        if (id == View.NO_ID) {
            return;
        }
        View view = findViewById(id);
        if (view instanceof CompoundButton) {
            // The flag brackets setChecked so that mChildListener ignores this change.
            mProtectFromCheckedChange = true;
            ((CompoundButton) view).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }
}
