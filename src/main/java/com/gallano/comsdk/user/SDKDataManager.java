/*
 * Shared SDK settings: a login uid that can change at runtime and the payment code reads, plus a
 * fixed app id, auth key and payment secret.
 */
package com.gallano.comsdk.user;

import com.gallano.comsdk.JoinPlatform.IDataManager;

public class SDKDataManager implements IDataManager {
  //游戏使用用户登录状态
  public static String sdk_uid = "";

  //替换成自己的聚合SDK上的参数值

  //应用id
  public static final String appId = "YOUR_APP_ID";
  //授权认证key
  public static final String appKey = "YOUR_APP_KEY";
  //支付校验Key
  public static final String appSecret = "";
}
