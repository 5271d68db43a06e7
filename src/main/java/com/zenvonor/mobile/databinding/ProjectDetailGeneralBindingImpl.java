/*
 * Binds a Project entity both ways to a scrolling form of text fields and check boxes, and sends
 * taps on several fields to a ProjectDetailCallbacks handler. Setting the project or the callback,
 * or a property change reported by the observed project, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and copies only the
 * affected project properties into the views. Edits in the form flow back through
 * InverseBindingListener fields that write the view's text or checked state into the project, and
 * do nothing while no project is set. Taps and checks arrive through numbered listener objects
 * that call _internalCallbackOnClick or _internalCallbackOnCheckedChanged, which pick a callback
 * method by source id.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;

/**
 * Dirty bits used across the class: 0x1 project object, 0x2 callback, 0x4 through 0x4000 one
 * project property each (see onChangeProject), 0x8000 full invalidation; 0x10000 and 0x20000 exist
 * only inside executeBindings.
 */
public class ProjectDetailGeneralBindingImpl extends ProjectDetailGeneralBinding implements com.zenvonor.mobile.generated.callback.OnClickListener.Listener, com.zenvonor.mobile.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 15 to 17, after the
        // expression-bound views in slots 0 to 14, giving the 18-slot array mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierHorizontalChecks, 15);
        sViewsWithIds.put(R.id.project_contact_my_promo_label, 16);
        sViewsWithIds.put(R.id.project_contact_my_promo_action_buttons, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array; slots 5, 8, 9, 10 and 15
     * to 17 go to the superclass constructor instead, so they have no field here.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final android.widget.CheckBox mboundView12;
    @NonNull
    private final android.widget.CheckBox mboundView13;
    @NonNull
    private final android.widget.CheckBox mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Each listener forwards to this class with a fixed source id: 61 is id 1 (status field), 62
     * is id 2 (contact field), 63 is id 3 (date check box), 64 is id 4 (date field), 65 is id 5
     * (client-side status field).
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback63;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Runs whenever the allowPayments check box changes state, including changes made by
     * setChecked during a rebind, and copies the new state into the project so model and view stay
     * equal.
     */
    private InverseBindingListener allowPaymentsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.allowPayments
            //         is allowPayments.isChecked()
            boolean allowPaymentsAndroidChecked = allowPayments.isChecked();
            // localize variables for thread safety
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            com.zenvonor.mobile.entities.Project project = mProject;

            // The project is read once into a local, so the null test and the setter call use the
            // same object even if setProject runs meanwhile; with no project the change is dropped
            // and only the view keeps it.
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {

                project.setAllowPayments(((boolean) (allowPaymentsAndroidChecked)));
            }
        }
    };
    /**
     * Same write-back as for allowPayments, but for the enableDashboard check box and the
     * project's enableDashboard property.
     */
    private InverseBindingListener enableDashboardandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.enableDashboard
            //         is enableDashboard.isChecked()
            boolean enableDashboardAndroidChecked = enableDashboard.isChecked();
            // localize variables for thread safety
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            com.zenvonor.mobile.entities.Project project = mProject;

            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {

                project.setEnableDashboard(((boolean) (enableDashboardAndroidChecked)));
            }
        }
    };
    /**
     * Fires on every text change in the name field, after the text has changed, and writes the
     * whole current text as a String into project.projectName.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.projectName
            //         is ((com.google.android.material.textfield.TextInputEditText) mboundView1).getText()
            String mboundView1AndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // project != null
            boolean projectJavaLangObjectNull = false;
            // projectIsProjectName
            java.lang.String projectIsProjectName = null;
            // project
            com.zenvonor.mobile.entities.Project project = mProject;

            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {

                // The text is copied as-is, with no trimming, so an empty field stores whatever
                // string getTextString returns for empty text.
                projectIsProjectName = mboundView1AndroidTextAttrChanged;

                project.setProjectName(((java.lang.String) (projectIsProjectName)));
            }
        }
    };
    /**
     * Writes the checked state of the check box in slot 12 into project.autoUpdate; it is paired
     * with the setChecked call that reads the same property in executeBindings.
     */
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.autoUpdate
            //         is mboundView12.isChecked()
            boolean mboundView12AndroidChecked = mboundView12.isChecked();
            // localize variables for thread safety
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            com.zenvonor.mobile.entities.Project project = mProject;

            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {

                project.setAutoUpdate(((boolean) (mboundView12AndroidChecked)));
            }
        }
    };
    /**
     * Writes the checked state of the check box in slot 13 into project.clientUpdates, with the
     * same null-project guard as the other write-backs.
     */
    private InverseBindingListener mboundView13androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.clientUpdates
            //         is mboundView13.isChecked()
            boolean mboundView13AndroidChecked = mboundView13.isChecked();
            // localize variables for thread safety
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            com.zenvonor.mobile.entities.Project project = mProject;

            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {

                project.setClientUpdates(((boolean) (mboundView13AndroidChecked)));
            }
        }
    };
    /**
     * Writes the checked state of the check box in slot 14 into project.shippingNotifications;
     * dropped when no project is bound.
     */
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shippingNotifications
            //         is mboundView14.isChecked()
            boolean mboundView14AndroidChecked = mboundView14.isChecked();
            // localize variables for thread safety
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            com.zenvonor.mobile.entities.Project project = mProject;

            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {

                project.setShippingNotifications(((boolean) (mboundView14AndroidChecked)));
            }
        }
    };
    /**
     * Writes the description field's full text into project.description after each edit; if the
     * project then reports the change, the rebind sets the same text back, and the adapter skips
     * text that already matches.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.description
            //         is ((com.google.android.material.textfield.TextInputEditText) mboundView7).getText()
            String mboundView7AndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // project != null
            boolean projectJavaLangObjectNull = false;
            // projectIsDescription
            java.lang.String projectIsDescription = null;
            // project
            com.zenvonor.mobile.entities.Project project = mProject;

            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {

                projectIsDescription = mboundView7AndroidTextAttrChanged;

                project.setDescription(((java.lang.String) (projectIsDescription)));
            }
        }
    };
    // Dirty flag value
    private long mDirtyFlags = -1L;

    /**
     * Collects the views under root into an 18-slot array, indexed as sViewsWithIds and the
     * layout's bound views define, and hands it to the private constructor.
     */
    public ProjectDetailGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed model objects, matching the single local field id
     * 0 that setProject registers; the remaining arguments fill the superclass's named view fields
     * from their slots.
     */
    private ProjectDetailGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.ActionMenuView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[5]
            );
        // Tags were only needed to find the views while mapping, so they are cleared once each
        // view is stored in a field.
        this.allowPayments.setTag(null);
        this.enableDashboard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.projectContactMyPromo.setTag(null);
        this.projectDateCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 2);
        // Listeners are built after all views are stored and before invalidateAll, so the first
        // executeBindings can attach them.
        mCallback63 = new com.zenvonor.mobile.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback65 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, which fills every view from the project and attaches
        // all listeners and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending bits, which is harmless because 0x8000 is
        // part of every update mask, for example 0x8000 & 0x8201 is non-zero, so all views refresh
        // anyway.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed; this binding has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the two variable ids it knows; any other id leaves state untouched and returns
     * false so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: callback
        if (27 == variableId) {
            setCallback((com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks) variable);
        }
        // 162: project
        else if (162 == variableId) {
            setProject((com.zenvonor.mobile.entities.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, yet executeBindings masks it out with 0xfffd and no view depends on it: the
     * click handlers read mCallback when an event arrives, so a new callback takes effect at once
     * without a view update.
     */
    @Override
    public void setCallback(@Nullable com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * updateRegistration swaps which object is observed under local field id 0, so later property
     * changes of the new project reach onFieldChange and the old project's no longer do.
     */
    @Override
    public void setProject(@Nullable com.zenvonor.mobile.entities.Project Project) {
        updateRegistration(0, Project);
        this.mProject = Project;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so replacing the project, or setting it to null,
            // refreshes every view that shows project data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    /**
     * Only local field 0, the project, is ever registered, so every other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProject((com.zenvonor.mobile.entities.Project) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the project to its own dirty bit so only that property's view
     * is refreshed; fieldId 0 means all properties changed and sets 0x1, and an unknown id returns
     * false, which requests no rebind.
     */
    private boolean onChangeProject(com.zenvonor.mobile.entities.Project Project, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // projectName
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // clientName
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // status
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // contactName
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // eventDate
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // description
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // enableDashboard
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // allowPayments
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // myPromoDashboardUrl
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // clientSideStatus
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // autoUpdate
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // clientUpdates
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // shippingNotifications
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the project's current values into the views for whichever dirty bits are set, then
     * attaches listeners if this is a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null project every local keeps its default, null for strings, enums and the date
        // and false for booleans, so the views are cleared or unchecked.
        java.lang.String projectClientName = null;
        java.util.Date projectEventDate = null;
        boolean projectEventDateJavaLangObjectNull = false;
        java.lang.String formatDateProjectEventDate = null;
        java.lang.String projectEventDateText = null;
        boolean projectAutoUpdate = false;
        com.zenvonor.mobile.entities.SearchEnum.ProjectClientSideStatus projectClientSideStatus = null;
        java.lang.String projectMyPromoDashboardUrl = null;
        com.zenvonor.mobile.entities.SearchEnum.ProjectStatus projectStatus = null;
        boolean projectAllowPayments = false;
        java.lang.String projectContactName = null;
        boolean projectClientUpdates = false;
        boolean projectEnableDashboard = false;
        boolean projectShippingNotifications = false;
        java.lang.String projectDescription = null;
        java.lang.String projectProjectName = null;
        com.zenvonor.mobile.entities.Project project = mProject;

        // 0xfffd covers every low bit except the callback bit 0x2, so a pass caused only by
        // setCallback reads nothing.
        if ((dirtyFlags & 0xfffdL) != 0) {


            // Each mask is 0x8000 plus 0x1 plus one property bit, here 0x8000 | 0x1000 | 0x1 =
            // 0x9001 for autoUpdate, so a property is read again on full invalidation, on a new
            // project, or when that property alone changed.
            if ((dirtyFlags & 0x9001L) != 0) {
                    if (project != null) {
                        // read project.autoUpdate
                        projectAutoUpdate = project.isAutoUpdate();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                    if (project != null) {
                        // read project.enableDashboard
                        projectEnableDashboard = project.isEnableDashboard();
                    }
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                    if (project != null) {
                        // read project.clientName
                        projectClientName = project.getClientName();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                    if (project != null) {
                        // read project.clientSideStatus
                        projectClientSideStatus = project.getClientSideStatus();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                    if (project != null) {
                        // read project.myPromoDashboardUrl
                        projectMyPromoDashboardUrl = project.getMyPromoDashboardUrl();
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                    if (project != null) {
                        // read project.status
                        projectStatus = project.getStatus();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                    if (project != null) {
                        // read project.allowPayments
                        projectAllowPayments = project.isAllowPayments();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                    if (project != null) {
                        // read project.contactName
                        projectContactName = project.getContactName();
                    }
            }
            if ((dirtyFlags & 0xa001L) != 0) {
                    if (project != null) {
                        // read project.clientUpdates
                        projectClientUpdates = project.isClientUpdates();
                    }
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                    if (project != null) {
                        // read project.projectName
                        projectProjectName = project.getProjectName();
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                    if (project != null) {
                        // read project.description
                        projectDescription = project.getDescription();
                    }
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (project != null) {
                        // read project.shippingNotifications
                        projectShippingNotifications = project.isShippingNotifications();
                    }
            }
            // 0x8041 joins the eventDate bit 0x40 with 0x1 and 0x8; the three views that depend on
            // the date are refreshed together below.
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (project != null) {
                        // read project.eventDate
                        projectEventDate = project.getEventDate();
                    }


                    // read (project.eventDate) != (null)
                    projectEventDateJavaLangObjectNull = (projectEventDate) != (null);
                // 0x20000: show the formatted date, 0x10000: show the placeholder
                if((dirtyFlags & 0x8041L) != 0) {
                    // The local bit 0x20000 records that a formatted date is needed; 0x10000 marks
                    // the placeholder case and is not read again.
                    if(projectEventDateJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {

                // Only reached when the date is non-null, so formatDate is never handed a null
                // date from here; the pattern gives month abbreviation, day and four-digit year.
                formatDateProjectEventDate = com.zenvonor.mobile.utils.DateHelper.formatDate(projectEventDate, "MMM d, yyyy");
        }
        // A missing date shows the projects_date_placeholder string, read from the date field's
        // own resources.
        if ((dirtyFlags & 0x8041L) != 0) {

                // read (project.eventDate != null) ? formatted date : placeholder
                projectEventDateText = ((projectEventDateJavaLangObjectNull) ? (formatDateProjectEventDate) : (this.mboundView6.getResources().getString(R.string.projects_date_placeholder)));
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allowPayments, projectAllowPayments);
        }
        // Only a full invalidation attaches listeners, so they are set once after construction and
        // again after any later invalidateAll, not on every property change.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Each check box gets an inverse listener but no plain change listener, so toggling it
            // writes straight to the project.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.allowPayments, null, allowPaymentsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableDashboard, null, enableDashboardandroidCheckedAttrChanged);
            // The text watcher reports only after the change; the before and on-change hooks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback65);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, null, mboundView12androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, null, mboundView13androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, null, mboundView14androidCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback61);
            this.mboundView4.setOnClickListener(mCallback62);
            this.mboundView6.setOnClickListener(mCallback64);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // The date check box is the exception: it gets the click-style listener with source id
            // 3 and no inverse listener, so its checked state is never written to the project here
            // and the callback decides what to do.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.projectDateCheck, mCallback63, null);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableDashboard, projectEnableDashboard);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectProjectName);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            // The client-side status enum, or null when there is no project, goes to
            // BaseSearchEntity.setSelectedOption for display in the slot 11 field.
            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.mboundView11, projectClientSideStatus);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, projectAutoUpdate);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, projectClientUpdates);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, projectShippingNotifications);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, projectClientName);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // Same as the client-side status field, but with the project status shown in the slot
            // 3 field.
            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.mboundView3, projectStatus);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, projectContactName);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            // The date field is enabled and the date check box checked only while the project has
            // an event date; with no date the field shows the placeholder and cannot be tapped for
            // a new date until the box is checked.
            this.mboundView6.setEnabled(projectEventDateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, projectEventDateText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.projectDateCheck, projectEventDateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, projectDescription);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            // Shows the dashboard URL in a superclass-held text view; a null project or URL passes
            // null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectContactMyPromo, projectMyPromoDashboardUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks Callback = mCallback;
        // Source ids come from the listener objects built in the constructor: 1 status dialog, 2
        // contact picker, 4 event date picker, 5 client-side status dialog; id 3 belongs to the
        // check box and never arrives here. Each case does nothing when no callback is set.
        switch(sourceId) {
            case 5: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // The dialog type tells the callback which field the pick is for; case 1 below
                    // uses the same method with PROJECT_STATUS.
                    Callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.PROJECT_CLIENT_SIDE_STATUS);
                }
                break;
            }
            case 4: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // Opens date selection for the event date, the same date shown in the slot 6
                    // field.
                    Callback.onClickSelectDate(com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks.ProjectDateType.EVENT);
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {

                    Callback.onSelectContact();
                }
                break;
            }
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {

                    Callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.PROJECT_STATUS);
                }
                break;
            }
        }
    }
    /**
     * Only the date check box, source id 3, uses this path, so sourceId is not checked; the new
     * checked state, the EVENT date type and the project's current event date, which may be null,
     * go to dateCheckedChanged.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // project
        com.zenvonor.mobile.entities.Project project = mProject;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks Callback = mCallback;



        // mCallback and mProject are each read once above, so both tests and the calls below use
        // the same objects throughout.
        callbackJavaLangObjectNull = (Callback) != (null);
        // project != null
        boolean projectJavaLangObjectNull = false;
        // project.getEventDate()
        java.util.Date projectEventDate = null;



        projectJavaLangObjectNull = (project) != (null);
        // callback != null && project != null
        boolean callbackJavaLangObjectNullProjectJavaLangObjectNull = false;

        // Both a callback and a project are required; if either is missing the toggle reaches
        // nothing and the box only shows the user's click until the next rebind resets it.
        callbackJavaLangObjectNullProjectJavaLangObjectNull = callbackJavaLangObjectNull && projectJavaLangObjectNull;
        if (callbackJavaLangObjectNullProjectJavaLangObjectNull) {


            // project.getEventDate()
            projectEventDate = project.getEventDate();
        }
        if (callbackJavaLangObjectNullProjectJavaLangObjectNull) {


            // The date passed is read after the box changed but before any model update, so it is
            // the date the project held when the user toggled.
            Callback.dateCheckedChanged(callbackArg_1, com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks.ProjectDateType.EVENT, projectEventDate);
        }
    }
}
