/*
 * Edits a ShippingData object through a form and hands it to the host activity when the calculate
 * button is pressed. The data arrives as a serializable fragment argument, is read in
 * onActivityCreated and is copied into the fields. Every field then writes its parsed value
 * straight back into that same object on each change. Edits to destination, origin zip, quantity,
 * units or weight re-check whether the button is enabled; the carton size fields update the data
 * but never trigger that check.
 */
package com.zenvonor.mobile.gui.fragments.products;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenvonor.mobile.databinding.FragmentShippingEstimatorBinding;
import com.zenvonor.mobile.entities.ShippingData;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

public class ShippingEstimatorFragment extends BaseFragment {

	private static final String KEY_DATA = ShippingEstimatorFragment.class.getCanonicalName() +
			".data";

	private FragmentShippingEstimatorBinding binding;

	/**
	 * Set in onAttach from the host activity; used by the calculate button.
	 */
	ShippingEstimatorListener mListener;
	/**
	 * Shared object that all text listeners change in place; this same instance is passed to
	 * onCalculate.
	 */
	ShippingData mData;

	public static ShippingEstimatorFragment newInstance(ShippingData mData) {
		ShippingEstimatorFragment fragment = new ShippingEstimatorFragment();
		Bundle args = new Bundle();
		args.putSerializable(KEY_DATA, mData);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
							 final Bundle savedInstanceState) {
		binding = FragmentShippingEstimatorBinding.inflate(inflater);
		// Listeners are attached before mData is read, but they only use mData when they fire, and
		// the first events come from setupView, which runs after mData is assigned.
		addListeners();
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mData = (ShippingData) getArguments().getSerializable(KEY_DATA);
		setupView();
		// Sets the initial button state with the same rule as validateTextInputs: destination and
		// origin zip not empty, quantity and units passing isValidIntegerValue, and weight a
		// positive number.
		enableActionButton(isValidValue(binding.fields.destination) && isValidValue(
				binding.fields.shipZip) && isValidIntegerValue(binding.fields.quantity)
				&& isValidIntegerValue(binding.fields.units) && isValidAndPositiveValue(
				binding.fields.weight));
	}

	/**
	 * Each setText fires the matching text listener, so every value is parsed and stored back into
	 * mData at once; a null destination is skipped and leaves that field untouched.
	 */
	private void setupView() {
		binding.fields.shipZip.setText(mData.getShipZipCode());
		if (mData.getDestinationZipCode() != null) {
			binding.fields.destination.setText(mData.getDestinationZipCode());
		}
		binding.fields.units.setText(String.valueOf(mData.getUnits()));
		binding.fields.quantity.setText(String.valueOf(mData.getQuantity()));
		binding.fields.weight.setText(mData.getWeight());
		binding.fields.cartonLength.setText(String.valueOf(mData.getCartonL()));
		binding.fields.cartonWidth.setText(String.valueOf(mData.getCartonW()));
		binding.fields.cartonHeight.setText(String.valueOf(mData.getCartonH()));
	}

	public void validateTextInputs() {
		enableActionButton(isValidValue(binding.fields.destination) && isValidValue(
				binding.fields.shipZip) && isValidIntegerValue(binding.fields.quantity)
				&& isValidIntegerValue(binding.fields.units) && isValidAndPositiveValue(
				binding.fields.weight));
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// Rejects a host activity that does not implement ShippingEstimatorListener, throwing an
		// IllegalArgumentException that names both classes.
		if (!ShippingEstimatorListener.class.isAssignableFrom(activity.getClass())) {
			throw new IllegalArgumentException(String.format("%s activity must implement %s",
					activity.getClass().getName(), ShippingEstimatorListener.class.getName()));
		}
		mListener = (ShippingEstimatorListener) getActivity();
	}

	private void enableActionButton(boolean value) {
		binding.fields.calculateBtn.setEnabled(value);
	}


	private boolean isValidValue(EditText editText) {
		// Only checks for non-empty text, so whitespace alone counts as a value.
		return !editText.getText().toString().isEmpty();
	}


	private boolean isValidIntegerValue(EditText editText) {
		String editTextString = editText.getText().toString();
		return !Util.isEmptyOrNull(editTextString) && Util.getNumericValue(
				editTextString) > 0;
	}


	private boolean isValidAndPositiveValue(EditText editText) {
		// Text that does not parse leaves d at 0 and fails the check: "12.5" passes, while "abc",
		// "0" and "-3" do not.
		double d = 0;
		try {
			d = Double.parseDouble(editText.getText().toString());
		} catch (Exception ignored) {}
		return isValidValue(editText) && d > 0;
	}

	/**
	 * Implements logic for the fields change listener and validation.
	 */
	public void addListeners() {
		// Sends the shared mData as it stands after the latest edits.
		binding.fields.calculateBtn.setOnClickListener(v -> mListener.onCalculate(mData));

		binding.fields.destination.addTextChangedListener(new TextChangedListener() {
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before,
									  final int count) {
				mData.setDestinationZipCode(s.toString());
			}

			@Override
			public void afterTextChanged(final Editable s) {
				validateTextInputs();
			}
		});

		binding.fields.quantity.addTextChangedListener(new TextChangedListener() {
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before,
									  final int count) {
				// Empty text, or text that is not a plain integer, is stored as 0.
				try {
					mData.setQuantity(s.toString().isEmpty() ? 0 : Integer.parseInt(s.toString()));
				} catch (NumberFormatException e) {
					mData.setQuantity(0);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				validateTextInputs();
			}
		});

		binding.fields.shipZip.addTextChangedListener(new TextChangedListener() {
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before,
									  final int count) {
				mData.setShipZipCode(s.toString());
			}

			@Override
			public void afterTextChanged(final Editable s) {
				validateTextInputs();
			}
		});

		binding.fields.units.addTextChangedListener(new TextChangedListener() {
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before,
									  final int count) {
				try {
					// Same rule as quantity: "7" stores 7, while "", "7a" or a number too large
					// for an int stores 0.
					mData.setUnits(s.toString().isEmpty() ? 0 : Integer.parseInt(s.toString()));
				} catch (NumberFormatException e) {
					mData.setUnits(0);
				}
			}

			@Override
			public void afterTextChanged(final Editable s) {
				validateTextInputs();
			}
		});

		binding.fields.weight.addTextChangedListener(new TextChangedListener() {
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before,
									  final int count) {
				// Weight is stored as raw text; it is checked as a number only during validation.
				mData.setWeight(s.toString());
			}

			@Override
			public void afterTextChanged(final Editable s) {
				validateTextInputs();
			}
		});

		binding.fields.cartonLength.addTextChangedListener(new TextChangedListener() {
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before,
									  final int count) {
				// Carton sizes go through Util.getNumericValue rather than Integer.parseInt, and
				// they have no afterTextChanged, so they never change the button state.
				mData.setCartonL(s.toString().isEmpty() ? 0 : Util.getNumericValue(s.toString()));
			}
		});

		binding.fields.cartonWidth.addTextChangedListener(new TextChangedListener() {
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before,
									  final int count) {
				mData.setCartonW(s.toString().isEmpty() ? 0 : Util.getNumericValue(s.toString()));
			}
		});

		binding.fields.cartonHeight.addTextChangedListener(new TextChangedListener() {
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before,
									  final int count) {
				mData.setCartonH(s.toString().isEmpty() ? 0 : Util.getNumericValue(s.toString()));
			}
		});
	}

	/**
	 * Callback the host activity must provide; it receives the edited data.
	 */
	public interface ShippingEstimatorListener {
		void onCalculate(ShippingData mData);
	}
}
