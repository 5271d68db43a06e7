/*
 * Shows a bottom-sheet dialog with four share sections. Each section is told how many elements are
 * being shared and reports selections back to this fragment. The count reaches the dialog through
 * the fragment arguments that newInstance sets. The sheet is held open: it starts expanded, is
 * pushed back to expanded whenever the user starts dragging it, and dismisses the dialog if it
 * reaches the hidden state. A chosen menu item closes the sheet and is passed on to an optional
 * outer listener.
 */
package com.zenvonor.mobile.gui.fragments.products;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ShareOptionsAdapter;
import com.zenvonor.mobile.widget.ShareSection;

public class ShareBottomSheetDialogFragment extends BottomSheetDialogFragment
        implements ShareOptionsAdapter.OnItemSelectedListener {

    private static final String NUM_OF_ELEMENTS = "num_of_elements";

    /**
     * Optional; when it is unset, a selection only dismisses the sheet.
     */
    private ShareOptionsAdapter.OnItemSelectedListener listener;

    public static ShareBottomSheetDialogFragment newInstance(int numOfElements) {
        ShareBottomSheetDialogFragment fragment = new ShareBottomSheetDialogFragment();

        Bundle args = new Bundle();
        args.putInt(NUM_OF_ELEMENTS, numOfElements);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.custom_share_bottom_sheet, null);

        int[] ids = { R.id.website, R.id.product, R.id.product_image, R.id.social };

        // Falls back to 1 when the argument was never stored.
        int numOfElements = getArguments().getInt(NUM_OF_ELEMENTS, 1);

        for (int id : ids) {
            ShareSection section = contentView.findViewById(id);
            section.setNumOfElements(numOfElements);
            section.setListener(this);
        }

        dialog.setContentView(contentView);

        // The inflated view's parent is the sheet container that setContentView supplies, so this
        // lookup only works after the content has been set above.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }

                    // Snapping back to expanded as soon as a drag starts is what keeps the user
                    // from collapsing the sheet by hand.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dismisses first, then forwards the item; returns false when no listener is there to
        // handle it.
        dismiss();

        if (listener != null) {
            return listener.onOptionsItemSelected(item);
        }
        return false;
    }

    public void setListener(ShareOptionsAdapter.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
