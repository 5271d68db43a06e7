/*
 * Hosts the shipping estimate in a single fragment container. The form fragment, seeded from
 * PARAM_DATA or a new ShippingData, calls onCalculate, which runs ShippingChargeService. When the
 * service finishes, its response is placed in a results fragment pushed onto the back stack.
 * Copying a result returns its price and closes the activity, and up or back first pops the
 * results so the user returns to the form.
 */
package com.zenvonor.mobile.gui.activities.products;

import android.content.Intent;
import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityShippingEstimatorBinding;
import com.zenvonor.mobile.entities.ShippingData;
import com.zenvonor.mobile.entities.ShippingResult;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.products.ShippingEstimatorFragment;
import com.zenvonor.mobile.gui.fragments.products.ShippingEstimatorResultsFragment;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ShippingChargeService;

/**
 * Shipping estimate: the form (PARAM_DATA holds the carton and the ship point), then the carriers'
 * charges. With PARAM_SHOW_COPY a charge can be copied back to the caller, which reads its price
 * under the same key.
 */
public class ShippingEstimatorActivity extends BaseActivity implements ShippingEstimatorFragment.ShippingEstimatorListener,
        ShippingEstimatorResultsFragment.EstimatorResultsListener {

    public static final String PARAM_DATA = "PARAM_DATA";
    public static final String PARAM_SHOW_COPY = "PARAM_SHOW_COPY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShippingEstimatorBinding binding = ActivityShippingEstimatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.shipping_estimator_title));
        mFinishOnConnectionError = false;

        // The form is added only on first creation; after recreation the fragment manager restores
        // its own fragments, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            ShippingData data = (ShippingData) getIntent().getSerializableExtra(PARAM_DATA);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_single_container, ShippingEstimatorFragment.newInstance(data == null ? new ShippingData() : data))
                    .commit();
        }
    }

    @Override
    public void onCalculate(ShippingData data) {
        new ShippingChargeService(this, data).execute();
    }

    @Override
    public void onServiceExecuted(JSONServiceTask task) {
        super.onServiceExecuted(task);
        // Only shipping charge results are shown here; other finished tasks are left to the base
        // class.
        if (task instanceof ShippingChargeService) {
            ShippingChargeService.ShippingChargeResponse response = ((ShippingChargeService) task).getResponse();
            // The copy button appears only when the caller asked for it, defaulting to hidden.
            response.setShowCopyButton(getIntent().getBooleanExtra(PARAM_SHOW_COPY, false));
            ShippingEstimatorResultsFragment results = ShippingEstimatorResultsFragment.newInstance();
            Bundle args = new Bundle();
            args.putParcelable(ShippingEstimatorResultsFragment.DATA_ARG, response);
            results.setArguments(args);
            // Adding the results to the back stack lets back or up return to the form with its
            // inputs.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_single_container, results)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onItemCopied(ShippingResult selectedItem) {
        // The price is returned under PARAM_SHOW_COPY, the same key that enabled copying, which
        // the caller must read.
        setResult(RESULT_OK, new Intent().putExtra(PARAM_SHOW_COPY, selectedItem.getPrice()));
        finish();
    }

    @Override
    public void onUpBackPressed() {
        // With results showing, the back stack holds one entry and is popped back to the form; on
        // the form it is empty and the default up or back behaviour applies.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onUpBackPressed();
        }
    }
}
