/*
 * Fills both home lists from one fetched page. Latest videos and genres are parsed from the same
 * document using the base URL, appended to the activity's lists, and their adapters are refreshed.
 * Both loading views are hidden whether or not the page arrived. On a null document, the lists
 * stay unchanged.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.PageLoadTask;
import renrobex.UrlConfig;
import renrobex.VideoParser;

import android.view.View;

import org.jsoup.nodes.Document;

class MainPageLoadCallback implements PageLoadTask.Callback {
    final MainActivity activity;

    MainPageLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Document document) {
        if (document != null) {
            this.activity.latestVideos.addAll(VideoParser.parseLatestVideos(document, UrlConfig.getBaseUrl(this.activity)));
            this.activity.latestAdapter.notifyDataSetChanged();
            this.activity.flLatestVideoLoading.setVisibility(View.GONE);

            this.activity.genres.addAll(VideoParser.parseGenres(document, UrlConfig.getBaseUrl(this.activity)));
            this.activity.genresAdapter.notifyDataSetChanged();
            this.activity.flGenres.setVisibility(View.GONE);
            return;
        }
        this.activity.flLatestVideoLoading.setVisibility(View.GONE);
        this.activity.flGenres.setVisibility(View.GONE);
    }
}
