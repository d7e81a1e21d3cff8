/*
 * Fills the server screen from its fetched page. Servers are appended to serverList, the parsed
 * text goes into tvSu, the loading view is hidden and the adapter is refreshed. A null document
 * only hides the loading view.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.PageLoadTask;
import renrobex.VideoParser;

import android.view.View;

import org.jsoup.nodes.Document;

class SvLoadCallback implements PageLoadTask.Callback {
    final SvActivity_fJ56A activity;

    SvLoadCallback(SvActivity_fJ56A activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Document document) {
        if (document != null) {
            this.activity.serverList.addAll(VideoParser.parseServers(document));
            this.activity.tvSu.setText(VideoParser.parseSubtitle(document));
            this.activity.load_video.setVisibility(View.GONE);
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        this.activity.load_video.setVisibility(View.GONE);
    }
}
