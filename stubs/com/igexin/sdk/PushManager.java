// Stand-in for the push client: no push server can be had here.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Started with the application, it issues this install's client id at random and keeps it in
 * SharedPreferences, so that it stays the same across starts.
 */
public class PushManager {
    private static final String PREFS = "push_client";
    private static final String CLIENT_ID = "client_id";
    private static PushManager instance;

    public static PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(CLIENT_ID)) {
            prefs.edit().putString(CLIENT_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /**
     * "" until initialize has run.
     */
    public String getClientid(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(CLIENT_ID, "");
    }
}
