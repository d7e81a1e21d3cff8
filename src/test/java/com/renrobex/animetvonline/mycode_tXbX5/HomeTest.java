package com.renrobex.animetvonline.mycode_tXbX5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends SiteTestBase {

    @Test
    public void grantedStartLoadsSettingsAndHomePage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.latestVideos.size() > 0);
        assertEquals(6, activity.latestVideos.size());
        assertTrue(gone(activity.rltActivityLoading));
        assertTrue(gone(activity.flLatestVideoLoading));
        assertTrue(gone(activity.flGenres));
        assertEquals("Action", activity.genres.get(0).title);
    }
}
