/*
 * Abstract contract that a user-platform SDK implementation fills in: login and account actions,
 * identity queries, an open-ended extension call and the host activity's lifecycle callbacks.
 * MCGClientUser loads a subclass by reflection and forwards Unity requests to these methods.
 */
package com.gallano.comsdk.JoinPlatform;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

abstract public class AbUserPlatform {

    /**
     * Defaults to true, so AndCall's "getIsInitSDK" query answers "true" unless a subclass
     * overrides this.
     */
    public boolean getIsInitSDK() {
        return true;
    }
    abstract public void initSDK();
    abstract public void login(JSONObject data);
    abstract public void login();
    abstract public boolean isLogined();
    abstract public void logout();
    abstract public void hideToolbar();
    abstract public void showToolBar();
    abstract public void accountSwitch();
    abstract public void SubmitData(JSONObject data);
    /**
     * Receives every command name AndCall does not match, with the value parsed as JSON, or null
     * when it was empty or not JSON; the returned string goes back to Unity unchanged.
     */
    abstract public String extFunc(String funcName, JSONObject data);
    abstract public String getUserId();
    abstract public String getGameChannelId();
    abstract public String getSessionId();
    abstract public void onCreate();
    abstract public void onWindowFocusChanged(boolean hasFocus);
    abstract public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    abstract public void onSaveInstanceState(Bundle outState);
    abstract public void onRestoreInstanceState(Bundle savedInstanceState);
    abstract public void onConfigurationChanged(Configuration newConfig);
    /**
     * Default exit hands a fixed message to MCGClientUserCallback's default exit path; subclasses
     * may override it.
     */
    public void exit(){MCGClientUserCallback.exitWithDefaultCallback("退出游戏");}
    abstract public void onResume();
    abstract public void onPause();
    abstract public void onStop();
    abstract public void onDestroy();
    abstract public void onActivityResult(int requestCode, int resultCode, Intent data);
    abstract public void onNewIntent(Intent intent) ;
    abstract public void onStart() ;
    abstract public void onRestart();
    abstract public void pause();
}
