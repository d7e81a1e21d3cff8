/*
 * Fills the favorites screen's toolbar and rcvVideo fields from the inflated layout, and clears
 * them on unbind. Each lookup is required, so a missing view or one of the wrong type makes
 * binding fail at once.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.animetvonline.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class SaveActivity_fJ56A_ViewBinding implements Unbinder {
    private SaveActivity_fJ56A target;

    public SaveActivity_fJ56A_ViewBinding(SaveActivity_fJ56A target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvVideo = Utils.findRequiredViewAsType(source, R.id.rcvVideo, "field 'rcvVideo'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        SaveActivity_fJ56A target = this.target;
        // target is set to null on the first call, so a second unbind throws here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvVideo = null;
    }
}
