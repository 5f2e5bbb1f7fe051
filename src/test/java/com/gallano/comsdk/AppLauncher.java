package com.gallano.comsdk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.gallano.comsdk.JoinPlatform.MCGClientUser;
import com.gallano.comsdk.user.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, from its launcher intent, and plays the game's side of AndCall.
 */
public class AppLauncher {

    /**
     * Starts SplashActivity, lets the splash time run out and opens MainActivity from the intent
     * that the splash started.
     */
    public static ActivityController<MainActivity> launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        long splashMillis = Long.parseLong(MResource.getStringByName("splash_millisecond"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(splashMillis));
        Intent main = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public static String call(String type, String value) {
        String result = MCGClientUser.getInstance().AndCall(type, value);
        shadowOf(getMainLooper()).idle();
        return result;
    }

    /** What the game received through UnityPlayer.UnitySendMessage, in order. */
    public static List<String> gameMessages() {
        return messages("Unity");
    }

    /** What the FN SDK stand-in was asked to do, in order. */
    public static List<String> sdkCalls() {
        return messages("FNSDK");
    }

    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
