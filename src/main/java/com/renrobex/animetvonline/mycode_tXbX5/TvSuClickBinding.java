package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the activity's tvSuClick. The binding field is stored but
 * not read here.
 */
class TvSuClickBinding extends DebouncingOnClickListener {
    final AnimeDetailActivity_fJ56A_ViewBinding binding;
    final AnimeDetailActivity_fJ56A activity;

    TvSuClickBinding(final AnimeDetailActivity_fJ56A_ViewBinding binding, final AnimeDetailActivity_fJ56A activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.tvSuClick();
    }
}
