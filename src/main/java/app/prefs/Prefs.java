/*
 * Static typed getters and setters over the default SharedPreferences, each call fetching the
 * store again from the given context, plus two log helpers under the "Ads" tag. Writes use
 * apply(), which updates the in-memory store at once and saves to disk in the background. A read
 * right after a put therefore already sees the new value.
 */
package app.prefs;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings on the default SharedPreferences, and log helpers for errors with a cause.
 */
public final class Prefs {
    private static android.content.SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /** The stored set, or an empty one when nothing is stored. Callers must not change it. */
    public static Set<String> getStringSet(Context context, String key) {
        return prefs(context).getStringSet(key, new HashSet<String>());
    }

    /**
     * Pass a newly built set here; editing the set that getStringSet returns and putting it back
     * is not a reliable way to store a change.
     */
    public static void putStringSet(Context context, String key, Set<String> value) {
        prefs(context).edit().putStringSet(key, value).apply();
    }

    /**
     * logError and logWarning differ only in log level, and both append the cause's stack trace.
     */
    public static void logError(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void logWarning(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
