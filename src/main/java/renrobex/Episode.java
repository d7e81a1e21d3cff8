/*
 * One episode row: its title, its address, and whether the stored watched list holds it.
 */
package renrobex;

public class Episode {
    public String title = "";
    public String url = "";
    public boolean watched;
}
