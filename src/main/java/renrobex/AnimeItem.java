/*
 * Plain data holder whose fields all start as "". A field that a parser leaves unset therefore
 * reads as empty rather than null.
 */
package renrobex;

/**
 * One anime, episode, genre or video server as the parsed pages give it; each screen reads the
 * fields its page fills.
 */
public class AnimeItem {
    public String title = "";
    public String imageUrl = "";
    public String animeUrl = "";
    public String releaseDate = "";
    public String summary = "";
    public String genresInfo = "";
    public String name = "";
    public String url = "";
}
