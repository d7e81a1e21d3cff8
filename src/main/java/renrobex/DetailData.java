/*
 * Holder for the detail screen's data; both fields start non-null, with the list empty.
 */
package renrobex;

import java.util.ArrayList;

/** What the detail screen shows: the anime and its episode list. */
public class DetailData {
    public AnimeItem anime = new AnimeItem();
    public ArrayList<Episode> episodes = new ArrayList<>();
}
