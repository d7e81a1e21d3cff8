/*
 * Click handler for the promo on SvActivity_fJ56A. It opens the promo address from the stored
 * settings with an ACTION_VIEW intent.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.UrlConfig;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PromoClickListener implements View.OnClickListener {
    final SvActivity_fJ56A activity;

    PromoClickListener(SvActivity_fJ56A activity) {
        this.activity = activity;
    }

    /**
     * Opens the promo link in an external viewer. A failure to start the viewer is only logged.
     */
    @Override
    public void onClick(View view) {
        try {
            // Any exception, such as no installed app being able to view the address, is caught
            // below so the click never crashes the screen.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConfig.getPromoLink(this.activity))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
