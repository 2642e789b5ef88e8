/*
 * Robolectric tests drive ArnoldWallpaper through the stub engine and check the results in logcat
 * tags, the static ScreenReceiver.wasScreenOn flag and started activities; startEngine also sets
 * the service field that creation reuses.
 */
package com.eltafen.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.wallpaper.WallpaperService.Engine;

import com.eltafen.wallpaper.receiver.ScreenReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ArnoldWallpaperTest {
	Application app = RuntimeEnvironment.getApplication();
	ArnoldWallpaper service;

	Engine startEngine() throws Exception {
		Intent intent = new Intent("android.service.wallpaper.WallpaperService");
		assertEquals(ArnoldWallpaper.class.getName(),
				new WallpaperInfo(app, app.getPackageManager().resolveService(intent, PackageManager.GET_META_DATA)).getServiceName());
		service = Robolectric.setupService(ArnoldWallpaper.class);
		Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		return engine;
	}

	void screen(String action) {
		app.sendBroadcast(new Intent(action));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void creation() throws Exception {
		// A second live engine shows that the screen receiver keeps working after the preview
		// engine is destroyed.
		Engine preview = startEngine(), engine = service.onCreateEngine();
		engine.onCreate(null);
		preview.onDestroy();
		// The stub FlurryAgent logs the package name and the key that the service passed to it.
		assertEquals("session com.eltafen.wallpaper YOUR_FLURRY_API_KEY", ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
		screen(Intent.ACTION_SCREEN_OFF);
		assertFalse(ScreenReceiver.wasScreenOn);
		screen(Intent.ACTION_SCREEN_ON);
		assertTrue(ScreenReceiver.wasScreenOn);
		engine.onDestroy();
		// Once the last engine is destroyed, a screen-off broadcast no longer changes the flag, so
		// it stays true from the earlier screen-on.
		screen(Intent.ACTION_SCREEN_OFF);
		assertTrue(ScreenReceiver.wasScreenOn);
		// The stub's push startup launches a .MESSAGE activity with REGISTER_ERROR_EVENT; that
		// intent must resolve to PushActivity, which drops the extra on setup.
		Intent push = shadowOf(app).getNextStartedActivity();
		assertEquals(PushActivity.class.getName(), app.getPackageManager().resolveActivity(push, 0).activityInfo.name);
		assertNull(Robolectric.buildActivity(PushActivity.class, push).setup().get().getIntent().getStringExtra("REGISTER_ERROR_EVENT"));
	}

	@Test
	public void offsets() throws Exception {
		startEngine().onOffsetsChanged(0.5f, 0, 0, 0, 0, 0);
		// The x offset of 0.5 reaches the Unity stub as SetCamOffsetFactor on Main Camera.
		assertEquals("Main Camera.SetCamOffsetFactor(0.5)", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void pushEvents() {
		Intent intent = new Intent().putExtra("PUSH_RECEIVE_EVENT", "message").putExtra("REGISTER_EVENT", "id");
		var controller = Robolectric.buildActivity(PushActivity.class, intent).setup();
		// Handling removes the message extra but keeps the registration id; a later new intent
		// leaves the held intent without extras.
		controller.get().checkMessage(null);
		Intent held = controller.get().getIntent();
		assertNull(held.getStringExtra("PUSH_RECEIVE_EVENT"));
		assertEquals("id", held.getStringExtra("REGISTER_EVENT"));
		controller.newIntent(intent);
		assertNull(controller.get().getIntent().getExtras());
	}
}
