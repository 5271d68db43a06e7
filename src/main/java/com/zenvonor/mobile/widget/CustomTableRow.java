package com.zenvonor.mobile.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TableRow;

/**
 * TableRow counterpart of CustomLinearLayout: the children's state is kept per row, since rows
 * built from one layout repeat the same child ids.
 */
public class CustomTableRow extends TableRow {

    public CustomTableRow(Context context) {
        super(context);
    }

    public CustomTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only the row's own state enters the window's container; the children travel inside the
        // row's Bundle.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Uses CustomLinearLayout's Bundle format, keyed "super" and "children".
        return CustomLinearLayout.saveChildren(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(CustomLinearLayout.restoreChildren(this, state));
    }
}
