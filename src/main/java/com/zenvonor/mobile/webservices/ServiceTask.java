/*
 * Thin JSONServiceTask subclass that adds a showConnectionError flag, set to false by both
 * constructors, and a service message getter; request building and reply handling are inherited
 * unchanged.
 */
package com.zenvonor.mobile.webservices;

public class ServiceTask extends JSONServiceTask {

    @SuppressWarnings("unused")
    String mServiceName = "";
    private String mServiceMessage;
    public boolean showConnectionError;
 
    // Construct
    public ServiceTask(JSONParserListener p, ServiceListener l, String requestName) {
        super(p, l, requestName);
        this.showConnectionError = false;
    }
    
    // Construct
    public ServiceTask(ServiceListener l, String requestName) {
        // This form uses the task as its own parser, so a subclass must implement
        // JSONParserListener.
        super(l, requestName);
        this.showConnectionError = false;
    }
 
    public String getServiceMessage() {
        return mServiceMessage;
    }
}
