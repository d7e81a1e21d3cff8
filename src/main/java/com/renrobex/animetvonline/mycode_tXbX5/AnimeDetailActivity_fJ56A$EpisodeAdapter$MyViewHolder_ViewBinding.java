/*
 * Binds the episode row holder's tvNameEpisode field to its view in the row, and clears it on
 * unbind. The lookup throws if the row has no such view.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.animetvonline.R;

/**
 * Fills tvNameEpisode from the item view when ButterKnife.bind runs in the holder constructor.
 */
public class AnimeDetailActivity_fJ56A$EpisodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnimeDetailActivity_fJ56A.EpisodeAdapter.MyViewHolder target;

  public AnimeDetailActivity_fJ56A$EpisodeAdapter$MyViewHolder_ViewBinding(
      AnimeDetailActivity_fJ56A.EpisodeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvNameEpisode = Utils.findRequiredViewAsType(source, R.id.tvNameEpisode, "field 'tvNameEpisode'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimeDetailActivity_fJ56A.EpisodeAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field means the holder no longer refers to the row's view.
    target.tvNameEpisode = null;
  }
}
