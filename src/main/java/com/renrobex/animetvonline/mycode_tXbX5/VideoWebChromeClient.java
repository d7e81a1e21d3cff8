/*
 * Adds a progress hook to the fullscreen Chrome client, which is built from the given views and
 * WebView. The hook closes the activity's progress dialog once page loading passes 80 percent.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renrobex.animetvonline.mycode_tXbX5.views_tXbX5.FullscreenChromeClient;
import com.renrobex.animetvonline.mycode_tXbX5.views_tXbX5.VideoEnabledWebView_fJ56A;

class VideoWebChromeClient extends FullscreenChromeClient {
    final VideoActivitye_fJ56A activity;

    VideoWebChromeClient(VideoActivitye_fJ56A activity, View activityNonVideoView, ViewGroup activityVideoView, View loadingView, VideoEnabledWebView_fJ56A webView) {
        super(activityNonVideoView, activityVideoView, loadingView, webView);
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // WebView progress runs from 0 to 100, so values from 81 up dismiss the dialog. Later
        // calls dismiss it again, and a null dialog is skipped.
        if (newProgress > 80) {
            ProgressDialog dialog = this.activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
