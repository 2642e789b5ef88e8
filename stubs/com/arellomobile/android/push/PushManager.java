package com.arellomobile.android.push;

import android.content.Context;
import android.content.Intent;

// Stand-in for the push library: with no push service here, it reports a registration error.
public class PushManager {
	public PushManager(Context context, String appId, String senderId) {}

	public void onStartup(Context context) {
		Intent intent = new Intent(context.getPackageName() + ".MESSAGE");
		intent.setPackage(context.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("REGISTER_ERROR_EVENT", "no push service");
		context.startActivity(intent);
	}
}
