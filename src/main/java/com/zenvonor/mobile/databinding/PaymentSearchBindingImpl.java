/*
 * Keeps a payment search form and a PaymentsListRequest in step in both directions, and sends the
 * form's clicks to a PaymentsSearchCallbacks object. Setting the request, or a property change
 * that the request reports, sets bits in mDirtyFlags. executeBindings then takes those bits,
 * clears them, and copies only the affected request values into the text fields, the date and
 * batch labels and the two buttons' enabled state. Text typed into the fields goes back into the
 * request through the inverse binding listeners. Clicks on the date fields, the batch field and
 * the buttons pass through numbered click listeners to _internalCallbackOnClick. Only the
 * full-rebind bit 0x2000 attaches those listeners and the text watchers.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;

/**
 * Implements the click Listener interface so that each numbered click listener made in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class PaymentSearchBindingImpl extends PaymentSearchBinding implements com.zenvonor.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the toolbar and the scroll view, which have IDs but no bound expressions, and fixes
     * their slots at indices 12 and 13 of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener wraps this binding and a source id. mCallback51 through mCallback55 carry ids
     * 1 through 5, and _internalCallbackOnClick uses the id to choose which callback method runs.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    @NonNull
    private final android.view.View.OnClickListener mCallback52;
    @NonNull
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final android.view.View.OnClickListener mCallback53;

    static {
        // The layout includes no other binding layouts, so mapBindings has nothing to inflate into
        // child bindings.
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 12);
        sViewsWithIds.put(R.id.scrollPayment, 13);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to textAmount's text once executeBindings has attached the watcher.
        // It reads the current text and stores it in the request as searchAmount. If no request is
        // set, the edit stays only in the view. The five listeners below follow the same steps for
        // their own field and setter.
        @Override
        public void onChange() {
            // Inverse of request.searchAmount
            //         is request.setSearchAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textAmount);
            // localize variables for thread safety
            // request
            com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest request = mRequest;
            // request != null
            boolean requestJavaLangObjectNull = false;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {



                // The setter's side effects on the request, such as a property-change
                // notification, can come back through onChangeRequest and set bit 0x800.
                request.setSearchAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener textCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies textCompany's text into searchCompany, or does nothing while mRequest is null.
        @Override
        public void onChange() {
            // Inverse of request.searchCompany
            //         is request.setSearchCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textCompany);
            // localize variables for thread safety
            // request
            com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest request = mRequest;
            // request != null
            boolean requestJavaLangObjectNull = false;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {



                request.setSearchCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener textDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies textDescription's text into searchDescription, or does nothing while mRequest is
        // null.
        @Override
        public void onChange() {
            // Inverse of request.searchDescription
            //         is request.setSearchDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textDescription);
            // localize variables for thread safety
            // request
            com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest request = mRequest;
            // request != null
            boolean requestJavaLangObjectNull = false;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {



                request.setSearchDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener textFirst4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies textFirst4's text into the first-four card search value, or does nothing while
        // mRequest is null.
        @Override
        public void onChange() {
            // Inverse of request.searchCardNumberFirstFour
            //         is request.setSearchCardNumberFirstFour((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textFirst4);
            // localize variables for thread safety
            // request
            com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest request = mRequest;
            // request != null
            boolean requestJavaLangObjectNull = false;

            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {



                request.setSearchCardNumberFirstFour(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener textLast4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies textLast4's text into the last-four card search value, or does nothing while
        // mRequest is null.
        @Override
        public void onChange() {
            // Inverse of request.searchCardNumberLastFour
            //         is request.setSearchCardNumberLastFour((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textLast4);
            // localize variables for thread safety
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest request = mRequest;


            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {



                request.setSearchCardNumberLastFour(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener textOrderNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies textOrderNumber's text into searchOrderNum, or does nothing while mRequest is
        // null.
        @Override
        public void onChange() {
            // Inverse of request.searchOrderNum
            //         is request.setSearchOrderNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textOrderNumber);
            // localize variables for thread safety
            // request != null
            boolean requestJavaLangObjectNull = false;
            // request
            com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest request = mRequest;


            requestJavaLangObjectNull = (request) != (null);
            if (requestJavaLangObjectNull) {



                request.setSearchOrderNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End To Two-Way Databinding events.

    public PaymentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 14 views. Tagged views land
        // at their tag indices 0 to 11, and the two ID-only views land at 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PaymentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 gives one observable slot, and setRequest and onFieldChange use it as
        // local field id 0. Index 0 of the bindings array is the root LinearLayout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views. After this, a view's
        // tag is free for other uses.
        this.batchDate.setTag(null);
        this.btnClear.setTag(null);
        this.btnSearch.setTag(null);
        this.rootView.setTag(null);
        this.textAmount.setTag(null);
        this.textCompany.setTag(null);
        this.textDescription.setTag(null);
        this.textEndDate.setTag(null);
        this.textFirst4.setTag(null);
        this.textLast4.setTag(null);
        this.textOrderNumber.setTag(null);
        this.textStartDate.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Until it runs, no click listener or text watcher is
        // attached and the fields show no request data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because every request section mask in
                // executeBindings includes 0x2000, so any pending bits are covered. The assignment
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means setters or property changes have not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 selects the callback and id 171 the request. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (27 == variableId) {
            setCallback((com.zenvonor.mobile.gui.activities.DataCallbacks.PaymentsSearchCallbacks) variable);
        }
        else if (171 == variableId) {
            setRequest((com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.zenvonor.mobile.gui.activities.DataCallbacks.PaymentsSearchCallbacks Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No section mask in executeBindings tests 0x2. Clicks read mCallback when they
            // happen, so a new callback takes effect without any view content being rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setRequest(@Nullable com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest Request) {
        // Moves the property-change registration from the old request to the new one under local
        // field id 0. Later notifications from the request then arrive at onFieldChange with
        // localFieldId 0. Passing null simply stops observing.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x1 is part of every request mask, so a new request, or a null one, refreshes
            // every field, label and button state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The request is the only observed object. Any other local id returns false, which means
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest) object, fieldId);
        }
        return false;
    }
    // Maps property ids of the request to their dirty flags.
    private boolean onChangeRequest(com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest Request, int fieldId) {
        // Field id 0 is handled like a replaced request: it sets 0x1, so every section runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    // Each property id gets its own bit, and each bit appears in one section mask
                    // of executeBindings. For example, 0x4 is in 0x2005, so it refreshes only the
                    // start date.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    // Bits 0x10 and 0x20 both feed mask 0x2031, so a change to either property
                    // re-checks the batch day and redraws its label.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    // Bit 0x1000 feeds only mask 0x3001. That mask re-reads isAllFieldsValid and
                    // updates the enabled state of both buttons.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // An unknown property id sets no bit and reports no change, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. Each apply section below tests the same mask as the read
        // section that fills its value, so a stale default is never written to a view.
        java.lang.String requestSearchBatchDayText = null;
        boolean requestIsAllFieldsValid = false;
        boolean requestSearchDateEndJavaLangObjectNull = false;
        java.lang.String requestSearchOrderNum = null;
        java.lang.String requestSearchDescription = null;
        java.lang.String requestSearchCardNumberFirstFour = null;
        java.util.Date requestSearchDateEnd = null;
        boolean requestSearchBatchDayJavaLangObjectNull = false;
        java.lang.String requestSearchCardNumberLastFour = null;
        java.util.Date requestSearchDateBegin = null;
        java.lang.String requestSearchAmount = null;
        com.zenvonor.mobile.gui.activities.DataCallbacks.PaymentsSearchCallbacks callback = mCallback;
        java.lang.String requestSearchCompany = null;
        boolean requestSearchDateBeginJavaLangObjectNull = false;
        java.lang.String searchDateEndText = null;
        java.lang.String searchDateBeginText = null;
        com.zenvonor.mobile.webservices.retrofit.requests.payments.PaymentsListRequest request = mRequest;

        // Each request mask combines the full-rebind bit, the replaced-request bit 0x1 and one
        // property bit. For example, 0x3001 = 0x2000 | 0x1000 | 0x1.
        if ((dirtyFlags & 0x3001L) != 0) {

                // With a null request the value stays false, so both buttons end up disabled.
                if (request != null) {
                    // read request.isAllFieldsValid
                    requestIsAllFieldsValid = request.isAllFieldsValid();
                }
        }
        if ((dirtyFlags & 0x2201L) != 0) {

                if (request != null) {
                    // read request.searchCardNumberFirstFour
                    requestSearchCardNumberFirstFour = request.getSearchCardNumberFirstFour();
                }
        }
        if ((dirtyFlags & 0x2401L) != 0) {

                if (request != null) {
                    // read request.searchCardNumberLastFour
                    requestSearchCardNumberLastFour = request.getSearchCardNumberLastFour();
                }
        }
        if ((dirtyFlags & 0x2101L) != 0) {

                if (request != null) {
                    // read request.searchCompany
                    requestSearchCompany = request.getSearchCompany();
                }
        }
        // 0x2801 = 0x2000 | 0x800 | 0x1, so typing in the amount field refreshes only this value
        // among the text fields.
        if ((dirtyFlags & 0x2801L) != 0) {

                if (request != null) {
                    // read request.searchAmount
                    requestSearchAmount = request.getSearchAmount();
                }
        }
        if ((dirtyFlags & 0x2009L) != 0) {

                if (request != null) {
                    // read request.searchDateEnd
                    requestSearchDateEnd = request.getSearchDateEnd();
                }


                // read (request.searchDateEnd) != (null)
                requestSearchDateEndJavaLangObjectNull = (requestSearchDateEnd) != (null);
                // Bits 0x10000 and 0x20000 exist only in this local copy. 0x20000 marks a non-null
                // end date so that the formatting step below runs only when there is a date.
                if (requestSearchDateEndJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
        }
        if ((dirtyFlags & 0x2031L) != 0) {

                // read (request.searchBatchDay) != (null)
                requestSearchBatchDayJavaLangObjectNull = (request != null ? request.getSearchBatchDay() : null) != (null);
                // Only the null check happens here. The label text is fetched under 0x8000, and
                // that bit is set only when a batch day exists.
                if (requestSearchBatchDayJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
        }
        if ((dirtyFlags & 0x2005L) != 0) {

                if (request != null) {
                    // read request.searchDateBegin
                    requestSearchDateBegin = request.getSearchDateBegin();
                }


                // read (request.searchDateBegin) != (null)
                requestSearchDateBeginJavaLangObjectNull = (requestSearchDateBegin) != (null);
                // Same scheme for the start date: 0x80000 marks a non-null date and 0x40000 a null
                // one.
                if (requestSearchDateBeginJavaLangObjectNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
        }
        if ((dirtyFlags & 0x2081L) != 0) {

                if (request != null) {
                    // read request.searchDescription
                    requestSearchDescription = request.getSearchDescription();
                }
        }
        if ((dirtyFlags & 0x2041L) != 0) {

                if (request != null) {
                    // read request.searchOrderNum
                    requestSearchOrderNum = request.getSearchOrderNum();
                }
        }
        // 0x8000 was set just above when the request has a batch day. Without one,
        // requestSearchBatchDayText stays null and the placeholder replaces it below.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (request != null) {
                    // read request.searchBatchDayText
                    requestSearchBatchDayText = request.getSearchBatchDayText();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // Runs only when the end date is non-null, so this call never passes formatDate a
                // null date.
                searchDateEndText = com.zenvonor.mobile.utils.DateHelper.formatDate(requestSearchDateEnd, "MMM d, yyyy");
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // Runs only when the start date is non-null, and uses the same pattern as the end
                // date.
                searchDateBeginText = com.zenvonor.mobile.utils.DateHelper.formatDate(requestSearchDateBegin, "MMM d, yyyy");
        }
        // Runs only on a full rebind, so listeners and watchers are attached once per
        // invalidateAll. Source ids: start date 1, end date 2, batch 3, clear 4, search 5.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.batchDate.setOnClickListener(mCallback53);
            this.btnClear.setOnClickListener(mCallback54);
            this.btnSearch.setOnClickListener(mCallback55);
            // Only the after-change inverse listener is passed, so each text change writes the
            // field back into the request.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textDescriptionandroidTextAttrChanged);
            this.textEndDate.setOnClickListener(mCallback52);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFirst4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textFirst4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textLast4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textLast4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOrderNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textOrderNumberandroidTextAttrChanged);
            this.textStartDate.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x2031L) != 0) {
            // no batch day selected: show the empty placeholder
            if(!requestSearchBatchDayJavaLangObjectNull) {
                requestSearchBatchDayText = batchDate.getResources().getString(R.string.empty);
            }
            // The text is either the request's batch day text or the empty placeholder chosen
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchDate, requestSearchBatchDayText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Both buttons share one flag. Clear is therefore disabled along with Search until the
            // request reports all fields valid, and both are disabled while no request is set.
            this.btnClear.setEnabled(requestIsAllFieldsValid);
            this.btnSearch.setEnabled(requestIsAllFieldsValid);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, requestSearchAmount);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCompany, requestSearchCompany);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, requestSearchDescription);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // When the end date is null, searchDateEndText was never formatted and is still null,
            // so the empty placeholder is shown instead.
            if(!requestSearchDateEndJavaLangObjectNull) {
                searchDateEndText = textEndDate.getResources().getString(R.string.empty);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEndDate, searchDateEndText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst4, requestSearchCardNumberFirstFour);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLast4, requestSearchCardNumberLastFour);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderNumber, requestSearchOrderNum);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // A null start date falls back to the empty placeholder in the same way as the end
            // date above.
            if(!requestSearchDateBeginJavaLangObjectNull) {
                searchDateBeginText = textStartDate.getResources().getString(R.string.empty);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStartDate, searchDateBeginText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the constructor's listeners. 5 is search, 1 the start date, 2
        // the end date, 4 clear and 3 batch. mCallback is read when the click happens, so a click
        // while no callback is set does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.PaymentsSearchCallbacks callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickButtonPerformSearch();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.PaymentsSearchCallbacks callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // true comes from textStartDate (id 1), while the end date below passes false.
                    callback.onDatePick(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.PaymentsSearchCallbacks callback = mCallback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onDatePick(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.PaymentsSearchCallbacks callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickButtonClean();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.PaymentsSearchCallbacks callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickButtonBatch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
