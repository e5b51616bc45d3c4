/*
 * Checks under Robolectric that the app's HTTP helpers and network checks work against a local
 * MockWebServer. getUrlVal returns the response, or null once the server is gone. getVerUrlVal
 * sends back a cookie the server set, and getUrlVal does not. DevInfo.getNetState and
 * Utils.isNetworkOK report a connection only when one is active and requests reach a server. The
 * tests share the server and static state, so tearDown resets it after each test.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // The cookie store is static, so a cookie kept from one test would otherwise go out with
        // session fetches in the next test.
        ReceivedCookiesInterceptor.cookies = null;
        // These properties send every plain HTTP request in the JVM through the mock server, so
        // clearing them keeps later tests off a proxy that is shut down.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    @Test
    public void fetchGivesTheResponseOrNull() throws Exception {
        server.enqueue(new MockResponse().setBody("channels"));
        server.start();
        assertEquals("channels", AppMain.getUrlVal(server.url("/list").toString()).body().string());
        String url = server.url("/list").toString();
        // The URL stays the same but nothing answers it now; the helper must give null instead of
        // throwing.
        server.shutdown();
        assertNull(AppMain.getUrlVal(url));
    }

    @Test
    public void sessionFetchSendsBackTheServersCookie() throws Exception {
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "sid=42").setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        AppMain.getVerUrlVal(server.url("/login").toString()).body().close();
        AppMain.getVerUrlVal(server.url("/list").toString()).body().close();
        AppMain.getUrlVal(server.url("/plain").toString()).body().close();
        // Requests are taken in arrival order: the login sent no cookie, the second session fetch
        // sent sid=42 back, and the plain fetch sent none.
        assertNull(server.takeRequest().getHeader("Cookie"));
        assertEquals("sid=42", server.takeRequest().getHeader("Cookie"));
        assertNull(server.takeRequest().getHeader("Cookie"));
    }

    @Test
    public void networkStateNeedsAConnectionThatReachesAServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        DevInfo devInfo = new DevInfo();
        devInfo.init(context);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(0, devInfo.getNetState());
        assertFalse(Utils.isNetworkOK());

        server.start();
        // Routing through the local server lets the reachability check pass without the real
        // internet.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // Connected Wi-Fi maps to state 1, and connected mobile below maps to 2.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(1, devInfo.getNetState());
        assertTrue(Utils.isNetworkOK());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(2, devInfo.getNetState());

        // The shadow still reports an active mobile connection, so these checks prove that an
        // unreachable server alone drops the state back to 0.
        server.shutdown();
        assertEquals(0, devInfo.getNetState());
        assertFalse(Utils.isNetworkOK());
    }
}
