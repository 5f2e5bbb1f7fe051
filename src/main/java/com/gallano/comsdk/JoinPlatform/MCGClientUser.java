/*
 * Bridges string commands from the Unity side to a platform SDK. A single shared instance loads
 * the user and IAP implementations by class name in its constructor. AndCall then dispatches on a
 * command name, parsing the value as JSON, and either answers directly, delegates to the
 * MCGClientUtil singleton, or forwards to the loaded implementation. Forwarded actions and the
 * activity lifecycle callbacks are posted to the UI thread through UnityPlayer.currentActivity and
 * do nothing when the implementation failed to load. Unknown command names fall through to
 * extFunc.
 */
package com.gallano.comsdk.JoinPlatform;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.gallano.comsdk.MResource;
import com.gallano.comsdk.utils.MCGClientUtil;
import com.unity3d.player.UnityPlayer;

public class MCGClientUser{
    /**
     * Null when the reflective load in the constructor failed; each forwarding method checks for
     * that and then skips the call.
     */
    private AbUserPlatform m_user;
    /**
     * Loaded separately from m_user, so it can be null while m_user is set; only Pay uses it.
     */
    private AbIAPPlatform m_Iap;
    /**
     * Set only by the runnable that init posts, after initSDK returns, and reported to Unity as
     * "1" or "0".
     */
    private boolean _isThirdPlatform = false;

    /**
     * The user class is loaded first, so a missing IAP class leaves m_user usable with m_Iap null,
     * while a missing user class jumps to the catch before the IAP load and leaves both null.
     * Failures are only printed and logged, never rethrown.
     */
    public MCGClientUser() {
        try {
            Class<?> clazzUser = Class.forName("com.gallano.comsdk.user.SDKImplementUser");
            m_user = (AbUserPlatform)clazzUser.newInstance();
            //IAP
            Class<?> clazzIap = Class.forName("com.gallano.comsdk.user.SDKImplementIAP");
            m_Iap = (AbIAPPlatform)clazzIap.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Log.d("MCSDK","====ClassNotFoundException"+e.toString());
        } catch (InstantiationException e) {
            e.printStackTrace();
            Log.d("MCSDK","====InstantiationException"+e.toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.d("MCSDK","====IllegalAccessException"+e.toString());
        }
    }

    private static MCGClientUser _instance;
    /**
     * Created lazily on the first call; later calls return the same object, so the reflective load
     * in the constructor happens once.
     */
    public static MCGClientUser getInstance() {
        if (_instance == null) {
            _instance = new MCGClientUser();
        }
        return _instance;
    }

    /**
     * Single entry point for Unity: type selects the command and value carries its argument,
     * either raw text or JSON. Queries return a string; commands that only trigger an action
     * return an empty string.
     */
    public String AndCall(String type, String value)
    {
        Log.d("MCSDK","AndCall:" + type + ", value = " +value);
        String reValue = "";
        // Parsed once up front for every command; it is null when value is null, empty or not
        // valid JSON, and branches that need JSON receive that null as is.
        JSONObject jsonData = ChangeJson(value);

        if (type.equals("GetUserId"))
        {
            if(m_user != null) {
                reValue = m_user.getUserId();
            }
        }
        else if (type.equals("getGameChannelId"))
        {
            if(m_user != null)
                reValue = m_user.getGameChannelId();
        }
        else if (type.equals("GetSessionId"))
        {
            if(m_user != null)
                reValue = m_user.getSessionId();
        }
        else if (type.equals("GetGetuiId"))
        {
            reValue = MCGClientUtil.getInstance().getClientId();
        }
        else if (type.equals("getIsInitSDK"))
        {
            // Stays empty when no user implementation loaded, so Unity can tell "not loaded" apart
            // from "false".
            reValue = "";
            if(m_user != null) {
                if (m_user.getIsInitSDK())
                    reValue = "true";
                else
                    reValue = "false";
            }
            Log.d("MCSDK","getIsInitSDK:" + reValue + " .");
        }
        else if (type.equals("IsThirdPlatform"))
        {
            // init posts its work to the UI thread, so a query sent right after Init can still see
            // "0" until that runnable has run.
            if (_isThirdPlatform)
                reValue = "1";
            else
                reValue = "0";

            Log.d("MCSDK","isThirdPlatform:" + reValue);
        }
        else if (type.equals("NeedStartMovie"))
        {
            if (NeedStartMovie())
                reValue = "1";
            else
                reValue = "0";
        }
        else if (type.equals("Init")){
            init();
        }
        else if (type.equals("Login"))
        {
            // For example, value "{\"uid\":1}" parses and calls login(data), while an empty value
            // or plain text gives null and calls the no-argument login.
            if(jsonData !=null){
                Login(jsonData);
            }else{
                Login();
            }
        }
        else if (type.equals("Logout"))
        {
            Logout();
        }
        else if (type.equals("SwitchAccount"))
        {
            SwitchAccount();
        }
        else if (type.equals("ShowToolBar"))
        {
            ShowToolBar();
        }
        else if (type.equals("HideToolBar"))
        {
            HideToolBar();
        }
        else if (type.equals("Pay"))
        {
            // jsonData may be null here when value was not JSON; it is passed on to payForProduct
            // unchanged.
            Pay(jsonData);
        }
        else if (type.equals("SubmitData"))
        {
            SubmitData(jsonData);
        }
        else if (type.equals("OpenWebView"))
        {
            // Uses the raw value rather than the parsed JSON, and reports "1" once the call
            // returns.
            MCGClientUtil.getInstance().openWebView(value);
            reValue = "1";
        }
        else if (type.equals("CloseWebView"))
        {
            MCGClientUtil.getInstance().closeWebView();
        }
        else if (type.equals("GetSystemVersion"))
        {
            reValue = MCGClientUtil.getInstance().getOSVersion();
        }
        else if (type.equals("GetMacAddress"))
        {
            reValue = MCGClientUtil.getMacAddress();
        }
        else if (type.equals("GetSimType"))
        {
            reValue = MCGClientUtil.getInstance().GetSimType();
        }
        else if (type.equals("GetNetworkState"))
        {
            reValue = MCGClientUtil.getInstance().GetNetworkState();
        }
        else if (type.equals("GetAppPackageName"))
        {
            reValue = MCGClientUtil.getInstance().getAppPackageName();
        }
        else if (type.equals("GetAppName"))
        {
            reValue = MCGClientUtil.getInstance().getAppName();
        }
        else if (type.equals("GetVersionName"))
        {
            reValue = MCGClientUtil.getInstance().getVersionName();
        }
        else if (type.equals("GetVersionCode"))
        {
            reValue = MCGClientUtil.getInstance().getVersionCode();
        }
        else if (type.equals("GetAllAppInfo"))
        {
            reValue = MCGClientUtil.getInstance().getAllAppInfo();
        }
        else if (type.equals("CopyToClipy"))
        {
            MCGClientUtil.getInstance().copyToClipy(value);
        }
        else if (type.equals("RestartApplication"))
        {
            MCGClientUtil.getInstance().restartApplication();
        }
        else if (type.equals("Exit"))
        {
            exit();
        }
        else if(type.equals("SetScreenBrightness"))
        {
            // Falls back to -1 when value is not a number, e.g. "abc"; SetScreenBrightness always
            // receives some float.
            float num = -1;
            try{
                num = Float.parseFloat(value);
            }
            catch (NumberFormatException e) {
            }
            MCGClientUtil.getInstance().SetScreenBrightness(num);
        }
        else if (type.equals("putLogRecord"))
        {
            // Expects value to be a JSON object carrying name, reason and stackTrace entries.
            String name = jsonData.get("name").toString();
            String reason = jsonData.get("reason").toString();
            String stackTrace = jsonData.get("stackTrace").toString();
            MCGClientUtil.getInstance().putLogRecord(name, reason, stackTrace);
        }
        else if (type.equals("setLogUser"))
        {
            MCGClientUtil.getInstance().setLogUser(value);
        }
        else
        {
            // Any unmatched command, including case variants of the names above such as
            // "getuserid", ends here with the parsed JSON.
            reValue = extFunc(type, jsonData);
        }

        Log.d("MCSDK","AndCall:" + type + ", return value = " +reValue);
        return reValue;
    }

    /**
     * Parse errors are swallowed, so callers get null for anything fastjson rejects and must treat
     * null as "no JSON argument".
     */
    private JSONObject ChangeJson(String value)
    {
        JSONObject jsonData = null;
        if (value != "" && value != null)
        {
            try {
                jsonData = JSONObject.parseObject(value);
            } catch (Exception ignored) {
            }
        }
        return jsonData;
    }

    public void init()
    {
        // Runs on the UI thread because SDK initialisation is posted there; AndCall returns before
        // it finishes.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null) {
                    m_user.initSDK();
                    // Set only after initSDK returns without throwing, so "IsThirdPlatform"
                    // reflects a loaded implementation whose init ran.
                    _isThirdPlatform = true;
                }
            }
        });
    }

    private boolean NeedStartMovie()
    {
        // Default used when the resource lookup throws, so the movie is shown unless the setting
        // is present and says otherwise.
        String needStartMovieSetting = "true";
        try
        {
            needStartMovieSetting = MResource.getStringByName("need_showmovie");
        }
        catch (Exception ignored)
        {
        }

        // Only the exact text "false" turns the movie off; "False", "0" or an empty string all
        // return true.
        return !needStartMovieSetting.equals("false");
    }

    public void Login()
    {
        // Each forwarding method below follows the same pattern: post to the UI thread, then call
        // the implementation only if it loaded.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.login();
            }
        });
    }

    /**
     * Parameters are final so the anonymous Runnable can capture them; the data reaches login
     * after this method has returned.
     */
    public void Login(final JSONObject data)
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.login(data);
            }
        });
    }

    private void Logout()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.logout();
            }
        });
    }

    private void SwitchAccount() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.accountSwitch();
            }
        });
    }

    public void ShowToolBar()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.showToolBar();
            }
        });
    }

    public void HideToolBar()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.hideToolbar();
            }
        });
    }

    /**
     * Goes to the IAP implementation rather than m_user, and silently does nothing if that class
     * failed to load.
     */
    public void Pay(final JSONObject goods)
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_Iap != null)
                    m_Iap.payForProduct(goods);
            }
        });
    }

    public void SubmitData(final JSONObject data)
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.SubmitData(data);
            }
        });
    }

    /**
     * Unlike the other forwarders this runs synchronously on the caller's thread, since its string
     * result must be returned to AndCall.
     */
    public String extFunc(String funName, JSONObject data){
        return m_user!=null?m_user.extFunc(funName,data):"";
    }

    /**
     * Lifecycle events from the host activity are forwarded the same way, posted to the UI thread
     * and dropped when m_user is null.
     */
    public void onCreate() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onCreate();
            }
        });
    }

    public void onWindowFocusChanged(final boolean hasFocus) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onWindowFocusChanged(hasFocus);
            }
        });
    }

    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onRequestPermissionsResult(requestCode,permissions,grantResults);
            }
        });
    }

    /**
     * The bundle is handed over inside the posted runnable, so when called from another thread the
     * implementation writes to it after this method returns.
     */
    public void onSaveInstanceState(final Bundle outState) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onSaveInstanceState(outState);
            }
        });

    }

    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onRestoreInstanceState(savedInstanceState);
            }
        });
    }

    public void onConfigurationChanged(final Configuration newConfig) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onConfigurationChanged(newConfig);
            }
        });
    }

    /**
     * Uses the implementation's exit, whose default posts a fixed message through
     * MCGClientUserCallback; with no implementation nothing happens.
     */
    public void exit()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.exit();
            }
        });
    }

    public void onResume(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onResume();
            }
        });
    }

    public void onPause(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onPause();
            }
        });
    }

    public void onStop() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onStop();
            }
        });
    }

    public void onDestroy() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onDestroy();
            }
        });
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onActivityResult(requestCode,resultCode,data);
            }
        });
    }

    public void onNewIntent(final Intent intent){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onNewIntent(intent);
            }
        });
    }

    public void onStart() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onStart();
            }
        });
    }

    /**
     * Last lifecycle forwarder; it follows the same null check and UI-thread posting as the
     * others.
     */
    public void onRestart() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_user != null)
                    m_user.onRestart();
            }
        });
    }

}
