package com.eltafen.wallpaper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Keeps whether the screen is on: screen off clears it; screen on and boot set it. */
public class ScreenReceiver extends BroadcastReceiver {
	public static boolean wasScreenOn = true;

	@Override
	public void onReceive(Context context, Intent intent) {
		wasScreenOn = !Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
	}
}
