/*
 * Handles a tap on one episode row. It records the anime as recent and this episode as its last
 * one, and colors the row as watched at once. It then stages an Intent for the server screen on
 * the activity and asks the ad manager for an interstitial, passing a ServersLaunchListener.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.DetailData;
import renrobex.FavoriteStore;

import android.content.Intent;
import android.view.View;

import com.renrobex.animetvonline.R;

class EpisodeItemClickListener implements View.OnClickListener {
    final AnimeDetailActivity_fJ56A.EpisodeAdapter adapter;
    final int position;
    final AnimeDetailActivity_fJ56A.EpisodeAdapter.MyViewHolder holder;

    EpisodeItemClickListener(AnimeDetailActivity_fJ56A.EpisodeAdapter adapter, int position, AnimeDetailActivity_fJ56A.EpisodeAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AnimeDetailActivity_fJ56A activity = adapter.activity;
        DetailData detail = activity.detail;
        activity.saveRecent(detail.anime.animeUrl, detail.anime.imageUrl, detail.anime.title, detail.episodes.get(position).title);
        FavoriteStore.saveLastEpisode(activity.animeUrl, detail.episodes.get(position).url);
        holder.tvNameEpisode.setBackgroundColor(activity.getResources().getColor(R.color.episode_watched));
        // Stored on the activity rather than started here, so code run after the ad, such as
        // AnimeDetailAdListener, can launch it.
        activity.intent = new Intent(activity, SvActivity_fJ56A.class);
        activity.intent.putExtra("url", adapter.episodes.get(position).url);
        activity.intent.putExtra("keysearch", activity.detail.anime.title + " " + adapter.episodes.get(position).title);
        activity.adManager.showInterstitial(activity, new ServersLaunchListener(this));
    }
}
