/*
 * Plays a video page in a WebView inside this activity. onCreate binds the views, forces
 * fullscreen, reads the "url" extra and shows a loading dialog. It then fills the host allow-list,
 * wires a VideoWebChromeClient with FullscreenToggleListener, configures the WebView and loads the
 * url. Links followed inside the page go through VideoWebViewClient, which lets the WebView follow
 * a link only when its scheme and host match an entry on the allow-list.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.renrobex.animetvonline.mycode_tXbX5.views_tXbX5.FullscreenChromeClient;
import com.renrobex.animetvonline.mycode_tXbX5.views_tXbX5.VideoEnabledWebView_fJ56A;

import java.util.ArrayList;
import java.util.List;

public class VideoActivitye_fJ56A extends AppCompatActivity {
    //region [ Variable List ]
    String url = "";
    /**
     * Filled by loadAllowedHosts in onCreate. The entries are full URLs, but only their scheme and
     * host are compared.
     */
    List<String> allowedHosts = new ArrayList<>();
    //endregion

    //region [ Binding View List ]
    VideoEnabledWebView_fJ56A webview;

    RelativeLayout nonVideoLayout;

    RelativeLayout videoLayout;
    //endregion
    FullscreenChromeClient chromeClient;

    //region [ Custom Method List ]
    ProgressDialog progressDialog;

    private void showLoading() {
        progressDialog = new ProgressDialog(this);
        // The dialog is not cancelable, so back presses and outside taps do not close it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

    private boolean isAllowedUrl(String url) {
        if (url == null) return false;
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        String host = target.getHost();
        // URLs with no scheme or no host, such as relative links or about: pages, are rejected.
        if (scheme == null || host == null) return false;
        for (String row : allowedHosts) {
            Uri allowed = Uri.parse(row);
            if (scheme.equalsIgnoreCase(allowed.getScheme()) && host.equalsIgnoreCase(allowed.getHost())) return true;
        }
        return false;
    }


    //endregion

    //region [ On Activity Method List ]
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renrobex.animetvonline.R.layout.b304da98cff3114a6cdeef87a59f1cda);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The first load uses this url whether or not it is on the allow-list, because the list is
        // checked only for later navigations.
        url = getIntent().getStringExtra("url");

        showLoading();
        // This must run before any navigation reaches shouldOverrideUrlLoading; with an empty list
        // every link would be refused.
        loadAllowedHosts();
        View nonVideoLayoutButton = getLayoutInflater().inflate(com.renrobex.animetvonline.R.layout.view_video_loading, null);
        // The chrome client is built before configureWebView, which installs it on the WebView.
        chromeClient = new VideoWebChromeClient(this, nonVideoLayout, videoLayout, nonVideoLayoutButton, webview);
        chromeClient.setFullscreenListener(new FullscreenToggleListener(this));
        configureWebView();
        webview.loadUrl(url);

    }


    void loadAllowedHosts() {
        allowedHosts.add("https://k-vid.net");
        allowedHosts.add("https://www.fembed.com");
        allowedHosts.add("https://streamango.com");
        allowedHosts.add("https://oload.tv");
        allowedHosts.add("https://openload.co");
        allowedHosts.add("https://mp4upload.com");
        allowedHosts.add("https://vev.io");
        allowedHosts.add("https://gcloud.live");
        allowedHosts.add("https://vidstreaming.io");
        allowedHosts.add("https://www.yourupload.com");
        // The trailing slash makes no difference, because only the host is compared.
        allowedHosts.add("https://www.rapidvideo.com/");
        allowedHosts.add("https://www.mp4upload.com");
    }

    void configureWebView() {

        webview.setWebChromeClient(chromeClient);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setDomStorageEnabled(true);
        // The app cache and the databases are stored under the app's private files directory.
        webview.getSettings().setAppCachePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/cache");
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/databases");
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.requestFocus(View.FOCUS_DOWN);
        webview.setWebViewClient(new VideoWebViewClient());
    }

    private class VideoWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Returning true cancels the navigation. Allowed URLs return false and load in place, and
         * all other links are dropped without opening anything.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only URLs matching one of the listed hosts are loaded in the WebView
            return !isAllowedUrl(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    }


    //endregion


}
