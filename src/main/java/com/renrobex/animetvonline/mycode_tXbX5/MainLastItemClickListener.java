/*
 * Opens the server screen directly from a latest-video row. It passes only that item's URL, read
 * from latestVideos at the position fixed at construction. No ad is requested on this path.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.content.Intent;
import android.view.View;

class MainLastItemClickListener implements View.OnClickListener {
    final MainActivity.LastAdapter adapter;
    final int position;

    MainLastItemClickListener(MainActivity.LastAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, SvActivity_fJ56A.class);
        intent.putExtra("url", this.adapter.activity.latestVideos.get(this.position).animeUrl);
        this.adapter.activity.startActivity(intent);
    }
}
