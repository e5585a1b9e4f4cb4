/*
 * Builds a Retrofit service on each call, whose OkHttp client copies the caller's headers onto
 * every request; the service returns raw strings through RxJava observables. The class also reads
 * the app's version name.
 */
package com.ixrevik.frame.network;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The Retrofit/OkHttp pair NetModle sends through.
 */
public class BaseRetrofitConfig {

    /**
     * There is one shared client, and newBuilder derives clients that share its connection pool
     * and dispatcher, so each createService call only adds an interceptor.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The service on a client that adds the given headers to each request (null values as "").
     * Every call passes a full @Url, so the base URL is never used.
     */
    public static BaseRetrofitTwoService createService(final Map<String, String> headers) {
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                if (headers != null) {
                    for (Map.Entry<String, String> e : headers.entrySet()) {
                        // header replaces any value already set under the same name instead of
                        // adding a second one.
                        builder.header(e.getKey(), e.getValue() == null ? "" : e.getValue());
                    }
                }
                return chain.proceed(builder.build());
            }
        }).build();
        // The scalars converter hands response bodies over as strings, and the RxJava adapter
        // wraps each call as an Observable.
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(BaseRetrofitTwoService.class);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
