/*
 * The engine calls only the create, offset and destroy hooks; the touch, visibility, size and
 * surface hooks are declared but never invoked here.
 */
package com.appjigger.eclipse;

import android.view.MotionEvent;
import android.view.SurfaceHolder;

// Stand-in for the Unity live-wallpaper plug-in: its engine hands creation, offsets and destruction to onLWP.
public abstract class WallpaperService extends android.service.wallpaper.WallpaperService {

	public abstract void onLWPCreate(SurfaceHolder holder);
	public abstract void onLWPDestroy();
	public abstract void onLWPDesiredSizeChanged(int desiredWidth, int desiredHeight);
	public abstract void onLWPOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset);
	public abstract void onLWPTouchEvent(MotionEvent event);
	public abstract void onLWPVisibilityChanged(boolean visible);
	public abstract void onLWPSurfaceChanged(SurfaceHolder holder, int format, int width, int height);
	public abstract void onLWPSurfaceCreated(SurfaceHolder holder);
	public abstract void onLWPSurfaceDestroyed(SurfaceHolder holder);

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			@Override
			public void onCreate(SurfaceHolder holder) {
				onLWPCreate(holder);
			}

			@Override
			public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
					int xPixelOffset, int yPixelOffset) {
				onLWPOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			}

			@Override
			public void onDestroy() {
				onLWPDestroy();
			}
		};
	}
}
