/*
 * Generic Retrofit endpoints where callers pass the full request address through @Url and get the
 * response body as an RxJava 1 Observable of String. The methods differ only in how they send
 * data: query string, form fields, a raw body, multipart parts, or a streamed GET.
 */
package com.ixrevik.frame.network;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface BaseRetrofitTwoService {

    @GET("")
    Observable<String> get(@Url String url, @QueryMap Map<String, String> map);

    @POST("")
    Observable<String> post(@Url String url, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("")
    Observable<String> postField(@Url String url, @FieldMap Map<String, String> map);

    /**
     * How the JSON string is encoded as the body depends on the converter registered on the
     * Retrofit instance that creates this service.
     */
    @POST("")
    Observable<String> postBody(@Url String url, @Body String json);

    @Multipart
    @POST("")
    Observable<String> upLoadFile(@Url String url, @Part MultipartBody.Part file);

    /**
     * The description is sent as a part named "filename", and each key in the map becomes the name
     * of its own part.
     */
    @Multipart
    @POST("")
    Observable<String> uploadFiles(@Url String url, @Part("filename") String description, @PartMap Map<String, RequestBody> maps);

    @Streaming
    @GET
    Observable<String> downloadFile(@Url String fileUrl);
}
