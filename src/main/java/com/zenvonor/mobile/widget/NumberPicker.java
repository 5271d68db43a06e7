/*
 * Builds its three child views in code and keeps the number in mValue, with the EditText only
 * showing it. Button clicks and typed text both go through changeValue, which clamps the value,
 * lets the listener veto it and rewrites the text when it no longer matches. setValue skips the
 * listener. mUpdatingText marks text written by the picker itself, so the text watcher does not
 * feed it back into changeValue.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Whole-number picker: a "-" button, the value (which can also be typed) and a "+" button.
 * Values stay between 0 and 999.
 */
public class NumberPicker extends LinearLayout {

    private static final int MIN_VALUE = 0;
    private static final int MAX_VALUE = 999;

    /**
     * Told of every change made by the user, after getValue already returns the new value.
     * Returning true takes the change back; false keeps it.
     */
    public interface OnValueChangedListener {
        boolean onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    private int mValue = MIN_VALUE;
    private EditText mValueText;
    /**
     * True only while updateText writes the field, so afterTextChanged can tell the picker's own
     * writes from typing.
     */
    private boolean mUpdatingText;
    private OnValueChangedListener mListener;

    public NumberPicker(Context context) {
        super(context);
        init(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        Button minus = new Button(context);
        minus.setText("-");
        // changeValue clamps, so "-" at 0 leaves the value at 0.
        minus.setOnClickListener(v -> changeValue(mValue - 1));

        mValueText = new EditText(context);
        mValueText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mValueText.setGravity(Gravity.CENTER);
        mValueText.setEms(3);
        mValueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left alone; the value stays as it was until a number is typed.
                if (!mUpdatingText && s.length() > 0) {
                    try {
                        // Input too long for an int throws and the text is restored; a parsable
                        // but out-of-range number is clamped instead, so typing "1500" gives 999
                        // and the field is rewritten.
                        changeValue(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        updateText();
                    }
                }
            }
        });

        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> changeValue(mValue + 1));

        addView(minus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mValueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(plus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Shows the starting value of 0.
        updateText();
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Sets the value without telling the listener; it is clamped to the picker's range.
     */
    public void setValue(int value) {
        mValue = clamp(value);
        updateText();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    private void changeValue(int newValue) {
        newValue = clamp(newValue);
        int oldValue = mValue;
        // The listener hears only real changes, not clamped repeats of the same value.
        if (newValue != oldValue) {
            // getValue already gives the new value while the listener runs.
            mValue = newValue;
            if (mListener != null && mListener.onValueChange(this, oldValue, newValue)) {
                // A veto restores the old value; the text check below then rewrites the field.
                mValue = oldValue;
            }
        }
        // Text is rewritten only when it differs; leading zeros such as "007" differ from "7" and
        // are replaced.
        if (!String.valueOf(mValue).equals(mValueText.getText().toString())) {
            updateText();
        }
    }

    private void updateText() {
        mUpdatingText = true;
        mValueText.setText(String.valueOf(mValue));
        // The cursor goes to the end, so typing continues after the digits.
        mValueText.setSelection(mValueText.length());
        mUpdatingText = false;
    }

    private static int clamp(int value) {
        return Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
    }
}
