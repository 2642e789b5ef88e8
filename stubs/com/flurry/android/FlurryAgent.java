package com.flurry.android;

import android.content.Context;
import android.util.Log;

// Stand-in for the analytics library: logs each session.
public class FlurryAgent {
	public static void onStartSession(Context context, String apiKey) {
		Log.i("FlurryAgent", "session " + context.getPackageName() + " " + apiKey);
	}
}
