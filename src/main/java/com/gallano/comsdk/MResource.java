package com.gallano.comsdk;

import android.content.Context;
import android.content.res.Resources;

/**
 * Looks resources up by name in the app's package, so the code needs no generated R. A name that
 * isn't there throws Resources.NotFoundException.
 */
public class MResource {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static int getLayoutByName(String name) {
        return getIdByType(name, "layout");
    }

    public static int getIdByName(String name) {
        return getIdByType(name, "id");
    }

    public static String getStringByName(String name) {
        return context.getString(getIdByType(name, "string"));
    }

    private static int getIdByType(String name, String type) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        if (id == 0)
            throw new Resources.NotFoundException(type + "/" + name);
        return id;
    }
}
