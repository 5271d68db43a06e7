/*
 * Callbacks through which JSONServiceTask reports success, progress changes, service errors and
 * connection failures for a task; EmptyServiceListener ignores all four.
 */
package com.zenvonor.mobile.webservices;

public interface ServiceListener {
	public void onServiceExecuted(JSONServiceTask service);

	/**
	 * Receives true when the task shows its progress indicator and false when it hides it after
	 * success or failure.
	 */
	public void onServiceProgress(JSONServiceTask service, boolean inProgress);

	public void onServiceError(JSONServiceTask service, String errorMessage);

	public void onServiceConnectionError(JSONServiceTask service);
	
	class EmptyServiceListener implements ServiceListener {

		@Override
		public void onServiceExecuted(JSONServiceTask service) {
			
		}

		@Override
		public void onServiceProgress(JSONServiceTask service, boolean inProgress) {
			
		}

		@Override
		public void onServiceError(JSONServiceTask service, String errorMessage) {
			
		}

		@Override
		public void onServiceConnectionError(JSONServiceTask service) {
			
		}
	}
}
