/*
 * Wraps the SsjjFNSDK singleton for the game's user calls. initSDK registers one listener that
 * owns the login state: onInitSucceed sets isInitSDK, onLoginSucceed stores the uid in
 * SDKDataManager.sdk_uid and the token in sessionId before telling the game, and onLogout clears
 * both before sending the logout message. isLogined, getUserId and getSessionId only read that
 * state, so they reflect a login only after initSDK has run and the SDK has called back. The
 * Activity lifecycle overrides pass their arguments straight to the SDK.
 */
package com.gallano.comsdk.user;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.gallano.comsdk.JoinPlatform.AbUserPlatform;
import com.gallano.comsdk.JoinPlatform.MCGClientUserCallback;
import com.lanvelor.fnsdk.core.SsjjFNSDK;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNListener;
import com.unity3d.player.UnityPlayer;

/**
 * Passes the game's user calls to SsjjFNSDK and tells the game about login and logout.
 */
public class SDKImplementUser extends AbUserPlatform {
  /**
   * Stays false until the SDK calls onInitSucceed, so it reports finished initialisation, not
   * merely a call to initSDK.
   */
  private boolean isInitSDK = false;
  //登录用户的token
  private String sessionId = "";

  @Override
  public boolean getIsInitSDK() {
    return isInitSDK;
  }

  @Override
  public void initSDK() {
    // Reads UnityPlayer.currentActivity, which is set once MainActivity has created its player.
    SsjjFNSDK.getInstance().init(UnityPlayer.currentActivity, SDKDataManager.appId, SDKDataManager.appKey,
        new SsjjFNListener() {
          @Override
          public void onInitSucceed() {
            isInitSDK = true;
          }

          @Override
          public void onLoginSucceed(SsjjFNUser user) {
            // The uid is stored before the game is told, so a GetUserId sent in reaction to
            // OnLoginSuccess already sees the new user.
            SDKDataManager.sdk_uid = user.uid;
            sessionId = user.token;
            MCGClientUserCallback.loginSuccessCallback(user.uid);
          }

          @Override
          public void onLoginFailed(String errMsg) {
            // Failure and cancel only log; the game gets no message and the earlier login state is
            // kept.
            Log.d("MCSDK", "登录失败 " + errMsg);
          }

          @Override
          public void onLoginCancel() {
            Log.d("MCSDK", "登录取消");
          }

          @Override
          public void onLogout() {
            // Reset to empty strings, so isLogined's isEmpty check answers false after logout.
            SDKDataManager.sdk_uid = "";
            sessionId = "";
            MCGClientUserCallback.logoutCallback("注销成功");
          }
        });
  }

  @Override
  public void login(JSONObject data) {
    // The JSON is ignored; both login forms start the same SDK login, and the result arrives
    // through the listener set up in initSDK.
    login();
  }

  @Override
  public void login() {
    SsjjFNSDK.getInstance().login(UnityPlayer.currentActivity);
  }

  @Override
  public boolean isLogined() {
    // Example: after onLoginSucceed with uid "u1" this is true; once onLogout has set "" it is
    // false.
    return !SDKDataManager.sdk_uid.isEmpty();
  }

  @Override
  public void logout() {
    SsjjFNSDK.getInstance().logout(UnityPlayer.currentActivity);
  }

  @Override
  public void hideToolbar() {
    SsjjFNSDK.getInstance().hideFloatBar(UnityPlayer.currentActivity);
  }

  @Override
  public void showToolBar() {
    SsjjFNSDK.getInstance().showFloatBar(UnityPlayer.currentActivity);
  }

  @Override
  public void accountSwitch() {
    SsjjFNSDK.getInstance().switchUser(UnityPlayer.currentActivity);
  }

  @Override
  public void SubmitData(JSONObject data) {
    // Fields are read by name and passed in the order server, role id, role name, level;
    // fastjson's getString gives null for a missing key.
    SsjjFNSDK.getInstance().logRoleInfo(data.getString("Server_Id"), data.getString("Role_Id"),
        data.getString("Role_Name"), data.getString("Role_Level"));
  }

  /**
   * Answers IsLogined with "1" or "0", and "" for any other name.
   */
  @Override
  public String extFunc(String funcName, JSONObject data) {
    // funcName must not be null, since equals is called on it.
    if (funcName.equals("IsLogined"))
      return isLogined() ? "1" : "0";
    return "";
  }

  @Override
  public String getUserId() {
    return SDKDataManager.sdk_uid;
  }

  @Override
  public String getGameChannelId() {
    // Taken from the SDK, not from SDKDataManager; the test compares it with the fnsdk_channel_id
    // string resource.
    return SsjjFNSDK.getInstance().getChannelId(UnityPlayer.currentActivity);
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public void onCreate() {
    SsjjFNSDK.getInstance().onCreate();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    SsjjFNSDK.getInstance().onWindowFocusChanged(hasFocus);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    SsjjFNSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    SsjjFNSDK.getInstance().onSaveInstanceState(outState);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    SsjjFNSDK.getInstance().onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    SsjjFNSDK.getInstance().onConfigurationChanged(newConfig);
  }

  @Override
  public void onResume() {
    SsjjFNSDK.getInstance().onResume();
  }

  @Override
  public void onPause() {
    SsjjFNSDK.getInstance().onPause();
  }

  @Override
  public void onStop() {
    SsjjFNSDK.getInstance().onStop();
  }

  @Override
  public void onDestroy() {
    SsjjFNSDK.getInstance().onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    SsjjFNSDK.getInstance().onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onNewIntent(Intent intent) {
    SsjjFNSDK.getInstance().onNewIntent(intent);
  }

  @Override
  public void onStart() {
    SsjjFNSDK.getInstance().onStart();
  }

  @Override
  public void onRestart() {
    SsjjFNSDK.getInstance().onRestart();
  }

  @Override
  public void pause() {

  }
}
