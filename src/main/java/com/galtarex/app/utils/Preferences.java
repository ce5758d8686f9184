/*
 * Each call opens the file again through the Context it is given, so this class keeps no state of
 * its own. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.galtarex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, all in one SharedPreferences file. getPreference reads any stored
 * value as text, and "" when the key is absent.
 */
public class Preferences {

    private static final String FILE_NAME = "galtarex_preferences";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String key) {
        // Reading through getAll lets a value saved by the int or boolean setter come back as
        // text; for example, a NOTIFICATION_COUNT stored as 3 reads as "3", where getString would
        // throw ClassCastException.
        Object value = get(context).getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean getPreference_boolean(Context context, String key) {
        // A missing key reads as false; a key stored through the string or int setter would make
        // getBoolean throw ClassCastException.
        return get(context).getBoolean(key, false);
    }

    public static void setPreference(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void setPreference(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Stores a real int, so read it back through getPreference, which returns its decimal text.
     */
    public static void setPreference(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }
}
