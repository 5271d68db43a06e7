/*
 * Fills the artwork screen from the supplier held by SupplierDetailManager: a header with its
 * name, number and preference groups, then one row per artwork field. Each row goes through
 * Util.setTextOrHide with its layout, its text view and its value. A missing SupplierArtworkInfo
 * is replaced by an empty one, so the fields read below are never taken from null. The charges
 * card is handled twice: once per row, then as a whole with the same nine values.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivitySupplierDetailArtworkBinding;
import com.zenvonor.mobile.databinding.SupplierDetailHeaderViewBinding;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.entities.SupplierArtworkInfo;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.SupplierDetailManager;
import com.zenvonor.mobile.utils.Util;

/**
 * Shows the artwork terms of the supplier stored in SupplierDetailManager before this screen
 * starts; rows without a value are hidden, and so are the cards with none.
 */
public class SupplierArtworkActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The supplier must be stored in SupplierDetailManager before this screen starts.
        Supplier supplier = SupplierDetailManager.getSupplierToOpen();
        SupplierArtworkInfo art = supplier.getArtworkInfo();
        // Without artwork info every row gets an empty value.
        if (art == null) {
            art = new SupplierArtworkInfo();
        }

        ActivitySupplierDetailArtworkBinding binding = ActivitySupplierDetailArtworkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.supplier_artwork_title));

        SupplierDetailHeaderViewBinding header = binding.header;
        header.textSupplierName.setText(supplier.getCompanyName());
        // The id goes into the string resource as text.
        header.textSupplierId.setText(getString(R.string.supplier_sage_number, String.valueOf(supplier.getId())));
        Util.setupPreferenceGroup(header.preferenceGroupsView, supplier);

        // Only non-empty contact parts are joined, one per line, so a missing telephone leaves no
        // blank line between name and email.
        String contact = Util.getSeparated(joinable(supplier.getArtContactName(), supplier.getArtContactTelephone(),
                supplier.getArtContactEmail()), "\n", "\n");
        Util.setTextOrHide(binding.artContactLayout, binding.artContact, contact);
        Util.setTextOrHide(binding.artInfoLayout, binding.artInfo, art.artInfo);
        Util.setTextOrHide(binding.artFormatsAcceptedLayout, binding.artFormatsAccepted, art.fileFormats);
        Util.setTextOrHide(binding.artPlatformsLayout, binding.artPlatforms, art.platforms);
        Util.setTextOrHide(binding.artSoftwareLayout, binding.artSoftware, art.software);
        Util.setTextOrHide(binding.electronicArtCapableLayout, binding.electronicArtCapable, art.electronicArtCapable);
        Util.setTextOrHide(binding.minDpiRequiredLayout, binding.minDpiRequired, art.minDPI);
        Util.setTextOrHide(binding.imprintsMethodsLayout, binding.imprintsMethods, art.imprintMethods);
        Util.setTextOrHide(binding.imprintsColorsLayout, binding.imprintsColors, art.imprintColors);
        // A boolean always gives text here: true shows Yes and false shows No.
        Util.setTextOrHide(binding.pmsMatchingLayout, binding.pmsMatching, getString(art.pmsMatching ? R.string.yes : R.string.no));

        Util.setTextOrHide(binding.artChargePerHourLayout, binding.artChargePerHour, art.artChargePerHr);
        Util.setTextOrHide(binding.artChargePerJobLayout, binding.artChargePerJob, art.artChargePerJob);
        Util.setTextOrHide(binding.copyChangesLayout, binding.copyChanges, art.copyChanges);
        Util.setTextOrHide(binding.copyChangeChargeLayout, binding.copyChangeCharge, art.copyChangeCharge);
        Util.setTextOrHide(binding.pmsColorMatchingLayout, binding.pmsColorMatching, art.pmsCharge);
        Util.setTextOrHide(binding.proofLayout, binding.proof, art.proofCharge);
        Util.setTextOrHide(binding.proofTypesLayout, binding.proofTypes, art.proofTypes);
        Util.setTextOrHide(binding.specSampleLayout, binding.specSample, art.specSampleCharge);
        Util.setTextOrHide(binding.additionalImprintsLayout, binding.additionalImprints, art.additionalImprints);

        // Gets the card layout with the same nine values as the rows above; a field added to the
        // card must be added in both places.
        Util.setTextOrHide(binding.artChargesLayout, art.artChargePerHr, art.artChargePerJob, art.copyChanges,
                art.copyChangeCharge, art.pmsCharge, art.proofCharge, art.proofTypes, art.specSampleCharge,
                art.additionalImprints);
    }

    /**
     * Keeps the given order and drops null and empty values: ("A", "", null, "B") gives [A, B].
     */
    private static java.util.List<String> joinable(String... values) {
        java.util.List<String> list = new java.util.ArrayList<>();
        for (String value : values) {
            if (!Util.isEmptyOrNull(value)) {
                list.add(value);
            }
        }
        return list;
    }
}
