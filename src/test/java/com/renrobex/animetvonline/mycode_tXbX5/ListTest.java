package com.renrobex.animetvonline.mycode_tXbX5;

import static org.junit.Assert.*;

import android.app.SearchManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrobex.animetvonline.R;
import com.renrobex.animetvonline.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import renrobex.UrlConfig;

public class ListTest extends SiteTestBase {

    ActivityController<MostVideoActivity> open(String title, String url) {
        Intent intent = new Intent(app, MostVideoActivity.class).putExtra("title", title).putExtra("url", url);
        return Robolectric.buildActivity(MostVideoActivity.class, intent);
    }

    @Test
    public void searchOpensTheListOfResultsTitledWithTheQuery() throws Exception {
        applySettings();
        Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "moon");
        SearchActivity searchActivity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        Intent results = nextStarted(searchActivity);
        assertTrue(searchActivity.isFinishing());
        assertEquals("moon", results.getStringExtra("title"));
        MostVideoActivity activity = Robolectric.buildActivity(MostVideoActivity.class, results).setup().get();
        waitFor(() -> gone(activity.load_video));
        assertEquals("moon", activity.getTitle());
        assertEquals(1, activity.videos.size());
        assertEquals("Moon Runner", activity.videos.get(0).title);
    }

    @Test
    public void failedOrEmptyPageStopsPaging() throws Exception {
        applySettings();
        for (String url : new String[]{site.url("/nothing"), site.url("/search/zzz")}) {
            MostVideoActivity activity = open("List", url).setup().get();
            waitFor(() -> gone(activity.load_video));
            assertTrue(activity.loading);
            assertTrue(activity.videos.isEmpty());
            activity.onMoreAsked(0, 0, 0);
            assertEquals(1, activity.page);
        }
    }

    @Test
    public void itemOpensDetailsAndUpGoesBack() throws Exception {
        applySettings();
        MostVideoActivity activity = open("Movies", UrlConfig.getMovieUrl(app)).setup().get();
        waitFor(() -> activity.videos.size() == 3);
        waitForPicture(row(activity.rcvVideo.getRecyclerView(), 1));
        row(activity.rcvVideo.getRecyclerView(), 1).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(AnimeDetailActivity_fJ56A.class.getName(), detail.getComponent().getClassName());
        assertEquals(site.url("/anime/winter-fox"), detail.getStringExtra("url"));
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWhileThePageLoadsStillShowsItOnReturn() throws Exception {
        applySettings();
        MostVideoActivity activity = leaveAndReturnWhileLoading(open("Movies", UrlConfig.getMovieUrl(app)));
        waitFor(() -> activity.videos.size() == 3 && gone(activity.load_video));
    }

    @Test
    public void pagesLoadInOrderUntilAnEmptyPage() throws Exception {
        applySettings();
        ActivityController<MostVideoActivity> controller = open("Popular", UrlConfig.getPopularUrl(app)).create();
        MostVideoActivity activity = controller.get();
        assertEquals("Popular", activity.getTitle());
        RecyclerView list = activity.rcvVideo.getRecyclerView();
        StringBuilder inserts = new StringBuilder();
        activity.videoAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserts.append(start).append('+').append(count).append(' ');
            }
        });
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> activity.videos.size() >= 4);
        assertTrue(gone(activity.load_video));
        assertEquals("Star Harbor", activity.videos.get(0).title);
        assertEquals("Released: 2026", activity.videos.get(0).releaseDate);
        assertEquals(site.url("/anime/star-harbor"), activity.videos.get(0).animeUrl);
        // the list nears its end, so pages 2, 3 and the empty page 4 follow
        waitFor(() -> {
            list.scrollToPosition(activity.videos.size() - 1);
            return activity.page == 4 && activity.loadTask.getStatus() == AsyncTask.Status.FINISHED;
        });
        assertEquals(12, activity.videos.size());
        assertEquals(12, activity.videoAdapter.getItemCount());
        assertEquals("4+4 8+4 12+0 ", inserts.toString());
        assertEquals("Harvest Club", activity.videos.get(11).title);
        assertEquals("Harvest Club", ((TextView) row(list, 11).findViewById(R.id.dcb6d21e6f3dee382f39a320003bd953)).getText());
        assertTrue(activity.loading);
        assertTrue(gone(activity.rcvVideo.getMoreProgressView()));
    }
}
