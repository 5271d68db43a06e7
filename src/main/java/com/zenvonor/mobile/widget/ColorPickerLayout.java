/*
 * Shows a titled color swatch that opens a color-picker dialog when tapped and keeps the chosen
 * color in mColor. Colors arrive through setColor, taken as an int or as a parsed string, through
 * the dialog's onColorSelected callback, or through restored instance state. getColor returns the
 * color as "#RRGGBB" without alpha. Only a dialog choice sets the hasChanged flag. Saving and
 * restoring carry mColor across recreation in SavedState.
 */
package com.zenvonor.mobile.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.colorpicker.ColorPickerSwatch;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ColorPickerLayoutBinding;
import com.zenvonor.mobile.utils.CustomColorPickerDialog;

public class ColorPickerLayout extends LinearLayout implements ColorPickerSwatch.OnColorSelectedListener {
    private ColorPickerLayoutBinding binding;
    private boolean mHasChanged = false;
    /**
     * Black until a color is set.
     */
    private int mColor = Color.BLACK;

    public ColorPickerLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ColorPickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ColorPickerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        binding = ColorPickerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.color.setOnClickListener(v -> openColorPicker());

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerLayout);

            String title = a.getString(R.styleable.ColorPickerLayout_title);
            if (title != null && !title.isEmpty()) {
                binding.title.setText(title);
            }

            // Width comes from the title_width attribute and falls back to WRAP_CONTENT when it is
            // not given.
            binding.title.getLayoutParams().width = a.getDimensionPixelSize(R.styleable.ColorPickerLayout_title_width, ViewGroup.LayoutParams.WRAP_CONTENT);

            a.recycle();
        }
    }

    public void setColor(int color) {
        mColor = color;
        binding.color.setBackgroundColor(color);
    }

    /**
     * Any parse failure is swallowed and the current color stays unchanged.
     */
    public void setColor(String color) {
        try {
            setColor(Color.parseColor(color));
        } catch (Exception ignored) {
        }
    }

    public String getColor() {
        // The mask drops alpha, so 0xFF336699 gives "#336699" and black gives "#000000".
        return String.format("#%06X", 0xFFFFFF & mColor);
    }

    public void openColorPicker() {
        // The current color is passed so the dialog opens with it selected.
        CustomColorPickerDialog dialog = CustomColorPickerDialog.newInstance(R.string.color_picker_default_title,
                getContext().getResources().getIntArray(R.array.color_picker_colors),
                mColor, 5, 2);

        dialog.setOnColorSelectedListener(this);
        dialog.show(getFragmentManager(), "ColorPicker");
    }

    private FragmentManager getFragmentManager() {
        // Works only when the context unwraps to a FragmentActivity.
        return ((FragmentActivity)getActivity()).getSupportFragmentManager();
    }

    @Override
    public void onColorSelected(int color) {
        // The only place that sets the flag; setColor and state restore leave it alone.
        mHasChanged = true;
        setColor(color);
    }

    public Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity appears; returns null if the chain ends
        // without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static class SavedState extends View.BaseSavedState {

        int value;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Must read fields in the same order writeToParcel writes them.
         */
        private SavedState(Parcel in) {
            super(in);
            this.value = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.value);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }


    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.value = mColor;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState above.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());
        // Restores the color without marking it changed.
        setColor(ss.value);
    }

    public boolean hasChanged() {
        return mHasChanged;
    }
}
