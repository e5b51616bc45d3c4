/*
 * Asks the user to confirm a jump. OK reports onResult(true) to the listener and then dismisses,
 * while cancel and back dismiss without any callback.
 */
package com.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.renlerex.R;

public class JumpVodDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "JumpVodDialog";
    private Context ctx;
    private Button okBtn;
    private Button cancelBtn;


    private OnResultListener onResultListener;

    public JumpVodDialog(Context context) {
        super(context);
        ctx = context;

    }

    protected JumpVodDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ctx = context;
    }

    /**
     * Only this constructor sets the layout and wires both buttons; the other constructors leave
     * the button fields null.
     */
    public JumpVodDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
        setContentView(R.layout.jump_vod_dialog_view);
        okBtn = (Button) findViewById(R.id.jump_vod_ok_btn);
        cancelBtn = (Button) findViewById(R.id.jump_vod_cancel_btn);

        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jump_vod_ok_btn:
                if (onResultListener != null) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    onResultListener.onResult(true);
                }
                dismiss();
                break;
            case R.id.jump_vod_cancel_btn:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog without notifying the listener, the same as the cancel button.
        super.onBackPressed();
        dismiss();
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        public void onResult(boolean exit);
    }
}
