package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.BaseClickListener;

import android.view.View;

class LatestClickListener extends BaseClickListener {

    final MainActivity_fJ56A_ViewBinding binding;
    final MainActivity_fJ56A activity;

    LatestClickListener(MainActivity_fJ56A_ViewBinding binding, MainActivity_fJ56A activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.latestClick_UdzU6();
    }
}
