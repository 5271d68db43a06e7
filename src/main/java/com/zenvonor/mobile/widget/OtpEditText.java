package com.zenvonor.mobile.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Digit-only field for a one-time code. The code length is android:maxLength (6 when not given),
 * and isFull tells when that many digits were typed.
 */
public class OtpEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_LENGTH = 6;

    private int mLength = DEFAULT_LENGTH;

    public OtpEditText(Context context) {
        super(context);
        init(null);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // android:maxLength is read so that the filter and isFull use the same length. Built
            // in code, the length is 6.
            mLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_LENGTH);
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // This replaces any filters set before, including one made from android:maxLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
    }

    /**
     * True once the field holds as many characters as the code has.
     */
    public boolean isFull() {
        // ">=" also counts text longer than mLength as full.
        return getText() != null && getText().length() >= mLength;
    }
}
