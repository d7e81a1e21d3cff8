/*
 * Opens the anime detail screen for a tapped row of the list screen. It passes that video's URL,
 * read from the activity's videos list at the position fixed when this listener was built.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.content.Intent;
import android.view.View;

class MostVideoLastItemClickListener implements View.OnClickListener {
    final MostVideoActivity.LastAdapter adapter;
    final int position;

    MostVideoLastItemClickListener(MostVideoActivity.LastAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, AnimeDetailActivity_fJ56A.class);
        intent.putExtra("url", this.adapter.activity.videos.get(this.position).animeUrl);
        this.adapter.activity.startActivity(intent);
    }
}
