/*
 * Keeps a project details form and a Project object in step through AndroidX data binding.
 * setProject, setCallback and property-change notices routed through onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, reads
 * only the Project properties whose bits are set, and writes them to the matching views. Edits
 * flow back through the InverseBindingListener fields, which copy text or checked state into
 * whichever project is current. Button clicks and the two date checkboxes are routed by source id
 * to _internalCallbackOnClick and _internalCallbackOnCheckedChanged, which forward to the
 * ProjectDetailCallbacks object. Every listener is attached on the pass that follows
 * invalidateAll, which the constructor calls last.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.BaseSearchEntity;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.generated.callback.OnCheckedChangeListener;
import com.zenvonor.mobile.generated.callback.OnClickListener;
import com.zenvonor.mobile.gui.activities.DataCallbacks;
import com.zenvonor.mobile.utils.DateHelper;

import java.util.Date;

public class ProjectDetailDetailsBindingImpl extends ProjectDetailDetailsBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Always null: the layout has no included sub-layouts, so mapBindings is given nothing to
     * resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null: every view this class touches is reached through its binding index, so no id
     * lookup table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bill-to paste button. Its click arrives in _internalCallbackOnClick as source id 1 and calls
     * onPasteClientBillTo.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * Bill-to email field, two-way: executeBindings writes billToEmail into it, and
     * mboundView10androidTextAttrChanged copies edits back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    /**
     * Bill-to phone field, two-way through billToPhone and mboundView11androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Bill-to fax field, two-way through billToFax and mboundView12androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    /**
     * Button wired to source id 2, which calls onClearBillTo on the callbacks object.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    /**
     * Button wired to source id 3, which calls onCopyBillTo.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    /**
     * Button wired to source id 4, which calls onPasteClientShipTo.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView15;
    /**
     * Ship-to company field; first of the ship-to text fields, indices 16 through 25.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    /**
     * Ship-to attention field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    /**
     * Ship-to first address line, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView18;
    /**
     * Ship-to second address line, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView19;
    /**
     * Bill-to company field; first of the bill-to text fields, indices 2 through 12.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Ship-to city field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView20;
    /**
     * Ship-to state field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    /**
     * Ship-to zip field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView22;
    /**
     * Ship-to country field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView23;
    /**
     * Ship-to email field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView24;
    /**
     * Ship-to phone field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView25;
    /**
     * Drop-ship checkbox, two-way through dropShip and mboundView26androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView26;
    /**
     * Residential-address checkbox, two-way through residentialAddress.
     */
    @NonNull
    private final android.widget.CheckBox mboundView27;
    /**
     * Button wired to source id 5, which calls onClearShipTo.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView28;
    /**
     * Customer PO number field, two-way through custPoNum.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView29;
    /**
     * Bill-to attention field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Salesperson field, shown through BaseSearchEntity.setListItems with a ListItem. Taps go to
     * source id 6, which opens the salesperson search.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView30;
    /**
     * Terms field, shown through setListItems; taps go to source id 7 and the terms search.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView31;
    /**
     * Pay-method field; taps go to source id 8 and the pay-method search.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView32;
    /**
     * Ship-via field, shown through setSelectedOption. Taps go to source id 9, which opens a
     * dialog instead of a search.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView33;
    /**
     * Shipping-account field; taps go to source id 10 and the shipping-account search.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView34;
    /**
     * Est-ship-date checkbox. It is checked from hasEstShipDate on the way in, but toggles go to
     * source id 11 rather than to an inverse listener.
     */
    @NonNull
    private final android.widget.CheckBox mboundView35;
    /**
     * Est-ship-date text. It is enabled only when a date exists, and taps go to source id 12 to
     * pick the date.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView36;
    /**
     * Need-in-hands checkbox, handled like mboundView35 but with source id 13.
     */
    @NonNull
    private final android.widget.CheckBox mboundView37;
    /**
     * Need-in-hands date text. It is enabled only when that date exists, and taps go to source id
     * 14.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView38;
    /**
     * Rush-requested checkbox, two-way through rushRequested.
     */
    @NonNull
    private final android.widget.CheckBox mboundView39;
    /**
     * Bill-to first address line, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Commissionable checkbox, two-way through commisionable.
     */
    @NonNull
    private final android.widget.CheckBox mboundView40;
    /**
     * Bill-to second address line, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Bill-to city field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Bill-to state field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Bill-to zip field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Bill-to country field, two-way.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Source id 10: the shipping-account search, attached to mboundView34.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Source id 9: the ship-via dialog, attached to mboundView33.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Source id 11: the checked-change wrapper for the est-ship-date checkbox mboundView35.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback44;
    /**
     * Source id 4: the ship-to paste button mboundView15.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Source id 7: the terms search on mboundView31.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Source id 5: the ship-to clear button mboundView28.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Source id 8: the pay-method search on mboundView32.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Source id 14: picking the need-in-hands date from mboundView38.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 2: the bill-to clear button mboundView13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source id 3: the copy-bill-to button mboundView14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Source id 12: picking the est-ship date from mboundView36.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source id 1: the bill-to paste button mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Source id 13: the checked-change wrapper for the need-in-hands checkbox mboundView37.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback46;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the after-text-changed hook installed on mboundView10 during the full-rebind
        // branch of executeBindings. getTextString turns the field's current text into a String
        // before it is stored.
        @Override
        public void onChange() {
            // Inverse of project.billToEmail
            //         is project.setBillToEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            // mProject is copied to a local first so that the null test and the setter act on the
            // same project, even if setProject swaps it in between.
            vmProjectJavaLangObjectNull = (vmProject) != (null);
            // With no project bound, the edit stays only in the field. Nothing is kept to apply
            // once a project arrives.
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pushes mboundView11's text into the bill-to phone. Like the other text listeners, it is
     * attached only when the full-rebind bit is set.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToPhone
            //         is project.setBillToPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the fax field mboundView12. No trimming or validation happens before the
     * setter is called.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToFax
            //         is project.setBillToFax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToFax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The ship-to block starts here: mboundView16 through mboundView25 each feed one shipTo
     * setter, in the same way the bill-to fields do.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToCompany
            //         is project.setShipToCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the ship-to attention line from mboundView17. It reads the view at the moment it
     * fires, not a cached value.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToAttention
            //         is project.setShipToAttention((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToAttention(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds shipToAddress1 from mboundView18. When executeBindings puts new text into the field,
     * the text watcher fires this too, so the value just read from the project is written back to
     * it.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToAddress1
            //         is project.setShipToAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView19 into shipToAddress2. The cast on the argument changes nothing, because
     * getTextString already returns a String.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToAddress2
            //         is project.setShipToAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * First field of the bill-to block: edits in mboundView2 land in billToCompany, and
     * mboundView3 through mboundView12 follow the same path in index order.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToCompany
            //         is project.setBillToCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Ship-to city from mboundView20. An edit made before setProject is called is dropped by the
     * null test below.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToCity
            //         is project.setShipToCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Ship-to state from mboundView21. The text is stored as typed.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToState
            //         is project.setShipToState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Ship-to zip from mboundView22. It is kept as text, so leading zeros and letters are stored
     * unchanged.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToZip
            //         is project.setShipToZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Ship-to country from mboundView23, stored as free text.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToCountry
            //         is project.setShipToCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Ship-to email from mboundView24. No format check is made here.
     */
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToEmail
            //         is project.setShipToEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Ship-to phone from mboundView25, the last text field of the ship-to block.
     */
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.shipToPhone
            //         is project.setShipToPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setShipToPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Checkbox form of the pattern: isChecked gives the state after the toggle. It is installed
     * through CompoundButtonBindingAdapter.setListeners with no separate checked-change listener.
     */
    private InverseBindingListener mboundView26androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.dropShip
            //         is project.setDropShip((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView26.isChecked();
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setDropShip(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Residential flag from mboundView27. A setChecked during executeBindings that changes the box
     * also fires this, which writes the same value straight back.
     */
    private InverseBindingListener mboundView27androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.residentialAddress
            //         is project.setResidentialAddress((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView27.isChecked();
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setResidentialAddress(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Customer PO number from mboundView29. It is the only two-way text field outside the bill-to
     * and ship-to blocks.
     */
    private InverseBindingListener mboundView29androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.custPoNum
            //         is project.setCustPoNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setCustPoNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bill-to attention from mboundView3, the second field of the bill-to block.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToAttention
            //         is project.setBillToAttention((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToAttention(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Rush flag from mboundView39. Unlike the date checkboxes, this box writes its state directly
     * into the project.
     */
    private InverseBindingListener mboundView39androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.rushRequested
            //         is project.setRushRequested((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView39.isChecked();
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setRushRequested(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Bill-to first address line from mboundView4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToAddress1
            //         is project.setBillToAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Commissionable flag from mboundView40, written directly like dropShip and rushRequested.
     */
    private InverseBindingListener mboundView40androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.commisionable
            //         is project.setCommisionable((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView40.isChecked();
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setCommisionable(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Bill-to second address line from mboundView5.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToAddress2
            //         is project.setBillToAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bill-to city from mboundView6. A project-side change to billToCity sets bit 0x40, which is
     * what rewrites this field.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToCity
            //         is project.setBillToCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bill-to state from mboundView7.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToState
            //         is project.setBillToState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bill-to zip from mboundView8, kept as text.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToZip
            //         is project.setBillToZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bill-to country from mboundView9, the last inverse listener. Together with the other 25, it
     * is attached in one block of executeBindings.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.billToCountry
            //         is project.setBillToCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // project != null
            boolean vmProjectJavaLangObjectNull = false;
            // project
            Project vmProject = mProject;

            vmProjectJavaLangObjectNull = (vmProject) != (null);
            if (vmProjectJavaLangObjectNull) {




                vmProject.setBillToCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ProjectDetailDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the number of bound views, so bindings holds indices 0 through 40, one for each
        // mboundViewN field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ProjectDetailDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0. setProject fills it through
        // updateRegistration, and onFieldChange dispatches on it.
        super(bindingComponent, root, 1
            );
        // Each cast relies on the layout placing that widget type at that index; a mismatch throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings matched on, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.button.MaterialButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.CheckBox) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.CheckBox) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.google.android.material.button.MaterialButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputEditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.google.android.material.textfield.TextInputEditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.google.android.material.textfield.TextInputEditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.google.android.material.textfield.TextInputEditText) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.google.android.material.textfield.TextInputEditText) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.google.android.material.textfield.TextInputEditText) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.CheckBox) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.google.android.material.textfield.TextInputEditText) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.CheckBox) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.google.android.material.textfield.TextInputEditText) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.CheckBox) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.CheckBox) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        View view = root;
        // Attaches this binding to the root view so that it can be found again from the view.
        setRootTag(view);
        // listeners
        mCallback39 = new OnClickListener(this, 6);
        // Each wrapper carries a source id, and that id, not the field name, selects the case in
        // _internalCallbackOnClick or _internalCallbackOnCheckedChanged. For example, mCallback43
        // is id 10, the shipping-account search.
        mCallback43 = new OnClickListener(this, 10);
        mCallback42 = new OnClickListener(this, 9);
        mCallback44 = new OnCheckedChangeListener(this, 11);
        mCallback37 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 7);
        mCallback38 = new OnClickListener(this, 5);
        mCallback41 = new OnClickListener(this, 8);
        mCallback47 = new OnClickListener(this, 14);
        mCallback35 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 3);
        mCallback45 = new OnClickListener(this, 12);
        mCallback34 = new OnClickListener(this, 1);
        mCallback46 = new OnCheckedChangeListener(this, 13);
        // Comes after the listener wrappers exist, because the full bind it queues attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, leaving only the full-rebind bit
                // 0x800000000. Every fetch and write mask in executeBindings contains that bit, so
                // the next pass refreshes every view and attaches every listener.
                mDirtyFlags = 0x800000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the callback bit 0x2 that executeBindings itself never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared as literal numbers: 27 routes to setCallback and 162 to setProject. Any
        // other id changes nothing and returns false, so the caller can tell this layout has no
        // such variable.
        if (27 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being ignored.
            setCallback((com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks) variable);
        }
        else if (162 == variableId) {
            setProject((Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks Callback) {
        // Stored without observer registration. The handlers read mCallback when an event happens,
        // so a new callback applies to the next click even before any rebind runs.
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is left out of the 0xffffffffd fetch mask and out of every view write mask.
            // A pass triggered only by this call therefore writes nothing to the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setProject(@Nullable Project Project) {
        // Swaps the observed project in slot 0, so property changes from the new project reach
        // onFieldChange and those from the old one stop. Passing null only unregisters.
        updateRegistration(0, Project);
        this.mProject = Project;
        synchronized(this) {
            // Bit 0x1 is in every fetch mask, so a new project causes all 33 properties to be read
            // again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id returns false, which tells the
        // caller no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProject((Project) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProject(Project Project, int fieldId) {
        // Field id 0 means the whole object changed. It sets the project bit rather than a
        // single-property bit, which refreshes every field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) { // billToCompany
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) { // billToAttention
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) { // billToAddress1
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) { // billToAddress2
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) { // billToCity
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 24) { // billToState
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) { // billToZip
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 20) { // billToCountry
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 21) { // billToEmail
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 23) { // billToPhone
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 22) { // billToFax
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 202) { // shipToCompany
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 200) { // shipToAttention
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 198) { // shipToAddress1
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 199) { // shipToAddress2
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 201) { // shipToCity
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 207) { // shipToState
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 208) { // shipToZip
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 203) { // shipToCountry
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 204) { // shipToEmail
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 206) { // shipToPhone
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 76) { // dropShip
            // 0x800000 gates both the isDropShip read and the mboundView26 setChecked call.
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 172) { // residentialAddress
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 54) { // custPoNum
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 174) { // salesperson
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 226) { // terms
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 136) { // payMethod
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 209) { // shipVia
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 211) { // shippingAct
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 82) { // estShipDate
            // 0x80000000 drives the whole est-ship-date group: the mboundView35 check state, and
            // the enabled state and text of mboundView36.
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 123) { // needInHandsDate
            // 0x100000000 drives the need-in-hands group: mboundView37 and mboundView38.
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 173) { // rushRequested
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 40) { // commisionable
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        // Property ids not listed above return false, so changes to unbound properties never
        // schedule a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Project project = mProject;
        // These defaults stand in when the project is null: null text and false checks clear the
        // views, and a null date falls through to the placeholder.
        String terms = null;
        String billToAddress2 = null;
        boolean rushRequested = false;
        String shipToCountry = null;
        String billToZip = null;
        String shipToCity = null;
        String shipToAddress1 = null;
        String shipToZip = null;
        String billToEmail = null;
        String billToCompany = null;
        String billToAddress1 = null;
        String shipToAttention = null;
        Date needInHandsDate = null;
        boolean hasNeedInHandsDate = false;
        String shipToEmail = null;
        String billToFax = null;
        boolean dropShip = false;
        String payMethod = null;
        String shipToAddress2 = null;
        Date estShipDate = null;
        boolean hasEstShipDate = false;
        String shipToState = null;
        String billToState = null;
        String shippingAct = null;
        String billToPhone = null;
        String billToCountry = null;
        boolean commisionable = false;
        String shipToCompany = null;
        boolean residentialAddress = false;
        ListItem salesperson = null;
        String custPoNum = null;
        String billToAttention = null;
        String shipToPhone = null;
        String billToCity = null;
        SearchEnum.ShipVia shipVia = null;

        // 0xffffffffd is every stored bit except the callback bit 0x2, so a pass caused only by
        // setCallback skips all reads.
        if ((dirtyFlags & 0xffffffffdL) != 0) {
            // Each mask combines the full-rebind bit 0x800000000, the project bit 0x1 and one
            // property bit. For example, 0x808000001 reads terms again on a full bind, on a new
            // project, or on a terms change (0x8000000).
            if ((dirtyFlags & 0x808000001L) != 0 && project != null) {
                terms = project.getTerms();
            }
            if ((dirtyFlags & 0x800000021L) != 0 && project != null) {
                billToAddress2 = project.getBillToAddress2();
            }
            if ((dirtyFlags & 0xa00000001L) != 0 && project != null) {
                rushRequested = project.isRushRequested();
            }
            if ((dirtyFlags & 0x800100001L) != 0 && project != null) {
                shipToCountry = project.getShipToCountry();
            }
            if ((dirtyFlags & 0x800000101L) != 0 && project != null) {
                billToZip = project.getBillToZip();
            }
            if ((dirtyFlags & 0x800020001L) != 0 && project != null) {
                shipToCity = project.getShipToCity();
            }
            if ((dirtyFlags & 0x800008001L) != 0 && project != null) {
                shipToAddress1 = project.getShipToAddress1();
            }
            if ((dirtyFlags & 0x800080001L) != 0 && project != null) {
                shipToZip = project.getShipToZip();
            }
            if ((dirtyFlags & 0x800000401L) != 0 && project != null) {
                billToEmail = project.getBillToEmail();
            }
            if ((dirtyFlags & 0x800000005L) != 0 && project != null) {
                billToCompany = project.getBillToCompany();
            }
            if ((dirtyFlags & 0x800000011L) != 0 && project != null) {
                billToAddress1 = project.getBillToAddress1();
            }
            if ((dirtyFlags & 0x800004001L) != 0 && project != null) {
                shipToAttention = project.getShipToAttention();
            }
            // The null test runs even when the project is null, because its result picks the text
            // branch below.
            if ((dirtyFlags & 0x900000001L) != 0) {
                if (project != null) {
                    needInHandsDate = project.getNeedInHandsDate();
                }
                hasNeedInHandsDate = needInHandsDate != null;
                // pick which text source the date field needs
                if (hasNeedInHandsDate) {
                        // Bits from 0x1000000000 upward exist only in this local copy, beyond any
                        // bit mDirtyFlags holds. They carry the has-date decision down to the
                        // formatting step.
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x800200001L) != 0 && project != null) {
                shipToEmail = project.getShipToEmail();
            }
            if ((dirtyFlags & 0x800001001L) != 0 && project != null) {
                billToFax = project.getBillToFax();
            }
            if ((dirtyFlags & 0x800800001L) != 0 && project != null) {
                dropShip = project.isDropShip();
            }
            if ((dirtyFlags & 0x810000001L) != 0 && project != null) {
                payMethod = project.getPayMethod();
            }
            if ((dirtyFlags & 0x800010001L) != 0 && project != null) {
                shipToAddress2 = project.getShipToAddress2();
            }
            // Same pattern for the est ship date, using branch bits 0x8000000000 (has date) and
            // 0x4000000000 (no date).
            if ((dirtyFlags & 0x880000001L) != 0) {
                if (project != null) {
                    estShipDate = project.getEstShipDate();
                }
                hasEstShipDate = estShipDate != null;
                // pick which text source the date field needs
                if (hasEstShipDate) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x800040001L) != 0 && project != null) {
                shipToState = project.getShipToState();
            }
            if ((dirtyFlags & 0x800000081L) != 0 && project != null) {
                billToState = project.getBillToState();
            }
            if ((dirtyFlags & 0x840000001L) != 0 && project != null) {
                shippingAct = project.getShippingAct();
            }
            if ((dirtyFlags & 0x800000801L) != 0 && project != null) {
                billToPhone = project.getBillToPhone();
            }
            if ((dirtyFlags & 0x800000201L) != 0 && project != null) {
                billToCountry = project.getBillToCountry();
            }
            if ((dirtyFlags & 0xc00000001L) != 0 && project != null) {
                commisionable = project.isCommisionable();
            }
            if ((dirtyFlags & 0x800002001L) != 0 && project != null) {
                shipToCompany = project.getShipToCompany();
            }
            if ((dirtyFlags & 0x801000001L) != 0 && project != null) {
                residentialAddress = project.isResidentialAddress();
            }
            if ((dirtyFlags & 0x804000001L) != 0 && project != null) {
                salesperson = project.getSalesperson();
            }
            if ((dirtyFlags & 0x802000001L) != 0 && project != null) {
                custPoNum = project.getCustPoNum();
            }
            if ((dirtyFlags & 0x800000009L) != 0 && project != null) {
                billToAttention = project.getBillToAttention();
            }
            if ((dirtyFlags & 0x800400001L) != 0 && project != null) {
                shipToPhone = project.getShipToPhone();
            }
            if ((dirtyFlags & 0x800000041L) != 0 && project != null) {
                billToCity = project.getBillToCity();
            }
            if ((dirtyFlags & 0x820000001L) != 0 && project != null) {
                shipVia = project.getShipVia();
            }
        }
        String needInHandsDateText = null;
        // Formatting runs only when the has-date branch bit was set, so this path never passes
        // DateHelper a null date. The pattern gives a short month name, an unpadded day and a
        // four-digit year.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            needInHandsDateText = DateHelper.formatDate(needInHandsDate, "MMM d, yyyy");
        }
        String estShipDateText = null;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            estShipDateText = DateHelper.formatDate(estShipDate, "MMM d, yyyy");
        }
        // With no date, the field shows the projects_date_placeholder string from the view's
        // resources instead.
        if ((dirtyFlags & 0x900000001L) != 0) {
            if (!hasNeedInHandsDate) {
                needInHandsDateText = mboundView38.getResources().getString(R.string.projects_date_placeholder);
            }
        }
        else {
            // When the date group is clean the text stays null, but nothing below uses it then,
            // because the matching setText sits behind the same mask.
            needInHandsDateText = null;
        }
        // For example, a project whose estShipDate is null gives hasEstShipDate false, skips
        // formatting, and lands here with the placeholder text.
        if ((dirtyFlags & 0x880000001L) != 0) {
            if (!hasEstShipDate) {
                estShipDateText = mboundView36.getResources().getString(R.string.projects_date_placeholder);
            }
        }
        else {
            estShipDateText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x800000000L) != 0) {
            // Listeners are attached only when the full-rebind bit is set, that is, on the pass
            // after invalidateAll. Ordinary property changes leave them in place.
            this.mboundView1.setOnClickListener(mCallback34);
            // Only the after-change slot is filled, with the inverse listener, so each text change
            // in the field pushes the whole text into the project.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback35);
            this.mboundView14.setOnClickListener(mCallback36);
            this.mboundView15.setOnClickListener(mCallback37);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, null, null, null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, mboundView18androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, null, null, null, mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, null, null, null, mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, mboundView22androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, null, null, null, mboundView23androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, null, null, null, mboundView24androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView25, null, null, null, mboundView25androidTextAttrChanged);
            // For the two-way checkboxes the checked-change slot is null and only the attribute
            // listener is given, so a toggle writes straight into the project.
            CompoundButtonBindingAdapter.setListeners(this.mboundView26, null, mboundView26androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView27, null, mboundView27androidCheckedAttrChanged);
            this.mboundView28.setOnClickListener(mCallback38);
            TextViewBindingAdapter.setTextWatcher(this.mboundView29, null, null, null, mboundView29androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView30.setOnClickListener(mCallback39);
            this.mboundView31.setOnClickListener(mCallback40);
            this.mboundView32.setOnClickListener(mCallback41);
            this.mboundView33.setOnClickListener(mCallback42);
            this.mboundView34.setOnClickListener(mCallback43);
            // The reverse of the two-way checkboxes: mCallback44 gets the toggle and no inverse
            // listener is set, so hasEstShipDate is never written back and the callbacks object
            // decides what happens to the date.
            CompoundButtonBindingAdapter.setListeners(this.mboundView35, mCallback44, null);
            // The date text field takes a click listener, so a tap asks the callbacks to pick a
            // date instead of typing one.
            this.mboundView36.setOnClickListener(mCallback45);
            CompoundButtonBindingAdapter.setListeners(this.mboundView37, mCallback46, null);
            this.mboundView38.setOnClickListener(mCallback47);
            CompoundButtonBindingAdapter.setListeners(this.mboundView39, null, mboundView39androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView40, null, mboundView40androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
        }
        // Written only on a full bind, a new project, or a billToEmail change (0x400), so
        // unrelated property changes leave the field's cursor and text alone.
        if ((dirtyFlags & 0x800000401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, billToEmail);
        }
        if ((dirtyFlags & 0x800000801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, billToPhone);
        }
        if ((dirtyFlags & 0x800001001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, billToFax);
        }
        if ((dirtyFlags & 0x800002001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, shipToCompany);
        }
        if ((dirtyFlags & 0x800004001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, shipToAttention);
        }
        if ((dirtyFlags & 0x800008001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, shipToAddress1);
        }
        if ((dirtyFlags & 0x800010001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, shipToAddress2);
        }
        if ((dirtyFlags & 0x800000005L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, billToCompany);
        }
        if ((dirtyFlags & 0x800020001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, shipToCity);
        }
        if ((dirtyFlags & 0x800040001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, shipToState);
        }
        if ((dirtyFlags & 0x800080001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, shipToZip);
        }
        if ((dirtyFlags & 0x800100001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, shipToCountry);
        }
        if ((dirtyFlags & 0x800200001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, shipToEmail);
        }
        if ((dirtyFlags & 0x800400001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, shipToPhone);
        }
        // A null project leaves dropShip false here, so the box is unchecked.
        if ((dirtyFlags & 0x800800001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView26, dropShip);
        }
        if ((dirtyFlags & 0x801000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView27, residentialAddress);
        }
        if ((dirtyFlags & 0x802000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, custPoNum);
        }
        if ((dirtyFlags & 0x800000009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, billToAttention);
        }
        if ((dirtyFlags & 0x804000001L) != 0) {
            // Salesperson uses the setListItems overload that takes a ListItem and three nulls.
            // Terms, payMethod and shippingAct use the two-argument String form, and shipVia uses
            // setSelectedOption.
            BaseSearchEntity.setListItems(this.mboundView30, salesperson, null, null, null);
        }
        if ((dirtyFlags & 0x808000001L) != 0) {
            BaseSearchEntity.setListItems(this.mboundView31, terms, null);
        }
        if ((dirtyFlags & 0x810000001L) != 0) {
            BaseSearchEntity.setListItems(this.mboundView32, payMethod, null);
        }
        if ((dirtyFlags & 0x820000001L) != 0) {
            BaseSearchEntity.setSelectedOption(this.mboundView33, shipVia);
        }
        if ((dirtyFlags & 0x840000001L) != 0) {
            BaseSearchEntity.setListItems(this.mboundView34, shippingAct, null);
        }
        if ((dirtyFlags & 0x880000001L) != 0) {
            // The checkbox, enabled state and text are set together from one has-date value. With
            // no est ship date, mboundView35 is unchecked and mboundView36 is disabled and shows
            // the placeholder.
            CompoundButtonBindingAdapter.setChecked(this.mboundView35, hasEstShipDate);
            this.mboundView36.setEnabled(hasEstShipDate);
            TextViewBindingAdapter.setText(this.mboundView36, estShipDateText);
        }
        if ((dirtyFlags & 0x900000001L) != 0) {
            // Same for the need-in-hands pair: a date checks mboundView37, enables mboundView38
            // and shows the formatted date.
            CompoundButtonBindingAdapter.setChecked(this.mboundView37, hasNeedInHandsDate);
            this.mboundView38.setEnabled(hasNeedInHandsDate);
            TextViewBindingAdapter.setText(this.mboundView38, needInHandsDateText);
        }
        if ((dirtyFlags & 0xa00000001L) != 0) {
            // Gated by 0x200000000, the rushRequested bit, together with the full-rebind and
            // project bits.
            CompoundButtonBindingAdapter.setChecked(this.mboundView39, rushRequested);
        }
        if ((dirtyFlags & 0x800000011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, billToAddress1);
        }
        if ((dirtyFlags & 0xc00000001L) != 0) {
            // Gated by 0x400000000, the commisionable bit; 0xc00000001 is that bit plus
            // 0x800000000 and 0x1.
            CompoundButtonBindingAdapter.setChecked(this.mboundView40, commisionable);
        }
        if ((dirtyFlags & 0x800000021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, billToAddress2);
        }
        if ((dirtyFlags & 0x800000041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, billToCity);
        }
        if ((dirtyFlags & 0x800000081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, billToState);
        }
        if ((dirtyFlags & 0x800000101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, billToZip);
        }
        if ((dirtyFlags & 0x800000201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, billToCountry);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ListItem vmProjectSalesperson = null;
        // These locals stay null unless the case that fills them runs. Only the search cases read
        // a project value.
        java.lang.String vmProjectTerms = null;
        Project vmProject = null;
        // This first read is overwritten by the read inside each case, so the callback current at
        // the time of the click is the one used.
        DataCallbacks.ProjectDetailCallbacks vm = mCallback;
        java.lang.String vmProjectPayMethod = null;
        java.lang.String vmProjectShippingAct = null;


        // sourceId is the number given to the OnClickListener in the constructor. Ids 11 and 13
        // have no case here, and any id without a case does nothing.
        switch(sourceId) {
            // The paste, clear and copy cases need only a callback; with a null callback the click
            // is ignored.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                vm = mCallback;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onPasteClientShipTo();
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                vm = mCallback;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onClearShipTo();
                }
                break;
            }
            // Search cases need both a callback and a project, because they pass the project's
            // current value. The empty string is the second argument for every search.
            case 6: {
                // vm != null
                boolean vmProjectJavaLangObjectNull1 = false;
                // project != null
                boolean vmProjectJavaLangObjectNull2 = false;

                vm = mCallback;
                vmProject = mProject;

                vmProjectJavaLangObjectNull1 = (vm) != (null);
                if (vmProjectJavaLangObjectNull1) {


                    vmProjectJavaLangObjectNull2 = (vmProject) != (null);
                    if (vmProjectJavaLangObjectNull2) {


                        vmProjectSalesperson = vmProject.getSalesperson();


                        // Salesperson passes a ListItem, while the terms, pay-method and
                        // shipping-account searches pass Strings.
                        vm.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SALESPERSON, "", vmProjectSalesperson);
                    }
                }
                break;
            }
            // Shipping account uses SHIPPING_ACCT and the current shippingAct value, checked the
            // same way as the other searches.
            case 10: {
                // vm != null
                boolean vmProjectJavaLangObjectNull1 = false;
                // project != null
                boolean vmProjectJavaLangObjectNull2 = false;

                vm = mCallback;
                vmProject = mProject;

                vmProjectJavaLangObjectNull1 = (vm) != (null);
                if (vmProjectJavaLangObjectNull1) {


                    vmProjectJavaLangObjectNull2 = (vmProject) != (null);
                    if (vmProjectJavaLangObjectNull2) {


                        vmProjectShippingAct = vmProject.getShippingAct();


                        vm.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SHIPPING_ACCT, "", vmProjectShippingAct);
                    }
                }
                break;
            }
            case 7: {
                // vm != null
                boolean vmProjectJavaLangObjectNull1 = false;
                // project != null
                boolean vmProjectJavaLangObjectNull2 = false;

                vm = mCallback;
                vmProject = mProject;

                vmProjectJavaLangObjectNull1 = (vm) != (null);
                if (vmProjectJavaLangObjectNull1) {


                    vmProjectJavaLangObjectNull2 = (vmProject) != (null);
                    if (vmProjectJavaLangObjectNull2) {


                        vmProjectTerms = vmProject.getTerms();


                        vm.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.TERMS, "", vmProjectTerms);
                    }
                }
                break;
            }
            case 8: {
                // vm != null
                boolean vmProjectJavaLangObjectNull1 = false;
                // project != null
                boolean vmProjectJavaLangObjectNull2 = false;

                vm = mCallback;
                vmProject = mProject;

                vmProjectJavaLangObjectNull1 = (vm) != (null);
                if (vmProjectJavaLangObjectNull1) {


                    vmProjectJavaLangObjectNull2 = (vmProject) != (null);
                    if (vmProjectJavaLangObjectNull2) {


                        vmProjectPayMethod = vmProject.getPayMethod();


                        vm.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.PAY_METHOD, "", vmProjectPayMethod);
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                vm = mCallback;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onClearBillTo();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                vm = mCallback;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onCopyBillTo();
                }
                break;
            }
            // Tapping a date text field asks for a date picker of the matching type and needs no
            // project. The field is disabled when no date exists, so taps normally arrive only
            // after the box was checked.
            case 12: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                vm = mCallback;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onClickSelectDate(com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks.ProjectDateType.EST_SHIP);
                }
                break;
            }
            case 14: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                vm = mCallback;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onClickSelectDate(com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks.ProjectDateType.NEED_IN_HANDS);
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                vm = mCallback;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onPasteClientBillTo();
                }
                break;
            }
            // Ship via opens the PROJECT_SHIP_VIA dialog and, unlike the searches, passes no
            // current value.
            case 9: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                vm = mCallback;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.PROJECT_SHIP_VIA);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        java.util.Date vmProjectNeedInHandsDate = null;
        // Both values are read once, before the switch, so each case sees the callback and project
        // as they were when the toggle fired.
        DataCallbacks.ProjectDetailCallbacks vm = mCallback;
        Project vmProject = mProject;
        java.util.Date vmProjectEstShipDate = null;



        // callbackArg_1 is the new checked state. It is passed together with the date as it stands
        // before any change, so the callbacks get both.
        switch(sourceId) {
            case 11: {
                boolean vmJavaLangObjectNull1 = false;
                boolean vmProjectJavaLangObjectNull1 = false;

                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                // project != null
                vmProjectJavaLangObjectNull1 = (vmProject) != (null);
                // A toggle with no callback or no project is ignored, and the checkbox keeps its
                // new look until a pass that rewrites the est-ship-date group.
                if (vmJavaLangObjectNull1 && vmProjectJavaLangObjectNull1) {
                    vmProjectEstShipDate = vmProject.getEstShipDate();


                    vm.dateCheckedChanged(callbackArg_1, com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks.ProjectDateType.EST_SHIP, vmProjectEstShipDate);
                }
                break;
            }
            case 13: {
                boolean vmJavaLangObjectNull1 = false;
                boolean vmProjectJavaLangObjectNull1 = false;

                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                // project != null
                vmProjectJavaLangObjectNull1 = (vmProject) != (null);
                // Same rule for the need-in-hands checkbox, using NEED_IN_HANDS and
                // getNeedInHandsDate.
                if (vmJavaLangObjectNull1 && vmProjectJavaLangObjectNull1) {
                    vmProjectNeedInHandsDate = vmProject.getNeedInHandsDate();


                    vm.dateCheckedChanged(callbackArg_1, com.zenvonor.mobile.gui.activities.DataCallbacks.ProjectDetailCallbacks.ProjectDateType.NEED_IN_HANDS, vmProjectNeedInHandsDate);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
