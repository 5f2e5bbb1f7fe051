// Stand-in for the Unity engine's player view: the engine itself can't be had here.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * The view that the game runs in. Made with the activity that hosts it, which becomes
 * currentActivity; UnitySendMessage writes what the game would receive to the Android log.
 */
public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
