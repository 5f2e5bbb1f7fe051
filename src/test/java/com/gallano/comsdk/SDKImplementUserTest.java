/*
 * Drives the user and payment commands end to end. Each test launches the app, sends Init and
 * clears the log, so it inspects only its own traffic. Results are read from two ShadowLog streams
 * through AppLauncher: the messages the game receives and the SDK calls. Order therefore matters,
 * and ShadowLog.clear resets both streams midway through a test. The payment outcome is switched
 * with SsjjFNSDK.setPaySucceeds, and a finally block sets it back to false.
 */
package com.gallano.comsdk;

import static com.gallano.comsdk.AppLauncher.call;
import static com.gallano.comsdk.AppLauncher.gameMessages;
import static com.gallano.comsdk.AppLauncher.sdkCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lanvelor.fnsdk.core.SsjjFNSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

/**
 * The user and IAP jobs that AndCall hands to SDKImplementUser, SDKImplementIAP and the FN SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKImplementUserTest {
    /**
     * Total_Fee is the %s slot: "6" gives a valid order and "six" forces a parse failure.
     */
    private static final String ORDER = "{\"Order_Id\":\"o-77\",\"Role_Id\":\"r-1\",\"Role_Name\":\"Hero\","
            + "\"Role_Level\":\"9\",\"Server_Id\":\"s-3\",\"Product_Id\":\"gem60\",\"Total_Fee\":\"%s\",\"Product_Count\":\"60\"}";

    @Before
    public void launchAndInit() {
        AppLauncher.launch();
        call("Init", "");
        // Clearing after Init drops the launch and init entries, so the lists start empty in each
        // test.
        ShadowLog.clear();
    }

    @Test
    public void initMakesThirdPlatformReady() {
        assertEquals("1", call("IsThirdPlatform", ""));
        // The flag comes back as the text "true", which needs onInitSucceed to have fired during
        // Init.
        assertEquals("true", call("getIsInitSDK", ""));
    }

    @Test
    public void loginWithAndWithoutJsonSignsGuestIn() {
        call("Login", "{\"AppID\":\"1\"}");
        String uid = call("GetUserId", "");
        // Exactly one message carrying the uid that GetUserId reports shows the listener stored
        // the uid before telling the game.
        assertEquals(Collections.singletonList("MCGClientCallback.OnLoginSuccess(" + uid + ")"), gameMessages());
        assertFalse(call("GetSessionId", "").isEmpty());
        assertEquals("1", call("IsLogined", ""));
        // An unknown command answers "" and does not throw.
        assertEquals("", call("NoSuchCommand", "{}"));

        call("Login", "");
        assertEquals(2, gameMessages().size());
        // A second login gives a different uid and a second OnLoginSuccess.
        assertNotEquals(uid, call("GetUserId", ""));
        assertEquals(MResource.getStringByName("fnsdk_channel_id"), call("getGameChannelId", ""));
    }

    @Test
    public void switchAccountAndLogoutTellTheGameInOrder() {
        call("Login", "");
        String first = call("GetUserId", "");
        call("SwitchAccount", "");
        String second = call("GetUserId", "");
        // SwitchAccount yields a new uid; the message list below shows it as a logout followed by
        // a new login.
        assertNotEquals(first, second);
        call("Logout", "");
        assertEquals(Arrays.asList(
                "MCGClientCallback.OnLoginSuccess(" + first + ")",
                "MCGClientCallback.OnLogout(注销成功)",
                "MCGClientCallback.OnLoginSuccess(" + second + ")",
                "MCGClientCallback.OnLogout(注销成功)"), gameMessages());
        // After logout, uid and session are both "", and IsLogined reports "0".
        assertEquals("", call("GetUserId", ""));
        assertEquals("", call("GetSessionId", ""));
        assertEquals("0", call("IsLogined", ""));
    }

    @Test
    public void toolBarAndRoleDataReachTheSdk() {
        call("ShowToolBar", "");
        call("HideToolBar", "");
        call("SubmitData", "{\"Server_Id\":\"s-3\",\"Role_Id\":\"r-1\",\"Role_Name\":\"Hero\",\"Role_Level\":\"9\"}");
        // The toolbar calls carry no arguments, logged as []; the role data reaches the SDK in the
        // order server, role id, name, level.
        assertEquals(Arrays.asList("showFloatBar []", "hideFloatBar []", "logRoleInfo [s-3, r-1, Hero, 9]"), sdkCalls());
    }

    @Test
    public void exitHandsDefaultLabelToTheGame() {
        call("Exit", "");
        // Exactly one message, with the fixed default label, is expected.
        assertEquals(Collections.singletonList("MCGClientCallback.OnExitWithDefault(退出游戏)"), gameMessages());
    }

    @Test
    public void payReachesSdkAndTellsTheGameItsOutcome() {
        call("Login", "");
        String uid = call("GetUserId", "");
        // Cleared after login, so the pay assertions see only payment traffic.
        ShadowLog.clear();

        call("Pay", String.format(ORDER, "6"));
        // The SDK receives the logged-in uid first, then product, fee, count, order id and the
        // role fields, e.g. fee 6 for 60 of gem60.
        assertEquals(Collections.singletonList("pay [" + uid + ", gem60, 6, 60, o-77, s-3, r-1, Hero, 9]"), sdkCalls());
        // By default the payment does not succeed, and the game gets OnPayFailed with the SDK's
        // reason appended.
        assertEquals(Collections.singletonList("MCGClientCallback.OnPayFailed(支付失败 unpaid)"), gameMessages());
        ShadowLog.clear();

        SsjjFNSDK.getInstance().setPaySucceeds(true);
        // The finally puts the switch back to failing even if the call throws, so later payments
        // start from the default.
        try {
            call("Pay", String.format(ORDER, "6"));
        } finally {
            SsjjFNSDK.getInstance().setPaySucceeds(false);
        }
        assertEquals(Collections.singletonList("MCGClientCallback.OnPaySuccess(支付成功)"), gameMessages());
    }

    @Test
    public void payWithTotalFeeNotANumberThrows() {
        // A non-numeric Total_Fee throws NumberFormatException before anything reaches the SDK, as
        // the empty call list confirms.
        assertThrows(NumberFormatException.class, () -> call("Pay", String.format(ORDER, "six")));
        assertTrue(sdkCalls().isEmpty());
    }

    @Test
    public void mainActivityLifecycleReachesTheSdk() {
        // A second launch gives this test its own controller to drive each lifecycle step.
        ActivityController<MainActivity> controller = AppLauncher.launch();
        MainActivity activity = controller.get();
        controller.windowFocusChanged(false).newIntent(new Intent("refresh"))
                .saveInstanceState(new Bundle()).configurationChange(new Configuration());
        // These three callbacks have no controller helper here, so they are called on the activity
        // directly.
        activity.onRestoreInstanceState(new Bundle());
        activity.onActivityResult(1, 2, null);
        activity.onRequestPermissionsResult(3, new String[]{"android.permission.CAMERA"}, new int[]{0});
        // Stopping and then restarting covers onRestart, which runs only after a stop.
        controller.pause().stop().restart().resume().pause().stop().destroy();

        String calls = sdkCalls().toString();
        for (String callback : new String[]{"onCreate", "onStart", "onResume", "onWindowFocusChanged [false]",
                "onNewIntent", "onSaveInstanceState", "onConfigurationChanged", "onRestoreInstanceState",
                "onActivityResult [1, 2, null]", "onRequestPermissionsResult [3, [android.permission.CAMERA], [0]]",
                "onPause", "onStop", "onRestart", "onDestroy"}) {
            // Only presence is checked, by substring on the joined list, not order or count.
            assertTrue(callback, calls.contains(callback));
        }
    }
}
