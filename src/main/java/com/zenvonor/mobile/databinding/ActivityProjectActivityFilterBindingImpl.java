/*
 * Binds a project-activity filter screen to a ProjectActivityListRequest and a DataCallbacks
 * handler. Setting the filter registers it for property changes, and onChangeProjectFilter turns
 * each change into a dirty bit. executeBindings later reads those bits to refresh the workflow
 * text field and the notes-only checkbox. Data also flows back the other way: the checkbox's
 * inverse listener writes its checked state into the filter, and a click on the text field asks
 * the callback to start a workflow search with the filter's current workflow item. Every read and
 * write of the dirty bits happens under a lock on this object.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.generated.callback.OnClickListener;
import com.zenvonor.mobile.gui.activities.BaseDataBindingActivity;
import com.zenvonor.mobile.gui.activities.DataCallbacks;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest;

public class ActivityProjectActivityFilterBindingImpl extends ActivityProjectActivityFilterBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: the toolbar goes to slot 3 and the workflow
     * step layout to slot 4, and the private constructor casts those slots and hands them to the
     * superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 3);
        sViewsWithIds.put(R.id.workflow_step_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // variables
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox toggles and copies the new checked state into the filter. With no
        // filter set, the change is dropped and the checkbox keeps a state that the model does not
        // hold.
        @Override
        public void onChange() {
            // Inverse of: projectFilter.isNotesOnly()
            boolean projectFilterIsNotesOnly1 = mboundView2.isChecked();
            // projectFilter
            ProjectActivityListRequest projectFilter = mProjectFilter;
            // projectFilter != null
            boolean projectFilterJavaLangObjectNull = false;



            projectFilterJavaLangObjectNull = (projectFilter) != (null);
            if (projectFilterJavaLangObjectNull) {




                projectFilter.setNotesOnly(projectFilterIsNotesOnly1);
            }
        }
    };

    // callbacks
    private final android.view.View.OnClickListener mCallback66;

    // OnClickListener for android:onClick
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // projectFilter
        ProjectActivityListRequest projectFilter = mProjectFilter;
        // callback
        DataCallbacks callback = mCallback;


        // Only one click source exists here (id 1, attached to mboundView1), so sourceId is not
        // checked. The search starts only when both the callback and the filter are set; a click
        // with either one missing does nothing.
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // projectFilter != null
        boolean projectFilterJavaLangObjectNull1 = false;



        callbackJavaLangObjectNull1 = (callback) != (null);
        projectFilterJavaLangObjectNull1 = (projectFilter) != (null);
        callbackJavaLangObjectNull = ((callbackJavaLangObjectNull1)) && ((projectFilterJavaLangObjectNull1));
        if (callbackJavaLangObjectNull) {



            // List: projectFilter.getWorkflow()
            com.zenvonor.mobile.entities.ListItem projectFilterWorkflow = projectFilter.getWorkflow();
            // Passes the filter's current workflow item, which may be null, along with the
            // WORKFLOW_CHECKLIST button type.
            callback.onClickButtonSearch(BaseDataBindingActivity.SearchListButtonType.WORKFLOW_CHECKLIST,"", projectFilterWorkflow);
        }
    }

    /**
     * mapBindings walks the root and fills a 5-slot array: slots 0 to 2 hold the root and its two
     * bound children, and slots 3 and 4 hold the id-mapped views.
     */
    public ActivityProjectActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProjectActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Only the filter is observed, and
        // setProjectFilter registers it as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x10 falls inside every mask
                // executeBindings tests (0x1d, 0x15, 0x19), so this single bit makes the first
                // pass attach the listeners and read both filter fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from a callback change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled here, and the value is then ignored.
        boolean variableSet = true;
        // projectFilter
        if (163 == variableId) {
            setProjectFilter((com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest) variable);
        }
        // callback
        else if (27 == variableId) {
            setCallback((com.zenvonor.mobile.gui.activities.DataCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProjectFilter(@Nullable com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest ProjectFilter) {
        // Registers this filter as local field 0 so its property changes reach onFieldChange; a
        // filter set earlier is no longer observed.
        updateRegistration(0, ProjectFilter);
        this.mProjectFilter = ProjectFilter;
        synchronized(this) {
            // 0x1 is in both 0x15 and 0x19, so a new filter makes executeBindings re-read both the
            // workflow and notesOnly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectFilter);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.zenvonor.mobile.gui.activities.DataCallbacks Callback) {
        // The callback is not registered for changes. It is read only when a click happens, so its
        // 0x2 bit triggers no view update.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other local id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProjectFilter((com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectFilter(com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest ProjectFilter, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // workflow
        else if (fieldId == 242) {
            // Returning true after setting a bit is what makes a rebind get scheduled for this
            // change.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // notesOnly
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    // 0x1: projectFilter, 0x2: callback, 0x4: projectFilter.workflow,
    // 0x8: projectFilter.notesOnly, 0x10: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // projectFilter
        com.zenvonor.mobile.webservices.retrofit.requests.projects.ProjectActivityListRequest projectFilter = mProjectFilter;
        // projectFilter.workflow
        com.zenvonor.mobile.entities.ListItem projectFilterWorkflow = null;
        // projectFilter.notesOnly
        boolean projectFilterNotesOnly = false;
        // callback
        com.zenvonor.mobile.gui.activities.DataCallbacks callback = mCallback;

        // 0x1d is 0x1|0x4|0x8|0x10, covering every bit that needs a filter value. Example: a
        // notesOnly change sets 0x8. Since 0x8 & 0x15 is 0, the workflow is not read; 0x8 & 0x19
        // is nonzero, so only isNotesOnly is read and only the checkbox is set. With a null
        // filter, the defaults null and false are pushed to the views.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {
                    if (projectFilter != null) {
                        // read projectFilter.workflow
                        projectFilterWorkflow = projectFilter.getWorkflow();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (projectFilter != null) {
                        // read projectFilter.notesOnly
                        projectFilterNotesOnly = projectFilter.isNotesOnly();
                    }
                }
        }
        // Listeners are attached only on an invalidateAll pass, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback66);
            // No plain OnCheckedChangeListener is given, only the inverse listener, so a toggle
            // reaches the filter through mboundView2androidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the workflow item read above, or null when the filter is null; the three
            // remaining arguments are always null here.
            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.mboundView1, projectFilterWorkflow, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, projectFilterNotesOnly);
        }
    }
}
