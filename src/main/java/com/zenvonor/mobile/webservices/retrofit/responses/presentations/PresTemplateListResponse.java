/*
 * Parses the "Templates" array into PresentationTemplate entities and returns that list directly,
 * so callers share one instance; it is null when the reply has no such key.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.PresentationTemplate;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.List;

public class PresTemplateListResponse extends BaseResponse {

	public static final String TEMPLATES = "Templates";

	@SerializedName(value = TEMPLATES)
	private List<PresentationTemplate> templates;

	public List<PresentationTemplate> getTemplates() {
		return templates;
	}
}
