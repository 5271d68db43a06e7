/*
 * Wraps two product web service calls. Each method builds a request from the given text and
 * enqueues it through the shared ApiManager service. The call returns immediately, and the
 * supplied AppCallback receives the result later.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.products.IdeaWizardRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.NaturalLanguageParseRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.products.IdeaWizardResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.NaturalLanguageParseResponse;

public class IdeaWizardManager {
	public void requestIdeas(AppCallback<IdeaWizardResponse> callback, String keywords) {
        IdeaWizardRequest request = new IdeaWizardRequest(keywords);

		// enqueue is asynchronous, so the callback must handle success and errors on its own.
		ApiManager.getInstanceService().getIdeas(request).enqueue(callback);
	}

	public void requestNaturalLanguageParse(AppCallback<NaturalLanguageParseResponse> callback, String eventQuery) {
		NaturalLanguageParseRequest request = new NaturalLanguageParseRequest(eventQuery);

		ApiManager.getInstanceService().naturalLanguageParse(request).enqueue(callback);
	}

}
