package com.gallano.comsdk;

import android.app.Application;

import com.igexin.sdk.PushManager;

/**
 * Starts the push client with the application, so that AndCall("GetGetuiId") has its client id.
 */
public class MCApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PushManager.getInstance().initialize(this);
    }
}
