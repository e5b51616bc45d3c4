/*
 * An OkHttp interceptor that copies every value of the static cookie set onto a new builder of
 * each outgoing request, then passes the built request down the chain.
 */
package com.utils;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashSet;

/**
 * Sends each cookie that ReceivedCookiesInterceptor holds back as a Cookie header. While none is
 * held the request goes on unchanged.
 */
public class AddCookiesInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request.Builder builder = chain.request().newBuilder();
		HashSet<String> cookies = ReceivedCookiesInterceptor.cookies;
		if (cookies != null) {
			for (String cookie : cookies) {
				// Each stored value becomes its own Cookie header, so several cookies go as
				// repeated headers.
				builder.addHeader("Cookie", cookie);
			}
		}
		return chain.proceed(builder.build());
	}
}
