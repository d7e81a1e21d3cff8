/*
 * Keeps favorite anime and watched episodes in one SQLite file inside an app folder on external
 * storage. Every public method opens its own connection through open, runs one statement or query,
 * and closes it, so no connection outlives a call. The favorite table is keyed by anime address.
 * The watched table is keyed by the pair of anime and episode address.
 */
package renrobex;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Favorite anime and watched episodes, in an SQLite file on external storage (the app asks for
 * that access to save favorites). Tables are made on first use.
 */
public class FavoriteStore {

    static SQLiteDatabase open() {
        File dir = new File(Environment.getExternalStorageDirectory(), "AnimeTVOnline");
        // mkdirs returns false when the folder already exists, which is the usual case after the
        // first run.
        dir.mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dir, "favorites.db"), null);
        // IF NOT EXISTS turns these statements into no-ops after the first call, so every open can
        // run them.
        db.execSQL("CREATE TABLE IF NOT EXISTS favorite (url TEXT PRIMARY KEY, title TEXT, image TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS watched (anime_url TEXT, episode_url TEXT, PRIMARY KEY (anime_url, episode_url))");
        return db;
    }

    public static boolean isFavorite(String url) {
        SQLiteDatabase db = open();
        try (Cursor c = db.rawQuery("SELECT 1 FROM favorite WHERE url = ?", new String[]{url})) {
            // moveToFirst is true only when a row matched the address.
            return c.moveToFirst();
        } finally {
            db.close();
        }
    }

    public static void addFavorite(AnimeItem item) {
        SQLiteDatabase db = open();
        // OR REPLACE keeps one row per address; adding the same anime again overwrites its title
        // and picture.
        db.execSQL("INSERT OR REPLACE INTO favorite (url, title, image) VALUES (?, ?, ?)",
                new Object[]{item.animeUrl, item.title, item.imageUrl});
        db.close();
    }

    public static void removeFavorite(AnimeItem item) {
        SQLiteDatabase db = open();
        db.execSQL("DELETE FROM favorite WHERE url = ?", new Object[]{item.animeUrl});
        db.close();
    }

    public static ArrayList<AnimeItem> getFavorites() {
        ArrayList<AnimeItem> items = new ArrayList<>();
        SQLiteDatabase db = open();
        // rowid order lists favorites in the order they were stored.
        try (Cursor c = db.rawQuery("SELECT url, title, image FROM favorite ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                AnimeItem item = new AnimeItem();
                item.animeUrl = c.getString(0);
                item.title = c.getString(1);
                item.imageUrl = c.getString(2);
                items.add(item);
            }
        } finally {
            db.close();
        }
        return items;
    }

    /** Records an opened episode once. */
    public static void saveLastEpisode(String animeUrl, String episodeUrl) {
        SQLiteDatabase db = open();
        // OR IGNORE on the composite key keeps the existing row when the same pair is recorded
        // again.
        db.execSQL("INSERT OR IGNORE INTO watched (anime_url, episode_url) VALUES (?, ?)",
                new Object[]{animeUrl, episodeUrl});
        db.close();
    }

    public static ArrayList<Episode> getWatchedEpisodes(String animeUrl) {
        ArrayList<Episode> episodes = new ArrayList<>();
        SQLiteDatabase db = open();
        try (Cursor c = db.rawQuery("SELECT episode_url FROM watched WHERE anime_url = ?", new String[]{animeUrl})) {
            while (c.moveToNext()) {
                Episode episode = new Episode();
                episode.url = c.getString(0);
                // Only the episode address is stored, so returned episodes carry url and watched
                // while title stays "".
                episode.watched = true;
                episodes.add(episode);
            }
        } finally {
            db.close();
        }
        return episodes;
    }
}
