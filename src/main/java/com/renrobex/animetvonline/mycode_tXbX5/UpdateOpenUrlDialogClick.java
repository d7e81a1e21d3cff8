/*
 * Ok button of the update dialog built by UpdateCheckCallback. It opens the URL from UrlConfig
 * with an ACTION_VIEW Intent, and any exception, such as no app to handle it, is only printed.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.UrlConfig;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateOpenUrlDialogClick implements DialogInterface.OnClickListener {
    final UpdateCheckCallback owner;

    UpdateOpenUrlDialogClick(UpdateCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConfig.getOpenUrl(this.owner.activity))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
