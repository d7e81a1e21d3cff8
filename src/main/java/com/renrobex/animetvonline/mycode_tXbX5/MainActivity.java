/*
 * Runs the home screen: it binds its views, builds two grid lists backed by in-memory lists of
 * AnimeItem, and loads a banner ad into frameAdsHome. At start it checks write-storage permission.
 * Once that permission is granted, either at once or through onRequestPermissionsResult,
 * fetchSettings sends a Volley request whose response and error callbacks hold this activity.
 * loadHomePage starts a PageLoadTask whose callback also holds this activity, and onDestroy
 * cancels that task. Each onResume redraws the recently viewed card from PreferenceStore, menu
 * search hands queries to SearchActivity, and the click methods open MostVideoActivity with a
 * title and url, other activities, or a Facebook page.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.AdManager;
import renrobex.AnimeItem;
import renrobex.DeviceUtils;
import renrobex.PageLoadTask;
import renrobex.PreferenceStore;
import renrobex.UrlConfig;

import android.Manifest;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrobex.animetvonline.R;
import com.renrobex.animetvonline.SearchActivity;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    String facebookPageUrl = "https://www.facebook.com/Example-Page-000000000000000/";
    String facebookPageId = "Example-Page-000000000000000";
    Toolbar mToolbar;

    CircleImageView imgRecent;

    RelativeLayout rltActivityLoading;
    FrameLayout flLatestVideoLoading;
    RecyclerView rcvLatestVideo;

    FrameLayout flGenres;
    RecyclerView rcvGenres;

    TextView tvRecent;
    TextView tvRecentE;

    LinearLayout llAnimeRecent;

    RelativeLayout frameAdsHome;
    /**
     * The adapters read latestVideos and genres at bind time, so changes to these lists show only
     * after the matching adapter is notified.
     */
    ArrayList<AnimeItem> latestVideos;
    LastAdapter latestAdapter;

    ArrayList<AnimeItem> genres;
    GenresAdapter genresAdapter;

    PageLoadTask fetchTask;
    AdManager adManager;

    RequestQueue requestQueue;
    JsonObjectRequest settingsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ButterKnife.bind must run before the setup calls below, because they dereference the
        // bound RecyclerViews and toolbar.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        adManager=new AdManager();

        setupLatestVideo();

        setupGenres();

        // When write access is already granted the settings fetch starts at once. Otherwise a
        // rationale dialog is shown first.
        checkStoragePermission();

        adManager.loadBanner(this,frameAdsHome, AdManager.BANNER_ID);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Attaches SearchActivity's searchable configuration, so a submitted query launches that
        // activity instead of being handled here.
        SearchView searchView =
                (SearchView) menu.findItem(R.id.e5d14a71977aa908afdea3f4cad6f10b).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(new ComponentName(this, SearchActivity.class)));

        return true;
    }

    @Override
    protected void onDestroy() {
        // fetchTask stays null until loadHomePage runs, hence the check.
        if (fetchTask != null)
            fetchTask.cancel(true);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // This item and the policy item are consumed with no action; returning true keeps them
        // from reaching the default handling.
        if (id == R.id.f9d61f65ece31f7bdbdc187cad572787) {
            return true;
        }
        if (id == R.id.action_policy) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 comes from hasWriteStoragePermission and code 3 from hasReadStoragePermission,
        // and a grant of either starts the settings fetch. An empty grantResults, which Android
        // passes when the request is interrupted, is treated as a denial.
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchSettings();
                }

                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchSettings();
                }
            default:
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only after creation, so the recent card shows whatever was
        // stored while another screen was in front.
        refreshRecent();
    }

    /**
     * latestClick, PopularClick and movieClick differ only in title and url. MostVideoActivity
     * appends ?page= and a page number to that url.
     */
    void latestClick() {
        Intent intent = new Intent(this, MostVideoActivity.class);
        intent.putExtra("title", "New Season");
        intent.putExtra("url", UrlConfig.getLatestUrl(this));
        startActivity(intent);
    }

    void PopularClick() {
        Intent intent = new Intent(this, MostVideoActivity.class);
        intent.putExtra("title", "Popular");
        intent.putExtra("url", UrlConfig.getPopularUrl(this));
        startActivity(intent);
    }

    void movieClick() {
        Intent intent = new Intent(this, MostVideoActivity.class);
        intent.putExtra("title", "Movies");
        intent.putExtra("url", UrlConfig.getMovieUrl(this));
        startActivity(intent);
    }

    void playlistFavClick() {
        startActivity(new Intent(MainActivity.this, SaveActivity_fJ56A.class));
    }


    void playlistReportClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getReportUrl(MainActivity.this)));
        startActivity(intent);
    }

    /**
     * Opens the detail screen for the url saved as the most recently viewed item.
     */
    void llAnimeRecentClick() {
        Intent intent = new Intent(this, AnimeDetailActivity_fJ56A.class);
        intent.putExtra("url", PreferenceStore.getString(this, PreferenceStore.KEY_RECENT_URL));
        startActivity(intent);
    }

    /**
     * Below Android 6.0 permissions are granted at install, so this returns true. Otherwise a
     * missing grant triggers a request with code 3 and returns false at once; the answer arrives
     * later in onRequestPermissionsResult.
     */
    public boolean hasReadStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        3);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * An empty stored url hides the card with INVISIBLE, which keeps its layout space. Otherwise
     * the image, title and episode are loaded from the stored values and the card is shown.
     */
    public void refreshRecent() {
        if (PreferenceStore.getString(this, PreferenceStore.KEY_RECENT_URL).equals(""))
            llAnimeRecent.setVisibility(View.INVISIBLE);
        else {
            Glide.with(this)
                    .load(PreferenceStore.getString(this,
                            PreferenceStore.KEY_RECENT_IMAGE))
                    .into(imgRecent);
            tvRecent.setText(PreferenceStore.getString(this,
                    PreferenceStore.KEY_RECENT_TITLE));
            tvRecentE.setText(PreferenceStore.getString(this,
                    PreferenceStore.KEY_RECENT_EPISODE));
            llAnimeRecent.setVisibility(View.VISIBLE);
        }
    }

    // Uses an fb:// link when com.facebook.orca is installed, otherwise the web address.
    public String getReportUrl(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo mFaceBook = pm.getPackageInfo("com.facebook.orca", 0);
            int versionCode= mFaceBook.versionCode;

            // Installed versions at or above 3002850 get the facewebmodal form carrying the full
            // page url, and older ones get the page-id form. When the package is absent,
            // NameNotFoundException leads to the plain web url.
            if (versionCode>=3002850) {
                return "fb://facewebmodal/f?href=" + facebookPageUrl;
            }
            else {
                return "fb://page/" + facebookPageId;
            }

        } catch (PackageManager.NameNotFoundException e) {
            return facebookPageUrl;
        }
    }

    /**
     * Each call replaces fetchTask, so onDestroy cancels only the most recent task.
     */
    public void loadHomePage() {
        fetchTask = new PageLoadTask(UrlConfig.getHomeUrl(this), new MainPageLoadCallback(this));
        fetchTask.execute();
    }

    public void fetchSettings() {
        // Every call creates a new request queue, and each of the two callbacks receives this
        // activity.
        requestQueue = Volley.newRequestQueue(this);
        settingsRequest = new JsonObjectRequest(Request.Method.GET,
                UrlConfig.getSettingsUrl(this),
                null, new UpdateCheckCallback(MainActivity.this),
                new SettingsErrorCallback(MainActivity.this));


        requestQueue.add(settingsRequest);
    }

    /**
     * GONE removes the loading layout from the layout, so it no longer takes up space.
     */
    void hideLoading() {
        rltActivityLoading.setVisibility(View.GONE);
    }

    /**
     * Unlike hasWriteStoragePermission, this never requests the permission itself; a denial only
     * shows the rationale with StorageRationaleListener attached.
     */
    public void checkStoragePermission() {
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            fetchSettings();
        } else
            DeviceUtils.showRationale(this, "We need to access your external storage to save favorite anime, please turn it on.", new StorageRationaleListener(MainActivity.this));
    }

    /**
     * Works the same way as hasReadStoragePermission but for write access, using request code 2.
     */
    public boolean hasWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
                return false;
            }
        } else {
            return true;
        }
    }

    public void setupLatestVideo() {
        latestVideos = new ArrayList<>();
        // The column count comes from DeviceUtils.getSpanCount. Nested scrolling is turned off so
        // that an enclosing scrolling parent moves the grid along with the rest of the page.
        rcvLatestVideo.setLayoutManager(new GridLayoutManager(this, DeviceUtils.getSpanCount(this)));
        latestAdapter = new LastAdapter();
        rcvLatestVideo.setAdapter(latestAdapter);
        rcvLatestVideo.setNestedScrollingEnabled(false);
    }

    /**
     * Uses the same grid setup as setupLatestVideo, applied to the genre list.
     */
    public void setupGenres() {
        genres = new ArrayList<>();
        rcvGenres.setLayoutManager(new GridLayoutManager(this, DeviceUtils.getSpanCount(this)));
        genresAdapter = new GenresAdapter();
        rcvGenres.setAdapter(genresAdapter);
        rcvGenres.setNestedScrollingEnabled(false);
    }

    class LastAdapter extends RecyclerView.Adapter<LastAdapter.MyViewHolder> {

        final MainActivity activity = MainActivity.this;

        public LastAdapter() {
        }

        @Override
        public LastAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater itemInflater = LayoutInflater.from(parent.getContext());
            View rView = itemInflater.inflate(R.layout.item_latest, parent, false);
            return new MyViewHolder(rView);
        }

        @Override
        public void onBindViewHolder(final LastAdapter.MyViewHolder holder, final int position) {
            // The image url is the UrlConfig base followed by item.imageUrl. For example, a base
            // ending in / and an imageUrl of a.jpg load base/a.jpg. The placeholder shows until
            // the image arrives.
            final AnimeItem item = latestVideos.get(position);
            Glide.with(MainActivity.this)
                    .load(UrlConfig.getImageBaseUrl(MainActivity.this) + item.imageUrl)
                    .placeholder(getResources().getDrawable(R.drawable.fde94efc9df7b268029bfc05145a205f))
                    .into(holder.imgRecent);

            holder.tvName.setText(item.title);
            // The listener gets this adapter and the position captured at bind time, which is the
            // item's index in latestVideos.
            holder.itemView.setOnClickListener(new MainLastItemClickListener(this, position));


        }

        @Override
        public int getItemCount() {
            return latestVideos.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView imgRecent;
            TextView tvName;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills imgRecent and tvName from the row view through ButterKnife's binding for
                // this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.MyViewHolder> {

        final MainActivity activity = MainActivity.this;

        public GenresAdapter() {
        }

        @Override
        public GenresAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater itemInflater = LayoutInflater.from(parent.getContext());
            View rView = itemInflater.inflate(R.layout.b6a320d42e899c4a723c733a7f8fd609, parent, false);
            return new MyViewHolder(rView);
        }

        @Override
        public void onBindViewHolder(final GenresAdapter.MyViewHolder holder, final int position) {
            // Genre rows show only the title, with no image.
            final AnimeItem item = genres.get(position);

            holder.tvName.setText(item.title);
            // The position passed here is the item's index in genres at bind time.
            holder.itemView.setOnClickListener(new GenreItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return genres.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            public MyViewHolder(View itemView) {
                super(itemView);
                // MainActivity$GenresAdapter$MyViewHolder_ViewBinding fills tvName here, and the
                // bind fails if the row has no matching view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
