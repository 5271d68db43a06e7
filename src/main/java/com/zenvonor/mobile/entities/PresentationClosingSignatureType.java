/*
 * Closing signature choices, each tied to a radio button id and written by Gson as "0" to "3".
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

public enum PresentationClosingSignatureType {
	@SerializedName("0")
	NONE(R.id.no_signature_radio),
	@SerializedName("1")
	LEAVE_SPACE(R.id.leave_radio),
	@SerializedName("2")
	TEXT(R.id.text_radio),
	@SerializedName("3")
	IMAGE(R.id.image_radio);

	public final int mRadioButtonId;

	PresentationClosingSignatureType(int radioButtonId) {
		mRadioButtonId = radioButtonId;
	}

	/**
	 * Returns the type whose radio button id matches, and NONE rather than null for any unknown
	 * id.
	 */
	public static PresentationClosingSignatureType getFromId(int radioButtonId) {
		PresentationClosingSignatureType presentationClosingSignatureType = NONE;
		for (PresentationClosingSignatureType type : values()) {
			if (type.mRadioButtonId == radioButtonId) {
				presentationClosingSignatureType = type;
				break;
			}
		}

		return presentationClosingSignatureType;
	}
}
