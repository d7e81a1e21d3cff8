/*
 * Wraps one Jsoup fetch in an AsyncTask. doInBackground downloads and parses the page on a worker
 * thread, and onPostExecute passes the result to the callback on the main thread.
 */
package renrobex;

import android.os.AsyncTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Fetches and parses one page off the main thread and hands the Document, or null when the fetch
 * failed, to the callback. A cancelled task calls nothing.
 */
public class PageLoadTask extends AsyncTask<Void, Void, Document> {

    public interface Callback {
        void onLoaded(Document document);
    }

    private final String url;
    private final Callback callback;

    public PageLoadTask(String url, Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected Document doInBackground(Void... params) {
        try {
            return Jsoup.connect(url).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Document document) {
        callback.onLoaded(document);
    }
}
