/*
 * Builds and runs HTTP requests through Apache HttpClient and keeps the status code and body of
 * the last one. Each public fetch method stores a RequestData describing the request in the shared
 * mRequestData field, calls get(), then wraps getResponseCode() and getResponse() in a Response.
 * All three steps run inside one synchronized block on the instance, so another thread cannot
 * replace the request data or the response in between. get() picks a builder by request type, then
 * picks one of three clients: the short-timeout ping client when isPing is set, the long-timeout
 * content client for multipart posts, and the default client otherwise.
 */
package com.zenvonor.mobile.communication;

import android.graphics.Bitmap;

import com.zenvonor.mobile.utils.TLSSocketFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * ConnectionManager.java
 * ----------------------
 * Performs http get and post requests
 */
public class ConnectionManager {

    /**
     * Timeouts in milliseconds: 5 s to connect and 25 s waiting for data on the default client, 4
     * s for both on the ping client, and 120 s for both on the multipart content client.
     */
    private final static int CONNECTION_TIMEOUT = 5000;
    private final static int SOCKET_CONNECTION_TIMEOUT = 25000;
    private final static int PING_TIMEOUT = 4000;
    private final static int CONTENT_TIMEOUT = 120000;


    /**
     * Compile-time switch for debug(); while it is false, no request or response text is printed.
     */
    private static final boolean mDebug = false;

    /**
     * Chooses how get() builds the request; PING has no case of its own in get(), so it falls to
     * the default branch, which builds a GET.
     */
    public enum RequestType {
        GET, POST, POST_MULTIPART, PUT, DELETE, PING
    }

    /**
     * Body and status of the most recent request run by get(); each call overwrites them, so they
     * must be read inside the same synchronized block, as the fetch methods do.
     */
    private String mResponse;
    private int mResponseCode;
    /**
     * Request currently being executed; each fetch method sets it just before get(), which reads
     * it through the build methods.
     */
    private RequestData mRequestData;

    /**
     * Optional bitmap sent as the FileDataThumb part of multipart posts; it stays set across
     * requests on this instance until setDataThumb replaces it.
     */
    private Bitmap mDataThumb;

    private static ConnectionManager sInstance;

    /**
     * When true, get() sends the request through the ping client instead of the others;
     * Request.sendPINGRequest sets it around one call and clears it in a finally block.
     */
    public boolean isPing = false;

    private HttpClient mHttpClient;
    private HttpClient mPingHttpClient;
    private HttpClient mContentClient;

    /**
     * Creates the three clients once per instance, so every request on that instance reuses the
     * same clients and their connection managers.
     */
    public ConnectionManager() {
        mHttpClient = createHttpClient(CONNECTION_TIMEOUT, SOCKET_CONNECTION_TIMEOUT);
        mPingHttpClient = createHttpClient(PING_TIMEOUT, PING_TIMEOUT);
        mContentClient = createHttpClient(CONTENT_TIMEOUT, CONTENT_TIMEOUT);

    }

    //-------------------------------------------------------
    public static HttpClient createHttpClient(int connectionTimeout, int socketTimeout) {

        // Builds a client with the given connect and read timeouts in milliseconds; this one
        // params object carries them into both the connection manager and the client. If any step
        // of the TLS setup throws, a plain DefaultHttpClient with default settings is returned
        // instead, and the given timeouts are not applied.
        HttpParams params = new BasicHttpParams();

        // Set the timeout in milliseconds until a connection is established.
        HttpConnectionParams.setConnectionTimeout(params, connectionTimeout);

        // Set the default socket timeout (SO_TIMEOUT) in milliseconds
        // which is the timeout for waiting for data.
        HttpConnectionParams.setSoTimeout(params, socketTimeout);


        try {
            // A keystore of the platform default type; loading it with a null stream initialises
            // it empty rather than reading it from storage.
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            // TLSSocketFactory serves as the https socket factory, and hostnames are checked with
            // the library's browser-compatible verifier.
            SSLSocketFactory sf = new TLSSocketFactory(trustStore);
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            // params2 is the same object as params, so the timeouts set above and the HTTP/1.1 and
            // UTF-8 settings all end up in one parameter set.
            HttpParams params2 = params;
            HttpProtocolParams.setVersion(params2, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params2, "UTF-8");

            // Plain http on port 80 and https on port 443 are the two schemes registered with this
            // client.
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            // A pooled, thread-safe connection manager lets several threads execute requests on
            // the same client at once.
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params2, registry);

            return new DefaultHttpClient(ccm, params2);
        } catch (Exception e) {
            return new DefaultHttpClient();
        }
    }

    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static ConnectionManager getInstance() {
        if (sInstance == null) {
            sInstance = new ConnectionManager();
        }
        return sInstance;
    }

    /**
     * Synchronized on the instance, which is the same lock the fetch methods hold while they call
     * get().
     */
    private synchronized String getUrl() {
        return mRequestData.getUrl();
    }

    /**
     * Base description of a request: the target URL and its query parameters, plus a request type
     * that subclasses set in their constructors; the type defaults to POST.
     */
    class RequestData {
        private final Hashtable<String, String> mParams;
        private final String mUrl;

        public RequestData(String url, Hashtable<String, String> params) {
            mUrl = url;
            mParams = params;
        }

        public String getUrl() {
            return mUrl;
        }

        public Hashtable<String, String> getParams() {
            return mParams;
        }

        public RequestType requestType = RequestType.POST;
    }

    /**
     * Request with a body, used for both POST and PUT. Only one of two forms is filled: either
     * postData holds form fields and the body and content type are empty strings, or postBody and
     * contentType are set and postData is null. The build methods tell the two apart by testing
     * postData for null.
     */
    class PostData extends RequestData {
        private final Hashtable<String, String> mPostData;

        private final String mPostBody;
        private final String mContentType;

        private PostData(String url, Hashtable<String, String> params, Hashtable<String, String> postData, String postBody, String contentType, RequestType type) {
            super(url, params);
            mPostData = postData;
            mPostBody = postBody;
            mContentType = contentType;
            requestType = type;
        }

        public PostData(String url, Hashtable<String, String> params, String postBody, String contentType, RequestType type) {
            this(url, params, null, postBody, contentType, type);
        }

        public PostData(String url, Hashtable<String, String> params, Hashtable<String, String> postData, RequestType type) {
            // Empty strings rather than null let the builders call isEmpty() on the body and
            // content type without a null check.
            this(url, params, postData, "", "", type);
        }

        public String getPostBody() {
            return mPostBody;
        }

        public String getContentType() {
            return mContentType;
        }

        public Hashtable<String, String> getPostData() {
            return mPostData;
        }
    }

    /**
     * GET request; only the URL and its query parameters are used.
     */
    class GetData extends RequestData {
        public GetData(String url, Hashtable<String, String> params) {
            super(url, params);
            requestType = RequestType.GET;
        }
    }


    //----------------------------------------------------------------
    // Public Methods
    //----------------------------------------------------------------
    public Response fetchPOST(String url, Hashtable<String, String> params, String contentType, String postBody, RequestType requestType) throws IOException {
        // Raw-body request sent as POST or PUT depending on requestType; the whole store, execute
        // and read sequence holds the instance lock.
        synchronized (this) {
            mRequestData = new PostData(url, params, postBody, contentType, requestType);
            get();
            return new Response(getResponseCode(), getResponse());
        }
    }

    public Response fetchPOST(String url, Hashtable<String, String> postParams, Hashtable<String, String> params, RequestType requestType) throws IOException {
        // postParams become the form body and params the URL query; they are passed to PostData in
        // swapped order to match its constructor.
        synchronized (this) {
            mRequestData = new PostData(url, params, postParams, requestType);
            get();
            return new Response(getResponseCode(), getResponse());
        }
    }

    public Response fetchPUT(String url, Hashtable<String, String> params, String contentType, String postBody, RequestType requestType) throws IOException {
        // Same steps as the raw-body fetchPOST; the HTTP method actually sent comes from
        // requestType, so callers pass PUT here.
        synchronized (this) {
            mRequestData = new PostData(url, params, postBody, contentType, requestType);
            get();
            return new Response(getResponseCode(), getResponse());
        }
    }

    public Response fetchPUT(String url, Hashtable<String, String> postParams, Hashtable<String, String> params, RequestType requestType) throws IOException {
        // Form-field PUT: postParams go to buildPutRequest as postData and params go to the URL
        // query.
        synchronized (this) {
            mRequestData = new PostData(url, params, postParams, requestType);
            get();
            return new Response(getResponseCode(), getResponse());
        }
    }


    /**
     * Reads the stream line by line and rejoins the lines with \n, so CR LF endings become \n and
     * every line, including the last, ends with \n; for example "a\r\nb" yields "a\nb\n". Bytes
     * are decoded with the platform default charset. On a read error the trace is printed and the
     * text read so far is returned. The stream is closed whether or not reading succeeds.
     */
    public String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Processes this connection using an HTTP GET request.
     */
    public Response fetchGET(String urlString, Hashtable<String, String> params) throws IOException {
        synchronized (this) {
            // Query parameters are added to the URL later, by getURL() inside buildGetRequest.
            mRequestData = new GetData(urlString, params);

            get();

            return new Response(getResponseCode(), getResponse());
        }
    }

    private String getURL() {
        String baseUrl = mRequestData.getUrl();
        Hashtable<String, String> params = mRequestData.getParams();

        StringBuilder result = new StringBuilder(baseUrl);

        if (params != null) {

            Enumeration<String> h = params.keys();

            while (h.hasMoreElements()) {
                String key = h.nextElement();
                String value = params.get(key);
                String aConnector = (result.length() == baseUrl.length()) ? "?" : "&";
                result.append(aConnector);
                result.append(key);
                result.append("=");
                try {
                    result.append(URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        return result.toString();
    }

    /**
     * Returns the base URL alone; multipart posts use it because their params are sent as body
     * parts instead of in the query.
     */
    private String getURLWithoutParams() {
        String baseUrl = mRequestData.getUrl();

        StringBuilder result = new StringBuilder(baseUrl);

        return result.toString();
    }

    private HttpRequestBase buildGetRequest() {
        return new HttpGet(getURL());
    }

    /**
     * Builds a POST on the URL with its query params. When postData is set, it becomes a
     * URL-encoded form body and postBody is ignored. Otherwise a non-empty postBody is sent as
     * UTF-8 text with an Accept header and the given content type, falling back to
     * application/x-www-form-urlencoded. With no postData and an empty body, the POST has no
     * entity.
     */
    private HttpRequestBase buildPostRequest() {
        HttpPost httpPost = new HttpPost(getURL());
        Hashtable<String, String> postData = ((PostData) mRequestData).getPostData();
        String postBody = ((PostData) mRequestData).getPostBody();

        if (postData != null) {

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

            Enumeration<String> h = postData.keys();

            while (h.hasMoreElements()) {
                String key = h.nextElement();
                String value = postData.get(key);
                nameValuePairs.add(new BasicNameValuePair(key, value));
            }

            try {
                // UrlEncodedFormEntity built without a charset argument encodes the field values
                // with the library's default charset.
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else if (!postBody.isEmpty()) {

            httpPost.setHeader("Accept", "text/html,application/xml,application/json,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");

            String contentType = ((PostData) mRequestData).getContentType();
            if (!contentType.isEmpty()) {
                httpPost.setHeader("Content-Type", contentType);
            } else {
                httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
            }

            try {
                httpPost.setEntity(new StringEntity(postBody, "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return httpPost;
    }

    /**
     * Every entry of params becomes a multipart part instead of a query parameter. The keys
     * FileData and PictureData, in any case, hold file paths whose files are attached.
     * FileDataThumb ignores its value and attaches mDataThumb as a JPEG at quality 75 named
     * thumbnail.jpg, or adds nothing when no thumbnail is set. All other keys become UTF-8 text
     * parts. The body and content type stored in PostData are not read here.
     */
    private HttpRequestBase buildMultipartPostRequest() {
        MultipartEntity multipartEntity = new MultipartEntity();
        Hashtable<String, String> params = mRequestData.getParams();
        HttpPost httpPost = new HttpPost(getURLWithoutParams());

        Enumeration<String> h = params.keys();

        while (h.hasMoreElements()) {
            String key = h.nextElement();
            String value = params.get(key);

            if (key.equalsIgnoreCase("FileData") || key.equalsIgnoreCase("PictureData")) {
                File pictureFile = new File(value);

                FileBody photo = new FileBody(pictureFile);

                // The part name is written in its canonical spelling whatever the case of the key.
                if (key.equalsIgnoreCase("FileData")) {
                    multipartEntity.addPart("FileData", photo);
                } else
                    multipartEntity.addPart("PictureData", photo);

            } else if (key.equalsIgnoreCase("FileDataThumb")) {
                if (mDataThumb != null) {
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    mDataThumb.compress(Bitmap.CompressFormat.JPEG, 75, byteStream);
                    byte[] datas = byteStream.toByteArray();
                    multipartEntity.addPart("FileDataThumb", new ByteArrayBody(datas, "thumbnail.jpg"));
                }
            } else if (key.equalsIgnoreCase("StringData")) {
                // StringData is sent under its canonical name, and otherwise handled the same way
                // as any other text key.
                try {
                    multipartEntity.addPart("StringData", new StringBody(value, Charset.forName("UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    multipartEntity.addPart(key, new StringBody(value, Charset.forName("UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

        }

        httpPost.setEntity(multipartEntity);
        return httpPost;

    }

    /**
     * With no postData, the PUT sends postBody as a UTF-8 string entity and sets Content-Type only
     * when one was given. With postData, each field becomes a UTF-8 text part of a multipart body,
     * not a URL-encoded form as for POST. In both cases params go into the URL query.
     */
    private HttpRequestBase buildPutRequest() {
        MultipartEntity nameValuePairs = new MultipartEntity();
        Hashtable<String, String> postData = ((PostData) mRequestData).mPostData;

        if (postData == null) {
            HttpPut httpPut = new HttpPut(getURL());
            String contentType = ((PostData) mRequestData).getContentType();
            if (!contentType.isEmpty()) {
                httpPut.setHeader("Content-Type", contentType);
            }
            try {
                httpPut.setEntity(new StringEntity(((PostData) mRequestData).getPostBody(), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return httpPut;
        }

        Enumeration<String> h = postData.keys();

        while (h.hasMoreElements()) {
            String key = h.nextElement();
            String value = postData.get(key);
            try {
                nameValuePairs.addPart(key, new StringBody(value, Charset.forName("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        HttpPut httpPut = new HttpPut(getURL());
        httpPut.setEntity(nameValuePairs);
        return httpPut;
    }

    /**
     * Runs mRequestData synchronously on the calling thread and stores the status and body in
     * mResponseCode and mResponse. It reads and writes shared fields, so callers should hold the
     * instance lock, as the fetch methods do. An IOException from execute propagates and leaves
     * the previous response fields unchanged.
     */
    public void get() throws IOException {

        debug("FETCH URL:" + getUrl());

        HttpRequestBase request;
        switch (mRequestData.requestType) {
            case GET:
                request = buildGetRequest();
                break;
            case POST:
                request = buildPostRequest();
                break;
            case POST_MULTIPART:
                request = buildMultipartPostRequest();
                break;
            case PUT:
                request = buildPutRequest();
                break;
            case DELETE:
                request = null;
                break;
            // PING reaches this branch and is sent as a GET.
            default:
                request = buildGetRequest();
                break;
        }

        HttpResponse response;
        // isPing takes priority, so a multipart request made while it is set still uses the
        // 4-second ping client.
        if (isPing) {
            response = mPingHttpClient.execute(request);
        } else {

            if (mRequestData.requestType == RequestType.POST_MULTIPART) {
                response = mContentClient.execute(request);
            } else {
                response = mHttpClient.execute(request);

            }
        }


        StatusLine statusLine = response.getStatusLine();
        mResponseCode = statusLine.getStatusCode();

        // For a 200, the body is read as text through convertStreamToString. Any other status
        // copies the raw entity bytes, or leaves an empty string when there is no entity.
        if (mResponseCode == HttpStatus.SC_OK) {
            HttpEntity entity = response.getEntity();

            InputStream inputStream = entity.getContent();
            mResponse = convertStreamToString(inputStream);
            // convertStreamToString has already closed this stream in its finally block.
            inputStream.close();
        } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (response.getEntity() != null) {
                response.getEntity().writeTo(out);
            }
            mResponse = out.toString();
        }

        debug("FETCH RESPONSE CODE: \n\n" + mResponseCode);
        debug("FETCH RESPONSE: \n\n" + mResponse + "\n\n");

        debug("FETCH END:" + System.currentTimeMillis());
    }

    public int getResponseCode() {
        return mResponseCode;

    }

    public String getResponse() {
        return mResponse;
    }

    public Bitmap getDataThumb() {
        return mDataThumb;
    }

    /**
     * Set this before a multipart post that includes a FileDataThumb key; the value stays in place
     * for later requests on this instance.
     */
    public void setDataThumb(Bitmap dataThumb) {
        mDataThumb = dataThumb;
    }


    private void debug(String aString) {
        if (mDebug && aString != null) System.out.println(aString);
    }
}
