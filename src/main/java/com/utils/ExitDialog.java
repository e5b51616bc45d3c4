/*
 * Shows an exit confirmation with the app version, user ID, remaining days and SN, taken from the
 * package info and AppMain's static fields. The panel scales in horizontally when created and
 * scales out on the back key before dismissing. The exit button reports onResult(true) to the
 * listener, and the settings button only dismisses. Each button has both a touch and a click
 * listener that share isTouch: a touch press fires the action at once, and the click that follows
 * on release is swallowed. Key-driven clicks, which have no touch, fire through onClick alone.
 */
package com.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.renlerex.R;
import com.renlerex.databinding.ExitLayoutBinding;

public class ExitDialog extends Dialog {
    private static final String TAG = "ExitDialog";
    private OnResultListener onResultListener;

    private Context ctx;
    private ExitLayoutBinding exitBind;
    /**
     * Set when a touch press has already fired a button's action, so the next onClick clears it
     * instead of firing again.
     */
    private boolean isTouch = false;
    private ObjectAnimator objAnim;

    public ExitDialog(Context context) {
        super(context);
        ctx = context;
    }

    public ExitDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    protected ExitDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.d(TAG, "onCreate");
        // exitBind is null until onCreate runs; onKeyDown relies on it, so the key handler needs
        // the dialog to have been created.
        exitBind = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.exit_layout, null, false);
        setContentView(exitBind.getRoot());
        // Any exception, such as a failed package lookup, is logged, and every setup step after
        // the failing one is skipped.
        try {
            PackageManager manager = AppMain.getAppCtx().getPackageManager();
            String name = AppMain.getAppCtx().getPackageName();
            String version = manager.getPackageInfo(name, 0).versionName;
            // One builder serves both ID and SN lines and is emptied with setLength(0) before each
            // use.
            StringBuilder sb = new StringBuilder();

            exitBind.exitVersion.setText(String.format(AppMain.getAppRes().getString(R.string.ver_tips), version));
            sb.setLength(0);
            exitBind.exitId.setText(sb.append("ID:").append(AppMain.userID));


            exitBind.exitDay.setText(String.format(AppMain.getAppRes().getString(R.string.day_tips), String.valueOf(AppMain.expire)));
            sb.setLength(0);
            exitBind.exitMac.setText(sb.append("SN:").append(AppMain.mac));

            // The panel grows horizontally from zero to full width over 300 ms when the dialog is
            // created.
            objAnim = ObjectAnimator.ofFloat(exitBind.exitRoot, "scaleX", 0f, 1f);
            objAnim.setDuration(300);
            objAnim.start();

            exitBind.exitExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTouch) {
                        isTouch = false;
                    } else {
                        if (null != onResultListener) {
                            onResultListener.onResult(true);
                        }
                    }
                }
            });

            exitBind.exitExit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Fires on the first non-UP event of a touch, usually ACTION_DOWN, so exit is
                    // reported on press. Returning false lets the view still produce the click on
                    // release, which onClick then swallows.
                    if (event.getAction() != MotionEvent.ACTION_UP && !isTouch) {
                        isTouch = true;
                        if (null != onResultListener) {
                            onResultListener.onResult(true);
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP && !v.isPressed()) {
                        isTouch = false;
                    }
                    return false;
                }
            });

            exitBind.exitSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTouch) {
                        isTouch = false;
                    } else {
                        dismiss();
                    }
                }
            });

            exitBind.exitSetting.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Same press-time trigger as the exit button, but the action is to dismiss the
                    // dialog.
                    if (event.getAction() != MotionEvent.ACTION_UP && !isTouch) {
                        isTouch = true;
                        dismiss();
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP && !v.isPressed()) {
                        isTouch = false;
                    }
                    return false;
                }
            });

            // Posting delays the focus request until the view is attached and laid out, so a key
            // press starts on the exit button.
            exitBind.exitExit.post(new Runnable() {
                @Override
                public void run() {
                    exitBind.exitExit.setFocusable(true);
                    exitBind.exitExit.setFocusableInTouchMode(true);
                    exitBind.exitExit.requestFocus();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            MLog.e(TAG, "ExitDialog onCreate err");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // The back key shrinks the panel to zero width over 400 ms and dismisses only when the
        // animation ends. Returning true consumes the key so the default handling is not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            objAnim = ObjectAnimator.ofFloat(exitBind.exitRoot, "scaleX", 1f, 0f);
            objAnim.setDuration(400);
            objAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dismiss();
                }
            });
            objAnim.start();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        public void onResult(boolean exit);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The context reference is dropped when the dialog stops; onCreate uses ctx to inflate the
        // layout.
        ctx = null;
    }
}
