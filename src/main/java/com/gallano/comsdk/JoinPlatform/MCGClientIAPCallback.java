package com.gallano.comsdk.JoinPlatform;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the game about payments through UnityPlayer.UnitySendMessage.
 */
public class MCGClientIAPCallback {
    public static final String GAME_OBJECT = "MCGClientCallback";
    public static final String PAY_SUCCESS = "OnPaySuccess";

    public static void paySuccessCallback(String message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_SUCCESS, message);
    }
}
