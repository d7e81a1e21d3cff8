/*
 * Fills the player screen's WebView and its two RelativeLayout containers from the inflated layout
 * by id, and clears them on unbind. Each lookup is required, so a missing view, or one that is not
 * the expected type, fails when the activity binds.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.animetvonline.mycode_tXbX5.views_tXbX5.VideoEnabledWebView_fJ56A;

public class VideoActivitye_fJ56A_ViewBinding implements Unbinder {
    private VideoActivitye_fJ56A target;

    public VideoActivitye_fJ56A_ViewBinding(VideoActivitye_fJ56A target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, com.renrobex.animetvonline.R.id.webview, "field 'webview'", VideoEnabledWebView_fJ56A.class);
        target.nonVideoLayout = Utils.findRequiredViewAsType(source, com.renrobex.animetvonline.R.id.bcbe5c8979867be943146e55a9a492b1, "field 'nonVideoLayout'", RelativeLayout.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, com.renrobex.animetvonline.R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VideoActivitye_fJ56A target = this.target;
        // target is set to null on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.nonVideoLayout = null;
        target.videoLayout = null;
    }
}
