/*
 * Opens the list screen for the tapped genre. It passes the genre's URL and title, read from the
 * activity's genres list at the position fixed when this listener was built.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.content.Intent;
import android.view.View;

class GenreItemClickListener implements View.OnClickListener {
    final MainActivity.GenresAdapter adapter;
    final int position;

    GenreItemClickListener(MainActivity.GenresAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, MostVideoActivity.class);
        intent.putExtra("url", this.adapter.activity.genres.get(this.position).animeUrl);
        intent.putExtra("title", this.adapter.activity.genres.get(this.position).title);
        this.adapter.activity.startActivity(intent);
    }
}
