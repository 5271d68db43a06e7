/*
 * Shows the general information of the supplier returned by
 * SupplierDetailManager.getSupplierToOpen, so that supplier must be set before this activity
 * starts. The header shows the name, the formatted id and the preference groups. Each general-info
 * field is passed with its layout and text view to Util.setTextOrHide. The awards list is filled
 * through AwardAdapter, or the whole awards section is hidden when there is nothing to show.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.AwardAdapter;
import com.zenvonor.mobile.databinding.ActivitySupplierDetailGeneralInfoBinding;
import com.zenvonor.mobile.databinding.SupplierDetailGeneralInfoFieldsBinding;
import com.zenvonor.mobile.databinding.SupplierDetailHeaderViewBinding;
import com.zenvonor.mobile.entities.Award;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.entities.SupplierGeneralInfo;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.SupplierDetailManager;
import com.zenvonor.mobile.utils.Util;

import java.util.ArrayList;

public class SupplierGeneralInfoActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Read from the manager's static slot, not from the intent, so no extras are needed here.
		Supplier supplier = SupplierDetailManager.getSupplierToOpen();
        SupplierGeneralInfo generalInfo = supplier.getGeneralInfo();

        final ActivitySupplierDetailGeneralInfoBinding binding = ActivitySupplierDetailGeneralInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SupplierDetailHeaderViewBinding header = binding.header;
        header.textSupplierName.setText(supplier.getCompanyName());
        // The numeric id is turned into text and put into the formatted supplier_sage_number
        // string.
        header.textSupplierId.setText(getString(R.string.supplier_sage_number, String.valueOf(supplier.getId())));

        Util.setupPreferenceGroup(header.preferenceGroupsView, supplier);

        SupplierDetailGeneralInfoFieldsBinding fields = binding.fields;

		// Each call receives a field's container, its text view and its value, so each row is
		// handled on its own.
		Util.setTextOrHide(fields.geoMarketLayout, fields.geoMarket, generalInfo.geoMarket);
		Util.setTextOrHide(fields.orderChangesLayout, fields.orderChanges, generalInfo.orderChanges);
		Util.setTextOrHide(fields.cancellationsLayout, fields.cancellations, generalInfo.cancellations);
		Util.setTextOrHide(fields.lessThanMinimumLayout, fields.lessThanMinimum, generalInfo.lessThanMin);
		Util.setTextOrHide(fields.overUnderrunsLayout, fields.overUnderruns, generalInfo.overUnderruns);
		Util.setTextOrHide(fields.shippingLayout, fields.shipping, generalInfo.shipping);
		Util.setTextOrHide(fields.carriersLayout, fields.carriers, generalInfo.shippingCarriers);
		Util.setTextOrHide(fields.paymentTermsLayout, fields.paymentTerms, generalInfo.paymentTerms);
		Util.setTextOrHide(fields.warrantiesLayout, fields.warranties, generalInfo.warranties);
		Util.setTextOrHide(fields.returnsLayout, fields.returns, generalInfo.returns);
		Util.setTextOrHide(fields.selfPromoLayout, fields.selfPromo, generalInfo.selfPromos);
		Util.setTextOrHide(fields.otherLayout, fields.other, generalInfo.other);
		Util.setTextOrHide(fields.sampleChargeLayout, fields.sampleCharge, generalInfo.sampleCharge);
		Util.setTextOrHide(fields.catalogChargeLayout, fields.catalogCharge, generalInfo.catalogCharge);

        ArrayList<Award> awards = supplier.getAwards();
        // A null list and an empty list both remove the awards section.
        if (awards == null || awards.isEmpty()) {
        	binding.awardsLayout.setVisibility(View.GONE);
        } else {
        	AwardAdapter awardAdapter = new AwardAdapter(this, awards);
 			binding.awards.setAdapter(awardAdapter);
 			// Sizes the awards list from its rows once the adapter is attached.
 			Util.setListViewHeightBasedOnChildren(binding.awards);
    	}
	}
	
}
