/*
 * Stand-in for com.safframework.log.okhttp.LoggingInterceptor of SAF-Log
 * (com.safframework.log:saf-log-okhttp), which the build cannot get. Only the members the app
 * calls. An OkHttp interceptor that, when loggable, logs each request's method and URL and each
 * response's status, under the tags given; otherwise it only passes the call on.
 */
package com.safframework.log.okhttp;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (builder.loggable && builder.logRequest) {
            Log.d(builder.requestTag, request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        if (builder.loggable && builder.logResponse) {
            Log.d(builder.responseTag, response.code() + " " + response.request().url());
        }
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private boolean logRequest;
        private boolean logResponse;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder request() {
            logRequest = true;
            return this;
        }

        public Builder requestTag(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder response() {
            logResponse = true;
            return this;
        }

        public Builder responseTag(String tag) {
            responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
