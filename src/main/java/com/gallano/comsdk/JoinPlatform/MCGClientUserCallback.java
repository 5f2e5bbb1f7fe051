package com.gallano.comsdk.JoinPlatform;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the game about the user's state through UnityPlayer.UnitySendMessage.
 */
public class MCGClientUserCallback {
    public static final String GAME_OBJECT = "MCGClientCallback";
    public static final String EXIT_WITH_DEFAULT = "OnExitWithDefault";
    public static final String LOGIN_SUCCESS = "OnLoginSuccess";
    public static final String LOGOUT = "OnLogout";

    /**
     * Hands the label to the game, which runs its own exit prompt.
     */
    public static void exitWithDefaultCallback(String label) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, EXIT_WITH_DEFAULT, label);
    }

    /**
     * Sends the signed-in user's uid.
     */
    public static void loginSuccessCallback(String uid) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, LOGIN_SUCCESS, uid);
    }

    public static void logoutCallback(String message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, LOGOUT, message);
    }
}
