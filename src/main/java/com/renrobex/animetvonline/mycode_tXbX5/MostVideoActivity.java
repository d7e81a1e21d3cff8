/*
 * Shows a vertical list of AnimeItem rows for the title and base url taken from the intent extras.
 * onCreate reads the extras, sets up the toolbar and the list, then requests page 1. The fields
 * page and loading hold the paging state that loadPage and onMoreAsked share, and the PageLoadTask
 * callback receives this activity.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.AnimeItem;
import renrobex.PageLoadTask;
import renrobex.UrlConfig;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

/**
 * Paged list for the title and url passed in the intent. Each page is fetched with PageLoadTask,
 * and the next page is requested as the list nears its end.
 */
public class MostVideoActivity extends AppCompatActivity implements OnMoreListener {

    Toolbar toolbar;
    FrameLayout load_video;
    SuperRecyclerView rcvVideo;

    /**
     * After readIntent, baseUrl ends in ?page=, so loadPage only has to append the number.
     */
    String title = "", baseUrl;

    ArrayList<AnimeItem> videos;
    LastAdapter videoAdapter;
    PageLoadTask loadTask;

    boolean loading = false;
    /**
     * page is the next page number to request, starting at 1; loadedCount holds the list size at
     * the moment the latest request began.
     */
    int page = 1, loadedCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_most_video);
        ButterKnife.bind(this);
        // readIntent must run first, because setupToolbar uses title and loadPage uses baseUrl.
        // setupList must come before loadPage, which reads videos.size().
        readIntent();
        setupToolbar();
        setupList();

        loadPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Any pending page load is cancelled when the screen is destroyed, so a stop and return
        // still gets its page. From onCreate onward loadTask is set.
        if (loadTask != null)
            loadTask.cancel(true);
    }

    void readIntent() {
        Intent intent = getIntent();

        if (intent != null) {
            title = intent.getStringExtra("title");
            // For example, a url of .../popular becomes .../popular?page=, and page 2 then
            // requests .../popular?page=2.
            baseUrl = intent.getStringExtra("url") + "?page=";
        }
    }

    void setupList() {
        videos = new ArrayList<>();

        rcvVideo.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new LastAdapter();
        rcvVideo.setAdapter(videoAdapter);


        // The 1 is the number of remaining items at which the list calls onMoreAsked.
        rcvVideo.setupMoreListener(this, 1);
    }

    public void loadPage() {
        loadedCount = videos.size();
        // loading is set before the task starts. While it stays true, onMoreAsked only hides the
        // progress view and sends no further request.
        loading = true;
        loadTask = new PageLoadTask(baseUrl + page, new MostVideoLoadCallback(MostVideoActivity.this));
        loadTask.execute();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastPage) {
        if (loading) {
            rcvVideo.getMoreProgressView().setVisibility(View.GONE);
        } else {
            // page is incremented before loadPage, so the first request after the initial load
            // asks for page 2 and the next for page 3.
            page++;
            loadPage();
        }
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        setTitle(title);
        // onOptionsItemSelected handles the up arrow by treating android.R.id.home as back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    class LastAdapter extends RecyclerView.Adapter<LastAdapter.MyViewHolder> {

        final MostVideoActivity activity = MostVideoActivity.this;

        public LastAdapter() {
        }

        @Override
        public LastAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater itemInflater = LayoutInflater.from(parent.getContext());
            View rView = itemInflater.inflate(R.layout.eb6ff3e1e210b3b2aa9ffd36acf26cd4, parent, false);
            return new MyViewHolder(rView);
        }

        @Override
        public void onBindViewHolder(final LastAdapter.MyViewHolder holder, final int position) {
            final AnimeItem item = videos.get(position);



            // The image url is built the same way as in MainActivity's LastAdapter: the UrlConfig
            // base followed by item.imageUrl, with a placeholder until it loads.
            Glide.with(MostVideoActivity.this)

                    .load(UrlConfig.getImageBaseUrl(MostVideoActivity.this) + item.imageUrl)
                    .placeholder(getResources().getDrawable(R.drawable.fde94efc9df7b268029bfc05145a205f))

                    .into(holder.imgRecent);

            holder.tvName.setText(item.title);
            // item.releaseDate fills the extra release text view that only this row layout has.
            holder.tvRelease.setText(item.releaseDate);

            // The click listener receives this adapter and the position bound here, which is the
            // item's index in videos.
            holder.itemView.setOnClickListener(new MostVideoLastItemClickListener(this, position));


        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView imgRecent;
            TextView tvName;
            TextView tvRelease;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
