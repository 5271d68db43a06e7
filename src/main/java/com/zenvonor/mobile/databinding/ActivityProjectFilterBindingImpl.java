/*
 * Keeps the project filter screen's views in step with a ProjectDashboardRequest and sends button
 * taps to a DataCallbacks object. Setters and observed property changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, calls only the getters
 * whose bits are set, and pushes the values into checkboxes and buttons. Checkbox toggles go back
 * through three InverseBindingListeners into the request's setters. Taps on five buttons reach
 * _internalCallbackOnClick with a source id that selects the dialog or search to open. All flag
 * reads and writes happen under the instance lock.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;

public class ActivityProjectFilterBindingImpl extends ActivityProjectFilterBinding implements com.zenvonor.mobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots, 9 to 14, in the bindings
        // array. The constructor passes them to the super constructor but never tags or binds
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 9);
        sViewsWithIds.put(R.id.include_projects_closed_label, 10);
        sViewsWithIds.put(R.id.status_label, 11);
        sViewsWithIds.put(R.id.owner_label, 12);
        sViewsWithIds.put(R.id.account_rep_label, 13);
        sViewsWithIds.put(R.id.project_owner_label, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener includeAllActiveCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of includeAllActive.isChecked()
            //         is viewModel.includeAllActive
            boolean viewModelIncludeAllActive = includeAllActive.isChecked();
            // viewModel
            final com.zenvonor.mobile.entities.ProjectDashboardRequest viewModel = mProjectFilter;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no filter set, the new checked state is dropped. A later rebind of this box
            // then reads false from the default and unchecks it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setIncludeAllActive(((boolean) (viewModelIncludeAllActive)));
            }
        }
    };
    /**
     * The deleted checkbox uses the same pattern as the all-active listener. If setIncludeDeleted
     * raises a change for the field, the resulting rebind calls setChecked with the value the box
     * already has, so the box does not flip again.
     */
    private InverseBindingListener includeRecentlyDeletedCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of includeRecentlyDeleted.isChecked()
            //         is viewModel.includeDeleted
            boolean viewModelIncludeDeleted = includeRecentlyDeleted.isChecked();
            // viewModel
            final com.zenvonor.mobile.entities.ProjectDashboardRequest viewModel = mProjectFilter;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setIncludeDeleted(((boolean) (viewModelIncludeDeleted)));
            }
        }
    };
    /**
     * Writes the viewMyClientsOnly checkbox back into the request, and only when a filter is set.
     */
    private InverseBindingListener viewMyClientsOnlyCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewMyClientsOnly.isChecked()
            //         is viewModel.viewMyClientsOnly
            boolean viewModelViewMyClientsOnly = viewMyClientsOnly.isChecked();
            // viewModel
            final com.zenvonor.mobile.entities.ProjectDashboardRequest viewModel = mProjectFilter;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setViewMyClientsOnly(((boolean) (viewModelViewMyClientsOnly)));
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityProjectFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array. Slot 0 is the root, slots 1 to 8 are the bound
        // views, and slots 9 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProjectFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. It matches the single registration slot
        // 0 that setProjectFilter uses for the filter.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            );
        // mapBindings found these views through their tags. Clearing the tags stops them from
        // being picked up again as bound views.
        this.accountRepButton.setTag(null);
        this.includeAllActive.setTag(null);
        this.includeProjectsClosedButton.setTag(null);
        this.includeRecentlyDeleted.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownerButton.setTag(null);
        this.projectOwnerButton.setTag(null);
        this.statusButton.setTag(null);
        this.viewMyClientsOnly.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 4);
        // Source ids map to buttons as follows: 1 is include-closed, 2 is status, 3 is owner, 4 is
        // account rep (held in mCallback5) and 5 is project owner (held in mCallback6). Field
        // names do not match ids, and _internalCallbackOnClick switches on the id.
        mCallback2 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and callback exists, so the first executeBindings does a
        // full bind that also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is a new filter, 0x2 is the callback, 0x4 through 0x200 are the
                // eight filter properties, and 0x400 is a full bind. 0x400 is in every mask in
                // executeBindings. For example, 0x405 is 0x400 plus 0x4 plus 0x1, so this value
                // refreshes every view and reattaches all listeners.
                mDirtyFlags = 1024L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a lone 0x2 from setCallback that changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (27 == variableId) {
            setCallback((com.zenvonor.mobile.gui.activities.DataCallbacks) variable);
        }
        else if (163 == variableId) {
            setProjectFilter((com.zenvonor.mobile.entities.ProjectDashboardRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.zenvonor.mobile.gui.activities.DataCallbacks Callback) {
        // The callback is not observed and its bit 0x2 appears in no mask below. Swapping it
        // updates no view and only affects later taps, which read mCallback when the tap happens.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setProjectFilter(@Nullable com.zenvonor.mobile.entities.ProjectDashboardRequest ProjectFilter) {
        // Moves the property observer from any previous filter to this one in slot 0. After that,
        // its changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ProjectFilter);
        this.mProjectFilter = ProjectFilter;
        synchronized(this) {
            // 0x1 is in all eight property masks, so a new filter, or null, re-reads every
            // property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectFilter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProjectFilter((com.zenvonor.mobile.entities.ProjectDashboardRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectFilter(com.zenvonor.mobile.entities.ProjectDashboardRequest ProjectFilter, int fieldId) {
        // whole object
        if (fieldId == 0) {
            // fieldId 0 means the whole object changed. It sets 0x1, which every property read
            // depends on. Returning true tells the base class a rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // includeAllActive
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // includeClosed
        else if (fieldId == 101) {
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
        // accountOwner
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // accountRep
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // projectOwner
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewMyClientsOnly
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // includeDeleted
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed here return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults of null and false are what the views receive when no filter is set.
        com.zenvonor.mobile.entities.SearchEnum.ProjectIncludeClosed projectFilterIncludeClosed = null;
        com.zenvonor.mobile.gui.activities.DataCallbacks Callback = mCallback;
        com.zenvonor.mobile.entities.ListItem projectFilterAccountRep = null;
        com.zenvonor.mobile.entities.ProjectDashboardRequest projectFilter = mProjectFilter;
        com.zenvonor.mobile.entities.ListItem projectFilterProjectOwner = null;
        com.zenvonor.mobile.entities.ListItem projectFilterAccountOwner = null;
        boolean projectFilterIncludeDeleted = false;
        com.zenvonor.mobile.entities.SearchEnum.ProjectStatus projectFilterStatus = null;
        boolean projectFilterIncludeAllActive = false;
        boolean projectFilterViewMyClientsOnly = false;

        // 0x7fd covers every bit except 0x2. A callback-only change (flags equal to 0x2) skips all
        // getter reads.
        if ((dirtyFlags & 0x7fdL) != 0) {

            // Worked example: a change to includeDeleted (field 102) sets 0x200. Since 0x200 &
            // 0x601 is nonzero, only this read and the recently-deleted setChecked below run.
            if (((dirtyFlags & 0x601L) != 0)) {
                    if (projectFilter != null) {
                        // read ProjectFilter.includeDeleted
                        projectFilterIncludeDeleted = projectFilter.isIncludeDeleted();
                    }
            }
            if (((dirtyFlags & 0x409L) != 0)) {
                    if (projectFilter != null) {
                        // read ProjectFilter.includeClosed
                        projectFilterIncludeClosed = projectFilter.getIncludeClosed();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                    if (projectFilter != null) {
                        // read ProjectFilter.includeAllActive
                        projectFilterIncludeAllActive = projectFilter.isIncludeAllActive();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (projectFilter != null) {
                        // read ProjectFilter.accountRep
                        projectFilterAccountRep = projectFilter.getAccountRep();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                    if (projectFilter != null) {
                        // read ProjectFilter.projectOwner
                        projectFilterProjectOwner = projectFilter.getProjectOwner();
                    }
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (projectFilter != null) {
                        // read ProjectFilter.accountOwner
                        projectFilterAccountOwner = projectFilter.getAccountOwner();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {
                    if (projectFilter != null) {
                        // read ProjectFilter.status
                        projectFilterStatus = projectFilter.getStatus();
                    }
            }
            if (((dirtyFlags & 0x501L) != 0)) {
                    if (projectFilter != null) {
                        // read ProjectFilter.viewMyClientsOnly
                        projectFilterViewMyClientsOnly = projectFilter.isViewMyClientsOnly();
                    }
            }
        }
        // Listeners are installed only on a full bind, which is the first pass after construction
        // or any invalidateAll. Setting a new filter never reattaches them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.accountRepButton.setOnClickListener(mCallback5);
            // The checked-change listener is null. The InverseBindingListener alone reports user
            // toggles back to the filter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.includeAllActive, null, includeAllActiveCheckedAttrChanged);
            this.includeProjectsClosedButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.includeRecentlyDeleted, null, includeRecentlyDeletedCheckedAttrChanged);
            this.ownerButton.setOnClickListener(mCallback3);
            this.projectOwnerButton.setOnClickListener(mCallback6);
            this.statusButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.viewMyClientsOnly, null, viewMyClientsOnlyCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.accountRepButton, projectFilterAccountRep, null, null, null);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the box only when the value differs.
            // This keeps the write-back listener from firing on an unchanged state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.includeAllActive, projectFilterIncludeAllActive);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The include-closed and status buttons show an enum choice, while the owner, rep and
            // project-owner buttons show a ListItem.
            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.includeProjectsClosedButton, projectFilterIncludeClosed);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.includeRecentlyDeleted, projectFilterIncludeDeleted);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.ownerButton, projectFilterAccountOwner, null, null, null);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.projectOwnerButton, projectFilterProjectOwner, null, null, null);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.statusButton, projectFilterStatus);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewMyClientsOnly, projectFilterViewMyClientsOnly);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        final com.zenvonor.mobile.entities.ProjectDashboardRequest viewModel = mProjectFilter;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        final com.zenvonor.mobile.gui.activities.DataCallbacks callback = mCallback;
        // callback != null && viewModel != null
        boolean callbackViewModelJavaLangObjectNull = false;
        // viewModel.accountRep
        com.zenvonor.mobile.entities.ListItem viewModelAccountRep = null;
        // viewModel.accountOwner
        com.zenvonor.mobile.entities.ListItem viewModelAccountOwner = null;
        // viewModel.projectOwner
        com.zenvonor.mobile.entities.ListItem viewModelProjectOwner = null;

        // The callback and filter are read at tap time. The dialog buttons (ids 1 and 2) need only
        // a callback. The search buttons (ids 3 to 5) need both and pass the current selection,
        // which may be null. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // Opens the include-closed choice. The chosen value is expected to come back
                    // through the filter's setters and its change notification.
                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.PROJECT_INCLUDE_CLOSED);
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // Opens the status choice, using the list type that includes an "all" option.
                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.PROJECT_STATUS_WITH_ALL);
                }
                break;
            }
            case 3: {
                callbackViewModelJavaLangObjectNull = (callback) != (null) && (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {

                    viewModelAccountOwner = viewModel.getAccountOwner();

                    // The empty string is passed as the search text, along with the owner selected
                    // now.
                    callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ACCOUNT_OWNERS, "", viewModelAccountOwner);
                }
                break;
            }
            case 4: {
                callbackViewModelJavaLangObjectNull = (callback) != (null) && (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {

                    viewModelAccountRep = viewModel.getAccountRep();

                    // Starts the account rep search, seeded with the rep currently in the filter.
                    callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ACCOUNT_REPS, "", viewModelAccountRep);
                }
                break;
            }
            case 5: {
                callbackViewModelJavaLangObjectNull = (callback) != (null) && (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {

                    viewModelProjectOwner = viewModel.getProjectOwner();

                    // Starts the project owner search, seeded with the project owner currently in
                    // the filter.
                    callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.PROJECT_OWNERS, "", viewModelProjectOwner);
                }
                break;
            }
        }
    }
}
