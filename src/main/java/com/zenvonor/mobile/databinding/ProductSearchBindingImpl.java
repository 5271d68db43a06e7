/*
 * Turns a long search form into a live view of one request object and a set of taps for one
 * receiver. Changes travel in a loop: a view edit goes through an inverse listener into a request
 * setter, a resulting notification reaches onChangeProductSearch, which marks a bit and schedules
 * a pass, and executeBindings then reads only the marked getters and writes only the matching
 * views. Taps follow a separate path, from thirty-five OnClickListener wrappers into
 * _internalCallbackOnClick, whose cases either call the receiver or change the request directly.
 * The two dirty words are the only state the setters, the change handler and executeBindings
 * share, and they are touched only inside synchronized(this). The request and the receiver can be
 * set in either order and at any time, since every handler looks up the current fields when it
 * runs and skips its work when what it needs is missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;

/**
 * Binds the product search form to one ProductSearch request and one ProductSearchCallbacks
 * receiver. Every text field and check box is two-way: the inverse listeners write user input back
 * into the request, and property notifications from the request rewrite the views. Each bound
 * property owns one bit in mDirtyFlags / mDirtyFlags_1 (see the flag mapping at the end); bit 0x1
 * is the request reference itself and the last bit means "rebind everything", and every test below
 * ORs both in, so swapping the request or calling invalidateAll refreshes every view.
 * All views are looked up by id (sViewsWithIds); only the root carries a tag, layout/product_search_0.
 */
public class ProductSearchBindingImpl extends ProductSearchBinding implements com.zenvonor.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings receives null for includes and builds
     * no nested bindings. Every view of the form is reached either through sViewsWithIds or as the
     * tagged root in slot 0, which also means hasPendingBindings has no child bindings to ask and
     * only checks the two dirty words.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read once by mapBindings in the public constructor. Every slot number here
     * must equal the index that the private constructor casts for that view: R.id.actionbar goes
     * to slot 1, and bindings[1] is cast to MaterialToolbar. Slots run from 1 to 110 without gaps,
     * and slot 0 is the root, which is why the array size handed to mapBindings is 111. Adding a
     * view means a new entry here, a larger size there and one more argument to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (rootView), matched by its layout tag; every other view is matched by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are the toolbar, the advanced toggle, the two advanced-only layouts and the
        // basic toggle. Slots 2 and 5 take taps through wrappers 32 and 31, and slots 3 and 4
        // share one visibility value that executeBindings derives from advancedSearch, so they
        // always appear and disappear together.
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.advanced, 2);
        sViewsWithIds.put(R.id.advancedSearchLayout1, 3);
        sViewsWithIds.put(R.id.advancedSearchLayout2, 4);
        sViewsWithIds.put(R.id.basic, 5);
        // Slots 6 to 8, 10 to 19 and 22 to 26 are the picker fields. Despite the btn prefix, the
        // constructor casts all of them to TextInputEditText. None of them has a text watcher:
        // each gets a click wrapper that asks the receiver to open a list or a dialog, and
        // executeBindings fills it through BaseSearchEntity.setListItems or setSelectedOption, so
        // its content flows only from the request to the view.
        sViewsWithIds.put(R.id.btnAssembledIn, 6);
        sViewsWithIds.put(R.id.btnCarrier, 7);
        sViewsWithIds.put(R.id.btnCategory, 8);
        // Slot 9, btnClear, is a MaterialButton whose wrapper (id 33) calls clear() on the bound
        // request and does nothing else; it needs no receiver, and with no request bound a tap on
        // it has no effect at all.
        sViewsWithIds.put(R.id.btnClear, 9);
        sViewsWithIds.put(R.id.btnComplianceStandards, 10);
        sViewsWithIds.put(R.id.btnCurrency, 11);
        sViewsWithIds.put(R.id.btnDecoratedIn, 12);
        sViewsWithIds.put(R.id.btnDecorationMethod, 13);
        sViewsWithIds.put(R.id.btnESG, 14);
        sViewsWithIds.put(R.id.btnLocation, 15);
        sViewsWithIds.put(R.id.btnMadeIn, 16);
        sViewsWithIds.put(R.id.btnPrefGroups, 17);
        sViewsWithIds.put(R.id.btnPriceCode, 18);
        sViewsWithIds.put(R.id.btnProductRating, 19);
        // Slots 20 and 21, btnRecent and btnSearch, are the two MaterialButtons that only talk to
        // the receiver, through wrapper ids 34 and 35. btnSearch is also the only button with a
        // bound enabled state, taken from the request's active flag.
        sViewsWithIds.put(R.id.btnRecent, 20);
        sViewsWithIds.put(R.id.btnSearch, 21);
        sViewsWithIds.put(R.id.btnSearchTradeshow, 22);
        sViewsWithIds.put(R.id.btnShipPointRegions, 23);
        sViewsWithIds.put(R.id.btnSocialRespCauses, 24);
        sViewsWithIds.put(R.id.btnSupplierRating, 25);
        sViewsWithIds.put(R.id.btnTheme, 26);
        // Slots 27 to 36 are the dimension, unit and imprint pickers, again cast to
        // TextInputEditText. Each maps to one click wrapper, ids 20 to 29 in the same order as the
        // slots, and each shows one enum value of the request through setSelectedOption.
        sViewsWithIds.put(R.id.butDimension1, 27);
        sViewsWithIds.put(R.id.butDimension2, 28);
        sViewsWithIds.put(R.id.butDimension3, 29);
        sViewsWithIds.put(R.id.butDimensionUnits1, 30);
        sViewsWithIds.put(R.id.butDimensionUnits2, 31);
        sViewsWithIds.put(R.id.butDimensionUnits3, 32);
        sViewsWithIds.put(R.id.butImprint1, 33);
        sViewsWithIds.put(R.id.butImprint2, 34);
        sViewsWithIds.put(R.id.butImprintUnits1, 35);
        sViewsWithIds.put(R.id.butImprintUnits2, 36);
        // Slot 37 is the only ImageButton in the form. Its wrapper, id 1, is the one list opener
        // that sends typed text as its filter, the request's supplier value, where every other
        // list opener sends an empty string.
        sViewsWithIds.put(R.id.buttonSupplierList, 37);
        // Slots 38 to 89 are the two-way compound buttons. Slots 42, 43, 73 and 74 are cast to
        // RadioButton and the rest to CheckBox, but both kinds use the same setListeners and
        // setChecked adapters, so a view changed from one kind to the other only needs its cast in
        // the constructor to follow.
        sViewsWithIds.put(R.id.checkBlankProducts, 38);
        sViewsWithIds.put(R.id.checkBoothsVisited, 39);
        sViewsWithIds.put(R.id.checkCanadianFriendly, 40);
        sViewsWithIds.put(R.id.checkCodedPricing, 41);
        // checkComplianceAll and checkComplianceAny are RadioButtons, yet each is bound to its own
        // boolean, complianceStandardsAll and complianceStandardsAny, with its own inverse
        // listener and its own dirty bit, 0x800000 and 0x1000000, so a change to one does not by
        // itself redraw the other.
        sViewsWithIds.put(R.id.checkComplianceAll, 42);
        sViewsWithIds.put(R.id.checkComplianceAny, 43);
        sViewsWithIds.put(R.id.checkCreditCardsAccepted, 44);
        sViewsWithIds.put(R.id.checkCurrentProducts, 45);
        sViewsWithIds.put(R.id.checkDecoratedProducts, 46);
        sViewsWithIds.put(R.id.checkDecorationAvailable, 47);
        sViewsWithIds.put(R.id.checkDimensionsApprox, 48);
        sViewsWithIds.put(R.id.checkDiscontinued, 49);
        sViewsWithIds.put(R.id.checkEcoFriendly, 50);
        sViewsWithIds.put(R.id.checkEqp, 51);
        sViewsWithIds.put(R.id.checkExactItemNum, 52);
        sViewsWithIds.put(R.id.checkExcludeWearables, 53);
        sViewsWithIds.put(R.id.checkExcludedSuppliers, 54);
        sViewsWithIds.put(R.id.checkExclusive, 55);
        sViewsWithIds.put(R.id.checkFreshIdeas, 56);
        sViewsWithIds.put(R.id.checkImprintApprox, 57);
        sViewsWithIds.put(R.id.checkImprintMinimum, 58);
        sViewsWithIds.put(R.id.checkInStock, 59);
        // Slot 90 is the only ImageView. Its drawable is the one value here that is loaded from
        // resources during executeBindings, picked between two arrow drawables by othersSearch.
        sViewsWithIds.put(R.id.checkIncludeUnspecifiedColor, 60);
        // Slot 91, a RelativeLayout, is clickable through wrapper 30, which hands the tapped view
        // itself to the receiver's onClickOtherFilters. Slot 92 is the panel whose visibility
        // follows othersSearch in the same block that swaps the arrow in slot 90.
        sViewsWithIds.put(R.id.checkMinorityOwned, 61);
        sViewsWithIds.put(R.id.checkMyFavorites, 62);
        // Slot 93, the ScrollView, has no binding expression anywhere in executeBindings; it is
        // mapped only so that the superclass receives it as one of its view fields.
        sViewsWithIds.put(R.id.checkNaftaProficient, 63);
        // Slots 94 to 110 are the seventeen free-text fields. Each has a text watcher feeding one
        // request setter and a setText block in executeBindings reading the matching getter, so
        // each field has exactly one property and one dirty bit.
        sViewsWithIds.put(R.id.checkNewProducts, 64);
        sViewsWithIds.put(R.id.checkNoSetupCharges, 65);
        sViewsWithIds.put(R.id.checkNonUnionMade, 66);
        sViewsWithIds.put(R.id.checkOfficiallyLicensed, 67);
        sViewsWithIds.put(R.id.checkOkForAllAudiences, 68);
        sViewsWithIds.put(R.id.checkPicturedProducts, 69);
        sViewsWithIds.put(R.id.checkPopularProducts, 70);
        sViewsWithIds.put(R.id.checkPpaiCodeOfConduct, 71);
        sViewsWithIds.put(R.id.checkPremiumsIncentives, 72);
        sViewsWithIds.put(R.id.checkPriceCatalog, 73);
        sViewsWithIds.put(R.id.checkPriceNewWholesale, 74);
        sViewsWithIds.put(R.id.checkPricingSpecials, 75);
        // txtPriceQty is the one text field whose enabled state depends on another property:
        // executeBindings disables it while eqp is true, in the same block that sets checkEqp.
        sViewsWithIds.put(R.id.checkProductRatingAll, 76);
        sViewsWithIds.put(R.id.checkProductRatingMine, 77);
        // txtSage feeds the request's supplier property, the same value that the supplier-list tap
        // in case 1 reads and sends to the receiver as its filter.
        sViewsWithIds.put(R.id.checkProductSafetyAware, 78);
        sViewsWithIds.put(R.id.checkRecentAwards, 79);
        // txtShipPoint2 writes shipPointMiles and is enabled only while zipRadiusEnabled is true;
        // its enabled state has its own bit, 0x8000000000 of the second word, separate from the
        // text bit 0x40000 of the first.
        sViewsWithIds.put(R.id.checkRecyclable, 80);
        sViewsWithIds.put(R.id.checkSamplesOnHand, 81);
        sViewsWithIds.put(R.id.checkSpecialsOnly, 82);
        sViewsWithIds.put(R.id.checkSupplierRatingMine, 83);
        sViewsWithIds.put(R.id.checkSupplierRatingUnrated, 84);
        sViewsWithIds.put(R.id.checkUnionMade, 85);
        sViewsWithIds.put(R.id.checkVerifiedOnly, 86);
        sViewsWithIds.put(R.id.checkVeteranOwned, 87);
        sViewsWithIds.put(R.id.checkWomenOwned, 88);
        sViewsWithIds.put(R.id.chkIncludeRush, 89);
        sViewsWithIds.put(R.id.imageViewArrow, 90);
        sViewsWithIds.put(R.id.layoutOtherCheckboxesSearch, 91);
        sViewsWithIds.put(R.id.layoutPanelOtherCheckboxesSearch, 92);
        sViewsWithIds.put(R.id.scrollSearch, 93);
        sViewsWithIds.put(R.id.txtColor, 94);
        sViewsWithIds.put(R.id.txtDimension1, 95);
        sViewsWithIds.put(R.id.txtDimension2, 96);
        sViewsWithIds.put(R.id.txtDimension3, 97);
        sViewsWithIds.put(R.id.txtImprintArea1, 98);
        sViewsWithIds.put(R.id.txtImprintArea2, 99);
        sViewsWithIds.put(R.id.txtItem, 100);
        sViewsWithIds.put(R.id.txtItemName, 101);
        sViewsWithIds.put(R.id.txtKeywords, 102);
        sViewsWithIds.put(R.id.txtMinRatings, 103);
        sViewsWithIds.put(R.id.txtPriceHigh, 104);
        sViewsWithIds.put(R.id.txtPriceLow, 105);
        sViewsWithIds.put(R.id.txtPriceQty, 106);
        sViewsWithIds.put(R.id.txtProdTime, 107);
        sViewsWithIds.put(R.id.txtSage, 108);
        sViewsWithIds.put(R.id.txtShipPoint1, 109);
        sViewsWithIds.put(R.id.txtShipPoint2, 110);
    }
    // views
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Each mCallbackN holds a wrapper built in the constructor with id N minus 91, so this one
     * carries 2 and is attached to btnCategory. That id is the case label in
     * _internalCallbackOnClick, so the field, its constructor line and its case must be renumbered
     * together or a tap lands in another view's handler.
     */
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Wrapper 12, attached to btnPrefGroups, ends in the PREFERENCE list case, which sends the
     * request's preferenceGroups; the field name and the list kind differ, the id is what ties
     * them.
     */
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Wrapper 30 is attached to a layout rather than a button, so a tap anywhere on
     * layoutOtherCheckboxesSearch reaches the receiver's onClickOtherFilters together with that
     * layout view.
     */
    private final android.view.View.OnClickListener mCallback121;
    /**
     * Wrappers 31 and 32 are the only ones that work without a receiver: they change the request's
     * advancedSearch to false or true, and the rest follows from its notification.
     */
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Wrapper 33, on btnClear, also needs only a request; it is the single tap that resets the
     * whole request rather than one property.
     */
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;
    /**
     * Wrapper 35, the last id, is attached to btnSearch and ends in onClickButtonPerformSearch; a
     * disabled button delivers no tap, so the active flag gates this path.
     */
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Two-way path for the check boxes and radio buttons: a toggle by the user is written into the
     * request. With no request bound the toggle stays only in the view.
     */
    private androidx.databinding.InverseBindingListener checkBlankProductsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs for taps and for programmatic changes alike: when executeBindings calls setChecked
        // with a different value, this listener fires too and writes back the value it was just
        // given, which reaches the setter as an unchanged value.
        @Override
        public void onChange() {
            // Inverse of productSearch.blankProducts
            //         is productSearch.setBlankProducts((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBlankProducts.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            // Reading mProductSearch once into the local means the null test and the setter call
            // always use the same object, even if setProductSearch replaces the request between
            // the two.
            productSearchJavaLangObjectNull = (productSearch) != (null);
            // With no request bound the toggle is dropped here; once a request is set, its bit 0x1
            // makes executeBindings overwrite the box with that request's blankProducts, so a
            // toggle made before binding does not survive.
            if (productSearchJavaLangObjectNull) {

                // If the setter raises a notification, it comes back through onChangeProductSearch
                // as bit 0x80000; the next pass re-reads isBlankProducts under the 0x80001 test
                // and setChecked then finds the box already in that state and leaves it alone.
                productSearch.setBlankProducts(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * checkBoothsVisited writes visitedBoothsOnly. Its notification bit is 0x100000, and the box
     * is rewritten only by the setChecked block tested against 0x100001 in the first word or the
     * rebind-everything bit in the second.
     */
    private androidx.databinding.InverseBindingListener checkBoothsVisitedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.visitedBoothsOnly
            //         is productSearch.setVisitedBoothsOnly((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoothsVisited.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setVisitedBoothsOnly(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * canadianFriendly follows the same loop with bit 0x200000; because its read and its write in
     * executeBindings share the mask 0x200001, the box never shows a value older than the request
     * after a pass.
     */
    private androidx.databinding.InverseBindingListener checkCanadianFriendlyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.canadianFriendly
            //         is productSearch.setCanadianFriendly((boolean) callbackArg_0)
            boolean callbackArg_0 = checkCanadianFriendly.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setCanadianFriendly(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * codedPricing, bit 0x400000. No other view depends on this property, so a toggle costs one
     * getter call and at most one setChecked in the next pass.
     */
    private androidx.databinding.InverseBindingListener checkCodedPricingandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.codedPricing
            //         is productSearch.setCodedPricing((boolean) callbackArg_0)
            boolean callbackArg_0 = checkCodedPricing.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setCodedPricing(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * checkComplianceAll is a RadioButton, and a RadioButton does not uncheck itself when tapped
     * again, so a tap can only make this listener write true; a false written here comes from
     * setChecked during a pass or from another view unchecking it.
     */
    private androidx.databinding.InverseBindingListener checkComplianceAllandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.complianceStandardsAll
            //         is productSearch.setComplianceStandardsAll((boolean) callbackArg_0)
            boolean callbackArg_0 = checkComplianceAll.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setComplianceStandardsAll(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * checkComplianceAny, bit 0x1000000. It is refreshed by its own block only, so if both
     * compliance properties change, both bits must be raised for both radios to follow.
     */
    private androidx.databinding.InverseBindingListener checkComplianceAnyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.complianceStandardsAny
            //         is productSearch.setComplianceStandardsAny((boolean) callbackArg_0)
            boolean callbackArg_0 = checkComplianceAny.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setComplianceStandardsAny(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * creditCardsAccepted, bit 0x2000000; the test in executeBindings is 0x2000001, the property
     * bit plus the request bit.
     */
    private androidx.databinding.InverseBindingListener checkCreditCardsAcceptedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.creditCardsAccepted
            //         is productSearch.setCreditCardsAccepted((boolean) callbackArg_0)
            boolean callbackArg_0 = checkCreditCardsAccepted.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setCreditCardsAccepted(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * currentProducts, bit 0x4000000, tested as 0x4000001; with no request bound the box is
     * unchecked on every full rebind because the false default is written.
     */
    private androidx.databinding.InverseBindingListener checkCurrentProductsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.currentProducts
            //         is productSearch.setCurrentProducts((boolean) callbackArg_0)
            boolean callbackArg_0 = checkCurrentProducts.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setCurrentProducts(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * decoratedProducts, bit 0x8000000. The name is close to decorationAvailable below, but the
     * two are separate properties with separate bits and separate boxes.
     */
    private androidx.databinding.InverseBindingListener checkDecoratedProductsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.decoratedProducts
            //         is productSearch.setDecoratedProducts((boolean) callbackArg_0)
            boolean callbackArg_0 = checkDecoratedProducts.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setDecoratedProducts(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * decorationAvailable, bit 0x10000000, tested as 0x10000001 in both the read and the write
     * phase of executeBindings.
     */
    private androidx.databinding.InverseBindingListener checkDecorationAvailableandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.decorationAvailable
            //         is productSearch.setDecorationAvailable((boolean) callbackArg_0)
            boolean callbackArg_0 = checkDecorationAvailable.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setDecorationAvailable(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * checkDimensionsApprox writes dimensionApproximate, the singular name the request uses; its
     * bit is 0x20000000.
     */
    private androidx.databinding.InverseBindingListener checkDimensionsApproxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.dimensionApproximate
            //         is productSearch.setDimensionApproximate((boolean) callbackArg_0)
            boolean callbackArg_0 = checkDimensionsApprox.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setDimensionApproximate(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * discontinued, bit 0x40000000, tested as 0x40000001; the view and the property share the
     * name, so nothing here translates between them.
     */
    private androidx.databinding.InverseBindingListener checkDiscontinuedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.discontinued
            //         is productSearch.setDiscontinued((boolean) callbackArg_0)
            boolean callbackArg_0 = checkDiscontinued.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setDiscontinued(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * ecoFriendly takes bit 0x80000000, bit 31; the word is a long, so this bit is still positive
     * there and the test mask 0x80000001 behaves like the ones below it.
     */
    private androidx.databinding.InverseBindingListener checkEcoFriendlyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.ecoFriendly
            //         is productSearch.setEcoFriendly((boolean) callbackArg_0)
            boolean callbackArg_0 = checkEcoFriendly.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setEcoFriendly(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * eqp is the only box whose value also drives another view: its bit 0x100000000 reruns the
     * block that sets checkEqp and enables txtPriceQty only when eqp is false. A tap here
     * therefore locks or unlocks the quantity field in the next pass, not at the moment of the
     * tap.
     */
    private androidx.databinding.InverseBindingListener checkEqpandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.eqp
            //         is productSearch.setEqp((boolean) callbackArg_0)
            boolean callbackArg_0 = checkEqp.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setEqp(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * checkExactItemNum writes itemNumExact, bit 0x200000000; it sits beside txtItem, whose text
     * goes to itemNum under the separate bit 0x80.
     */
    private androidx.databinding.InverseBindingListener checkExactItemNumandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.itemNumExact
            //         is productSearch.setItemNumExact((boolean) callbackArg_0)
            boolean callbackArg_0 = checkExactItemNum.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setItemNumExact(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * excludeWearables, bit 0x400000000, tested as 0x400000001.
     */
    private androidx.databinding.InverseBindingListener checkExcludeWearablesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.excludeWearables
            //         is productSearch.setExcludeWearables((boolean) callbackArg_0)
            boolean callbackArg_0 = checkExcludeWearables.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setExcludeWearables(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * excludedSuppliers, bit 0x800000000; the view name checkExcludedSuppliers and the property
     * name match, and the value is a plain boolean, not a list of suppliers.
     */
    private androidx.databinding.InverseBindingListener checkExcludedSuppliersandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.excludedSuppliers
            //         is productSearch.setExcludedSuppliers((boolean) callbackArg_0)
            boolean callbackArg_0 = checkExcludedSuppliers.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setExcludedSuppliers(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * exclusive, bit 0x1000000000, tested as 0x1000000001 in both phases.
     */
    private androidx.databinding.InverseBindingListener checkExclusiveandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.exclusive
            //         is productSearch.setExclusive((boolean) callbackArg_0)
            boolean callbackArg_0 = checkExclusive.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setExclusive(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * freshIdeas, bit 0x2000000000, tested as 0x2000000001.
     */
    private androidx.databinding.InverseBindingListener checkFreshIdeasandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.freshIdeas
            //         is productSearch.setFreshIdeas((boolean) callbackArg_0)
            boolean callbackArg_0 = checkFreshIdeas.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setFreshIdeas(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * imprintApproximate, bit 0x4000000000; it is independent of the imprint text fields and
     * pickers, which have their own bits.
     */
    private androidx.databinding.InverseBindingListener checkImprintApproxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.imprintApproximate
            //         is productSearch.setImprintApproximate((boolean) callbackArg_0)
            boolean callbackArg_0 = checkImprintApprox.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setImprintApproximate(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * imprintMinimum, bit 0x8000000000, tested as 0x8000000001.
     */
    private androidx.databinding.InverseBindingListener checkImprintMinimumandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.imprintMinimum
            //         is productSearch.setImprintMinimum((boolean) callbackArg_0)
            boolean callbackArg_0 = checkImprintMinimum.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setImprintMinimum(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * inStock, bit 0x10000000000, tested as 0x10000000001.
     */
    private androidx.databinding.InverseBindingListener checkInStockandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.inStock
            //         is productSearch.setInStock((boolean) callbackArg_0)
            boolean callbackArg_0 = checkInStock.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setInStock(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * checkIncludeUnspecifiedColor can be disabled through colorEnabled (0x1000000000 of the
     * second word); a disabled box ignores taps, so while it is off this listener only fires for
     * setChecked during a pass. Its own value uses bit 0x20000000000 of the first word.
     */
    private androidx.databinding.InverseBindingListener checkIncludeUnspecifiedColorandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.includeUnspecifiedColor
            //         is productSearch.setIncludeUnspecifiedColor((boolean) callbackArg_0)
            boolean callbackArg_0 = checkIncludeUnspecifiedColor.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setIncludeUnspecifiedColor(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * minorityOwned uses 0x40000000000 of mDirtyFlags; the same number in mDirtyFlags_1 is the
     * rebind-everything bit, so the word a mask is applied to matters when reading the tests.
     */
    private androidx.databinding.InverseBindingListener checkMinorityOwnedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.minorityOwned
            //         is productSearch.setMinorityOwned((boolean) callbackArg_0)
            boolean callbackArg_0 = checkMinorityOwned.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setMinorityOwned(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * myFavorites, bit 0x80000000000, tested as 0x80000000001.
     */
    private androidx.databinding.InverseBindingListener checkMyFavoritesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.myFavorites
            //         is productSearch.setMyFavorites((boolean) callbackArg_0)
            boolean callbackArg_0 = checkMyFavorites.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setMyFavorites(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * naftaProficient, bit 0x100000000000, tested as 0x100000000001.
     */
    private androidx.databinding.InverseBindingListener checkNaftaProficientandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.naftaProficient
            //         is productSearch.setNaftaProficient((boolean) callbackArg_0)
            boolean callbackArg_0 = checkNaftaProficient.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setNaftaProficient(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * newProducts, bit 0x200000000000, tested as 0x200000000001.
     */
    private androidx.databinding.InverseBindingListener checkNewProductsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.newProducts
            //         is productSearch.setNewProducts((boolean) callbackArg_0)
            boolean callbackArg_0 = checkNewProducts.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setNewProducts(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * noSetupCharges, bit 0x400000000000, tested as 0x400000000001.
     */
    private androidx.databinding.InverseBindingListener checkNoSetupChargesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.noSetupCharges
            //         is productSearch.setNoSetupCharges((boolean) callbackArg_0)
            boolean callbackArg_0 = checkNoSetupCharges.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setNoSetupCharges(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * nonUnionMade lives in the first word at 0x800000000000 while unionMade lives in the second
     * at 0x4, so the two boxes are refreshed by different tests, and neither listener touches the
     * other property.
     */
    private androidx.databinding.InverseBindingListener checkNonUnionMadeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.nonUnionMade
            //         is productSearch.setNonUnionMade((boolean) callbackArg_0)
            boolean callbackArg_0 = checkNonUnionMade.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setNonUnionMade(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * officiallyLicensed, bit 0x1000000000000, tested as 0x1000000000001.
     */
    private androidx.databinding.InverseBindingListener checkOfficiallyLicensedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.officiallyLicensed
            //         is productSearch.setOfficiallyLicensed((boolean) callbackArg_0)
            boolean callbackArg_0 = checkOfficiallyLicensed.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setOfficiallyLicensed(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * okForAllAudiences, bit 0x2000000000000, tested as 0x2000000000001.
     */
    private androidx.databinding.InverseBindingListener checkOkForAllAudiencesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.okForAllAudiences
            //         is productSearch.setOkForAllAudiences((boolean) callbackArg_0)
            boolean callbackArg_0 = checkOkForAllAudiences.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setOkForAllAudiences(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * picturedProducts, bit 0x4000000000000, tested as 0x4000000000001.
     */
    private androidx.databinding.InverseBindingListener checkPicturedProductsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.picturedProducts
            //         is productSearch.setPicturedProducts((boolean) callbackArg_0)
            boolean callbackArg_0 = checkPicturedProducts.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPicturedProducts(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * popularProducts, bit 0x8000000000000, tested as 0x8000000000001.
     */
    private androidx.databinding.InverseBindingListener checkPopularProductsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.popularProducts
            //         is productSearch.setPopularProducts((boolean) callbackArg_0)
            boolean callbackArg_0 = checkPopularProducts.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPopularProducts(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * ppaiCodeOfConduct, bit 0x10000000000000, tested as 0x10000000000001.
     */
    private androidx.databinding.InverseBindingListener checkPpaiCodeOfConductandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.ppaiCodeOfConduct
            //         is productSearch.setPpaiCodeOfConduct((boolean) callbackArg_0)
            boolean callbackArg_0 = checkPpaiCodeOfConduct.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPpaiCodeOfConduct(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * premiumsIncentives, bit 0x20000000000000, tested as 0x20000000000001.
     */
    private androidx.databinding.InverseBindingListener checkPremiumsIncentivesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.premiumsIncentives
            //         is productSearch.setPremiumsIncentives((boolean) callbackArg_0)
            boolean callbackArg_0 = checkPremiumsIncentives.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPremiumsIncentives(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * checkPriceCatalog is a RadioButton (slot 73) bound to priceCatalog, bit 0x40000000000000;
     * like the compliance radios, a tap can only turn it on.
     */
    private androidx.databinding.InverseBindingListener checkPriceCatalogandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.priceCatalog
            //         is productSearch.setPriceCatalog((boolean) callbackArg_0)
            boolean callbackArg_0 = checkPriceCatalog.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPriceCatalog(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * The view id says New and the property says Net: this listener is what joins
     * checkPriceNewWholesale, a RadioButton, to priceNetWholesale, bit 0x80000000000000.
     */
    private androidx.databinding.InverseBindingListener checkPriceNewWholesaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.priceNetWholesale
            //         is productSearch.setPriceNetWholesale((boolean) callbackArg_0)
            boolean callbackArg_0 = checkPriceNewWholesale.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPriceNetWholesale(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * pricingSpecials, bit 0x100000000000000, tested as 0x100000000000001.
     */
    private androidx.databinding.InverseBindingListener checkPricingSpecialsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.pricingSpecials
            //         is productSearch.setPricingSpecials((boolean) callbackArg_0)
            boolean callbackArg_0 = checkPricingSpecials.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPricingSpecials(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * checkProductRatingAll writes productRatingAll, bit 0x200000000000000; its enabled state
     * comes from productRatingEnabled (0x2000000000 of the second word), so while disabled it only
     * echoes values set during a pass.
     */
    private androidx.databinding.InverseBindingListener checkProductRatingAllandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.productRatingAll
            //         is productSearch.setProductRatingAll((boolean) callbackArg_0)
            boolean callbackArg_0 = checkProductRatingAll.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setProductRatingAll(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * productRatingMine, bit 0x400000000000000; it shares no bit with productRatingAll or the
     * productRating enum picker.
     */
    private androidx.databinding.InverseBindingListener checkProductRatingMineandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.productRatingMine
            //         is productSearch.setProductRatingMine((boolean) callbackArg_0)
            boolean callbackArg_0 = checkProductRatingMine.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setProductRatingMine(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * productSafetyAware, bit 0x800000000000000, tested as 0x800000000000001.
     */
    private androidx.databinding.InverseBindingListener checkProductSafetyAwareandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.productSafetyAware
            //         is productSearch.setProductSafetyAware((boolean) callbackArg_0)
            boolean callbackArg_0 = checkProductSafetyAware.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setProductSafetyAware(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * recentAwards, bit 0x1000000000000000, tested as 0x1000000000000001.
     */
    private androidx.databinding.InverseBindingListener checkRecentAwardsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.recentAwards
            //         is productSearch.setRecentAwards((boolean) callbackArg_0)
            boolean callbackArg_0 = checkRecentAwards.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setRecentAwards(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * recyclable, bit 0x2000000000000000, tested as 0x2000000000000001.
     */
    private androidx.databinding.InverseBindingListener checkRecyclableandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.recyclable
            //         is productSearch.setRecyclable((boolean) callbackArg_0)
            boolean callbackArg_0 = checkRecyclable.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setRecyclable(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * samplesOnHand, bit 0x4000000000000000, the last bit below the sign bit of the first word.
     */
    private androidx.databinding.InverseBindingListener checkSamplesOnHandandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.samplesOnHand
            //         is productSearch.setSamplesOnHand((boolean) callbackArg_0)
            boolean callbackArg_0 = checkSamplesOnHand.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setSamplesOnHand(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * specialsOnly takes 0x8000000000000000, the sign bit of mDirtyFlags; the word may then read
     * as negative, which changes nothing because every test only asks whether the masked value is
     * non-zero.
     */
    private androidx.databinding.InverseBindingListener checkSpecialsOnlyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.specialsOnly
            //         is productSearch.setSpecialsOnly((boolean) callbackArg_0)
            boolean callbackArg_0 = checkSpecialsOnly.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setSpecialsOnly(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * First property whose bit lives in mDirtyFlags_1, at 0x1. Its tests in executeBindings split
     * across the words: dirtyFlags & 0x1 for a new request, dirtyFlags_1 & 0x40000000001 for this
     * property or a full rebind.
     */
    private androidx.databinding.InverseBindingListener checkSupplierRatingMineandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.supplierRatingMine
            //         is productSearch.setSupplierRatingMine((boolean) callbackArg_0)
            boolean callbackArg_0 = checkSupplierRatingMine.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setSupplierRatingMine(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * The view says Unrated and the property says All: checkSupplierRatingUnrated writes
     * supplierRatingAll, bit 0x2 of the second word, and can be disabled through
     * supplierRatingEnabled (0x4000000000 there).
     */
    private androidx.databinding.InverseBindingListener checkSupplierRatingUnratedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.supplierRatingAll
            //         is productSearch.setSupplierRatingAll((boolean) callbackArg_0)
            boolean callbackArg_0 = checkSupplierRatingUnrated.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setSupplierRatingAll(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * unionMade, bit 0x4 of the second word, tested as 0x40000000004 there plus 0x1 in the first.
     */
    private androidx.databinding.InverseBindingListener checkUnionMadeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.unionMade
            //         is productSearch.setUnionMade((boolean) callbackArg_0)
            boolean callbackArg_0 = checkUnionMade.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setUnionMade(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * verifiedOnly, bit 0x8 of the second word, tested as 0x40000000008.
     */
    private androidx.databinding.InverseBindingListener checkVerifiedOnlyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.verifiedOnly
            //         is productSearch.setVerifiedOnly((boolean) callbackArg_0)
            boolean callbackArg_0 = checkVerifiedOnly.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setVerifiedOnly(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * veteranOwned, bit 0x10 of the second word, tested as 0x40000000010.
     */
    private androidx.databinding.InverseBindingListener checkVeteranOwnedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.veteranOwned
            //         is productSearch.setVeteranOwned((boolean) callbackArg_0)
            boolean callbackArg_0 = checkVeteranOwned.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setVeteranOwned(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * womenOwned, bit 0x20 of the second word, tested as 0x40000000020.
     */
    private androidx.databinding.InverseBindingListener checkWomenOwnedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.womenOwned
            //         is productSearch.setWomenOwned((boolean) callbackArg_0)
            boolean callbackArg_0 = checkWomenOwned.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setWomenOwned(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * chkIncludeRush, the one box with the chk prefix, writes includeRush, bit 0x40 of the second
     * word; it is the last of the two-way compound buttons.
     */
    private androidx.databinding.InverseBindingListener chkIncludeRushandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.includeRush
            //         is productSearch.setIncludeRush((boolean) callbackArg_0)
            boolean callbackArg_0 = chkIncludeRush.isChecked();
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setIncludeRush(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way path for the text fields: the typed text goes into the request on each change. The
     * request setters skip equal values, so echoing a value back does not loop.
     */
    private androidx.databinding.InverseBindingListener txtKeywordsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every edit, so a word typed letter by letter calls setKeywords once per
        // keystroke; setText during a pass fires it too, writing back the text just read. Bits
        // raised before a pass runs collapse into one pass.
        @Override
        public void onChange() {
            // Inverse of productSearch.keywords
            //         is productSearch.setKeywords((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtKeywords);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            // Text typed while no request is bound stays only in the field; a later
            // setProductSearch rewrites the field from the new request's keywords.
            if (productSearchJavaLangObjectNull) {

                // getTextString is the field's text turned into a String, so an emptied field
                // stores "" here, never null.
                productSearch.setKeywords(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * priceLow is stored as the raw field text; nothing here parses it, so any text, numeric or
     * not, reaches the request as typed. Its bit is 0x8.
     */
    private androidx.databinding.InverseBindingListener txtPriceLowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.priceLow
            //         is productSearch.setPriceLow((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPriceLow);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPriceLow(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * priceHigh, bit 0x10; nothing in this binding compares it with priceLow, so the two are
     * written independently, in whatever order the user edits them.
     */
    private androidx.databinding.InverseBindingListener txtPriceHighandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.priceHigh
            //         is productSearch.setPriceHigh((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPriceHigh);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPriceHigh(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * While eqp is true, txtPriceQty is disabled and cannot be typed into, so this listener then
     * only fires for setText during a pass. Its text bit is 0x20.
     */
    private androidx.databinding.InverseBindingListener txtPriceQtyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.priceQty
            //         is productSearch.setPriceQty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPriceQty);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setPriceQty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * color, bit 0x40; the include-unspecified-color box next to it is enabled through
     * colorEnabled, a different property and bit.
     */
    private androidx.databinding.InverseBindingListener txtColorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.color
            //         is productSearch.setColor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtColor);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setColor(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * txtItem writes itemNum, bit 0x80; the view and property names differ, and the flag follows
     * the property.
     */
    private androidx.databinding.InverseBindingListener txtItemandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.itemNum
            //         is productSearch.setItemNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtItem);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setItemNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * txtItemName writes itemName, bit 0x100, tested as 0x101 when the field is refreshed.
     */
    private androidx.databinding.InverseBindingListener txtItemNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.itemName
            //         is productSearch.setItemName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtItemName);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setItemName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * dimension1, bit 0x200; the unit and button for this dimension are separate enum pickers with
     * bits in the second word.
     */
    private androidx.databinding.InverseBindingListener txtDimension1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.dimension1
            //         is productSearch.setDimension1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDimension1);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setDimension1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * dimension2, bit 0x400, tested as 0x401.
     */
    private androidx.databinding.InverseBindingListener txtDimension2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.dimension2
            //         is productSearch.setDimension2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDimension2);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setDimension2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * dimension3, bit 0x800, tested as 0x801.
     */
    private androidx.databinding.InverseBindingListener txtDimension3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.dimension3
            //         is productSearch.setDimension3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDimension3);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setDimension3(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * txtImprintArea1 writes imprint1, bit 0x1000; its button and unit pickers are imprintButton1
     * and imprintUnit1.
     */
    private androidx.databinding.InverseBindingListener txtImprintArea1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.imprint1
            //         is productSearch.setImprint1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtImprintArea1);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setImprint1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * txtImprintArea2 writes imprint2, bit 0x2000, tested as 0x2001.
     */
    private androidx.databinding.InverseBindingListener txtImprintArea2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.imprint2
            //         is productSearch.setImprint2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtImprintArea2);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setImprint2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * txtSage writes supplier, bit 0x4000. The supplier-list tap in case 1 calls getSupplier() at
     * tap time, so it sends whatever this listener last stored.
     */
    private androidx.databinding.InverseBindingListener txtSageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.supplier
            //         is productSearch.setSupplier((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtSage);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setSupplier(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * minRatings is a String here, stored as typed; bit 0x8000, tested as 0x8001.
     */
    private androidx.databinding.InverseBindingListener txtMinRatingsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.minRatings
            //         is productSearch.setMinRatings((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtMinRatings);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setMinRatings(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * prodTime, bit 0x10000, stored as the raw field text.
     */
    private androidx.databinding.InverseBindingListener txtProdTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.prodTime
            //         is productSearch.setProdTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtProdTime);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setProdTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * txtShipPoint1 writes shipPointZip, bit 0x20000, tested as 0x20001.
     */
    private androidx.databinding.InverseBindingListener txtShipPoint1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.shipPointZip
            //         is productSearch.setShipPointZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtShipPoint1);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setShipPointZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * txtShipPoint2 writes shipPointMiles, bit 0x40000; while zipRadiusEnabled is false the field
     * is disabled and only echoes setText.
     */
    private androidx.databinding.InverseBindingListener txtShipPoint2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productSearch.shipPointMiles
            //         is productSearch.setShipPointMiles((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtShipPoint2);
            // localize variables for thread safety
            // productSearch != null
            boolean productSearchJavaLangObjectNull = false;
            // productSearch
            com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

            productSearchJavaLangObjectNull = (productSearch) != (null);
            if (productSearchJavaLangObjectNull) {

                productSearch.setShipPointMiles(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree once and fills a 111-slot array, with slot 0 for
     * the tagged root and slots 1 to 110 from sViewsWithIds. The array is passed to the private
     * constructor, which only casts and forwards its entries.
     */
    public ProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 111 slots: the root at 0 plus every id'd view, 1 to 110.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed local fields, matching the single id 0 that
     * setProductSearch registers; a second observed variable would need this count raised.
     * bindings[0], the root, is passed where the superclass takes rootView, between slots 92 and
     * 93; a layout whose views do not match the casts fails here with ClassCastException.
     */
    private ProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the request, registered under local field id 0 in setProductSearch.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.CheckBox) bindings[53]
            , (android.widget.CheckBox) bindings[54]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.CheckBox) bindings[59]
            , (android.widget.CheckBox) bindings[60]
            , (android.widget.CheckBox) bindings[61]
            , (android.widget.CheckBox) bindings[62]
            , (android.widget.CheckBox) bindings[63]
            , (android.widget.CheckBox) bindings[64]
            , (android.widget.CheckBox) bindings[65]
            , (android.widget.CheckBox) bindings[66]
            , (android.widget.CheckBox) bindings[67]
            , (android.widget.CheckBox) bindings[68]
            , (android.widget.CheckBox) bindings[69]
            , (android.widget.CheckBox) bindings[70]
            , (android.widget.CheckBox) bindings[71]
            , (android.widget.CheckBox) bindings[72]
            , (android.widget.RadioButton) bindings[73]
            , (android.widget.RadioButton) bindings[74]
            , (android.widget.CheckBox) bindings[75]
            , (android.widget.CheckBox) bindings[76]
            , (android.widget.CheckBox) bindings[77]
            , (android.widget.CheckBox) bindings[78]
            , (android.widget.CheckBox) bindings[79]
            , (android.widget.CheckBox) bindings[80]
            , (android.widget.CheckBox) bindings[81]
            , (android.widget.CheckBox) bindings[82]
            , (android.widget.CheckBox) bindings[83]
            , (android.widget.CheckBox) bindings[84]
            , (android.widget.CheckBox) bindings[85]
            , (android.widget.CheckBox) bindings[86]
            , (android.widget.CheckBox) bindings[87]
            , (android.widget.CheckBox) bindings[88]
            , (android.widget.CheckBox) bindings[89]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[93]
            , (com.google.android.material.textfield.TextInputEditText) bindings[94]
            , (com.google.android.material.textfield.TextInputEditText) bindings[95]
            , (com.google.android.material.textfield.TextInputEditText) bindings[96]
            , (com.google.android.material.textfield.TextInputEditText) bindings[97]
            , (com.google.android.material.textfield.TextInputEditText) bindings[98]
            , (com.google.android.material.textfield.TextInputEditText) bindings[99]
            , (com.google.android.material.textfield.TextInputEditText) bindings[100]
            , (com.google.android.material.textfield.TextInputEditText) bindings[101]
            , (com.google.android.material.textfield.TextInputEditText) bindings[102]
            , (com.google.android.material.textfield.TextInputEditText) bindings[103]
            , (com.google.android.material.textfield.TextInputEditText) bindings[104]
            , (com.google.android.material.textfield.TextInputEditText) bindings[105]
            , (com.google.android.material.textfield.TextInputEditText) bindings[106]
            , (com.google.android.material.textfield.TextInputEditText) bindings[107]
            , (com.google.android.material.textfield.TextInputEditText) bindings[108]
            , (com.google.android.material.textfield.TextInputEditText) bindings[109]
            , (com.google.android.material.textfield.TextInputEditText) bindings[110]
            );
        // Clears the layout tag of the root so it is not read as binding data later.
        this.rootView.setTag(null);
        // Stores this binding on the root view so that the binding can later be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback92 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 1);
        // The wrappers are final and created before invalidateAll, so the first executeBindings,
        // which attaches them, never meets a null wrapper. Each wrapper keeps this binding and its
        // id, and the id chooses the case in _internalCallbackOnClick.
        mCallback93 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 2);
        mCallback94 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 6);
        mCallback98 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 7);
        mCallback99 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 8);
        mCallback100 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 9);
        mCallback101 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 10);
        mCallback102 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 11);
        mCallback103 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 12);
        mCallback104 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 13);
        mCallback105 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 14);
        mCallback106 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 15);
        mCallback107 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 16);
        mCallback108 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 17);
        mCallback109 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 18);
        mCallback110 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 19);
        mCallback111 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 20);
        mCallback112 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 21);
        mCallback113 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 22);
        mCallback114 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 23);
        mCallback115 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 24);
        mCallback116 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 25);
        mCallback117 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 26);
        mCallback118 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 27);
        mCallback119 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 28);
        mCallback120 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 29);
        mCallback121 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 30);
        mCallback122 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 31);
        mCallback123 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 32);
        mCallback124 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 33);
        mCallback125 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 34);
        mCallback126 = new com.zenvonor.mobile.generated.callback.OnClickListener(this, 35);
        // Called last, after every listener field is set. It replaces the all-ones start values of
        // both words with the single bit 0x40000000000 in mDirtyFlags_1; that bit alone passes
        // every test in executeBindings, including the listener-attaching one, which checks
        // nothing else.
        invalidateAll();
    }

    /**
     * Pending property bits are wiped rather than kept: a keywords bit 0x4 waiting here is
     * dropped, yet txtKeywords is still rewritten because its 0x5 test also accepts the
     * rebind-everything bit. Both words change under one lock so a pass never reads a mixed pair,
     * and requestRebind schedules the pass instead of binding at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
                mDirtyFlags_1 = 0x40000000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits in either word. After setCallback alone it reports true, bit 0x2,
     * although the next pass writes no view; after a pass it reports false until a setter or a
     * property change raises a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false so a caller that sets variables by id can tell this layout has no
     * such variable. A value of the wrong class under one of the two known ids fails in the cast
     * with ClassCastException; null passes for both.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 160: productSearch, 27: callback
        if (160 == variableId) {
            setProductSearch((com.zenvonor.mobile.entities.ProductSearch) variable);
        }
        else if (27 == variableId) {
            setCallback((com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is part of every property test, so a new request, or null, refreshes every view.
     * With null each local in executeBindings keeps its default: text fields get null, boxes
     * uncheck, pickers get null, btnSearch is disabled, both advanced layouts and the
     * other-filters panel go GONE, and basic is checked.
     */
    @Override
    public void setProductSearch(@Nullable com.zenvonor.mobile.entities.ProductSearch ProductSearch) {
        // Registering under local field id 0 routes the request's property changes to onFieldChange,
        // and drops the registration of any request bound before.
        updateRegistration(0, ProductSearch);
        // Set after the registration; executeBindings, the click cases and the inverse listeners
        // all read this field, so they use the new request from their next run on.
        this.mProductSearch = ProductSearch;
        synchronized(this) {
            // With null the enabled flags read false too, so checkIncludeUnspecifiedColor,
            // checkProductRatingAll, checkSupplierRatingUnrated and txtShipPoint2 are disabled,
            // while txtPriceQty stays enabled because it follows the inverse of eqp.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding object itself that its productSearch variable changed;
        // the views do not depend on this call, they follow from the dirty bit.
        notifyPropertyChanged(BR.productSearch);
        // Schedules the pass. Two calls to setProductSearch before it runs still give one pass,
        // and that pass reads only the last request.
        super.requestRebind();
    }
    /**
     * Bit 0x2 is the one bit the outer test of executeBindings removes with 0xfffffffffffffffd,
     * and nothing else tests it, so a new receiver touches no view. A null receiver silences every
     * receiver tap, while the basic, advanced and clear taps still act on the request.
     */
    @Override
    public void setCallback(@Nullable com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks Callback) {
        // Not observed: the click handlers read mCallback when they run, so no view depends on it.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the only one ever registered, by setProductSearch, so any other id falls
     * through to false. The return value decides whether the base class schedules a pass: true for
     * a property this layout shows, false otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductSearch((com.zenvonor.mobile.entities.ProductSearch) object, fieldId);
        }
        return false;
    }
    // fieldId is the BR id of the changed property of productSearch
    private boolean onChangeProductSearch(com.zenvonor.mobile.entities.ProductSearch ProductSearch, int fieldId) {
        // The ProductSearch argument is never read: only the bit is kept, and executeBindings
        // reads mProductSearch itself. Case labels are property ids in no particular order; the
        // bit each one sets is what must match the flag mapping at the end of the class.
        switch (fieldId) {
            // 0 is the whole-object notification (notifyChange, e.g. after clear()): it marks the
            // same bit as replacing the request, so every property is re-read.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 0x4 is keywords; the 0x5 tests in executeBindings turn it into one getKeywords
            // call and one setText on txtKeywords, and no other block runs for it.
            case 108: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x8, priceLow, read and written under the 0x9 tests.
            case 150: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Bit 0x10, priceHigh, tested as 0x11; each text property gets the next bit in the
            // order the text fields are read.
            case 149: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Bit 0x20, priceQty; it refreshes only the text, while the enabled state of
            // txtPriceQty follows the eqp bit.
            case 152: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Bit 0x40, color; the check box that pairs with it on screen has its enabled state on
            // colorEnabled in the second word.
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Bit 0x80, itemNum, shown in txtItem.
            case 106: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // Bit 0x100, itemName, shown in txtItemName.
            case 105: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Bits 0x200, 0x400 and 0x800, here and in the next two cases, are dimension1 to
            // dimension3; each reaches only its own txtDimension field.
            case 65: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 66: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // Bits 0x1000 and 0x2000, here and next, are imprint1 and imprint2, shown in
            // txtImprintArea1 and txtImprintArea2.
            case 91: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 92: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // Bit 0x4000, supplier, shown in txtSage.
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // Bit 0x8000, minRatings, shown in txtMinRatings.
            case 117: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // Bit 0x10000, prodTime, shown in txtProdTime.
            case 154: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // Bit 0x20000, shipPointZip, shown in txtShipPoint1.
            case 195: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            // Bit 0x40000, shipPointMiles, the last text property; from the next case on, the bits
            // belong to compound buttons.
            case 193: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // From here to specialsOnly the bits are the two-way boxes of the first word, starting
            // with blankProducts at 0x80000; each one drives exactly one setChecked block.
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 237: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 51: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 56: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 57: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case 75: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            // Bit 0x100000000, eqp: the only box bit that also changes another view, the enabled
            // state of txtPriceQty.
            case 80: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case 107: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            case 84: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            case 86: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            case 87: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case 93: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            case 96: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
            // Bit 0x20000000000, includeUnspecifiedColor; only the checked state, not the enabled
            // state, follows from it.
            case 104: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
            // Bit 0x40000000000 of mDirtyFlags for minorityOwned; it is set in the first word, so
            // it never reads as the rebind-everything bit of the second.
            case 118: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
            case 121: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
            case 125: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
            case 126: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
            case 127: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
            case 132: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
            case 133: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            }
            case 139: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            }
            case 140: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            }
            case 141: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            }
            case 145: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            }
            case 147: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            }
            case 151: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000000L;
                }
                return true;
            }
            case 153: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000000L;
                }
                return true;
            }
            case 156: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000000L;
                }
                return true;
            }
            case 158: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000000L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000000000L;
                }
                return true;
            }
            case 169: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000000000L;
                }
                return true;
            }
            case 170: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000000000L;
                }
                return true;
            }
            case 175: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000000000L;
                }
                return true;
            }
            // specialsOnly takes 0x8000000000000000, the last free bit of mDirtyFlags; every later
            // property moves to mDirtyFlags_1, whose tests pair it with 0x1 from the first word.
            case 215: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000000000L;
                }
                return true;
            }
            // First case that writes the second word: supplierRatingMine at 0x1 of mDirtyFlags_1,
            // read under dirtyFlags & 0x1 or dirtyFlags_1 & 0x40000000001.
            case 223: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x1L;
                }
                return true;
            }
            // Bit 0x2 of the second word, supplierRatingAll, shown in checkSupplierRatingUnrated.
            case 221: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x2L;
                }
                return true;
            }
            case 231: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x4L;
                }
                return true;
            }
            case 234: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x8L;
                }
                return true;
            }
            case 235: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x10L;
                }
                return true;
            }
            case 241: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x20L;
                }
                return true;
            }
            case 103: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x40L;
                }
                return true;
            }
            // Bits 0x80 to 0x10000 of the second word are the list-valued pickers, from categories
            // to carrier; each reruns one BaseSearchEntity.setListItems call on its field.
            case 30: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x80L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x100L;
                }
                return true;
            }
            case 110: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x200L;
                }
                return true;
            }
            // Bit 0x400 of the second word, assembledIn, shown in btnAssembledIn.
            case 13: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x400L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x800L;
                }
                return true;
            }
            case 43: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x1000L;
                }
                return true;
            }
            case 213: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x2000L;
                }
                return true;
            }
            case 143: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x4000L;
                }
                return true;
            }
            case 81: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x8000L;
                }
                return true;
            }
            // Bit 0x10000 of the second word, carrier, the last list; it is shown as SHIP_CARRIERS
            // in btnCarrier.
            case 29: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x10000L;
                }
                return true;
            }
            // Bits 0x20000 to 0x100000 of the second word are the single-item pickers currency,
            // location, shipPointRegion and tradeshows, each passed to setListItems as one
            // ListItem.
            case 52: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x20000L;
                }
                return true;
            }
            case 109: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x40000L;
                }
                return true;
            }
            case 194: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x80000L;
                }
                return true;
            }
            case 230: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x100000L;
                }
                return true;
            }
            // Bits 0x200000 to 0x800000 of the second word are priceCodeMin, productRating and
            // supplierRating, each shown through setSelectedOption on its picker.
            case 148: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x200000L;
                }
                return true;
            }
            case 155: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x400000L;
                }
                return true;
            }
            case 220: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x800000L;
                }
                return true;
            }
            // Bits 0x1000000 to 0x200000000 of the second word are the dimension and imprint
            // enums. The labels go 69, 72, 70, 73 while the bits go button1, unit1, button2,
            // unit2, so each label must stay with its own bit rather than its neighbour.
            case 69: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x1000000L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x2000000L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x4000000L;
                }
                return true;
            }
            case 73: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x8000000L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x10000000L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x20000000L;
                }
                return true;
            }
            case 94: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x40000000L;
                }
                return true;
            }
            case 97: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x80000000L;
                }
                return true;
            }
            case 95: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x100000000L;
                }
                return true;
            }
            case 98: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x200000000L;
                }
                return true;
            }
            // Bit 0x400000000 of the second word, themesPlaceholder, a String; the theme picker is
            // filled from it instead of from a list.
            case 228: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x400000000L;
                }
                return true;
            }
            // Bit 0x800000000 of the second word, active, which only sets whether btnSearch is
            // enabled.
            case 8: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x800000000L;
                }
                return true;
            }
            // Bit 0x1000000000, colorEnabled, which only sets whether checkIncludeUnspecifiedColor
            // is enabled.
            case 39: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x1000000000L;
                }
                return true;
            }
            // Bit 0x2000000000, productRatingEnabled, for the enabled state of
            // checkProductRatingAll.
            case 157: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x2000000000L;
                }
                return true;
            }
            // Bit 0x4000000000, supplierRatingEnabled, for the enabled state of
            // checkSupplierRatingUnrated.
            case 222: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x4000000000L;
                }
                return true;
            }
            // Bit 0x8000000000, zipRadiusEnabled, for the enabled state of txtShipPoint2.
            case 245: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x8000000000L;
                }
                return true;
            }
            // advancedSearch, 0x10000000000, is the only bit that updates four views at once, both
            // toggles and both advanced layouts, under the 0x50000000000 test; the basic and
            // advanced taps set it through cases 31 and 32.
            case 10: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x10000000000L;
                }
                return true;
            }
            // othersSearch, 0x20000000000, is the last property bit, just below the
            // rebind-everything bit 0x40000000000 that no case sets; the 0x60000000000 test turns
            // it into a new arrow drawable and a panel visibility.
            case 135: {
                synchronized(this) {
                        mDirtyFlags_1 |= 0x20000000000L;
                }
                return true;
            }
        }
        // Reached for any property id without a case, including ones this layout does not show; no
        // bit is set and no pass is requested.
        return false;
    }

    /**
     * Works in two phases: first it reads, for each raised bit, the matching getter of one request
     * into a local; then it writes each local to its view under the same test. A view setter that
     * fires an inverse listener during the write phase may raise a new bit, which lands in the
     * freshly cleared words and waits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing both words under one lock means a bit raised from here on, by a
        // setter, a notification or a listener fired by this pass, is kept for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once so every getter in this pass asks the same request, even if setProductSearch
        // runs meanwhile; such a call raises 0x1 again and brings a further pass.
        com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;
        // Every local starts at its no-request value. When productSearch is null nothing replaces
        // it, so the views are reset; when a getter is skipped because its bit is clear, the
        // default is not written either, because each write uses the same test as its read.
        java.lang.String productSearchKeywords = null;
        java.lang.String productSearchPriceLow = null;
        java.lang.String productSearchPriceHigh = null;
        java.lang.String productSearchPriceQty = null;
        java.lang.String productSearchColor = null;
        java.lang.String productSearchItemNum = null;
        java.lang.String productSearchItemName = null;
        java.lang.String productSearchDimension1 = null;
        java.lang.String productSearchDimension2 = null;
        java.lang.String productSearchDimension3 = null;
        java.lang.String productSearchImprint1 = null;
        java.lang.String productSearchImprint2 = null;
        java.lang.String productSearchSupplier = null;
        java.lang.String productSearchMinRatings = null;
        java.lang.String productSearchProdTime = null;
        java.lang.String productSearchShipPointZip = null;
        java.lang.String productSearchShipPointMiles = null;
        // Booleans start false, so with no request every box is unchecked and every enabled flag
        // is off; txtPriceQty is the exception, since it gets the inverse of eqp, which is then
        // true.
        boolean productSearchBlankProducts = false;
        boolean productSearchVisitedBoothsOnly = false;
        boolean productSearchCanadianFriendly = false;
        boolean productSearchCodedPricing = false;
        boolean productSearchComplianceStandardsAll = false;
        boolean productSearchComplianceStandardsAny = false;
        boolean productSearchCreditCardsAccepted = false;
        boolean productSearchCurrentProducts = false;
        boolean productSearchDecoratedProducts = false;
        boolean productSearchDecorationAvailable = false;
        boolean productSearchDimensionApproximate = false;
        boolean productSearchDiscontinued = false;
        boolean productSearchEcoFriendly = false;
        boolean productSearchEqp = false;
        boolean productSearchItemNumExact = false;
        boolean productSearchExcludeWearables = false;
        boolean productSearchExcludedSuppliers = false;
        boolean productSearchExclusive = false;
        boolean productSearchFreshIdeas = false;
        boolean productSearchImprintApproximate = false;
        boolean productSearchImprintMinimum = false;
        boolean productSearchInStock = false;
        boolean productSearchIncludeUnspecifiedColor = false;
        boolean productSearchMinorityOwned = false;
        boolean productSearchMyFavorites = false;
        boolean productSearchNaftaProficient = false;
        boolean productSearchNewProducts = false;
        boolean productSearchNoSetupCharges = false;
        boolean productSearchNonUnionMade = false;
        boolean productSearchOfficiallyLicensed = false;
        boolean productSearchOkForAllAudiences = false;
        boolean productSearchPicturedProducts = false;
        boolean productSearchPopularProducts = false;
        boolean productSearchPpaiCodeOfConduct = false;
        boolean productSearchPremiumsIncentives = false;
        boolean productSearchPriceCatalog = false;
        boolean productSearchPriceNetWholesale = false;
        boolean productSearchPricingSpecials = false;
        boolean productSearchProductRatingAll = false;
        boolean productSearchProductRatingMine = false;
        boolean productSearchProductSafetyAware = false;
        boolean productSearchRecentAwards = false;
        boolean productSearchRecyclable = false;
        boolean productSearchSamplesOnHand = false;
        boolean productSearchSpecialsOnly = false;
        boolean productSearchSupplierRatingMine = false;
        boolean productSearchSupplierRatingAll = false;
        boolean productSearchUnionMade = false;
        boolean productSearchVerifiedOnly = false;
        boolean productSearchVeteranOwned = false;
        boolean productSearchWomenOwned = false;
        boolean productSearchIncludeRush = false;
        // Lists, single items and enums start null and reach the BaseSearchEntity helpers as null
        // when no request is bound.
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchCategories = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchDecorationMethods = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchMadeIn = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchAssembledIn = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchDecoratedIn = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchComplianceStandards = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchSocialRespCauses = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchPreferenceGroups = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchEsg = null;
        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchCarrier = null;
        com.zenvonor.mobile.entities.ListItem productSearchCurrency = null;
        com.zenvonor.mobile.entities.ListItem productSearchLocation = null;
        com.zenvonor.mobile.entities.ListItem productSearchShipPointRegion = null;
        com.zenvonor.mobile.entities.ListItem productSearchTradeshows = null;
        com.zenvonor.mobile.entities.SearchEnum.PriceCodeMin productSearchPriceCodeMin = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductRatings productSearchProductRating = null;
        com.zenvonor.mobile.entities.SearchEnum.SupplierRatings productSearchSupplierRating = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchDimensions productSearchDimensionButton1 = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchUnits productSearchDimensionUnit1 = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchDimensions productSearchDimensionButton2 = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchUnits productSearchDimensionUnit2 = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchDimensions productSearchDimensionButton3 = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchUnits productSearchDimensionUnit3 = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchDimensions productSearchImprintButton1 = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchUnits productSearchImprintUnit1 = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchDimensions productSearchImprintButton2 = null;
        com.zenvonor.mobile.entities.SearchEnum.ProductSearchUnits productSearchImprintUnit2 = null;
        java.lang.String productSearchThemesPlaceholder = null;
        boolean productSearchActive = false;
        boolean productSearchColorEnabled = false;
        boolean productSearchProductRatingEnabled = false;
        boolean productSearchSupplierRatingEnabled = false;
        boolean productSearchZipRadiusEnabled = false;
        boolean productSearchAdvancedSearch = false;
        boolean productSearchOthersSearch = false;
        // 0 is the value of View.VISIBLE, but these two ints are only written to views inside the
        // same tests that compute them, so the default never reaches a layout; with no request
        // both are computed as GONE.
        int productSearchAdvancedSearchViewVISIBLEViewGONE = 0;
        int productSearchOthersSearchViewVISIBLEViewGONE = 0;
        // Filled only in the othersSearch block and used only under that block's test, so the null
        // start value is never handed to the arrow.
        android.graphics.drawable.Drawable imageViewArrowAndroidDrawable = null;

        // Skipped when only the callback changed: no view depends on it.
        if ((dirtyFlags & 0xfffffffffffffffdL) != 0 || (dirtyFlags_1 & 0x7ffffffffffL) != 0) {

            // 0x5 is the keywords bit 0x4 plus the request bit 0x1. A keywords notification raises
            // only 0x4, so this read and its setText run while the other text blocks skip; a new
            // request or invalidateAll runs them all.
            if ((dirtyFlags & 0x5L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getKeywords()
                        productSearchKeywords = productSearch.getKeywords();
                    }
            }
            // 0x9 is priceLow 0x8 plus 0x1; every block down to specialsOnly follows this shape
            // with its own bit from the flag mapping.
            if ((dirtyFlags & 0x9L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getPriceLow()
                        productSearchPriceLow = productSearch.getPriceLow();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getPriceHigh()
                        productSearchPriceHigh = productSearch.getPriceHigh();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getPriceQty()
                        productSearchPriceQty = productSearch.getPriceQty();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getColor()
                        productSearchColor = productSearch.getColor();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getItemNum()
                        productSearchItemNum = productSearch.getItemNum();
                    }
            }
            if ((dirtyFlags & 0x101L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getItemName()
                        productSearchItemName = productSearch.getItemName();
                    }
            }
            if ((dirtyFlags & 0x201L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDimension1()
                        productSearchDimension1 = productSearch.getDimension1();
                    }
            }
            if ((dirtyFlags & 0x401L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDimension2()
                        productSearchDimension2 = productSearch.getDimension2();
                    }
            }
            if ((dirtyFlags & 0x801L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDimension3()
                        productSearchDimension3 = productSearch.getDimension3();
                    }
            }
            if ((dirtyFlags & 0x1001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getImprint1()
                        productSearchImprint1 = productSearch.getImprint1();
                    }
            }
            if ((dirtyFlags & 0x2001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getImprint2()
                        productSearchImprint2 = productSearch.getImprint2();
                    }
            }
            // 0x4001 is supplier 0x4000 plus 0x1; the value read here is what txtSage will show.
            if ((dirtyFlags & 0x4001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getSupplier()
                        productSearchSupplier = productSearch.getSupplier();
                    }
            }
            if ((dirtyFlags & 0x8001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getMinRatings()
                        productSearchMinRatings = productSearch.getMinRatings();
                    }
            }
            if ((dirtyFlags & 0x10001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getProdTime()
                        productSearchProdTime = productSearch.getProdTime();
                    }
            }
            if ((dirtyFlags & 0x20001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getShipPointZip()
                        productSearchShipPointZip = productSearch.getShipPointZip();
                    }
            }
            if ((dirtyFlags & 0x40001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getShipPointMiles()
                        productSearchShipPointMiles = productSearch.getShipPointMiles();
                    }
            }
            // 0x80001 is blankProducts 0x80000 plus the request bit; the null test keeps the false
            // start value when no request is bound.
            if ((dirtyFlags & 0x80001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isBlankProducts()
                        productSearchBlankProducts = productSearch.isBlankProducts();
                    }
            }
            if ((dirtyFlags & 0x100001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isVisitedBoothsOnly()
                        productSearchVisitedBoothsOnly = productSearch.isVisitedBoothsOnly();
                    }
            }
            if ((dirtyFlags & 0x200001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isCanadianFriendly()
                        productSearchCanadianFriendly = productSearch.isCanadianFriendly();
                    }
            }
            if ((dirtyFlags & 0x400001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isCodedPricing()
                        productSearchCodedPricing = productSearch.isCodedPricing();
                    }
            }
            if ((dirtyFlags & 0x800001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isComplianceStandardsAll()
                        productSearchComplianceStandardsAll = productSearch.isComplianceStandardsAll();
                    }
            }
            if ((dirtyFlags & 0x1000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isComplianceStandardsAny()
                        productSearchComplianceStandardsAny = productSearch.isComplianceStandardsAny();
                    }
            }
            if ((dirtyFlags & 0x2000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isCreditCardsAccepted()
                        productSearchCreditCardsAccepted = productSearch.isCreditCardsAccepted();
                    }
            }
            if ((dirtyFlags & 0x4000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isCurrentProducts()
                        productSearchCurrentProducts = productSearch.isCurrentProducts();
                    }
            }
            if ((dirtyFlags & 0x8000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isDecoratedProducts()
                        productSearchDecoratedProducts = productSearch.isDecoratedProducts();
                    }
            }
            if ((dirtyFlags & 0x10000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isDecorationAvailable()
                        productSearchDecorationAvailable = productSearch.isDecorationAvailable();
                    }
            }
            if ((dirtyFlags & 0x20000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isDimensionApproximate()
                        productSearchDimensionApproximate = productSearch.isDimensionApproximate();
                    }
            }
            if ((dirtyFlags & 0x40000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isDiscontinued()
                        productSearchDiscontinued = productSearch.isDiscontinued();
                    }
            }
            if ((dirtyFlags & 0x80000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isEcoFriendly()
                        productSearchEcoFriendly = productSearch.isEcoFriendly();
                    }
            }
            // eqp under 0x100000001. This one value feeds two writes later, setChecked on checkEqp
            // and setEnabled on txtPriceQty, so both always change in the same pass.
            if ((dirtyFlags & 0x100000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isEqp()
                        productSearchEqp = productSearch.isEqp();
                    }
            }
            if ((dirtyFlags & 0x200000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isItemNumExact()
                        productSearchItemNumExact = productSearch.isItemNumExact();
                    }
            }
            if ((dirtyFlags & 0x400000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isExcludeWearables()
                        productSearchExcludeWearables = productSearch.isExcludeWearables();
                    }
            }
            if ((dirtyFlags & 0x800000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isExcludedSuppliers()
                        productSearchExcludedSuppliers = productSearch.isExcludedSuppliers();
                    }
            }
            if ((dirtyFlags & 0x1000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isExclusive()
                        productSearchExclusive = productSearch.isExclusive();
                    }
            }
            if ((dirtyFlags & 0x2000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isFreshIdeas()
                        productSearchFreshIdeas = productSearch.isFreshIdeas();
                    }
            }
            if ((dirtyFlags & 0x4000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isImprintApproximate()
                        productSearchImprintApproximate = productSearch.isImprintApproximate();
                    }
            }
            if ((dirtyFlags & 0x8000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isImprintMinimum()
                        productSearchImprintMinimum = productSearch.isImprintMinimum();
                    }
            }
            if ((dirtyFlags & 0x10000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isInStock()
                        productSearchInStock = productSearch.isInStock();
                    }
            }
            if ((dirtyFlags & 0x20000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isIncludeUnspecifiedColor()
                        productSearchIncludeUnspecifiedColor = productSearch.isIncludeUnspecifiedColor();
                    }
            }
            if ((dirtyFlags & 0x40000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isMinorityOwned()
                        productSearchMinorityOwned = productSearch.isMinorityOwned();
                    }
            }
            if ((dirtyFlags & 0x80000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isMyFavorites()
                        productSearchMyFavorites = productSearch.isMyFavorites();
                    }
            }
            if ((dirtyFlags & 0x100000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isNaftaProficient()
                        productSearchNaftaProficient = productSearch.isNaftaProficient();
                    }
            }
            if ((dirtyFlags & 0x200000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isNewProducts()
                        productSearchNewProducts = productSearch.isNewProducts();
                    }
            }
            if ((dirtyFlags & 0x400000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isNoSetupCharges()
                        productSearchNoSetupCharges = productSearch.isNoSetupCharges();
                    }
            }
            if ((dirtyFlags & 0x800000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isNonUnionMade()
                        productSearchNonUnionMade = productSearch.isNonUnionMade();
                    }
            }
            if ((dirtyFlags & 0x1000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isOfficiallyLicensed()
                        productSearchOfficiallyLicensed = productSearch.isOfficiallyLicensed();
                    }
            }
            if ((dirtyFlags & 0x2000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isOkForAllAudiences()
                        productSearchOkForAllAudiences = productSearch.isOkForAllAudiences();
                    }
            }
            if ((dirtyFlags & 0x4000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isPicturedProducts()
                        productSearchPicturedProducts = productSearch.isPicturedProducts();
                    }
            }
            if ((dirtyFlags & 0x8000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isPopularProducts()
                        productSearchPopularProducts = productSearch.isPopularProducts();
                    }
            }
            if ((dirtyFlags & 0x10000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isPpaiCodeOfConduct()
                        productSearchPpaiCodeOfConduct = productSearch.isPpaiCodeOfConduct();
                    }
            }
            if ((dirtyFlags & 0x20000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isPremiumsIncentives()
                        productSearchPremiumsIncentives = productSearch.isPremiumsIncentives();
                    }
            }
            if ((dirtyFlags & 0x40000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isPriceCatalog()
                        productSearchPriceCatalog = productSearch.isPriceCatalog();
                    }
            }
            if ((dirtyFlags & 0x80000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isPriceNetWholesale()
                        productSearchPriceNetWholesale = productSearch.isPriceNetWholesale();
                    }
            }
            if ((dirtyFlags & 0x100000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isPricingSpecials()
                        productSearchPricingSpecials = productSearch.isPricingSpecials();
                    }
            }
            if ((dirtyFlags & 0x200000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isProductRatingAll()
                        productSearchProductRatingAll = productSearch.isProductRatingAll();
                    }
            }
            if ((dirtyFlags & 0x400000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isProductRatingMine()
                        productSearchProductRatingMine = productSearch.isProductRatingMine();
                    }
            }
            if ((dirtyFlags & 0x800000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isProductSafetyAware()
                        productSearchProductSafetyAware = productSearch.isProductSafetyAware();
                    }
            }
            if ((dirtyFlags & 0x1000000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isRecentAwards()
                        productSearchRecentAwards = productSearch.isRecentAwards();
                    }
            }
            if ((dirtyFlags & 0x2000000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isRecyclable()
                        productSearchRecyclable = productSearch.isRecyclable();
                    }
            }
            if ((dirtyFlags & 0x4000000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isSamplesOnHand()
                        productSearchSamplesOnHand = productSearch.isSamplesOnHand();
                    }
            }
            // 0x8000000000000001 is negative as a long, but (dirtyFlags & mask) != 0 is still true
            // exactly when either bit is set, so the sign does not matter.
            if ((dirtyFlags & 0x8000000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isSpecialsOnly()
                        productSearchSpecialsOnly = productSearch.isSpecialsOnly();
                    }
            }
            // From here the property bit lives in the second word and the test splits: the request
            // bit 0x1 still comes from dirtyFlags, while 0x40000000001 in dirtyFlags_1 joins
            // supplierRatingMine (0x1) with the rebind-everything bit.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000001L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isSupplierRatingMine()
                        productSearchSupplierRatingMine = productSearch.isSupplierRatingMine();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000002L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isSupplierRatingAll()
                        productSearchSupplierRatingAll = productSearch.isSupplierRatingAll();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000004L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isUnionMade()
                        productSearchUnionMade = productSearch.isUnionMade();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000008L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isVerifiedOnly()
                        productSearchVerifiedOnly = productSearch.isVerifiedOnly();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000010L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isVeteranOwned()
                        productSearchVeteranOwned = productSearch.isVeteranOwned();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000020L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isWomenOwned()
                        productSearchWomenOwned = productSearch.isWomenOwned();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000040L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isIncludeRush()
                        productSearchIncludeRush = productSearch.isIncludeRush();
                    }
            }
            // The list returned by getCategories() is handed to setListItems as returned; a change
            // inside that list without a notification for bit 0x80 of the second word is not
            // redrawn.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000080L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getCategories()
                        productSearchCategories = productSearch.getCategories();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000100L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDecorationMethods()
                        productSearchDecorationMethods = productSearch.getDecorationMethods();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000200L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getMadeIn()
                        productSearchMadeIn = productSearch.getMadeIn();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000400L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getAssembledIn()
                        productSearchAssembledIn = productSearch.getAssembledIn();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000800L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDecoratedIn()
                        productSearchDecoratedIn = productSearch.getDecoratedIn();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000001000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getComplianceStandards()
                        productSearchComplianceStandards = productSearch.getComplianceStandards();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000002000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getSocialRespCauses()
                        productSearchSocialRespCauses = productSearch.getSocialRespCauses();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000004000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getPreferenceGroups()
                        productSearchPreferenceGroups = productSearch.getPreferenceGroups();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000008000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getEsg()
                        productSearchEsg = productSearch.getEsg();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000010000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getCarrier()
                        productSearchCarrier = productSearch.getCarrier();
                    }
            }
            // currency is one ListItem, not a list, so it goes through the one-item form of
            // setListItems; location, shipPointRegion and tradeshows below take the same form.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000020000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getCurrency()
                        productSearchCurrency = productSearch.getCurrency();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000040000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getLocation()
                        productSearchLocation = productSearch.getLocation();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000080000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getShipPointRegion()
                        productSearchShipPointRegion = productSearch.getShipPointRegion();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000100000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getTradeshows()
                        productSearchTradeshows = productSearch.getTradeshows();
                    }
            }
            // priceCodeMin, productRating and supplierRating are enums shown through
            // setSelectedOption; they stay null with no request.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000200000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getPriceCodeMin()
                        productSearchPriceCodeMin = productSearch.getPriceCodeMin();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000400000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getProductRating()
                        productSearchProductRating = productSearch.getProductRating();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000800000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getSupplierRating()
                        productSearchSupplierRating = productSearch.getSupplierRating();
                    }
            }
            // Dimension and imprint buttons and units: ten enum reads on bits 0x1000000 to
            // 0x200000000 of the second word, one per picker field.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40001000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDimensionButton1()
                        productSearchDimensionButton1 = productSearch.getDimensionButton1();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40002000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDimensionUnit1()
                        productSearchDimensionUnit1 = productSearch.getDimensionUnit1();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40004000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDimensionButton2()
                        productSearchDimensionButton2 = productSearch.getDimensionButton2();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40008000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDimensionUnit2()
                        productSearchDimensionUnit2 = productSearch.getDimensionUnit2();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40010000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDimensionButton3()
                        productSearchDimensionButton3 = productSearch.getDimensionButton3();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40020000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getDimensionUnit3()
                        productSearchDimensionUnit3 = productSearch.getDimensionUnit3();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40040000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getImprintButton1()
                        productSearchImprintButton1 = productSearch.getImprintButton1();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40080000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getImprintUnit1()
                        productSearchImprintUnit1 = productSearch.getImprintUnit1();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40100000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getImprintButton2()
                        productSearchImprintButton2 = productSearch.getImprintButton2();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40200000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getImprintUnit2()
                        productSearchImprintUnit2 = productSearch.getImprintUnit2();
                    }
            }
            // themesPlaceholder is a String; the theme picker is filled from it, and case 3 sends
            // the same String to the receiver.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40400000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.getThemesPlaceholder()
                        productSearchThemesPlaceholder = productSearch.getThemesPlaceholder();
                    }
            }
            // active, bit 0x800000000 of the second word; false with no request, which leaves
            // btnSearch disabled.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40800000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isActive()
                        productSearchActive = productSearch.isActive();
                    }
            }
            // colorEnabled, tested as 0x41000000000; false with no request, which disables
            // checkIncludeUnspecifiedColor.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x41000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isColorEnabled()
                        productSearchColorEnabled = productSearch.isColorEnabled();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x42000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isProductRatingEnabled()
                        productSearchProductRatingEnabled = productSearch.isProductRatingEnabled();
                    }
            }
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x44000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isSupplierRatingEnabled()
                        productSearchSupplierRatingEnabled = productSearch.isSupplierRatingEnabled();
                    }
            }
            // zipRadiusEnabled, tested as 0x48000000000; false with no request, which disables
            // txtShipPoint2.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x48000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isZipRadiusEnabled()
                        productSearchZipRadiusEnabled = productSearch.isZipRadiusEnabled();
                    }
            }
            // The ternary sits outside the null test, so it always runs in this block: with no
            // request advancedSearch stays false and both layouts get GONE.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x50000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isAdvancedSearch()
                        productSearchAdvancedSearch = productSearch.isAdvancedSearch();
                    }
                // read productSearch.advancedSearch ? View.VISIBLE : View.GONE
                productSearchAdvancedSearchViewVISIBLEViewGONE = (productSearchAdvancedSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The drawable and the visibility come from one read, so the arrow and the panel are
            // derived from the same othersSearch. The drawable is fetched through
            // AppCompatResources with the arrow's own context each time this block runs.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x60000000000L) != 0) {

                    if (productSearch != null) {
                        // read productSearch.isOthersSearch()
                        productSearchOthersSearch = productSearch.isOthersSearch();
                    }
                // read productSearch.othersSearch ? @drawable/ic_action_expand_less : @drawable/ic_action_expand_more
                imageViewArrowAndroidDrawable = (productSearchOthersSearch) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewArrow.getContext(), R.drawable.ic_action_expand_less)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewArrow.getContext(), R.drawable.ic_action_expand_more));
                // read productSearch.othersSearch ? View.VISIBLE : View.GONE
                productSearchOthersSearchViewVISIBLEViewGONE = (productSearchOthersSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Listeners are attached on the full rebind only; they read the current fields when they fire.
        if ((dirtyFlags_1 & 0x40000000000L) != 0) {

            // Thirty-five wrappers, ids 1 to 35, one per clickable view; their order here does not
            // matter, only which wrapper goes on which view, since the id picks the case.
            this.buttonSupplierList.setOnClickListener(mCallback92);
            this.btnCategory.setOnClickListener(mCallback93);
            this.btnTheme.setOnClickListener(mCallback94);
            this.btnPriceCode.setOnClickListener(mCallback95);
            this.btnDecorationMethod.setOnClickListener(mCallback96);
            this.btnMadeIn.setOnClickListener(mCallback97);
            this.btnAssembledIn.setOnClickListener(mCallback98);
            this.btnDecoratedIn.setOnClickListener(mCallback99);
            this.btnComplianceStandards.setOnClickListener(mCallback100);
            this.btnSocialRespCauses.setOnClickListener(mCallback101);
            this.btnProductRating.setOnClickListener(mCallback102);
            this.btnPrefGroups.setOnClickListener(mCallback103);
            this.btnESG.setOnClickListener(mCallback104);
            this.btnCarrier.setOnClickListener(mCallback105);
            this.btnSupplierRating.setOnClickListener(mCallback106);
            this.btnCurrency.setOnClickListener(mCallback107);
            this.btnLocation.setOnClickListener(mCallback108);
            this.btnShipPointRegions.setOnClickListener(mCallback109);
            this.btnSearchTradeshow.setOnClickListener(mCallback110);
            this.butDimension1.setOnClickListener(mCallback111);
            this.butDimension2.setOnClickListener(mCallback112);
            this.butDimension3.setOnClickListener(mCallback113);
            this.butDimensionUnits1.setOnClickListener(mCallback114);
            this.butDimensionUnits2.setOnClickListener(mCallback115);
            this.butDimensionUnits3.setOnClickListener(mCallback116);
            this.butImprint1.setOnClickListener(mCallback117);
            this.butImprint2.setOnClickListener(mCallback118);
            this.butImprintUnits1.setOnClickListener(mCallback119);
            this.butImprintUnits2.setOnClickListener(mCallback120);
            this.layoutOtherCheckboxesSearch.setOnClickListener(mCallback121);
            this.basic.setOnClickListener(mCallback122);
            this.advanced.setOnClickListener(mCallback123);
            this.btnClear.setOnClickListener(mCallback124);
            this.btnRecent.setOnClickListener(mCallback125);
            this.btnSearch.setOnClickListener(mCallback126);
            // setListeners with a null listener installs an OnCheckedChangeListener that only
            // calls the inverse listener, replacing any OnCheckedChangeListener set on the box
            // elsewhere; other code setting its own would cut the box off from the request.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBlankProducts, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBlankProductsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoothsVisited, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoothsVisitedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkCanadianFriendly, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkCanadianFriendlyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkCodedPricing, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkCodedPricingandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkComplianceAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkComplianceAllandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkComplianceAny, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkComplianceAnyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkCreditCardsAccepted, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkCreditCardsAcceptedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkCurrentProducts, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkCurrentProductsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkDecoratedProducts, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkDecoratedProductsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkDecorationAvailable, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkDecorationAvailableandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkDimensionsApprox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkDimensionsApproxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkDiscontinued, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkDiscontinuedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkEcoFriendly, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkEcoFriendlyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkEqp, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkEqpandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkExactItemNum, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkExactItemNumandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkExcludeWearables, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkExcludeWearablesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkExcludedSuppliers, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkExcludedSuppliersandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkExclusive, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkExclusiveandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkFreshIdeas, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkFreshIdeasandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkImprintApprox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkImprintApproxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkImprintMinimum, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkImprintMinimumandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkInStock, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkInStockandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkIncludeUnspecifiedColor, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkIncludeUnspecifiedColorandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkMinorityOwned, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkMinorityOwnedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkMyFavorites, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkMyFavoritesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNaftaProficient, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkNaftaProficientandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNewProducts, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkNewProductsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNoSetupCharges, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkNoSetupChargesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNonUnionMade, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkNonUnionMadeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkOfficiallyLicensed, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkOfficiallyLicensedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkOkForAllAudiences, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkOkForAllAudiencesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPicturedProducts, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPicturedProductsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPopularProducts, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPopularProductsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPpaiCodeOfConduct, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPpaiCodeOfConductandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPremiumsIncentives, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPremiumsIncentivesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPriceCatalog, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPriceCatalogandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPriceNewWholesale, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPriceNewWholesaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPricingSpecials, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPricingSpecialsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkProductRatingAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkProductRatingAllandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkProductRatingMine, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkProductRatingMineandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkProductSafetyAware, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkProductSafetyAwareandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRecentAwards, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkRecentAwardsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRecyclable, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkRecyclableandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkSamplesOnHand, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkSamplesOnHandandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkSpecialsOnly, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkSpecialsOnlyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkSupplierRatingMine, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkSupplierRatingMineandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkSupplierRatingUnrated, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkSupplierRatingUnratedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkUnionMade, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkUnionMadeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkVerifiedOnly, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkVerifiedOnlyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkVeteranOwned, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkVeteranOwnedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkWomenOwned, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkWomenOwnedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkIncludeRush, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkIncludeRushandroidCheckedAttrChanged);
            // setTextWatcher tracks the watcher it installs and removes the one it installed
            // before, so another invalidateAll does not stack a second watcher on the field; the
            // watcher calls the inverse listener on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtKeywords, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtKeywordsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPriceLow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPriceLowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPriceHigh, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPriceHighandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPriceQty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPriceQtyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtColor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtColorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtItem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtItemandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtItemName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtItemNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDimension1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDimension1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDimension2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDimension2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDimension3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDimension3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtImprintArea1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtImprintArea1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtImprintArea2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtImprintArea2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMinRatings, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtMinRatingsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtProdTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtProdTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtShipPoint1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtShipPoint1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtShipPoint2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtShipPoint2androidTextAttrChanged);
        }
        // The setText adapter returns early when the field already shows equal text, and treats
        // null as equal to an empty field; a value typed by the user and echoed back from the
        // request therefore does not reset the cursor.
        if ((dirtyFlags & 0x5L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKeywords, productSearchKeywords);
        }
        if ((dirtyFlags & 0x9L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceLow, productSearchPriceLow);
        }
        if ((dirtyFlags & 0x11L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceHigh, productSearchPriceHigh);
        }
        if ((dirtyFlags & 0x21L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceQty, productSearchPriceQty);
        }
        if ((dirtyFlags & 0x41L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtColor, productSearchColor);
        }
        // txtItem shows itemNum; the test uses 0x81, the itemNum bit, since flags follow
        // properties, not views.
        if ((dirtyFlags & 0x81L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItem, productSearchItemNum);
        }
        if ((dirtyFlags & 0x101L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, productSearchItemName);
        }
        if ((dirtyFlags & 0x201L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDimension1, productSearchDimension1);
        }
        if ((dirtyFlags & 0x401L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDimension2, productSearchDimension2);
        }
        if ((dirtyFlags & 0x801L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDimension3, productSearchDimension3);
        }
        if ((dirtyFlags & 0x1001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtImprintArea1, productSearchImprint1);
        }
        if ((dirtyFlags & 0x2001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtImprintArea2, productSearchImprint2);
        }
        // txtSage shows supplier under 0x4001; it is the field the supplier-list tap reads back
        // through the request.
        if ((dirtyFlags & 0x4001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSage, productSearchSupplier);
        }
        if ((dirtyFlags & 0x8001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMinRatings, productSearchMinRatings);
        }
        if ((dirtyFlags & 0x10001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProdTime, productSearchProdTime);
        }
        if ((dirtyFlags & 0x20001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShipPoint1, productSearchShipPointZip);
        }
        if ((dirtyFlags & 0x40001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShipPoint2, productSearchShipPointMiles);
        }
        // setChecked calls the view only when its state differs, so an unchanged value neither
        // redraws the box nor fires the inverse listener; a different value does fire it, writing
        // the same value back into the request.
        if ((dirtyFlags & 0x80001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBlankProducts, productSearchBlankProducts);
        }
        if ((dirtyFlags & 0x100001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoothsVisited, productSearchVisitedBoothsOnly);
        }
        if ((dirtyFlags & 0x200001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkCanadianFriendly, productSearchCanadianFriendly);
        }
        if ((dirtyFlags & 0x400001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkCodedPricing, productSearchCodedPricing);
        }
        if ((dirtyFlags & 0x800001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkComplianceAll, productSearchComplianceStandardsAll);
        }
        if ((dirtyFlags & 0x1000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkComplianceAny, productSearchComplianceStandardsAny);
        }
        if ((dirtyFlags & 0x2000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkCreditCardsAccepted, productSearchCreditCardsAccepted);
        }
        if ((dirtyFlags & 0x4000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkCurrentProducts, productSearchCurrentProducts);
        }
        if ((dirtyFlags & 0x8000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkDecoratedProducts, productSearchDecoratedProducts);
        }
        if ((dirtyFlags & 0x10000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkDecorationAvailable, productSearchDecorationAvailable);
        }
        if ((dirtyFlags & 0x20000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkDimensionsApprox, productSearchDimensionApproximate);
        }
        if ((dirtyFlags & 0x40000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkDiscontinued, productSearchDiscontinued);
        }
        if ((dirtyFlags & 0x80000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkEcoFriendly, productSearchEcoFriendly);
        }
        // One bit, two views: checkEqp and the enabled state of txtPriceQty both follow the eqp
        // value read under 0x100000001.
        if ((dirtyFlags & 0x100000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkEqp, productSearchEqp);
            // The quantity cannot be typed while EQP is on.
            this.txtPriceQty.setEnabled(!productSearchEqp);
        }
        if ((dirtyFlags & 0x200000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkExactItemNum, productSearchItemNumExact);
        }
        if ((dirtyFlags & 0x400000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkExcludeWearables, productSearchExcludeWearables);
        }
        if ((dirtyFlags & 0x800000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkExcludedSuppliers, productSearchExcludedSuppliers);
        }
        if ((dirtyFlags & 0x1000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkExclusive, productSearchExclusive);
        }
        if ((dirtyFlags & 0x2000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFreshIdeas, productSearchFreshIdeas);
        }
        if ((dirtyFlags & 0x4000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkImprintApprox, productSearchImprintApproximate);
        }
        if ((dirtyFlags & 0x8000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkImprintMinimum, productSearchImprintMinimum);
        }
        if ((dirtyFlags & 0x10000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkInStock, productSearchInStock);
        }
        if ((dirtyFlags & 0x20000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkIncludeUnspecifiedColor, productSearchIncludeUnspecifiedColor);
        }
        if ((dirtyFlags & 0x40000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkMinorityOwned, productSearchMinorityOwned);
        }
        if ((dirtyFlags & 0x80000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkMyFavorites, productSearchMyFavorites);
        }
        if ((dirtyFlags & 0x100000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNaftaProficient, productSearchNaftaProficient);
        }
        if ((dirtyFlags & 0x200000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNewProducts, productSearchNewProducts);
        }
        if ((dirtyFlags & 0x400000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNoSetupCharges, productSearchNoSetupCharges);
        }
        if ((dirtyFlags & 0x800000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNonUnionMade, productSearchNonUnionMade);
        }
        if ((dirtyFlags & 0x1000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkOfficiallyLicensed, productSearchOfficiallyLicensed);
        }
        if ((dirtyFlags & 0x2000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkOkForAllAudiences, productSearchOkForAllAudiences);
        }
        if ((dirtyFlags & 0x4000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPicturedProducts, productSearchPicturedProducts);
        }
        if ((dirtyFlags & 0x8000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPopularProducts, productSearchPopularProducts);
        }
        if ((dirtyFlags & 0x10000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPpaiCodeOfConduct, productSearchPpaiCodeOfConduct);
        }
        if ((dirtyFlags & 0x20000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPremiumsIncentives, productSearchPremiumsIncentives);
        }
        if ((dirtyFlags & 0x40000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPriceCatalog, productSearchPriceCatalog);
        }
        if ((dirtyFlags & 0x80000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            // checkPriceNewWholesale shows priceNetWholesale, bit 0x80000000000000.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPriceNewWholesale, productSearchPriceNetWholesale);
        }
        if ((dirtyFlags & 0x100000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPricingSpecials, productSearchPricingSpecials);
        }
        if ((dirtyFlags & 0x200000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkProductRatingAll, productSearchProductRatingAll);
        }
        if ((dirtyFlags & 0x400000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkProductRatingMine, productSearchProductRatingMine);
        }
        if ((dirtyFlags & 0x800000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkProductSafetyAware, productSearchProductSafetyAware);
        }
        if ((dirtyFlags & 0x1000000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRecentAwards, productSearchRecentAwards);
        }
        if ((dirtyFlags & 0x2000000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRecyclable, productSearchRecyclable);
        }
        if ((dirtyFlags & 0x4000000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSamplesOnHand, productSearchSamplesOnHand);
        }
        if ((dirtyFlags & 0x8000000000000001L) != 0 || (dirtyFlags_1 & 0x40000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSpecialsOnly, productSearchSpecialsOnly);
        }
        // From here the writes test the second word for their property bit, mirroring the reads;
        // each write test must stay identical to its read test, or a start value could reach a
        // view.
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSupplierRatingMine, productSearchSupplierRatingMine);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000002L) != 0) {

            // checkSupplierRatingUnrated shows supplierRatingAll, bit 0x2 of the second word; its
            // enabled state is set further down from supplierRatingEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSupplierRatingUnrated, productSearchSupplierRatingAll);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkUnionMade, productSearchUnionMade);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkVerifiedOnly, productSearchVerifiedOnly);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkVeteranOwned, productSearchVeteranOwned);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkWomenOwned, productSearchWomenOwned);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkIncludeRush, productSearchIncludeRush);
        }
        // The third and fifth arguments are null for every list picker; the fourth names the list
        // kind, CATEGORY here, the same SearchListButtonType that case 2 sends to the receiver
        // when this field is tapped.
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000080L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnCategory, productSearchCategories, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.CATEGORY, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000100L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnDecorationMethod, productSearchDecorationMethods, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.DECORATION_METHODS, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000200L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnMadeIn, productSearchMadeIn, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.MADE_IN, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000400L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnAssembledIn, productSearchAssembledIn, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ASSEMBLED_IN, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000000800L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnDecoratedIn, productSearchDecoratedIn, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.DECORATED_IN, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000001000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnComplianceStandards, productSearchComplianceStandards, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.COMPLIANCE_STANDARDS, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000002000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnSocialRespCauses, productSearchSocialRespCauses, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SOCIAL_RESP_CAUSES, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000004000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnPrefGroups, productSearchPreferenceGroups, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.PREFERENCE, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000008000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnESG, productSearchEsg, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ESG, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000010000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnCarrier, productSearchCarrier, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SHIP_CARRIERS, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000020000L) != 0) {

            // Same call with one ListItem; CURRENCIES matches the type that case 16 sends when
            // btnCurrency is tapped.
            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnCurrency, productSearchCurrency, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.CURRENCIES, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000040000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnLocation, productSearchLocation, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SUPPLIER_LOCATIONS, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000080000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnShipPointRegions, productSearchShipPointRegion, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SHIP_POINT, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000100000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnSearchTradeshow, productSearchTradeshows, (java.lang.String)null, com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.TRADESHOWS, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000200000L) != 0) {

            // setSelectedOption takes the enum value itself, null with no request; the same call
            // shape serves all thirteen enum pickers from here on.
            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.btnPriceCode, productSearchPriceCodeMin);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000400000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.btnProductRating, productSearchProductRating);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40000800000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.btnSupplierRating, productSearchSupplierRating);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40001000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butDimension1, productSearchDimensionButton1);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40002000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butDimensionUnits1, productSearchDimensionUnit1);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40004000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butDimension2, productSearchDimensionButton2);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40008000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butDimensionUnits2, productSearchDimensionUnit2);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40010000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butDimension3, productSearchDimensionButton3);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40020000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butDimensionUnits3, productSearchDimensionUnit3);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40040000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butImprint1, productSearchImprintButton1);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40080000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butImprintUnits1, productSearchImprintUnit1);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40100000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butImprint2, productSearchImprintButton2);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40200000000L) != 0) {

            com.zenvonor.mobile.entities.BaseSearchEntity.setSelectedOption(this.butImprintUnits2, productSearchImprintUnit2);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40400000000L) != 0) {

            // Three-argument form of setListItems: the String placeholder and null, with no list
            // kind, unlike the list pickers above.
            com.zenvonor.mobile.entities.BaseSearchEntity.setListItems(this.btnTheme, productSearchThemesPlaceholder, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x40800000000L) != 0) {

            // btnSearch is disabled whenever active is false, including when no request is bound,
            // so case 35 only runs from an enabled button.
            this.btnSearch.setEnabled(productSearchActive);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x41000000000L) != 0) {

            // Only the enabled state is set here; the checked state of this box has its own block
            // above, under bit 0x20000000000 of the first word.
            this.checkIncludeUnspecifiedColor.setEnabled(productSearchColorEnabled);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x42000000000L) != 0) {

            // Enabled state of checkProductRatingAll from productRatingEnabled; its checked state
            // comes from productRatingAll on another bit.
            this.checkProductRatingAll.setEnabled(productSearchProductRatingEnabled);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x44000000000L) != 0) {

            // Enabled state of checkSupplierRatingUnrated from supplierRatingEnabled, tested as
            // 0x44000000000.
            this.checkSupplierRatingUnrated.setEnabled(productSearchSupplierRatingEnabled);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x48000000000L) != 0) {

            // Enabled state of txtShipPoint2 from zipRadiusEnabled; its text comes from
            // shipPointMiles under 0x40001.
            this.txtShipPoint2.setEnabled(productSearchZipRadiusEnabled);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x50000000000L) != 0) {

            // Basic and advanced are the two halves of one switch.
            this.advanced.setChecked(productSearchAdvancedSearch);
            // Both advanced layouts take the one int computed in the read phase, so they are
            // always shown or hidden together.
            this.advancedSearchLayout1.setVisibility(productSearchAdvancedSearchViewVISIBLEViewGONE);
            this.advancedSearchLayout2.setVisibility(productSearchAdvancedSearchViewVISIBLEViewGONE);
            // basic always gets the opposite of advanced; both are set each time this block runs,
            // even if only one looked different, since both come from the same read.
            this.basic.setChecked(!productSearchAdvancedSearch);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x60000000000L) != 0) {

            // The arrow and the panel change together, so they always agree on whether it is open.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewArrow, imageViewArrowAndroidDrawable);
            this.layoutPanelOtherCheckboxesSearch.setVisibility(productSearchOthersSearchViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mCallback and mProductSearch into locals first; a case with no receiver
        // does nothing.
        switch(sourceId) {
            // buttonSupplierList. Both the receiver and a request must be bound, or the tap does
            // nothing.
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // The supplier list opens with the typed supplier text as its query and no item.
                        java.lang.String productSearchSupplier = productSearch.getSupplier();
                        // Gives the null a static type of ListItem, so the call resolves like the
                        // ListItem calls in cases 16 to 19.
                        com.zenvonor.mobile.entities.ListItem item = null;

                        // SUPPLIER with the supplier text read at tap time, which is whatever
                        // txtSage last stored in the request.
                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SUPPLIER, productSearchSupplier, item);
                    }
                }
                break;
            }
            // btnCategory. Like the other list pickers (cases 2, 3, 5 to 10, 12 to 14 and 16 to
            // 19), it sends an empty filter, its list kind and the request's current value, and
            // needs both the receiver and a request.
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        // Read at tap time, so the receiver gets what the request holds now, even
                        // if a pass has not yet redrawn the field.
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchCategories = productSearch.getCategories();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.CATEGORY, searchFilter, productSearchCategories);
                    }
                }
                break;
            }
            // btnTheme sends themesPlaceholder, a String, where the list pickers send lists or
            // single items.
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.lang.String productSearchThemesPlaceholder = productSearch.getThemesPlaceholder();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.THEMES, searchFilter, productSearchThemesPlaceholder);
                    }
                }
                break;
            }
            // btnPriceCode opens a dialog, not a list. The dialog cases (4, 11, 15 and 20 to 29)
            // need only the receiver and work with no request bound.
            case 4: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.PRICE_CODE_MIN);
                }
                break;
            }
            // btnDecorationMethod sends DECORATION_METHODS with the request's decorationMethods.
            case 5: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchDecorationMethods = productSearch.getDecorationMethods();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.DECORATION_METHODS, searchFilter, productSearchDecorationMethods);
                    }
                }
                break;
            }
            // btnMadeIn sends MADE_IN with the request's madeIn list.
            case 6: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchMadeIn = productSearch.getMadeIn();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.MADE_IN, searchFilter, productSearchMadeIn);
                    }
                }
                break;
            }
            // btnAssembledIn sends ASSEMBLED_IN with assembledIn.
            case 7: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchAssembledIn = productSearch.getAssembledIn();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ASSEMBLED_IN, searchFilter, productSearchAssembledIn);
                    }
                }
                break;
            }
            // btnDecoratedIn sends DECORATED_IN with decoratedIn.
            case 8: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchDecoratedIn = productSearch.getDecoratedIn();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.DECORATED_IN, searchFilter, productSearchDecoratedIn);
                    }
                }
                break;
            }
            // btnComplianceStandards sends COMPLIANCE_STANDARDS with the list; the two compliance
            // radios are separate booleans not sent here.
            case 9: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchComplianceStandards = productSearch.getComplianceStandards();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.COMPLIANCE_STANDARDS, searchFilter, productSearchComplianceStandards);
                    }
                }
                break;
            }
            // btnSocialRespCauses sends SOCIAL_RESP_CAUSES with socialRespCauses.
            case 10: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchSocialRespCauses = productSearch.getSocialRespCauses();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SOCIAL_RESP_CAUSES, searchFilter, productSearchSocialRespCauses);
                    }
                }
                break;
            }
            // btnProductRating opens the PRODUCT_RATING dialog; the value itself is not sent.
            case 11: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.PRODUCT_RATING);
                }
                break;
            }
            // btnPrefGroups sends PREFERENCE with preferenceGroups.
            case 12: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchPreferenceGroups = productSearch.getPreferenceGroups();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.PREFERENCE, searchFilter, productSearchPreferenceGroups);
                    }
                }
                break;
            }
            // btnESG sends ESG with the request's esg list.
            case 13: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchEsg = productSearch.getEsg();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.ESG, searchFilter, productSearchEsg);
                    }
                }
                break;
            }
            // btnCarrier sends SHIP_CARRIERS with carrier.
            case 14: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        java.util.ArrayList<com.zenvonor.mobile.entities.ListItem> productSearchCarrier = productSearch.getCarrier();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SHIP_CARRIERS, searchFilter, productSearchCarrier);
                    }
                }
                break;
            }
            // btnSupplierRating opens the SUPPLIER_RATING dialog with no value attached.
            case 15: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.SUPPLIER_RATING);
                }
                break;
            }
            // btnCurrency sends CURRENCIES with one ListItem, which may itself be null even when a
            // request is bound.
            case 16: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        com.zenvonor.mobile.entities.ListItem productSearchCurrency = productSearch.getCurrency();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.CURRENCIES, searchFilter, productSearchCurrency);
                    }
                }
                break;
            }
            // btnLocation sends SUPPLIER_LOCATIONS with the request's location item.
            case 17: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        com.zenvonor.mobile.entities.ListItem productSearchLocation = productSearch.getLocation();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SUPPLIER_LOCATIONS, searchFilter, productSearchLocation);
                    }
                }
                break;
            }
            // btnShipPointRegions sends SHIP_POINT with shipPointRegion.
            case 18: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        com.zenvonor.mobile.entities.ListItem productSearchShipPointRegion = productSearch.getShipPointRegion();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.SHIP_POINT, searchFilter, productSearchShipPointRegion);
                    }
                }
                break;
            }
            // btnSearchTradeshow sends TRADESHOWS with the request's tradeshows item.
            case 19: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    if (productSearchJavaLangObjectNull) {
                        // "" non observable field
                        java.lang.String searchFilter = "";
                        com.zenvonor.mobile.entities.ListItem productSearchTradeshows = productSearch.getTradeshows();

                        callback.onClickButtonSearch(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchListButtonType.TRADESHOWS, searchFilter, productSearchTradeshows);
                    }
                }
                break;
            }
            // butDimension1. Cases 20 to 29 each open one dialog type and pass no value; the
            // chosen value comes back only if the receiver writes it into the request.
            case 20: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.DIMENSION_1);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.DIMENSION_2);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.DIMENSION_3);
                }
                break;
            }
            // butDimensionUnits1; units cases 23 to 25 mirror the dimension cases 20 to 22.
            case 23: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.DIMENSION_UNITS_1);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.DIMENSION_UNITS_2);
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.DIMENSION_UNITS_3);
                }
                break;
            }
            // butImprint1; imprint cases 26 to 29 follow the same dialog-only pattern.
            case 26: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.IMPRINT_1);
                }
                break;
            }
            case 27: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.IMPRINT_2);
                }
                break;
            }
            case 28: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.IMPRINT_UNITS_1);
                }
                break;
            }
            case 29: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickButtonDialog(com.zenvonor.mobile.gui.activities.BaseDataBindingActivity.SearchDialogButtonType.IMPRINT_UNITS_2);
                }
                break;
            }
            // layoutOtherCheckboxesSearch; callbackArg_0 is the tapped view, and this is the only
            // case that forwards it.
            case 30: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                callbackJavaLangObjectNull = (callback) != (null);
                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (callbackJavaLangObjectNull) {
                    // The request is passed as it is, even when null, together with the clicked view.
                    callback.onClickOtherFilters(callbackArg_0, productSearch);
                }
                break;
            }
            // basic needs no receiver, only a request; setAdvancedSearch(false), if it notifies,
            // raises 0x10000000000 and the next pass hides both advanced layouts and flips the
            // toggles.
            case 31: {
                // localize variables for thread safety
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (productSearchJavaLangObjectNull) {

                    productSearch.setAdvancedSearch(false);
                }
                break;
            }
            // advanced, the mirror of case 31, setting advancedSearch to true.
            case 32: {
                // localize variables for thread safety
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (productSearchJavaLangObjectNull) {

                    productSearch.setAdvancedSearch(true);
                }
                break;
            }
            // btnClear needs only a request; with none bound, the tap is ignored.
            case 33: {
                // localize variables for thread safety
                // productSearch != null
                boolean productSearchJavaLangObjectNull = false;
                // productSearch
                com.zenvonor.mobile.entities.ProductSearch productSearch = mProductSearch;

                productSearchJavaLangObjectNull = (productSearch) != (null);
                if (productSearchJavaLangObjectNull) {
                    // Clear works on the request directly; its notifyChange then redraws every field.
                    productSearch.clear();
                }
                break;
            }
            // btnRecent needs only the receiver; no request data is passed.
            case 34: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickRecentSearchesButton();
                }
                break;
            }
            // btnSearch needs only the receiver and passes no data; the receiver reads the request
            // itself if it needs it.
            case 35: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.zenvonor.mobile.gui.activities.DataCallbacks.ProductSearchCallbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // The button is enabled only while productSearch.isActive() is true.
                    callback.onClickButtonPerformSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Starts all ones, but the constructor's invalidateAll overwrites it with only the
     * rebind-everything bit before any pass. The 0x7ffffffffff mask in executeBindings covers the
     * 43 bits in use, 0x1 through 0x40000000000.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productSearch
        flag 1 (0x2L): callback
        flag 2 (0x4L): productSearch.keywords
        flag 3 (0x8L): productSearch.priceLow
        flag 4 (0x10L): productSearch.priceHigh
        flag 5 (0x20L): productSearch.priceQty
        flag 6 (0x40L): productSearch.color
        flag 7 (0x80L): productSearch.itemNum
        flag 8 (0x100L): productSearch.itemName
        flag 9 (0x200L): productSearch.dimension1
        flag 10 (0x400L): productSearch.dimension2
        flag 11 (0x800L): productSearch.dimension3
        flag 12 (0x1000L): productSearch.imprint1
        flag 13 (0x2000L): productSearch.imprint2
        flag 14 (0x4000L): productSearch.supplier
        flag 15 (0x8000L): productSearch.minRatings
        flag 16 (0x10000L): productSearch.prodTime
        flag 17 (0x20000L): productSearch.shipPointZip
        flag 18 (0x40000L): productSearch.shipPointMiles
        flag 19 (0x80000L): productSearch.blankProducts
        flag 20 (0x100000L): productSearch.visitedBoothsOnly
        flag 21 (0x200000L): productSearch.canadianFriendly
        flag 22 (0x400000L): productSearch.codedPricing
        flag 23 (0x800000L): productSearch.complianceStandardsAll
        flag 24 (0x1000000L): productSearch.complianceStandardsAny
        flag 25 (0x2000000L): productSearch.creditCardsAccepted
        flag 26 (0x4000000L): productSearch.currentProducts
        flag 27 (0x8000000L): productSearch.decoratedProducts
        flag 28 (0x10000000L): productSearch.decorationAvailable
        flag 29 (0x20000000L): productSearch.dimensionApproximate
        flag 30 (0x40000000L): productSearch.discontinued
        flag 31 (0x80000000L): productSearch.ecoFriendly
        flag 32 (0x100000000L): productSearch.eqp
        flag 33 (0x200000000L): productSearch.itemNumExact
        flag 34 (0x400000000L): productSearch.excludeWearables
        flag 35 (0x800000000L): productSearch.excludedSuppliers
        flag 36 (0x1000000000L): productSearch.exclusive
        flag 37 (0x2000000000L): productSearch.freshIdeas
        flag 38 (0x4000000000L): productSearch.imprintApproximate
        flag 39 (0x8000000000L): productSearch.imprintMinimum
        flag 40 (0x10000000000L): productSearch.inStock
        flag 41 (0x20000000000L): productSearch.includeUnspecifiedColor
        flag 42 (0x40000000000L): productSearch.minorityOwned
        flag 43 (0x80000000000L): productSearch.myFavorites
        flag 44 (0x100000000000L): productSearch.naftaProficient
        flag 45 (0x200000000000L): productSearch.newProducts
        flag 46 (0x400000000000L): productSearch.noSetupCharges
        flag 47 (0x800000000000L): productSearch.nonUnionMade
        flag 48 (0x1000000000000L): productSearch.officiallyLicensed
        flag 49 (0x2000000000000L): productSearch.okForAllAudiences
        flag 50 (0x4000000000000L): productSearch.picturedProducts
        flag 51 (0x8000000000000L): productSearch.popularProducts
        flag 52 (0x10000000000000L): productSearch.ppaiCodeOfConduct
        flag 53 (0x20000000000000L): productSearch.premiumsIncentives
        flag 54 (0x40000000000000L): productSearch.priceCatalog
        flag 55 (0x80000000000000L): productSearch.priceNetWholesale
        flag 56 (0x100000000000000L): productSearch.pricingSpecials
        flag 57 (0x200000000000000L): productSearch.productRatingAll
        flag 58 (0x400000000000000L): productSearch.productRatingMine
        flag 59 (0x800000000000000L): productSearch.productSafetyAware
        flag 60 (0x1000000000000000L): productSearch.recentAwards
        flag 61 (0x2000000000000000L): productSearch.recyclable
        flag 62 (0x4000000000000000L): productSearch.samplesOnHand
        flag 63 (0x8000000000000000L): productSearch.specialsOnly
        flag 64 (0x1L in mDirtyFlags_1): productSearch.supplierRatingMine
        flag 65 (0x2L in mDirtyFlags_1): productSearch.supplierRatingAll
        flag 66 (0x4L in mDirtyFlags_1): productSearch.unionMade
        flag 67 (0x8L in mDirtyFlags_1): productSearch.verifiedOnly
        flag 68 (0x10L in mDirtyFlags_1): productSearch.veteranOwned
        flag 69 (0x20L in mDirtyFlags_1): productSearch.womenOwned
        flag 70 (0x40L in mDirtyFlags_1): productSearch.includeRush
        flag 71 (0x80L in mDirtyFlags_1): productSearch.categories
        flag 72 (0x100L in mDirtyFlags_1): productSearch.decorationMethods
        flag 73 (0x200L in mDirtyFlags_1): productSearch.madeIn
        flag 74 (0x400L in mDirtyFlags_1): productSearch.assembledIn
        flag 75 (0x800L in mDirtyFlags_1): productSearch.decoratedIn
        flag 76 (0x1000L in mDirtyFlags_1): productSearch.complianceStandards
        flag 77 (0x2000L in mDirtyFlags_1): productSearch.socialRespCauses
        flag 78 (0x4000L in mDirtyFlags_1): productSearch.preferenceGroups
        flag 79 (0x8000L in mDirtyFlags_1): productSearch.esg
        flag 80 (0x10000L in mDirtyFlags_1): productSearch.carrier
        flag 81 (0x20000L in mDirtyFlags_1): productSearch.currency
        flag 82 (0x40000L in mDirtyFlags_1): productSearch.location
        flag 83 (0x80000L in mDirtyFlags_1): productSearch.shipPointRegion
        flag 84 (0x100000L in mDirtyFlags_1): productSearch.tradeshows
        flag 85 (0x200000L in mDirtyFlags_1): productSearch.priceCodeMin
        flag 86 (0x400000L in mDirtyFlags_1): productSearch.productRating
        flag 87 (0x800000L in mDirtyFlags_1): productSearch.supplierRating
        flag 88 (0x1000000L in mDirtyFlags_1): productSearch.dimensionButton1
        flag 89 (0x2000000L in mDirtyFlags_1): productSearch.dimensionUnit1
        flag 90 (0x4000000L in mDirtyFlags_1): productSearch.dimensionButton2
        flag 91 (0x8000000L in mDirtyFlags_1): productSearch.dimensionUnit2
        flag 92 (0x10000000L in mDirtyFlags_1): productSearch.dimensionButton3
        flag 93 (0x20000000L in mDirtyFlags_1): productSearch.dimensionUnit3
        flag 94 (0x40000000L in mDirtyFlags_1): productSearch.imprintButton1
        flag 95 (0x80000000L in mDirtyFlags_1): productSearch.imprintUnit1
        flag 96 (0x100000000L in mDirtyFlags_1): productSearch.imprintButton2
        flag 97 (0x200000000L in mDirtyFlags_1): productSearch.imprintUnit2
        flag 98 (0x400000000L in mDirtyFlags_1): productSearch.themesPlaceholder
        flag 99 (0x800000000L in mDirtyFlags_1): productSearch.active
        flag 100 (0x1000000000L in mDirtyFlags_1): productSearch.colorEnabled
        flag 101 (0x2000000000L in mDirtyFlags_1): productSearch.productRatingEnabled
        flag 102 (0x4000000000L in mDirtyFlags_1): productSearch.supplierRatingEnabled
        flag 103 (0x8000000000L in mDirtyFlags_1): productSearch.zipRadiusEnabled
        flag 104 (0x10000000000L in mDirtyFlags_1): productSearch.advancedSearch
        flag 105 (0x20000000000L in mDirtyFlags_1): productSearch.othersSearch
        flag 106 (0x40000000000L in mDirtyFlags_1): invalidate all
    flag mapping end*/
    //end
}
