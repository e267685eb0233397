package com.quavavel.nm.httputils.header;

import com.quavavel.nm.utils.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the farm service calls: the token of the sign-in and the acceptKey (MD5 of the request
 * data) that the caller stored just before the call.
 */
public class HeaderTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("token", AppUtils.Companion.getToken())
                .header("acceptKey", AppUtils.Companion.getAcceptKey())
                .build();
        return chain.proceed(request);
    }
}
