/*
 * Keeps the new-supplier form's views and one CustomSupplier object in step in both directions,
 * and passes a tap on the terms field to a DataCallbacks handler. Setters and the supplier's
 * property-change notices set bits in one dirty-flag word, one bit per supplier property, and then
 * ask for a rebind. executeBindings later takes and clears that word under a lock, reads only the
 * properties whose bits are set, and writes them into the matching views. In the other direction,
 * one InverseBindingListener per editable view copies the view's current text or checked state
 * into the supplier each time the user edits it. The shipSame flag also hides or shows the
 * shipping label and section, and the constructor finishes wiring views and the click wrapper
 * before invalidateAll marks every binding for the first pass.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;

/**
 * Implements the click Listener interface so that the OnClickListener wrapper built in the
 * constructor can route taps back into _internalCallbackOnClick. mSupplier and mCallback are
 * assigned here but declared in NewSupplierActivityBinding. Besides mDirtyFlags, they are the only
 * state that the listeners, the setters and executeBindings share.
 */
public class NewSupplierActivityBindingImpl extends NewSupplierActivityBinding implements com.zenvonor.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because mapBindings gets no included sub-layouts, so every view it returns comes
     * from this one layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that mapBindings must find by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, and it goes into slot 32, which is why 33 slots are
        // requested from mapBindings. executeBindings never writes to the toolbar; it is only
        // handed to the parent constructor.
        sViewsWithIds.put(R.id.actionbar, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Label above the shipping address, taken from slot 17. It has no public field and is touched
     * only to follow the shipSame visibility rule.
     */
    @NonNull
    private final android.widget.TextView shipLabelView;
    /**
     * Container of the shipping fields, taken from slot 18. It is set to View.GONE when shipSame
     * is true and to View.VISIBLE when it is false, so its space collapses rather than staying
     * blank.
     */
    @NonNull
    private final android.widget.LinearLayout shipSectionLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener termsOnClickListener;
    /**
     * Two-way link for the catalog-request checkbox. The checked-change listener that
     * executeBindings installs calls onChange, and onChange copies isChecked() into the supplier.
     * Every InverseBindingListener below follows this same pattern; only the view and the setter
     * differ.
     */
    private InverseBindingListener acceptsCatalogRequestandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.acceptsCatalogRequest
            //         is supplier.setAcceptsCatalogRequest((boolean) callbackArg_0)
            boolean callbackArg_0 = acceptsCatalogRequest.isChecked();
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            // mSupplier is read once into a local, so the null test and the setter act on the same
            // object even if setSupplier swaps it in between. When no supplier is bound, the
            // user's edit is dropped. The view keeps that state until a later setSupplier repaints
            // it from the new supplier.
            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                // If the supplier reports this change, onChangeSupplier sets bit 26 (0x4000000).
                // The next rebind then writes the same value back, and setChecked skips that write
                // because the box already has that state.
                supplier.setAcceptsCatalogRequest(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the production-orders checkbox into the supplier. The reverse direction uses bit 29
     * (0x20000000), tested as 0xa0000001 together with the full-pass bit and the new-supplier bit.
     */
    private InverseBindingListener acceptsProductionOrdersandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.acceptsProductionOrders
            //         is supplier.setAcceptsProductionOrders((boolean) callbackArg_0)
            boolean callbackArg_0 = acceptsProductionOrders.isChecked();
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setAcceptsProductionOrders(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the request-for-quote checkbox into the supplier. The reverse direction uses bit 27
     * (0x8000000), tested as 0x88000001.
     */
    private InverseBindingListener acceptsRequestForQuoteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.acceptsRequestForQuote
            //         is supplier.setAcceptsRequestForQuote((boolean) callbackArg_0)
            boolean callbackArg_0 = acceptsRequestForQuote.isChecked();
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setAcceptsRequestForQuote(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the sample-orders checkbox into the supplier. The reverse direction uses bit 28
     * (0x10000000), tested as 0x90000001.
     */
    private InverseBindingListener acceptsSampleOrdersandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.acceptsSampleOrders
            //         is supplier.setAcceptsSampleOrders((boolean) callbackArg_0)
            boolean callbackArg_0 = acceptsSampleOrders.isChecked();
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setAcceptsSampleOrders(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Text counterpart of the checkbox listeners, fired by the TextWatcher that setTextWatcher
     * installs. getTextString turns the current text into a String, so a cleared account field is
     * stored as an empty String and never as null. Changes flow back through bit 7 (0x80).
     */
    private InverseBindingListener accountNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.accountNum
            //         is supplier.setAccountNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNum);
            // localize variables for thread safety
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
            // supplier != null
            boolean supplierJavaLangObjectNull = false;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setAccountNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The view is named client, but edits go to companyName, and executeBindings fills it from
     * getCompanyName under bit 2 (0x4). Renaming either side must keep this pairing.
     */
    private InverseBindingListener clientandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.companyName
            //         is supplier.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(client);
            // localize variables for thread safety
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
            // supplier != null
            boolean supplierJavaLangObjectNull = false;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setCompanyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the contact field into the supplier as typed. Bit 3 (0x8) carries the supplier's
     * changes back into the view.
     */
    private InverseBindingListener contactandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.contact
            //         is supplier.setContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contact);
            // localize variables for thread safety
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
            // supplier != null
            boolean supplierJavaLangObjectNull = false;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setContact(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the decorator checkbox into the supplier. Bit 8 (0x100) carries changes back, and the
     * checkbox is also set on every full pass and every new supplier.
     */
    private InverseBindingListener decoratorandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.decorator
            //         is supplier.setDecorator((boolean) callbackArg_0)
            boolean callbackArg_0 = decorator.isChecked();
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setDecorator(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the email field into the supplier exactly as typed, with no checking here. Bit 5
     * (0x20) carries changes back.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.email
            //         is supplier.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
            // supplier != null
            boolean supplierJavaLangObjectNull = false;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the fax field into the supplier. Bit 10 (0x400) carries changes back.
     */
    private InverseBindingListener faxandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.fax
            //         is supplier.setFax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fax);
            // localize variables for thread safety
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
            // supplier != null
            boolean supplierJavaLangObjectNull = false;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setFax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the first mailing-address line into the supplier. Bit 11 (0x800) carries changes
     * back.
     */
    private InverseBindingListener mailAdd1FieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.mailAddress1
            //         is supplier.setMailAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailAdd1Field);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setMailAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the second mailing-address line into the supplier. Bit 12 (0x1000) carries changes
     * back.
     */
    private InverseBindingListener mailAdd2FieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.mailAddress2
            //         is supplier.setMailAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailAdd2Field);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setMailAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mailing city into the supplier. Bit 13 (0x2000) carries changes back.
     */
    private InverseBindingListener mailCityFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.mailCity
            //         is supplier.setMailCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailCityField);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setMailCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mailing country into the supplier. Bit 16 (0x10000) carries changes back; it sits
     * after the state and zip bits even though it has its own view.
     */
    private InverseBindingListener mailCountryFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.mailCountry
            //         is supplier.setMailCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailCountryField);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setMailCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mailing state into the supplier. Bit 14 (0x4000) carries changes back.
     */
    private InverseBindingListener mailStateFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.mailState
            //         is supplier.setMailState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailStateField);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setMailState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mailing zip into the supplier as a String, so the text is stored exactly as
     * typed. Bit 15 (0x8000) carries changes back.
     */
    private InverseBindingListener mailZipFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.mailZip
            //         is supplier.setMailZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailZipField);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setMailZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the phone field into the supplier as typed. Bit 9 (0x200) carries changes back.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.phone
            //         is supplier.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
            // supplier != null
            boolean supplierJavaLangObjectNull = false;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the first shipping-address line into the supplier. Bit 18 (0x40000) carries changes
     * back.
     */
    private InverseBindingListener shipAdd1FieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.shipAddress1
            //         is supplier.setShipAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shipAdd1Field);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setShipAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the second shipping-address line into the supplier. Bit 19 (0x80000) carries changes
     * back.
     */
    private InverseBindingListener shipAdd2FieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.shipAddress2
            //         is supplier.setShipAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shipAdd2Field);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setShipAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the shipping city into the supplier. Bit 20 (0x100000) carries changes back.
     */
    private InverseBindingListener shipCityFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.shipCity
            //         is supplier.setShipCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shipCityField);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setShipCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the shipping country into the supplier. Bit 23 (0x800000) carries changes back.
     */
    private InverseBindingListener shipCountryFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.shipCountry
            //         is supplier.setShipCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shipCountryField);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setShipCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the shipSame checkbox into the supplier. The shipping section only collapses or
     * reappears if the supplier then reports shipSame (bit 17, 0x20000), because executeBindings
     * computes visibility from the supplier's value and not from the checkbox.
     */
    private InverseBindingListener shipSameandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.shipSame
            //         is supplier.setShipSame((boolean) callbackArg_0)
            boolean callbackArg_0 = shipSame.isChecked();
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setShipSame(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the shipping state into the supplier. Bit 21 (0x200000) carries changes back.
     */
    private InverseBindingListener shipStateFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.shipState
            //         is supplier.setShipState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shipStateField);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setShipState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the shipping zip into the supplier as text. Bit 22 (0x400000) carries changes back.
     */
    private InverseBindingListener shipZipFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.shipZip
            //         is supplier.setShipZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shipZipField);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setShipZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The tax rate is stored as the raw String from the field, with no numeric parsing in this
     * binding. Bit 24 (0x1000000) carries changes back.
     */
    private InverseBindingListener taxRateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.taxRate
            //         is supplier.setTaxRate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taxRate);
            // localize variables for thread safety
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
            // supplier != null
            boolean supplierJavaLangObjectNull = false;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setTaxRate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The view is named textNotes, but it feeds orderNotes. Bit 30 (0x40000000) carries changes
     * back, which is the highest per-property bit.
     */
    private InverseBindingListener textNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.orderNotes
            //         is supplier.setOrderNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textNotes);
            // localize variables for thread safety
            // supplier != null
            boolean supplierJavaLangObjectNull = false;
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setOrderNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the title field into the supplier. Bit 4 (0x10) carries changes back.
     */
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.title
            //         is supplier.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
            // supplier != null
            boolean supplierJavaLangObjectNull = false;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the web address into the supplier as typed. Bit 6 (0x40) carries changes back.
     */
    private InverseBindingListener webAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of supplier.webAddress
            //         is supplier.setWebAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(webAddress);
            // localize variables for thread safety
            // supplier
            com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
            // supplier != null
            boolean supplierJavaLangObjectNull = false;



            supplierJavaLangObjectNull = (supplier) != (null);
            if (supplierJavaLangObjectNull) {




                supplier.setWebAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the root and fills a 33-slot array: slots 0 to 31 come
     * from the binding tags, and slot 32 comes from sViewsWithIds. The array is then handed to the
     * private constructor.
     */
    public NewSupplierActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, in the order of the parent constructor's parameters. The
     * literal 1 is the number of observable fields this binding tracks; only the supplier is
     * registered, at local id 0. Swapping two indices here would bind a property to the wrong view
     * with no compile error.
     */
    private NewSupplierActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.CheckBox) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each view, so View tags are left free for
        // other use.
        this.acceptsCatalogRequest.setTag(null);
        this.acceptsProductionOrders.setTag(null);
        this.acceptsRequestForQuote.setTag(null);
        this.acceptsSampleOrders.setTag(null);
        this.accountNum.setTag(null);
        this.client.setTag(null);
        this.contact.setTag(null);
        this.decorator.setTag(null);
        this.email.setTag(null);
        this.fax.setTag(null);
        this.mailAdd1Field.setTag(null);
        this.mailAdd2Field.setTag(null);
        this.mailCityField.setTag(null);
        this.mailCountryField.setTag(null);
        this.mailStateField.setTag(null);
        this.mailZipField.setTag(null);
        // The three views that the parent class does not expose are taken from slots 0, 17 and 18
        // and kept privately.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shipLabelView = (android.widget.TextView) bindings[17];
        this.shipLabelView.setTag(null);
        this.shipSectionLayout = (android.widget.LinearLayout) bindings[18];
        this.shipSectionLayout.setTag(null);
        this.phone.setTag(null);
        this.shipAdd1Field.setTag(null);
        this.shipAdd2Field.setTag(null);
        this.shipCityField.setTag(null);
        this.shipCountryField.setTag(null);
        this.shipSame.setTag(null);
        this.shipStateField.setTag(null);
        this.shipZipField.setTag(null);
        this.taxRate.setTag(null);
        this.terms.setTag(null);
        this.textNotes.setTag(null);
        this.title.setTag(null);
        this.webAddress.setTag(null);
        // Stores this binding on the root view, so the library can find the binding from that view
        // later.
        setRootTag(root);
        // listeners
        termsOnClickListener = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 1);
        // Runs last, after the click wrapper exists. The first pass therefore sees bit 31, which
        // both installs every listener, including the terms click listener, and fills every view.
        invalidateAll();
    }

    /**
     * Assigns bit 31 (0x80000000) rather than OR-ing it in. Any pending per-property bits can be
     * dropped, because every test in executeBindings also accepts bit 31, so a full pass covers
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // Schedules a later executeBindings pass rather than running it now, so several
        // invalidations in a row are handled by one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit, including the callback bit 0x2, is still waiting for
     * executeBindings to clear it.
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
     * Routes a variable by its numeric id: the first id goes to setCallback and the second to
     * setSupplier. Any other id returns false without touching state, which tells the caller that
     * this layout has no such variable. The casts throw ClassCastException if an object of the
     * wrong type is passed for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setCallback((com.zenvonor.mobile.gui.activities.DataCallbacks) variable);
        }
        else if (219 == variableId) {
            setSupplier((com.zenvonor.mobile.entities.CustomSupplier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 (0x2). executeBindings leaves that bit out of its read mask 0xfffffffd, and no
     * view write tests it, so a callback-only change refreshes no views. The terms click handler
     * reads mCallback at tap time, and that is how a new callback takes effect.
     */
    @Override
    public void setCallback(@Nullable com.zenvonor.mobile.gui.activities.DataCallbacks Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object, not its views, that the callback variable
        // changed.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setSupplier(@Nullable com.zenvonor.mobile.entities.CustomSupplier Supplier) {
        // updateRegistration at local id 0 drops the observer on the previous supplier and
        // observes the new one. Property notices from an object no longer on screen therefore stop
        // reaching onChangeSupplier. A null supplier is accepted, and the next pass then shows
        // null text and unchecked boxes.
        updateRegistration(0, Supplier);
        this.mSupplier = Supplier;
        synchronized(this) {
            // Bit 0 (0x1) is part of every supplier read mask and every view write mask, so a new
            // supplier refreshes every bound view, not just the changed properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supplier);
        super.requestRebind();
    }

    /**
     * Property notices from an observed field arrive here with the local id that was given to
     * updateRegistration. Only id 0 is used, so any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSupplier((com.zenvonor.mobile.entities.CustomSupplier) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the supplier into one dirty bit, and returns true so the
     * library schedules a rebind. The bits run from 0x4 up to 0x40000000. Apart from the general
     * guard, each bit is tested by one read block and one view block in executeBindings, always
     * together with 0x1 and 0x80000000.
     */
    private boolean onChangeSupplier(com.zenvonor.mobile.entities.CustomSupplier Supplier, int fieldId) {
        // whole object
        if (fieldId == 0) {
            // Id 0 means the whole object changed, so it is folded into bit 0, the same bit
            // setSupplier uses, and every property is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // companyName
        else if (fieldId == 42) {
            // Example: a notice with id 42 sets 0x4. With mDirtyFlags at 0x4, executeBindings
            // passes the 0xfffffffd guard, reads getCompanyName under 0x80000005 and writes it to
            // the client view. The contact mask 0x80000009 gives 0 against 0x4, so contact is
            // skipped.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // contact
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // title
        else if (fieldId == 229) {
            synchronized(this) {
                    // Bit 4 feeds only the title view, through the mask 0x80000011.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // email
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // webAddress
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // accountNum
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // decorator
        else if (fieldId == 59) {
            synchronized(this) {
                    // Bit 8 feeds only the decorator checkbox, through the mask 0x80000101.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // phone
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // fax
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // mailAddress1
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // mailAddress2
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // mailCity
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // mailState
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // mailZip
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // mailCountry
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // shipSame
        else if (fieldId == 196) {
            synchronized(this) {
                    // Bit 17 drives three views at once: the shipSame checkbox and the visibility
                    // of the shipping label and section.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // shipAddress1
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // shipAddress2
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // shipCity
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // shipState
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // shipZip
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // shipCountry
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // taxRate
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // terms
        else if (fieldId == 226) {
            synchronized(this) {
                    // Bit 25 refreshes the terms view through setListItems. Terms has no inverse
                    // listener, so this is the only direction in which it is bound.
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // acceptsCatalogRequest
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // acceptsRequestForQuote
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // acceptsSampleOrders
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // acceptsProductionOrders
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // orderNotes
        else if (fieldId == 134) {
            synchronized(this) {
                    // The highest per-property bit. Bit 31, just above it, is reserved for the
                    // full pass set by invalidateAll.
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // Unknown ids, including properties this layout does not bind, return false, so no rebind
        // is scheduled.
        return false;
    }

    /**
     * Applies pending changes. It copies mDirtyFlags and zeroes it under the lock, so a notice
     * that arrives while views are being written sets fresh bits and triggers another pass instead
     * of being lost. It then reads only the flagged supplier properties and writes only their
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // com.zenvonor.mobile.gui.activities.DataCallbacks
        com.zenvonor.mobile.gui.activities.DataCallbacks callback = mCallback;
        // com.zenvonor.mobile.entities.CustomSupplier
        com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;
        // [!Supplier.shipSame]
        boolean supplierShipSameNot = false;
        // [!Supplier.shipSame] ? View.VISIBLE : View.GONE
        int supplierShipSameNotViewVISIBLEViewGONE = 0;
        // com.zenvonor.mobile.entities.CustomSupplier.acceptsCatalogRequest
        boolean supplierAcceptsCatalogRequest = false;
        // com.zenvonor.mobile.entities.CustomSupplier.companyName
        java.lang.String supplierCompanyName = null;
        // com.zenvonor.mobile.entities.CustomSupplier.mailCity
        java.lang.String supplierMailCity = null;
        // com.zenvonor.mobile.entities.CustomSupplier.contact
        java.lang.String supplierContact = null;
        // com.zenvonor.mobile.entities.CustomSupplier.shipCountry
        java.lang.String supplierShipCountry = null;
        // com.zenvonor.mobile.entities.CustomSupplier.shipZip
        java.lang.String supplierShipZip = null;
        // com.zenvonor.mobile.entities.CustomSupplier.shipSame
        boolean supplierShipSame = false;
        // com.zenvonor.mobile.entities.CustomSupplier.decorator
        boolean supplierDecorator = false;
        // com.zenvonor.mobile.entities.CustomSupplier.terms
        java.lang.String supplierTerms = null;
        // com.zenvonor.mobile.entities.CustomSupplier.mailAddress1
        java.lang.String supplierMailAddress1 = null;
        // com.zenvonor.mobile.entities.CustomSupplier.mailZip
        java.lang.String supplierMailZip = null;
        // com.zenvonor.mobile.entities.CustomSupplier.title
        java.lang.String supplierTitle = null;
        // com.zenvonor.mobile.entities.CustomSupplier.accountNum
        java.lang.String supplierAccountNum = null;
        // com.zenvonor.mobile.entities.CustomSupplier.phone
        java.lang.String supplierPhone = null;
        // com.zenvonor.mobile.entities.CustomSupplier.shipState
        java.lang.String supplierShipState = null;
        // com.zenvonor.mobile.entities.CustomSupplier.mailState
        java.lang.String supplierMailState = null;
        // com.zenvonor.mobile.entities.CustomSupplier.shipAddress2
        java.lang.String supplierShipAddress2 = null;
        // com.zenvonor.mobile.entities.CustomSupplier.shipCity
        java.lang.String supplierShipCity = null;
        // com.zenvonor.mobile.entities.CustomSupplier.mailAddress2
        java.lang.String supplierMailAddress2 = null;
        // com.zenvonor.mobile.entities.CustomSupplier.orderNotes
        java.lang.String supplierOrderNotes = null;
        // com.zenvonor.mobile.entities.CustomSupplier.acceptsRequestForQuote
        boolean supplierAcceptsRequestForQuote = false;
        // com.zenvonor.mobile.entities.CustomSupplier.shipAddress1
        java.lang.String supplierShipAddress1 = null;
        // com.zenvonor.mobile.entities.CustomSupplier.email
        java.lang.String supplierEmail = null;
        // com.zenvonor.mobile.entities.CustomSupplier.fax
        java.lang.String supplierFax = null;
        // com.zenvonor.mobile.entities.CustomSupplier.acceptsSampleOrders
        boolean supplierAcceptsSampleOrders = false;
        // com.zenvonor.mobile.entities.CustomSupplier.acceptsProductionOrders
        boolean supplierAcceptsProductionOrders = false;
        // com.zenvonor.mobile.entities.CustomSupplier.mailCountry
        java.lang.String supplierMailCountry = null;
        // com.zenvonor.mobile.entities.CustomSupplier.webAddress
        java.lang.String supplierWebAddress = null;
        // com.zenvonor.mobile.entities.CustomSupplier.taxRate
        java.lang.String supplierTaxRate = null;


        // 0xfffffffd is every low bit except bit 1. Property reads therefore run for any change
        // except a callback-only one. With flags 0x2 the test gives 0 and the locals keep their
        // defaults, and no view block uses them, because none of those blocks tests bit 1.
        if ((dirtyFlags & 0xfffffffdL) != 0) {

            // Visibility comes from the negated flag: shipSame true gives View.GONE, and false
            // gives View.VISIBLE. A null supplier reads as false, so the shipping section is shown
            // when no supplier is bound.
            if ((dirtyFlags & 0x80020001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.shipSame
                supplierShipSame = ((supplier) != null) ? supplier.isShipSame() : false;
                if((dirtyFlags & 0x80020001L) != 0) {
                    if(supplierShipSame) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // read [!Supplier.shipSame]
                supplierShipSameNot = !supplierShipSame;
                // read [!Supplier.shipSame] ? View.VISIBLE : View.GONE
                supplierShipSameNotViewVISIBLEViewGONE = (supplierShipSameNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Each read below combines bit 31, bit 0 and the property's own bit. For example,
            // 0x84000001 is bits 31, 26 and 0, so this value is fetched on a full pass, on a new
            // supplier or on a catalog-request notice. A null supplier yields false for booleans
            // and null for Strings.
            if ((dirtyFlags & 0x84000001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.acceptsCatalogRequest
                supplierAcceptsCatalogRequest = ((supplier) != null) ? supplier.isAcceptsCatalogRequest() : false;
            }
            // 0x80000005 adds bit 2, the companyName bit, which the client view uses.
            if ((dirtyFlags & 0x80000005L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.companyName
                supplierCompanyName = ((supplier) != null) ? supplier.getCompanyName() : (java.lang.String)null;
            }
            // 0x80002001 adds bit 13 for mailCity.
            if ((dirtyFlags & 0x80002001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.mailCity
                supplierMailCity = ((supplier) != null) ? supplier.getMailCity() : (java.lang.String)null;
            }
            // 0x80000009 adds bit 3 for contact.
            if ((dirtyFlags & 0x80000009L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.contact
                supplierContact = ((supplier) != null) ? supplier.getContact() : (java.lang.String)null;
            }
            // 0x80800001 adds bit 23 for shipCountry.
            if ((dirtyFlags & 0x80800001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.shipCountry
                supplierShipCountry = ((supplier) != null) ? supplier.getShipCountry() : (java.lang.String)null;
            }
            // 0x80400001 adds bit 22 for shipZip.
            if ((dirtyFlags & 0x80400001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.shipZip
                supplierShipZip = ((supplier) != null) ? supplier.getShipZip() : (java.lang.String)null;
            }
            // 0x80000101 adds bit 8 for decorator.
            if ((dirtyFlags & 0x80000101L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.decorator
                supplierDecorator = ((supplier) != null) ? supplier.isDecorator() : false;
            }
            if ((dirtyFlags & 0x80000801L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.mailAddress1
                supplierMailAddress1 = ((supplier) != null) ? supplier.getMailAddress1() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80008001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.mailZip
                supplierMailZip = ((supplier) != null) ? supplier.getMailZip() : (java.lang.String)null;
            }
            // 0x80000011 adds bit 4 for title.
            if ((dirtyFlags & 0x80000011L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.title
                supplierTitle = ((supplier) != null) ? supplier.getTitle() : (java.lang.String)null;
            }
            // 0x80000081 adds bit 7 for accountNum.
            if ((dirtyFlags & 0x80000081L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.accountNum
                supplierAccountNum = ((supplier) != null) ? supplier.getAccountNum() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80000201L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.phone
                supplierPhone = ((supplier) != null) ? supplier.getPhone() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80200001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.shipState
                supplierShipState = ((supplier) != null) ? supplier.getShipState() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80004001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.mailState
                supplierMailState = ((supplier) != null) ? supplier.getMailState() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80080001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.shipAddress2
                supplierShipAddress2 = ((supplier) != null) ? supplier.getShipAddress2() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80100001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.shipCity
                supplierShipCity = ((supplier) != null) ? supplier.getShipCity() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80001001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.mailAddress2
                supplierMailAddress2 = ((supplier) != null) ? supplier.getMailAddress2() : (java.lang.String)null;
            }
            // 0xc0000001 is bits 31, 30 and 0. Because orderNotes owns bit 30, the top hex digit
            // is c rather than 8.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.orderNotes
                supplierOrderNotes = ((supplier) != null) ? supplier.getOrderNotes() : (java.lang.String)null;
            }
            // 0x88000001 adds bit 27 for acceptsRequestForQuote.
            if ((dirtyFlags & 0x88000001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.acceptsRequestForQuote
                supplierAcceptsRequestForQuote = ((supplier) != null) ? supplier.isAcceptsRequestForQuote() : false;
            }
            if ((dirtyFlags & 0x80040001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.shipAddress1
                supplierShipAddress1 = ((supplier) != null) ? supplier.getShipAddress1() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80000021L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.email
                supplierEmail = ((supplier) != null) ? supplier.getEmail() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80000401L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.fax
                supplierFax = ((supplier) != null) ? supplier.getFax() : (java.lang.String)null;
            }
            // 0x90000001 adds bit 28 for acceptsSampleOrders.
            if ((dirtyFlags & 0x90000001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.acceptsSampleOrders
                supplierAcceptsSampleOrders = ((supplier) != null) ? supplier.isAcceptsSampleOrders() : false;
            }
            // 0xa0000001 adds bit 29 for acceptsProductionOrders.
            if ((dirtyFlags & 0xa0000001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.acceptsProductionOrders
                supplierAcceptsProductionOrders = ((supplier) != null) ? supplier.isAcceptsProductionOrders() : false;
            }
            if ((dirtyFlags & 0x80010001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.mailCountry
                supplierMailCountry = ((supplier) != null) ? supplier.getMailCountry() : (java.lang.String)null;
            }
            if ((dirtyFlags & 0x80000041L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.webAddress
                supplierWebAddress = ((supplier) != null) ? supplier.getWebAddress() : (java.lang.String)null;
            }
            // 0x81000001 adds bit 24 for taxRate.
            if ((dirtyFlags & 0x81000001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.taxRate
                supplierTaxRate = ((supplier) != null) ? supplier.getTaxRate() : (java.lang.String)null;
            }
            // 0x82000001 adds bit 25 for terms. This is the only value not shown through a setText
            // or setChecked adapter.
            if ((dirtyFlags & 0x82000001L) != 0) {
                // read com.zenvonor.mobile.entities.CustomSupplier.terms
                supplierTerms = ((supplier) != null) ? supplier.getTerms() : (java.lang.String)null;
            }
        }

        // View writes reuse the same masks as the reads, so a view is touched only when its value
        // was just fetched. Otherwise the local would still hold its default and would overwrite
        // the view with null or false.
        if ((dirtyFlags & 0x84000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptsCatalogRequest, supplierAcceptsCatalogRequest);
        }
        // Listener wiring runs only on a full pass (bit 31), which happens after construction and
        // after invalidateAll, but not on setSupplier. The listeners need no re-install for a new
        // supplier, because each one reads mSupplier when it fires.
        if ((dirtyFlags & 0x80000000L) != 0) {

            // Passing null as the plain checked-change listener leaves only the inverse listener
            // attached, so a checkbox change is forwarded to the supplier and nothing else.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptsCatalogRequest, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptsCatalogRequestandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptsProductionOrders, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptsProductionOrdersandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptsRequestForQuote, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptsRequestForQuoteandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptsSampleOrders, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptsSampleOrdersandroidCheckedAttrChanged);
            // setTextWatcher installs a TextWatcher that calls the inverse listener on each text
            // change. Passing null for the three plain callbacks means only that listener reacts.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(accountNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(client, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, clientandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(contact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.decorator, (android.widget.CompoundButton.OnCheckedChangeListener)null, decoratorandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(fax, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, faxandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mailAdd1Field, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailAdd1FieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mailAdd2Field, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailAdd2FieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mailCityField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailCityFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mailCountryField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailCountryFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mailStateField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailStateFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mailZipField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailZipFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shipAdd1Field, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shipAdd1FieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shipAdd2Field, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shipAdd2FieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shipCityField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shipCityFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shipCountryField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shipCountryFieldandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shipSame, (android.widget.CompoundButton.OnCheckedChangeListener)null, shipSameandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shipStateField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shipStateFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shipZipField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shipZipFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(taxRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxRateandroidTextAttrChanged);
            // The terms view gets a click listener instead of a text watcher. Its value is chosen
            // through the callback and is never typed back into the supplier by this binding.
            this.terms.setOnClickListener(termsOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(webAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, webAddressandroidTextAttrChanged);
        }
        // The production-orders box follows bit 29, the same mask its read used.
        if ((dirtyFlags & 0xa0000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptsProductionOrders, supplierAcceptsProductionOrders);
        }
        if ((dirtyFlags & 0x88000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptsRequestForQuote, supplierAcceptsRequestForQuote);
        }
        if ((dirtyFlags & 0x90000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptsSampleOrders, supplierAcceptsSampleOrders);
        }
        // setText skips the write when the view already shows equal text. That stops an edit from
        // looping: the watcher stores the text, the supplier's notice triggers this write, and
        // nothing changes on screen.
        if ((dirtyFlags & 0x80000081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNum, supplierAccountNum);
        }
        // The client view shows companyName, under the same 0x80000005 mask used for its read.
        if ((dirtyFlags & 0x80000005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.client, supplierCompanyName);
        }
        if ((dirtyFlags & 0x80000009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact, supplierContact);
        }
        if ((dirtyFlags & 0x80000101L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.decorator, supplierDecorator);
        }
        if ((dirtyFlags & 0x80000021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, supplierEmail);
        }
        if ((dirtyFlags & 0x80000401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fax, supplierFax);
        }
        if ((dirtyFlags & 0x80000801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAdd1Field, supplierMailAddress1);
        }
        if ((dirtyFlags & 0x80001001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAdd2Field, supplierMailAddress2);
        }
        if ((dirtyFlags & 0x80002001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailCityField, supplierMailCity);
        }
        if ((dirtyFlags & 0x80010001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailCountryField, supplierMailCountry);
        }
        if ((dirtyFlags & 0x80004001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailStateField, supplierMailState);
        }
        if ((dirtyFlags & 0x80008001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailZipField, supplierMailZip);
        }
        // One flag drives three views. The label and the section share the visibility computed
        // during the read, and the checkbox is set from shipSame itself.
        if ((dirtyFlags & 0x80020001L) != 0) {

            this.shipLabelView.setVisibility(supplierShipSameNotViewVISIBLEViewGONE);
            this.shipSectionLayout.setVisibility(supplierShipSameNotViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shipSame, supplierShipSame);
        }
        if ((dirtyFlags & 0x80000201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, supplierPhone);
        }
        if ((dirtyFlags & 0x80040001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipAdd1Field, supplierShipAddress1);
        }
        if ((dirtyFlags & 0x80080001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipAdd2Field, supplierShipAddress2);
        }
        if ((dirtyFlags & 0x80100001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipCityField, supplierShipCity);
        }
        if ((dirtyFlags & 0x80800001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipCountryField, supplierShipCountry);
        }
        if ((dirtyFlags & 0x80200001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipStateField, supplierShipState);
        }
        if ((dirtyFlags & 0x80400001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipZipField, supplierShipZip);
        }
        if ((dirtyFlags & 0x81000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxRate, supplierTaxRate);
        }
        // Terms are shown by passing the view and the supplier's terms to
        // BaseSearchEntity.setListItems, with a null third argument, rather than by setText.
        if ((dirtyFlags & 0x82000001L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.terms, supplierTerms, null);
        }
        // orderNotes goes into the textNotes view under bits 31, 30 and 0.
        if ((dirtyFlags & 0xc0000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotes, supplierOrderNotes);
        }
        // The title view follows bit 4 or a full refresh.
        if ((dirtyFlags & 0x80000011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, supplierTitle);
        }
        // The web address view follows bit 6 or a full refresh.
        if ((dirtyFlags & 0x80000041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webAddress, supplierWebAddress);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.zenvonor.mobile.gui.activities.DataCallbacks
        com.zenvonor.mobile.gui.activities.DataCallbacks callback = mCallback;
        // com.zenvonor.mobile.entities.CustomSupplier.terms
        java.lang.String supplierTerms = null;
        // com.zenvonor.mobile.entities.CustomSupplier
        com.zenvonor.mobile.entities.CustomSupplier supplier = mSupplier;



        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null && supplier != null
        boolean callbackJavaLangObjectNullSupplierJavaLangObjectNull = false;


        // A tap on the terms view lands here with source id 1, the only id the constructor
        // creates, so sourceId is not checked.
        callbackJavaLangObjectNull = (callback) != (null);
        // Both a callback and a supplier must be bound; if either is missing, the tap does
        // nothing.
        callbackJavaLangObjectNullSupplierJavaLangObjectNull = (callbackJavaLangObjectNull) && ((supplier) != (null));
        if (callbackJavaLangObjectNullSupplierJavaLangObjectNull) {


            // read com.zenvonor.mobile.entities.CustomSupplier.terms
            supplierTerms = supplier.getTerms();

            // Hands the handler the TERMS search type, an empty string and the supplier's current
            // terms. The terms are read at tap time rather than taken from the last rebind, so
            // they reflect any value set since then.
            callback.onClickButtonSearch((com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.TERMS), (""), supplierTerms);
        }
    }
}
