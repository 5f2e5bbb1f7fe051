/*
 * Application subclass that adds nothing beyond the startup work done by MCApplication.
 */
package com.gallano.comsdk.user;

import com.gallano.comsdk.MCApplication;

public class MyApplication extends MCApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
