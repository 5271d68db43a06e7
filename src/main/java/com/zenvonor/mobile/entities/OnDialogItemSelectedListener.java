/*
 * A callback that receives the position of an item chosen in a dialog.
 */
package com.zenvonor.mobile.entities;

public interface OnDialogItemSelectedListener {

    public void onDialogItemSelected(int position);

}
