// Stand-in for the FN SDK's event listener: the SDK can't be had here.
package com.lanvelor.fnsdk.core.listener;

import com.lanvelor.fnsdk.core.entity.SsjjFNUser;

/**
 * The SDK's events, given to SsjjFNSDK.init.
 */
public interface SsjjFNListener {
    void onInitSucceed();

    void onLoginSucceed(SsjjFNUser user);

    void onLoginFailed(String errMsg);

    void onLoginCancel();

    void onLogout();
}
