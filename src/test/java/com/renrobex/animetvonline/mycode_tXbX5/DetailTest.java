/*
 * Robolectric tests of the anime detail screen against the test site. They cover its details and
 * episode list, watched marking, the summary toggle and list reversal, what an episode click
 * records and starts, a leave and return during loading, and the favorite toggle as seen from the
 * favorites screen.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.renrobex.animetvonline.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import renrobex.FavoriteStore;
import renrobex.PreferenceStore;

public class DetailTest extends SiteTestBase {

    /**
     * Applies the stored settings first, then waits until the episode adapter exists and the
     * loading view is gone, so callers get a fully loaded screen.
     */
    AnimeDetailActivity_fJ56A open(String slug) throws Exception {
        applySettings();
        Intent intent = new Intent(app, AnimeDetailActivity_fJ56A.class).putExtra("url", site.url("/anime/" + slug));
        AnimeDetailActivity_fJ56A activity = Robolectric.buildActivity(AnimeDetailActivity_fJ56A.class, intent).setup().get();
        waitFor(() -> activity.episodeAdapter != null && gone(activity.load_video));
        return activity;
    }

    TextView episodeRow(AnimeDetailActivity_fJ56A activity, int position) throws InterruptedException {
        // The cast works because the episode row's item view is itself a TextView.
        return (TextView) row(activity.rcvEpi, position);
    }

    static int colour(TextView view) {
        // Throws ClassCastException if the row's background is not a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void detailsAndEpisodesWithWatchedOnesMarked() throws Exception {
        applySettings();
        // Recorded before the screen opens, so the screen must read the watched list while it
        // loads.
        FavoriteStore.saveLastEpisode(site.url("/anime/star-harbor"), site.url("/star-harbor-episode-3"));
        AnimeDetailActivity_fJ56A activity = open("star-harbor");
        assertEquals("Star Harbor", activity.getTitle());
        assertTrue(activity.tvGenres.getText().toString().contains("Genre: Action, Sci-Fi"));
        assertTrue(activity.tvSu.getText().toString().startsWith("Plot Summary: A cargo pilot"));
        assertEquals(3, ((GridLayoutManager) activity.rcvEpi.getLayoutManager()).getSpanCount());
        assertEquals(12, activity.episodeAdapter.getItemCount());
        // Episodes come newest first: position 0 is EP 12, so EP 3 sits at index 12 - 3 = 9.
        assertEquals("EP 12", episodeRow(activity, 0).getText().toString());
        // White marks an unwatched row and 0xFFFFC107 marks a watched one.
        assertEquals(0xFFFFFFFF, colour(episodeRow(activity, 0)));
        assertTrue(activity.detail.episodes.get(9).watched);
        assertEquals(0xFFFFC107, colour(episodeRow(activity, 9)));

        // The summary starts collapsed at 3 lines; a click expands it to 25 and a second click
        // collapses it again.
        assertEquals(3, activity.tvSu.getMaxLines());
        activity.tvSu.performClick();
        assertEquals(25, activity.tvSu.getMaxLines());
        waitFor(() -> true);
        activity.tvSu.performClick();
        assertEquals(3, activity.tvSu.getMaxLines());

        // Reversing puts EP 1 first in both the data and the shown row.
        shadowOf(activity).clickMenuItem(R.id.action_reverse);
        assertEquals("EP 1", activity.detail.episodes.get(0).title);
        assertEquals("EP 1", episodeRow(activity, 0).getText().toString());
    }

    @Test
    public void episodeClickRecordsRecentAndWatchedThenOpensServers() throws Exception {
        AnimeDetailActivity_fJ56A activity = open("star-harbor");
        // Position 0 is EP 12, the newest episode.
        episodeRow(activity, 0).performClick();
        assertEquals(site.url("/anime/star-harbor"), PreferenceStore.getString(app, PreferenceStore.KEY_RECENT_URL));
        assertEquals(site.url("/image/star-harbor"), PreferenceStore.getString(app, PreferenceStore.KEY_RECENT_IMAGE));
        assertEquals("Star Harbor", PreferenceStore.getString(app, PreferenceStore.KEY_RECENT_TITLE));
        assertEquals("EP 12", PreferenceStore.getString(app, PreferenceStore.KEY_RECENT_EPISODE));
        // The click also adds the episode to the watched table, and its row takes the watched
        // colour at once.
        assertEquals(site.url("/star-harbor-episode-12"), FavoriteStore.getWatchedEpisodes(site.url("/anime/star-harbor")).get(0).url);
        assertEquals(0xFFFFC107, colour(episodeRow(activity, 0)));
        Intent servers = nextStarted(activity);
        assertEquals(SvActivity_fJ56A.class.getName(), servers.getComponent().getClassName());
        assertEquals(site.url("/star-harbor-episode-12"), servers.getStringExtra("url"));
        // keysearch joins the anime title and the episode title with a space.
        assertEquals("Star Harbor EP 12", servers.getStringExtra("keysearch"));
        // Null here shows that the click started exactly one activity, the servers screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void leavingWhileTheDetailsLoadStillShowsThemOnReturn() throws Exception {
        applySettings();
        Intent intent = new Intent(app, AnimeDetailActivity_fJ56A.class).putExtra("url", site.url("/anime/star-harbor"));
        // The helper leaves the screen and comes back while the page is still loading; the list
        // must still fill to all 12 episodes.
        AnimeDetailActivity_fJ56A activity = leaveAndReturnWhileLoading(Robolectric.buildActivity(AnimeDetailActivity_fJ56A.class, intent));
        waitFor(() -> activity.episodeAdapter != null && activity.episodeAdapter.getItemCount() == 12);
    }

    @Test
    public void favoriteToggleShowsItsIconAndTheFavoritesScreenListsIt() throws Exception {
        AnimeDetailActivity_fJ56A activity = open("moon-runner");
        String url = site.url("/anime/moon-runner");
        // Three clicks turn the favorite on, off and on again, each state showing its own icon
        // resource, so the anime ends up a favorite.
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        assertTrue(FavoriteStore.isFavorite(url));
        assertEquals(R.drawable.b4b09792730d2ca35f37f9323ff415c2, shadowOf(activity.favoriteItem.getIcon()).getCreatedFromResId());
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        assertFalse(FavoriteStore.isFavorite(url));
        assertEquals(R.drawable.f0debe93c1ecc9c824ad90bb36f00073, shadowOf(activity.favoriteItem.getIcon()).getCreatedFromResId());
        shadowOf(activity).clickMenuItem(R.id.action_favorite);

        // A new favorites screen reads the store, so it lists the one saved anime.
        SaveActivity_fJ56A favorites = Robolectric.buildActivity(SaveActivity_fJ56A.class).setup().get();
        assertEquals("Favorite", favorites.getTitle());
        assertEquals(1, favorites.adapter.getItemCount());
        assertEquals("Moon Runner", ((TextView) row(favorites.rcvVideo.getRecyclerView(), 0).findViewById(R.id.dcb6d21e6f3dee382f39a320003bd953)).getText());
        // Waits for the row's picture to load before the row is clicked.
        waitForPicture(row(favorites.rcvVideo.getRecyclerView(), 0));
        row(favorites.rcvVideo.getRecyclerView(), 0).performClick();
        // Clicking the row opens the detail screen for the same address.
        Intent detail = nextStarted(favorites);
        assertEquals(AnimeDetailActivity_fJ56A.class.getName(), detail.getComponent().getClassName());
        assertEquals(url, detail.getStringExtra("url"));
    }
}
