/*
 * Static helpers for a connectivity check, a storage directory choice and dp/pixel conversion
 * based on the system display density.
 */
package com.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {
	/**
	 * Performs blocking network I/O, so Android rejects it on the main thread.
	 */
	public static boolean isNetworkOK() {
		ConnectivityManager connectivityManager = (ConnectivityManager) AppMain
				.getAppCtx().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
		// No active or connected network means false without any request.
		if (netInfo == null || !netInfo.isConnected()) {
			return false;
		}
		HttpURLConnection httpUrlC = null;
		try {
			// Reachability is proven by a successful connect to a public host within 3 s. Any
			// exception, including a timeout, falls through to false.
			httpUrlC = (HttpURLConnection) (new URL("http://www.baidu.com")
					.openConnection());
			httpUrlC.setConnectTimeout(3000);
			httpUrlC.connect();
			return true;
		} catch (Exception e) {
		} finally {
			if (httpUrlC != null) {
				httpUrlC.disconnect();
			}
		}
		return false;
	}

	public static String getDir() {
		String target = null;
		// Uses the external storage root when it is mounted, otherwise the app's internal files
		// directory.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			target = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
		} else {
			target = AppMain.getAppCtx().getFilesDir().getAbsolutePath();
		}
		if (!TextUtils.isEmpty(target)) {
			File dir = new File(target);
			dir.setReadable(true);
			dir.setWritable(true);
		}
		return target;
	}

	// convert from Pixel to dp
	public static int convertPixelsToDp(float px) {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		// densityDpi / 160 gives the scale factor. At 320 dpi, 30 px becomes 15 dp, rounded to the
		// nearest integer.
		float dp = px / (metrics.densityDpi / 160f);
		return Math.round(dp);
	}

	// convert from dp to Pixel
	public static int convertDpToPixel(float dp) {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		// At 480 dpi the factor is 3, so 10 dp becomes 30 px.
		float px = dp * (metrics.densityDpi / 160f);
		return Math.round(px);
	}
}
