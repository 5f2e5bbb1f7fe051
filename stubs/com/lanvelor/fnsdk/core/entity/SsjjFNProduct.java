// Stand-in for the FN SDK's product entity: the SDK can't be had here.
package com.lanvelor.fnsdk.core.entity;

/**
 * What the game pays for, as SDKImplementIAP fills it in.
 */
public class SsjjFNProduct {
    public String productId;
    public String uid;
    public String productName;
    public String productDesc;
    public String price;
    public String productCount;
    public int rate;
    public String coinName;
    public String callbackInfo;
    public String serverId;
    public String roleName;
    public String roleId;
    public String level;
}
