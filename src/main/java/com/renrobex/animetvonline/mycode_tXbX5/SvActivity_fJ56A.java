/*
 * Lists the servers for one title and opens the player when one is picked. onCreate reads the
 * "url" extra and builds the toolbar, an empty server grid and the optional promo card, then
 * raises a stored watch counter. Based on update status, mode, favorite count and that counter, it
 * either shows an update dialog, leaves for a search page, or starts a PageLoadTask on the url
 * with SvLoadCallback. The adapter shows whatever serverList holds, and each row opens the player
 * through ServerClickListener. A running task is cancelled in onDestroy.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.AnimeItem;
import renrobex.DeviceUtils;
import renrobex.FavoriteStore;
import renrobex.PageLoadTask;
import renrobex.PreferenceStore;
import renrobex.UrlConfig;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrobex.animetvonline.R;
import com.bumptech.glide.Glide;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

public class SvActivity_fJ56A extends AppCompatActivity {
    //region  [  Variable List ]
    String url;
    ArrayList<AnimeItem> serverList;


    //endregion

    //region [ Binding View List ]
    Toolbar toolbar;

    SuperRecyclerView rcvVideo;

    FrameLayout load_video;

    TextView tvSu;

    CardView itemPromo;

    ImageView imgPromo;

    TextView tvPromo;
    //endregion

    //region [ Custom Method List ]
    void setupToolbar() {
        setSupportActionBar(toolbar);
        setTitle("SERVERS");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    //region [ UI Component List ]
    void setupRecyclerView() {
        // The list starts empty, so the grid has no rows until entries are added to serverList.
        serverList = new ArrayList<>();
        rcvVideo.setLayoutManager(new GridLayoutManager(this, DeviceUtils.getSpanCount(this)));
        adapter = new ServersAdapter();
        rcvVideo.setAdapter(adapter);
    }
    //endregion

    void readUrlFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // url stays null when the extra is absent.
            url = intent.getStringExtra("url");
        }
    }


    void showPromo() {
        // The card is shown only when the link, image and title are all non-empty; otherwise it
        // keeps the visibility set in the layout.
        if (!UrlConfig.getPromoLink(this).equals("") &&
                !UrlConfig.getPromoImage(this).equals("") &&
                !UrlConfig.getPromoTitle(this).equals("")) {
            itemPromo.setVisibility(View.VISIBLE);
            Glide.with(this).load(UrlConfig.getPromoImage(this)).into(imgPromo);
            // The promo title is shown with "(Ad) " in front of it.
            tvPromo.setText("(Ad) " + UrlConfig.getPromoTitle(this));
            itemPromo.setOnClickListener(new PromoClickListener(this));
        }
    }

    //endregion

    //region [ On Activity Method List ]

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e5fa573d056daf0b50416aeff195d31e);
        ButterKnife.bind(this);


        readUrlFromIntent();
        setupToolbar();
        setupRecyclerView();
        showPromo();
        // The counter is raised before it is checked below, so the first visit reads 1. Visits 1
        // to 5 pass the < 6 test, and the sixth visit does not.
        int count = PreferenceStore.getInt(this, PreferenceStore.KEY_WATCH_COUNT);
        PreferenceStore.putInt(this, PreferenceStore.KEY_WATCH_COUNT, count + 1);


        // Logs the watch count, the favorite count and the mode at error level.
        Log.e("countwatch", PreferenceStore.getInt(this, PreferenceStore.KEY_WATCH_COUNT) + " count" + FavoriteStore.getFavorites().size() + " size" + UrlConfig.getMode(this) + " mode");
        // Any update status other than "0" skips loading entirely and only shows the update
        // dialog.
        if (UrlConfig.getUpdateStatus(this).equals("0")) {

            // In mode "1", early visits with at most one favorite open a YouTube search for the title instead
            if (UrlConfig.getMode(this).equals("1") && FavoriteStore.getFavorites().size() <= 1 && PreferenceStore.getInt(this, PreferenceStore.KEY_WATCH_COUNT) < 6) {
                // The search term is the text after the url's last slash, so ".../show/ep-12"
                // gives "ep-12". If the url has no slash, lastIndexOf returns -1 and the whole url
                // is used.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/results?search_query=" + url.substring(url.lastIndexOf("/") + 1))));
                // finish removes this screen, so pressing back does not come back to a server list
                // that was never loaded.
                finish();
            } else fetchServers();

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Update App");
            builder.setMessage(UrlConfig.getUpdateMessage(this));
            builder.setPositiveButton("Ok", new SvOpenUrlDialogClick(this));
            builder.create().show();
        }



    }


    private void fetchServers() {
        // The callback gets this activity. The task is kept in loadTask so that onDestroy can
        // cancel it.
        loadTask = new PageLoadTask(url, new SvLoadCallback(this));
        loadTask.execute();
    }

    PageLoadTask loadTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // loadTask is null when the update-dialog branch or the search branch ran, because
        // fetchServers is reached only on the remaining path.
        if (loadTask != null)
            loadTask.cancel(true);
    }


    ServersAdapter adapter;

    class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.MyViewHolder> {

        final SvActivity_fJ56A activity = SvActivity_fJ56A.this;


        public ServersAdapter() {

        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;


            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            AnimeItem item = serverList.get(position);
            holder.tvName.setText(item.name);
            // The position is captured at bind time, and ServerClickListener uses it to index
            // serverList on click.
            holder.itemView.setOnClickListener(new ServerClickListener(this, position));
        }


        @Override
        public int getItemCount() {
            return serverList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.b6a320d42e899c4a723c733a7f8fd609, parent, false);

            return new MyViewHolder(itemView);
        }


    }


    //endregion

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
