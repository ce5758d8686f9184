package com.galtarex.app.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services that APIUtility calls: Gson bodies, the headers added here on
 * every request, HTTP error statuses reported as failures, and callbacks on the main thread. The JVM system property "galtarex.base_url",
 * when set, takes the place of the base URL given to setBaseUrl.
 */
public class APIServiceGenerator {

    private static String baseUrl;
    private static final Map<String, String> headers = new LinkedHashMap<>();

    public static void setBaseUrl(String url) {
        baseUrl = System.getProperty("galtarex.base_url", url);
    }

    /**
     * The base URL in use, for pages the server hosts beside the API (MoreFragment's FAQ).
     */
    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void addHeader(String name, String value) {
        headers.put(name, value);
    }

    // One client and one main-thread handler serve every service, so each APIUtility shares the
    // connection pool and threads. The headers are read from the map on every request.
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    okhttp3.Response response = chain.proceed(request.build());
                    // An HTTP error status has no body for APIUtility to read, so it is
                    // handed to the call's onFailure, which ends its spinner and tells the caller.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    return response;
                }
            })
            .build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <S> S createService(Class<S> serviceClass, Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        return retrofit.create(serviceClass);
    }
}
