/*
 * Builds the body of the "PresGenerateText" call for one presentation through two factories: one
 * asks for intro text, the other asks to rework given text with a chosen adjustment. The
 * constructor passes the call name and the presentation ID to the base request. Gson writes each
 * enum as the string on its annotation, not as its constant name.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.BasePresentationsRequest;

public class PresGenerateTextRequest extends BasePresentationsRequest {

	private static final String REQUEST_NAME = "PresGenerateText";

	public static final String ACTION = "Action";

	public static final String ADJUSTMENT_TYPE = "AdjustType";

	public static final String TEXT = "Text";

	@SerializedName(value = ACTION)
	private ActionType actionType;

	@SerializedName(value = TEXT)
	private String text;

	@SerializedName(value = ADJUSTMENT_TYPE)
	private AdjustmentType adjustmentType;

	public PresGenerateTextRequest(int presentationId) {
		super(REQUEST_NAME, presentationId);
	}

	/**
	 * Sets only the action, so text and adjustmentType stay null.
	 */
	public static PresGenerateTextRequest getCreateIntroTextRequest( final int presentationId){
		PresGenerateTextRequest request = new PresGenerateTextRequest(presentationId);
		request.actionType = ActionType.CREATE_INTRO_TEXT;
		return request;
	}

	/**
	 * text and adjustmentType are stored as given, with no null check.
	 */
	public static PresGenerateTextRequest getEnhanceTextRequest( final int presentationId, final String text, final AdjustmentType adjustmentType){
		PresGenerateTextRequest request = new PresGenerateTextRequest(presentationId);
		request.actionType =  ActionType.ENHANCE_TEXT;
		request.text = text;
		request.adjustmentType = adjustmentType;
		return request;
	}

	/**
	 * Written as "1" or "2" in the request.
	 */
	public enum ActionType {
		@SerializedName(value = "1")
		CREATE_INTRO_TEXT,
		@SerializedName(value = "2")
		ENHANCE_TEXT
	}

	/**
	 * Each constant is serialized as its annotation string, e.g. MAKE_IT_SHORTER as "5"; the
	 * numbers skip values, so ordinal() does not match them.
	 */
	public enum AdjustmentType {
		@SerializedName(value = "3")
		EXPAND(R.string.adjustment_expand),

		@SerializedName(value = "4")
		MAKE_IT_SOUND_BETTER(R.string.adjustment_make_it_sound_better),

		@SerializedName(value = "5")
		MAKE_IT_SHORTER(R.string.adjustment_make_it_shorter),

		@SerializedName(value = "6")
		MAKE_IT_LONGER(R.string.adjustment_make_it_longer),

		@SerializedName(value = "10")
		TRANSLATE_TO_CANADIAN_FRENCH(R.string.adjustment_translate_to_canadian_french),

		@SerializedName(value = "11")
		TRANSLATE_TO_ENGLISH(R.string.adjustment_translate_to_english),

		@SerializedName(value = "12")
		TRANSLATE_TO_SPANISH(R.string.adjustment_translate_to_spanish);

		/**
		 * Android string resource ID paired with this option, e.g. EXPAND with
		 * R.string.adjustment_expand.
		 */
		public final int stringRes;

		AdjustmentType(int stringRes) {
			this.stringRes = stringRes;
		}
	}
}
