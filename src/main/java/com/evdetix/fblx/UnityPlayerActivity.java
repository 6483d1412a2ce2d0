/*
 * Hosts the Unity player as the activity's whole content view and forwards lifecycle,
 * configuration, focus and input events to it. onCreate sets up the window first: no title,
 * display-cutout handling, RGBX format. Only then does it create the player and, unless the
 * player's settings say otherwise, go fullscreen. It then registers this activity in the static
 * Utils slots and hands baseHandler to PlatformGameSDK. That handler is how other code asks for
 * text to be copied to the clipboard: a message whose what is 10010 carries the string in obj.
 * Pause and resume are also reported to DataEyeUtil.
 */
package com.evdetix.fblx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evdetix.fblx.common.GlobalVariables;
import com.evdetix.fblx.common.TDLog;
import com.evdetix.fblx.common.Utils;
import com.evdetix.notchcompat.NotchCompat;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
	protected UnityPlayer mUnityPlayer;
	public static ClipboardManager clipboard=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		// The activity is given to NotchCompat before the window's cutout mode is set on the next
		// line.
		NotchCompat.SetActivity(UnityPlayerActivity.this);

		new NotchCompat().immersiveDisplayCutOut(getWindow());
		 
		getWindow().setFormat(PixelFormat.RGBX_8888);
		
		// The player becomes the entire content view and takes focus so key events reach it.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// hide status bar
		if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true)) {
			getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
		// SetContext also records this object's runtime class as the Utils main class. baseHandler
		// reaches the activity through Utils.GetActivity, so SetActivity must run before any
		// clipboard message arrives.
		Utils.SetContext(UnityPlayerActivity.this);
		Utils.SetActivity(UnityPlayerActivity.this);
        TDLog.assertTrue(UnityPlayerActivity.this.getClass().getSimpleName().equals("MainActivity"), "");
        TDLog.assertTrue(GlobalVariables.application != null, "");
		
		// From here PlatformGameSDK can post clipboard requests to baseHandler.
		PlatformGameSDK.SetHandle(baseHandler);

	}

	@Override
	protected void onDestroy() {
		mUnityPlayer.quit();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
		DataEyeUtil.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
		DataEyeUtil.onResume();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_MULTIPLE key events go straight to the player. Others take the normal
		// dispatch, which reaches onKeyDown or onKeyUp below and from there the player.
		return (event.getAction() == KeyEvent.ACTION_MULTIPLE) ?
			mUnityPlayer.injectEvent(event) :
			super.dispatchKeyEvent(event);
	}

	/**
	 * Each raw input callback hands the event to the player and returns whether the player handled
	 * it.
	 */
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)    { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)  { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onTouchEvent(MotionEvent event)         { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
	
	// Copies the text in message 10010 to the clipboard
	Handler baseHandler = new Handler() {
		@SuppressLint("NewApi")
		public void handleMessage(Message msg) {
			String str;
			switch (msg.what) {	
			// Message 10010 expects a String in obj; any other what only reaches the superclass
			// call. The handler is built while the activity is constructed on the main thread, so
			// this runs there. The fetched manager is also kept in the public static clipboard
			// field.
			case 10010:
				str=(String) msg.obj;
				clipboard = (ClipboardManager) Utils.GetActivity().getSystemService(Context.CLIPBOARD_SERVICE);
				// The clip is labelled "data" and replaces whatever the clipboard held before.
				ClipData textCd = ClipData.newPlainText("data", str);
				clipboard.setPrimaryClip(textCd);
				break;		
			}	
			super.handleMessage(msg);
		}
	};
	
    private Runnable m_runningTrainerFound = new Runnable()
    {
        public void run()
        {	
            TDLog.w (this.toString(), "m_runningTrainerFound");
    		
    		UnityPlayerActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    AlertDialog alertDialog = new AlertDialog.Builder(UnityPlayerActivity.this).create();
                    alertDialog.setMessage("");
                    alertDialog.setButton("",onClickListener);    
                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                }
            });
    		    		
        }
    };
    
    /**
     * INVISIBLE hides the player but keeps its layout space, unlike GONE.
     */
    public void show(boolean bvisible)
    {
        if (bvisible)
        	mUnityPlayer.setVisibility(View.VISIBLE);
        else
        	mUnityPlayer.setVisibility(View.INVISIBLE);
    }
    

    private DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {  
        public void onClick(DialogInterface dialog, int which) {
            switch (which){ 
            // Only the positive button finishes the activity; any other button leaves it open.
            case AlertDialog.BUTTON_POSITIVE:
				UnityPlayerActivity.this.finish();
                break;
            }
        }
    };

}
