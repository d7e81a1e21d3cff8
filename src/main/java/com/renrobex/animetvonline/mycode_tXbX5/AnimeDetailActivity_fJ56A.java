/*
 * Shows one anime's detail screen. The "url" extra of the launching intent feeds a PageLoadTask
 * whose callback receives this activity, and episodes are laid out in a three-column grid through
 * EpisodeAdapter. The menu either toggles the anime's favorite status in FavoriteStore and redraws
 * its icon, or reverses the episode list in place. The fields carry the shared state: detail holds
 * the anime and its episodes, favoriteItem exists only after the menu is built, and onDestroy
 * cancels loadTask and pendingTask. onCreate binds views before it sets up the toolbar and grid,
 * and it reads the URL before the load starts.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.AdManager;
import renrobex.DetailData;
import renrobex.Episode;
import renrobex.FavoriteStore;
import renrobex.PageLoadTask;
import renrobex.PreferenceStore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrobex.animetvonline.R;

import java.util.ArrayList;
import java.util.Collections;

public class AnimeDetailActivity_fJ56A extends AppCompatActivity {

    /**
     * Created empty in onCreate before the load starts; the menu actions and updateFavoriteIcon
     * read its anime and episodes.
     */
    DetailData detail;
    PageLoadTask loadTask;
    PageLoadTask pendingTask;
    EpisodeAdapter episodeAdapter;
    Intent intent;
    MenuItem favoriteItem;
    /**
     * Starts as an empty string; readUrlExtra replaces it with the "url" extra, which
     * getStringExtra returns as null when absent.
     */
    String animeUrl = "";

    FrameLayout load_video;
    ImageView img;
    ImageView imgCover;
    RecyclerView rcvEpi;
    Toolbar toolbar;

    AdManager adManager;
    TextView tvSu;
    TextView tvGenres;
    RelativeLayout frameAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anime_detail_fJ56A);
        // Binding must follow setContentView and come before setupToolbar and the grid setup,
        // which read the bound toolbar and rcvEpi fields.
        ButterKnife.bind(this);
        setupToolbar();
        // Must run before loadDetail, which hands animeUrl to the task.
        readUrlExtra();
        detail = new DetailData();
        rcvEpi.setLayoutManager(new GridLayoutManager(this, 3));
        loadDetail();
        adManager = new AdManager();
        adManager.init(this, new AnimeDetailAdListener(this));
        adManager.showBanner(this, frameAds, AdManager.BANNER_PLACEMENT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        // Until this runs favoriteItem is null, and updateFavoriteIcon returns early.
        favoriteItem = menu.findItem(R.id.action_favorite);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_favorite:
                // Favorite state is looked up by detail.anime.animeUrl, while add and remove take
                // the whole anime object.
                if (FavoriteStore.isFavorite(detail.anime.animeUrl)) {
                    FavoriteStore.removeFavorite(detail.anime);
                } else {
                    FavoriteStore.addFavorite(detail.anime);
                }
                updateFavoriteIcon();
                break;
            case R.id.action_reverse:
                // The reversal shows only if episodeAdapter was built on this same list object,
                // since notifyDataSetChanged redraws from the adapter's own reference.
                Collections.reverse(detail.episodes);
                episodeAdapter.notifyDataSetChanged();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Both tasks are cancelled when the screen is destroyed, so their results do not arrive
        // for a finished activity, and a stop and return still gets them.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        super.onDestroy();
    }

    void tvSuClick() {
        // Toggles between collapsed and expanded: 3 lines becomes 25, and 25 becomes 3; any value
        // of 5 or more collapses to 3.
        if (tvSu.getMaxLines() < 5) {
            tvSu.setMaxLines(25);
        } else {
            tvSu.setMaxLines(3);
        }
    }

    void readUrlExtra() {
        // This local shadows the intent field, which stays unset here.
        Intent intent = getIntent();
        if (intent != null) {
            animeUrl = intent.getStringExtra("url");
        }
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        // Clears the title text shown in the toolbar.
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Writes the four values under four separate preference keys, one call each.
     */
    void saveRecent(String url, String image, String title, String episode) {
        PreferenceStore.putString(this, PreferenceStore.KEY_RECENT_URL, url);
        PreferenceStore.putString(this, PreferenceStore.KEY_RECENT_IMAGE, image);
        PreferenceStore.putString(this, PreferenceStore.KEY_RECENT_TITLE, title);
        PreferenceStore.putString(this, PreferenceStore.KEY_RECENT_EPISODE, episode);
    }

    void updateFavoriteIcon() {
        // Skipped until a title is present and the menu exists. title must be non-null or equals
        // throws.
        if (detail.anime.title.equals("") || favoriteItem == null)
            return;
        // One drawable is used while the anime is a stored favorite, the other otherwise.
        if (FavoriteStore.isFavorite(detail.anime.animeUrl)) {
            favoriteItem.setIcon(ContextCompat.getDrawable(this, R.drawable.b4b09792730d2ca35f37f9323ff415c2));
        } else {
            favoriteItem.setIcon(ContextCompat.getDrawable(this, R.drawable.f0debe93c1ecc9c824ad90bb36f00073));
        }
    }



    /**
     * Adapter cho Episodes RecyclerView
     */
    class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.MyViewHolder> {

        final AnimeDetailActivity_fJ56A activity = AnimeDetailActivity_fJ56A.this;
        ArrayList<Episode> episodes;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvNameEpisode;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

        public EpisodeAdapter(ArrayList<Episode> episodes) {
            this.episodes = episodes;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_episode, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            Episode episode = episodes.get(position);
            holder.tvNameEpisode.setText(episode.title);
            // Watched episodes get the second color and unwatched ones get bg_white, so a rebind
            // after watched changes updates the look.
            if (!episode.watched) {
                holder.tvNameEpisode.setBackgroundColor(getResources().getColor(R.color.bg_white));
            } else {
                holder.tvNameEpisode.setBackgroundColor(getResources().getColor(R.color.abaac6315c798f5729c5337346d60914));
            }

            // The position is fixed when the row is bound, so clicks match the items only after a
            // change to the list is followed by a notify call, as the reverse action does.
            holder.itemView.setOnClickListener(new EpisodeItemClickListener(this, position, holder));
        }

        @Override
        public int getItemCount() {
            return episodes.size();
        }
    }



    // load detail
    public void loadDetail() {
        // A second call replaces loadTask, leaving only the newest task for onDestroy to cancel.
        loadTask = new PageLoadTask(animeUrl, new AnimeDetailLoadCallback(this));
        loadTask.execute();
    }

}
