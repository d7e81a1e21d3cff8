/*
 * Turns fetched pages into AnimeItem lists: anime rows, genres and video servers, plus an episode
 * page's subtitle text. Row and genre links get the base url put in front of them; server
 * addresses are kept as the page gives them.
 */
package renrobex;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

/** Reads the site's list, home and episode pages; links are made absolute with the base url. */
public class VideoParser {

    public static ArrayList<AnimeItem> parseLatestVideos(Document document, String baseUrl) {
        // Takes only rows inside the recent-episodes block, whereas parseVideos takes every
        // ul.items list on the page.
        return parseItems(document.select("div.last_episodes ul.items>li"), baseUrl);
    }

    public static ArrayList<AnimeItem> parseVideos(Document document, String baseUrl) {
        return parseItems(document.select("ul.items>li"), baseUrl);
    }

    static ArrayList<AnimeItem> parseItems(Iterable<Element> rows, String baseUrl) {
        ArrayList<AnimeItem> items = new ArrayList<>();
        for (Element row : rows) {
            Element link = row.selectFirst("p.name>a");
            Element img = row.selectFirst("img");
            // Rows without a name link are skipped; a missing picture only leaves imageUrl empty.
            if (link == null) continue;
            AnimeItem item = new AnimeItem();
            item.title = link.text();
            // The href is trimmed and appended as it is: base "B" with href " /a " gives "B/a".
            item.animeUrl = baseUrl + link.attr("href").trim();
            item.imageUrl = img == null ? "" : img.attr("src");
            // The texts of all matching elements are joined with spaces, and no match gives "".
            item.releaseDate = row.select("p.released").text();
            items.add(item);
        }
        return items;
    }

    public static ArrayList<AnimeItem> parseGenres(Document document, String baseUrl) {
        ArrayList<AnimeItem> genres = new ArrayList<>();
        for (Element link : document.select("nav.genres a")) {
            AnimeItem genre = new AnimeItem();
            genre.title = link.text();
            genre.animeUrl = baseUrl + link.attr("href").trim();
            genres.add(genre);
        }
        return genres;
    }

    public static ArrayList<AnimeItem> parseServers(Document document) {
        ArrayList<AnimeItem> servers = new ArrayList<>();
        for (Element link : document.select("div.servers a[data-video]")) {
            AnimeItem server = new AnimeItem();
            server.name = link.text();
            // The data-video value becomes the server address without the base url.
            server.url = link.attr("data-video");
            servers.add(server);
        }
        return servers;
    }

    public static String parseSubtitle(Document document) {
        return document.select("div.subtitle").text();
    }
}
