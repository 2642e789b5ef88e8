package com.eltafen.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.appjigger.eclipse.WallpaperService;
import com.arellomobile.android.push.PushManager;
import com.eltafen.wallpaper.receiver.ScreenReceiver;
import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

import java.util.Random;

/**
 * Live wallpaper that drives a Unity scene. Only creation, destruction and offset changes do work;
 * the other callbacks are empty.
 */
public class ArnoldWallpaper extends WallpaperService {
	

	private static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
	private final BroadcastReceiver mReceiver = new ScreenReceiver();
	private int mEngines;

	@Override
	public void onLWPCreate(SurfaceHolder holder) { 
		
		// Register the BroadcastReceiver for Screen On/Off and boot
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_BOOT_COMPLETED);

		if (mEngines++ == 0) registerReceiver(mReceiver, filter);
		
		// Start Flurry
		FlurryAgent.onStartSession(this, FLURRY_ID);		
		
		
		// Start Push lib
		PushManager pushManager = new PushManager(getBaseContext(), PushActivity.APP_ID, PushActivity.SENDER_ID);
		// Uses the same push IDs that PushActivity declares.
		pushManager.onStartup(getBaseContext());
		
	}

	@Override
	public void onLWPDestroy() { if (--mEngines == 0) unregisterReceiver(mReceiver); }


	@Override
	public void onLWPDesiredSizeChanged(int desiredWidth, int desiredHeight) {}


	@Override
	public void onLWPOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset) {
		// Only the horizontal offset goes to Unity, and it goes as text because UnitySendMessage
		// takes a string. For example, 0.5, the middle home screen, arrives as "0.5".
		UnityPlayer.UnitySendMessage("Main Camera", "SetCamOffsetFactor", String.valueOf(xOffset)); 
		
		// On about half of the offset changes, also notify the controller
		if(new Random().nextBoolean()) {  
			UnityPlayer.UnitySendMessage("Controller", "DoSomething", "");
		}
	}

	@Override
	public void onLWPTouchEvent(MotionEvent event) {}


	@Override
	public void onLWPVisibilityChanged(boolean visible) {}


	@Override
	public void onLWPSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {}


	@Override
	public void onLWPSurfaceCreated(SurfaceHolder holder) {  }


	@Override
	public void onLWPSurfaceDestroyed(SurfaceHolder holder) {}
}
