/*
 * Connects MainActivity to its inflated layout. The constructor copies each view into the
 * activity's fields and attaches a listener to each tappable view. The description strings show
 * which activity method each listener is meant for. This binding keeps its own references to the
 * tapped views so that unbind can remove their listeners. unbind then nulls the activity's fields.
 * The constructor must finish before onCreate reaches setSupportActionBar, and unbind can succeed
 * only once.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.animetvonline.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind. unbind uses null to mark the bindings as
     * cleared.
     */
    private MainActivity target;

    private View llAnimeRecent;

    private View latestClick;

    private View movieClick;

    private View popularClick;

    private View playlistFavClick;

    private View playlistReportClick;

    /**
     * This runs from ButterKnife.bind in onCreate, before setupLatestVideo and setupGenres use the
     * RecyclerViews. Every id here must exist in the activity's layout.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // If an id is missing from the layout or the view has another type, findRequiredViewAsType
        // throws. The quoted field description is in the message, so a layout mismatch fails at
        // bind time, not later as a null field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.imgRecent = Utils.findRequiredViewAsType(source, R.id.bb6305f6dac19820fdb0023ba989bf0e, "field 'imgRecent'", CircleImageView.class);
        target.rltActivityLoading = Utils.findRequiredViewAsType(source, R.id.rltActivityLoading, "field 'rltActivityLoading'", RelativeLayout.class);
        target.flLatestVideoLoading = Utils.findRequiredViewAsType(source, R.id.d0dd8596d149cc07c448c4d3b0301410, "field 'flLatestVideoLoading'", FrameLayout.class);
        target.rcvLatestVideo = Utils.findRequiredViewAsType(source, R.id.rcvLatestVideo, "field 'rcvLatestVideo'", RecyclerView.class);
        target.flGenres = Utils.findRequiredViewAsType(source, R.id.flGenres, "field 'flGenres'", FrameLayout.class);
        target.rcvGenres = Utils.findRequiredViewAsType(source, R.id.rcvGenres, "field 'rcvGenres'", RecyclerView.class);
        target.tvRecent = Utils.findRequiredViewAsType(source, R.id.tvRecent, "field 'tvRecent'", TextView.class);
        target.tvRecentE = Utils.findRequiredViewAsType(source, R.id.tvRecentE, "field 'tvRecentE'", TextView.class);
        // llAnimeRecent is both a field and a click target. It is fetched once as a plain View,
        // cast to LinearLayout for the field, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.llAnimeRecent, "field 'llAnimeRecent' and method 'llAnimeRecentClick'");
        target.llAnimeRecent = Utils.castView(view, R.id.llAnimeRecent, "field 'llAnimeRecent'", LinearLayout.class);
        llAnimeRecent = view;
        // The listener receives this binding and the activity, so a tap can reach the activity
        // that owns the view.
        view.setOnClickListener(new LlAnimeRecentClickBinding(this, target));
        target.frameAdsHome = Utils.findRequiredViewAsType(source, R.id.frameAdsHome, "field 'frameAdsHome'", RelativeLayout.class);
        // The remaining views are click targets only. Each is kept in a private field of this
        // binding, not on the activity.
        view = Utils.findRequiredView(source, R.id.playlistReport, "method 'playlistReportClick'");
        playlistReportClick = view;
        view.setOnClickListener(new PlaylistReportClickBinding(this, target));
        // Each click view is looked up, stored and given its listener in turn. Reusing the local
        // view between lookups is fine because each one is saved to its own field first.
        view = Utils.findRequiredView(source, R.id.playlistLatest, "method 'latestClick'");
        latestClick = view;
        view.setOnClickListener(new LatestClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.aafd7811aba0f394869f049b0961c704, "method 'movieClick'");
        movieClick = view;
        view.setOnClickListener(new MovieClickBinding(this, target));
        // The description names PopularClick with a capital P, the same spelling the activity's
        // method has.
        view = Utils.findRequiredView(source, R.id.f38f9986b337596ea7f736d444c1f45c, "method 'PopularClick'");
        popularClick = view;
        view.setOnClickListener(new PopularClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.aca5736465a78f4a53b8b48e2476fd0d, "method 'playlistFavClick'");
        playlistFavClick = view;
        view.setOnClickListener(new PlaylistFavClickBinding(this, target));
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after this.target is set to null. Nulling
        // target first makes any later unbind call hit the guard and throw.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, activity code that reads these fields gets null. For example,
        // refreshRecent in onResume dereferences llAnimeRecent and imgRecent.
        target.mToolbar = null;
        target.imgRecent = null;
        target.rltActivityLoading = null;
        target.flLatestVideoLoading = null;
        target.rcvLatestVideo = null;
        target.flGenres = null;
        target.rcvGenres = null;
        target.tvRecent = null;
        target.tvRecentE = null;
        target.llAnimeRecent = null;
        target.frameAdsHome = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // objects that point back at the activity. All six were set in the constructor, so none is
        // null on the first unbind.
        llAnimeRecent.setOnClickListener(null);
        llAnimeRecent = null;
        latestClick.setOnClickListener(null);
        latestClick = null;
        movieClick.setOnClickListener(null);
        movieClick = null;
        popularClick.setOnClickListener(null);
        popularClick = null;
        playlistFavClick.setOnClickListener(null);
        playlistFavClick = null;
        playlistReportClick.setOnClickListener(null);
        playlistReportClick = null;
    }
}
