/*
 * Wires the three views of a paged-list row into its view holder and clears them on unbind. The
 * constructor fails at once if any required view is missing or has a different type, and the
 * message names the field.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appnext.R;

public class MostVideoActivity$LastAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MostVideoActivity.LastAdapter.MyViewHolder target;

    public MostVideoActivity$LastAdapter$MyViewHolder_ViewBinding(MostVideoActivity.LastAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The image id comes from the imported R class, while the two text ids come from the app's
        // own R.
        target.imgRecent = Utils.findRequiredViewAsType(source, R.id.image, "field 'imgRecent'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.renrobex.animetvonline.R.id.dcb6d21e6f3dee382f39a320003bd953, "field 'tvName'", TextView.class);
        target.tvRelease = Utils.findRequiredViewAsType(source, com.renrobex.animetvonline.R.id.tvRelease, "field 'tvRelease'", TextView.class);
    }

    @Override
    public void unbind() {
        MostVideoActivity.LastAdapter.MyViewHolder target = this.target;
        // A repeat call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the holder from holding on to the row's views after unbind.
        target.imgRecent = null;
        target.tvName = null;
        target.tvRelease = null;
    }
}
