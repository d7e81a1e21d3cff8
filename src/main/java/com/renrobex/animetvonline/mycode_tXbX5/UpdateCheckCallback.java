package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.JsonTask;
import renrobex.UrlConfig;

import android.support.v7.app.AlertDialog;

import org.json.JSONObject;

class UpdateCheckCallback implements JsonTask.JsonCallback<JSONObject> {
    final MainActivity_fJ56A activity;

    UpdateCheckCallback(MainActivity_fJ56A activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Config errors are only logged, so the flag check still runs on whatever config is
        // stored.
        try {
            UrlConfig.applyConfig(this.activity, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the update flag is "1", an Ok-only dialog is shown and the playlist is not loaded.
        // Any other value loads the playlist.
        if (UrlConfig.getUpdateFlag(this.activity).equals("1")) {
            AlertDialog.Builder b = new AlertDialog.Builder(this.activity);
            b.է("Update App");
            b.ە(UrlConfig.getUpdateMessage(this.activity));
            b.ƴ(false);
            b.Տ("Ok", new UpdateOpenUrlDialogClick(this));
            b.ಯ().show();
        } else {
            this.activity.loadPlaylist();
        }
        // Runs in both branches, so the loading view is hidden even while the update dialog is
        // open.
        this.activity.hideLoading();
    }
}
