/*
 * Dialog that asks for a card id and a password, and hands both, trimmed, to an OnResultListener
 * when submitted. The isTouch flag lets each control tell a touch-screen tap from a key-driven
 * click. A touch listener does its work and sets the flag; the click that Android then dispatches
 * sees the flag and skips the same work. Focus changes hide the soft keyboard and recolor
 * whichever button has focus, and onStop empties both fields.
 */
package com.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.renlerex.R;

public class CardDialog extends Dialog implements View.OnFocusChangeListener {

    private static final String TAG = "CardDialog";
    private EditText editIDView,editPSView;
    private boolean editIDFocus = false;
    private boolean editPSFocus = false;
    private OnResultListener onResultListener;
    private boolean isTouch = false;
    private Button submitBtn,cancelBtn;
    private InputMethodManager imm;
    private Context ctx;

    public CardDialog(Context context, int theme) {
        super(context, theme);

        // Keeps the soft keyboard hidden when the dialog first appears; it is only shown by the
        // toggles in the edit-field listeners.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.register_card_layout);

        ctx = context;
        editIDView = (EditText) findViewById(R.id.card_id_input);
        editPSView = (EditText) findViewById(R.id.card_ps_input);
        submitBtn = (Button) findViewById(R.id.card_input_submit);
        cancelBtn = (Button) findViewById(R.id.card_input_cancel);

        SpannableString ss = new SpannableString(ctx.getResources().getString(R.string.input_card_num_tips));
        int size = (int) ctx.getResources().getDimension(R.dimen.card_id_input_hint_textsize);
        // The true flag makes the span read the size as dips. One span instance is set on both
        // hints, so they share a size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editIDView.setHint(new SpannedString(ss));
        SpannableString ss1 = new SpannableString(ctx.getResources().getString(R.string.input_card_ps_tips));
        ss1.setSpan(ass, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editPSView.setHint(new SpannedString(ss1));

        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        editIDView.setOnFocusChangeListener(this);
        editPSView.setOnFocusChangeListener(this);

        submitBtn.setOnFocusChangeListener(this);
        cancelBtn.setOnFocusChangeListener(this);

        // On the first touch the field is cleared, the keyboard is toggled and the flag is set.
        // Returning false lets the click still be dispatched; that click sees the flag, skips the
        // clear and resets the flag for the next interaction.
        editIDView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(!isTouch){
                    isTouch = true;
                    editIDView.setText("");
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });

        editPSView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(!isTouch){
                    isTouch = true;
                    editPSView.setText("");
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });

        // When a click arrives without a preceding touch, as from a key press, the flag is false,
        // so the field is cleared and the keyboard toggled here instead. Either way, the flag ends
        // false.
        editIDView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isTouch){
                    editIDView.setText("");
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                isTouch = false;
            }
        });

        editPSView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isTouch){
                    editPSView.setText("");
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                isTouch = false;
            }
        });

        // Click path for key input. After a touch, the touch listener has already submitted, and
        // the flag stops a second onResult call.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isTouch){
                    String id = editIDView.getText().toString().trim();
                    String passwd = editPSView.getText().toString().trim();
                    if(onResultListener != null){
                        onResultListener.onResult(id,passwd);
                    }
                    dismiss();
                }
            }
        });

        // Submits straight from the touch event and dismisses the dialog. The flag stays true,
        // which turns the following click into a no-op.
        submitBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouch = true;
                String id = editIDView.getText().toString().trim();
                String passwd = editPSView.getText().toString().trim();
                if(onResultListener != null){
                    onResultListener.onResult(id,passwd);
                }
                dismiss();
                return false;
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isTouch){
                    dismiss();
                }
            }
        });

        // Same pattern as submit: the touch dismisses the dialog directly, and the flag stops the
        // click handler from dismissing it again.
        cancelBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouch = true;
                dismiss();
                return false;
            }
        });

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.card_id_input:
                editIDFocus = hasFocus;
                imm.hideSoftInputFromWindow(editPSView.getWindowToken(),0);
                break;
            case R.id.card_ps_input:
                editPSFocus = hasFocus;
                imm.hideSoftInputFromWindow(editPSView.getWindowToken(),0);
                break;
            case R.id.card_input_submit:
                if(hasFocus){
                    submitBtn.setTextColor(Color.parseColor("#fef4a4"));
                }
                else{
                    submitBtn.setTextColor(Color.parseColor("#ffffff"));
                }
                break;
            case R.id.card_input_cancel:
                if(hasFocus){
                    cancelBtn.setTextColor(Color.parseColor("#fef4a4"));
                }
                else{
                    cancelBtn.setTextColor(Color.parseColor("#ffffff"));
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        // Clearing both fields here means the dialog starts empty the next time it is shown.
        super.onStop();
        Log.d(TAG,"onStop");
        editIDView.setText("");
        editPSView.setText("");
    }

    /**
     * Receives the trimmed id and password; either may be empty if its field was left blank.
     */
    public interface OnResultListener{
        void onResult(String id,String password);
    }

    public void setOnResultListener(OnResultListener onResultListener){
        this.onResultListener = onResultListener;
    }
}
