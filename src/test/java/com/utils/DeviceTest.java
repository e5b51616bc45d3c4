/*
 * Robolectric tests of device helpers. They cover GestureEvent swipe directions, DevInfo's wifi,
 * MAC and storage queries, Utils' dp conversion and data directory, AppMain's language checks, and
 * MarqueeText focus.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    /**
     * Makes a down event at (100, 100) and a move 10 ms later at (x, y), so each case is an offset
     * from that point. For example, (160, 40) is 60 right and 60 up, since screen y grows
     * downward.
     */
    private static int swipe(float x, float y) {
        return GestureEvent.getEventDirection(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0),
                MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
    }

    @Test
    public void swipesGiveEightDirectionsAndSmallMovesNone() {
        assertEquals(GestureEvent.EVENT_MOVE_UP, swipe(100, 40));
        assertEquals(GestureEvent.EVENT_MOVE_RIGHT_UP, swipe(160, 40));
        assertEquals(GestureEvent.EVENT_MOVE_RIGHT, swipe(160, 100));
        assertEquals(GestureEvent.EVENT_MOVE_RIGHT_DOWN, swipe(160, 160));
        assertEquals(GestureEvent.EVENT_MOVE_DOWN, swipe(100, 160));
        assertEquals(GestureEvent.EVENT_MOVE_LEFT_DOWN, swipe(40, 160));
        assertEquals(GestureEvent.EVENT_MOVE_LEFT, swipe(40, 100));
        assertEquals(GestureEvent.EVENT_MOVE_LEFT_UP, swipe(40, 40));
        // A 5-pixel sideways drift on a 60-pixel upward move still counts as straight up.
        assertEquals(GestureEvent.EVENT_MOVE_UP, swipe(95, 40));
        // A move of 14 right and 14 up gives -1, so moves this small report no direction.
        assertEquals(-1, swipe(114, 86));
    }

    @Test
    public void deviceInfoReadsWifiAndStorage() {
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // The shadow WifiInfo carries a fixed MAC, which getWifiMac reads back through the
        // WifiManager.
        shadowOf(wifiInfo).setMacAddress("00:11:22:33:44:55");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        DevInfo devInfo = new DevInfo();
        devInfo.init(context);
        assertEquals("00:11:22:33:44:55", devInfo.getWifiMac());
        // wifiOnOrOff follows each switch, false after turnOffWifi and true after turnOnWifi.
        devInfo.turnOffWifi();
        assertFalse(devInfo.wifiOnOrOff());
        devInfo.turnOnWifi();
        assertTrue(devInfo.wifiOnOrOff());

        // While storage is mounted, getLocalPath and Utils.getDir both give the external storage
        // root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), devInfo.getLocalPath());
        assertEquals(devInfo.getLocalPath(), Utils.getDir());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With storage removed, getLocalPath is null and getDir falls back to the app's files
        // directory, which exists.
        assertNull(devInfo.getLocalPath());
        assertEquals(context.getFilesDir().getAbsolutePath(), Utils.getDir());
        assertTrue(new File(Utils.getDir()).isDirectory());

        DevInfo none = new DevInfo();
        // A null context does not throw. It leaves network state 0, wifi off and no MAC.
        none.init(null);
        assertEquals(0, none.getNetState());
        assertFalse(none.wifiOnOrOff());
        assertNull(none.getWifiMac());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpAndPixelsConvertAtTheScreenDensity() {
        // xxhdpi is density 3, so 10 dp becomes 30 px and 30 px becomes 10 dp.
        assertEquals(30, Utils.convertDpToPixel(10));
        assertEquals(10, Utils.convertPixelsToDp(30));
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void chineseCountriesCountAsCn() {
        // Under zh-rTW, isCN is already true. languageCN then follows each qualifier change at run
        // time: true for CN and HK, false for SG.
        assertTrue(AppMain.isCN);
        RuntimeEnvironment.setQualifiers("zh-rCN");
        assertTrue(AppMain.languageCN());
        RuntimeEnvironment.setQualifiers("zh-rHK");
        assertTrue(AppMain.languageCN());
        RuntimeEnvironment.setQualifiers("zh-rSG");
        assertFalse(AppMain.languageCN());
        // toSer joins its arguments as text, writing null as 'null'.
        assertEquals("a1null", AppMain.toSer("a", "1", null));
    }

    @Test
    public void marqueeKeepsFocusWhileAnotherViewHasIt() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout layout = new LinearLayout(context);
        MarqueeText marquee = new MarqueeText(context, null);
        EditText other = new EditText(context);
        layout.addView(marquee);
        layout.addView(other);
        other.requestFocus();
        assertTrue(other.hasFocus());
        // The EditText holds focus, yet the marquee still reports isFocused.
        assertTrue(marquee.isFocused());
    }
}
