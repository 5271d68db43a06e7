package com.zenvonor.mobile.webservices.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.Global;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds and holds the retrofit service of the app's server.
 * <br/>
 * The service address always comes from Global.getUrl() (".../app/m.dll/M_AppConnect"); the
 * base URL is the part before the endpoint, so the endpoint and the MApp_ addresses sit side by
 * side under it. Requests and replies go through the shared Gson of GsonHelper.
 */
public class ApiManager {

    /**
     * Timeouts in seconds, the same as the legacy ConnectionManager: 5 s to connect, 25 s to read
     * or write, and 120 s for every phase of a multipart upload.
     */
    private static final int CONNECTION_TIMEOUT = 5;
    private static final int SOCKET_TIMEOUT = 25;
    private static final int CONTENT_TIMEOUT = 120;

    private static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=UTF-8");

    /**
     * Name of the project product picture, next to the other MApp_ image addresses.
     */
    private static final String PROJECT_PRODUCT_IMAGE = "MApp_ProjectProdPic?ST=%s&ProjectProdID=%d";

    private static OkHttpClient sClient;
    /**
     * The service URL the current service was built from; a different Global.getUrl() builds a
     * new one.
     */
    private static String sServiceUrl;
    private static ApiService sService;

    private ApiManager() {
    }

    /**
     * Called once from the application. Builds the HTTP client and the shared service against
     * the current Global.getUrl(); calling it again rebuilds both. The client needs nothing from
     * the context (no cache, no cookies).
     */
    public static synchronized void init(Context context) {
        // The client is replaced before the service is built, so the new service uses it; services
        // handed out earlier keep the old client.
        sClient = createClient();
        buildService(Global.getUrl());
    }

    /**
     * Returns the shared service. It is built on first use when init was not called, and rebuilt
     * when Global.getUrl() no longer matches the address it was built for.
     */
    public static synchronized ApiService getInstanceService() {
        String serviceUrl = Global.getUrl();
        // The URLs are compared as text, so the same address written differently, such as with a
        // trailing slash, still counts as a change.
        if (sService == null || !serviceUrl.equals(sServiceUrl)) {
            // Callers that kept an older ApiService go on using the address it was built for.
            buildService(serviceUrl);
        }
        return sService;
    }

    /**
     * Returns a service whose replies of type classOfT are read into target instead of a new
     * object, as GsonHelper.populate does: fields missing from the reply keep their old values in
     * target. The Gson is built for this call alone, so the shared service never hands out target.
     * The activity is not used by the service; callers pass the one their callback reports to.
     */
    public static <T> ApiService getPopulateService(BaseActivity activity, final T target, Class<T> classOfT) {
        // Every object of classOfT in the reply, nested ones included, is read into this same
        // target.
        Gson gson = GsonHelper.newGsonBuilder()
                .registerTypeAdapter(classOfT, (InstanceCreator<T>) type -> target)
                .create();
        // This uses the shared client, so the timeouts and the multipart interceptor apply here
        // too; only the Gson is new.
        return createRetrofit(getClient(), getBaseUrl(Global.getUrl()), gson).create(ApiService.class);
    }

    /**
     * Picture of a product added to a project, in the form of the other MApp_ image addresses:
     * ".../app/m.dll/MApp_ProjectProdPic?ST=token&ProjectProdID=id".
     */
    public static String projectProductImageUrl(int projectProdId) {
        // Locale.US keeps the id in ASCII digits on any device locale, so id 42 gives
        // ProjectProdID=42.
        return getBaseUrl(Global.getUrl())
                + String.format(Locale.US, PROJECT_PRODUCT_IMAGE, User.getToken(), projectProdId);
    }

    /**
     * The directory of the service URL, ending with "/": "https://host/app/m.dll/M_AppConnect"
     * gives "https://host/app/m.dll/" and "http://127.0.0.1:8080" gives "http://127.0.0.1:8080/".
     */
    static String getBaseUrl(String serviceUrl) {
        // HttpUrl.get throws IllegalArgumentException unless Global.getUrl() is a well-formed http
        // or https URL.
        HttpUrl base = HttpUrl.get(serviceUrl).resolve(".");
        // resolve(".") always succeeds on an http(s) URL, the fallback only keeps the compiler sure
        return base != null ? base.toString() : serviceUrl;
    }

    private static void buildService(String serviceUrl) {
        sService = createRetrofit(getClient(), getBaseUrl(serviceUrl), GsonHelper.getGson()).create(ApiService.class);
        sServiceUrl = serviceUrl;
    }

    /**
     * Synchronized on the class like init, so two clients are never created at once.
     */
    private static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = createClient();
        }
        return sClient;
    }

    private static OkHttpClient createClient() {
        // The timeout hook is added as an application interceptor, because OkHttp lets a chain
        // change its timeouts only there, not in a network interceptor.
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(SOCKET_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(SOCKET_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(ApiManager::extendTimeoutsForMultipart)
                .build();
    }

    /**
     * Uploads (tradeshowAddContentMultipart) get the long content timeouts; every other call
     * keeps the client's.
     */
    private static okhttp3.Response extendTimeoutsForMultipart(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The check goes by body type, so every @Multipart call, addFileMultipart included, gets
        // the long timeouts.
        if (request.body() instanceof MultipartBody) {
            return chain.withConnectTimeout(CONTENT_TIMEOUT, TimeUnit.SECONDS)
                    .withReadTimeout(CONTENT_TIMEOUT, TimeUnit.SECONDS)
                    .withWriteTimeout(CONTENT_TIMEOUT, TimeUnit.SECONDS)
                    .proceed(request);
        }
        return chain.proceed(request);
    }

    private static Retrofit createRetrofit(OkHttpClient client, String baseUrl, Gson gson) {
        // There is only one converter factory, so every request body and reply is JSON through the
        // given Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Replies are handled on the main thread, as retrofit does on a device (not on a JVM).
                .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                .addConverterFactory(new RequestConverterFactory(gson))
                .build();
    }

    /**
     * Gson converter that writes a request body as its runtime class, so a subclass passed where
     * the method declares its base (supplierSearch takes BaseSuppliersAndDecoratorsSearchRequest)
     * sends its own fields too. Anonymous and local classes, which Gson skips, are written as
     * their nearest named superclass. Replies are read as retrofit's GsonConverterFactory does.
     */
    private static final class RequestConverterFactory extends Converter.Factory {

        private final Gson mGson;
        private final GsonConverterFactory mDelegate;

        RequestConverterFactory(Gson gson) {
            mGson = gson;
            mDelegate = GsonConverterFactory.create(gson);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return mDelegate.responseBodyConverter(type, annotations, retrofit);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(final Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // A null body is written with the declared type, which gives the JSON text null.
            return (Converter<Object, RequestBody>) value ->
                    RequestBody.create(MEDIA_TYPE_JSON, mGson.toJson(value, value == null ? type : namedClass(value.getClass())));
        }

        private static Class<?> namedClass(Class<?> cls) {
            // The loop stops at Object, whose superclass is null; a double-brace body such as new
            // LoginRequest() {{ ... }} is written as LoginRequest.
            while (cls.getSuperclass() != null && (cls.isAnonymousClass() || cls.isLocalClass())) {
                cls = cls.getSuperclass();
            }
            return cls;
        }
    }
}
