package com.renrobex.animetvonline.mycode_tXbX5;

import static org.junit.Assert.*;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import renrobex.DeviceUtils;
import renrobex.FavoriteStore;
import renrobex.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void watchedEpisodesAreKeptOnceEachForTheirAnime() {
        FavoriteStore.saveLastEpisode("a", "a1");
        FavoriteStore.saveLastEpisode("a", "a1");
        FavoriteStore.saveLastEpisode("a", "a2");
        FavoriteStore.saveLastEpisode("b", "b1");
        assertEquals(2, FavoriteStore.getWatchedEpisodes("a").size());
        assertEquals("b1", FavoriteStore.getWatchedEpisodes("b").get(0).url);
        assertTrue(FavoriteStore.getWatchedEpisodes("c").isEmpty());
    }

    @Test
    public void unsetSettingsAreEmptyAndTheSettingsAddressDefaultsToTheAppsOwn() {
        assertEquals("", UrlConfig.getHomeUrl(app));
        assertEquals("", UrlConfig.getUpdateStatus(app));
        assertTrue(UrlConfig.getSettingsUrl(app).startsWith("https://anime-backend.example/app_data.json"));
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void gridColumnsFollowTheScreenWidth() {
        assertEquals(4, DeviceUtils.getSpanCount(app));
    }

    @Test
    @Config(qualifiers = "w240dp-h400dp")
    public void narrowScreensKeepTwoColumns() {
        assertEquals(2, DeviceUtils.getSpanCount(app));
    }
}
