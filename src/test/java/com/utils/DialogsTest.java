/*
 * Robolectric tests of the app's dialogs, each shown over a MainActivity: card login, decoder
 * choice, update download from a MockWebServer, exit, VOD jump and pay. Each test sets a listener
 * that appends to the shared results list, clicks buttons by id, and then checks what was reported
 * and whether the dialog closed.
 */
package com.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.renlerex.MainActivity;
import com.renlerex.R;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private static final int THEME = android.R.style.Theme_Holo_Dialog_NoActionBar;
    /**
     * JUnit makes a new instance for every test method, so each test gets a fresh activity and an
     * empty results list.
     */
    private final Activity activity = Robolectric.setupActivity(MainActivity.class);
    private final List<Object> results = new ArrayList<>();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Back does not close at once. After the key down the dialog is still showing, and it is gone
     * only after the main looper has run a second of posted work.
     */
    private static void pressBack(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loginGivesTrimmedIdAndPassword() {
        CardDialog dialog = new CardDialog(activity, THEME);
        dialog.setOnResultListener((id, password) -> results.add(id + "/" + password));
        dialog.show();
        ((EditText) dialog.findViewById(R.id.card_id_input)).setText(" 1001 ");
        ((EditText) dialog.findViewById(R.id.card_ps_input)).setText(" pw ");
        // Spaces around both inputs are trimmed before the listener sees them, and submit closes
        // the dialog.
        dialog.findViewById(R.id.card_input_submit).performClick();
        assertEquals("[1001/pw]", results.toString());
        assertFalse(dialog.isShowing());

        dialog.show();
        // Cancel closes without calling the listener, so results still holds one entry.
        dialog.findViewById(R.id.card_input_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, results.size());
    }

    @Test
    public void decoderChoiceIsSavedOnlyOnOk() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        DecDialog cancelled = new DecDialog(activity, THEME, 1, "Soft");
        cancelled.show();
        // Cancel writes nothing under DECINDEX, even though no listener was set.
        cancelled.findViewById(R.id.dec_cancel_btn).performClick();
        assertFalse(preferences.contains(AppMain.DECINDEX));

        DecDialog dialog = new DecDialog(activity, THEME, 2, "Hard");
        dialog.setOnResultListener(confirmed -> results.add(confirmed));
        dialog.show();
        // The tip text wraps the decoder name given to the constructor.
        assertEquals("Switch the decoder(Hard) ?", text(dialog, R.id.dec_tips_content));
        dialog.findViewById(R.id.dec_ok_btn).performClick();
        // OK stores the constructor's index, 2, as an int, reports true and closes.
        assertEquals(2, preferences.getInt(AppMain.DECINDEX, -1));
        assertEquals("[true]", results.toString());
        assertFalse(dialog.isShowing());
    }

    private DownloadDialog download(String url) throws InterruptedException {
        results.clear();
        DownloadDialog dialog = new DownloadDialog(activity, THEME, url, "New version");
        // A success gives the folder and file name, which the test joins into a File. A failure
        // adds the string 'failed'.
        dialog.setOnResultListener((oper, path, fileName) -> results.add(oper ? new File(path, fileName) : "failed"));
        dialog.show();
        dialog.findViewById(R.id.download_update_install).performClick();
        // Waits up to 500 rounds of 10 ms, about 5 seconds, running the main looper each round so
        // work posted to it is delivered.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    @Test
    public void updateDownloadsTheFileThenOffersInstall() throws Exception {
        MockWebServer server = new MockWebServer();
        byte[] apk = new byte[3000];
        // The last byte is set so that a short or padded file fails the byte comparison.
        apk[2999] = 7;
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(apk)));
        // The second reply sends the same bytes in 1024-byte chunks, so no Content-Length header
        // goes with it.
        server.enqueue(new MockResponse().setChunkedBody(new okio.Buffer().write(apk), 1024));
        // The third reply claims 4000 bytes but sends 3000 and then drops the connection, so the
        // stream ends early.
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(apk)).setHeader("Content-Length", 4000)
                .setSocketPolicy(SocketPolicy.DISCONNECT_AT_END));
        server.start();
        String url = server.url("/files/app.apk").toString();
        for (int i = 0; i < 2; i++) { // with a content length, then without one
            DownloadDialog dialog = download(url);
            assertEquals("app.apk", ((File) results.get(0)).getName());
            assertArrayEquals(apk, Files.readAllBytes(((File) results.get(0)).toPath()));
            // After either full download, the progress text reads 100% and the background button
            // shows the install string.
            assertEquals("100%", text(dialog, R.id.progressText));
            assertEquals(activity.getString(R.string.install), text(dialog, R.id.download_update_background));
        }
        download(url); // the stream ends before the length given
        server.shutdown();
        // The short stream reports only the failure marker.
        assertEquals("[failed]", results.toString());
    }

    @Test
    public void exitShowsTheAccountAndReportsExit() {
        // The static account fields are set before the dialog is built, and each appears in its
        // text. For example, expire 30 shows as 'Days left: 30'.
        AppMain.userID = "1001";
        AppMain.expire = 30;
        AppMain.mac = "00:11:22";
        ExitDialog dialog = new ExitDialog(activity, THEME);
        dialog.setOnResultListener(exit -> results.add(exit));
        dialog.show();
        assertEquals("Version: 1.0", text(dialog, R.id.exit_version));
        assertEquals("ID:1001", text(dialog, R.id.exit_id));
        assertEquals("Days left: 30", text(dialog, R.id.exit_day));
        assertEquals("SN:00:11:22", text(dialog, R.id.exit_mac));
        dialog.findViewById(R.id.exit_exit).performClick();
        // Exit reports true. The setting button is what then closes the dialog.
        assertEquals("[true]", results.toString());
        dialog.findViewById(R.id.exit_setting).performClick();
        assertFalse(dialog.isShowing());

        ExitDialog backed = new ExitDialog(activity, THEME);
        backed.show();
        pressBack(backed);
    }

    @Test
    public void vodReportsOkAndCancelOnlyCloses() {
        JumpVodDialog dialog = new JumpVodDialog(activity, THEME);
        dialog.setOnResultListener(exit -> results.add(exit));
        dialog.show();
        // Cancel closes without reporting. The same dialog can be shown again, and OK then closes
        // it and reports true.
        dialog.findViewById(R.id.jump_vod_cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.jump_vod_ok_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[true]", results.toString());
    }

    @Test
    public void payShowsTheIdInYellowAndReportsInput() {
        AppMain.userID = "1001";
        PayDialog dialog = new PayDialog(activity, THEME);
        dialog.setOnResultListener(isSure -> results.add(isSure));
        dialog.show();
        // The id text is a Spanned whose yellow ForegroundColorSpan covers only the id, for
        // example '1001' in 'Your ID: 1001'.
        Spanned id = (Spanned) ((TextView) dialog.findViewById(R.id.pay_id)).getText();
        assertEquals("Your ID: 1001", id.toString());
        ForegroundColorSpan yellow = id.getSpans(0, id.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.YELLOW, yellow.getForegroundColor());
        assertEquals("1001", id.subSequence(id.getSpanStart(yellow), id.getSpanEnd(yellow)).toString());
        // The input button reports true, and the exit button then closes the dialog.
        dialog.findViewById(R.id.pay_input).performClick();
        assertEquals("[true]", results.toString());
        dialog.findViewById(R.id.pay_exit).performClick();
        assertFalse(dialog.isShowing());

        PayDialog backed = new PayDialog(activity, THEME);
        backed.show();
        // Back closes the pay dialog after the same delay as the exit dialog.
        pressBack(backed);
    }
}
