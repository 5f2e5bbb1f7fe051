// Stand-in for the FN SDK's pay listener: the SDK can't be had here.
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNPayListener {
    void onSucceed();

    void onFailed(String errMsg);

    void onCancel();
}
