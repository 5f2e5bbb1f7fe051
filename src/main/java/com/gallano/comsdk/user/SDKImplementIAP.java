/*
 * Turns a game order JSON into an SsjjFN payment request and reports the outcome back through
 * MCGClientIAPCallback. payForProduct reads the order fields and copies them into an
 * SsjjFNProduct, along with the uid stored by login. It logs the request and starts payment on
 * Unity's current activity. The listener sends cancel and failure to the failed callback and
 * success to the success callback.
 */
package com.gallano.comsdk.user;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.gallano.comsdk.JoinPlatform.AbIAPPlatform;
import com.gallano.comsdk.JoinPlatform.MCGClientIAPCallback;
import com.lanvelor.fnsdk.core.SsjjFNSDK;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.unity3d.player.UnityPlayer;

public class SDKImplementIAP extends AbIAPPlatform {

  @Override
  public void payForProduct(JSONObject orders) {
    // Each lookup calls toString on the value, so a missing key throws NullPointerException before
    // payment starts, and numeric values are passed on as text.
    String orderID = orders.get("Order_Id").toString();
    String Role_Id = orders.get("Role_Id").toString();
    String Role_Name = orders.get("Role_Name").toString();
    String Role_Level = orders.get("Role_Level").toString();
    String Server_Id = orders.get("Server_Id").toString();

    // The product name and description are the same for every order, because no name field is read
    // from the JSON.
    String Product_Name = "钻石";
    String productID = orders.get("Product_Id").toString();
    String Total_Fee = orders.get("Total_Fee").toString();
    // 校验金额格式，非数字时抛出异常
    Float.parseFloat(Total_Fee);
    String Product_Count = orders.get("Product_Count").toString();

    SsjjFNProduct info = new SsjjFNProduct();

    info.productId = productID; //商品模板id
    // This is read at call time, so payment should follow a login that stored the uid; otherwise
    // whatever sdk_uid holds at that moment is sent.
    info.uid = SDKDataManager.sdk_uid; //之前登录过程中返回的
    info.productName = Product_Name;
    info.productDesc = Product_Name;
    info.price = Total_Fee;
    info.productCount = Product_Count;
    info.rate = 10;   //兑换比率
    info.coinName = "钻石"; //自己的虚拟币名字
    info.callbackInfo = orderID; //订单号
    info.serverId = Server_Id;
    info.roleName = Role_Name;
    info.roleId = Role_Id;
    info.level = Role_Level;

    Log.d("MCSDK","PayInfo, productId=" + productID + ",uid=" + SDKDataManager.sdk_uid
        + ",productName=" + Product_Name + ",price=" + Total_Fee
        + ",callbackInfo=" + orderID + ",serverId =" + Server_Id
        + ",roleName=" + Role_Name + ",roleID=" + Role_Id + ",level =" + Role_Level);

    // The game hears every outcome: success, cancel and failure.
    SsjjFNSDK.getInstance().pay(UnityPlayer.currentActivity, info, new SsjjFNPayListener() {
      @Override
      public void onCancel() {
        Log.d("4399FN", "订单取消 ");
        // Cancel goes through the same failure callback as a real failure, so the game can tell
        // the two apart only by the message text.
        MCGClientIAPCallback.payFailedCallback("支付取消");
      }

      @Override
      public void onFailed(String errMsg) {
        Log.d("4399FN", "订单失败 " + errMsg);
        MCGClientIAPCallback.payFailedCallback("支付失败 " + errMsg);
      }

      @Override
      public void onSucceed() {
        Log.d("4399FN", "订单成功");
        MCGClientIAPCallback.paySuccessCallback("支付成功");
      }
    });
  }

  @Override
  public void resetPayState() {

  }

  @Override
  public String getOrderId(String pluginId) {
    return null;
  }
}
