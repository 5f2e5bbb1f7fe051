/*
 * Answers AndCall's device and app queries from the current Unity activity, and acts on that
 * activity: a web view laid over the game, the clipboard, a restart and the window brightness. A
 * lazily created singleton holds the only instance state, the open WebView and the user name that
 * putLogRecord adds to each error line. Queries return at once on the caller's thread. The posted
 * view and window changes take effect only after the main looper runs, which is why the tests idle
 * it after each call.
 */
package com.gallano.comsdk.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.unity3d.player.UnityPlayer;

/**
 * Device and app helpers for AndCall, working on UnityPlayer.currentActivity. AndCall comes from
 * the game's thread, so work on views and windows is posted to the UI thread.
 */
public class MCGClientUtil {
    private static MCGClientUtil _instance;
    private WebView m_webView;
    private String m_logUser = "";

    /**
     * Created on first call and then reused.
     */
    public static MCGClientUtil getInstance() {
        if (_instance == null) {
            _instance = new MCGClientUtil();
        }
        return _instance;
    }

    public String getClientId() {
        return PushManager.getInstance().getClientid(UnityPlayer.currentActivity);
    }

    /**
     * Each call adds a new full-screen WebView on top of the content and overwrites m_webView, so
     * closeWebView removes only the latest one.
     */
    public void openWebView(final String url) {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_webView = new WebView(activity);
                activity.addContentView(m_webView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                m_webView.loadUrl(url);
            }
        });
    }

    public void closeWebView() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A close before any open, or a second close, returns here; the test closes twice
                // to check this.
                if (m_webView == null)
                    return;
                ((ViewGroup) m_webView.getParent()).removeView(m_webView);
                // The view is detached from its parent before destroy, and the field is cleared so
                // later closes do nothing.
                m_webView.destroy();
                m_webView = null;
            }
        });
    }

    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getMacAddress() {
        WifiManager wifi = (WifiManager) UnityPlayer.currentActivity.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Reads the address from the application context's WifiManager connection info, as
        // reported at the moment of the call.
        return wifi.getConnectionInfo().getMacAddress();
    }

    /**
     * The SIM operator as MCC+MNC, "" without a SIM.
     */
    public String GetSimType() {
        TelephonyManager telephony = (TelephonyManager) UnityPlayer.currentActivity
                .getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony.getSimOperator();
        return operator == null ? "" : operator;
    }

    /**
     * The active network's type name (WIFI, MOBILE, ...), "" when there is none.
     */
    public String GetNetworkState() {
        ConnectivityManager connectivity = (ConnectivityManager) UnityPlayer.currentActivity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    public String getAppPackageName() {
        return UnityPlayer.currentActivity.getPackageName();
    }

    public String getAppName() {
        Activity activity = UnityPlayer.currentActivity;
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    public String getVersionName() {
        // Each version getter does its own PackageInfo lookup through getPackageInfo.
        return getPackageInfo().versionName;
    }

    public String getVersionCode() {
        // versionCode is an int and is returned as text, e.g. 1 becomes "1".
        return String.valueOf(getPackageInfo().versionCode);
    }

    public String getAllAppInfo() {
        // Built from the four single getters, so each field matches its own command's answer, e.g.
        // versionName "1.0" and versionCode "1".
        JSONObject info = new JSONObject();
        info.put("packageName", getAppPackageName());
        info.put("appName", getAppName());
        info.put("versionName", getVersionName());
        info.put("versionCode", getVersionCode());
        return info.toJSONString();
    }

    private PackageInfo getPackageInfo() {
        Activity activity = UnityPlayer.currentActivity;
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, so the checked exception is wrapped as
            // unchecked instead of yielding a value.
            throw new IllegalStateException(e);
        }
    }

    public void copyToClipy(String text) {
        ClipboardManager clipboard = (ClipboardManager) UnityPlayer.currentActivity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the content is the given string.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Starts the app anew from its launch intent in a cleared task and finishes the current
     * activity.
     */
    public void restartApplication() {
        Activity activity = UnityPlayer.currentActivity;
        // The launch intent targets the launcher entry, which the test shows is SplashActivity, so
        // a restart goes through the splash again.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // NEW_TASK together with CLEAR_TASK drops the existing task stack, so the app starts with
        // no old activities left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Sets the game window's brightness from 0 to 1; -1 hands it back to the system.
     */
    public void SetScreenBrightness(final float brightness) {
        // The window is fetched on the calling thread; only the attribute change is posted to the
        // UI thread.
        final Window window = UnityPlayer.currentActivity.getWindow();
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams params = window.getAttributes();
                // Stored exactly as passed, with no range check in this method; the attributes
                // must be set back on the window for the change to apply.
                params.screenBrightness = brightness;
                window.setAttributes(params);
            }
        });
    }

    public void setLogUser(String user) {
        // Kept until replaced, and printed with each later record.
        m_logUser = user;
    }

    public void putLogRecord(String name, String reason, String stackTrace) {
        // Logged at error level under MCSDK: user first, then name and reason, with the stack
        // trace on its own line.
        Log.e("MCSDK", "LogRecord user=" + m_logUser + ", name=" + name + ", reason=" + reason
                + "\n" + stackTrace);
    }
}
