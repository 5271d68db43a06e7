/*
 * Wraps ConnectionManager in callback-based GET, POST, PUT, multipart and ping calls, and queues
 * requests while the app reports an offline tradeshow state. Each public send method first calls
 * shouldShowOfflineMessage. If that returns true, the request is saved as a RequestInfo in the
 * static pending list, and the offline notice is shown with the singleton as its OfflineInterface.
 * Otherwise the request runs at once when NetworkHelper reports online, or the callback receives
 * null. processPendingRequests later replays the saved requests on worker threads, and
 * cancelPendingRequests notifies and drops them.
 */
package com.zenvonor.mobile.communication;

import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.OfflineHelper;
import com.zenvonor.mobile.utils.OfflineInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Request.java
 * ------------
 * A thin class built around ConnectionManager.java
 * Handles processing pending requests
 */
public final class Request implements OfflineInterface{
    /**
     * Singleton handed to OfflineHelper as the OfflineInterface whose methods run or cancel the
     * queued requests.
     */
    private static Request sInstance;
    private static final int PING_TIMEOUT = 4000;
    /**
     * Requests saved while offline, shared by all callers; addToPendingList creates the list on
     * first use, and each process or cancel pass empties it.
     */
    private static ArrayList<RequestInfo> sPendingRequests;

    private static Request getRequest() {
        if (sInstance == null) {
            sInstance = new Request();
        }
        return sInstance;
    }


    private static void addToPendingList(RequestInfo request) {
        if (sPendingRequests == null) {
            sPendingRequests = new ArrayList<RequestInfo>();
        }

        sPendingRequests.add(request);
    }

    /**
     * Query params go into the URL. The callback runs on the calling thread with the body of a 200
     * response, an empty string for any other status, or null when offline and not queued. An
     * IOException from the request propagates to the caller and does not reach the callback.
     */
    public static void sendRequest(String path, Hashtable<String, String> params, RequestCallbackInterface callback) throws IOException {
        if (shouldShowOfflineMessage(callback)) {
            RequestInfo request = new RequestInfo();
            request.path = path;
            request.type = ConnectionManager.RequestType.GET;
            request.params = params;
            request.callback = callback;
            addToPendingList(request);
            OfflineHelper.showOfflineNotification(getRequest());
        } else if (NetworkHelper.isOnline(SageApplication.getContext())) {
            callback.finished(sendRequest(path, params));
        } else {
            callback.finished(null);
        }
    }

    /**
     * Any status other than 200, including another 2xx such as 201, yields an empty string.
     */
    private static String sendRequest(String path, Hashtable<String, String> params) throws IOException {
        Response response = ConnectionManager.getInstance().fetchGET(path, params);

        if (response.getCode() == 200) {
            return response.getContent();
        }

        return "";
    }

    public static void sendRequest(String path, RequestCallbackInterface callback) throws IOException {
        sendRequest(path, null, callback);
    }

    /**
     * Form POST: postData becomes a URL-encoded body and no query params are sent. The queued copy
     * stores the data in postData, so replay sends it as a form again.
     */
    public static void sendPOSTRequest(String path, Hashtable<String, String> postData, RequestCallbackInterface callback) throws IOException {

        if (shouldShowOfflineMessage(callback)) {
            RequestInfo request = new RequestInfo();
            request.path = path;
            request.type = ConnectionManager.RequestType.POST;
            request.params = null;
            request.postData = postData;
            request.callback = callback;
            addToPendingList(request);
            OfflineHelper.showOfflineNotification(getRequest());
        } else if (NetworkHelper.isOnline(SageApplication.getContext())) {
            callback.finished(sendPOSTRequest(path, postData));
        } else {
            callback.finished(null);
        }
    }

    /**
     * Synchronous form POST that passes postData as the form fields and null query params.
     */
    public static String sendPOSTRequest(String path, Hashtable<String, String> postData) throws IOException {
        Response response = ConnectionManager.getInstance().fetchPOST(path, postData, null, ConnectionManager.RequestType.POST);

        if (response.getCode() == 200) {
            return response.getContent();
        }

        return "";
    }

    /**
     * Raw-body POST. The queued copy keeps the path, params and body but not contentType, so
     * replay sends the body as application/json.
     */
    public static void sendPOSTRequest(String path, Hashtable<String, String> params, String body, String contentType, RequestCallbackInterface callback) throws IOException {
        if (shouldShowOfflineMessage(callback)) {
            RequestInfo request = new RequestInfo();
            request.path = path;
            request.type = ConnectionManager.RequestType.POST;
            request.params = params;
            request.body = body;
            request.callback = callback;
            addToPendingList(request);
            OfflineHelper.showOfflineNotification(getRequest());
        } else if (NetworkHelper.isOnline(SageApplication.getContext())) {
            callback.finished(sendPOSTRequest(path, params, body, contentType));
        } else {
            callback.finished(null);
        }
    }

    /**
     * A request is queued only when the callback opts in and OfflineHelper reports offline on a
     * tradeshow page; the callback is asked first.
     */
    private static boolean shouldShowOfflineMessage(RequestCallbackInterface callback) {
        return callback.shouldDisplayOfflineNotification() && OfflineHelper.isOfflineAndTradeshowPage();
    }

    private static String sendPOSTRequest(String path, Hashtable<String, String> params, String body, String contentType) throws IOException {
        Response response = ConnectionManager.getInstance().fetchPOST(path, params, contentType, body, ConnectionManager.RequestType.POST);

        if (response.getCode() == 200) {
            return response.getContent();
        }

        return "";
    }

    /**
     * Sets isPing on the shared ConnectionManager so the POST uses its short-timeout client, and
     * clears the flag in finally even when the call throws. The flag lives on the shared instance,
     * so any request that instance runs while the flag is set also uses the ping client. If the
     * request is queued instead, the flag is already cleared by the time it is replayed.
     */
    public static void sendPINGRequest(String path, Hashtable<String, String> params, String body, String contentType, RequestCallbackInterface callback) throws IOException {
        ConnectionManager connection = ConnectionManager.getInstance();
        connection.isPing = true;
        try {
            sendPOSTRequest(path, params, body, contentType, callback);
        } finally {
            connection.isPing = false;
        }
    }

    /**
     * Multipart POST: params become parts, including file paths under FileData or PictureData. The
     * body and contentType are passed along, but the multipart builder does not read them.
     */
    public static void sendMultipartPOSTRequest(String path, Hashtable<String, String> params, String body, String contentType, RequestCallbackInterface callback) throws IOException {
        if (shouldShowOfflineMessage(callback)) {
            RequestInfo request = new RequestInfo();
            request.path = path;
            request.type = ConnectionManager.RequestType.POST_MULTIPART;
            request.params = params;
            request.body = body;
            request.callback = callback;
            addToPendingList(request);
            OfflineHelper.showOfflineNotification(getRequest());
        } else if (NetworkHelper.isOnline(SageApplication.getContext())) {
            callback.finished(sendMultipartPOSTRequest(path, params, body, contentType));
        } else {
            callback.finished(null);
        }
    }

    private static String sendMultipartPOSTRequest(String path, Hashtable<String, String> params, String body, String contentType) throws IOException {
        // Uses a new ConnectionManager rather than the shared one, so this upload neither waits on
        // the shared instance's lock nor shares its response fields. Its thumbnail is never set,
        // so a FileDataThumb key adds no part.
        ConnectionManager httpConnection = new ConnectionManager();

        Response response = httpConnection.fetchPOST(path, params, contentType, body, ConnectionManager.RequestType.POST_MULTIPART);

        if (response.getCode() == 200) {
            return response.getContent();
        }

        return "";
    }

    /**
     * Form PUT: ConnectionManager.buildPutRequest sends postData as a multipart body.
     */
    public static void sendPUTRequest(String path, Hashtable<String, String> postData,
            RequestCallbackInterface callback) throws IOException {
        if (shouldShowOfflineMessage(callback)) {
            RequestInfo request = new RequestInfo();
            request.path = path;
            request.type = ConnectionManager.RequestType.PUT;
            request.params = null;
            request.postData = postData;
            request.callback = callback;
            addToPendingList(request);
            OfflineHelper.showOfflineNotification(getRequest());
        } else if (NetworkHelper.isOnline(SageApplication.getContext())) {
            callback.finished(sendPUTRequest(path, postData));
        } else {
            callback.finished(null);
        }
    }

    private static String sendPUTRequest(String path, Hashtable<String, String> postData) throws IOException {
        Response response = ConnectionManager.getInstance().fetchPUT(path, postData, null, ConnectionManager.RequestType.PUT);

        if (response.getCode() == 200) {
            return response.getContent();
        }
        return "";
    }

    /**
     * Raw-body PUT; as with POST, the queued copy drops contentType, and replay uses
     * application/json.
     */
    public static void sendPUTRequest(String path, Hashtable<String, String> params, String body, String contentType,
            RequestCallbackInterface callback) throws IOException {
        if (shouldShowOfflineMessage(callback)) {
            RequestInfo request = new RequestInfo();
            request.path = path;
            request.type = ConnectionManager.RequestType.PUT;
            request.params = params;
            request.body = body;
            request.callback = callback;
            addToPendingList(request);
            OfflineHelper.showOfflineNotification(getRequest());
        } else if (NetworkHelper.isOnline(SageApplication.getContext())) {
            callback.finished(sendPUTRequest(path, params, body, contentType));
        } else {
            callback.finished(null);
        }
    }

    private static String sendPUTRequest(String path, Hashtable<String, String> params, String body, String contentType) throws IOException {
        Response response = ConnectionManager.getInstance().fetchPUT(path, params, contentType, body, ConnectionManager.RequestType.PUT);

        if (response.getCode() == 200) {
            return response.getContent();
        }
        return "";
    }

    /**
     * Starts one new thread per queued request and clears the list right after starting them,
     * without waiting for them. The progress indicator is shown on the calling thread, while each
     * callback's finished runs on its worker thread with the result, or with null if the request
     * throws. Replay calls the private senders directly, so it repeats neither the offline check
     * nor the online check. It uses image/octet-stream for multipart bodies and application/json
     * for raw bodies.
     */
    @Override
    public void processPendingRequests() {
        for (int i = 0; i < sPendingRequests.size(); i++) {
            final RequestInfo request = sPendingRequests.get(i);

            request.callback.showProgressIndicator();

            // Each lambda captures its own final RequestInfo, so clearing the list afterwards does
            // not affect threads that have already started.
            Runnable runnable = () -> {

                String result = null;
                try {
                    if (request.type == ConnectionManager.RequestType.GET) {

                        result = sendRequest(request.path, request.params);
                    } else if (request.type == ConnectionManager.RequestType.POST_MULTIPART) {
                        result = sendMultipartPOSTRequest(request.path, request.params, request.body, "image/octet-stream");
                    } else if (request.type == ConnectionManager.RequestType.POST) {
                        // Form-data POSTs keep their data in postData rather than in body
                        if (request.postData != null) {
                            result = sendPOSTRequest(request.path, request.postData);
                        } else {
                            result = sendPOSTRequest(request.path, request.params, request.body, "application/json");
                        }

                    } else if (request.type == ConnectionManager.RequestType.PUT) {
                        // Form-data PUTs keep their data in postData rather than in body
                        if (request.postData != null) {
                            result = sendPUTRequest(request.path, request.postData);
                        } else {
                            result = sendPUTRequest(request.path, request.params, request.body, "application/json");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    request.callback.finished(null);
                    return;
                }

                request.callback.finished(result);
            };

            Thread thread = new Thread(runnable);
            thread.start();

        }

        sPendingRequests.clear();
    }

    /**
     * Tells each queued callback it was cancelled, on the calling thread, then empties the list so
     * none of them is replayed.
     */
    @Override
    public void cancelPendingRequests() {
        for (int i = 0; i < sPendingRequests.size(); i++) {
            final RequestInfo request = sPendingRequests.get(i);
            request.callback.cancelled();
        }

        sPendingRequests.clear();

    }
}
