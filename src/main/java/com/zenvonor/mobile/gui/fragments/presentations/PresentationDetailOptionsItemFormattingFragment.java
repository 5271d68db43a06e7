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
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;

import java.util.List;

/**
 * Item formatting options tab: row labels plus format flags, with each checkbox tied to one bit of
 * the presentation's format options.
 */
public class PresentationDetailOptionsItemFormattingFragment extends FragmentNavigationItemImpl<Presentation> implements OptionsFragmentNavigationItem {

    private PresentationDetailOptionsItemFormattingBinding binding;

    private PresentationDetailListener mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PresentationDetailOptionsItemFormattingBinding.inflate(inflater);
        // As in the fonts tab, the tab is marked changed first so the restored defaults are saved.
        binding.resetBtn.setOnClickListener(v -> {
            checkIfChanged();
            setDefaultValues();
        });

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

        initUI(mCallback.getSelectedPresentation());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_options_item_formatting);
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            Presentation p = mCallback.getSelectedPresentation();
            p.setCurrencySymbol(binding.currencyTxt.getText().toString());
            p.setCatPriceRowLabel(binding.catPriceTxt.getText().toString());
            p.setTotalRowLabel(binding.totalRowTxt.getText().toString());
            p.setAddChgRowLabel(binding.addlRowTxt.getText().toString());
            p.setDiscountRowLabel(binding.discountTxt.getText().toString());
            p.setShowPriceRowLabel(binding.priceRowTxt.getText().toString());
            p.setTotalPerPcRowLabel(binding.totalPcRowTxt.getText().toString());

            // Each constant is a single bit, for example 1, 2 or 128, which is 1 << 7.
            // Integer.MIN_VALUE is bit 31, the sign bit. These masks must match setChecked in
            // loadToUI one for one, or a box will load from a different bit than it saves to.
            checkFormatOption(binding.additionalChargesInCheck, p, 2097152);
            checkFormatOption(binding.descriptionCheck, p, 128);
            checkFormatOption(binding.colorCheck, p, 16384);
            checkFormatOption(binding.imprintCheck, p, 32768);
            checkFormatOption(binding.packagingCheck, p, 65536);
            checkFormatOption(binding.warningCheck, p, 268435456);
            checkFormatOption(binding.additionalInfoCheck, p, 131072);
            checkFormatOption(binding.pricingCheck, p, 256);
            checkFormatOption(binding.priceRowCheck, p, 134217728);
            checkFormatOption(binding.catalogCheck, p, 2048);
            checkFormatOption(binding.unlessSamePriceCheck, p, 524288);
            checkFormatOption(binding.discountCheck, p, 4096);
            checkFormatOption(binding.unlessNoDiscountCheck, p, 1048576);
            checkFormatOption(binding.makeRedCheck, p, Integer.MIN_VALUE);
            checkFormatOption(binding.additionalChargeCheck, p, 16777216);
            checkFormatOption(binding.taxCheck, p, 262144);
            checkFormatOption(binding.totalCheck, p, 8192);
            checkFormatOption(binding.totalPerPieceCheck, p, 33554432);
            checkFormatOption(binding.printDetailCheck, p, 4194304);
            checkFormatOption(binding.taxRateCheck, p, 67108864);
            checkFormatOption(binding.newPageCheck, p, 1);
            checkFormatOption(binding.keepTogether, p, 2);
            checkFormatOption(binding.numberCheck, p, 1073741824);
        }

        super.saveFields();
    }

    @Override
    public void refresh() {
        if (mCallback != null) {
            // Unlike the other tabs, this one reloads even when hidden. It only requires the host
            // listener, so binding must already exist.
            initUI(mCallback.getSelectedPresentation());
        }
    }

    @Override
    public void loadToUI(Presentation p) {
        binding.currencyTxt.setText(p.getCurrencySymbol());
        binding.catPriceTxt.setText(p.getCatPriceRowLabel());
        binding.totalRowTxt.setText(p.getTotalRowLabel());
        binding.addlRowTxt.setText(p.getAddChgRowLabel());
        binding.discountTxt.setText(p.getDiscountRowLabel());
        binding.priceRowTxt.setText(p.getShowPriceRowLabel());
        binding.totalPcRowTxt.setText(p.getTotalPerPcRowLabel());

        setChecked(binding.additionalChargesInCheck, p, 2097152);
        setChecked(binding.descriptionCheck, p, 128);
        setChecked(binding.colorCheck, p, 16384);
        setChecked(binding.imprintCheck, p, 32768);
        setChecked(binding.packagingCheck, p, 65536);
        setChecked(binding.warningCheck, p, 268435456);
        setChecked(binding.additionalInfoCheck, p, 131072);
        setChecked(binding.pricingCheck, p, 256);
        setChecked(binding.priceRowCheck, p, 134217728);
        setChecked(binding.catalogCheck, p, 2048);
        setChecked(binding.unlessSamePriceCheck, p, 524288);
        setChecked(binding.discountCheck, p, 4096);
        setChecked(binding.unlessNoDiscountCheck, p, 1048576);
        setChecked(binding.makeRedCheck, p, Integer.MIN_VALUE);
        setChecked(binding.additionalChargeCheck, p, 16777216);
        setChecked(binding.taxCheck, p, 262144);
        setChecked(binding.totalCheck, p, 8192);
        setChecked(binding.totalPerPieceCheck, p, 33554432);
        setChecked(binding.printDetailCheck, p, 4194304);
        setChecked(binding.taxRateCheck, p, 67108864);
        setChecked(binding.newPageCheck, p, 1);
        setChecked(binding.keepTogether, p, 2);
        setChecked(binding.numberCheck, p, 1073741824);
    }

    /**
     * Sets the item format option checkbox value
     *
     * @param checkBox the checkbox to change
     * @param p        the presentation to use
     * @param option   the format option
     */
    private void setChecked(CheckBox checkBox, Presentation p, int option) {
        // Reads only the bit given by option. The other format flags are not affected.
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
        // Sets or clears the one bit given by option, according to the checkbox state.
        p.checkFormatOption(option, checkBox.isChecked());
    }

    private void setDefaultValues() {
        mCallback.resetToDefaults((OptionsFragmentNavigationItem) getParentFragment(), PresentationDefaultSettings.OptionsType.OPTIONS_TYPE_FORMAT);
    }
}
