/*
 * Turns the values given to newInstance into the fragment's arguments and reads them back in
 * onCreateDialog, which builds one clickable swatch per color into a centered grid. The color
 * listener is held only in a field, not in the arguments, so it must be set again after the
 * fragment is recreated. A tap calls the listener first and then dismisses the dialog.
 */
package com.zenvonor.mobile.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.android.colorpicker.ColorPickerSwatch;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A grid of round color swatches; tapping one reports its color and closes the dialog. The
 * current color has a ring. Size 1 gives large swatches (64 dp), any other value small ones
 * (48 dp).
 */
public class CustomColorPickerDialog extends DialogFragment {

    /**
     * Keys shared by newInstance and onCreateDialog; renaming a key on only one side makes that
     * value read back as missing.
     */
    private static final String ARG_TITLE = "title_id";
    private static final String ARG_COLORS = "colors";
    private static final String ARG_SELECTED_COLOR = "selected_color";
    private static final String ARG_COLUMNS = "columns";
    private static final String ARG_SIZE = "size";

    /**
     * Not kept when the dialog is recreated, like the picker this stands for.
     */
    private ColorPickerSwatch.OnColorSelectedListener mListener;

    /**
     * The values go into the arguments bundle so that the dialog is rebuilt with the same colors
     * after a configuration change.
     */
    public static CustomColorPickerDialog newInstance(int titleResId, int[] colors, int selectedColor, int columns, int size) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, titleResId);
        args.putIntArray(ARG_COLORS, colors);
        args.putInt(ARG_SELECTED_COLOR, selectedColor);
        args.putInt(ARG_COLUMNS, columns);
        args.putInt(ARG_SIZE, size);

        CustomColorPickerDialog dialog = new CustomColorPickerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnColorSelectedListener(ColorPickerSwatch.OnColorSelectedListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;
        // Truncated to whole pixels: at density 2.0, size 1 gives 128 px and size 2 gives 96 px.
        int swatchSize = (int) ((args.getInt(ARG_SIZE) == 1 ? 64 : 48) * density);
        int margin = (int) (4 * density);
        int selectedColor = args.getInt(ARG_SELECTED_COLOR);

        GridLayout grid = new GridLayout(context);
        // A columns value of 0 or below becomes a single column.
        grid.setColumnCount(Math.max(1, args.getInt(ARG_COLUMNS)));
        // A color that appears twice gets two swatches, and both are ringed when it is the
        // selected color.
        for (int color : args.getIntArray(ARG_COLORS)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            if (color == selectedColor) {
                circle.setStroke((int) (3 * density), Color.DKGRAY);
            }

            View swatch = new View(context);
            swatch.setBackground(circle);
            swatch.setSelected(color == selectedColor);
            // The alpha byte is masked off, so 0xFF3366CC reads as "#3366CC".
            swatch.setContentDescription(String.format("#%06X", 0xFFFFFF & color));
            // The field is read at tap time, so a listener set after the dialog is shown still
            // gets the color; without one, the tap only closes the dialog.
            swatch.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onColorSelected(color);
                }
                dismiss();
            });

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = swatchSize;
            params.height = swatchSize;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }

        FrameLayout content = new FrameLayout(context);
        int padding = (int) (16 * density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(grid, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));

        return new MaterialAlertDialogBuilder(context)
                .setTitle(args.getInt(ARG_TITLE))
                .setView(content)
                .create();
    }
}
