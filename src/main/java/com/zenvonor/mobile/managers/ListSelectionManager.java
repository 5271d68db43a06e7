/*
 * Tracks the ids of selected items in a list and answers membership, count and toggle queries. It
 * is Serializable, and its only field is an ArrayList of Integer.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.Product;

import java.io.Serializable;
import java.util.ArrayList;

public class ListSelectionManager implements Serializable {

    private ArrayList<Integer> mSelectedIds = new ArrayList<>();

    public boolean isSelected(int itemId) {
        return mSelectedIds.contains(itemId);
    }

    public void toggleSelection(int itemId) {
        if (isSelected(itemId)) {
            remove(itemId);
        } else {
            add(itemId);
        }
    }

    public void clear() {
        mSelectedIds.clear();
    }

    /**
     * No duplicate check: calling setSelected(id, true) twice stores the id twice and makes the
     * count 2. One remove then drops only one copy, so isSelected stays true.
     */
    public void add(int itemId) {
        mSelectedIds.add(itemId);
    }

    public void remove(int itemId) {
        // Integer.valueOf selects remove(Object), which removes the first matching id rather than
        // the element at that index.
        mSelectedIds.remove(Integer.valueOf(itemId));
    }

    public int getSelectedItemCount() {
        return mSelectedIds.size();
    }

    public boolean existsProduct(Product product) {
        return isSelected(product.getId());
    }

    /**
     * Returns the live list, so a caller's changes alter the selection.
     */
    public ArrayList<Integer> getSelectedIds() {
        return mSelectedIds;
    }

    public void setSelected(int itemId, boolean checked) {
        if (checked) {
            add(itemId);
        } else {
            remove(itemId);
        }
    }
}
