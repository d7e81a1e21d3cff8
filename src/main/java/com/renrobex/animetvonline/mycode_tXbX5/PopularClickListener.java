/*
 * A debounced click handler that sends each accepted tap to MainActivity.PopularClick, while the
 * base class drops taps that come too close together.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopularClickListener extends DebouncingOnClickListener {

    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    PopularClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.PopularClick();
    }
}
