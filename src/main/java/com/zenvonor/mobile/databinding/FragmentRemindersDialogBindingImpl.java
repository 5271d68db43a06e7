/*
 * Concrete binding for the reminders dialog. Its constructor has ViewDataBinding.mapBindings walk
 * the root into a six-slot array, using a fixed id-to-slot table, and passes the slots up as the
 * dialog's views. The layout declares no binding variables or observed fields, so rebinding only
 * toggles a dirty-flag word. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.R;

public class FragmentRemindersDialogBindingImpl extends FragmentRemindersDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView; slots 1 to 5 hold the views found by these ids, which the
        // constructor later unpacks by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reminders_title, 1);
        sViewsWithIds.put(R.id.reminder_1, 2);
        sViewsWithIds.put(R.id.reminder_2, 3);
        sViewsWithIds.put(R.id.reminder_3, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRemindersDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRemindersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, and slots are matched to the superclass parameters by
        // index; for example, slot 5 (confirm_button) becomes confirmButton and slot 1 becomes the
        // title.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty on creation so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
