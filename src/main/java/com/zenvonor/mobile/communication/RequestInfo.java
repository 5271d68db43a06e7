/*
 * Bundles one request's path, parameters, post data, body, type and callback; any field left unset
 * stays null.
 */
package com.zenvonor.mobile.communication;

import java.util.Hashtable;

class RequestInfo {
    Hashtable<String, String> params;
    Hashtable<String, String> postData;
    String path;
    RequestCallbackInterface callback;
    String body;
    ConnectionManager.RequestType type;
}
