package com.renrobex.animetvonline.mycode_tXbX5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.renrobex.animetvonline.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import renrobex.PreferenceStore;
import renrobex.UrlConfig;

public class HomeTest extends SiteTestBase {

    ActivityController<MainActivity> launch(boolean granted) {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    MainActivity launchHome() throws Exception {
        MainActivity activity = launch(true).get();
        waitFor(() -> activity.latestVideos.size() > 0 && gone(activity.flGenres));
        return activity;
    }

    @Test
    public void homeShowsLatestEpisodesAndGenresFromTheSite() throws Exception {
        MainActivity activity = launchHome();
        assertEquals(site.url(""), UrlConfig.getBaseUrl(activity));
        assertTrue(gone(activity.rltActivityLoading));
        assertTrue(gone(activity.flLatestVideoLoading));
        assertEquals(6, activity.latestVideos.size());
        assertEquals("Star Harbor Episode 12", activity.latestVideos.get(0).title);
        assertEquals(9, activity.genres.size());
        assertEquals("Action", activity.genres.get(0).title);
        assertEquals(0, activity.frameAdsHome.getChildCount());
        assertEquals("Paper Lanterns Episode 10", ((TextView) row(activity.rcvLatestVideo, 1).findViewById(R.id.dcb6d21e6f3dee382f39a320003bd953)).getText());
        waitForPicture(row(activity.rcvLatestVideo, 1));
        assertTrue(activity.mToolbar.getMenu().findItem(R.id.e5d14a71977aa908afdea3f4cad6f10b).getActionView() instanceof SearchView);

        row(activity.rcvLatestVideo, 0).performClick();
        Intent servers = nextStarted(activity);
        assertEquals(SvActivity_fJ56A.class.getName(), servers.getComponent().getClassName());
        assertEquals(site.url("/star-harbor-episode-12"), servers.getStringExtra("url"));

        row(activity.rcvGenres, 0).performClick();
        Intent genre = nextStarted(activity);
        assertEquals(MostVideoActivity.class.getName(), genre.getComponent().getClassName());
        assertEquals("Action", genre.getStringExtra("title"));
        assertEquals(site.url("/genre/action"), genre.getStringExtra("url"));
    }

    @Test
    public void storageRationaleAsksForWriteAccessAndOnlyAGrantFetches() throws Exception {
        MainActivity activity = launch(false).get();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("We need to access your external storage to save favorite anime, please turn it on.",
                ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        activity.onRequestPermissionsResult(2, write, new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(2, write, new int[0]);
        waitFor(() -> true);
        assertNull(activity.requestQueue);
        assertFalse(gone(activity.rltActivityLoading));

        activity.onRequestPermissionsResult(2, write, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> activity.latestVideos.size() == 6);
        assertTrue(gone(activity.rltActivityLoading));
    }

    @Test
    public void updateFlagShowsUpdateDialogInsteadOfTheHomePage() throws Exception {
        site.options.put("update", "1");
        site.options.put("update_message", "Please update");
        MainActivity activity = launch(true).get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update App", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Please update", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(gone(activity.rltActivityLoading));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent open = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(site.url("/app"), open.getDataString());
        waitFor(() -> true);
        assertTrue(activity.latestVideos.isEmpty());
    }

    @Test
    public void failedSettingsFetchStillLoadsTheHomePageAndAFailedPageHidesTheOverlays() throws Exception {
        UrlConfig.setSettingsUrl(app, site.url("/missing"));
        MainActivity first = launch(true).get();
        waitFor(() -> gone(first.rltActivityLoading) && gone(first.flGenres));
        assertTrue(gone(first.flLatestVideoLoading));
        assertTrue(first.latestVideos.isEmpty());

        applySettings(); // settings kept from an earlier start
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.latestVideos.size() == 6);
        assertTrue(gone(activity.rltActivityLoading));
    }

    @Test
    public void buttonsOpenTheListsFavoritesAndReportPage() throws Exception {
        MainActivity activity = launchHome();
        String[][] lists = {{String.valueOf(R.id.playlistLatest), "New Season", "/new-season"},
                {String.valueOf(R.id.f38f9986b337596ea7f736d444c1f45c), "Popular", "/popular"},
                {String.valueOf(R.id.aafd7811aba0f394869f049b0961c704), "Movies", "/movies"}};
        for (String[] list : lists) {
            activity.findViewById(Integer.parseInt(list[0])).performClick();
            waitFor(() -> true);
            Intent intent = nextStarted(activity);
            assertEquals(MostVideoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(list[1], intent.getStringExtra("title"));
            assertEquals(site.url(list[2]), intent.getStringExtra("url"));
        }
        activity.findViewById(R.id.aca5736465a78f4a53b8b48e2476fd0d).performClick();
        waitFor(() -> true);
        assertEquals(SaveActivity_fJ56A.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity.findViewById(R.id.playlistReport).performClick();
        assertEquals("https://www.facebook.com/Example-Page-000000000000000/", nextStarted(activity).getDataString());
        PackageInfo messenger = new PackageInfo();
        messenger.packageName = "com.facebook.orca";
        messenger.versionCode = 3002849;
        shadowOf(app.getPackageManager()).installPackage(messenger);
        assertEquals("fb://page/Example-Page-000000000000000", activity.getReportUrl(activity));
        messenger.versionCode = 3002850;
        shadowOf(app.getPackageManager()).installPackage(messenger);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/Example-Page-000000000000000/", activity.getReportUrl(activity));
    }

    @Test
    public void recentEntryShowsOnceSomethingWasWatchedAndOpensItsDetails() throws Exception {
        ActivityController<MainActivity> controller = launch(true);
        MainActivity activity = controller.get();
        assertEquals(View.INVISIBLE, activity.llAnimeRecent.getVisibility());
        // the detail screen's names for the recent anime
        PreferenceStore.putString(app, PreferenceStore.KEY_RECENT_URL, site.url("/anime/moon-runner"));
        PreferenceStore.putString(app, PreferenceStore.KEY_RECENT_IMAGE, site.url("/image/moon-runner"));
        PreferenceStore.putString(app, PreferenceStore.KEY_RECENT_TITLE, "Moon Runner");
        PreferenceStore.putString(app, PreferenceStore.KEY_RECENT_EPISODE, "EP 3");
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.llAnimeRecent.getVisibility());
        assertEquals("Moon Runner", activity.tvRecent.getText().toString());
        assertEquals("EP 3", activity.tvRecentE.getText().toString());
        waitFor(() -> activity.imgRecent.getDrawable() != null);
        activity.llAnimeRecent.performClick();
        Intent detail = nextStarted(activity);
        assertEquals(AnimeDetailActivity_fJ56A.class.getName(), detail.getComponent().getClassName());
        assertEquals(site.url("/anime/moon-runner"), detail.getStringExtra("url"));
    }
}
