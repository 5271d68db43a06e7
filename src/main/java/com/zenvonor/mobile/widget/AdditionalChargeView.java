/*
 * Shows one charge row, an amount field, a code field and a checkbox, and reports user edits
 * through AdditionalChargeListener. XML attributes for hint, initial check and next focus are read
 * in the two-argument constructor and applied in onFinishInflate after the children exist.
 * Programmatic updates raise mIgnoreChange around their writes so the text and check listeners
 * stay silent and only user edits reach the listener.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ViewAdditionalChargeItemBinding;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

public class AdditionalChargeView extends CustomLinearLayout {

    /**
     * While true, all three widget listeners skip the callback; each programmatic setter sets it
     * before writing and clears it after.
     */
    private boolean mIgnoreChange;

    public interface AdditionalChargeListener {
        void onChargeValueChanged(AdditionalChargeView view, double value);

        void onChargeCodeChanged(AdditionalChargeView view, String code);

        void onChargeCheckChanged(AdditionalChargeView view, boolean isChecked);
    }

    private ViewAdditionalChargeItemBinding binding;

    private AdditionalChargeListener mListener;
    private String mHint;
    private boolean mChecked;
    /**
     * Resource id of the view that follows the code field; -1 means none, and the code field then
     * shows a Done action.
     */
    private int mNextFocus;

    public AdditionalChargeView(Context context) {
        super(context);
        initializeViews(context);
    }

    public AdditionalChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ar = context.obtainStyledAttributes(attrs, R.styleable.AdditionalChargeView);
        mHint = ar.getString(R.styleable.AdditionalChargeView_hint);
        mChecked = ar.getBoolean(R.styleable.AdditionalChargeView_is_checked, false);
        mNextFocus = ar.getResourceId(R.styleable.AdditionalChargeView_next_focus, -1);
        initializeViews(context);
    }

    public void setListener(AdditionalChargeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only after this view is inflated from XML, so a view built with the one-argument
        // constructor keeps the layout's own hint, check and IME settings.
        binding.column1InputLayout.setHint(mHint);
        binding.check.setChecked(mChecked);
        binding.column1Txt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.column1Txt.setNextFocusForwardId(binding.column2Txt.getId());

        // With next focus 0x7f0a0012, for example, the code field shows Next and forwards there;
        // with -1 the keyboard shows Done.
        if (mNextFocus != -1) {
            binding.column2Txt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            binding.column2Txt.setNextFocusForwardId(mNextFocus);
        } else {
            binding.column2Txt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Attaching to this layout places the row's children directly inside it.
        binding = ViewAdditionalChargeItemBinding.inflate(inflater, this, true);

        binding.column1Txt.addTextChangedListener(new TextChangedListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The amount is parsed with Util.getDoubleValue before being passed on.
                if (!mIgnoreChange && mListener != null)
                    mListener.onChargeValueChanged(AdditionalChargeView.this, Util.getDoubleValue(s.toString()));
            }
        });

        binding.column2Txt.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mIgnoreChange && mListener != null)
                    mListener.onChargeCodeChanged(AdditionalChargeView.this, s.toString());
            }
        });

        binding.check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!mIgnoreChange && mListener != null)
                mListener.onChargeCheckChanged(AdditionalChargeView.this, isChecked);
        });
    }

    /**
     * Changes the box without firing onChargeCheckChanged.
     */
    public void setCheckStatus(boolean isChecked) {
        mIgnoreChange = true;
        binding.check.setChecked(isChecked);
        mIgnoreChange = false;
    }

    public boolean isChecked() {
        return binding.check.isChecked();
    }

    public double getValue() {
        return Util.getDoubleValue(binding.column1Txt);
    }

    public String getCode() {
        return binding.column2Txt.getText().toString();
    }

    /**
     * Fills all three inputs silently; the amount is formatted to two decimals with the default
     * locale, so 3.5 becomes "3.50", or "3,50" where a comma is the decimal separator.
     */
    public void setText(double value, String code, boolean checkStatus) {
        mIgnoreChange = true;
        binding.check.setChecked(checkStatus);
        binding.column1Txt.setText(String.format("%.2f", value));
        binding.column2Txt.setText(code);
        mIgnoreChange = false;
    }

    /**
     * Empties both fields and unchecks the box without any listener callback.
     */
    public void clear() {
        mIgnoreChange = true;
        binding.column1Txt.setText("");
        binding.column2Txt.setText("");
        binding.check.setChecked(false);
        mIgnoreChange = false;
    }
}
