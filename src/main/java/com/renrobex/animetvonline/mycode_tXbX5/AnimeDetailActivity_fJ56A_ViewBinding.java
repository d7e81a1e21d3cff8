/*
 * Connects the activity's view fields to views found by id in a source view, and sends clicks on
 * tvSu to a TvSuClickBinding built from this binding and the activity. The constructor fills every
 * field, and the findRequired and cast helpers throw when a view is missing or has the wrong type.
 * unbind clears the fields and the click listener. It can run only once, because a second call
 * finds target null and throws.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.animetvonline.R;

public class AnimeDetailActivity_fJ56A_ViewBinding implements Unbinder {
  private AnimeDetailActivity_fJ56A target;

  /**
   * Kept so unbind can still remove the click listener after target.tvSu is set to null.
   */
  private View tvSuView;

  public AnimeDetailActivity_fJ56A_ViewBinding(AnimeDetailActivity_fJ56A target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.load_video = Utils.findRequiredViewAsType(source, R.id.load_video, "field 'load_video'", FrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.c9e1d7b499434ef3268f071e0237b0f8, "field 'imgCover'", ImageView.class);
    target.rcvEpi = Utils.findRequiredViewAsType(source, R.id.baacca8b16cb655591e543963b8a0ef5, "field 'rcvEpi'", RecyclerView.class);
    View view;
    // tvSu is looked up untyped first, because the same view is both stored as a field and given
    // the click listener for tvSuClick.
    view = Utils.findRequiredView(source, R.id.tvSu, "field 'tvSu' and method 'tvSuClick'");
    target.tvSu = Utils.castView(view, R.id.tvSu, "field 'tvSu'", TextView.class);
    tvSuView = view;
    view.setOnClickListener(new TvSuClickBinding(this, target));
    target.tvGenres = Utils.findRequiredViewAsType(source, R.id.aaa2d98bd8401675f368fb9d6ee9d14c, "field 'tvGenres'", TextView.class);
    target.frameAds = Utils.findRequiredViewAsType(source, R.id.frameAds, "field 'frameAds'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnimeDetailActivity_fJ56A target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.load_video = null;
    target.img = null;
    target.imgCover = null;
    target.rcvEpi = null;
    target.tvSu = null;
    target.tvGenres = null;
    target.frameAds = null;

    // The listener is removed through the kept reference, since target.tvSu was already nulled.
    tvSuView.setOnClickListener(null);
    tvSuView = null;
  }
}
