package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.UrlConfig;

import android.support.v7.app.AlertDialog;

import com.android.volley.Response;

import org.json.JSONObject;

class UpdateCheckCallback implements Response.Listener<JSONObject> {
    final MainActivity activity;

    UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Config errors are only logged, so the flag check still runs on whatever config is
        // stored.
        try {
            UrlConfig.applyConfig(this.activity, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the update flag is "1", an Ok-only dialog is shown and the home page is not loaded.
        // Any other value loads the home page.
        if (UrlConfig.getUpdateFlag(this.activity).equals("1")) {
            AlertDialog.Builder b = new AlertDialog.Builder(this.activity);
            b.setTitle("Update App");
            b.setMessage(UrlConfig.getUpdateMessage(this.activity));
            b.setCancelable(false);
            b.setPositiveButton("Ok", new UpdateOpenUrlDialogClick(this));
            b.create().show();
        } else {
            this.activity.loadHomePage();
        }
        // Runs in both branches, so the loading view is hidden even while the update dialog is
        // open.
        this.activity.hideLoading();
    }
}
