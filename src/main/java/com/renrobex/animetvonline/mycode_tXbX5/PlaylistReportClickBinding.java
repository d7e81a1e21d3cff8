package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.DebouncedClickListener;

import android.view.View;

/**
 * Forwards a debounced click to the activity's playlistReportClick_UdzU6. The binding field is
 * stored but not read here.
 */
class PlaylistReportClickBinding extends DebouncedClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    PlaylistReportClickBinding(final MainActivity_ViewBinding binding, final MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(final View view) {
        this.activity.playlistReportClick();
    }
}
