package c.b.b.b.c.p;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings on the default SharedPreferences, and log helpers for errors with a cause.
 */
public final class g {
    private static android.content.SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean n(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void G(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int o(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void F(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String q(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /** The stored set, or an empty one when nothing is stored. Callers must not change it. */
    public static Set<String> p(Context context, String key) {
        return prefs(context).getStringSet(key, new HashSet<String>());
    }

    public static void J(Context context, String key, Set<String> value) {
        prefs(context).edit().putStringSet(key, value).apply();
    }

    public static void p4(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void J4(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void S4(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
