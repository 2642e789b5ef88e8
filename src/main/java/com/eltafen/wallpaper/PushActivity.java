/*
 * Sends its task to the back when created and on each new intent, after nulling push-event extras
 * on its held intent. Only the first extra found, in a fixed order, is nulled per call. APP_ID and
 * SENDER_ID also configure the push library when the wallpaper starts.
 */
package com.eltafen.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PushActivity extends Activity {
	public static final String APP_ID = "YOUR_PUSH_APP_ID";
	public static final String SENDER_ID = "YOUR_PUSH_SENDER_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		this.moveTaskToBack(true);
		super.onCreate(savedInstanceState);
		this.moveTaskToBack(true);

		// clear push data carried by the starting intent
		checkMessage(getIntent());
	}
	
	public void checkMessage(Intent intent) {
		if (null != intent) {
			resetIntentValues();
		}
	}

	
	/**
	 * Checks the activity intent and clears the first push event extra it contains
	 */
	private void resetIntentValues() {

		// Works on getIntent(), not the argument passed to checkMessage, so onNewIntent must call
		// setIntent before checkMessage.
		Intent mainAppIntent = getIntent();

		if (mainAppIntent.hasExtra("PUSH_RECEIVE_EVENT")) {
			mainAppIntent.putExtra("PUSH_RECEIVE_EVENT", (String)null);
		} else if (mainAppIntent.hasExtra("REGISTER_EVENT")) {
			mainAppIntent.putExtra("REGISTER_EVENT", (String)null);
		} else if (mainAppIntent.hasExtra("UNREGISTER_EVENT")) {
			mainAppIntent.putExtra("UNREGISTER_EVENT", (String)null);
		} else if (mainAppIntent.hasExtra("REGISTER_ERROR_EVENT")) {
			mainAppIntent.putExtra("REGISTER_ERROR_EVENT", (String)null);
		} else if (mainAppIntent.hasExtra("UNREGISTER_ERROR_EVENT")) {
			mainAppIntent.putExtra("UNREGISTER_ERROR_EVENT", (String)null);
		}

		setIntent(mainAppIntent);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		setIntent(intent);
		checkMessage(intent);
		// Replaces the held intent with an empty one so later getIntent calls see no push extras.
		setIntent(new Intent());

		this.moveTaskToBack(true);
	}
	
}
