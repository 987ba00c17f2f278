// Stand-in for the Unity engine's player (Unity is not rebuilt): a message for the scene is
// written to android.util.Log under the tag "Unity", as gameObject.methodName(message).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}
