/*
 * Edits the item formatting options of the selected presentation: the currency symbol and six
 * row-label text fields, and twenty-three checkboxes that are each tied to one
 * PresentationFormatOptions constant. loadToUI sets each checkbox from
 * Presentation.isFormatOptionChecked, and saveFields writes each one back through
 * Presentation.checkFormatOption. Those two methods and the listener lists in onCreateView must
 * therefore name the same checkbox-to-option pairs. The reset button passes the format option
 * group to the listener's resetToDefaults with the parent options fragment. refresh reloads
 * whenever a callback is attached.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.OptionsFragmentNavigationItem;
import com.zenvonor.mobile.databinding.PresentationDetailOptionsItemFormattingBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationDefaultSettings;
import com.zenvonor.mobile.entities.PresentationFormatOptions;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;

import java.util.List;

public class PresentationDetailOptionsItemFormattingFragment extends FragmentNavigationItemImpl<Presentation> implements OptionsFragmentNavigationItem {

    private PresentationDetailOptionsItemFormattingBinding binding;

    /**
     * Host activity cast to the listener in onAttach; null if the host does not implement it,
     * which saveFields and refresh check.
     */
    private PresentationDetailListener mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PresentationDetailOptionsItemFormattingBinding.inflate(inflater);
        // As in the fonts tab, a click first runs checkIfChanged and then hands the reset to the
        // listener.
        binding.resetBtn.setOnClickListener(v -> {
            checkIfChanged();
            setDefaultValues();
        });

        // Every text field and checkbox handled in saveFields and loadToUI is listed here for the
        // inherited change tracking. A new control has to be added to both methods and to these
        // lists together.
        addCheckIfTextChangedListeners(List.of(binding.currencyTxt, binding.totalRowTxt, binding.catPriceTxt, binding.addlRowTxt,
                binding.discountTxt, binding.priceRowTxt, binding.totalPcRowTxt));
        addCheckIfCheckChangedListeners(List.of(binding.additionalChargesInCheck, binding.descriptionCheck, binding.colorCheck, binding.imprintCheck,
                binding.packagingCheck, binding.warningCheck, binding.additionalInfoCheck, binding.pricingCheck, binding.priceRowCheck, binding.catalogCheck,
                binding.unlessSamePriceCheck, binding.discountCheck, binding.unlessNoDiscountCheck, binding.makeRedCheck, binding.additionalChargeCheck,
                binding.taxCheck, binding.totalCheck, binding.totalPerPieceCheck, binding.printDetailCheck, binding.taxRateCheck, binding.newPageCheck,
                binding.keepTogether, binding.numberCheck));

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {
            // The hosting activity does not implement the listener
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each tab reads its presentation from the listener on its own; the parent options
        // fragment passes nothing in.
        initUI(mCallback.getSelectedPresentation());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_options_item_formatting);
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            // Values go into whatever presentation the listener returns at save time.
            Presentation p = mCallback.getSelectedPresentation();
            // Text is stored as it stands, including empty strings; no trimming or checking is
            // done here.
            p.setCurrencySymbol(binding.currencyTxt.getText().toString());
            p.setCatPriceRowLabel(binding.catPriceTxt.getText().toString());
            p.setTotalRowLabel(binding.totalRowTxt.getText().toString());
            p.setAddChgRowLabel(binding.addlRowTxt.getText().toString());
            p.setDiscountRowLabel(binding.discountTxt.getText().toString());
            p.setShowPriceRowLabel(binding.priceRowTxt.getText().toString());
            p.setTotalPerPcRowLabel(binding.totalPcRowTxt.getText().toString());

            // Each call copies one checkbox to one option with no inversion. A checked
            // additionalChargesInCheck sets PF_NOINCLUDECHARGESINTOTAL in the same way that a
            // checked descriptionCheck sets PF_PRINTDESCRIPTIONS.
            checkFormatOption(binding.additionalChargesInCheck, p, PresentationFormatOptions.PF_NOINCLUDECHARGESINTOTAL);
            checkFormatOption(binding.descriptionCheck, p, PresentationFormatOptions.PF_PRINTDESCRIPTIONS);
            checkFormatOption(binding.colorCheck, p, PresentationFormatOptions.PF_PRINTCOLORINFO);
            checkFormatOption(binding.imprintCheck, p, PresentationFormatOptions.PF_PRINTIMPRINTINFO);
            checkFormatOption(binding.packagingCheck, p, PresentationFormatOptions.PF_PRINTPACKAGEINFO);
            checkFormatOption(binding.warningCheck, p, PresentationFormatOptions.PF_PRINTWARNINGLABELS);
            checkFormatOption(binding.additionalInfoCheck, p, PresentationFormatOptions.PF_PRINTADDITIONALINFO);
            checkFormatOption(binding.pricingCheck, p, PresentationFormatOptions.PF_PRINTPRICING);
            checkFormatOption(binding.priceRowCheck, p, PresentationFormatOptions.PF_PRINTPRICEROW);
            checkFormatOption(binding.catalogCheck, p, PresentationFormatOptions.PF_PRINTCATPRCROW);
            // Each option is saved on its own; nothing here ties, for example,
            // unlessSamePriceCheck to catalogCheck or unlessNoDiscountCheck to discountCheck.
            checkFormatOption(binding.unlessSamePriceCheck, p, PresentationFormatOptions.PF_UNLESSSAMEASPRICE);
            checkFormatOption(binding.discountCheck, p, PresentationFormatOptions.PF_PRINTDISCOUNTROW);
            checkFormatOption(binding.unlessNoDiscountCheck, p, PresentationFormatOptions.PF_UNLESSNODISCOUNT);
            checkFormatOption(binding.makeRedCheck, p, PresentationFormatOptions.PF_DISCOUNTROWRED);
            checkFormatOption(binding.additionalChargeCheck, p, PresentationFormatOptions.PF_PRINTADDCHGROW);
            checkFormatOption(binding.taxCheck, p, PresentationFormatOptions.PF_PRINTTAXROW);
            checkFormatOption(binding.totalCheck, p, PresentationFormatOptions.PF_PRINTTOTALROW);
            checkFormatOption(binding.totalPerPieceCheck, p, PresentationFormatOptions.PF_PRINTTOTALPERPCROW);
            checkFormatOption(binding.printDetailCheck, p, PresentationFormatOptions.PF_PRINTADDCHG);
            checkFormatOption(binding.taxRateCheck, p, PresentationFormatOptions.PF_INCLUDETAXRATEINDETAIL);
            checkFormatOption(binding.newPageCheck, p, PresentationFormatOptions.PF_EACHITEMONNEWPAGE);
            checkFormatOption(binding.keepTogether, p, PresentationFormatOptions.PF_KEEPTOGETHER);
            checkFormatOption(binding.numberCheck, p, PresentationFormatOptions.PF_NUMBERITEMS);
        }

        super.saveFields();
    }

    @Override
    public void refresh() {
        if (mCallback != null) {
            // Unlike the other two option tabs, this refresh does not check isVisible, so the
            // fields reload whenever a callback exists.
            initUI(mCallback.getSelectedPresentation());
        }
    }

    @Override
    public void loadToUI(Presentation p) {
        // The text fields are filled first, then every checkbox, in the same pair order used by
        // saveFields.
        binding.currencyTxt.setText(p.getCurrencySymbol());
        binding.catPriceTxt.setText(p.getCatPriceRowLabel());
        binding.totalRowTxt.setText(p.getTotalRowLabel());
        binding.addlRowTxt.setText(p.getAddChgRowLabel());
        binding.discountTxt.setText(p.getDiscountRowLabel());
        binding.priceRowTxt.setText(p.getShowPriceRowLabel());
        binding.totalPcRowTxt.setText(p.getTotalPerPcRowLabel());

        // Each checkbox shows only the state of its own option; no option depends on another here.
        setChecked(binding.additionalChargesInCheck, p, PresentationFormatOptions.PF_NOINCLUDECHARGESINTOTAL);
        setChecked(binding.descriptionCheck, p, PresentationFormatOptions.PF_PRINTDESCRIPTIONS);
        setChecked(binding.colorCheck, p, PresentationFormatOptions.PF_PRINTCOLORINFO);
        setChecked(binding.imprintCheck, p, PresentationFormatOptions.PF_PRINTIMPRINTINFO);
        setChecked(binding.packagingCheck, p, PresentationFormatOptions.PF_PRINTPACKAGEINFO);
        setChecked(binding.warningCheck, p, PresentationFormatOptions.PF_PRINTWARNINGLABELS);
        setChecked(binding.additionalInfoCheck, p, PresentationFormatOptions.PF_PRINTADDITIONALINFO);
        setChecked(binding.pricingCheck, p, PresentationFormatOptions.PF_PRINTPRICING);
        setChecked(binding.priceRowCheck, p, PresentationFormatOptions.PF_PRINTPRICEROW);
        setChecked(binding.catalogCheck, p, PresentationFormatOptions.PF_PRINTCATPRCROW);
        setChecked(binding.unlessSamePriceCheck, p, PresentationFormatOptions.PF_UNLESSSAMEASPRICE);
        setChecked(binding.discountCheck, p, PresentationFormatOptions.PF_PRINTDISCOUNTROW);
        setChecked(binding.unlessNoDiscountCheck, p, PresentationFormatOptions.PF_UNLESSNODISCOUNT);
        setChecked(binding.makeRedCheck, p, PresentationFormatOptions.PF_DISCOUNTROWRED);
        setChecked(binding.additionalChargeCheck, p, PresentationFormatOptions.PF_PRINTADDCHGROW);
        setChecked(binding.taxCheck, p, PresentationFormatOptions.PF_PRINTTAXROW);
        setChecked(binding.totalCheck, p, PresentationFormatOptions.PF_PRINTTOTALROW);
        setChecked(binding.totalPerPieceCheck, p, PresentationFormatOptions.PF_PRINTTOTALPERPCROW);
        setChecked(binding.printDetailCheck, p, PresentationFormatOptions.PF_PRINTADDCHG);
        setChecked(binding.taxRateCheck, p, PresentationFormatOptions.PF_INCLUDETAXRATEINDETAIL);
        setChecked(binding.newPageCheck, p, PresentationFormatOptions.PF_EACHITEMONNEWPAGE);
        setChecked(binding.keepTogether, p, PresentationFormatOptions.PF_KEEPTOGETHER);
        setChecked(binding.numberCheck, p, PresentationFormatOptions.PF_NUMBERITEMS);
    }

    /**
     * Sets the item format option checkbox value
     *
     * @param checkBox the checkbox to change
     * @param p        the presentation to use
     * @param option   the format option
     */
    private void setChecked(CheckBox checkBox, Presentation p, int option) {
        checkBox.setChecked(p.isFormatOptionChecked(option));
    }

    /**
     * Checks if a format option should be added
     *
     * @param checkBox the checkbox to check
     * @param p        the current presentation
     * @param option   the options to check
     */
    private void checkFormatOption(CheckBox checkBox, Presentation p, int option) {
        // Both the checked and the unchecked state are passed on, and
        // Presentation.checkFormatOption decides how each is stored.
        p.checkFormatOption(option, checkBox.isChecked());
    }

    private void setDefaultValues() {
        // The format option group is passed here, where the fonts tab passes OPTIONS_TYPE_FONTS.
        // The cast of the parent holds when this tab was added by
        // PresentationDetailOptionsFragment's child fragment manager.
        mCallback.resetToDefaults((OptionsFragmentNavigationItem) getParentFragment(), PresentationDefaultSettings.OptionsType.OPTIONS_TYPE_FORMAT);
    }
}
