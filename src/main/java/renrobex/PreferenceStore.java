/*
 * Thin wrapper over one private SharedPreferences file named "settings", which every call looks up
 * again from the context. The KEY_RECENT constants name the last opened anime and episode.
 * UrlConfig keeps its values in the same file.
 */
package renrobex;

import android.content.Context;
import android.content.SharedPreferences;

/** Strings and ints kept in the app's SharedPreferences; "" and 0 when unset. */
public class PreferenceStore {
    public static final String KEY_RECENT_URL = "recent_url";
    public static final String KEY_RECENT_IMAGE = "recent_image";
    public static final String KEY_RECENT_TITLE = "recent_title";
    public static final String KEY_RECENT_EPISODE = "recent_episode";
    public static final String KEY_WATCH_COUNT = "watch_count";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a getString
        // straight after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
