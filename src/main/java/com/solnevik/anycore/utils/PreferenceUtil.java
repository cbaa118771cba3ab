package com.solnevik.anycore.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtil {

    /**
     * A value from the app's default preferences; "" when it is absent.
     */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
