package renrobex;

import android.content.Context;
import android.content.SharedPreferences;

/** Strings and ints kept in the app's SharedPreferences; "" and 0 when unset. */
public class PreferenceStore {
    // The detail screen writes the recent anime under KEY_FIRST..KEY_FOURTH and the home screen
    // reads it under KEY_RECENT_*: each pair is one key.
    public static final String KEY_RECENT_URL = "recent_url";
    public static final String KEY_RECENT_IMAGE = "recent_image";
    public static final String KEY_RECENT_TITLE = "recent_title";
    public static final String KEY_RECENT_EPISODE = "recent_episode";
    public static final String KEY_FIRST = KEY_RECENT_URL;
    public static final String KEY_SECOND = KEY_RECENT_IMAGE;
    public static final String KEY_THIRD = KEY_RECENT_TITLE;
    public static final String KEY_FOURTH = KEY_RECENT_EPISODE;
    public static final String watchCountKey = "watch_count";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
