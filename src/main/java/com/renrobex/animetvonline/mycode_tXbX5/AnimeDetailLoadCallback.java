/*
 * Turns the fetched anime detail page into an AnimeItem and stores it in the activity's detail. It
 * then starts a second page load for the episode list, handled by EpisodeRelatedLoadCallback, and
 * fills the cover images, title, genres and summary views. Parsing sits in a try block, so a page
 * missing expected markup still reaches the view updates. A null document only hides the loading
 * view.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.AnimeItem;
import renrobex.PageLoadTask;
import renrobex.UrlConfig;

import android.support.v4.text.HtmlCompat;
import android.util.Log;
import android.view.View;

import com.renrobex.animetvonline.R;
import com.bumptech.glide.Glide;

import java.util.Iterator;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

class AnimeDetailLoadCallback implements PageLoadTask.Callback {
    final AnimeDetailActivity_fJ56A activity;

    AnimeDetailLoadCallback(AnimeDetailActivity_fJ56A activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Document document) {
        if (document != null) {
            try {
                AnimeItem anime = new AnimeItem();
                Element title = document.select("div.anime_info_body_bg>h1").first();
                if (title != null) {
                    anime.title = title.text();
                }
                Node image = document.select("div.anime_info_body_bg>img").first();
                if (image != null) {
                    anime.imageUrl = image.attr("src");
                }
                // Each p.type paragraph is appended whole, tags included, to summary if its HTML
                // contains "Summary", or to genresInfo otherwise. Both fields are rendered later
                // with HtmlCompat.
                Iterator<Element> it = document.select("div.anime_info_body_bg>p.type").iterator();
                while (it.hasNext()) {
                    Node paragraph = it.next();
                    if (paragraph.outerHtml().contains("Summary")) {
                        anime.summary += paragraph.outerHtml();
                    } else {
                        anime.genresInfo += paragraph.outerHtml();
                    }
                }
                // Copied from the activity so code that later reads detail.anime.animeUrl, such as
                // saving a recent item, gets the URL this page came from.
                anime.animeUrl = this.activity.animeUrl;
                this.activity.detail.anime = anime;
                // Only the last range link is read. Its ep_end attribute fills the {epend}
                // placeholder of the episode list URL.
                Node lastRange = document.select("ul#episode_page>li>a").last();
                Node movieIdInput = document.getElementById("movie_id");
                // The episode list is fetched separately, using the last episode range and the movie id
                if (!(lastRange == null || movieIdInput == null)) {
                    try {
                        String epend = lastRange.attr("ep_end");
                        String movieId = movieIdInput.attr("value");
                        // Example: movie_id value 123 and ep_end 12 replace {id} with 123 and
                        // {epend} with 12 in the configured template.
                        String episodeListUrl = UrlConfig.getEpisodeListUrl(this.activity).replace("{id}", movieId).replace("{epend}", epend);
                        Log.e("murlepi", episodeListUrl);
                        this.activity.pendingTask = new PageLoadTask(episodeListUrl, new EpisodeRelatedLoadCallback(this));
                        this.activity.pendingTask.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both image views load the same URL with the configured suffix appended, and show the
            // default drawable until it arrives.
            Glide.with(this.activity).load(this.activity.detail.anime.imageUrl + UrlConfig.getImageSuffix(this.activity)).placeholder(this.activity.getResources().getDrawable(R.drawable.default_image)).into(this.activity.img);
            Glide.with(this.activity).load(this.activity.detail.anime.imageUrl + UrlConfig.getImageSuffix(this.activity)).placeholder(this.activity.getResources().getDrawable(R.drawable.default_image)).into(this.activity.imgCover);
            this.activity.setTitle(this.activity.detail.anime.title);
            this.activity.tvGenres.setText(HtmlCompat.fromHtml(this.activity.detail.anime.genresInfo, HtmlCompat.FROM_HTML_MODE_LEGACY));
            this.activity.tvSu.setText(HtmlCompat.fromHtml(this.activity.detail.anime.summary, HtmlCompat.FROM_HTML_MODE_LEGACY));
            // Called after detail.anime has been replaced, so the icon is set for the anime just
            // parsed.
            this.activity.updateFavoriteIcon();
        } else {
            this.activity.load_video.setVisibility(View.GONE);
        }
    }
}
