/*
 * Chrome client for VideoEnabledWebView_fJ56A that swaps the page's own full-screen video view in
 * and out of the activity. onShowCustomView keeps the WebView's callback and moves the view into
 * the video container. onHideCustomView reverses this, and it acts only while a callback is held,
 * so shows and hides must pair up.
 */
package com.renrobex.animetvonline.mycode_tXbX5.views_tXbX5;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a page's custom (full-screen) video view in the video layout in place of the normal
 * layout, and back again, telling the listener of each change.
 */
public class FullscreenChromeClient extends WebChromeClient {

    public interface FullscreenListener {
        void onFullscreenChanged(boolean enabled);
    }

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private final View loadingView;
    private final VideoEnabledWebView_fJ56A webView;
    private FullscreenListener listener;
    /**
     * Set by onShowCustomView and cleared by onHideCustomView, so it is non-null exactly while a
     * custom view is shown.
     */
    private CustomViewCallback videoViewCallback;

    public FullscreenChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView, VideoEnabledWebView_fJ56A webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public void setFullscreenListener(FullscreenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoViewCallback = callback;
        // INVISIBLE rather than GONE keeps the normal layout's size and position under the video.
        activityNonVideoView.setVisibility(View.INVISIBLE);
        // MATCH_PARENT in both directions makes the video fill the container.
        activityVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activityVideoView.setVisibility(View.VISIBLE);
        if (listener != null) listener.onFullscreenChanged(true);
    }

    @Override
    public void onHideCustomView() {
        // A hide when nothing is shown, or a second hide, returns here without touching the
        // layouts or calling the listener.
        if (videoViewCallback == null) return;
        activityVideoView.setVisibility(View.INVISIBLE);
        activityVideoView.removeAllViews();
        activityNonVideoView.setVisibility(View.VISIBLE);
        // The WebView is told that its view was removed before the callback is dropped.
        videoViewCallback.onCustomViewHidden();
        videoViewCallback = null;
        if (listener != null) listener.onFullscreenChanged(false);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The same view is returned each time the WebView asks for a loading indicator while video
        // loads.
        return loadingView;
    }
}
