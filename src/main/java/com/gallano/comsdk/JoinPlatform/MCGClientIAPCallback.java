package com.gallano.comsdk.JoinPlatform;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the game about payments through UnityPlayer.UnitySendMessage.
 */
public class MCGClientIAPCallback {
    public static final String GAME_OBJECT = "MCGClientCallback";
    public static final String PAY_SUCCESS = "OnPaySuccess";
    public static final String PAY_FAILED = "OnPayFailed";

    public static void paySuccessCallback(String message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_SUCCESS, message);
    }

    /**
     * Sent when the player cancels the payment or it fails.
     */
    public static void payFailedCallback(String message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_FAILED, message);
    }
}
