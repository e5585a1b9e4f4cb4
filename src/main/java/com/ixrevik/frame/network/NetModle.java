package com.ixrevik.frame.network;

import com.google.gson.Gson;
import com.ixrevik.frame.network.bean.RespBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Sends requests on an io thread and gives the reply, parsed into RespBean, to the listener on the
 * main thread: onNext, or onError on any failure. The int argument is unused.
 */
public class NetModle {

    private static NetModle instance;
    private final Gson gson = new Gson();

    public static synchronized NetModle getInstance() {
        if (instance == null) {
            instance = new NetModle();
        }
        return instance;
    }

    /** GET with the params as the query. */
    public void get(String url, Map<String, String> params, int type, Map<String, String> headers, OnNetSubscriberListener listener) {
        send(BaseRetrofitConfig.createService(headers).get(url, noNulls(params)), listener);
    }

    /** Form POST with the params as fields. */
    public void postField(String url, Map<String, String> params, int type, Map<String, String> headers, OnNetSubscriberListener listener) {
        send(BaseRetrofitConfig.createService(headers).postField(url, noNulls(params)), listener);
    }

    /** Multipart POST with the file as the part "file". */
    public void upload(String url, File file, int type, Map<String, String> headers, OnNetSubscriberListener listener) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        send(BaseRetrofitConfig.createService(headers).upLoadFile(url, part), listener);
    }

    // Retrofit refuses null values in its maps; they are sent as "".
    private static Map<String, String> noNulls(Map<String, String> params) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            map.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return map;
    }

    private void send(Observable<String> call, final OnNetSubscriberListener listener) {
        call.map(new Func1<String, RespBean>() {
                    @Override
                    public RespBean call(String body) {
                        return gson.fromJson(body, RespBean.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onNext(RespBean respBean) {
                        listener.onNext(respBean);
                    }
                });
    }
}
