package com.renrobex.animetvonline.mycode_tXbX5;

import android.content.Intent;
import android.view.View;

class GenreItemClickListener implements View.OnClickListener {
    final MainActivity_fJ56A.GenresAdapter_UdzU6 adapter;
    final int position;

    GenreItemClickListener(MainActivity_fJ56A.GenresAdapter_UdzU6 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Opens the genre's video list with the genre URL and title. The position indexes
     * activity.genres as it was at bind time.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, MostVideoActivity_fJ56A.class);
        intent.putExtra("url", this.adapter.activity.genres.get(this.position).animeUrl);
        intent.putExtra("title", this.adapter.activity.genres.get(this.position).title);
        this.adapter.activity.startActivity(intent);
    }
}
