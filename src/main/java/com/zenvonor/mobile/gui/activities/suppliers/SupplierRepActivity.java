/*
 * Shows a rep passed as a Serializable extra under "SUPPLIER" at once, then fetches the full rep
 * detail from the server and redraws with the response. displayRep sends every field through
 * Util.setTextOrHide. The address parts and the territory fields each pass their own view as both
 * container and text. Their group layouts then get the varargs form with all related values.
 */
package com.zenvonor.mobile.gui.activities.suppliers;

import android.os.Bundle;

import com.zenvonor.mobile.databinding.ActivitySupplierDetailRepBinding;
import com.zenvonor.mobile.entities.Rep;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.RepDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.suppliers.RepDetailResponse;

import retrofit2.Call;
import retrofit2.Response;

public class SupplierRepActivity extends BaseActivity {
	
	private ActivitySupplierDetailRepBinding binding;

	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The extra is cast to Rep, and displayRep reads its fields directly.
        Rep rep = (Rep) getIntent().getSerializableExtra("SUPPLIER");
		binding = ActivitySupplierDetailRepBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

        // The passed rep is shown before the request, so the screen has content while the detail
        // loads; binding must already be set.
        displayRep(rep);
        getRepInfo(rep);
    }

    private void getRepInfo(Rep rep) {
		// Only onSuccess hides the bar here; failures go to ShowErrorCallback's own handling.
		setVisibleProgressBar(true);
		ApiManager.getInstanceService()
				.repDetail(new RepDetailRequest(rep))
				.enqueue(new ShowErrorCallback<RepDetailResponse>(this) {
					@Override
					public void onSuccess(Call<RepDetailResponse> call, Response<RepDetailResponse> response) {
						setVisibleProgressBar(false);
						displayRep(response.body().getRep());
					}
				});
	}

	private void displayRep(Rep rep) {
		Util.setTextOrHide(binding.companyLayout, binding.company, rep.company);
		Util.setTextOrHide(binding.nameLayout, binding.name, rep.name);
		// The same view is both container and text for each address part.
		Util.setTextOrHide(binding.address, binding.address, rep.address);
		Util.setTextOrHide(binding.city, binding.city, rep.city);
		Util.setTextOrHide(binding.state, binding.state, rep.state);
		Util.setTextOrHide(binding.zip, binding.zip, rep.zip);
		Util.setTextOrHide(binding.country, binding.country, rep.country);

		// The varargs form gets the address layout with all five address parts together.
		Util.setTextOrHide(binding.addressLayout, rep.address, rep.city, rep.state, rep.zip, rep.country);

		Util.setTextOrHide(binding.phoneLayout, binding.phone, rep.phone);
		Util.setTextOrHide(binding.faxLayout, binding.fax, rep.fax);
		Util.setTextOrHide(binding.mobileLayout, binding.mobile, rep.mobile);
		Util.setTextOrHide(binding.emailLayout, binding.email, rep.email);
		Util.setTextOrHide(binding.webLayout, binding.web, rep.web);
		Util.setTextOrHide(binding.territoryName, binding.territoryName, rep.territoryName);
		Util.setTextOrHide(binding.territoryStates, binding.territoryStates, rep.territoryStates);
		// The territory layout gets the same grouped handling, with both territory values.
		Util.setTextOrHide(binding.territoryNameLayout, rep.territoryName, rep.territoryStates);
	}
}
