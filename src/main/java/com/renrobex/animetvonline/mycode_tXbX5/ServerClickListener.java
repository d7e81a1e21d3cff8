/*
 * Opens the video player for one server row. The position captured at bind time selects an entry
 * in the activity's serverList, and that entry's url is passed as the "url" extra that the player
 * reads.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import android.content.Intent;
import android.view.View;

class ServerClickListener implements View.OnClickListener {

    final int position;
    final SvActivity_fJ56A.ServersAdapter adapter;

    ServerClickListener(SvActivity_fJ56A.ServersAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, VideoActivitye_fJ56A.class);
        intent.putExtra("url", adapter.activity.serverList.get(position).url);
        adapter.activity.startActivity(intent);
    }
}
