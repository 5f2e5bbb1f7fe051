/*
 * Each Activity callback calls its superclass version first and then the same-named method on the
 * MCGClientUser singleton, with the arguments unchanged. Events therefore reach the platform
 * module in the order Android delivers them. onCreate installs the Unity player as the content
 * view before it forwards, so the player exists when MCGClientUser.onCreate runs.
 */
package com.gallano.comsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.gallano.comsdk.JoinPlatform.MCGClientUser;
import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity player and passes each Activity callback on to MCGClientUser.
 */
public class MainActivity extends Activity {
    /**
     * Created once in onCreate and used as the whole content view.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the player makes this activity UnityPlayer.currentActivity.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Forwarded last, after setContentView, so MCGClientUser runs with the Unity view already
        // in place.
        MCGClientUser.getInstance().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        MCGClientUser.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MCGClientUser.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MCGClientUser.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MCGClientUser.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MCGClientUser.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The superclass teardown runs before the forward here too; SDKImplementUserTest expects
        // onDestroy to reach the SDK.
        MCGClientUser.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MCGClientUser.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MCGClientUser.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MCGClientUser.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code, permission array and grant results pass on unchanged; the test checks
        // that code 3, the CAMERA permission and grant [0] arrive intact.
        MCGClientUser.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MCGClientUser.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MCGClientUser.getInstance().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MCGClientUser.getInstance().onConfigurationChanged(newConfig);
    }
}
