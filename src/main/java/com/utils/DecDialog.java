/*
 * Confirmation dialog that asks whether to switch to a named option. On OK it saves the chosen
 * index under AppMain.DECINDEX through ShareAdapter, then tells the listener. Cancel and Back
 * close the dialog without saving.
 */
package com.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renlerex.R;

public class DecDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {

    private static final String TAG = "DecDialog";
    private TextView decTipsText;
    private Context ctx;
    private OnResultListener onResultListener;
    private Button okBtn,cancelBtn;
    private int selDecIndex = 0;

    public DecDialog(Context context) {
        super(context);
        ctx = context;
    }

    /**
     * Only this constructor sets the content view and wires the buttons; the other two
     * constructors leave them unset. The tip is the resource head text followed by the name in
     * parentheses, so a name Hard gives "…(Hard) ?".
     */
    public DecDialog(Context context, int themeResId,int decIndex,String decName) {
        super(context, themeResId);
        ctx = context;

        setContentView(R.layout.dec_dialog_view);
        this.selDecIndex = decIndex;
        decTipsText = (TextView) findViewById(R.id.dec_tips_content);
        okBtn = (Button) findViewById(R.id.dec_ok_btn);
        cancelBtn = (Button) findViewById(R.id.dec_cancel_btn);

        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        okBtn.setOnFocusChangeListener(this);
        cancelBtn.setOnFocusChangeListener(this);

        decTipsText.setText(AppMain.toSer(ctx.getResources().getString(R.string.change_dec_head),
                "(",decName,") ?" ));

    }

    protected DecDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ctx = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dec_cancel_btn:
                dismiss();
                break;
            case R.id.dec_ok_btn:
                // The index passed to the constructor is saved here, and the listener is then
                // called with true. Nothing is saved on cancel, and this class never calls
                // onResult with false.
                ShareAdapter.getInstance().saveInt(AppMain.DECINDEX,selDecIndex);
                if(onResultListener != null)
                    onResultListener.onResult(true);
                dismiss();
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    public interface OnResultListener{
        void onResult(boolean confirmed);
    }

    public void setOnResultListener(OnResultListener onResultListener){
        this.onResultListener = onResultListener;
    }
}
