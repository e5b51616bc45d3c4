/*
 * Wraps the Wi-Fi and connectivity system services for network checks. init must run first with a
 * non-null context. Before that, and after DevInfoDestroy clears the fields, the queries return 0,
 * false or null, and the Wi-Fi switches do nothing. getNetState combines the active network's
 * status with a live reachability probe.
 */
package com.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class DevInfo {
	private WifiManager wifiManager;
	private ConnectivityManager conManager;
	private WifiInfo wifiInfo;

	public void init(Context ctx) {
		if (ctx != null) {
			wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
			if (wifiManager != null) {
				wifiInfo = wifiManager.getConnectionInfo();
			}
			conManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
	}

	/**
	 * 销毁网络设备
	 */
	public void DevInfoDestroy() {
		conManager = null;
		wifiManager = null;
		wifiInfo = null;
	}

	/**
	 * 网络访问确认
	 */
	private boolean isTrueActive() {
		// Any failure to open or connect, including the 3-second connect timeout, returns false.
		// The finally block disconnects in every case.
		HttpURLConnection httpUrlC = null;
		try {
			httpUrlC = (HttpURLConnection) new URL("http://www.baidu.com").openConnection();
			httpUrlC.setConnectTimeout(3000);
			httpUrlC.connect();
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			if (httpUrlC != null) {
				httpUrlC.disconnect();
			}
		}
	}

	/**
	 * 检测联网状态
	 */
	public int getNetState() {
    	int nState = 0; // 未连接网络
		if (conManager != null) {
			NetworkInfo netInfo = conManager.getActiveNetworkInfo();
			// All four checks must pass, so a connected network that cannot reach the probe URL
			// still reports 0. TYPE_WIFI gives 1, and any other type gives 2.
			if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected() && isTrueActive()) {
				if (ConnectivityManager.TYPE_WIFI == netInfo.getType()) {
					nState = 1; // WIFI
				} else {
					nState = 2; // 移动网络
				}
	    	}
    	}
    	return nState;
	}
	
    /**
     * WiFi是否开启
     */
    public boolean wifiOnOrOff(){
    	return wifiManager != null && wifiManager.isWifiEnabled();
    }
    
    public void turnOnWifi(){
    	if(wifiManager != null)
    		wifiManager.setWifiEnabled(true);
    }
    
    public void turnOffWifi(){
    	if(wifiManager != null)
    		wifiManager.setWifiEnabled(false);
    }
    
	/**
	 * 获取无线网络中的设备的MAC地址
	 */
	public String getWifiMac(){
    	return wifiInfo != null ? wifiInfo.getMacAddress() : null;
	}
	
	/**
	 * 获取本地存储路径
	 */
	public String getLocalPath(){
		// Returns null unless external storage is mounted.
		String state = Environment.getExternalStorageState();
		String dicPath = null;
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			dicPath = sdcardDir.getAbsolutePath();
		}
		return dicPath;
	}
}
