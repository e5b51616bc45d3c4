/*
 * Application subclass that sets up app-wide state when the process starts. onCreate stores the
 * instance for the static getters and records whether the locale's country is CN, TW or HK. It
 * then builds two OkHttp clients: a plain one and a cookie-handling copy. The public static fields
 * hold selection and user state that is shared across the app. getUrlVal and getVerUrlVal issue
 * blocking GET requests through the two clients.
 */
package com.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AppMain extends Application {

    private static final String TAG = "AppMain";

    public static String host ="http://live.example:8080/idacmsfh/";
    public static String linkHost = "http://live.example:8082/link&key=";

    public static String userHost = "http://live.example:821/getusername/%s";
    public static String localHost = "http://127.0.0.1:9906/";
    public static String timeHost = "http://live.example:8082/time";

    public static OkHttpClient client;
    public static OkHttpClient verifyClient;

    public static boolean isCN;

    public static int chalNum = 0;
    public static int kindNum = 0;
    public static int selChalIndex = 0;
    public static int selKindIndex = 0;

    public static int decIndex;
    public static Chal curChal;

    public static int curChalIndex;
    public static int kindIndex;

    public static int expire;
    public static String mac,mac1;
    public static String userID;
    public static String userPasswd;
    public static boolean isTouch = false;

    public static final String FAVLIST = "FAV-LIST";
    public static final String CURKIND = "CUR-KIND";
    public static final String CURCHAL = "CUR-CHAL";
    public static final String DECINDEX = "DEC-INDEX";

    /**
     * Shared tables that both start empty: lists of Chal keyed by int, and a list of key strings.
     */
    public static final SparseArray<ArrayList<Chal>> kindVals = new SparseArray<>();
    public static final ArrayList<String> kindKeys = new ArrayList<>();

    public static final String RANDOM = "random";
    public static final String VODURL = "vodurl";
    public static final String VODPCK = "vodpck";

    public static final int modVal = 7;
    private static AppMain mApp;


    /**
     * Both getters need onCreate to have run first, since mApp is only set there.
     */
    public static Context getAppCtx(){
        return mApp;
    }

    public static Resources getAppRes(){
        return mApp.getResources();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        isCN = languageCN();

        client = new OkHttpClient();
        client.setConnectTimeout(10, TimeUnit.SECONDS);
        // The clone is taken after the timeout is set, so verifyClient also gets the 10-second
        // connect timeout. The cookie interceptors are then added to verifyClient.
        verifyClient = client.clone();
        verifyClient.interceptors().add(new AddCookiesInterceptor());
        verifyClient.interceptors().add(new ReceivedCookiesInterceptor());
    }

    /**
     * Runs the request synchronously on the calling thread and returns the response. It returns
     * null if building or executing the request throws, for example on a malformed URL or a
     * connection failure. A non-null response's body still has to be closed by the caller.
     */
    public static Response getUrlVal(String url){
        Response response = null;
        try {
            Request request = new Request.Builder().url(url).build();
            response = client.newCall(request).execute();
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e(TAG,"url " + e.toString());
        }
        return response;
    }

    /**
     * Same as getUrlVal, but the request goes through verifyClient, so the cookie interceptors see
     * both the request and the response.
     */
    public static Response getVerUrlVal(String url){
        Response response = null;
        try {
            Request request = new Request.Builder().url(url).build();
            response = verifyClient.newCall(request).execute();
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e(TAG,"url " + e.toString());
        }
        return response;
    }

    /**
     * Only the country code is compared, so a Chinese language setting paired with any other
     * region gives false.
     */
    public static boolean languageCN(){
        String country = getAppRes().getConfiguration().locale.getCountry();
        return country.equals("CN") || country.equals("TW") || country.equals("HK");
    }

    /**
     * Joins the arguments with no separator: toSer("a", "1", "b") gives "a1b", and no arguments
     * give an empty result.
     */
    public static String toSer(String... params){
        StringBuilder stringBuilder = new StringBuilder();
        int paramNum = params.length;
        for(int i =  0; i < paramNum;i++){
            stringBuilder.append(params[i]);
        }
        return stringBuilder.toString();
    }

}
