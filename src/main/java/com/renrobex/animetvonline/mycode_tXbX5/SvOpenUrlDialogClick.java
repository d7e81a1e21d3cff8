/*
 * Dialog button handler that opens the configured URL with an ACTION_VIEW Intent. Any exception,
 * such as no app able to handle the URL, is only printed.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import renrobex.UrlConfig;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class SvOpenUrlDialogClick implements DialogInterface.OnClickListener {
    final SvActivity_fJ56A activity;

    SvOpenUrlDialogClick(SvActivity_fJ56A activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConfig.getOpenUrl(this.activity))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
