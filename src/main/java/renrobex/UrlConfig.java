/*
 * Keeps the remote settings document in PreferenceStore. applyConfig writes each of the document's
 * keys under "config_" plus that key, and each getter reads one such entry back. The address of
 * the document itself is stored separately under settings_url.
 */
package renrobex;

import android.content.Context;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * The settings document's values, kept with the other settings, and the address it is fetched
 * from. Every getter returns "" while its value is unset.
 */
public class UrlConfig {
    static final String SETTINGS_URL = "settings_url";

    public static String getSettingsUrl(Context context) {
        String url = PreferenceStore.getString(context, SETTINGS_URL);
        // An unset or stored empty address falls back to the built-in default, so this getter,
        // unlike the others, never returns "".
        return url.equals("") ? "https://anime-backend.example/app_data.json?auth=YOUR_DATABASE_SECRET" : url;
    }

    public static void setSettingsUrl(Context context, String url) {
        // Storing "" here brings the default back on the next read.
        PreferenceStore.putString(context, SETTINGS_URL, url);
    }

    /** Keeps every value of the settings document under its own name. */
    public static void applyConfig(Context context, JSONObject config) throws Exception {
        // Keys missing from a newer document keep their old values, because nothing is ever
        // removed.
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // getString turns numbers and booleans into text, so "update": 1 is stored as "1"
            // under config_update. Each put is applied on its own, so a failure partway through
            // leaves the earlier keys written.
            PreferenceStore.putString(context, "config_" + key, config.getString(key));
        }
    }

    static String get(Context context, String key) {
        return PreferenceStore.getString(context, "config_" + key);
    }

    /**
     * Each getter below names one key of the settings document; a key the document never held
     * reads as "".
     */
    public static String getBaseUrl(Context context) { return get(context, "base_url"); }
    public static String getHomeUrl(Context context) { return get(context, "home_url"); }
    public static String getLatestUrl(Context context) { return get(context, "new_season_url"); }
    public static String getPopularUrl(Context context) { return get(context, "popular_url"); }
    public static String getMovieUrl(Context context) { return get(context, "movie_url"); }
    /** Holds {id} and {epend}. */
    public static String getEpisodeListUrl(Context context) { return get(context, "episode_list_url"); }
    /** The query goes at its end. */
    public static String getSearchUrl(Context context) { return get(context, "search_url"); }
    /** Goes after a picture's address. */
    public static String getImageSuffix(Context context) { return get(context, "image_suffix"); }
    /** Goes before a list row's picture address. */
    public static String getImageBaseUrl(Context context) { return get(context, "image_base_url"); }
    public static String getMode(Context context) { return get(context, "mode"); }
    public static String getUpdateFlag(Context context) { return get(context, "update"); }
    public static String getUpdateStatus(Context context) { return get(context, "update_status"); }
    public static String getUpdateMessage(Context context) { return get(context, "update_message"); }
    public static String getOpenUrl(Context context) { return get(context, "open_url"); }
    public static String getPromoLink(Context context) { return get(context, "promo_link"); }
    public static String getPromoImage(Context context) { return get(context, "promo_image"); }
    public static String getPromoTitle(Context context) { return get(context, "promo_title"); }
}
