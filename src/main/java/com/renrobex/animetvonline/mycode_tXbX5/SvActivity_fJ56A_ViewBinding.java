/*
 * Finds the server screen's seven views by id in the inflated layout, stores them on the
 * activity's fields, and clears all of them on unbind. Each lookup is required, so a layout that
 * lacks one of these ids, or holds a view of another type, fails during binding and not later.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.animetvonline.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class SvActivity_fJ56A_ViewBinding implements Unbinder {
    private SvActivity_fJ56A target;

    public SvActivity_fJ56A_ViewBinding(SvActivity_fJ56A target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.load_video = Utils.findRequiredViewAsType(source, R.id.load_video, "field 'load_video'", FrameLayout.class);
        target.rcvVideo = Utils.findRequiredViewAsType(source, R.id.rcvVideo, "field 'rcvVideo'", SuperRecyclerView.class);
        target.tvSu = Utils.findRequiredViewAsType(source, R.id.tvSu, "field 'tvSu'", TextView.class);
        target.itemPromo = Utils.findRequiredViewAsType(source, R.id.itemPromo, "field 'itemPromo'", CardView.class);
        target.imgPromo = Utils.findRequiredViewAsType(source, R.id.imgPromo, "field 'imgPromo'", ImageView.class);
        target.tvPromo = Utils.findRequiredViewAsType(source, R.id.tvPromo, "field 'tvPromo'", TextView.class);
    }

    @Override
    public void unbind() {
        SvActivity_fJ56A target = this.target;
        // target is set to null before the fields are cleared, so a second unbind hits this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.load_video = null;
        target.rcvVideo = null;
        target.tvSu = null;
        target.itemPromo = null;
        target.imgPromo = null;
        target.tvPromo = null;
    }
}
