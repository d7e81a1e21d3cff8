package com.renrobex.animetvonline.mycode_tXbX5;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainDataLoadedCallback implements Response.ErrorListener {
    final MainActivity activity;

    MainDataLoadedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is ignored. The playlist loads and the loading view hides every time.
        this.activity.loadPlaylist();
        this.activity.hideLoading();
    }
}
