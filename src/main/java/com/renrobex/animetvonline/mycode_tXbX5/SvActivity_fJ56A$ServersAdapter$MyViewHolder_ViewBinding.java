/*
 * Binds the server row holder's tvName field to its view in the row, and clears it on unbind.
 * Unbinding twice throws IllegalStateException.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrobex.animetvonline.R;

public class SvActivity_fJ56A$ServersAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SvActivity_fJ56A.ServersAdapter.MyViewHolder target;

    public SvActivity_fJ56A$ServersAdapter$MyViewHolder_ViewBinding(SvActivity_fJ56A.ServersAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.dcb6d21e6f3dee382f39a320003bd953, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        SvActivity_fJ56A.ServersAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the field makes any later unbind fail the null check above.
        this.target = null;

        target.tvName = null;
    }
}
