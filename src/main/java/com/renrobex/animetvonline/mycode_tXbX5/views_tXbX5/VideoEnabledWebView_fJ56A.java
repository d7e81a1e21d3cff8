/*
 * A plain WebView subclass that adds only the three standard constructors. It can be built in code
 * or inflated from a layout, with or without a default style.
 */
package com.renrobex.animetvonline.mycode_tXbX5.views_tXbX5;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The video screen's WebView; FullscreenChromeClient shows its custom video views. */
public class VideoEnabledWebView_fJ56A extends WebView {
    public VideoEnabledWebView_fJ56A(Context context) {
        super(context);
    }

    public VideoEnabledWebView_fJ56A(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView_fJ56A(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
