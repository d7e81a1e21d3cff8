package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.PageLoadTask;
import renrobex.UrlConfig;
import renrobex.VideoParser;

import android.view.View;

import org.jsoup.nodes.Document;

/**
 * Appends one page of videos. loadedCount is used as the list size before this page arrived.
 */
class MostVideoLoadCallback implements PageLoadTask.Callback {
    final MostVideoActivity activity;

    MostVideoLoadCallback(MostVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Document document) {
        if (document != null) {
            this.activity.videos.addAll(VideoParser.parseVideos(document, UrlConfig.getBaseUrl(this.activity)));
            this.activity.load_video.setVisibility(View.GONE);
            this.activity.loading = false;
            // The first page refreshes the whole list, and later pages notify an insert at
            // loadedCount. Example: 20 loaded and 20 more arrive gives start 20 and a count of 20.
            if (this.activity.loadedCount == 0) {
                this.activity.videoAdapter.notifyDataSetChanged();
            } else {
                this.activity.videoAdapter.notifyItemRangeInserted(this.activity.loadedCount, this.activity.videos.size() - this.activity.loadedCount);
            }
            // Nothing new arrived: stop paging and hide the "load more" indicator
            if (this.activity.videos.size() - this.activity.loadedCount == 0) {
                this.activity.loading = true;
                this.activity.rcvVideo.getMoreProgressView().setVisibility(View.GONE);
            }
            return;
        }
        // A failed load also sets loading to true, which stops paging just like an empty page.
        this.activity.load_video.setVisibility(View.GONE);
        this.activity.rcvVideo.getMoreProgressView().setVisibility(View.GONE);
        this.activity.loading = true;
    }
}
