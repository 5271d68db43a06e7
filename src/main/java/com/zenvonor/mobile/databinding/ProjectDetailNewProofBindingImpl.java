/*
 * Keeps a form for one proof in step with a Proof object and a ProjectNewProofActivity through
 * androidx data binding. Setters and proof change notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, pushes proof fields into
 * the widgets, and attaches listeners only after a full invalidation. User input flows back two
 * ways: inverse listeners copy the name, note and two check boxes into the Proof, and numbered
 * callbacks either set the proof status from a radio click or tell the activity the proof changed.
 * Every read or write of mDirtyFlags happens under the instance lock.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;

/**
 * Implements the three callback listener interfaces so that each numbered callback object created
 * in the constructor routes its event back to one of the _internalCallback methods, which switch
 * on the source id.
 */
public class ProjectDetailNewProofBindingImpl extends ProjectDetailNewProofBinding implements com.zenvonor.mobile.generated.callback.OnCheckedChangeListener.Listener, com.zenvonor.mobile.generated.callback.OnClickListener.Listener, com.zenvonor.mobile.generated.callback.OnCheckedChangeListener1.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is no include table.
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 11 to 23 of the bindings
        // array; slots 0 to 10 hold the root and the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 11);
        sViewsWithIds.put(R.id.proof_image, 12);
        sViewsWithIds.put(R.id.action_buttons, 13);
        sViewsWithIds.put(R.id.from_gallery, 14);
        sViewsWithIds.put(R.id.from_file_center, 15);
        sViewsWithIds.put(R.id.editing_buttons, 16);
        sViewsWithIds.put(R.id.edit_on_vds, 17);
        sViewsWithIds.put(R.id.save_to_device, 18);
        sViewsWithIds.put(R.id.delete, 19);
        sViewsWithIds.put(R.id.name_input, 20);
        sViewsWithIds.put(R.id.note_input, 21);
        sViewsWithIds.put(R.id.checkboxes_layout, 22);
        sViewsWithIds.put(R.id.client_response_input, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    /**
     * Source ids set in the constructor are as follows: 1 and 2 are the notify-client and
     * resend-email check boxes, 3 is the status radio group, and 4 to 7 are the waiting, viewed,
     * approved and not-approved radios.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener notifyClientCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProof.notifyClient
            //         is mProof.notifyClient = (boolean) callbackArg_0
            boolean callbackArg_0 = com.zenvonor.mobile.databinding.ProjectDetailNewProofBindingImpl.this.notifyClientCheck.isChecked();
            // localize variables for thread safety
            com.zenvonor.mobile.entities.Proof mProof = com.zenvonor.mobile.databinding.ProjectDetailNewProofBindingImpl.this.mProof;

            if (mProof != null) {
                // write mProof.notifyClient
                mProof.notifyClient = callbackArg_0;
            }
        }
    };
    /**
     * Reads the edited name as a String and stores it through setName, so any logic in that setter
     * runs on each keystroke.
     */
    private androidx.databinding.InverseBindingListener proofNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProof.name
            //         is mProof.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(proofName);
            // localize variables for thread safety
            // mProof != null
            boolean mProofJavaLangObjectNull = false;
            com.zenvonor.mobile.entities.Proof mProof = com.zenvonor.mobile.databinding.ProjectDetailNewProofBindingImpl.this.mProof;

            mProofJavaLangObjectNull = (mProof) != (null);
            if (mProofJavaLangObjectNull) {
                mProof.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the plain notes field directly, so this path raises no property notification and
     * causes no rebind.
     */
    private androidx.databinding.InverseBindingListener proofNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProof.notes
            //         is mProof.notes = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(proofNote);
            // localize variables for thread safety
            com.zenvonor.mobile.entities.Proof mProof = com.zenvonor.mobile.databinding.ProjectDetailNewProofBindingImpl.this.mProof;

            if (mProof != null) {
                // write mProof.notes = ((java.lang.String) (callbackArg_0))
                mProof.notes = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener resendEmailandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProof.resendEmail
            //         is mProof.resendEmail = (boolean) callbackArg_0
            boolean callbackArg_0 = com.zenvonor.mobile.databinding.ProjectDetailNewProofBindingImpl.this.resendEmail.isChecked();
            // localize variables for thread safety
            com.zenvonor.mobile.entities.Proof mProof = com.zenvonor.mobile.databinding.ProjectDetailNewProofBindingImpl.this.mProof;
            // mProof != null
            boolean mProofJavaLangObjectNull = false;

            mProofJavaLangObjectNull = (mProof) != (null);
            if (mProofJavaLangObjectNull) {
                // write mProof.resendEmail
                mProof.resendEmail = callbackArg_0;
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 24-slot array: the tagged views plus the
     * id-only views from sViewsWithIds.
     */
    public ProjectDetailNewProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observed objects, matching the single slot 0
     * used by updateRegistration in setProof. The casts must match the layout's view types, or
     * construction fails with ClassCastException.
     */
    private ProjectDetailNewProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.RadioButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            );
        // Clears the marker tags the layout used to locate these views, leaving each view's tag
        // free for other code.
        this.approvedRadio.setTag(null);
        this.clientResponse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notApprovedRadio.setTag(null);
        this.notifyClientCheck.setTag(null);
        this.proofName.setTag(null);
        this.proofNote.setTag(null);
        this.proofStatusRadiogroup.setTag(null);
        this.resendEmail.setTag(null);
        this.viewedRadio.setTag(null);
        this.waitingRadio.setTag(null);
        // Links this binding to the root view so the library can return it when later asked for
        // the root's binding.
        setRootTag(root);
        // listeners
        mCallback13 = new com.zenvonor.mobile.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback16 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.zenvonor.mobile.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback17 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.zenvonor.mobile.generated.callback.OnCheckedChangeListener1(this, 3);
        mCallback18 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 7);
        // Schedules the first full bind, which also attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. 0x8 alone
                // still matches the 0x9 and 0xd masks, so every proof-driven widget is rebound
                // anyway.
                mDirtyFlags = 0x8L;
        }
        // Posts a pass of executeBindings instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a proof change or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids are BR variable ids. Any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (166 == variableId) {
            setProof((com.zenvonor.mobile.entities.Proof) variable);
        }
        else if (9 == variableId) {
            setActivity((com.zenvonor.mobile.gui.activities.projects.ProjectNewProofActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProof(@Nullable com.zenvonor.mobile.entities.Proof Proof) {
        // Observes the new proof in slot 0 and drops the old one. Its change events come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Proof);
        this.mProof = Proof;
        synchronized(this) {
            // Bit 0x1 means the whole proof must be rebound.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its proof variable changed.
        notifyPropertyChanged(BR.proof);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.zenvonor.mobile.gui.activities.projects.ProjectNewProofActivity Activity) {
        // The activity is not observed. Its bit 0x2 is in none of the masks tested in
        // executeBindings (0x9, 0x8, 0xd), so a new activity only takes effect when a callback
        // next reads mActivity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the proof registered in setProof; other slots do not exist, so they
                // report no change.
                return onChangeProof((com.zenvonor.mobile.entities.Proof) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProof(com.zenvonor.mobile.entities.Proof Proof, int fieldId) {
        // Field id 0 is the whole-object notification, so it triggers the same full rebind as
        // setProof.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change made while this pass
        // runs schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mProofProofID = 0;
        java.lang.String mProofClientResponse = null;
        boolean mProofNotifyClient = false;
        boolean mProofResendEmail = false;
        com.zenvonor.mobile.entities.Proof.ProofStatus mProofStatus = null;
        int proofIDViewGONEViewVISIBLE = 0;
        com.zenvonor.mobile.entities.Proof mProof = this.mProof;
        com.zenvonor.mobile.gui.activities.projects.ProjectNewProofActivity mActivity = this.mActivity;
        java.lang.String mProofNotes = null;
        boolean mProofStatusWAITING = false;
        java.lang.String mProofName = null;
        boolean mProofStatusVIEWED = false;
        boolean mProofStatusNOTAPPROVED = false;
        boolean isApproved = false;
        boolean proofIDIntegerEqual0 = false;
        int proofIDViewVISIBLEViewGONE = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a proof change, a name-property change or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With no proof, the defaults stay: id 0, null status and texts, false flags. That
                // clears the texts, unchecks every radio, shows the notify box and hides the
                // resend box.
                if (mProof != null) {
                    // read mProof.proofID
                    mProofProofID = mProof.proofID;
                    // read mProof.status
                    mProofStatus = mProof.getStatus();
                    // read mProof.clientResponse
                    mProofClientResponse = mProof.clientResponse;
                    // read mProof.resendEmail
                    mProofResendEmail = mProof.resendEmail;
                    // read mProof.notes
                    mProofNotes = mProof.notes;
                    // read mProof.notifyClient
                    mProofNotifyClient = mProof.notifyClient;
                }


                // read mProof.proofID == 0
                proofIDIntegerEqual0 = (mProofProofID) == (0);
                // read mProof.status == com.zenvonor.mobile.entities.Proof.ProofStatus.APPROVED
                isApproved = (mProofStatus) == (com.zenvonor.mobile.entities.Proof.ProofStatus.APPROVED);
                // read mProof.status == com.zenvonor.mobile.entities.Proof.ProofStatus.NOT_APPROVED
                mProofStatusNOTAPPROVED = (mProofStatus) == (com.zenvonor.mobile.entities.Proof.ProofStatus.NOT_APPROVED);
                // read mProof.status == com.zenvonor.mobile.entities.Proof.ProofStatus.VIEWED
                mProofStatusVIEWED = (mProofStatus) == (com.zenvonor.mobile.entities.Proof.ProofStatus.VIEWED);
                // read mProof.status == com.zenvonor.mobile.entities.Proof.ProofStatus.WAITING
                mProofStatusWAITING = (mProofStatus) == (com.zenvonor.mobile.entities.Proof.ProofStatus.WAITING);
                // Records which proofID branch applies; these extra bits live only in the local
                // copy.
                if((dirtyFlags & 0x9L) != 0) {
                    if(proofIDIntegerEqual0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                }


                // read mProof.proofID == 0 ? View.VISIBLE : View.GONE
                proofIDViewVISIBLEViewGONE = ((proofIDIntegerEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mProof.proofID == 0 ? View.GONE : View.VISIBLE
                proofIDViewGONEViewVISIBLE = ((proofIDIntegerEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The name is read for all three bits, so a 0x4-only pass still refreshes the name
                // field.
                if (mProof != null) {
                    // read mProof.name
                    mProofName = mProof.getName();
                }
        }
        // Pushes proof values into widgets. Setting a checked state here can fire the check
        // listeners attached on an earlier pass, which then call onProofChanged.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.approvedRadio, isApproved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientResponse, mProofClientResponse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notApprovedRadio, mProofStatusNOTAPPROVED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notifyClientCheck, mProofNotifyClient);
            this.notifyClientCheck.setVisibility(proofIDViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proofNote, mProofNotes);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.resendEmail, mProofResendEmail);
            this.resendEmail.setVisibility(proofIDViewGONEViewVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewedRadio, mProofStatusVIEWED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.waitingRadio, mProofStatusWAITING);
        }
        // Listeners are attached only on a full invalidation, not on every proof change. On the
        // first pass they are attached after the checked states are set, so that pass fires no
        // callbacks.
        if ((dirtyFlags & 0x8L) != 0) {

            this.approvedRadio.setOnClickListener(mCallback18);
            this.notApprovedRadio.setOnClickListener(mCallback19);
            // Installs both the user callback (id 1) and the inverse listener that writes
            // notifyClient back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notifyClientCheck, mCallback13, notifyClientCheckandroidCheckedAttrChanged);
            // No before, on or after text hooks, only the inverse listener, so each text change
            // copies the name into the proof.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.proofName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, proofNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.proofNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, proofNoteandroidTextAttrChanged);
            // The group has no inverse listener, so status is written back only by the per-radio
            // click callbacks 4 to 7. The group callback (id 3) only notifies the activity.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.proofStatusRadiogroup, mCallback15, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.resendEmail, mCallback14, resendEmailandroidCheckedAttrChanged);
            this.viewedRadio.setOnClickListener(mCallback17);
            this.waitingRadio.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for any of 0x1, 0x4 or 0x8, including the name-only change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proofName, mProofName);
        }
    }
    /**
     * Ids 1 and 2 (notify-client and resend-email boxes) both just call onProofChanged. The button
     * and new state are ignored, and nothing happens while no activity is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.zenvonor.mobile.gui.activities.projects.ProjectNewProofActivity mActivity = this.mActivity;

        switch(sourceId) {
            case 1: {
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;

                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {

                    mActivity.onProofChanged();
                }
                break;
            }
            case 2: {
                // mActivity != null
                boolean mActivityJavaLangObjectNull1 = false;

                mActivityJavaLangObjectNull1 = (mActivity) != (null);
                if (mActivityJavaLangObjectNull1) {

                    mActivity.onProofChanged();
                }
                break;
            }
        }
    }
    /**
     * Each radio click sets the matching status on the current proof. Ids 4 to 7 map to WAITING,
     * VIEWED, APPROVED and NOT_APPROVED, and with no proof bound the click changes nothing in the
     * model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvonor.mobile.entities.Proof mProof = this.mProof;
        // mProof != null
        boolean mProofJavaLangObjectNull = false;
        // mProof != null
        boolean mProofJavaLangObjectNull1 = false;
        // mProof != null
        boolean mProofJavaLangObjectNull2 = false;
        // mProof != null
        boolean mProofJavaLangObjectNull3 = false;

        switch(sourceId) {
            case 4: {

                mProofJavaLangObjectNull = (mProof) != (null);
                if (mProofJavaLangObjectNull) {

                    mProof.setStatus(com.zenvonor.mobile.entities.Proof.ProofStatus.WAITING);
                }
                break;
            }
            case 5: {

                mProofJavaLangObjectNull1 = (mProof) != (null);
                if (mProofJavaLangObjectNull1) {

                    mProof.setStatus(com.zenvonor.mobile.entities.Proof.ProofStatus.VIEWED);
                }
                break;
            }
            case 6: {

                mProofJavaLangObjectNull2 = (mProof) != (null);
                if (mProofJavaLangObjectNull2) {

                    mProof.setStatus(com.zenvonor.mobile.entities.Proof.ProofStatus.APPROVED);
                }
                break;
            }
            case 7: {

                mProofJavaLangObjectNull3 = (mProof) != (null);
                if (mProofJavaLangObjectNull3) {

                    mProof.setStatus(com.zenvonor.mobile.entities.Proof.ProofStatus.NOT_APPROVED);
                }
                break;
            }
        }
    }
    /**
     * Only the status group (id 3) uses this path. Any change of the checked radio notifies the
     * activity, and the group and checked id are ignored.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        com.zenvonor.mobile.gui.activities.projects.ProjectNewProofActivity mActivity = this.mActivity;
        // mActivity != null
        boolean mActivityJavaLangObjectNull = false;

        mActivityJavaLangObjectNull = (mActivity) != (null);
        if (mActivityJavaLangObjectNull) {

            mActivity.onProofChanged();
        }
    }
}
