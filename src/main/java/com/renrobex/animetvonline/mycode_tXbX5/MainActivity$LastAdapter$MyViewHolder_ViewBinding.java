/*
 * Binds one latest-video row for MainActivity's LastAdapter. The holder's constructor calls
 * ButterKnife.bind(this, itemView), which runs this constructor. It fills imgRecent and tvName
 * from the inflated row, so onBindViewHolder can load the image and set the title. unbind clears
 * both fields again.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appnext.R;

public class MainActivity$LastAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MainActivity.LastAdapter.MyViewHolder target;

    public MainActivity$LastAdapter$MyViewHolder_ViewBinding(MainActivity.LastAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Here R is com.appnext.R, so the image id comes from that class. tvName names the app's
        // own R in full.
        target.imgRecent = Utils.findRequiredViewAsType(source, R.id.image, "field 'imgRecent'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.renrobex.animetvonline.R.id.dcb6d21e6f3dee382f39a320003bd953, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity.LastAdapter.MyViewHolder target = this.target;
        // After the first unbind, target is null, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgRecent = null;
        target.tvName = null;
    }
}
