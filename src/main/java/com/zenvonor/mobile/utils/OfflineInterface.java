package com.zenvonor.mobile.utils;

/**
 * Callers queued while offline; OfflineHelper only ever calls cancelPendingRequests.
 */
public interface OfflineInterface
{
	/**
	 * Performs an action on an object implementing this interface.
	 * Cancel any and all pending requests.
	 */
	void cancelPendingRequests();

	/**
	 * Performs an action on an object implementing this interface.
	 * Process any and all pending requests.
	 */
	void processPendingRequests();
}
