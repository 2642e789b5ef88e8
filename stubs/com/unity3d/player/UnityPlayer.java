package com.unity3d.player;

import android.util.Log;

// Stand-in for the Unity player: logs each message sent to the scene.
public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String argument) {
		Log.i("Unity", gameObject + "." + method + "(" + argument + ")");
	}
}
