/*
 * A compound row widget that pairs a title, a 0–5 star rating bar and a not-applicable toggle, and
 * keeps the bar and the toggle in step. Every path goes through setRating. Checking the toggle
 * passes the NA value to it. A nonzero change on the bar passes the truncated star count to it.
 * setRating then checks or unchecks the toggle and sets the bar to match. getRating reads the same
 * two views back, so the toggle decides whether NA or the bar value is reported.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.SupplierRatingRowBinding;
import com.zenvonor.mobile.entities.SupplierRating;

public class SupplierRatingRow extends LinearLayout implements RatingBar.OnRatingBarChangeListener {

    /**
     * Inflated in init, which every constructor calls, so the views exist before any listener or
     * setter touches them.
     */
    private SupplierRatingRowBinding binding;

    public SupplierRatingRow(Context context) {
        super(context);
        init(context, null);
    }

    public SupplierRatingRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SupplierRatingRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SupplierRatingRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = SupplierRatingRowBinding.inflate(inflater, this, true);
        binding.supplierRatingRowRatingbar.setOnRatingBarChangeListener(this);
        binding.supplierRatingRowButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Any value setRating treats as out of range checks the toggle and resets the bar
                // to 0. That reset is then ignored by onRatingChanged because it is zero.
                setRating(SupplierRating.RatingValue.NA.value);
            }
        });
        if (attrs != null) {
            // The title is read from index 0, the first attribute of the SupplierRatingRow
            // styleable, and the array is recycled right after.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SupplierRatingRow);
            String title = a.getString(0);
            binding.supplierRatingRowTitle.setText(title);
            a.recycle();
        }
    }

    /**
     * RatingBar.OnRatingBarChangeListener methods
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Fires for programmatic changes too, since fromUser is not checked. Zero is skipped so
        // that clearing the bar in setRating does not call back into it. A value such as 3.5
        // reaches setRating as 3.
        if (rating != 0)
            setRating((int) rating);
    }

    public void setRating(int rating) {
        // For example, -1 or 6 checks the toggle and empties the bar, while 4 unchecks the toggle
        // and shows four stars.
        if (rating < 0 || rating > 5) {
            binding.supplierRatingRowButton.setChecked(true);
            binding.supplierRatingRowRatingbar.setRating(0);
        }
        else {
            binding.supplierRatingRowButton.setChecked(false);
            binding.supplierRatingRowRatingbar.setRating(rating);
        }
    }

    /**
     * @return the NA value when the not-applicable button is checked, otherwise the rating bar value
     */
    public int getRating() {
        // The bar value is truncated toward zero, so a half star is dropped.
        if (binding.supplierRatingRowButton.isChecked())
            return SupplierRating.RatingValue.NA.value;
        else
            return (int) binding.supplierRatingRowRatingbar.getRating();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.supplierRatingRowRatingbar.setEnabled(enabled);
        binding.supplierRatingRowButton.setEnabled(enabled);
        binding.supplierRatingRowTitle.setEnabled(enabled);
        // Disabling also unchecks the toggle, so getRating on a disabled row reports the bar
        // value.
        if (!enabled)
            binding.supplierRatingRowButton.setChecked(false);
    }
}
