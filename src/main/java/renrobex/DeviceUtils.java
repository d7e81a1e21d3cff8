/*
 * Small screen helpers: a grid column count from the display width, and a rationale dialog that
 * cannot be cancelled.
 */
package renrobex;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;

public class DeviceUtils {

    /** Grid columns for the screen width: one per 150dp, at least two. */
    public static int getSpanCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in dp divided by 150 and truncated, with two as the floor. 360dp gives 2.4, so 2;
        // 600dp gives 4.
        return Math.max(2, (int) (metrics.widthPixels / metrics.density / 150));
    }

    /** Explains why a permission is asked for; its OK runs the given listener. */
    public static void showRationale(Context context, String message, DialogInterface.OnClickListener onOk) {
        // Without a cancel option, back and outside taps do not dismiss the dialog, so OK is the
        // only way out.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", onOk)
                .create()
                .show();
    }
}
