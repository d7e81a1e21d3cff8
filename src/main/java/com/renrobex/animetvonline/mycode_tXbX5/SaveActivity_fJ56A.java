/*
 * Shows the stored favorites in a grid. onCreate inflates the layout and binds the views, then
 * sets up the toolbar and the recycler view in that order. The list is taken from FavoriteStore
 * once, during setup, and the inner adapter reads that same field for both the count and the rows.
 * Each row loads its image with Glide and gets a click listener that carries its position. The
 * toolbar's up arrow is handled as a back press.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.AnimeItem;
import renrobex.DeviceUtils;
import renrobex.FavoriteStore;
import renrobex.UrlConfig;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrobex.animetvonline.R;
import com.bumptech.glide.Glide;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

public class SaveActivity_fJ56A extends AppCompatActivity {

    //region [ Variable List ]
    ArrayList<AnimeItem> videoList;

    String title = "Favorite";
    //endregion

    //region [ Binding View List ]
    Toolbar toolbar;

    SuperRecyclerView rcvVideo;
    //endregion

    //region [ Custom Method List ]


    void setupToolbar() {
        setSupportActionBar(toolbar);
        setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    void setupRecyclerView() {
        // The adapter indexes this field directly, so it is assigned before the adapter is
        // attached.
        videoList = FavoriteStore.getFavorites();
        // The column count comes from DeviceUtils for the current device.
        rcvVideo.setLayoutManager(new GridLayoutManager(this, DeviceUtils.getSpanCount(this)));
        adapter = new LastAdapter();
        rcvVideo.setAdapter(adapter);
    }


    //endregion

    //region [ On Activity Method List ]

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        // Binding has to come before setupToolbar and setupRecyclerView, because both of them use
        // the toolbar and rcvVideo fields that it fills.
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
    }

    //region [ UI Component List ]
    LastAdapter adapter;

    class LastAdapter extends RecyclerView.Adapter<LastAdapter.MyViewHolder> {

        final SaveActivity_fJ56A activity = SaveActivity_fJ56A.this;


        public LastAdapter() {

        }



        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            AnimeItem video = videoList.get(position);
            // The image URL is the item's imageUrl with a suffix from UrlConfig appended, and the
            // placeholder drawable shows until the load finishes.
            Glide.with(SaveActivity_fJ56A.this)
                    .load(video.imageUrl + UrlConfig.getImageSuffix(SaveActivity_fJ56A.this))
                    .placeholder(getResources().getDrawable(R.drawable.fde94efc9df7b268029bfc05145a205f))
                    .into(holder.imgRecent);
            holder.tvName.setText(video.title);
            // The listener gets the adapter and the position fixed at bind time, so it relies on
            // the list keeping its order while the row is on screen.
            holder.itemView.setOnClickListener(new SaveLastItemClickListener(this,position));
        }



        @Override
        public int getItemCount() {
            // Returns the number of favorites, so an empty store gives an empty grid.
            return videoList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_latest, parent, false);

            return new MyViewHolder(itemView);
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imgRecent;

            TextView tvName;


            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here, and every other item falls through to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
