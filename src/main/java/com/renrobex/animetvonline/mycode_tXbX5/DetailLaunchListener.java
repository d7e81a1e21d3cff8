package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.AdManager;

class DetailLaunchListener implements AdManager.AdCloseListener {


    final EpisodeItemClickListener holder;

    DetailLaunchListener(EpisodeItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClosed() {
        holder.adapter.activity.startActivity(holder.adapter.activity.intent);
    }
}
