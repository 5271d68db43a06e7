/*
 * Lets a host push an edited note back into a content view.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.content;

public interface OnMenuInteractionListener {
    void updateNote(String note);
}
