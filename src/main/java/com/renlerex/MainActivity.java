/*
 * Inflates the MyAnimBinding player layout as the whole screen, and on Back shows an ExitDialog in
 * place of closing at once. The activity finishes only when that dialog reports exit as true.
 */
package com.renlerex;

import android.app.Activity;
import android.os.Bundle;

import com.renlerex.databinding.MyAnimBinding;
import com.utils.ExitDialog;

/**
 * The launcher activity: shows the main player screen, and Back asks through ExitDialog whether to
 * close the app.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyAnimBinding.inflate(getLayoutInflater()).getRoot());
    }

    @Override
    public void onBackPressed() {
        final ExitDialog exitDialog = new ExitDialog(this, android.R.style.Theme_Holo_Dialog_NoActionBar);
        exitDialog.setOnResultListener(new ExitDialog.OnResultListener() {
            @Override
            public void onResult(boolean exit) {
                // A false result leaves the dialog up and the activity running. The dialog is
                // dismissed before finish so it does not outlive its window.
                if (exit) {
                    exitDialog.dismiss();
                    finish();
                }
            }
        });
        exitDialog.show();
    }
}
