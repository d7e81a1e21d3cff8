/*
 * Binds and releases the tvName view of a genre row's view holder. The constructor looks the view
 * up in the row by id, and unbind clears it again.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.animetvonline.R;

public class MainActivity$GenresAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MainActivity.GenresAdapter.MyViewHolder target;

    public MainActivity$GenresAdapter$MyViewHolder_ViewBinding(MainActivity.GenresAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.dcb6d21e6f3dee382f39a320003bd953, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity.GenresAdapter.MyViewHolder target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
