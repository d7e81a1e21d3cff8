package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the activity's movieClick. The binding field is stored but
 * not read here.
 */
class MovieClickBinding extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MovieClickBinding(final MainActivity_ViewBinding binding, final MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.movieClick();
    }
}
