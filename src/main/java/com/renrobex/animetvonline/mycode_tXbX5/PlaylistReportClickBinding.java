package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the activity's playlistReportClick. The binding field is
 * stored but not read here.
 */
class PlaylistReportClickBinding extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    PlaylistReportClickBinding(final MainActivity_ViewBinding binding, final MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.playlistReportClick();
    }
}
