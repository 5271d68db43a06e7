// Stand-in for the AOSP color picker library (com.android.colorpicker): the app only uses the
// swatch's selection callback, which ColorPickerLayout implements and the color dialog calls.
package com.android.colorpicker;

public class ColorPickerSwatch {
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
