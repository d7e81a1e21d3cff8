/*
 * Reacts to the chrome client's fullscreen callbacks by editing the host activity's window:
 * entering sets the fullscreen and keep-screen-on flags and dims the system bars, and leaving
 * clears both flags and restores normal bars.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.renrobex.animetvonline.mycode_tXbX5.views_tXbX5.FullscreenChromeClient;

class FullscreenToggleListener implements FullscreenChromeClient.FullscreenListener {

    final VideoActivitye_fJ56A activity;

    FullscreenToggleListener(VideoActivitye_fJ56A activity) {
        this.activity = activity;
    }


    @Override
    public void onFullscreenChanged(boolean enabled) {
        if (enabled) {
            // The flags are read, changed and written back as a whole LayoutParams object, because
            // edits to the returned object take effect only when setAttributes is called.
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            activity.getWindow().setAttributes(attrs);
            // The low-profile flag exists only from API 14, so older devices get the window flags
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        } else {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // Clearing with a negated mask leaves every other window flag as it was.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            activity.getWindow().setAttributes(attrs);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

}
