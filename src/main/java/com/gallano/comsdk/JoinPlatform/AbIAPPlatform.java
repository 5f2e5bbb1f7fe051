package com.gallano.comsdk.JoinPlatform;

import com.alibaba.fastjson.JSONObject;

/**
 * Contract for a platform IAP module. MCGClientUser creates one subclass by reflection and
 * forwards the game's Pay command to it.
 */
abstract public class AbIAPPlatform {
    abstract public void payForProduct(JSONObject orders);
    abstract public void resetPayState();
    abstract public String getOrderId(String pluginId);
}
