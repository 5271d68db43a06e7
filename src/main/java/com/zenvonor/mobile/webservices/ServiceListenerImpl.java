/*
 * Listener base that ignores progress and success and sends both service errors and connection
 * errors to a single handleError method; the error message text is not passed on.
 */
package com.zenvonor.mobile.webservices;

public abstract class ServiceListenerImpl implements ServiceListener {

    @Override
    public void onServiceProgress(JSONServiceTask service, boolean inProgress) {
        // no action
    }

    @Override
    public void onServiceExecuted(JSONServiceTask service) {
        // no action
    }

    @Override
    public void onServiceError(JSONServiceTask service, String errorMessage) {
        handleError(service);
    }

    @Override
    public void onServiceConnectionError(JSONServiceTask service) {
        handleError(service);
    }

    /**
     * Subclasses decide how to handle errors; the task passed in still exposes getErrorNumber and
     * getErrorMessage.
     */
    protected abstract void handleError(JSONServiceTask service);
}
