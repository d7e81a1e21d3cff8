package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.BaseClickListener;

import android.view.View;

class LatestClickListener extends BaseClickListener {

    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    LatestClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.latestClick();
    }
}
