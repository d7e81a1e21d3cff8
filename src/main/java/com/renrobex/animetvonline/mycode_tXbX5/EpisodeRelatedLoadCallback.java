/*
 * Parses the fetched episode list into Episode objects with absolute URLs and marks as watched
 * those whose URL matches one saved for this anime. It then appends them to detail.episodes and
 * installs a new EpisodeAdapter on the episode RecyclerView. The loading view is hidden in every
 * case: null document, failed parse or success.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.Episode;
import renrobex.FavoriteStore;
import renrobex.PageLoadTask;
import renrobex.UrlConfig;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

class EpisodeRelatedLoadCallback implements PageLoadTask.Callback {
    final AnimeDetailLoadCallback owner;

    EpisodeRelatedLoadCallback(AnimeDetailLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(Document document) {
        int i;
        if (document != null) {
            try {
                ArrayList<Element> links = document.select("ul#episode_related>li>a");
                ArrayList<Episode> listed = new ArrayList<>();
                Iterator<Element> it = links.iterator();
                while (it.hasNext()) {
                    Element link = it.next();
                    Episode episode = new Episode();
                    episode.title = link.text();
                    // The href is trimmed and appended to the configured base URL. Example: base B
                    // and href " /ep-1" give B/ep-1.
                    episode.url = UrlConfig.getBaseUrl(this.owner.activity) + link.attr("href").trim();
                    listed.add(episode);
                }
                // Mark the episodes already opened for this anime
                ArrayList<Episode> saved = FavoriteStore.getWatchedEpisodes(this.owner.activity.animeUrl);
                // Every saved URL is compared with every listed one. A saved URL missing from the
                // page is ignored, and duplicate listed URLs are all marked.
                for (i = 0; i < saved.size(); i++) {
                    for (int j = 0; j < listed.size(); j++) {
                        if (saved.get(i).url.equals(listed.get(j).url)) {
                            listed.get(j).watched = true;
                        }
                    }
                }
                for (i = 0; i < listed.size(); i++) {
                    this.owner.activity.detail.episodes.add(listed.get(i));
                }
                this.owner.activity.episodeAdapter = this.owner.activity.new EpisodeAdapter(this.owner.activity.detail.episodes);
                this.owner.activity.rcvEpi.setAdapter(this.owner.activity.episodeAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.owner.activity.load_video.setVisibility(View.GONE);
        } else {
            this.owner.activity.load_video.setVisibility(View.GONE);
        }
    }
}
