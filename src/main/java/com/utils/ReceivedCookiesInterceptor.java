/*
 * Forwards each OkHttp request unchanged, then copies every Set-Cookie header of the response into
 * the shared static cookies set for other code to read. A response without Set-Cookie headers
 * leaves the set as it was.
 */
package com.utils;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

public class ReceivedCookiesInterceptor implements Interceptor {
	private static final String TAG = "NetParser/ReceivedCookiesInterceptor";

	public static HashSet<String> cookies;

	@Override
	public Response intercept(Chain chain) throws IOException {
		Response originalResponse = chain.proceed(chain.request());
		List<String> headerList = originalResponse.headers("Set-Cookie");
		if (!headerList.isEmpty()) {
			// A fresh set replaces the old one, so only the latest response's cookies are kept.
			// Until such a response arrives, cookies is null.
			cookies = new HashSet<String>();
			for (String header : headerList) {
				MLog.v(TAG, "header " + header);
				cookies.add(header);
			}
		}
		return originalResponse;
	}
}
