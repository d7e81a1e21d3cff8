/*
 * Opens the anime detail screen for a tapped saved item. The URL is read from videoList at the
 * position fixed at construction, so the list must still reach that index when the tap arrives.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.content.Intent;
import android.view.View;

class SaveLastItemClickListener implements View.OnClickListener {
    final SaveActivity_fJ56A.LastAdapter adapter;
    final int position;

    SaveLastItemClickListener(SaveActivity_fJ56A.LastAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, AnimeDetailActivity_fJ56A.class);
        intent.putExtra("url", this.adapter.activity.videoList.get(this.position).animeUrl);
        this.adapter.activity.startActivity(intent);
    }
}
