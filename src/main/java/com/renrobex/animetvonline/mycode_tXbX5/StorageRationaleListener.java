/*
 * OK handler of the storage rationale dialog on MainActivity. Settings are fetched only when both
 * write and read storage access are already held; otherwise the click does nothing here.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.content.DialogInterface;

class StorageRationaleListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    StorageRationaleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.hasWriteStoragePermission() && activity.hasReadStoragePermission())
            activity.fetchSettings();
    }
}
