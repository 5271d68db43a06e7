/*
 * Binds a supplier and decorator search form to a SuppliersAndDecoratorsSearch model, and sends
 * the form's clicks to a SupplierSearchCallbacks handler. The constructor unpacks 65 mapped views,
 * builds seventeen numbered click listeners and marks everything dirty. Afterwards each model
 * property change arrives through onFieldChange, which sets one bit in mDirtyFlags.
 * executeBindings later takes and clears those bits and rewrites only the views whose masks match.
 * In the other direction, check boxes and text fields copy edits back into the model through
 * inverse listeners. Clicks are routed by number through _internalCallbackOnClick, and
 * isDecoratorSearch decides which half of the form is shown, along with some labels, a hint and
 * two paddings.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;

/**
 * Implements the click Listener interface so that the OnClickListener objects built in the
 * constructor can pass every click back to _internalCallbackOnClick. The button, check box and
 * text field fields that this class uses are passed to SupplierSearchBinding through the super
 * call.
 */
public class SupplierSearchBindingImpl extends SupplierSearchBinding implements com.zenvonor.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no bound expression; mapBindings uses this table to put them
     * into fixed slots of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layout is included, so every one of the 65 slots is filled from this layout
        // alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.actionbar goes to slot 63, which the private constructor reads as the
        // MaterialToolbar; scrollSearch goes to slot 64, which it reads as the ScrollView.
        sViewsWithIds.put(R.id.actionbar, 63);
        sViewsWithIds.put(R.id.scrollSearch, 64);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Spacer hidden while isDecoratorSearch is true; it shares one GONE-or-VISIBLE value with
     * buttonSupplierList and cbxPremiums.
     */
    @NonNull
    private final android.widget.Space mboundView10;
    /**
     * Its top padding is default_margin in decorator mode and the none dimension otherwise;
     * mboundView1 gets the same choice as bottom padding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Another spacer that disappears in decorator mode, so the rows around it close up.
     */
    @NonNull
    private final android.widget.Space mboundView18;
    /**
     * Row container shown only when isDecoratorSearch is false, together with mboundView22 through
     * mboundView33 below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Its hint is set in executeBindings: search_company in decorator mode, search_co_line
     * otherwise, including when no model is bound.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Visible only when isDecoratorSearch is false; with a null model it is visible, because the
     * flag then reads as false.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView22;
    @NonNull
    private final android.widget.Space mboundView24;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView31;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView33;
    /**
     * Opposite case to the fields above: this input is VISIBLE only when isDecoratorSearch is true
     * and GONE otherwise, as are mboundView41, mboundView43, mboundView5, mboundView7 and
     * mboundView9.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView39;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView41;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView43;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    /**
     * A plain TextView whose only binding is its visibility, which is on in decorator mode only.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    /**
     * The constructor builds each of these listeners with this binding and a fixed number, and a
     * click reaches _internalCallbackOnClick with that number as sourceId. mCallback83 carries 9
     * and goes on btnCurrency.
     */
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Number 6, attached to btnPrefGroups; its branch passes the current preference groups to
     * onClickButtonSearch.
     */
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Number 7, attached to btnRating; its branch asks the callback for the SUPPLIER_RATING dialog
     * and never touches the model.
     */
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Number 16, attached to btnRecent; it calls only onClickRecentSearchesButton.
     */
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Number 17, attached to btnSearch, which executeBindings enables only while isActive is true.
     */
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Number 5, attached to buttonScanSupplier; its branch needs the callback but no model.
     */
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Number 15, attached to btnClear; it is the only branch that calls the model (clear) instead
     * of the callback.
     */
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Number 3, attached to btnProgram; it sends the DECORATOR_PROGRAMS list.
     */
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Number 4, attached to btnCountry; it sends the current country item.
     */
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Number 13, attached to btnRatingDecorators; it makes the same SUPPLIER_RATING dialog call as
     * number 7.
     */
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Number 12, attached to layoutAdvancedSearch; it passes the clicked view itself to
     * onClickOtherFilters.
     */
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Number 2, attached to btnService; it sends the DECORATOR_SERVICES list.
     */
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Number 14, attached to btnESGDecorators; it makes the same ESG call as number 11.
     */
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Number 1, attached to buttonSupplierList, which is hidden in decorator mode.
     */
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Number 10, attached to btnShipPoint.
     */
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Number 11, attached to btnESGSupplier.
     */
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Fires when cbxExcludedDecorators changes state, through the listener that setListeners
     * attaches during the first full bind. It copies the new state into the model. The
     * model-to-view direction for this box is the block guarded by bit 0x800000, and because the
     * adapter's setChecked skips a box that already has the requested state, the round trip stops
     * after one pass. The box label swaps between two strings with isDecoratorSearch, but the
     * setter is the same in both modes.
     */
    private androidx.databinding.InverseBindingListener cbxExcludedDecoratorsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.excludedDecorators()
            //         is supplierSearch.setExcludedDecorators((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxExcludedDecorators.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            // With no model bound, the new state lives only in the check box; the next pass that
            // includes bit 0x1 overwrites it from whatever model is set then, or with false if
            // none is.
            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setExcludedDecorators(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies a toggle of cbxMinorityOwners into the model; the opposite direction runs only when
     * bit 0x1000000 or a full refresh bit is set.
     */
    private androidx.databinding.InverseBindingListener cbxMinorityOwnersandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.minorityOwned()
            //         is supplierSearch.setMinorityOwned((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxMinorityOwners.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setMinorityOwned(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the cbxNewDecorators state into the model. Its label switches between
     * ds_new_decorators and sup_new_suppliers with isDecoratorSearch, but both labels write the
     * same property, so a value ticked in one mode is still set after switching modes.
     */
    private androidx.databinding.InverseBindingListener cbxNewDecoratorsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.newDecorators()
            //         is supplierSearch.setNewDecorators((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxNewDecorators.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setNewDecorators(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes cbxNonUnionShops into the model; cbxUnionShops has its own listener, and nothing in
     * this class links the two boxes, so any rule between them must live in the model.
     */
    private androidx.databinding.InverseBindingListener cbxNonUnionShopsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.nonUnionShop()
            //         is supplierSearch.setNonUnionShop((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxNonUnionShops.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setNonUnionShop(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the cbxNotRatedByMe state back; bit 0x8000000 later refreshes the box from the model.
     */
    private androidx.databinding.InverseBindingListener cbxNotRatedByMeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.notRatedByMe()
            //         is supplierSearch.setNotRatedByMe((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxNotRatedByMe.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setNotRatedByMe(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes cbxPPAICode through setPpaiCodeOfConduct; the box is refreshed under bit 0x20000000.
     */
    private androidx.databinding.InverseBindingListener cbxPPAICodeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.ppaiCodeOfConduct()
            //         is supplierSearch.setPpaiCodeOfConduct((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxPPAICode.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setPpaiCodeOfConduct(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * The view is cbxPPAIProduct but the property is ppaiPsa: the setter called here is
     * setPpaiPsa, and the refresh comes from isPpaiPsa under bit 0x40000000.
     */
    private androidx.databinding.InverseBindingListener cbxPPAIProductandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.ppaiPsa()
            //         is supplierSearch.setPpaiPsa((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxPPAIProduct.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setPpaiPsa(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes cbxPremiums into the model. The box is hidden in decorator mode, but the listener
     * stays attached and the stored value is kept, so hiding the box does not clear the filter.
     */
    private androidx.databinding.InverseBindingListener cbxPremiumsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.premiums()
            //         is supplierSearch.setPremiums((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxPremiums.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setPremiums(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies cbxRecentAwardWinners into setRecentAward; bit 0x100000000 drives the reverse update.
     */
    private androidx.databinding.InverseBindingListener cbxRecentAwardWinnersandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.recentAward()
            //         is supplierSearch.setRecentAward((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxRecentAwardWinners.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setRecentAward(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Maps cbxSocialResponsibility to setSocialRespPrograms; the reverse update tests bit
     * 0x200000000.
     */
    private androidx.databinding.InverseBindingListener cbxSocialResponsibilityandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.socialRespPrograms()
            //         is supplierSearch.setSocialRespPrograms((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxSocialResponsibility.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setSocialRespPrograms(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes cbxUnionShops to the model; the reverse update for this box tests bit 0x800000000.
     */
    private androidx.databinding.InverseBindingListener cbxUnionShopsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.unionShop()
            //         is supplierSearch.setUnionShop((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxUnionShops.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setUnionShop(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes cbxVeteranOwned to the model; its refresh mask 0x9000000001 is this property's bit
     * 0x1000000000 plus bit 0x8000000000 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener cbxVeteranOwnedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.veteranOwned()
            //         is supplierSearch.setVeteranOwned((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxVeteranOwned.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setVeteranOwned(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes cbxWithPersonalNotes to the model; the box is refreshed under bit 0x10000000.
     */
    private androidx.databinding.InverseBindingListener cbxWithPersonalNotesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.withPersonalNotes()
            //         is supplierSearch.setWithPersonalNotes((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxWithPersonalNotes.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setWithPersonalNotes(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes cbxWithSpecials to the model; the reverse update tests bit 0x400000000.
     */
    private androidx.databinding.InverseBindingListener cbxWithSpecialsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.withSpecials()
            //         is supplierSearch.setWithSpecials((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxWithSpecials.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setWithSpecials(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes cbxWomenOwned to the model; the refresh mask 0xa000000001 adds this property's bit
     * 0x2000000000 to the two shared bits.
     */
    private androidx.databinding.InverseBindingListener cbxWomenOwnedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.womenOwned()
            //         is supplierSearch.setWomenOwned((boolean) callbackArg_0)
            boolean callbackArg_0 = cbxWomenOwned.isChecked();
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setWomenOwned(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs from the text watcher on txtCity after every edit. getTextString returns the view's
     * text as a String, so an emptied field stores an empty string, not null. The value returns to
     * the view under bit 0x40, where the adapter's setText leaves an unchanged text alone, which
     * ends the loop.
     */
    private androidx.databinding.InverseBindingListener txtCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.city()
            //         is supplierSearch.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtCity);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            // Testing the local copy, not the field, means a model swapped in by setSupplierSearch
            // between these two lines cannot cause a null dereference.
            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores txtCompany text in the model per edit. Click number 1 reads getCompany at click time,
     * so buttonSupplierList sends what the model holds then, not what was shown at the last bind.
     */
    private androidx.databinding.InverseBindingListener txtCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.company()
            //         is supplierSearch.setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtCompany);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * txtMyNotes and txtMyNotesDecorators both call setNotes, so the last field edited wins. Bit
     * 0x200000 writes the resulting value into both fields at once.
     */
    private androidx.databinding.InverseBindingListener txtMyNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.notes()
            //         is supplierSearch.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtMyNotes);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Second editor for the same notes property as txtMyNotes. An edit here only shows in the
     * other field after the model reports a notes change, or after a refresh using bit 0x1 or
     * 0x8000000000.
     */
    private androidx.databinding.InverseBindingListener txtMyNotesDecoratorsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.notes()
            //         is supplierSearch.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtMyNotesDecorators);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The view is txtPerson and the property is contactName; the reverse update tests bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener txtPersonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.contactName()
            //         is supplierSearch.setContactName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPerson);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setContactName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies txtPersonalID into setPersonalId; the reverse update tests bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener txtPersonalIDandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.personalId()
            //         is supplierSearch.setPersonalId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPersonalID);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setPersonalId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores the radius as raw text, with no numeric parsing. Its enabled state is a separate
     * property (bit 0x200), so this listener can still fire for text changed while the field is
     * disabled.
     */
    private androidx.databinding.InverseBindingListener txtRadiusandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.zipRadius()
            //         is supplierSearch.setZipRadius((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtRadius);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setZipRadius(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * txtSage feeds setSupplier; the reverse update tests bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener txtSageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.supplier()
            //         is supplierSearch.setSupplier((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtSage);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setSupplier(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies txtState into setState; the reverse update tests bit 0x80.
     */
    private androidx.databinding.InverseBindingListener txtStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.state()
            //         is supplierSearch.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtState);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies txtZip into setZip. Nothing here touches isZipRadiusEnabled; txtRadius changes its
     * enabled state only when the model reports that property under bit 0x200.
     */
    private androidx.databinding.InverseBindingListener txtZipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplierSearch.zip()
            //         is supplierSearch.setZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtZip);
            // localize variables for thread safety
            // supplierSearch != null
            boolean supplierSearchJavaLangObjectNull = false;
            // supplierSearch
            com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;



            supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
            if (supplierSearchJavaLangObjectNull) {




                supplierSearch.setZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Entry point from inflation. mapBindings walks the root view tree and fills an array of 65
     * slots, numbered 0 to 64, which the private constructor unpacks by index.
     */
    public SupplierSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below has to match the view type stored at that index; a mismatch throws
     * ClassCastException here, when the binding is created.
     */
    private SupplierSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one object. That object uses local
        // field id 0, the id under which setSupplierSearch registers the model and onFieldChange
        // expects it.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[61]
            , (com.google.android.material.button.MaterialButton) bindings[62]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.CheckBox) bindings[53]
            , (android.widget.CheckBox) bindings[54]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.CheckBox) bindings[59]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[64]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            );
        // Once mapBindings has found a view, its tag is not needed to locate it, so each bound
        // view's tag is reset to null; actionbar and scrollSearch were found by id and are left as
        // they are.
        this.btnCategory.setTag(null);
        this.btnClear.setTag(null);
        this.btnCountry.setTag(null);
        this.btnCurrency.setTag(null);
        this.btnESGDecorators.setTag(null);
        this.btnESGSupplier.setTag(null);
        this.btnPrefGroups.setTag(null);
        this.btnProgram.setTag(null);
        this.btnRating.setTag(null);
        this.btnRatingDecorators.setTag(null);
        this.btnRecent.setTag(null);
        this.btnSearch.setTag(null);
        this.btnService.setTag(null);
        this.btnShipPoint.setTag(null);
        this.buttonScanSupplier.setTag(null);
        this.buttonSupplierList.setTag(null);
        this.cbxExcludedDecorators.setTag(null);
        this.cbxMinorityOwners.setTag(null);
        this.cbxNewDecorators.setTag(null);
        this.cbxNonUnionShops.setTag(null);
        this.cbxNotRatedByMe.setTag(null);
        this.cbxPPAICode.setTag(null);
        this.cbxPPAIProduct.setTag(null);
        this.cbxPremiums.setTag(null);
        this.cbxRecentAwardWinners.setTag(null);
        this.cbxSocialResponsibility.setTag(null);
        this.cbxUnionShops.setTag(null);
        this.cbxVeteranOwned.setTag(null);
        this.cbxWithPersonalNotes.setTag(null);
        this.cbxWithSpecials.setTag(null);
        this.cbxWomenOwned.setTag(null);
        this.imageViewArrow.setTag(null);
        this.layoutAdvancedSearch.setTag(null);
        this.layoutPanelAdvancedSearch.setTag(null);
        // Views that only executeBindings touches are kept in this class's own final fields and
        // fetched from the same array.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Space) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 = (android.widget.Space) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.Space) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView31 = (com.google.android.material.textfield.TextInputLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (com.google.android.material.textfield.TextInputLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView39 = (com.google.android.material.textfield.TextInputLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (com.google.android.material.textfield.TextInputLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (com.google.android.material.textfield.TextInputLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootView.setTag(null);
        this.txtCity.setTag(null);
        this.txtCompany.setTag(null);
        this.txtMyNotes.setTag(null);
        this.txtMyNotesDecorators.setTag(null);
        this.txtPerson.setTag(null);
        this.txtPersonalID.setTag(null);
        this.txtRadius.setTag(null);
        this.txtSage.setTag(null);
        this.txtState.setTag(null);
        this.txtZip.setTag(null);
        // Marks the root with this binding so the binding can later be looked up from its view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 8);
        // These final listeners are created once here; executeBindings attaches them only during a
        // full invalidate, so the same instances serve every later click.
        mCallback83 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 9);
        mCallback80 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 7);
        mCallback90 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 16);
        mCallback91 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 17);
        mCallback79 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 5);
        mCallback89 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 15);
        mCallback77 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 13);
        mCallback86 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 12);
        mCallback76 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 14);
        mCallback75 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 10);
        mCallback85 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 11);
        // Ends construction with everything dirty, so the first pass attaches all listeners and
        // writes every view, even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by bit 0x8000000000
                // alone. Every mask tested in executeBindings contains this bit, so it stands for
                // all properties, and the listener-attaching block is the only one that tests it
                // on its own.
                mDirtyFlags = 0x8000000000L;
        }
        // Schedules a pass instead of running one now, so several changes in a row are handled by
        // a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and executeBindings use. Any set bit counts,
        // including bit 0x2 from setCallback, although that bit alone leads executeBindings to
        // change no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets the binding library set a variable by numeric id; the return value says whether
        // this layout declares that id.
        boolean variableSet = true;
        // 224: supplierSearch, 27: callback
        if (224 == variableId) {
            // The value is cast without a check, so an object of another type throws
            // ClassCastException; null is accepted and clears the model.
            setSupplierSearch((com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch) variable);
        }
        else if (27 == variableId) {
            setCallback((com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks) variable);
        }
        else {
            // Unknown ids are ignored, and returning false lets the caller see that the variable
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupplierSearch(@Nullable com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch SupplierSearch) {
        // Moves observation to the new object at local field id 0 and drops the old registration,
        // so only the current model's property changes reach onFieldChange; a null model leaves
        // nothing observed.
        updateRegistration(0, SupplierSearch);
        this.mSupplierSearch = SupplierSearch;
        synchronized(this) {
            // Bit 0x1 is part of every refresh mask, so the next pass rereads every property from
            // the new model, or pushes the null-model defaults to every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supplierSearch);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks Callback) {
        // No view depends on the handler: the click branches read mCallback when a click arrives,
        // so a handler set after binding takes effect on the next click without a rebind.
        this.mCallback = Callback;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2 apart from the shared 0xfffffffffd check,
            // which deliberately excludes it, so this bit only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setSupplierSearch, is observed; any other id
        // returns false, which tells the base class not to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSupplierSearch((com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch) object, fieldId);
        }
        return false;
    }
    // fieldId is the generated BR id of the changed property of supplierSearch
    private boolean onChangeSupplierSearch(com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch SupplierSearch, int fieldId) {
        // Turns a property-change id from the model into one dirty bit. Returning true makes the
        // base class request a rebind. An id with no case here returns false and updates no view,
        // so a new bindable property on the model needs both a case here and a mask in
        // executeBindings. Example: fieldId 41 sets 0x8, and the getCompany read and the
        // txtCompany write both test 0x8 through mask 0x8000000009.
        switch (fieldId) {
            // Id 0 is the whole-object notification; it sets bit 0x1, the same bit
            // setSupplierSearch uses, so every property is reread.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 0x4 drives everything derived from isDecoratorSearch: the visibility of
            // seventeen views, two check box labels, one hint and two paddings.
            case 61: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x8 refreshes only the txtCompany text.
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Bit 0x10 refreshes the list shown on btnService.
            case 62: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Bit 0x20 refreshes the list shown on btnProgram.
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Bit 0x40 refreshes txtCity.
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Bit 0x80 refreshes txtState.
            case 216: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // Bit 0x100 refreshes txtZip only, not the radius field.
            case 243: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Bit 0x200 changes only whether txtRadius is enabled, not its text.
            case 245: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Bit 0x400 rewrites the txtRadius text.
            case 244: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Bit 0x800 refreshes the country item on btnCountry.
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // Bit 0x1000 refreshes txtPerson from getContactName.
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // Bit 0x2000 refreshes txtSage from getSupplier.
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // Bit 0x4000 refreshes txtPersonalID.
            case 137: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // Bit 0x8000 refreshes the preference groups on btnPrefGroups.
            case 143: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // Bit 0x10000 updates both rating buttons from one SupplierRatings value.
            case 220: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // Bit 0x20000 refreshes the category item on btnCategory.
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            // Bit 0x40000 refreshes the currency item on btnCurrency.
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // Bit 0x80000 refreshes the ship point item on btnShipPoint.
            case 192: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            // Bit 0x100000 refreshes both ESG buttons together.
            case 81: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            // Bit 0x200000 writes the notes text into both notes fields.
            case 130: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            // Bit 0x400000 swaps the arrow drawable and shows or hides layoutPanelAdvancedSearch.
            case 135: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            // From here to bit 0x2000000000, each case refreshes exactly one check box; 0x800000
            // is cbxExcludedDecorators.
            case 85: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            // Bit 0x1000000 is cbxMinorityOwners.
            case 118: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            // Bit 0x2000000 is cbxNewDecorators, whose checked state is kept apart from its label,
            // which bit 0x4 controls.
            case 124: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            // Bit 0x4000000 is cbxNonUnionShops.
            case 128: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            // Bit 0x8000000 is cbxNotRatedByMe.
            case 129: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            // Bit 0x10000000 is cbxWithPersonalNotes.
            case 239: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            // Bit 0x20000000 is cbxPPAICode.
            case 141: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            // Bit 0x40000000 is cbxPPAIProduct, read through isPpaiPsa.
            case 142: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            // Bit 0x80000000 is cbxPremiums.
            case 144: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            // Bit 0x100000000 is cbxRecentAwardWinners.
            case 168: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            // Bit 0x200000000 is cbxSocialResponsibility.
            case 214: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            // Bit 0x400000000 is cbxWithSpecials.
            case 240: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            // Bit 0x800000000 is cbxUnionShops.
            case 232: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            // Bit 0x1000000000 is cbxVeteranOwned.
            case 235: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            // Bit 0x2000000000 is cbxWomenOwned, the last check box bit.
            case 241: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            // Bit 0x4000000000 decides only whether btnSearch is enabled; the bit just above it,
            // 0x8000000000, is the one invalidateAll uses.
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one refresh. It takes the dirty bits, reads from the model only the properties whose
     * bits are set, then writes those values to their views. Each read and its write test the same
     * mask: the property's own bit, plus 0x1 for a new model and 0x8000000000 for invalidateAll.
     * When the model is null, every local keeps its default and the writes push that default:
     * boxes unchecked, texts null, btnSearch disabled and the non-decorator layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step. A change that arrives while the views
        // below are being written sets fresh bits and is handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every step of this pass uses the same model, even if setSupplierSearch
        // runs on another thread meanwhile.
        com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
        // Each local starts at the value a null model gives and is overwritten only when its bit
        // is set and a model exists.
        float viewPaddingBottom = 0.0f;
        float viewPaddingTop = 0.0f;
        boolean supplierSearchIsActive = false;
        int supplierSearchIsDecoratorSearchViewGONEViewVISIBLE = 0;
        int supplierSearchIsDecoratorSearchViewVISIBLEViewGONE = 0;
        boolean supplierSearchExcludedDecorators = false;
        boolean supplierSearchMinorityOwned = false;
        boolean supplierSearchNewDecorators = false;
        boolean supplierSearchNonUnionShop = false;
        boolean supplierSearchNotRatedByMe = false;
        boolean supplierSearchPpaiCodeOfConduct = false;
        boolean supplierSearchPpaiPsa = false;
        boolean supplierSearchPremiums = false;
        boolean supplierSearchRecentAward = false;
        boolean supplierSearchSocialRespPrograms = false;
        boolean supplierSearchUnionShop = false;
        boolean supplierSearchVeteranOwned = false;
        boolean supplierSearchWithPersonalNotes = false;
        boolean supplierSearchWithSpecials = false;
        boolean supplierSearchWomenOwned = false;
        int supplierSearchIsOthersSearchViewVISIBLEViewGONE = 0;
        boolean supplierSearchZipRadiusEnabled = false;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> supplierSearchDecoratorServices = null;
        java.lang.String supplierSearchNotes = null;
        android.graphics.drawable.Drawable imageViewArrowDrawable = null;
        java.lang.String excludedDecoratorsS = null;
        java.lang.String newDecoratorsS = null;
        java.lang.String companyS = null;
        com.zenvonor.mobile.entities.ListItem supplierSearchCategory = null;
        com.zenvonor.mobile.entities.ListItem supplierSearchCountry = null;
        com.zenvonor.mobile.entities.ListItem supplierSearchCurrency = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> supplierSearchEsg = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> supplierSearchPreferenceGroups = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> supplierSearchDecoratorPrograms = null;
        com.zenvonor.mobile.entities.ListItem supplierSearchShipPoint = null;
        java.lang.String supplierSearchPersonalId = null;
        java.lang.String supplierSearchState = null;
        java.lang.String supplierSearchZip = null;
        java.lang.String supplierSearchContactName = null;
        java.lang.String supplierSearchCompany = null;
        java.lang.String supplierSearchSupplier = null;
        java.lang.String supplierSearchCity = null;
        java.lang.String supplierSearchZipRadius = null;
        com.zenvonor.mobile.entities.SearchEnum.SupplierRatings supplierSearchSupplierRating = null;

        // Skips all model reads when the only bit set is 0x2 from setCallback. Example: dirtyFlags
        // 0x2 gives 0x2 & 0xfffffffffd = 0, and because no write mask below contains 0x2 either,
        // the pass changes nothing.
        if ((dirtyFlags & 0xfffffffffdL) != 0) {


            // Every read follows the same pattern. For notes the mask is 0x8000200001, meaning bit
            // 0x200000 plus 0x1 plus 0x8000000000; the write block further down tests the
            // identical mask, so a value is written only in a pass in which it was read.
            if ((dirtyFlags & 0x8000200001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getNotes()
                        supplierSearchNotes = supplierSearch.getNotes();
                    }
            }
            supplierSearchIsDecoratorSearchViewVISIBLEViewGONE = android.view.View.GONE;
            // One isOthersSearch read decides two things. True gives ic_action_expand_less and a
            // VISIBLE layoutPanelAdvancedSearch; false, or no model, gives ic_action_expand_more
            // and GONE.
            if ((dirtyFlags & 0x8000400001L) != 0) {
                    boolean supplierSearchIsOthersSearch = false;
                    if (supplierSearch != null) {
                        // read supplierSearch.isOthersSearch()
                        supplierSearchIsOthersSearch = supplierSearch.isOthersSearch();
                    }
                if((dirtyFlags & 0x8000400001L) != 0) {
                    if(supplierSearchIsOthersSearch) {
                            dirtyFlags |= 0x820000000000L;
                    }
                    else {
                            dirtyFlags |= 0x410000000000L;
                    }
                }


                // read supplierSearch.isOthersSearch() ? @drawable/ic_action_expand_less : @drawable/ic_action_expand_more
                imageViewArrowDrawable = (supplierSearchIsOthersSearch) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewArrow.getContext(), R.drawable.ic_action_expand_less)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewArrow.getContext(), R.drawable.ic_action_expand_more));
                // read supplierSearch.isOthersSearch() ? View.VISIBLE : View.GONE
                supplierSearchIsOthersSearchViewVISIBLEViewGONE = (supplierSearchIsOthersSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x8000020001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getCategory()
                        supplierSearchCategory = supplierSearch.getCategory();
                    }
            }
            if ((dirtyFlags & 0x8040000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isPpaiPsa()
                        supplierSearchPpaiPsa = supplierSearch.isPpaiPsa();
                    }
            }
            if ((dirtyFlags & 0x8004000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isNonUnionShop()
                        supplierSearchNonUnionShop = supplierSearch.isNonUnionShop();
                    }
            }
            if ((dirtyFlags & 0x8000080001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getShipPoint()
                        supplierSearchShipPoint = supplierSearch.getShipPoint();
                    }
            }
            if ((dirtyFlags & 0x8000004001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getPersonalId()
                        supplierSearchPersonalId = supplierSearch.getPersonalId();
                    }
            }
            if ((dirtyFlags & 0x8000800001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isExcludedDecorators()
                        supplierSearchExcludedDecorators = supplierSearch.isExcludedDecorators();
                    }
            }
            // Example of the mask layout: 0x9000000001 is 0x8000000000 + 0x1000000000 + 0x1, so
            // the leading hex 9 combines the invalidate bit with the isVeteranOwned bit.
            if ((dirtyFlags & 0x9000000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isVeteranOwned()
                        supplierSearchVeteranOwned = supplierSearch.isVeteranOwned();
                    }
            }
            if ((dirtyFlags & 0x8000000081L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getState()
                        supplierSearchState = supplierSearch.getState();
                    }
            }
            if ((dirtyFlags & 0x8000000101L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getZip()
                        supplierSearchZip = supplierSearch.getZip();
                    }
            }
            if ((dirtyFlags & 0x8000008001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getPreferenceGroups()
                        supplierSearchPreferenceGroups = supplierSearch.getPreferenceGroups();
                    }
            }
            if ((dirtyFlags & 0x8000000021L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getDecoratorPrograms()
                        supplierSearchDecoratorPrograms = supplierSearch.getDecoratorPrograms();
                    }
            }
            // Same layout: the leading hex a in 0xa000000001 is 8 + 2, the invalidate bit plus the
            // isWomenOwned bit 0x2000000000.
            if ((dirtyFlags & 0xa000000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isWomenOwned()
                        supplierSearchWomenOwned = supplierSearch.isWomenOwned();
                    }
            }
            if ((dirtyFlags & 0x8002000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isNewDecorators()
                        supplierSearchNewDecorators = supplierSearch.isNewDecorators();
                    }
            }
            if ((dirtyFlags & 0x8008000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isNotRatedByMe()
                        supplierSearchNotRatedByMe = supplierSearch.isNotRatedByMe();
                    }
            }
            if ((dirtyFlags & 0x8080000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isPremiums()
                        supplierSearchPremiums = supplierSearch.isPremiums();
                    }
            }
            if ((dirtyFlags & 0x8400000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isWithSpecials()
                        supplierSearchWithSpecials = supplierSearch.isWithSpecials();
                    }
            }
            if ((dirtyFlags & 0x8020000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isPpaiCodeOfConduct()
                        supplierSearchPpaiCodeOfConduct = supplierSearch.isPpaiCodeOfConduct();
                    }
            }
            if ((dirtyFlags & 0x8800000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isUnionShop()
                        supplierSearchUnionShop = supplierSearch.isUnionShop();
                    }
            }
            if ((dirtyFlags & 0x8000000801L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getCountry()
                        supplierSearchCountry = supplierSearch.getCountry();
                    }
            }
            if ((dirtyFlags & 0x8000001001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getContactName()
                        supplierSearchContactName = supplierSearch.getContactName();
                    }
            }
            if ((dirtyFlags & 0x8001000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isMinorityOwned()
                        supplierSearchMinorityOwned = supplierSearch.isMinorityOwned();
                    }
            }
            if ((dirtyFlags & 0x8010000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isWithPersonalNotes()
                        supplierSearchWithPersonalNotes = supplierSearch.isWithPersonalNotes();
                    }
            }
            if ((dirtyFlags & 0x8000000009L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getCompany()
                        supplierSearchCompany = supplierSearch.getCompany();
                    }
            }
            if ((dirtyFlags & 0x8100000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isRecentAward()
                        supplierSearchRecentAward = supplierSearch.isRecentAward();
                    }
            }
            if ((dirtyFlags & 0x8000002001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getSupplier()
                        supplierSearchSupplier = supplierSearch.getSupplier();
                    }
            }
            // One isDecoratorSearch read feeds seven derived values. With true, the first group of
            // views gets GONE and the second VISIBLE, both paddings use default_margin, the
            // company hint is search_company and the two check box labels use the ds_ strings.
            // With false or a null model, each choice flips: the sup_ strings and search_co_line
            // apply and the paddings use the none dimension.
            if ((dirtyFlags & 0x8000000005L) != 0) {
                    boolean supplierSearchIsDecoratorSearch = false;
                    if (supplierSearch != null) {
                        // read supplierSearch.isDecoratorSearch()
                        supplierSearchIsDecoratorSearch = supplierSearch.isDecoratorSearch();
                    }
                if((dirtyFlags & 0x8000000005L) != 0) {
                    if(supplierSearchIsDecoratorSearch) {
                            dirtyFlags |= 0x2aa280000000000L;
                    }
                    else {
                            dirtyFlags |= 0x155140000000000L;
                    }
                }


                // read supplierSearch.isDecoratorSearch() ? View.GONE : View.VISIBLE
                supplierSearchIsDecoratorSearchViewGONEViewVISIBLE = (supplierSearchIsDecoratorSearch) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read supplierSearch.isDecoratorSearch() ? @string/ds_excluded_decorators : @string/sup_excluded_suppliers
                excludedDecoratorsS = cbxExcludedDecorators.getResources().getString((supplierSearchIsDecoratorSearch) ? (R.string.ds_excluded_decorators) : (R.string.sup_excluded_suppliers));
                // read mboundView1.getResources().getDimension(supplierSearch.isDecoratorSearch() ? R.dimen.default_margin : R.dimen.none)
                viewPaddingBottom = mboundView1.getResources().getDimension((supplierSearchIsDecoratorSearch) ? (R.dimen.default_margin) : (R.dimen.none));
                // read mboundView11.getResources().getDimension(supplierSearch.isDecoratorSearch() ? R.dimen.default_margin : R.dimen.none)
                viewPaddingTop = mboundView11.getResources().getDimension((supplierSearchIsDecoratorSearch) ? (R.dimen.default_margin) : (R.dimen.none));
                // read supplierSearch.isDecoratorSearch() ? View.VISIBLE : View.GONE
                supplierSearchIsDecoratorSearchViewVISIBLEViewGONE = (supplierSearchIsDecoratorSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read supplierSearch.isDecoratorSearch() ? @string/search_company : @string/search_co_line
                companyS = mboundView2.getResources().getString((supplierSearchIsDecoratorSearch) ? (R.string.search_company) : (R.string.search_co_line));
                // read supplierSearch.isDecoratorSearch() ? @string/ds_new_decorators : @string/sup_new_suppliers
                newDecoratorsS = (supplierSearchIsDecoratorSearch) ? (cbxNewDecorators.getResources().getString(R.string.ds_new_decorators)) : (cbxNewDecorators.getResources().getString(R.string.sup_new_suppliers));
            }
            else {
                supplierSearchIsDecoratorSearchViewVISIBLEViewGONE = 0;
            }
            // Read separately from the radius text, because bits 0x200 and 0x400 change
            // independently.
            if ((dirtyFlags & 0x8000000201L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isZipRadiusEnabled()
                        supplierSearchZipRadiusEnabled = supplierSearch.isZipRadiusEnabled();
                    }
            }
            if ((dirtyFlags & 0x8000040001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getCurrency()
                        supplierSearchCurrency = supplierSearch.getCurrency();
                    }
            }
            if ((dirtyFlags & 0x8000100001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getEsg()
                        supplierSearchEsg = supplierSearch.getEsg();
                    }
            }
            // 0xc000000001 is 0x8000000000 + 0x4000000000 + 0x1: the invalidate bit, the isActive
            // bit and the model bit.
            if ((dirtyFlags & 0xc000000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isActive()
                        supplierSearchIsActive = supplierSearch.isActive();
                    }
            }
            if ((dirtyFlags & 0x8000000041L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getCity()
                        supplierSearchCity = supplierSearch.getCity();
                    }
            }
            if ((dirtyFlags & 0x8000000401L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getZipRadius()
                        supplierSearchZipRadius = supplierSearch.getZipRadius();
                    }
            }
            if ((dirtyFlags & 0x8000010001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getSupplierRating()
                        supplierSearchSupplierRating = supplierSearch.getSupplierRating();
                    }
            }
            if ((dirtyFlags & 0x8200000001L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.isSocialRespPrograms()
                        supplierSearchSocialRespPrograms = supplierSearch.isSocialRespPrograms();
                    }
            }
            if ((dirtyFlags & 0x8000000011L) != 0) {
                    if (supplierSearch != null) {
                        // read supplierSearch.getDecoratorServices()
                        supplierSearchDecoratorServices = supplierSearch.getDecoratorServices();
                    }
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once;
        // ordinary property changes never run this block again. Because the watchers are in place
        // before the value writes that follow, a write that actually changes a view also runs that
        // view's inverse listener, which copies the view's value straight back into the model.
        if ((dirtyFlags & 0x8000000000L) != 0) {

            // Sixteen buttons get listeners here and layoutAdvancedSearch gets one further down;
            // the number inside each listener picks its branch in _internalCallbackOnClick.
            this.btnCategory.setOnClickListener(mCallback82);
            this.btnClear.setOnClickListener(mCallback89);
            this.btnCountry.setOnClickListener(mCallback78);
            this.btnCurrency.setOnClickListener(mCallback83);
            this.btnESGDecorators.setOnClickListener(mCallback88);
            this.btnESGSupplier.setOnClickListener(mCallback85);
            this.btnPrefGroups.setOnClickListener(mCallback80);
            this.btnProgram.setOnClickListener(mCallback77);
            this.btnRating.setOnClickListener(mCallback81);
            this.btnRatingDecorators.setOnClickListener(mCallback87);
            this.btnRecent.setOnClickListener(mCallback90);
            this.btnSearch.setOnClickListener(mCallback91);
            this.btnService.setOnClickListener(mCallback76);
            this.btnShipPoint.setOnClickListener(mCallback84);
            this.buttonScanSupplier.setOnClickListener(mCallback79);
            this.buttonSupplierList.setOnClickListener(mCallback75);
            // The null OnCheckedChangeListener means no second listener is chained, so a toggle
            // runs only the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxExcludedDecorators, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxExcludedDecoratorsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxMinorityOwners, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxMinorityOwnersandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxNewDecorators, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxNewDecoratorsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxNonUnionShops, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxNonUnionShopsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxNotRatedByMe, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxNotRatedByMeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxPPAICode, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxPPAICodeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxPPAIProduct, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxPPAIProductandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxPremiums, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxPremiumsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxRecentAwardWinners, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxRecentAwardWinnersandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxSocialResponsibility, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxSocialResponsibilityandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxUnionShops, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxUnionShopsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxVeteranOwned, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxVeteranOwnedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxWithPersonalNotes, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxWithPersonalNotesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxWithSpecials, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxWithSpecialsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxWomenOwned, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbxWomenOwnedandroidCheckedAttrChanged);
            this.layoutAdvancedSearch.setOnClickListener(mCallback86);
            // The three null hooks add no extra text callbacks. The inverse listener is called
            // from the watcher after each edit, so the model receives the text per keystroke, not
            // only when the field loses focus.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMyNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtMyNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMyNotesDecorators, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtMyNotesDecoratorsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPerson, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPersonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPersonalID, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPersonalIDandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRadius, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtRadiusandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtZipandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8000020001L) != 0) {

            // setListItems gets the button, the current selection and a SearchListButtonType. This
            // class only decides when it runs: on bit 0x20000 for btnCategory, or on a model swap
            // or a full refresh.
            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnCategory, supplierSearchCategory, null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.CATEGORY, null);
        }
        if ((dirtyFlags & 0x8000000801L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnCountry, supplierSearchCountry, null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.COUNTRIES, null);
        }
        if ((dirtyFlags & 0x8000040001L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnCurrency, supplierSearchCurrency, null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.CURRENCIES, null);
        }
        if ((dirtyFlags & 0x8000100001L) != 0) {

            // Both ESG buttons show the same esg list and refresh together; their clicks, numbers
            // 11 and 14, make the same callback call.
            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnESGDecorators, supplierSearchEsg, null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ESG, null);
            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnESGSupplier, supplierSearchEsg, null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ESG, null);
        }
        if ((dirtyFlags & 0x8000008001L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnPrefGroups, supplierSearchPreferenceGroups, null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.PREFERENCE, null);
        }
        if ((dirtyFlags & 0x8000000021L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnProgram, supplierSearchDecoratorPrograms, null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.DECORATOR_PROGRAMS, null);
        }
        if ((dirtyFlags & 0x8000010001L) != 0) {

            // Both rating buttons take the same SupplierRatings value and refresh under bit
            // 0x10000.
            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.btnRating, supplierSearchSupplierRating);
            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.btnRatingDecorators, supplierSearchSupplierRating);
        }
        if ((dirtyFlags & 0xc000000001L) != 0) {

            // btnSearch accepts clicks only while isActive is true; with no model it stays
            // disabled, so click number 17 cannot fire.
            this.btnSearch.setEnabled(supplierSearchIsActive);
        }
        if ((dirtyFlags & 0x8000000011L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnService, supplierSearchDecoratorServices, null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.DECORATOR_SERVICES, null);
        }
        if ((dirtyFlags & 0x8000080001L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnShipPoint, supplierSearchShipPoint, null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SHIP_POINT, null);
        }
        // Applies the decorator-mode choices worked out above. The first value goes to
        // buttonSupplierList, cbxPremiums and eleven mboundView fields; the opposite value goes to
        // the six views from mboundView39 down to mboundView9.
        if ((dirtyFlags & 0x8000000005L) != 0) {

            this.buttonSupplierList.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbxExcludedDecorators, excludedDecoratorsS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbxNewDecorators, newDecoratorsS);
            this.cbxPremiums.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, viewPaddingBottom);
            this.mboundView10.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView11, viewPaddingTop);
            this.mboundView18.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            // Sets the hint on the TextInputLayout around the company field rather than on the
            // field itself.
            this.mboundView2.setHint(companyS);
            this.mboundView22.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            this.mboundView24.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            this.mboundView25.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            this.mboundView27.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            this.mboundView31.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            this.mboundView33.setVisibility(supplierSearchIsDecoratorSearchViewGONEViewVISIBLE);
            this.mboundView39.setVisibility(supplierSearchIsDecoratorSearchViewVISIBLEViewGONE);
            this.mboundView41.setVisibility(supplierSearchIsDecoratorSearchViewVISIBLEViewGONE);
            this.mboundView43.setVisibility(supplierSearchIsDecoratorSearchViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(supplierSearchIsDecoratorSearchViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(supplierSearchIsDecoratorSearchViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(supplierSearchIsDecoratorSearchViewVISIBLEViewGONE);
        }
        // The adapter's setChecked changes a box only when its state differs, so writing the same
        // value does not trigger the inverse listener again.
        if ((dirtyFlags & 0x8000800001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxExcludedDecorators, supplierSearchExcludedDecorators);
        }
        if ((dirtyFlags & 0x8001000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxMinorityOwners, supplierSearchMinorityOwned);
        }
        if ((dirtyFlags & 0x8002000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxNewDecorators, supplierSearchNewDecorators);
        }
        if ((dirtyFlags & 0x8004000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxNonUnionShops, supplierSearchNonUnionShop);
        }
        if ((dirtyFlags & 0x8008000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxNotRatedByMe, supplierSearchNotRatedByMe);
        }
        if ((dirtyFlags & 0x8020000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxPPAICode, supplierSearchPpaiCodeOfConduct);
        }
        if ((dirtyFlags & 0x8040000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxPPAIProduct, supplierSearchPpaiPsa);
        }
        if ((dirtyFlags & 0x8080000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxPremiums, supplierSearchPremiums);
        }
        if ((dirtyFlags & 0x8100000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxRecentAwardWinners, supplierSearchRecentAward);
        }
        if ((dirtyFlags & 0x8200000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxSocialResponsibility, supplierSearchSocialRespPrograms);
        }
        if ((dirtyFlags & 0x8800000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxUnionShops, supplierSearchUnionShop);
        }
        if ((dirtyFlags & 0x9000000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxVeteranOwned, supplierSearchVeteranOwned);
        }
        if ((dirtyFlags & 0x8010000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxWithPersonalNotes, supplierSearchWithPersonalNotes);
        }
        if ((dirtyFlags & 0x8400000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxWithSpecials, supplierSearchWithSpecials);
        }
        if ((dirtyFlags & 0xa000000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxWomenOwned, supplierSearchWomenOwned);
        }
        if ((dirtyFlags & 0x8000400001L) != 0) {

            // Arrow and panel change together under bit 0x400000, so the arrow always matches
            // whether the advanced panel is open.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewArrow, imageViewArrowDrawable);
            this.layoutPanelAdvancedSearch.setVisibility(supplierSearchIsOthersSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8000000041L) != 0) {

            // The adapter's setText does nothing when the text already matches, which stops a
            // watcher-to-model-to-view loop while the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, supplierSearchCity);
        }
        if ((dirtyFlags & 0x8000000009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCompany, supplierSearchCompany);
        }
        // Both notes fields get the same getNotes value, so whichever was edited last is copied
        // into the other on this pass.
        if ((dirtyFlags & 0x8000200001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyNotes, supplierSearchNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMyNotesDecorators, supplierSearchNotes);
        }
        if ((dirtyFlags & 0x8000001001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPerson, supplierSearchContactName);
        }
        if ((dirtyFlags & 0x8000004001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPersonalID, supplierSearchPersonalId);
        }
        if ((dirtyFlags & 0x8000000201L) != 0) {

            // Only the enabled state changes here; the radius text is still written below even
            // when the field is disabled.
            this.txtRadius.setEnabled(supplierSearchZipRadiusEnabled);
        }
        if ((dirtyFlags & 0x8000000401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRadius, supplierSearchZipRadius);
        }
        if ((dirtyFlags & 0x8000002001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSage, supplierSearchSupplier);
        }
        if ((dirtyFlags & 0x8000000081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtState, supplierSearchState);
        }
        if ((dirtyFlags & 0x8000000101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtZip, supplierSearchZip);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the number each OnClickListener was built with in the constructor. Each
        // branch copies mCallback and mSupplierSearch into locals before testing them, and a click
        // does nothing when an object it needs is missing.
        switch(sourceId) {
            // Number 1, buttonSupplierList: it needs both the callback and the model.
            case 1: {
                // localize variables for thread safety
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;



                mCallbackJavaLangObjectNull = (callback) != (null);
                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                if (mCallbackJavaLangObjectNull) {
                    if (supplierSearchJavaLangObjectNull) {

                        // The company text is read at click time, not taken from the last bind.
                        java.lang.String companyName = supplierSearch.getCompany();
                        com.zenvonor.mobile.entities.ListItem item = null;

                        // SUPPLIER searches pass the company text with a null item, unlike the
                        // list buttons, which pass the current selection.
                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SUPPLIER, companyName, item);
                    }
                }
                break;
            }
            // Number 2, btnService: sends DECORATOR_SERVICES with an empty search string and the
            // current services list.
            case 2: {
                // localize variables for thread safety
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // supplierSearch.getDecoratorServices()
                java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> supplierSearchDecoratorServices = null;
                // "" non observable field
                java.lang.String searchCompany = "";



                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                mCallbackJavaLangObjectNull = (callback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    if (supplierSearchJavaLangObjectNull) {



                        supplierSearchDecoratorServices = supplierSearch.getDecoratorServices();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.DECORATOR_SERVICES, searchCompany, supplierSearchDecoratorServices);
                    }
                }
                break;
            }
            // Number 3, btnProgram: the same pattern for DECORATOR_PROGRAMS, with the empty string
            // written inline.
            case 3: {
                // localize variables for thread safety
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // supplierSearch.getDecoratorPrograms()
                java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> supplierSearchDecoratorPrograms = null;



                callbackJavaLangObjectNull = (callback) != (null);
                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (supplierSearchJavaLangObjectNull) {



                        supplierSearchDecoratorPrograms = supplierSearch.getDecoratorPrograms();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.DECORATOR_PROGRAMS, "", supplierSearchDecoratorPrograms);
                    }
                }
                break;
            }
            // Number 4, btnCountry: sends the current country item with an empty search string.
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;
                // supplierSearch.getCountry()
                com.zenvonor.mobile.entities.ListItem supplierSearchCountry = null;
                // "" non observable field
                java.lang.String searchZip = "";



                callbackJavaLangObjectNull = (callback) != (null);
                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (supplierSearchJavaLangObjectNull) {



                        supplierSearchCountry = supplierSearch.getCountry();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.COUNTRIES, searchZip, supplierSearchCountry);
                    }
                }
                break;
            }
            // Number 5, buttonScanSupplier: only the callback is checked, so this works before any
            // model is set.
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickButtonScanSupplier();
                }
                break;
            }
            // Number 6, btnPrefGroups: sends the current preference groups.
            case 6: {
                // localize variables for thread safety
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;
                // supplierSearch.getPreferenceGroups()
                java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> supplierSearchPreferenceGroups = null;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // "" non observable field
                java.lang.String searchZip = "";



                callbackJavaLangObjectNull = (callback) != (null);
                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (supplierSearchJavaLangObjectNull) {



                        supplierSearchPreferenceGroups = supplierSearch.getPreferenceGroups();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.PREFERENCE, searchZip, supplierSearchPreferenceGroups);
                    }
                }
                break;
            }
            // Number 7, btnRating: opens the SUPPLIER_RATING dialog; the model is not consulted.
            case 7: {
                // localize variables for thread safety
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.SUPPLIER_RATING);
                }
                break;
            }
            // Number 8, btnCategory: sends the current category item.
            case 8: {
                // localize variables for thread safety
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // supplierSearch.getCategory()
                com.zenvonor.mobile.entities.ListItem supplierSearchCategory = null;
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // "" non observable field
                java.lang.String searchZip = "";



                callbackJavaLangObjectNull = (callback) != (null);
                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (supplierSearchJavaLangObjectNull) {



                        supplierSearchCategory = supplierSearch.getCategory();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.CATEGORY, searchZip, supplierSearchCategory);
                    }
                }
                break;
            }
            // Number 9, btnCurrency: tests the model before the callback, the reverse of most
            // branches; both still have to be present.
            case 9: {
                // localize variables for thread safety
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // supplierSearch.getCurrency()
                com.zenvonor.mobile.entities.ListItem supplierSearchCurrency = null;
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // "" non observable field
                java.lang.String searchZip = "";



                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                callbackJavaLangObjectNull = (callback) != (null);
                if (supplierSearchJavaLangObjectNull) {
                    if (callbackJavaLangObjectNull) {



                        supplierSearchCurrency = supplierSearch.getCurrency();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.CURRENCIES, searchZip, supplierSearchCurrency);
                    }
                }
                break;
            }
            // Number 10, btnShipPoint: sends the current ship point with an empty search string.
            case 10: {
                // localize variables for thread safety
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // supplierSearch.getShipPoint()
                com.zenvonor.mobile.entities.ListItem supplierSearchShipPoint = null;



                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                callbackJavaLangObjectNull = (callback) != (null);
                if (supplierSearchJavaLangObjectNull) {
                    if (callbackJavaLangObjectNull) {



                        supplierSearchShipPoint = supplierSearch.getShipPoint();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SHIP_POINT, "", supplierSearchShipPoint);
                    }
                }
                break;
            }
            // Number 11, btnESGSupplier: sends the esg list under ESG.
            case 11: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;
                // supplierSearch.getEsg()
                java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> supplierSearchEsg = null;
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // "" non observable field
                java.lang.String searchZip = "";



                callbackJavaLangObjectNull = (callback) != (null);
                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (supplierSearchJavaLangObjectNull) {



                        supplierSearchEsg = supplierSearch.getEsg();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ESG, searchZip, supplierSearchEsg);
                    }
                }
                break;
            }
            // Number 12, layoutAdvancedSearch: only the callback is checked, so
            // onClickOtherFilters can receive a null model along with the clicked view.
            case 12: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickOtherFilters(callbackArg_0, supplierSearch);
                }
                break;
            }
            // Number 13, btnRatingDecorators: the same dialog type as number 7, so both rating
            // buttons lead to one handler call.
            case 13: {
                // localize variables for thread safety
                // mCallback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks mCallback1 = mCallback;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;



                mCallbackJavaLangObjectNull = (mCallback1) != (null);
                if (mCallbackJavaLangObjectNull) {


                    mCallback1.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.SUPPLIER_RATING);
                }
                break;
            }
            // Number 14, btnESGDecorators: the same call as number 11, with the checks in the
            // opposite order.
            case 14: {
                // localize variables for thread safety
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;
                // mCallback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks mCallback1 = mCallback;
                // supplierSearch.getEsg()
                java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> supplierSearchEsg = null;
                // "" non observable field
                java.lang.String searchZip = "";



                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                mCallbackJavaLangObjectNull = (mCallback1) != (null);
                if (supplierSearchJavaLangObjectNull) {
                    if (mCallbackJavaLangObjectNull) {



                        supplierSearchEsg = supplierSearch.getEsg();

                        mCallback1.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ESG, searchZip, supplierSearchEsg);
                    }
                }
                break;
            }
            // Number 15, btnClear: calls clear on the model and involves no callback. Whatever
            // clear resets reaches the views only through the model's change notifications and the
            // dirty bits above.
            case 15: {
                // localize variables for thread safety
                // supplierSearch
                com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch supplierSearch = mSupplierSearch;
                // supplierSearch != null
                boolean supplierSearchJavaLangObjectNull = false;



                supplierSearchJavaLangObjectNull = (supplierSearch) != (null);
                if (supplierSearchJavaLangObjectNull) {


                    supplierSearch.clear();
                }
                break;
            }
            // Number 16, btnRecent: needs only the callback.
            case 16: {
                // localize variables for thread safety
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;
                // mCallback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks mCallback1 = mCallback;



                mCallbackJavaLangObjectNull = (mCallback1) != (null);
                if (mCallbackJavaLangObjectNull) {


                    mCallback1.onClickRecentSearchesButton();
                }
                break;
            }
            // Number 17, btnSearch: reachable only while the button is enabled, meaning isActive
            // was true at the last bind.
            case 17: {
                // localize variables for thread safety
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;
                // mCallback
                com.zenvonor.mobile.gui.activities.DataCallbacks.SupplierSearchCallbacks mCallback1 = mCallback;



                mCallbackJavaLangObjectNull = (mCallback1) != (null);
                if (mCallbackJavaLangObjectNull) {


                    mCallback1.onClickButtonPerformSearch();
                }
                break;
            }
        }
    }
}
