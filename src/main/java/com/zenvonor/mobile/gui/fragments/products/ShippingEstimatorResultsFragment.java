/*
 * Lists shipping service results in a list view under a header row, lets the user pick one, and
 * copies it back to the host activity. The response comes from the DATA_ARG parcelable argument
 * and feeds both the adapter and the info and warning texts. A tap records the selected adapter
 * index, and the copy button sends that item to the host through EstimatorResultsListener.
 */
package com.zenvonor.mobile.gui.fragments.products;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ShippingResultsAdapter;
import com.zenvonor.mobile.databinding.FragmentShippingEstimatorResultsBinding;
import com.zenvonor.mobile.entities.ShippingResult;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.ShippingChargeService;

public class ShippingEstimatorResultsFragment extends BaseFragment {

	public static final String DATA_ARG =
			ShippingEstimatorResultsFragment.class.getCanonicalName() + "_data";

	private FragmentShippingEstimatorResultsBinding binding;
	private ShippingResultsAdapter mAdapter;
	private ShippingChargeService.ShippingChargeResponse mResults;
	/**
	 * Index into the adapter, not the list view; -1 means nothing is selected.
	 */
	private int mSelectedIndex = -1;

	EstimatorResultsListener mListener;

	public static ShippingEstimatorResultsFragment newInstance() {
		return new ShippingEstimatorResultsFragment();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
							 final Bundle savedInstanceState) {
		binding = FragmentShippingEstimatorResultsBinding.inflate(inflater);
		binding.listview.setOnItemClickListener((parent, view, position, id) -> {
			// The header sits at list position 0, so position 3 maps to adapter item 2; a tap on
			// the header gives -1, which clears the selection and disables copying.
			mSelectedIndex = position - 1;
			enableCopyButton();
		});

		binding.copyBtn.setOnClickListener(v -> {
			if (mSelectedIndex != -1) {
				mListener.onItemCopied((ShippingResult) mAdapter.getItem(mSelectedIndex));
			}
		});

		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mResults = getArguments().getParcelable(DATA_ARG);

		setupList();
		// Runs after setupList because it reads mAdapter and overrides the copy button visibility
		// set there.
		setupTexts();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try {
			this.mListener = (EstimatorResultsListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context + " must implement EstimatorResultsListener");
		}
	}

	private void setupList() {
		mAdapter = new ShippingResultsAdapter(getContext(), mResults.getServices());
		// Provisional; setupTexts sets visibility again and also takes showCopyButton into
		// account.
		binding.copyBtn.setVisibility(mAdapter.isEmpty() ? View.GONE : View.VISIBLE);

		View headerView =
				LayoutInflater.from(getContext()).inflate(R.layout.view_shipping_result_header, null,
						false);
		// Adding the header shifts every adapter item one position down in the list, which the
		// click handler makes up for.
		binding.listview.addHeaderView(headerView);
		binding.listview.setAdapter(mAdapter);
		// The empty view is shown instead of the list when the adapter has no rows.
		binding.listview.setEmptyView(binding.empty);
	}

	private void setupTexts() {
		Util.setTextOrHide(binding.infoText, mResults.getInfo());
		Util.setTextOrHide(binding.warningText, mResults.getWarning());
		binding.copyBtn.setVisibility(
				mResults.showCopyButton() && !mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private void enableCopyButton() {
		binding.copyBtn.setEnabled(mSelectedIndex != -1);
	}

	public interface EstimatorResultsListener {
		void onItemCopied(ShippingResult selectedItem);
	}

}
