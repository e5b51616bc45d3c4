/*
 * Shows a payment prompt with a confirm view, an exit view and the user's id, scaling its root in
 * horizontally when created and out again on back before dismissing. Confirm reports true to the
 * registered OnResultListener, and exit dismisses the dialog. The touch and click handlers of both
 * views share the isTouch flag, so one tap acts once. The touch handler acts on the first non-UP
 * event and sets the flag, and the click that follows only clears it. A listener must be set
 * before the tap for any result to be delivered.
 */
package com.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlerex.R;

public class PayDialog extends Dialog{
	private final String TAG = "PayDialog";
	private RelativeLayout payRootV;
	private TextView payTipsV;
	private TextView inputV;
	private TextView exitV;
	private TextView idV;
	
	private ObjectAnimator objAnim;
	
	public PayDialog(Context context) {
		super(context);
	}
	
	public PayDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_layout);
		
		payRootV = (RelativeLayout)findViewById(R.id.pay_root);
		payTipsV = (TextView)findViewById(R.id.pay_title);
		
		inputV = (TextView)findViewById(R.id.pay_input);
		inputV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A click after the touch handler has already fired only clears the flag. A click
				// with no preceding touch fires the result here instead.
				MLog.d(TAG, "inputV onClick " + isTouch);
				if(isTouch){
					isTouch = false;
				}else{
					if(onResultListener != null){
						onResultListener.onResult(true);
					}
				}
			}
		});
		inputV.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Gaps over 500 ms between events reset isTouch, so a flag left set by a gesture
				// that never produced a click cannot swallow the next tap.
				long newTime = System.currentTimeMillis();
				long duration = newTime - oldTime;
				MLog.d(TAG, "onTouch duration = " + duration);
				if(duration > 500){
					isTouch = false;
				}
				oldTime = newTime;
				// Only the first non-UP event while isTouch is clear fires. Later MOVE and UP
				// events of the same gesture pass through.
				if (event.getAction() == MotionEvent.ACTION_UP || isTouch) {
					MLog.d(TAG, "inputV onTouch UP " + isTouch);
				} else {
					MLog.d(TAG, "inputV onTouch DOWN " + isTouch);
					isTouch = true;
					if(onResultListener != null){
						onResultListener.onResult(true);
					}
				}
				// Returning false leaves the event to the view, so a click still follows the UP
				// and clears isTouch.
				return false;
			}
		});
		exitV = (TextView)findViewById(R.id.pay_exit);
		exitV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isTouch){
					isTouch = false;
				}else{
					dismiss();
				}
			}
		});
		
		// Mirrors the confirm view's touch logic, but dismisses on the first non-UP event instead
		// of reporting a result.
		exitV.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP || isTouch) {
				} else {
					isTouch = true;
					dismiss();
				}
				return false;
			}
		});
		
		idV = (TextView)findViewById(R.id.pay_id);
		// The yellow span covers the last idLen characters of idStr. For example, a 5-character id
		// in a 12-character string colours indices 7 to 12. This marks the id only when the
		// formatted string ends with it.
		int idLen = AppMain.userID.length();
		String idStr = AppMain.toSer(AppMain.getAppRes().getString(R.string.id_head), AppMain.userID);
		int allLen = idStr.length();
		SpannableString span = new SpannableString(idStr);
		span.setSpan(new ForegroundColorSpan(Color.YELLOW), allLen - idLen, allLen, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		idV.setText(span);
		
		// Grows the root's width from 0 to full scale over 300 ms.
		objAnim = ObjectAnimator.ofFloat(payRootV, "scaleX", 0f,1f);
		objAnim.setDuration(300);
		objAnim.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Replaces objAnim with a 400 ms shrink and dismisses when it ends. Returning true
			// keeps the default back handling from closing the dialog before the animation.
			objAnim = ObjectAnimator.ofFloat(payRootV, "scaleX", 1f,0f);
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
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		return ret;
	}
	
	private OnResultListener onResultListener;
	/**
	 * Shared by all four handlers of the confirm and exit views; set when a touch acts and cleared
	 * by the following click.
	 */
	private boolean isTouch;
	/**
	 * Time of the last touch event on the confirm view, used for the 500 ms reset.
	 */
	private long oldTime;
	
	public void setOnResultListener(OnResultListener onResultListener) {
		this.onResultListener = onResultListener;
	}
	
	/**
	 * Receives the confirm outcome. This dialog only ever passes true.
	 */
	public interface OnResultListener{
		public void onResult(boolean isSure);
	}
}
