package com.zenvonor.mobile.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Base for compound views that inflate one shared layout several times on a screen. Their children
 * repeat the same ids, so each instance keeps its children's saved state inside its own state
 * instead of the window's shared id table, where the last instance would overwrite the others.
 */
public class CustomLinearLayout extends LinearLayout {

    private static final String KEY_SUPER = "super";
    private static final String KEY_CHILDREN = "children";

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state goes into the window's shared container. The children are
        // saved inside it by onSaveInstanceState instead.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Matches dispatchSaveInstanceState: children are restored from this view's own state, not
        // from the shared container.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Like any view, this is saved only when the view has an id, and each instance needs a
        // different one.
        return saveChildren(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Children are restored before the view's own state is handed to the superclass.
        super.onRestoreInstanceState(restoreChildren(this, state));
    }

    /**
     * Wraps the view's own state together with the state of all its children.
     */
    static Parcelable saveChildren(ViewGroup group, Parcelable superState) {
        // Child ids are keys only in this private array, so instances that share child ids do not
        // collide.
        SparseArray<Parcelable> children = new SparseArray<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).saveHierarchyState(children);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER, superState);
        bundle.putSparseParcelableArray(KEY_CHILDREN, children);
        return bundle;
    }

    /**
     * Restores the children saved by saveChildren and returns the view's own state.
     */
    static Parcelable restoreChildren(ViewGroup group, Parcelable state) {
        // State not made by saveChildren, null included, is handed on unchanged.
        if (!(state instanceof Bundle)) {
            return state;
        }
        Bundle bundle = (Bundle) state;
        SparseArray<Parcelable> children = bundle.getSparseParcelableArray(KEY_CHILDREN);
        if (children != null) {
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).restoreHierarchyState(children);
            }
        }
        // May be null when the superclass saved no state.
        return bundle.getParcelable(KEY_SUPER);
    }
}
