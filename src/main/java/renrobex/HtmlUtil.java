package renrobex;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlUtil {
    /** Html.fromHtml with the flags where the platform takes them. */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html, int flags) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html, flags);
        }
        return Html.fromHtml(html);
    }
}
