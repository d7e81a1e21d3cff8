package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.BaseClickListener;

import android.view.View;

class PopularClickListener extends BaseClickListener {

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
