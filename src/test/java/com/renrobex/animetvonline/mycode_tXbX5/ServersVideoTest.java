package com.renrobex.animetvonline.mycode_tXbX5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import renrobex.AnimeItem;
import renrobex.FavoriteStore;
import renrobex.PreferenceStore;

public class ServersVideoTest extends SiteTestBase {

    SvActivity_fJ56A openServers(String path) throws Exception {
        applySettings();
        Intent intent = new Intent(app, SvActivity_fJ56A.class).putExtra("url", site.url(path));
        return Robolectric.buildActivity(SvActivity_fJ56A.class, intent).setup().get();
    }

    @Test
    public void serversListWithSubtitleOpenTheVideoScreen() throws Exception {
        SvActivity_fJ56A activity = openServers("/star-harbor-episode-12");
        waitFor(() -> gone(activity.load_video));
        assertEquals("SERVERS", activity.getTitle());
        assertEquals("Star Harbor Episode 12 English Subbed", activity.tvSu.getText().toString());
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Server 2", ((TextView) row(activity.rcvVideo.getRecyclerView(), 1)).getText().toString());
        assertTrue(gone(activity.itemPromo));
        assertEquals(1, PreferenceStore.getInt(app, PreferenceStore.KEY_WATCH_COUNT));
        row(activity.rcvVideo.getRecyclerView(), 0).performClick();
        Intent video = nextStarted(activity);
        assertEquals(VideoActivitye_fJ56A.class.getName(), video.getComponent().getClassName());
        assertEquals(site.url("/embed/star-harbor/12?server=1"), video.getStringExtra("url"));

        SvActivity_fJ56A failed = openServers("/star-harbor-episode-99");
        waitFor(() -> gone(failed.load_video));
        assertEquals(0, failed.adapter.getItemCount());
    }

    @Test
    public void leavingWhileServersLoadStillShowsThemOnReturn() throws Exception {
        applySettings();
        Intent intent = new Intent(app, SvActivity_fJ56A.class).putExtra("url", site.url("/star-harbor-episode-12"));
        SvActivity_fJ56A activity = leaveAndReturnWhileLoading(Robolectric.buildActivity(SvActivity_fJ56A.class, intent));
        waitFor(() -> activity.adapter.getItemCount() == 2 && gone(activity.load_video));
    }

    @Test
    public void promoCardShowsWhenItsSettingsAreSetAndOpensItsLink() throws Exception {
        site.options.put("promo_link", "https://promo.example/app");
        site.options.put("promo_image", site.url("/image/promo.png"));
        site.options.put("promo_title", "Try this");
        SvActivity_fJ56A activity = openServers("/star-harbor-episode-1");
        assertEquals(View.VISIBLE, activity.itemPromo.getVisibility());
        assertEquals("(Ad) Try this", activity.tvPromo.getText().toString());
        activity.itemPromo.performClick();
        assertEquals("https://promo.example/app", nextStarted(activity).getDataString());
    }

    @Test
    public void modeOneSendsEarlyVisitsToAYouTubeSearch() throws Exception {
        site.options.put("mode", "1");
        SvActivity_fJ56A early = openServers("/moon-runner-episode-2");
        Intent youtube = nextStarted(early);
        assertEquals("https://www.youtube.com/results?search_query=moon-runner-episode-2", youtube.getDataString());
        assertTrue(early.isFinishing());

        PreferenceStore.putInt(app, PreferenceStore.KEY_WATCH_COUNT, 5); // the sixth visit
        SvActivity_fJ56A sixth = openServers("/moon-runner-episode-2");
        assertFalse(sixth.isFinishing());
        waitFor(() -> sixth.adapter.getItemCount() == 2);

        PreferenceStore.putInt(app, PreferenceStore.KEY_WATCH_COUNT, 0);
        for (String slug : new String[]{"a", "b"}) {
            AnimeItem favorite = new AnimeItem();
            favorite.animeUrl = slug;
            FavoriteStore.addFavorite(favorite);
        }
        SvActivity_fJ56A withFavorites = openServers("/moon-runner-episode-2");
        assertFalse(withFavorites.isFinishing());
    }

    @Test
    public void updateStatusShowsUpdateDialog() throws Exception {
        site.options.put("update_status", "1");
        site.options.put("update_message", "Please update");
        SvActivity_fJ56A activity = openServers("/star-harbor-episode-1");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please update", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(site.url("/app"), nextStarted(activity).getDataString());
        assertFalse(gone(activity.load_video));
    }

    @Test
    public void videoLoadsTheServerPageAndKeepsToListedHosts() throws Exception {
        Intent intent = new Intent(app, VideoActivitye_fJ56A.class).putExtra("url", site.url("/embed/star-harbor/12?server=1"));
        VideoActivitye_fJ56A activity = Robolectric.buildActivity(VideoActivitye_fJ56A.class, intent).setup().get();
        assertEquals(site.url("/embed/star-harbor/12?server=1"), shadowOf(activity.webview).getLastLoadedUrl());
        assertTrue(activity.webview.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webview.getSettings().getDomStorageEnabled());
        assertSame(activity.chromeClient, shadowOf(activity.webview).getWebChromeClient());

        Dialog progress = activity.progressDialog;
        assertTrue(progress.isShowing());
        activity.chromeClient.onProgressChanged(activity.webview, 80);
        assertTrue(progress.isShowing());
        activity.chromeClient.onProgressChanged(activity.webview, 81);
        assertFalse(progress.isShowing());

        WebViewClient client = shadowOf(activity.webview).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(activity.webview, "https://www.mp4upload.com/embed-1.html"));
        assertFalse(client.shouldOverrideUrlLoading(activity.webview, "https://K-VID.net/v/1"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webview, "http://k-vid.net/v/1"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webview, "https://ads.example/pop"));
    }

    @Test
    public void fullScreenVideoGoesInAndOut() throws Exception {
        Intent intent = new Intent(app, VideoActivitye_fJ56A.class).putExtra("url", site.url("/embed/star-harbor/1?server=1"));
        VideoActivitye_fJ56A activity = Robolectric.buildActivity(VideoActivitye_fJ56A.class, intent).setup().get();
        assertNotNull(activity.chromeClient.getVideoLoadingProgressView());
        View video = new View(activity);
        boolean[] hidden = {false};
        activity.chromeClient.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.VISIBLE, activity.videoLayout.getVisibility());
        assertSame(video, activity.videoLayout.getChildAt(0));
        assertEquals(View.INVISIBLE, activity.nonVideoLayout.getVisibility());
        int full = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertEquals(full, activity.getWindow().getAttributes().flags & full);

        activity.chromeClient.onHideCustomView();
        assertTrue(hidden[0]);
        assertEquals(0, activity.videoLayout.getChildCount());
        assertEquals(View.VISIBLE, activity.nonVideoLayout.getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & full);
    }
}
