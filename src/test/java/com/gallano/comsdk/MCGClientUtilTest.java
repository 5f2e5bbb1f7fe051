/*
 * Checks MCGClientUtil through the same AndCall entry the game uses. Each test launches the app
 * from its launcher intent through the splash, then sends commands with AppLauncher.call, which
 * idles the main looper so UI-thread work has finished before the assertions. Device state such as
 * Wi-Fi, SIM and network is first set on Robolectric shadows. The answers are then compared with
 * those values or with the app's own package data.
 */
package com.gallano.comsdk;

import static com.gallano.comsdk.AppLauncher.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.gallano.comsdk.user.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device and app commands that AndCall hands to MCGClientUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class MCGClientUtilTest {
    private MainActivity activity;

    @Before
    public void launch() {
        // A fresh launch per test gives each test its own MainActivity and content view.
        activity = AppLauncher.launch().get();
    }

    @Test
    public void answersSettingsAndPushClientId() {
        // NeedStartMovie answers "1"; the push client id must be non-empty and the same on a
        // repeat call.
        assertEquals("1", call("NeedStartMovie", ""));
        String clientId = call("GetGetuiId", "");
        assertFalse(clientId.isEmpty());
        assertEquals(clientId, call("GetGetuiId", ""));
    }

    @Test
    public void opensAndClosesWebViewOverTheGame() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("1", call("OpenWebView", "http://localhost/notice"));
        // Index 1, because the Unity player is child 0 of the content view and the web view is
        // added after it.
        WebView webView = (WebView) content.getChildAt(1);
        assertEquals("http://localhost/notice", shadowOf(webView).getLastLoadedUrl());

        call("CloseWebView", "");
        // Back to one child after closing; the second close checks that closing with no web view
        // open leaves the content alone.
        assertEquals(1, content.getChildCount());
        call("CloseWebView", "");
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void answersDeviceState() {
        assertEquals(Build.VERSION.RELEASE, call("GetSystemVersion", ""));

        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // The MAC is set on a WifiInfo that the shadow WifiManager then reports, since
        // getMacAddress reads the connection info.
        shadowOf(wifiInfo).setMacAddress("02:1a:2b:3c:4d:5e");
        shadowOf(activity.getApplicationContext().getSystemService(WifiManager.class)).setConnectionInfo(wifiInfo);
        assertEquals("02:1a:2b:3c:4d:5e", call("GetMacAddress", ""));

        // No SIM operator is set at first, so the answer is ""; after "46000" is set, it is
        // returned unchanged.
        assertEquals("", call("GetSimType", ""));
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator("46000");
        assertEquals("46000", call("GetSimType", ""));

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Robolectric's network carries no type name; Android names it after its type.
        ReflectionHelpers.setField(connectivity.getActiveNetworkInfo(), "mTypeName", "MOBILE");
        assertEquals("MOBILE", call("GetNetworkState", ""));
        // With no active network, GetNetworkState must answer "" and not fail.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("", call("GetNetworkState", ""));
    }

    @Test
    public void answersAppInfo() {
        assertEquals("com.gallano.comsdk", call("GetAppPackageName", ""));
        // The expected name is read from the label resource, so the test does not hard-code its
        // text.
        assertEquals(activity.getString(activity.getApplicationInfo().labelRes), call("GetAppName", ""));
        // The version name "1.0" and version code 1 both come back as strings.
        assertEquals("1.0", call("GetVersionName", ""));
        assertEquals("1", call("GetVersionCode", ""));
        // The combined JSON is parsed and each field is compared with the single-value answers.
        JSONObject all = JSONObject.parseObject(call("GetAllAppInfo", ""));
        assertEquals("com.gallano.comsdk", all.getString("packageName"));
        assertEquals(call("GetAppName", ""), all.getString("appName"));
        assertEquals("1.0", all.getString("versionName"));
        assertEquals("1", all.getString("versionCode"));
    }

    @Test
    public void copiesToClipboard() {
        call("CopyToClipy", "invite code 42");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("invite code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void restartsFromLaunchIntentInClearedTask() {
        call("RestartApplication", "");
        // The restart intent is the next activity the MainActivity started; its target is
        // SplashActivity, the launcher entry.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps only the two required flags, so other flags on the launch intent don't
        // affect the check.
        assertEquals(flags, restart.getFlags() & flags);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setsScreenBrightnessAndHandsBackOnBadValue() {
        call("SetScreenBrightness", "0.5");
        assertEquals(0.5f, activity.getWindow().getAttributes().screenBrightness, 0f);
        // A value that isn't a number ends as -1, the system default, because SetScreenBrightness
        // itself only ever receives a float.
        call("SetScreenBrightness", "bright");
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void writesLogRecordWithUser() {
        // The user set here must appear in the record written afterwards.
        call("setLogUser", "player7");
        call("putLogRecord", "{\"name\":\"NullPointerException\",\"reason\":\"hero is null\",\"stackTrace\":\"at Battle.Update()\"}");
        // Takes the first error-level MCSDK entry, which is the one putLogRecord wrote.
        ShadowLog.LogItem record = ShadowLog.getLogsForTag("MCSDK").stream()
                .filter(item -> item.type == Log.ERROR).findFirst().get();
        assertTrue(record.msg.contains("player7"));
        assertTrue(record.msg.contains("NullPointerException"));
        assertTrue(record.msg.contains("hero is null"));
        assertTrue(record.msg.contains("at Battle.Update()"));
    }
}
