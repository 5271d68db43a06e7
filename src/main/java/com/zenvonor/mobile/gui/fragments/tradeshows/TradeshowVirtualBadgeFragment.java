/*
 * Fills a virtual badge from the badge on the trade show detail held by TradeshowsDetailManager,
 * showing the logo, name, title, company, registration id, a colored type label and a QR code.
 * When no detail or badge is loaded, the views keep their layout state. Text fields go through
 * setText, which hides any field whose value is empty or null.
 */
package com.zenvonor.mobile.gui.fragments.tradeshows;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.zenvonor.mobile.databinding.TradeshowVirtualBadgeBinding;
import com.zenvonor.mobile.entities.Badge;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;

public class TradeshowVirtualBadgeFragment extends Fragment {

	private TradeshowVirtualBadgeBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = TradeshowVirtualBadgeBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TradeShowDetailModel tradeshowDetail = TradeshowsDetailManager.getInstance().getTradeshowDetail();

		if (tradeshowDetail != null) {
			if (tradeshowDetail.hasLogo()) {
				ImageLoader.getInstance().displayImage(binding.logo,
						tradeshowDetail.getLogoUrl(),
						tradeshowDetail.getLastUpdatedTimestamp());
			} else {
				binding.logo.setVisibility(View.GONE);
			}

			Badge badge = tradeshowDetail.getBadge();

			if (badge != null) {
				setText(binding.name, badge.firstName);
				setText(binding.lastName, badge.lastName);
				setText(binding.title, badge.title);
				setText(binding.company, badge.company);

				// String.valueOf never returns empty or null here, so the registration id row is
				// always visible.
				setText(binding.regidText, String.valueOf(badge.regID));
				// Set directly rather than through setText, so the type label stays visible even
				// when the type is empty.
				binding.typeText.setText(badge.type);
				// Color.parseColor throws for a missing or malformed color string; the layout's
				// default background is kept in that case.
				if (!Util.isEmptyOrNull(badge.color)) {
					try {
						binding.typeText.setBackgroundColor(Color.parseColor(badge.color));
					} catch (IllegalArgumentException e) {
						// Keep the default background.
					}
				}
				// Drawn at 350x350, the same size TradeshowBadgePickupFragment uses for its
				// QR_CODE type.
				binding.barcode.setImageBitmap(Util.createCodeImage(badge.qrCodeData, BarcodeFormat.QR_CODE, 350, 350));
			}
		}
	}

	/**
	 * Visibility follows the value: an empty or null value hides the view, while any other value
	 * shows it with that text.
	 */
	private void setText(TextView textView, String value) {
		textView.setVisibility(Util.isEmptyOrNull(value) ? View.GONE : View.VISIBLE);
		textView.setText(value);
	}
}
