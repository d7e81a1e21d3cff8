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

/**
 * Builds the episode list from the related-episodes page, marks the watched ones and installs a
 * new adapter over the result.
 */
class EpisodeRelatedLoadCallback implements PageLoadTask.Callback {
    final AnimeDetailLoadCallback owner;

    EpisodeRelatedLoadCallback(AnimeDetailLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(Document document) {
        int mj;
        if (document != null) {
            try {
                ArrayList<Element> eprelated = document.select("ul#episode_related>li>a");
                ArrayList<Episode> afull = new ArrayList();
                Iterator it = eprelated.iterator();
                while (it.hasNext()) {
                    Element ep = (Element) it.next();
                    Episode episodes = new Episode();
                    episodes.title = ep.text();
                    // The href is trimmed and prefixed with the base URL, so the stored URLs are
                    // absolute and can be compared with the saved episode URLs.
                    episodes.url = UrlConfig.getBaseUrl(this.owner.activity) + ep.attr("href").trim();
                    afull.add(episodes);
                }
                // Mark the episodes already opened for this anime
                ArrayList<Episode> aWatched = FavoriteStore.getWatchedEpisodes(this.owner.activity.animeUrl);
                // Matching is by exact URL string and tests every saved entry against every
                // episode. The cost is the saved count times the listed count.
                for (mj = 0; mj < aWatched.size(); mj++) {
                    for (int s2 = 0; s2 < afull.size(); s2++) {
                        if (((Episode) aWatched.get(mj)).url.equals(((Episode) afull.get(s2)).url)) {
                            ((Episode) afull.get(s2)).watched = true;
                        }
                    }
                }
                // Episodes are appended to detail.episodes rather than replacing it, and the
                // adapter is rebuilt over that same list.
                for (mj = 0; mj < afull.size(); mj++) {
                    ((ArrayList) this.owner.activity.detail.episodes).add((Episode) afull.get(mj));
                }
                this.owner.activity.episodeAdapter = this.owner.activity.new EpisodeAdapter(this.owner.activity.detail.episodes);
                this.owner.activity.rcvEpi.setAdapter(this.owner.activity.episodeAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when parsing threw part-way, so a partial list can remain on screen.
            this.owner.activity.load_video.setVisibility(View.GONE);
        } else {
            this.owner.activity.load_video.setVisibility(View.GONE);
        }
    }
}
