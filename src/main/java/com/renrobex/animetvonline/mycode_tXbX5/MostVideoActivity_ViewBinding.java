/*
 * Binds MostVideoActivity's toolbar, loading frame and paged list from its content view into the
 * activity's fields. unbind sets them to null again. The constructor runs from ButterKnife.bind in
 * onCreate, before setupToolbar and setupList read toolbar and rcvVideo.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.animetvonline.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class MostVideoActivity_ViewBinding implements Unbinder {
    private MostVideoActivity target;

    public MostVideoActivity_ViewBinding(MostVideoActivity target, View source) {
        this.target = target;

        // This is the same toolbar id that MainActivity_ViewBinding looks up, so each activity's
        // layout must hold a Toolbar under that id.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.load_video = Utils.findRequiredViewAsType(source, R.id.load_video, "field 'load_video'", FrameLayout.class);
        // The layout view must be a SuperRecyclerView, because setupList calls its
        // setupMoreListener and onMoreAsked calls its getMoreProgressView.
        target.rcvVideo = Utils.findRequiredViewAsType(source, R.id.rcvVideo, "field 'rcvVideo'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        MostVideoActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.load_video = null;
        target.rcvVideo = null;
    }
}
