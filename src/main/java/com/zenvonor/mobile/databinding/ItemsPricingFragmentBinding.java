/*
 * Binds the views of the R.layout.items_pricing_fragment layout into one object that holds typed,
 * final references, so callers can reach each widget without their own findViewById calls. A
 * caller either inflates the layout through one of the two inflate overloads, which both end in
 * bind, or passes an already inflated view tree straight to bind. bind resolves every id in a
 * fixed alphabetical order by field name and calls the private constructor only after all 86
 * lookups have succeeded, so a built instance never holds a null widget. If any view is absent, no
 * instance is made and a NullPointerException names the first missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or the inflate overloads. Each instance keeps pointing at the same view objects for its whole
 * life, and a newly inflated tree needs a new binding. This class attaches no listeners and sets
 * no values, so any behaviour for these widgets must be wired by the code that holds the binding.
 */
public final class ItemsPricingFragmentBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast to LinearLayout in bind. It is private and reached only through
     * getRoot, which is the accessor the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of six EditText fields bound to R.id.additionalChgTxt1 through R.id.additionalChgTxt6,
     * each field taking the id with its own name. These six are lookups 1 to 6 in bind, so a
     * layout lacking any of them is reported before any other view is checked.
     */
    @NonNull
    public final EditText additionalChgTxt1;

    @NonNull
    public final EditText additionalChgTxt2;

    @NonNull
    public final EditText additionalChgTxt3;

    @NonNull
    public final EditText additionalChgTxt4;

    @NonNull
    public final EditText additionalChgTxt5;

    @NonNull
    public final EditText additionalChgTxt6;

    /**
     * Bound to R.id.adjust_pricing_btn, lookup 7. Unlike the numbered fields, the layout id is
     * snake_case while the field is camelCase, so renaming the id in the layout changes the R.id
     * constant that bind refers to, not this field's name.
     */
    @NonNull
    public final MaterialButton adjustPricingBtn;

    /**
     * Bound to R.id.adjust_quantities_btn, lookup 8, another snake_case id turned into a camelCase
     * field.
     */
    @NonNull
    public final MaterialButton adjustQuantitiesBtn;

    /**
     * Bound to R.id.advance_btn, lookup 9; as a MaterialButton it is only found and stored here,
     * with no click handling attached.
     */
    @NonNull
    public final MaterialButton advanceBtn;

    /**
     * A LinearLayout container bound to R.id.advance_lyt, lookup 10. Because it is found through
     * findChildViewById like the leaf widgets, it must be a descendant of the root, not the root
     * itself.
     */
    @NonNull
    public final LinearLayout advanceLyt;

    /**
     * Typed as CheckBox despite the Btn suffix. The generic lookup in bind casts whatever view
     * carries R.id.calculate_btn to CheckBox, so the layout must declare a CheckBox or a subclass
     * there, and callers get checked-state methods such as isChecked on it.
     */
    @NonNull
    public final CheckBox calculateBtn;

    /**
     * Six EditTexts for R.id.catalogTxt1 to R.id.catalogTxt6, resolved as lookups 12 to 17.
     */
    @NonNull
    public final EditText catalogTxt1;

    @NonNull
    public final EditText catalogTxt2;

    @NonNull
    public final EditText catalogTxt3;

    @NonNull
    public final EditText catalogTxt4;

    @NonNull
    public final EditText catalogTxt5;

    @NonNull
    public final EditText catalogTxt6;

    /**
     * Six CheckBoxes for R.id.check1 to R.id.check6, lookups 18 to 23. They use the same 1 to 6
     * suffixes as the EditText groups in this class.
     */
    @NonNull
    public final CheckBox check1;

    @NonNull
    public final CheckBox check2;

    @NonNull
    public final CheckBox check3;

    @NonNull
    public final CheckBox check4;

    @NonNull
    public final CheckBox check5;

    @NonNull
    public final CheckBox check6;

    /**
     * EditTexts for R.id.costTxt1 to R.id.costTxt6, lookups 24 to 29.
     */
    @NonNull
    public final EditText costTxt1;

    @NonNull
    public final EditText costTxt2;

    @NonNull
    public final EditText costTxt3;

    @NonNull
    public final EditText costTxt4;

    @NonNull
    public final EditText costTxt5;

    @NonNull
    public final EditText costTxt6;

    /**
     * EditTexts for R.id.discountTxt1 to R.id.discountTxt6, lookups 30 to 35.
     */
    @NonNull
    public final EditText discountTxt1;

    @NonNull
    public final EditText discountTxt2;

    @NonNull
    public final EditText discountTxt3;

    @NonNull
    public final EditText discountTxt4;

    @NonNull
    public final EditText discountTxt5;

    @NonNull
    public final EditText discountTxt6;

    /**
     * Flow is a ConstraintLayout virtual-layout helper and a View subclass, so it is looked up and
     * null-checked the same way as the widgets even though its job is to position the views it
     * references. It is lookup 36.
     */
    @NonNull
    public final Flow flow;

    /**
     * EditTexts for R.id.marginProfitTxt1 to R.id.marginProfitTxt6, lookups 37 to 42.
     */
    @NonNull
    public final EditText marginProfitTxt1;

    @NonNull
    public final EditText marginProfitTxt2;

    @NonNull
    public final EditText marginProfitTxt3;

    @NonNull
    public final EditText marginProfitTxt4;

    @NonNull
    public final EditText marginProfitTxt5;

    @NonNull
    public final EditText marginProfitTxt6;

    /**
     * The only unnumbered EditText, bound to R.id.priceCodeTxt as lookup 43. It sits between the
     * marginProfit and profit groups because bind follows alphabetical field order.
     */
    @NonNull
    public final EditText priceCodeTxt;

    /**
     * EditTexts for R.id.profitTxt1 to R.id.profitTxt6, lookups 44 to 49.
     */
    @NonNull
    public final EditText profitTxt1;

    @NonNull
    public final EditText profitTxt2;

    @NonNull
    public final EditText profitTxt3;

    @NonNull
    public final EditText profitTxt4;

    @NonNull
    public final EditText profitTxt5;

    @NonNull
    public final EditText profitTxt6;

    /**
     * EditTexts for R.id.quantityTxt1 to R.id.quantityTxt6, lookups 50 to 55.
     */
    @NonNull
    public final EditText quantityTxt1;

    @NonNull
    public final EditText quantityTxt2;

    @NonNull
    public final EditText quantityTxt3;

    @NonNull
    public final EditText quantityTxt4;

    @NonNull
    public final EditText quantityTxt5;

    @NonNull
    public final EditText quantityTxt6;

    /**
     * Bound to the snake_case id R.id.reverse_grid_btn, lookup 56, and the last of the three
     * MaterialButtons.
     */
    @NonNull
    public final MaterialButton reverseGridBtn;

    /**
     * EditTexts for R.id.sellPriceTxt1 to R.id.sellPriceTxt6, lookups 57 to 62.
     */
    @NonNull
    public final EditText sellPriceTxt1;

    @NonNull
    public final EditText sellPriceTxt2;

    @NonNull
    public final EditText sellPriceTxt3;

    @NonNull
    public final EditText sellPriceTxt4;

    @NonNull
    public final EditText sellPriceTxt5;

    @NonNull
    public final EditText sellPriceTxt6;

    /**
     * EditTexts for R.id.taxTxt1 to R.id.taxTxt6, lookups 63 to 68.
     */
    @NonNull
    public final EditText taxTxt1;

    @NonNull
    public final EditText taxTxt2;

    @NonNull
    public final EditText taxTxt3;

    @NonNull
    public final EditText taxTxt4;

    @NonNull
    public final EditText taxTxt5;

    @NonNull
    public final EditText taxTxt6;

    /**
     * EditTexts for R.id.totalPcTxt1 to R.id.totalPcTxt6, lookups 69 to 74. In alphabetical order
     * "totalPc" comes before "totalProfit" because c sorts before r.
     */
    @NonNull
    public final EditText totalPcTxt1;

    @NonNull
    public final EditText totalPcTxt2;

    @NonNull
    public final EditText totalPcTxt3;

    @NonNull
    public final EditText totalPcTxt4;

    @NonNull
    public final EditText totalPcTxt5;

    @NonNull
    public final EditText totalPcTxt6;

    /**
     * EditTexts for R.id.totalProfitTxt1 to R.id.totalProfitTxt6, lookups 75 to 80.
     */
    @NonNull
    public final EditText totalProfitTxt1;

    @NonNull
    public final EditText totalProfitTxt2;

    @NonNull
    public final EditText totalProfitTxt3;

    @NonNull
    public final EditText totalProfitTxt4;

    @NonNull
    public final EditText totalProfitTxt5;

    @NonNull
    public final EditText totalProfitTxt6;

    /**
     * EditTexts for R.id.totalTxt1 to R.id.totalTxt6, lookups 81 to 86 and the last views bind
     * checks. A missing one here is found only after every earlier lookup has succeeded.
     */
    @NonNull
    public final EditText totalTxt1;

    @NonNull
    public final EditText totalTxt2;

    @NonNull
    public final EditText totalTxt3;

    @NonNull
    public final EditText totalTxt4;

    @NonNull
    public final EditText totalTxt5;

    @NonNull
    public final EditText totalTxt6;

    /**
     * Private, so the only way in is through bind, which guarantees every argument is non-null. It
     * takes the root and then all 86 views in field-declaration order. Since most parameters share
     * the type EditText and bind passes them by position, reordering parameters without updating
     * that call compiles cleanly but silently wires fields to the wrong widgets.
     */
    private ItemsPricingFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull EditText additionalChgTxt1, @NonNull EditText additionalChgTxt2,
            @NonNull EditText additionalChgTxt3, @NonNull EditText additionalChgTxt4,
            @NonNull EditText additionalChgTxt5, @NonNull EditText additionalChgTxt6,
            @NonNull MaterialButton adjustPricingBtn, @NonNull MaterialButton adjustQuantitiesBtn,
            @NonNull MaterialButton advanceBtn, @NonNull LinearLayout advanceLyt,
            @NonNull CheckBox calculateBtn, @NonNull EditText catalogTxt1,
            @NonNull EditText catalogTxt2, @NonNull EditText catalogTxt3,
            @NonNull EditText catalogTxt4, @NonNull EditText catalogTxt5,
            @NonNull EditText catalogTxt6, @NonNull CheckBox check1, @NonNull CheckBox check2,
            @NonNull CheckBox check3, @NonNull CheckBox check4, @NonNull CheckBox check5,
            @NonNull CheckBox check6, @NonNull EditText costTxt1, @NonNull EditText costTxt2,
            @NonNull EditText costTxt3, @NonNull EditText costTxt4, @NonNull EditText costTxt5,
            @NonNull EditText costTxt6, @NonNull EditText discountTxt1,
            @NonNull EditText discountTxt2, @NonNull EditText discountTxt3,
            @NonNull EditText discountTxt4, @NonNull EditText discountTxt5,
            @NonNull EditText discountTxt6, @NonNull Flow flow,
            @NonNull EditText marginProfitTxt1, @NonNull EditText marginProfitTxt2,
            @NonNull EditText marginProfitTxt3, @NonNull EditText marginProfitTxt4,
            @NonNull EditText marginProfitTxt5, @NonNull EditText marginProfitTxt6,
            @NonNull EditText priceCodeTxt, @NonNull EditText profitTxt1,
            @NonNull EditText profitTxt2, @NonNull EditText profitTxt3,
            @NonNull EditText profitTxt4, @NonNull EditText profitTxt5,
            @NonNull EditText profitTxt6, @NonNull EditText quantityTxt1,
            @NonNull EditText quantityTxt2, @NonNull EditText quantityTxt3,
            @NonNull EditText quantityTxt4, @NonNull EditText quantityTxt5,
            @NonNull EditText quantityTxt6, @NonNull MaterialButton reverseGridBtn,
            @NonNull EditText sellPriceTxt1, @NonNull EditText sellPriceTxt2,
            @NonNull EditText sellPriceTxt3, @NonNull EditText sellPriceTxt4,
            @NonNull EditText sellPriceTxt5, @NonNull EditText sellPriceTxt6,
            @NonNull EditText taxTxt1, @NonNull EditText taxTxt2, @NonNull EditText taxTxt3,
            @NonNull EditText taxTxt4, @NonNull EditText taxTxt5, @NonNull EditText taxTxt6,
            @NonNull EditText totalPcTxt1, @NonNull EditText totalPcTxt2,
            @NonNull EditText totalPcTxt3, @NonNull EditText totalPcTxt4,
            @NonNull EditText totalPcTxt5, @NonNull EditText totalPcTxt6,
            @NonNull EditText totalProfitTxt1, @NonNull EditText totalProfitTxt2,
            @NonNull EditText totalProfitTxt3, @NonNull EditText totalProfitTxt4,
            @NonNull EditText totalProfitTxt5, @NonNull EditText totalProfitTxt6,
            @NonNull EditText totalTxt1, @NonNull EditText totalTxt2, @NonNull EditText totalTxt3,
            @NonNull EditText totalTxt4, @NonNull EditText totalTxt5, @NonNull EditText totalTxt6) {
        // Stores the root as the LinearLayout that bind cast from its plain View argument.
        this.rootView = rootView;
        this.additionalChgTxt1 = additionalChgTxt1;
        this.additionalChgTxt2 = additionalChgTxt2;
        this.additionalChgTxt3 = additionalChgTxt3;
        this.additionalChgTxt4 = additionalChgTxt4;
        this.additionalChgTxt5 = additionalChgTxt5;
        this.additionalChgTxt6 = additionalChgTxt6;
        this.adjustPricingBtn = adjustPricingBtn;
        this.adjustQuantitiesBtn = adjustQuantitiesBtn;
        this.advanceBtn = advanceBtn;
        this.advanceLyt = advanceLyt;
        this.calculateBtn = calculateBtn;
        this.catalogTxt1 = catalogTxt1;
        this.catalogTxt2 = catalogTxt2;
        this.catalogTxt3 = catalogTxt3;
        this.catalogTxt4 = catalogTxt4;
        this.catalogTxt5 = catalogTxt5;
        this.catalogTxt6 = catalogTxt6;
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
        this.check5 = check5;
        this.check6 = check6;
        this.costTxt1 = costTxt1;
        this.costTxt2 = costTxt2;
        this.costTxt3 = costTxt3;
        this.costTxt4 = costTxt4;
        this.costTxt5 = costTxt5;
        this.costTxt6 = costTxt6;
        this.discountTxt1 = discountTxt1;
        this.discountTxt2 = discountTxt2;
        this.discountTxt3 = discountTxt3;
        this.discountTxt4 = discountTxt4;
        this.discountTxt5 = discountTxt5;
        this.discountTxt6 = discountTxt6;
        // The Flow helper is stored in the same positional slot it takes in the parameter list,
        // between the discount and marginProfit groups.
        this.flow = flow;
        this.marginProfitTxt1 = marginProfitTxt1;
        this.marginProfitTxt2 = marginProfitTxt2;
        this.marginProfitTxt3 = marginProfitTxt3;
        this.marginProfitTxt4 = marginProfitTxt4;
        this.marginProfitTxt5 = marginProfitTxt5;
        this.marginProfitTxt6 = marginProfitTxt6;
        this.priceCodeTxt = priceCodeTxt;
        this.profitTxt1 = profitTxt1;
        this.profitTxt2 = profitTxt2;
        this.profitTxt3 = profitTxt3;
        this.profitTxt4 = profitTxt4;
        this.profitTxt5 = profitTxt5;
        this.profitTxt6 = profitTxt6;
        this.quantityTxt1 = quantityTxt1;
        this.quantityTxt2 = quantityTxt2;
        this.quantityTxt3 = quantityTxt3;
        this.quantityTxt4 = quantityTxt4;
        this.quantityTxt5 = quantityTxt5;
        this.quantityTxt6 = quantityTxt6;
        this.reverseGridBtn = reverseGridBtn;
        this.sellPriceTxt1 = sellPriceTxt1;
        this.sellPriceTxt2 = sellPriceTxt2;
        this.sellPriceTxt3 = sellPriceTxt3;
        this.sellPriceTxt4 = sellPriceTxt4;
        this.sellPriceTxt5 = sellPriceTxt5;
        this.sellPriceTxt6 = sellPriceTxt6;
        this.taxTxt1 = taxTxt1;
        this.taxTxt2 = taxTxt2;
        this.taxTxt3 = taxTxt3;
        this.taxTxt4 = taxTxt4;
        this.taxTxt5 = taxTxt5;
        this.taxTxt6 = taxTxt6;
        this.totalPcTxt1 = totalPcTxt1;
        this.totalPcTxt2 = totalPcTxt2;
        this.totalPcTxt3 = totalPcTxt3;
        this.totalPcTxt4 = totalPcTxt4;
        this.totalPcTxt5 = totalPcTxt5;
        this.totalPcTxt6 = totalPcTxt6;
        this.totalProfitTxt1 = totalProfitTxt1;
        this.totalProfitTxt2 = totalProfitTxt2;
        this.totalProfitTxt3 = totalProfitTxt3;
        this.totalProfitTxt4 = totalProfitTxt4;
        this.totalProfitTxt5 = totalProfitTxt5;
        this.totalProfitTxt6 = totalProfitTxt6;
        this.totalTxt1 = totalTxt1;
        this.totalTxt2 = totalTxt2;
        this.totalTxt3 = totalTxt3;
        this.totalTxt4 = totalTxt4;
        this.totalTxt5 = totalTxt5;
        this.totalTxt6 = totalTxt6;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows
     * as a covariant override.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root. From the one-argument inflate it has no parent. From the
        // three-argument overload it has been added to parent only when attachToParent was true.
        return rootView;
    }

    /**
     * Convenience overload for when no parent is known yet; the caller attaches getRoot itself if
     * needed.
     */
    @NonNull
    public static ItemsPricingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. With a null root, LayoutInflater
        // does not generate layout params for the inflated root, so its layout_ attributes take
        // effect only once the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Overload used when a parent container is available. The parent supplies layout params during
     * inflation, and the attachToParent flag decides whether the root is also added to it.
     */
    @NonNull
    public static ItemsPricingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the returned View is the layout's own
        // root. Passing true would make inflate return parent instead, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.items_pricing_fragment, parent, false);
        // Attachment is done by hand after inflation, so attachToParent true needs a non-null
        // parent because addView is called on it.
        if (attachToParent) {
            // This happens before bind runs, so if a view is missing the root is already inside
            // parent when the exception is thrown.
            parent.addView(root);
        }
        // Every inflate path ends here, so inflated trees get the same all-or-nothing check as
        // trees passed to bind directly.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree whose root is a LinearLayout, since the constructor call
     * casts it. Each id is searched for among the descendants of rootView, and the walk stops at
     * the first id that returns null.
     */
    @NonNull
    public static ItemsPricingFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // break missingId leaves this labeled block and runs the two lines after it. The block
        // ends with a return, so those lines run only after a failed lookup. The label and the
        // later String local share a name legally because Java keeps labels and variables in
        // separate namespaces.
        missingId: {
            // Worked example: if the layout has no view with R.id.check3, lookups 1 to 19 succeed,
            // id is set to R.id.check3 at lookup 20, the null result breaks out, and the message
            // names check3. Later ids such as costTxt1 are never checked, so only the first gap is
            // reported.
            id = R.id.additionalChgTxt1;
            // findChildViewById is generic and infers EditText from the assignment. A view of a
            // different class under this id therefore throws ClassCastException here instead of
            // returning null, and it never reaches the missing-view message.
            EditText additionalChgTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (additionalChgTxt1 == null) {
                break missingId;
            }

            id = R.id.additionalChgTxt2;
            EditText additionalChgTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (additionalChgTxt2 == null) {
                break missingId;
            }

            id = R.id.additionalChgTxt3;
            EditText additionalChgTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (additionalChgTxt3 == null) {
                break missingId;
            }

            id = R.id.additionalChgTxt4;
            EditText additionalChgTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (additionalChgTxt4 == null) {
                break missingId;
            }

            id = R.id.additionalChgTxt5;
            EditText additionalChgTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (additionalChgTxt5 == null) {
                break missingId;
            }

            id = R.id.additionalChgTxt6;
            EditText additionalChgTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (additionalChgTxt6 == null) {
                break missingId;
            }

            // First of the snake_case ids. The lookup order follows the field names, not the R.id
            // spellings, which is why adjust_pricing_btn comes right after the additionalChg
            // group.
            id = R.id.adjust_pricing_btn;
            MaterialButton adjustPricingBtn = ViewBindings.findChildViewById(rootView, id);
            if (adjustPricingBtn == null) {
                break missingId;
            }

            id = R.id.adjust_quantities_btn;
            MaterialButton adjustQuantitiesBtn = ViewBindings.findChildViewById(rootView, id);
            if (adjustQuantitiesBtn == null) {
                break missingId;
            }

            id = R.id.advance_btn;
            MaterialButton advanceBtn = ViewBindings.findChildViewById(rootView, id);
            if (advanceBtn == null) {
                break missingId;
            }

            // A container is checked the same way as a leaf widget; if the LinearLayout exists but
            // sits outside rootView's descendants, it counts as missing.
            id = R.id.advance_lyt;
            LinearLayout advanceLyt = ViewBindings.findChildViewById(rootView, id);
            if (advanceLyt == null) {
                break missingId;
            }

            // The target type is CheckBox here, so a plain Button under R.id.calculate_btn would
            // fail with a cast error rather than the missing-view message.
            id = R.id.calculate_btn;
            CheckBox calculateBtn = ViewBindings.findChildViewById(rootView, id);
            if (calculateBtn == null) {
                break missingId;
            }

            id = R.id.catalogTxt1;
            EditText catalogTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (catalogTxt1 == null) {
                break missingId;
            }

            id = R.id.catalogTxt2;
            EditText catalogTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (catalogTxt2 == null) {
                break missingId;
            }

            id = R.id.catalogTxt3;
            EditText catalogTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (catalogTxt3 == null) {
                break missingId;
            }

            id = R.id.catalogTxt4;
            EditText catalogTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (catalogTxt4 == null) {
                break missingId;
            }

            id = R.id.catalogTxt5;
            EditText catalogTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (catalogTxt5 == null) {
                break missingId;
            }

            id = R.id.catalogTxt6;
            EditText catalogTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (catalogTxt6 == null) {
                break missingId;
            }

            // Start of the CheckBox group; each check is separate, so all six must exist even if a
            // caller uses only some of them.
            id = R.id.check1;
            CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
            if (check1 == null) {
                break missingId;
            }

            id = R.id.check2;
            CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
            if (check2 == null) {
                break missingId;
            }

            id = R.id.check3;
            CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
            if (check3 == null) {
                break missingId;
            }

            id = R.id.check4;
            CheckBox check4 = ViewBindings.findChildViewById(rootView, id);
            if (check4 == null) {
                break missingId;
            }

            id = R.id.check5;
            CheckBox check5 = ViewBindings.findChildViewById(rootView, id);
            if (check5 == null) {
                break missingId;
            }

            id = R.id.check6;
            CheckBox check6 = ViewBindings.findChildViewById(rootView, id);
            if (check6 == null) {
                break missingId;
            }

            id = R.id.costTxt1;
            EditText costTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (costTxt1 == null) {
                break missingId;
            }

            id = R.id.costTxt2;
            EditText costTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (costTxt2 == null) {
                break missingId;
            }

            id = R.id.costTxt3;
            EditText costTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (costTxt3 == null) {
                break missingId;
            }

            id = R.id.costTxt4;
            EditText costTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (costTxt4 == null) {
                break missingId;
            }

            id = R.id.costTxt5;
            EditText costTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (costTxt5 == null) {
                break missingId;
            }

            id = R.id.costTxt6;
            EditText costTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (costTxt6 == null) {
                break missingId;
            }

            id = R.id.discountTxt1;
            EditText discountTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (discountTxt1 == null) {
                break missingId;
            }

            id = R.id.discountTxt2;
            EditText discountTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (discountTxt2 == null) {
                break missingId;
            }

            id = R.id.discountTxt3;
            EditText discountTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (discountTxt3 == null) {
                break missingId;
            }

            id = R.id.discountTxt4;
            EditText discountTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (discountTxt4 == null) {
                break missingId;
            }

            id = R.id.discountTxt5;
            EditText discountTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (discountTxt5 == null) {
                break missingId;
            }

            id = R.id.discountTxt6;
            EditText discountTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (discountTxt6 == null) {
                break missingId;
            }

            // Flow extends View, so the same generic lookup and null check apply.
            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.marginProfitTxt1;
            EditText marginProfitTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (marginProfitTxt1 == null) {
                break missingId;
            }

            id = R.id.marginProfitTxt2;
            EditText marginProfitTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (marginProfitTxt2 == null) {
                break missingId;
            }

            id = R.id.marginProfitTxt3;
            EditText marginProfitTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (marginProfitTxt3 == null) {
                break missingId;
            }

            id = R.id.marginProfitTxt4;
            EditText marginProfitTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (marginProfitTxt4 == null) {
                break missingId;
            }

            id = R.id.marginProfitTxt5;
            EditText marginProfitTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (marginProfitTxt5 == null) {
                break missingId;
            }

            id = R.id.marginProfitTxt6;
            EditText marginProfitTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (marginProfitTxt6 == null) {
                break missingId;
            }

            // priceCodeTxt is a single lookup with no numbered siblings, placed by alphabetical
            // order of the field name.
            id = R.id.priceCodeTxt;
            EditText priceCodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (priceCodeTxt == null) {
                break missingId;
            }

            id = R.id.profitTxt1;
            EditText profitTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (profitTxt1 == null) {
                break missingId;
            }

            id = R.id.profitTxt2;
            EditText profitTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (profitTxt2 == null) {
                break missingId;
            }

            id = R.id.profitTxt3;
            EditText profitTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (profitTxt3 == null) {
                break missingId;
            }

            id = R.id.profitTxt4;
            EditText profitTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (profitTxt4 == null) {
                break missingId;
            }

            id = R.id.profitTxt5;
            EditText profitTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (profitTxt5 == null) {
                break missingId;
            }

            id = R.id.profitTxt6;
            EditText profitTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (profitTxt6 == null) {
                break missingId;
            }

            id = R.id.quantityTxt1;
            EditText quantityTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (quantityTxt1 == null) {
                break missingId;
            }

            id = R.id.quantityTxt2;
            EditText quantityTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (quantityTxt2 == null) {
                break missingId;
            }

            id = R.id.quantityTxt3;
            EditText quantityTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (quantityTxt3 == null) {
                break missingId;
            }

            id = R.id.quantityTxt4;
            EditText quantityTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (quantityTxt4 == null) {
                break missingId;
            }

            id = R.id.quantityTxt5;
            EditText quantityTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (quantityTxt5 == null) {
                break missingId;
            }

            id = R.id.quantityTxt6;
            EditText quantityTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (quantityTxt6 == null) {
                break missingId;
            }

            // Last MaterialButton lookup; after it the remaining checks are all EditText groups.
            id = R.id.reverse_grid_btn;
            MaterialButton reverseGridBtn = ViewBindings.findChildViewById(rootView, id);
            if (reverseGridBtn == null) {
                break missingId;
            }

            id = R.id.sellPriceTxt1;
            EditText sellPriceTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (sellPriceTxt1 == null) {
                break missingId;
            }

            id = R.id.sellPriceTxt2;
            EditText sellPriceTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (sellPriceTxt2 == null) {
                break missingId;
            }

            id = R.id.sellPriceTxt3;
            EditText sellPriceTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (sellPriceTxt3 == null) {
                break missingId;
            }

            id = R.id.sellPriceTxt4;
            EditText sellPriceTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (sellPriceTxt4 == null) {
                break missingId;
            }

            id = R.id.sellPriceTxt5;
            EditText sellPriceTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (sellPriceTxt5 == null) {
                break missingId;
            }

            id = R.id.sellPriceTxt6;
            EditText sellPriceTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (sellPriceTxt6 == null) {
                break missingId;
            }

            id = R.id.taxTxt1;
            EditText taxTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (taxTxt1 == null) {
                break missingId;
            }

            id = R.id.taxTxt2;
            EditText taxTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (taxTxt2 == null) {
                break missingId;
            }

            id = R.id.taxTxt3;
            EditText taxTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (taxTxt3 == null) {
                break missingId;
            }

            id = R.id.taxTxt4;
            EditText taxTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (taxTxt4 == null) {
                break missingId;
            }

            id = R.id.taxTxt5;
            EditText taxTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (taxTxt5 == null) {
                break missingId;
            }

            id = R.id.taxTxt6;
            EditText taxTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (taxTxt6 == null) {
                break missingId;
            }

            id = R.id.totalPcTxt1;
            EditText totalPcTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (totalPcTxt1 == null) {
                break missingId;
            }

            id = R.id.totalPcTxt2;
            EditText totalPcTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (totalPcTxt2 == null) {
                break missingId;
            }

            id = R.id.totalPcTxt3;
            EditText totalPcTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (totalPcTxt3 == null) {
                break missingId;
            }

            id = R.id.totalPcTxt4;
            EditText totalPcTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (totalPcTxt4 == null) {
                break missingId;
            }

            id = R.id.totalPcTxt5;
            EditText totalPcTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (totalPcTxt5 == null) {
                break missingId;
            }

            id = R.id.totalPcTxt6;
            EditText totalPcTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (totalPcTxt6 == null) {
                break missingId;
            }

            id = R.id.totalProfitTxt1;
            EditText totalProfitTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (totalProfitTxt1 == null) {
                break missingId;
            }

            id = R.id.totalProfitTxt2;
            EditText totalProfitTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (totalProfitTxt2 == null) {
                break missingId;
            }

            id = R.id.totalProfitTxt3;
            EditText totalProfitTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (totalProfitTxt3 == null) {
                break missingId;
            }

            id = R.id.totalProfitTxt4;
            EditText totalProfitTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (totalProfitTxt4 == null) {
                break missingId;
            }

            id = R.id.totalProfitTxt5;
            EditText totalProfitTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (totalProfitTxt5 == null) {
                break missingId;
            }

            id = R.id.totalProfitTxt6;
            EditText totalProfitTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (totalProfitTxt6 == null) {
                break missingId;
            }

            id = R.id.totalTxt1;
            EditText totalTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (totalTxt1 == null) {
                break missingId;
            }

            id = R.id.totalTxt2;
            EditText totalTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (totalTxt2 == null) {
                break missingId;
            }

            id = R.id.totalTxt3;
            EditText totalTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (totalTxt3 == null) {
                break missingId;
            }

            id = R.id.totalTxt4;
            EditText totalTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (totalTxt4 == null) {
                break missingId;
            }

            id = R.id.totalTxt5;
            EditText totalTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (totalTxt5 == null) {
                break missingId;
            }

            // The 86th and final lookup; reaching the return below means every required view was
            // found.
            id = R.id.totalTxt6;
            EditText totalTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (totalTxt6 == null) {
                break missingId;
            }

            // Builds the binding only after all checks pass. The cast to LinearLayout throws
            // ClassCastException if bind was given a root of another type. Arguments are
            // positional and must match the constructor's parameter order exactly.
            return new ItemsPricingFragmentBinding((LinearLayout) rootView, additionalChgTxt1,
                    additionalChgTxt2, additionalChgTxt3, additionalChgTxt4, additionalChgTxt5,
                    additionalChgTxt6, adjustPricingBtn, adjustQuantitiesBtn, advanceBtn,
                    advanceLyt, calculateBtn, catalogTxt1, catalogTxt2, catalogTxt3, catalogTxt4,
                    catalogTxt5, catalogTxt6, check1, check2, check3, check4, check5, check6,
                    costTxt1, costTxt2, costTxt3, costTxt4, costTxt5, costTxt6, discountTxt1,
                    discountTxt2, discountTxt3, discountTxt4, discountTxt5, discountTxt6, flow,
                    marginProfitTxt1, marginProfitTxt2, marginProfitTxt3, marginProfitTxt4,
                    marginProfitTxt5, marginProfitTxt6, priceCodeTxt, profitTxt1, profitTxt2,
                    profitTxt3, profitTxt4, profitTxt5, profitTxt6, quantityTxt1, quantityTxt2,
                    quantityTxt3, quantityTxt4, quantityTxt5, quantityTxt6, reverseGridBtn,
                    sellPriceTxt1, sellPriceTxt2, sellPriceTxt3, sellPriceTxt4, sellPriceTxt5,
                    sellPriceTxt6, taxTxt1, taxTxt2, taxTxt3, taxTxt4, taxTxt5, taxTxt6,
                    totalPcTxt1, totalPcTxt2, totalPcTxt3, totalPcTxt4, totalPcTxt5, totalPcTxt6,
                    totalProfitTxt1, totalProfitTxt2, totalProfitTxt3, totalProfitTxt4,
                    totalProfitTxt5, totalProfitTxt6, totalTxt1, totalTxt2, totalTxt3, totalTxt4,
                    totalTxt5, totalTxt6);
        }
        // Reached only through a break, with id holding the constant of the first lookup that
        // returned null. getResourceName gives the full name in package:type/entry form, such as
        // one ending in id/check3 for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked exception, so neither inflate overload nor bind declares it, and
        // callers learn of a layout mismatch only at run time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
