/*
 * Passes each request on down the OkHttp chain, then returns the response unchanged unless it has
 * a body and a Content-Encoding header of exactly "gzip". In that case the body is rewrapped so
 * that reading it inflates the data through okio's GzipSource.
 */
package com.quavavel.nm.httputils.header;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

public class UnzippingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return unzip(response);
    }

    private Response unzip(final Response response) throws IOException {

        if (response.body() == null) {
            return response;
        }

        //检查是否Gzipped
        String contentEncoding = response.headers().get("Content-Encoding");
        // The match is exact and case-sensitive, so a value such as "GZIP" or "gzip, br" returns
        // the response untouched.
        if (contentEncoding != null && contentEncoding.equals("gzip")) {
            // The decompressed length is not known until the body is read.
            Long contentLength = -1L;

            // Nothing is read here; the inflating happens later, as the caller pulls bytes from
            // the buffered source.
            GzipSource responseBody = new GzipSource(response.body().source());
            // The header set is rebuilt from the original headers with nothing removed.
            Headers strippedHeaders = response.headers().newBuilder().build();
            // The content type string and a length of -1, meaning unknown, go into the new body.
            return response.newBuilder()
                    .headers(strippedHeaders)
                    .body(new RealResponseBody(response.body().contentType() != null ? response.body().contentType().toString() : null, contentLength, Okio.buffer(responseBody)))
                    .build();
        } else {
            return response;
        }
    }
}
