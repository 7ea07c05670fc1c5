/*
 * Reads and writes boolean flags in the app's default shared preferences; a key that was never
 * written reads as false, and apply saves writes without blocking.
 */
package com.ixnevio.notification;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharePreferenceUtl {
    public static boolean showFirstDialog(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void putValue(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
