/*
 * Binds the favorites row holder's picture and name fields to views found in its row, and nulls
 * them on unbind. A view missing from the row makes the constructor throw.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appnext.R;

public class SaveActivity_fJ56A$LastAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SaveActivity_fJ56A.LastAdapter.MyViewHolder target;

    public SaveActivity_fJ56A$LastAdapter$MyViewHolder_ViewBinding(SaveActivity_fJ56A.LastAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.imgRecent = Utils.findRequiredViewAsType(source, R.id.image, "field 'imgRecent'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.renrobex.animetvonline.R.id.dcb6d21e6f3dee382f39a320003bd953, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        SaveActivity_fJ56A.LastAdapter.MyViewHolder target = this.target;
        // A second unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both fields are cleared so the holder no longer refers to its row's views.
        target.imgRecent = null;
        target.tvName = null;
    }
}
