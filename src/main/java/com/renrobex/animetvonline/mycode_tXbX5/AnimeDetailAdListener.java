/*
 * Handles interstitial ad events for the anime detail screen. A loaded ad is only logged. A closed
 * or failed ad both start the Intent staged in the activity's intent field, so navigation goes
 * ahead either way.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.AdManager;

import android.content.Intent;
import android.util.Log;

class AnimeDetailAdListener implements AdManager.Listener {
    final AnimeDetailActivity_fJ56A activity;

    AnimeDetailAdListener(AnimeDetailActivity_fJ56A activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.e("myads", "adLoaded");
    }

    @Override
    public void onAdClosed() {
        Log.e("myads", "adClosed");
        Intent intent = this.activity.intent;
        // With no staged Intent, nothing is launched and the detail screen stays open.
        if (intent != null) {
            this.activity.startActivity(intent);
        }
    }

    @Override
    public void onAdFailed(String reason) {
        Log.e("myads", "adLoadedFailed: " + reason);
        Intent intent = this.activity.intent;
        if (intent != null) {
            this.activity.startActivity(intent);
        }
    }
}
