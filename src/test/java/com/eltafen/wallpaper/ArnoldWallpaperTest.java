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

	Engine startEngine() throws Exception {
		Intent intent = new Intent("android.service.wallpaper.WallpaperService");
		assertEquals(ArnoldWallpaper.class.getName(),
				new WallpaperInfo(app, app.getPackageManager().resolveService(intent, PackageManager.GET_META_DATA)).getServiceName());
		Engine engine = Robolectric.setupService(ArnoldWallpaper.class).onCreateEngine();
		engine.onCreate(null);
		return engine;
	}

	@Test
	public void creation() throws Exception {
		startEngine();
		assertEquals("session com.eltafen.wallpaper YOUR_FLURRY_API_KEY", ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		assertFalse(ScreenReceiver.wasScreenOn);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		ShadowLooper.idleMainLooper();
		assertTrue(ScreenReceiver.wasScreenOn);
		Intent push = shadowOf(app).getNextStartedActivity();
		assertEquals(PushActivity.class.getName(), app.getPackageManager().resolveActivity(push, 0).activityInfo.name);
		assertNotNull(push.getStringExtra("REGISTER_ERROR_EVENT"));
		assertNull(Robolectric.buildActivity(PushActivity.class, push).setup().get().getIntent().getStringExtra("REGISTER_ERROR_EVENT"));
	}

	@Test
	public void offsets() throws Exception {
		Engine engine = startEngine();
		engine.onOffsetsChanged(0.5f, 0, 0, 0, 0, 0);
		assertEquals("Main Camera.SetCamOffsetFactor(0.5)", ShadowLog.getLogsForTag("Unity").get(0).msg);
		ShadowLog.clear();
		engine.onOffsetsChanged(0.25f, 0, 0, 0, 0, 0);
		assertEquals("Main Camera.SetCamOffsetFactor(0.25)", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void pushEvents() {
		Intent intent = new Intent().putExtra("PUSH_RECEIVE_EVENT", "message").putExtra("REGISTER_EVENT", "id");
		var controller = Robolectric.buildActivity(PushActivity.class, intent).setup();
		controller.get().checkMessage(null);
		Intent held = controller.get().getIntent();
		assertTrue(held.hasExtra("PUSH_RECEIVE_EVENT"));
		assertNull(held.getStringExtra("PUSH_RECEIVE_EVENT"));
		assertEquals("id", held.getStringExtra("REGISTER_EVENT"));
		controller.newIntent(intent);
		assertNull(controller.get().getIntent().getExtras());
	}
}
