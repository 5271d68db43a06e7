/*
 * Connects the project status layout to a Project.Workflow. Three radio buttons show whether the
 * workflow's status is OPEN, COMPLETED or NA, and clicking one writes that status into the
 * workflow. executeBindings compares the current status with each value and checks the matching
 * button, while _internalCallbackOnClick maps each button's click id back to a status. setWorkflow
 * stores the workflow but never registers it for property changes. As a result, the buttons are
 * redrawn only after setWorkflow or invalidateAll, not when the status changes by some other
 * route.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.generated.callback.OnClickListener;

public class ActivityProjectEditStatusBindingImpl extends ActivityProjectEditStatusBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids mapped to slots 4 to 13 of the bindings array. Slots 0 to 3 hold the root and the three
     * radio buttons, which the constructor reaches by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 4);
        sViewsWithIds.put(R.id.proof_status_radiogroup, 5);
        sViewsWithIds.put(R.id.project_status_date_check, 6);
        sViewsWithIds.put(R.id.project_status_date, 7);
        sViewsWithIds.put(R.id.project_status_time_check, 8);
        sViewsWithIds.put(R.id.project_status_time, 9);
        sViewsWithIds.put(R.id.project_status_description, 10);
        sViewsWithIds.put(R.id.buttons, 11);
        sViewsWithIds.put(R.id.project_status_close, 12);
        sViewsWithIds.put(R.id.project_status_save, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // callbacks
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Click ids: 1 is radioIncomplete, 2 is radioComplete and 3 is radioNa, as wired in the
     * constructor and executeBindings.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;

    // OnClickListener for android:onClick
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mWorkflow into a local, and a click with no workflow set changes
        // nothing. Example: tapping radioComplete fires id 2, which sets COMPLETED.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // workflow != null
                boolean workflowJavaLangObjectNull = false;
                // workflow
                com.zenvonor.mobile.entities.Project.Workflow workflow = mWorkflow;



                workflowJavaLangObjectNull = (workflow) != (null);
                if (workflowJavaLangObjectNull) {


                    workflow.setStatus(com.zenvonor.mobile.entities.Project.WorkflowStatus.NA);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // workflow != null
                boolean workflowJavaLangObjectNull = false;
                // workflow
                com.zenvonor.mobile.entities.Project.Workflow workflow = mWorkflow;



                workflowJavaLangObjectNull = (workflow) != (null);
                if (workflowJavaLangObjectNull) {


                    workflow.setStatus(com.zenvonor.mobile.entities.Project.WorkflowStatus.COMPLETED);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // workflow != null
                boolean workflowJavaLangObjectNull = false;
                // workflow
                com.zenvonor.mobile.entities.Project.Workflow workflow = mWorkflow;



                workflowJavaLangObjectNull = (workflow) != (null);
                if (workflowJavaLangObjectNull) {


                    // This writes to the model only. The workflow is not observed, so no rebind
                    // follows from this write.
                    workflow.setStatus(com.zenvonor.mobile.entities.Project.WorkflowStatus.OPEN);
                }
                break;
            }
        }
    }

    public ActivityProjectEditStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array: the root, three radio buttons and ten id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProjectEditStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these views once the views are held in
        // fields.
        this.radioComplete.setTag(null);
        this.radioIncomplete.setTag(null);
        this.radioNa.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone. That bit is inside the 0x3 mask, so the pass
                // recomputes the radio states as well as attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the workflow id is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // workflow
        if (242 == variableId) {
            setWorkflow((com.zenvonor.mobile.entities.Project.Workflow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkflow(@Nullable com.zenvonor.mobile.entities.Project.Workflow Workflow) {
        // Stored without updateRegistration, so later changes inside the workflow are not
        // observed.
        this.mWorkflow = Workflow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workflow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can need a rebind.
        return false;
    }

    // dirty flag
    // 0x1: workflow, 0x2: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // workflow.status == OPEN
        boolean workflowStatusOPEN = false;
        // workflow.status == NA
        boolean workflowStatusNA2 = false;
        // workflow.status == COMPLETED
        boolean workflowStatusCOMPLETED = false;
        // workflow != null
        boolean workflowJavaLangObjectNull = false;
        // workflow
        com.zenvonor.mobile.entities.Project.Workflow workflow = mWorkflow;
        // workflow.status
        com.zenvonor.mobile.entities.Project.WorkflowStatus workflowStatus = null;

        // 0x3 matches either a new workflow or an initial pass, and both cases recompute all three
        // states from scratch.
        if ((dirtyFlags & 0x3L) != 0) {



                // workflow != null
                workflowJavaLangObjectNull = (workflow) != (null);
            // With no workflow, all three flags stay false and every radio button is unchecked.
            if (workflowJavaLangObjectNull) {


                // read workflow.status
                workflowStatus = workflow.getStatus();


                // read workflow.status == OPEN
                workflowStatusOPEN = (workflowStatus) == (com.zenvonor.mobile.entities.Project.WorkflowStatus.OPEN);
                // read workflow.status == NA
                workflowStatusNA2 = (workflowStatus) == (com.zenvonor.mobile.entities.Project.WorkflowStatus.NA);
                // read workflow.status == COMPLETED
                workflowStatusCOMPLETED = (workflowStatus) == (com.zenvonor.mobile.entities.Project.WorkflowStatus.COMPLETED);
            }
        }
        // Example: status COMPLETED gives true, false and false, which checks radioComplete and
        // unchecks radioIncomplete and radioNa. Any status other than the three compared leaves
        // all three buttons unchecked.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioComplete, workflowStatusCOMPLETED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioIncomplete, workflowStatusOPEN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioNa, workflowStatusNA2);
        }
        // Listeners are set only on an invalidateAll pass; a setWorkflow call alone (0x1) does not
        // touch them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.radioComplete.setOnClickListener(mCallback49);
            this.radioIncomplete.setOnClickListener(mCallback48);
            this.radioNa.setOnClickListener(mCallback50);
        }
    }
}
