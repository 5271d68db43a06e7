/*
 * Shows a row of six quantity fields, a price-code field and a checkbox. Checking the box disables
 * and shades fields two to six and keeps them copied from the first field, so one quantity covers
 * the whole row. Edits are reported per field index, code edits separately, and check changes are
 * tagged with the row index read from XML. mIgnoreChange silences callbacks during programmatic
 * writes, and onFinishInflate applies the XML attributes and chains keyboard focus through the
 * fields.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ViewAdditionalQuantityChargeBinding;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

import java.util.ArrayList;
import java.util.List;

public class AdditionalQuantityChargeView extends CustomLinearLayout {
    /**
     * Position of the code field in mEditTextList; indexes 0 to 5 are the quantity fields, so
     * setValues writes exactly six entries.
     */
    private static final int CODE_INDEX = 6;

    public interface AdditionalQuantityChargeListener {
        void onPriceCodeValueChanged(AdditionalQuantityChargeView view, String code);

        void onQuantityValueChanged(AdditionalQuantityChargeView view, double value, int index);

        void onQuantityCheckChanged(AdditionalQuantityChargeView view, boolean isChecked, int row);
    }

    private ViewAdditionalQuantityChargeBinding binding;

    /**
     * Fixed order from initializeViews: six quantity fields, then the code field; indexes here
     * match those passed to the listener.
     */
    List<EditText> mEditTextList;
    private AdditionalQuantityChargeListener mListener;
    private boolean mIgnoreChange;
    private int mNextFocus;
    /**
     * Sent with each check change so a listener can tell several rows apart; defaults to 0.
     */
    private int mRowIndex = 0;
    /**
     * Defaults to true from XML; the one-argument constructor leaves it false, but its only
     * reader, onFinishInflate, runs only after XML inflation.
     */
    private boolean mShowPriceCode;

    public AdditionalQuantityChargeView(Context context) {
        super(context);
        initializeViews(context);
    }

    public AdditionalQuantityChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ar = context.obtainStyledAttributes(attrs, R.styleable.AdditionalQuantityChargeView);
        mNextFocus = ar.getResourceId(R.styleable.AdditionalQuantityChargeView_next_focus, -1);
        mShowPriceCode = ar.getBoolean(R.styleable.AdditionalQuantityChargeView_show_price_code, true);
        mRowIndex = ar.getInt(R.styleable.AdditionalQuantityChargeView_row_index, 0);
        initializeViews(context);
    }

    public void setListener(AdditionalQuantityChargeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIgnoreChange = true;
        // Seven fields give lastIndex 6; hiding the code field makes it 5, so value6 becomes the
        // last field that receives the outgoing focus settings.
        int lastIndex = mEditTextList.size() - 1;
        if (!mShowPriceCode) {
            // INVISIBLE keeps the code field's space in the row.
            mEditTextList.get(mEditTextList.size() - 1).setVisibility(View.INVISIBLE);
            lastIndex--;
        }
        for (int i = 0; i <= lastIndex; i++) {
            EditText sender = mEditTextList.get(i);
            // Each field up to lastIndex is chained to the one after it; the last field's settings
            // are overwritten just below.
            final EditText next = (i + 1 < mEditTextList.size()) ? mEditTextList.get(i + 1) : null;
            if (next != null) {
                sender.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                sender.setNextFocusForwardId(next.getId());
            }
        }

        EditText last = mEditTextList.get(lastIndex);
        if (mNextFocus != -1) {
            last.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            last.setNextFocusForwardId(mNextFocus);
        } else {
            last.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        mIgnoreChange = false;
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = ViewAdditionalQuantityChargeBinding.inflate(inflater, this, true);

        mEditTextList = List.of(
                binding.value1,
                binding.value2,
                binding.value3,
                binding.value4,
                binding.value5,
                binding.value6,
                binding.code);

        // Besides reporting index 0, the first field copies its text into fields 2 to 6 while the
        // box is checked.
        binding.value1.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyValueChanged(s, 0);
                if (binding.check.isChecked()) {
                    // Stops before the last entry so the code field is never overwritten. Each
                    // copied setText fires that field's own listener, so the listener also
                    // receives index 1 to 5 changes unless mIgnoreChange is set.
                    for (int i = 1; i < mEditTextList.size() - 1; i++) {

                        EditText editText = mEditTextList.get(i);

                        setEditText(editText, s);
                    }
                }
            }
        });
        binding.value2.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyValueChanged(s, 1);
            }
        });
        binding.value3.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyValueChanged(s, 2);
            }
        });
        binding.value4.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyValueChanged(s, 3);
            }
        });
        binding.value5.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyValueChanged(s, 4);
            }
        });
        binding.value6.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyValueChanged(s, 5);
            }
        });
        binding.code.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mIgnoreChange && mListener != null)
                    mListener.onPriceCodeValueChanged(AdditionalQuantityChargeView.this, s.toString());
            }
        });

        binding.check.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(isChecked));
    }

    /**
     * Swaps the background of fields 2 to 6, disables them when checked, and copies the first
     * field's text into them; unchecking re-enables them but keeps their text.
     */
    void onCheckedChanged(boolean isChecked) {
        int index = isChecked ? R.drawable.rounded_gray : R.drawable.rounded_border_gray;
        String text = mEditTextList.get(0).getText().toString();
        for (int i = 1; i < mEditTextList.size() - 1; i++) {

            EditText editText = mEditTextList.get(i);
            editText.setBackgroundResource(index);
            editText.setEnabled(!isChecked);
            if (isChecked) {
                setEditText(editText, text);
            }
        }
        // During setCheckStatus or clear, both this notification and the value notifications from
        // the copied text are suppressed.
        if (!mIgnoreChange)
            notifyCheckChanged(isChecked, mRowIndex);
    }

    private void notifyCheckChanged(boolean isChecked, int row) {
        if (mListener != null)
            mListener.onQuantityCheckChanged(this, isChecked, row);
    }

    private void notifyValueChanged(CharSequence s, int index) {
        if (!mIgnoreChange && mListener != null)
            mListener.onQuantityValueChanged(this, Util.getDoubleValue(s.toString()), index);
    }

    private void setEditText(EditText editText, CharSequence value) {
        editText.setText(value);
    }

    /**
     * Empties all seven fields, the code included, and unchecks the box, which re-enables fields 2
     * to 6.
     */
    public void clear() {
        mIgnoreChange = true;
        mEditTextList.forEach(this::clearEditText);
        binding.check.setChecked(false);
        mIgnoreChange = false;
    }

    private void clearEditText(EditText editText) {
        editText.setText("");
    }

    public void setCheckStatus(boolean isChecked) {
        mIgnoreChange = true;
        binding.check.setChecked(isChecked);
        mIgnoreChange = false;
    }

    /**
     * Not wrapped in mIgnoreChange, so the listener hears the change, and while checked the text
     * is copied across the row.
     */
    public void setFirstValue(String value) {
        mEditTextList.get(0).setText(value);
    }

    /**
     * values needs at least six entries or get throws; a null entry leaves that field as it is.
     * Whole numbers drop decimals, so 4.0 shows "4" and 2.5 shows "2.50".
     */
    public void setValues(ArrayList<Double> values) {
        mIgnoreChange = true;
        for (int i = 0; i < CODE_INDEX; i++) {
            EditText editText = mEditTextList.get(i);
            Double value = values.get(i);
            if (value != null) {
                if (value % 1 == 0) {
                    editText.setText(String.format("%.0f", value));
                } else {
                    editText.setText(String.format("%.2f", value));
                }
            }
        }
        mIgnoreChange = false;
    }

    /**
     * Index 0 to 5 reads a quantity; index 6 parses the code field.
     */
    public double getValueAt(int index) {
        return Util.getDoubleValue(mEditTextList.get(index));
    }

    /**
     * Writes the code field without firing onPriceCodeValueChanged.
     */
    public void setCode(String code) {
        mIgnoreChange = true;
        mEditTextList.get(CODE_INDEX).setText(code);
        mIgnoreChange = false;
    }

    public int getRowIndex() {
        return mRowIndex;
    }
}
