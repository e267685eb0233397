package com.quavavel.nm.httputils.header;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the version, task/point and CORS services for JSON. A body's own content type still wins.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json;charset=UTF-8")
                .build();
        return chain.proceed(request);
    }
}
