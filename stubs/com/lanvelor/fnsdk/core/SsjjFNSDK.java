// Stand-in for the FN SDK's sign-in and billing: those services are not rebuilt here.
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;

import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

/**
 * Signs a local guest in with a uid and a token made at random (no server), and answers every
 * payment unpaid unless a test's own call to setPaySucceeds says otherwise. What a server or a
 * screen would do (float bar, role report, lifecycle calls) is written to the Android log.
 */
public class SsjjFNSDK {
    private static final String TAG = "FNSDK";
    private static SsjjFNSDK instance;
    private final Random random = new Random();
    private SsjjFNListener listener;
    private boolean paySucceeds = false;

    public static SsjjFNSDK getInstance() {
        if (instance == null) {
            instance = new SsjjFNSDK();
        }
        return instance;
    }

    /**
     * For tests only: whether pay answers paid.
     */
    public void setPaySucceeds(boolean paySucceeds) {
        this.paySucceeds = paySucceeds;
    }

    public void init(Activity activity, String appId, String appKey, SsjjFNListener listener) {
        this.listener = listener;
        log("init", appId);
        listener.onInitSucceed();
    }

    public void login(Activity activity) {
        SsjjFNUser user = new SsjjFNUser();
        user.uid = String.valueOf(100000000 + random.nextInt(900000000));
        user.token = UUID.randomUUID().toString();
        log("login", user.uid);
        listener.onLoginSucceed(user);
    }

    public void logout(Activity activity) {
        log("logout");
        listener.onLogout();
    }

    public void switchUser(Activity activity) {
        logout(activity);
        login(activity);
    }

    /**
     * Read from the app's string resource fnsdk_channel_id.
     */
    public String getChannelId(Context context) {
        return context.getString(context.getResources()
                .getIdentifier("fnsdk_channel_id", "string", context.getPackageName()));
    }

    public void showFloatBar(Activity activity) {
        log("showFloatBar");
    }

    public void hideFloatBar(Activity activity) {
        log("hideFloatBar");
    }

    public void logRoleInfo(String serverId, String roleId, String roleName, String roleLevel) {
        log("logRoleInfo", serverId, roleId, roleName, roleLevel);
    }

    public void pay(Activity activity, SsjjFNProduct product, SsjjFNPayListener listener) {
        log("pay", product.uid, product.productId, product.price, product.productCount,
                product.callbackInfo, product.serverId, product.roleId, product.roleName, product.level);
        if (paySucceeds) {
            listener.onSucceed();
        } else {
            listener.onFailed("unpaid");
        }
    }

    public void onCreate() {
        log("onCreate");
    }

    public void onStart() {
        log("onStart");
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void onDestroy() {
        log("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent", intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode, resultCode, data);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        log("onWindowFocusChanged", hasFocus);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", requestCode, permissions, grantResults);
    }

    public void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState");
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        log("onRestoreInstanceState");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged");
    }

    private void log(String event, Object... args) {
        Log.d(TAG, event + " " + Arrays.deepToString(args));
    }
}
