/*
 * Starts MainActivity through Robolectric. It checks the application class, and checks that the
 * binding stored on the content root exposes the same views findViewById finds. It then sends a
 * Back press and confirms that the exit dialog's exit button finishes the activity.
 */
package com.renlerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.renlerex.databinding.MyAnimBinding;
import com.utils.AppMain;
import com.utils.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsThePlayerScreenAndBackAsksBeforeExit() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getApplication() instanceof AppMain);
        // The binding is read from the root's tag, where setRootTag placed it.
        MyAnimBinding screen = (MyAnimBinding) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
        assertEquals(activity.findViewById(R.id.chal_list), screen.listLayout.chalList);
        assertEquals(activity.findViewById(R.id.bottom_chal_name_v), screen.bottomLayout.bottomChalNameV);

        // Both down and up are sent because an Activity handles Back on key up, which calls
        // onBackPressed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());
        // The click reaches MainActivity's listener, which dismisses the dialog and calls finish.
        dialog.findViewById(R.id.exit_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
