/*
 * Turns a search query into a list screen: on a search intent it opens MostVideoActivity titled
 * with the query and pointed at the stored search address with the encoded query added. It then
 * closes itself.
 */
package com.renrobex.animetvonline;

import renrobex.UrlConfig;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renrobex.animetvonline.mycode_tXbX5.MostVideoActivity;

/**
 * The searchable activity: a query opens the list screen over the site's search results for it,
 * titled with the query.
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        search(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A query delivered to the running activity arrives here rather than through onCreate, so
        // it is handled the same way.
        search(intent);
    }

    void search(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            Intent list = new Intent(this, MostVideoActivity.class);
            list.putExtra("title", query);
            // Uri.encode escapes spaces and reserved characters, so a query such as "one piece" is
            // appended as "one%20piece".
            list.putExtra("url", UrlConfig.getSearchUrl(this) + Uri.encode(query));
            startActivity(list);
        }
        // finish runs for every intent, search or not, so this screen never stays open behind the
        // list.
        finish();
    }
}
