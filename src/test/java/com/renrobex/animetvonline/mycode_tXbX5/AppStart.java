/*
 * Robolectric run of the whole start-up path against the test site. It resolves the launcher
 * activity from the manifest, answers the storage rationale and permission request if they appear,
 * and waits until loading ends and the pictures have had time to arrive. It then prints every
 * visible text and saves a PNG of the screen, with any open dialog drawn on top.
 */
package com.renrobex.animetvonline.mycode_tXbX5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrobex.animetvonline.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the app as its host does, against the site stand-in. Launches the manifest's
 * launcher activity, answers the storage rationale and the permission request as a user would,
 * waits for the loads, prints the screen's visible text and saves target/home.png.
 * Run: mvn -q test -Dtest=AppStart (add -Dsite.update=1 and the like to set the stand-in's options).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp") // tall enough to show the whole home screen
public class AppStart extends SiteTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) takes the first launcher match, and the test fails here if the manifest declares
        // none.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the activity's start-up
        // work begins here.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();

        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is answered only if one is showing; otherwise the run goes straight to the
        // wait for loading.
        if (rationale != null && rationale.isShowing()) {
            System.out.println("Dialog: " + ((TextView) rationale.findViewById(android.R.id.message)).getText() + " [OK]");
            rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The permission request follows the OK click, so the test waits until Robolectric has
            // recorded one before reading it.
            waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
            String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            // Granting every asked permission, then delivering the result with the same request
            // code, plays out a user accepting the system prompt.
            shadowOf(app).grantPermissions(asked);
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked,
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        View loading = activity.findViewById(R.id.rltActivityLoading);
        waitFor(() -> loading.getVisibility() == View.GONE);
        // Each pass idles the main looper for 20 ms and sleeps 20 ms, about 2 s in all, so
        // background work and its main-thread results both move forward.
        for (int i = 0; i < 100; i++) { // the page and its pictures
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }

        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + activity.getTitle());
        print(screen);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        // ARGB_8888 at the decor view's own size captures the full window.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas); // starts the pictures' fade-in, which the second draw shows done
        // One second of looper time lets the fade-in finish before the second draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View box = dialog.getWindow().getDecorView();
            // Centers the dialog on the shot: a 1080-pixel-wide screen with a 900-pixel-wide box
            // shifts it right by 90 pixels.
            canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        // The path is relative to the working directory, which holds target when run under Maven.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden branches are
        // skipped whole.
        if (!view.isShown()) return;
        // Buttons and other TextView subclasses print too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Walks depth-first in child order, so the printed lines follow the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
