package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.ApiResult;
import renrobex.JsonTask;

class MainDataLoadedCallback implements JsonTask.Callback {
    final MainActivity_fJ56A activity;

    MainDataLoadedCallback(MainActivity_fJ56A activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResult result) {
        // The result is ignored. The playlist loads and the loading view hides every time.
        this.activity.loadPlaylist();
        this.activity.hideLoading();
    }
}
