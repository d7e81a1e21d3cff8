/*
 * Runs when an ad shown for an episode click closes. It starts the intent held by the clicked
 * adapter's activity, so the next screen opens only after the ad is gone.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.AdManager;

class ServersLaunchListener implements AdManager.AdCloseListener {


    final EpisodeItemClickListener episodeClick;

    ServersLaunchListener(EpisodeItemClickListener episodeClick) {
        this.episodeClick = episodeClick;
    }

    @Override
    public void onAdClosed() {
        episodeClick.adapter.activity.startActivity(episodeClick.adapter.activity.intent);
    }
}
