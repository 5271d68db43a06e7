/*
 * Binds a layout whose root is a scroll view holding two material buttons and a text input field,
 * and keeps a project variable. The constructor first maps the inflated view tree into an array,
 * then hands the three widgets to the superclass, tags the root and marks the binding dirty. Dirty
 * flags record pending work, and executeBindings only clears them because no view here takes a
 * value from the project.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.R;

public class ProjectDetailFinishBindingImpl extends ProjectDetailFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids put the views at slots 1 to 3 of the mapped bindings array, and slot 0 is the
        // root, so the array needs 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generate, 1);
        sViewsWithIds.put(R.id.thank_you_note_edit_text, 2);
        sViewsWithIds.put(R.id.send_thank_you_note_button, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProjectDetailFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is that array size: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProjectDetailFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the project, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 1 (0x2), the flag with no variable behind it, and it replaces
                // the all-ones starting value. That is enough for hasPendingBindings to return
                // true and for executeBindings to run.
                mDirtyFlags = 0x2L;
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
        // Only id 162 is accepted and passed to setProject as a Project. Any other id returns
        // false so the caller learns that the variable is not part of this layout.
        if (162 == variableId) {
            setProject((com.zenvonor.mobile.entities.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProject(@Nullable com.zenvonor.mobile.entities.Project Project) {
        // This only stores the reference and leaves mDirtyFlags as they are.
        this.mProject = Project;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProject((com.zenvonor.mobile.entities.Project) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProject(com.zenvonor.mobile.entities.Project Project, int fieldId) {
        // Only field id 0 marks bit 0 (0x1) dirty and reports a change. Other field ids return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }




    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll or a
            // project change sets a bit again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): project
        flag 1 (0x2L): null
    flag mapping end*/
}
