/*
 * Error path of the settings request on MainActivity. Whatever failed, the home page still loads
 * and the loading view is removed.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SettingsErrorCallback implements Response.ErrorListener {
    final MainActivity activity;

    SettingsErrorCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is ignored. The home page loads and the loading view hides every time.
        this.activity.loadHomePage();
        this.activity.hideLoading();
    }
}
